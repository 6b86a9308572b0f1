/*
 * Result holder pairing a STARTEMVRESULT enum value with a started flag.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class EmvStartResult extends CommResult {
    public CommEnum.STARTEMVRESULT result;
    public boolean started;
}
