/*
 * Plain error record with a numeric code, message text and validity flag; unlike its neighbours it
 * does not extend CommResult.
 */
package com.mf.mpos.pub.result;

public class ErrorInfo {
    public int code;
    public String message;
    public boolean valid;
}
