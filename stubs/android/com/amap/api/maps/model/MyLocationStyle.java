// Stand-in for the AMap SDK's MyLocationStyle (vendor map SDK, needs its native renderer): how the map shows the own position.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int myLocationType;
    private long interval;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }
}
