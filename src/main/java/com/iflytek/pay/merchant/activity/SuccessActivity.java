/*
 * Shows a one-screen result page whose title, heading and icon come from the integer "type" extra,
 * and whose tip text is the "data" string extra.
 */
package com.iflytek.pay.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.databinding.ActivitySuccessBinding;

public class SuccessActivity extends BaseActivity<ActivitySuccessBinding> {

    private TextView title;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_success;
    }

    private ImageView back;

    @Override
    protected void initViews() {
        // type 0 shows a received gift, 1 a submitted share, 2 a successful payment with
        // line hidden, and 3 a failed payment with the failure icon. A missing extra gives
        // 0; any other value keeps the layout defaults.
        int type = getIntent().getIntExtra("type", 0);


        // The title and back views are looked up by id, not through binding.
        title = (TextView) findViewById(R.id.title_name);
        switch (type) {
            case 0:
                title.setText("领取礼品");
                binding.showTit.setText("领取成功");
                break;
            case 1:
                title.setText("我的分享");
                binding.showTit.setText("提交成功");
                break;
            case 2:
                title.setText("支付成功");
                binding.showTit.setText("支付成功");
                binding.line.setVisibility(View.GONE);

                break;
            case 3:
                title.setText("支付失败");
                binding.showTit.setText("支付失败");
                binding.successIcon.setImageResource(R.mipmap.failure);
                break;
        }
        back = (ImageView) findViewById(R.id.left_icon);

        // Back closes the page through finishWithAnimation.
        back.setOnClickListener(view -> {


            finishWithAnimation();
        });


        String address = getIntent().getStringExtra("data");

        // A missing "data" extra passes null here, so the tip text is left empty.
        binding.tips.setText(address);
    }


}
