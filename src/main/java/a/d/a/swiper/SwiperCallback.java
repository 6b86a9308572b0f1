/*
 * Declares the events a swiper controller reports, from plug-in, plug-out and serial number
 * through card prompt, insertion and EMV start to card data, the online result, cancel, timeout
 * and error. None has a default body.
 */
package a.d.a.swiper;

/**
 * Events of SwiperController, called on the thread that drives it.
 */
public interface SwiperCallback {
    void onDevicePlugIn();

    void onDevicePlugOut();

    void onSnRead(String sn);

    void onCardPrompt();

    void onCardInserted();

    void onEmvStart();

    void onCardData(String result, String ksn, String track2, int trackFlag, int track2Len, int track3Len,
                    String random, String pan, String expiry, String panSeq, String channel, String mac,
                    String chipData, boolean isChip, String pinMac, String extra);

    void onOnlineResult(int result, Object arpc, Object script);

    void onUserCancel();

    void onTimeout();

    void onError(int code, String message);
}
