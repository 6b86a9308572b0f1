/*
 * Lets the user choose between two kinds of merchant before going on to RN1Activity. Each choice
 * starts RN1Activity with an integer "type" extra, 0 for smallWei and 1 for standard, and then
 * finishes this screen, so going back from RN1Activity skips the choice. The left button only
 * closes the screen.
 */
package com.iflytek.pay.merchant.activity;

import android.content.Intent;
import android.view.View;

import com.base.baseClass.BaseActivity;
import com.iflytek.pay.merchant.databinding.ActivityRNMercTypeBinding;

public class RNMercTypeActivity extends BaseActivity<ActivityRNMercTypeBinding> {
    @Override
    protected void initViews() {
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnimation();
            }
        });
        binding.smallWei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RNMercTypeActivity.this,RN1Activity.class);
                // RN1Activity reads this number; 0 and 1 are the only values this screen sends.
                intent.putExtra("type",0);
                launchActivity(intent);
                // Finishing right after the launch takes this chooser off the back stack.
                finishWithAnimation();
            }
        });
        binding.standard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RNMercTypeActivity.this,RN1Activity.class);
                intent.putExtra("type",1);
                launchActivity(intent);
                finishWithAnimation();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
