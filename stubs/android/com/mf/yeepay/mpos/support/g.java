// Stand-in for the card-reader support SDK's key-entry callback.
package com.mf.yeepay.mpos.support;

public interface g {
    void a(String key, int left);

    void clear();
}
