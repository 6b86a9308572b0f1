/*
 * Result holder carrying one EMVDEALONLINERSP enum value beside the inherited CommResult state.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class OnlineDealResult extends CommResult {
    public CommEnum.EMVDEALONLINERSP onlineResponse;
}
