package app.ktc.device;

/**
 * Events of CommandController and its subclasses; all arrive on the calling thread, except
 * onDisconnected from a plug-out.
 */
public interface DeviceCallback {
    void onConnected();

    void onDisconnected();

    void onDeviceConnected();

    void onDeviceDisconnected();

    void onKsnRead(String ksn);

    void onWaitingForCard();

    void onCardDetected();

    void onCardNumberRead(String cardNo, String expiryDate);

    void onCardRead(CardInfo cardInfo);

    void onCancelled();

    void onTimeout();

    void onError(int code, String message);
}
