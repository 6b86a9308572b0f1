// Stand-in for the card-reader support SDK's card-read callback.
package com.mf.yeepay.mpos.support;

public interface c {
    /** Cancelled on the reader. */
    void a();

    void a(b card);

    /** Failed. */
    void b();

    /** The card was read. */
    void b(b card);

    void c();

    void c(b card);

    /** Waiting for the card. */
    void d();

    void e();
}
