// Stand-in for the card-reader support SDK's connection listener.
package com.mf.yeepay.mpos.support;

public interface e {
    /** The reader went away. */
    void a();

    /** Connected: the device. */
    void a(d device);

    /** An error message. */
    void a(String message);
}
