package app.device.model;

/**
 * The host's answer for the chip card: response code ("00" approves) and the issuer data in hex.
 */
public class IcWriteBackData {
    private String responseCode;
    private String iccData;

    public IcWriteBackData(String responseCode, String iccData) {
        this.responseCode = responseCode;
        this.iccData = iccData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getIccData() {
        return iccData;
    }
}
