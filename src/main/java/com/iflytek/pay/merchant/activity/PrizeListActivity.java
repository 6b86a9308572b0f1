/*
 * Shows the merchant's prize records in a refreshable list. setupPrizeList binds each Prize row,
 * turning the numeric standard, delivery and status fields into text labels. A refresh asks the
 * server for page pageIndex. onSuccess stops the refresh indicator, replaces or appends the rows,
 * and switches to the empty layout when no rows come back.
 */
package com.iflytek.pay.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityPrizeListBinding;
import com.iflytek.pay.merchant.models.Prize;

import java.util.ArrayList;
import java.util.List;

public class PrizeListActivity extends BaseActivity<ActivityPrizeListBinding> {
    private ImageView leftIcon;
    private TextView titleView;


    /**
     * Page number sent with each query; 0 means the reply replaces the list instead of being
     * appended to it.
     */
    private int pageIndex = 0;
    /**
     * Cleared when a reply holds fewer than 10 rows, with 10 taken as a full page.
     */
    private boolean hasMore = true;

    private void setupPrizeList() {
        binding.recyclerView.setItemLayout(R.layout.terminal_item, (pos, holder, displayable) -> {

            Prize bean = (Prize) displayable;
            holder.setText(R.id.mercName, bean.getMercName());
            holder.setText(R.id.tel, bean.getTel());
            holder.setText(R.id.orderNo, bean.getOrderNo());
            holder.setText(R.id.standardTime, bean.getStandardTime());
            holder.setText(R.id.address, bean.getAddress());

            // Each code maps to a fixed label: standard 0 and 1, isDeliver 0 and 1, status 0, 1
            // and 2; any other value sets no text for that field.
            switch (bean.getStandard()) {
                case 0:
                    holder.setText(R.id.standard, "达标奖励");
                    break;
                case 1:
                    holder.setText(R.id.standard, "推荐奖励");
                    break;
            }

            switch (bean.getIsDeliver()) {
                case 0:
                    holder.setText(R.id.isDeliver, "自提");
                    break;
                case 1:
                    holder.setText(R.id.isDeliver, "发货");
                    break;
            }

            switch (bean.getStatus()) {
                case 0:
                    holder.setText(R.id.status, "待领取");
                    break;
                case 1:
                    holder.setText(R.id.status, "已领取");
                    break;
                case 2:
                    holder.setText(R.id.status, "已发货");
                    break;
            }
        });

        binding.recyclerView.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {

            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {
                // Each refresh queries the page held in pageIndex and shows the loading dialog
                // until the reply arrives.
                new MerchantApi(PrizeListActivity.this, Prize.getClassType()).queryMercPrizeList(pageIndex);
                loadingDialog.show();
            }
        });
        // The list starts in the refreshing state as soon as it has been set up.
        binding.recyclerView.setRefreshing(true);
    }

    @Override
    protected void initViews() {
        titleView = findViewById(R.id.title_name);
        titleView.setText("奖品记录");
        leftIcon = findViewById(R.id.left_icon);
        leftIcon.setOnClickListener(view -> finishWithAnimation());
        setupPrizeList();
    }

    @Override
    public void onSuccess(Base base, int method) {
        super.onSuccess(base, method);
        // Stopped on every reply, before the method and code are checked.
        binding.recyclerView.setRefreshing(false);
        switch (method) {
            case 100221:
                if (base.getCode().equals("0")) {
                    onLoadStep();
                    List datas = base.getListData();
                    List list = new ArrayList<>();
                    list.addAll(datas);
                    // For example, a page of 7 rows clears hasMore, while a page of exactly 10
                    // rows keeps it.
                    if (list.size() < 10) {
                        hasMore = false;
                    }
                    // Page 0 replaces the whole list; later pages are appended.
                    if (pageIndex == 0) {
                        binding.recyclerView.setData(list);
                    } else {
                        binding.recyclerView.addData(list);
                    }
                    // Visibility depends only on this reply's size, so an empty later page also
                    // shows the empty layout.
                    if (list.size() == 0) {
                        binding.linearLayout.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        binding.linearLayout.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }

                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(base.getMsg());
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prize_list;
    }
}
