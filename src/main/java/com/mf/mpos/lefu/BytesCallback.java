package com.mf.mpos.lefu;

/**
 * Callback of an MposApi call that has no body yet (none of its members is called).
 */
public interface BytesCallback {
}
