// Stand-in for the AMap SDK's MapView (vendor map SDK, needs its native renderer): an empty view holding the map.
package com.amap.api.maps;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public AMap getMap() {
        return map;
    }
}
