/*
 * Receives a request's parsed result or its exception, with its request id.
 */
package com.base.net;

import com.base.model.Base;

public interface ResultListener {


	public void onSuccess(Base model, int requestId);

	public void onError(Exception error, int requestId);

}
