package app.api.callback;

import app.api.model.CardInfo;

/**
 * Outcome of a card read.
 */
public interface ReadCardCallback {
    void onSuccess(CardInfo card);

    void onError(int code, String message);
}
