/*
 * Lists the credit cards bound to the merchant and opens AddCardActivity in authentication mode to
 * add another. A refresh on setup and on every resume calls queryBandInfo. Reply 100182 fills the
 * list, and an empty list swaps the recycler for the empty-state layout.
 */
package com.iflytek.pay.merchant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.base.adapter.RefreshViewAdapter;
import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityCardListBinding;
import com.iflytek.pay.merchant.models.Card;

import java.util.ArrayList;
import java.util.List;

public class CardListActivity extends BaseActivity<ActivityCardListBinding> {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    private void setupCardList() {
        binding.addCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              Intent intent = new Intent(CardListActivity.this,AddCardActivity.class);
              // 0 makes name and ID editable in AddCardActivity and titles it as card
              // authentication.
              intent.putExtra("isAuth",0);
              launchActivity(intent);
            }
        });

        binding.recycler.setItemLayout(R.layout.card_list_item, new RefreshViewAdapter.ItemConverter() {
            @Override
            public void convert2(int i, BaseViewHolder baseViewHolder, Object o) {
                Card card = (Card) o;
                // Shows the first four characters and everything from index 12, e.g.
                // 6222021234567890 becomes 6222  ****  ****  7890. The number must have at least
                // 12 characters for substring(12).
                baseViewHolder.setText(R.id.cardNum, card.getCardNum().substring(0, 4) + "  ****  ****  " + card.getCardNum().substring(12, card.getCardNum().length()));
                baseViewHolder.setText(R.id.cardName, card.getCardName());
                baseViewHolder.setText(R.id.bankName, card.getBankName());
                // The background falls back to R.mipmap.bg while loading or on error; the logo
                // load below has no fallback image.
                Glide.with(CardListActivity.this).load(card.getBankBackgroundImg()).placeholder(R.mipmap.bg).error(R.mipmap.bg).into((ImageView) baseViewHolder.getView(R.id.bankBackgroundImg));
                Glide.with(CardListActivity.this).load(card.getBankLogoImg()).into((ImageView) baseViewHolder.getView(R.id.bankLogoImg));
            }
        });

        binding.recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                (new MerchantApi(CardListActivity.this, Card.getClassType())).queryBandInfo();
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {

            }
        });
        binding.recycler.setRefreshing(true);
    }

    @Override
    protected void initViews() {
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithAnimation();
            }
        });
        setupCardList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enters the refreshing state again on each return to the foreground, such as after adding
        // a card.
        if (binding.recycler != null) {
            binding.recycler.setRefreshing(true);
        }
    }

    @Override
    public void onSuccess(Base obj, int request_code) {
        super.onSuccess(obj, request_code);

        // Cleared for every reply before the result code is checked.
        binding.recycler.setRefreshing(false);

        switch (request_code) {
            case 100182:
                if (obj.getCode().equals("0")) {
                    onLoadStep();
                    // Copies the reply's items into a fresh list before handing them to the
                    // recycler.
                    List<Object> list = new ArrayList<>();
                    List<Object> list1 = obj.getListData();
                    list.addAll(list1);
                    binding.recycler.setData(list);
                    // An empty reply shows the linear empty-state view and hides the recycler;
                    // otherwise the reverse.
                    if(list.size() == 0){
                        binding.linear.setVisibility(View.VISIBLE);
                        binding.recycler.setVisibility(View.GONE);
                    }else {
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
