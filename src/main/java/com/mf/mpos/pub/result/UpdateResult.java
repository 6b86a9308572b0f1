/*
 * Result holder for an update step, combining the inherited communication code with an update
 * result code, an update status and a checked flag to derive a display message and overall
 * success.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class UpdateResult extends CommResult {
    public boolean checked;
    public CommEnum.UPDATERESCODE resultCode;
    public CommEnum.UPDATESTATUS updateStatus;
    public byte[] updateData;

    /**
     * Checks in order: any communication failure wins, then SUCC with END splits on checked, else
     * both enums' display names joined by a space.
     */
    public String getStatusText() {
        if (this.commRet != CommEnum.COMMRET.NOERROR) {
            return "Communication failed:" + this.commRet.toDisplayName();
        } else if (this.resultCode == CommEnum.UPDATERESCODE.SUCC && this.updateStatus == CommEnum.UPDATESTATUS.END) {
            if (this.checked) {
                return "Update successed";
            }
            return "Check error";
        } else {
            return this.resultCode.toDisplayName() + " " + this.updateStatus.toDisplayName();
        }
    }

    /**
     * True only when all four conditions hold, which is the one case where getStatusText reports a
     * successful update.
     */
    public boolean isSuccessful() {
        return this.commRet == CommEnum.COMMRET.NOERROR && this.resultCode == CommEnum.UPDATERESCODE.SUCC && this.updateStatus == CommEnum.UPDATESTATUS.END && this.checked;
    }
}
