// Stand-in for the AMap SDK's AMap (vendor map SDK, needs its native renderer): the map draws nothing here; it only starts and stops its location source.
package com.amap.api.maps;

import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;

    public void setLocationSource(LocationSource source) {
        this.locationSource = source;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    /** Showing the own position activates the location source; hiding it deactivates the source. */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource == null || enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (enabled) {
            locationSource.activate(location -> { });
        } else {
            locationSource.deactivate();
        }
    }
}
