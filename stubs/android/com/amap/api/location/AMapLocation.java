// Stand-in for the AMap location SDK's AMapLocation (vendor SDK, needs the vendor's location server): a position with its province and city, or an error.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** No location permission. */
    public static final int ERROR_CODE_NO_PERMISSION = 12;
    /** No location provider is switched on. */
    public static final int ERROR_CODE_NO_PROVIDER = 13;

    private int errorCode;
    private String errorInfo = "success";
    private String province = "";
    private String city = "";

    AMapLocation(Location location, String province, String city) {
        super(location);
        this.province = province;
        this.city = city;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** 0 when the position is valid. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** "" when the place is unknown. */
    public String getProvince() {
        return province;
    }

    /** "" when the place is unknown. */
    public String getCity() {
        return city;
    }
}
