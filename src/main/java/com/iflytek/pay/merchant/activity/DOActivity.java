/*
 * Shows the merchant's D0 quota and a top banner image. `initViews` wires the back button and
 * fires two `MerchantApi` requests, one built with the `MercQuota` type and one with the
 * `AdvertList` type. `onSuccess` handles each result by its request type.
 */
package com.iflytek.pay.merchant.activity;

import android.view.View;

import com.base.baseClass.BaseActivity;
import com.base.model.AdvertList;
import com.base.model.Base;
import com.bumptech.glide.Glide;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityDOBinding;
import com.iflytek.pay.merchant.models.MercQuota;

import java.util.List;

public class DOActivity extends BaseActivity<ActivityDOBinding> {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnimation();
            }
        });

        //获得d0商户额度
        MerchantApi api = new MerchantApi(this, MercQuota.getClassType());
        api.queryMercQuota();

        //顶部广告图
        api = new MerchantApi(this, AdvertList.getClassType());
        api.queryAdvertList("10B");
    }

    @Override
    public void onSuccess(Base base, int reqType) {
        super.onSuccess(base, reqType);
        switch (reqType) {
            case 100016:
                if (base.getCode().equals("0")) {
                    onLoadStep();
                    List<AdvertList.ListBean> list = ((AdvertList) base.getData()).getList();
                    // Only the first advert's URL is loaded into `imageBg`. An empty list leaves
                    // the image unchanged.
                    if (list.size() > 0) Glide.with(this).load(list.get(0).getUrl()).into(binding.imageBg);
                } else {
                    onLoadStep();
                }
                break;
            case 100211:
                if (base.getCode().equals("0")) {
                    onLoadStep();
                    MercQuota quota = (MercQuota) base.getData();
                    binding.totalView.setText(quota.getTotal());
                    binding.dayView.setText(quota.getDay());
                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(base.getMsg());
                }
                break;
            default:
                break;
        }
    }
}
