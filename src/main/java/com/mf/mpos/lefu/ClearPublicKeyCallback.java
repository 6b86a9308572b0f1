package com.mf.mpos.lefu;

/**
 * Outcome of clearing the CA public keys.
 */
public interface ClearPublicKeyCallback extends ErrorCallback {
    void onSuccess();
}
