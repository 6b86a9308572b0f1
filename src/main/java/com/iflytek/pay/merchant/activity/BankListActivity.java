/*
 * Shows the merchant's settlement card fetched from the server and offers a button to add or
 * change it. A refresh on setup and on each resume calls querySettlementCard. Reply 100208 carries
 * a single MyBank, which is wrapped in a one-item list for the recycler. The merchant type decides
 * which replacement screen the button opens.
 */
package com.iflytek.pay.merchant.activity;

import android.view.View;
import android.widget.ImageView;

import com.base.adapter.RefreshViewAdapter;
import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityBankListBinding;
import com.iflytek.pay.merchant.models.MyBank;

import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends BaseActivity<ActivityBankListBinding> {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    private void setupBankList() {
        binding.addCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Merchant type "2" opens the standard replacement screen; any other type opens
                // the general one.
                if(HKApplication.getMerchantInfo().getMercType().equals("2")){
                    launchActivity(StandardReplacementCardActivity.class);
                }else {
                    launchActivity(ReplacementCardActivity.class);
                }

            }
        });

        binding.recycler.setItemLayout(R.layout.item_bank_list, new RefreshViewAdapter.ItemConverter() {
            @Override
            public void convert2(int i, BaseViewHolder baseViewHolder, Object o) {
                MyBank myBank = (MyBank) o;
                // Numbers longer than 12 characters with no '*' show the first four characters and
                // everything from index 12, e.g. 6222021234567890 shows as 6222  ****  ****  7890.
                // Shorter or already-masked numbers are shown as given.
                if(myBank.getBankNo().length()>12&&!myBank.getBankNo().contains("*")){
                    baseViewHolder.setText(R.id.cardNum, myBank.getBankNo().substring(0, 4) + "  ****  ****  " + myBank.getBankNo().substring(12, myBank.getBankNo().length()));
                }else {
                    baseViewHolder.setText(R.id.cardNum,myBank.getBankNo());
                }
                baseViewHolder.setText(R.id.bankName, myBank.getBankName());
                // The background is loaded only when a URL is present, with R.mipmap.bg as
                // placeholder and error image; otherwise no load is started.
                if(myBank.getBackground()!=null&&!myBank.getBackground().isEmpty()){
                    Glide.with(BankListActivity.this).load(myBank.getBackground()).placeholder(R.mipmap.bg).error(R.mipmap.bg).into((ImageView) baseViewHolder.getView(R.id.bankBackgroundImg));
                }

            }
        });

        binding.recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                (new MerchantApi(BankListActivity.this, MyBank.getClassType())).querySettlementCard();
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Starts in the refreshing state; onSuccess clears it when a reply arrives.
        binding.recycler.setRefreshing(true);
    }

    @Override
    protected void initViews() {
        binding.btnLeft.setOnClickListener(view -> finishWithAnimation());
        setupBankList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enters the refreshing state again whenever the screen returns to the foreground, such as
        // after coming back from a replacement screen.
        if (binding.recycler != null) {
            binding.recycler.setRefreshing(true);
        }

    }

    @Override
    public void onSuccess(Base obj, int request_code) {
        super.onSuccess(obj, request_code);

        // Cleared before the switch, so the refresh indicator stops for every request code and
        // result.
        binding.recycler.setRefreshing(false);

        switch (request_code) {
            case 100208:
                if (obj.getCode().equals("0")) {
                    onLoadStep();
                    // This reply holds one object rather than a list, so it is wrapped in a
                    // one-item list for setData.
                    MyBank myBank = (MyBank)obj.getData();
                    List<Object>list = new ArrayList<>();
                    list.add(myBank);
                    binding.recycler.setData(list);
                    if(list.size() == 0){
                        binding.addCard.setText("添加");
                        binding.linear.setVisibility(View.VISIBLE);
                        binding.recycler.setVisibility(View.GONE);
                    }else {
                        binding.addCard.setText("更换");
                        binding.linear.setVisibility(View.GONE);
                        binding.recycler.setVisibility(View.VISIBLE);
                    }
                } else if (obj.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(obj.getMsg());
                }
                break;
        }

    }
}
