/*
 * Lets a merchant apply for either a code plate or a device, depending on the integer "type" extra
 * passed in the Intent. The screen shows the current merchant's ID and name from HKApplication. A
 * serial number can be typed or filled in by a ZXing scan, and the send button passes the type and
 * that text to MerchantApi.applyMachine. The reply comes back through onSuccess, which handles
 * only request code 100230.
 */
package com.iflytek.pay.merchant.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityNumberPlateBinding;

public class NumberPlateActivity extends BaseActivity<ActivityNumberPlateBinding> {

    @Override
    protected void initViews() {
        // A missing extra defaults to 0. Only 0 gives the plate title, and any other value gives
        // the device title. The same value is sent to applyMachine, so the title and the request
        // kind always match.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            binding.titleName.setText("码牌申请");
        } else {
            binding.titleName.setText("设备申请");
        }
        binding.leftIcon.setOnClickListener(v -> finishWithAnimation());
        binding.mercId.setText(HKApplication.getMerchantInfo().getMercId());
        binding.mercName.setText(HKApplication.getMerchantInfo().getMercName());
        binding.btnSend.setOnClickListener(v -> {
            // When the field is empty, its hint text is shown as the toast, so changing the hint
            // in the layout also changes this error message.
            if (binding.edMasn.getText() == null || binding.edMasn.getText().toString().isEmpty()) {
                showToast(binding.edMasn.getHint().toString());
            } else {
                new MerchantApi(this, Base.getClassType()).applyMachine(type, binding.edMasn.getText().toString());
                loadingDialog.show();
            }

        });
        binding.goSao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initiateScan starts the ZXing scanner activity, and its result is delivered to
                // onActivityResult below.
                IntentIntegrator zxing = new IntentIntegrator(NumberPlateActivity.this);
                zxing.initiateScan();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //这里是解析扫描结果
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        //扫描结果可以是任意字符串，实际内容通过scanResult.getContents()取得
        if (scanResult != null) {
            // Null contents means the scan ended without a code, and the field keeps whatever text
            // it already had.
            if (scanResult.getContents() == null) {
                Toast.makeText(this, "扫描失败", Toast.LENGTH_LONG).show();
            } else {
                Log.e("Scanned", scanResult.getContents());
                // The scanned text only fills the field; the user must still press send to submit
                // it.
                binding.edMasn.setText(scanResult.getContents());
            }
        } else {
            //不是扫描结果，交给父类处理
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onSuccess(Base data, int requestCode) {
        super.onSuccess(data, requestCode);
        onLoadStep();
        // A code of "0" shows the server message and closes the screen. Any other code keeps the
        // screen open with the message in a tip, so the user can correct the input and resend.
        if (requestCode == 100230) {
            if (data.getCode().equals("0")) {
                showToast(data.getMsg());
                finishWithAnimation();
            } else {
                showTip(data.getMsg());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_number_plate;
    }
}
