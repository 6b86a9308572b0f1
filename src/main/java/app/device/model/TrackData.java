/*
 * Holds the track 2 and track 3 strings nested in CardData, with plain getters and setters, and
 * unset tracks read null.
 */
package app.device.model;

/**
 * Magnetic track data from a card read.
 */
public class TrackData {
    private String track2;
    private String track3;

    public String getTrack2() {
        return track2;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public String getTrack3() {
        return track3;
    }

    public void setTrack3(String track3) {
        this.track3 = track3;
    }
}
