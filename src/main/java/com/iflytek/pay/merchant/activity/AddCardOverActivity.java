/*
 * Second step of card binding: it shows the name, ID and mobile passed from AddCardActivity and
 * submits the SMS code together with the seqNo from the first step. Reply 100207 either finishes
 * with a success toast, sends the user to login on code 99, or shows the server message.
 */
package com.iflytek.pay.merchant.activity;

import android.util.Log;
import android.view.View;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityAddCardOverBinding;

public class AddCardOverActivity extends BaseActivity<ActivityAddCardOverBinding> {

    /**
     * Only selects the success wording: 0 means authentication, and the default of 1 means adding
     * a card.
     */
    private int isAuth;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        binding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithAnimation();
            }
        });
        String seqNo = getIntent().getStringExtra("seqNo");
        String rekMobile = getIntent().getStringExtra("rekMobile");
        String name = getIntent().getStringExtra("name");
        String idno = getIntent().getStringExtra("idno");
        isAuth = getIntent().getIntExtra("isAuth",1);
        Log.e("card_over","isAuth=" + isAuth);
        binding.mercName.setText(name);
        binding.idno.setText(idno);
        binding.rekMobile.setText(rekMobile);
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty code only shows a toast, and no request is sent.
                if (!(binding.phoneCode.getText() != null && !binding.phoneCode.getText().toString().isEmpty())) {
                    showToast("请输入验证码");
                } else {
                   (new MerchantApi(AddCardOverActivity.this,Base.getClassType())).addBandInfo(seqNo,binding.phoneCode.getText().toString());
                }
            }
        });
    }
    @Override
    public void onSuccess(Base base, int request_code) {
        super.onSuccess(base, request_code);
        switch (request_code){
            // 绑卡
            case 100207:
                // Code 0 means the card is bound; isAuth picks the toast text before the screen
                // closes.
                if(base.getCode().equals("0")){
                    onLoadStep();
                    if(isAuth == 0){
                        showToast("认证成功");
                    }else {
                        showToast("添加成功");
                    }
                    finishWithAnimation();
                }else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                }else {
                    onLoadStep();
                    showTip(base.getMsg());
                }
                break;
                default:
                    break;
        }
    }
}
