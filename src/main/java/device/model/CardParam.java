package device.model;

/**
 * Wait-card request: amount in cents (a plain integer string), card kinds (2 tap only, 3 any, else swipe, insert or
 * tap) and timeout in seconds.
 */
public class CardParam {
    public String amount;
    public int cardType;
    public long timeout;
}
