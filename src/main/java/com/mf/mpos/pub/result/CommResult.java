/*
 * Base result holding the communication return code that every result here inherits.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class CommResult {
    public CommEnum.COMMRET commRet;
}
