package com.mf.mpos.lefu;

/**
 * Outcome of adding a CA public key.
 */
public interface IcPublicKeyCallback extends ErrorCallback {
    void onSuccess();
}
