package app.device.param;

import com.mf.yeepay.mpos.support.g;

/**
 * 一个空的回调实现.
 */
public class NoOpKeyCallback implements g {

	/**
	 * Instantiates a new no op key callback.
	 */
	public NoOpKeyCallback() {

	}

	/**
	 * Every method ignores its arguments and has no effect.
	 */
	@Override
	public void a(String key, int left) {

	}

	@Override
	public void clear() {

	}

}
