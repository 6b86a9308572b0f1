package app.swiper;

/**
 * Reader status from the last connect: battery level in percent, identity codes and model detail.
 */
public class SwiperStatus {
    public String levelPercent;
    public String primaryCode;
    public String secondaryCode;
    public String detail;
}
