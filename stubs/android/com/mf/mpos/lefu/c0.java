// Stand-in for the card-reader SDK's error listener (lefu generation).
package com.mf.mpos.lefu;

public interface c0 {
    void a(int code, String message);
}
