package app.device.callback;

import app.device.model.CardData;

/**
 * Outcome of a card read.
 */
public interface ReadCardListener {
    void onSuccess(CardData card);

    void onError(int code, String message);
}
