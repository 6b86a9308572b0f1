/*
 * Shows the details of one terminal, identified by the "masn" extra that TerminalActivity sets.
 * initViews sets the title and the back button, reads the extra and calls queryMachineInfoBySn.
 * The reply arrives in onSuccess, which fills the bound views from the TerminalDetails payload
 * only for callid 100204 with code "0".
 */
package com.iflytek.pay.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityTerminalDetailsBinding;
import com.iflytek.pay.merchant.models.TerminalDetails;

public class TerminalDetailsActivity extends BaseActivity<ActivityTerminalDetailsBinding> {

    private TextView titleView;
    private ImageView leftIcon;

    @Override
    protected void initViews() {
        titleView = (TextView) findViewById(R.id.title_name);
        leftIcon = (ImageView) findViewById(R.id.left_icon);
        titleView.setText("我的终端");
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnimation();
            }
        });
        // getStringExtra returns null when the extra is absent, and the value is passed to the
        // query unchanged.
        String masn = getIntent().getStringExtra("masn");

        // The class type given here decides how the response is parsed, which is why
        // data.getData() can later be cast to TerminalDetails.
        new MerchantApi(this, TerminalDetails.getClassType())
                .queryMachineInfoBySn(masn);

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onSuccess(Base data, int callid) {
        super.onSuccess(data, callid);
        onLoadStep();
        switch (callid) {
            // Only this callid is handled; any other callback only runs the base handling and
            // onLoadStep.
            case 100204: {
                if (data.getCode().equals("0")){
                    TerminalDetails details = (TerminalDetails) data.getData();
                    binding.merchantId.setText(details.getMercId());
                    binding.merchantName.setText(details.getMercName());
                    binding.merchantSn.setText(details.getMasn());
                    binding.merchantNo.setText(details.getMano());
                    binding.modelType.setText(details.getModelType());
                    binding.bindDate.setText(details.getBindDate());
                    binding.time.setText(details.getBindDate());

                    // Here the status is a string compared with "0" to "4", unlike the int in the
                    // list screen, and "3" is labelled just activated; any other value leaves the
                    // status text unset.
                    switch (details.getStatus()) {
                        case "0":
                            binding.status.setText("入库");
                            break;
                        case "1":
                            binding.status.setText("绑定代理商");
                            break;
                        case "2":
                            binding.status.setText("绑定商户");
                            break;
                        case "3":
                            binding.status.setText("激活");
                            break;
                        case "4":
                            binding.status.setText("禁用");
                            break;
                    }
                }else {
                    // A code other than "0" shows the server message as a tip and leaves the
                    // fields empty.
                    showTip(data.getMsg());
                }

            }
            break;
        }
    }

}
