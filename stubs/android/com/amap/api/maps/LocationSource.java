// Stand-in for the AMap SDK's LocationSource (vendor map SDK, needs its native renderer): where the map gets its position from.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
