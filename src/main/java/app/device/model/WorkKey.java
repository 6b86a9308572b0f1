package app.device.model;

/**
 * Work keys in hex, each encrypted under the main key and followed by its 4-byte check value.
 */
public class WorkKey {
    private String pinKey;
    private String macKey;
    private String trackKey;

    public WorkKey(String pinKey, String macKey, String trackKey) {
        this.pinKey = pinKey;
        this.macKey = macKey;
        this.trackKey = trackKey;
    }

    public String getPinKey() {
        return pinKey;
    }

    public String getMacKey() {
        return macKey;
    }

    public String getTrackKey() {
        return trackKey;
    }
}
