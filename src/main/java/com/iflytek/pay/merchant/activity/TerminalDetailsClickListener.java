/*
 * Opens the terminal details screen for the terminal bound to this listener when the clicked view
 * is tapped.
 */
package com.iflytek.pay.merchant.activity;

import android.content.Intent;
import android.view.View;

import com.iflytek.pay.merchant.models.Terminal;

class TerminalDetailsClickListener implements View.OnClickListener {
    final TerminalManagementActivity activity;
    final Terminal terminal;

    TerminalDetailsClickListener(TerminalManagementActivity activity, Terminal terminal) {
        this.activity = activity;
        this.terminal = terminal;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity,TerminalDetailsActivity.class);
        // The details screen receives the terminal's masn under the "masn" key, and the intent is
        // handed to the activity's launchActivity method instead of being started here.
        intent.putExtra("masn",this.terminal.getMasn());
        activity.launchActivity(intent);
    }
}
