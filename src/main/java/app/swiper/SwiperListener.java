/*
 * Callbacks that SwiperController raises, mostly through its main-looper handler: found devices,
 * search timeout, connect result, card number or data, no card, errors and disconnection.
 */
package app.swiper;

import android.bluetooth.BluetoothDevice;

import java.util.List;

public abstract interface SwiperListener
{
    public abstract void onConnectFailed();

    public abstract void onDevicesFound(List<BluetoothDevice> devices);

    public abstract void onCardNumber(String cardNumber);

    public abstract void onCardData(String pan, String encSN, String data);

    public abstract void onError(int code, String message);

    public abstract void onConnected();

    public abstract void onDisconnected();

    public abstract void onSearchTimeout();

    public abstract void onNoCard();
}
