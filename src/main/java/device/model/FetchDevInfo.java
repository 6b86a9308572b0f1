/*
 * Device details passed to FetchDevInfoListener.onSuccess, held as public String fields with no
 * setters or checks, each null until assigned.
 */
package device.model;

public class FetchDevInfo {
    public String ksn;
    public String name;
    public String deviceType;
    public String deviceModel;
    public String hardwareVer;
    /**
     * Stored as given, unlike DevInfo, which upper-cases its address.
     */
    public String mac;

    @Override
    public String toString() {
        return "FetchDevInfo{" +
                "ksn='" + ksn + '\'' +
                ", name='" + name + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", hardwareVer='" + hardwareVer + '\'' +
                ", mac='" + mac + '\'' +
                '}';
    }
}
