/*
 * Reports a failure as a message or an exception, each with an integer type.
 */
package com.base.net;

public interface ErrorCallback {
    public void onError(String errorInfo, int errorType);

    public void onError(Exception e, int errorType);

}
