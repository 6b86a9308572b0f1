/*
 * Communication result that carries one yes/no outcome in ok.
 */
package com.mf.mpos.pub.result;

public class BoolResult extends CommResult {
    public boolean ok;
}
