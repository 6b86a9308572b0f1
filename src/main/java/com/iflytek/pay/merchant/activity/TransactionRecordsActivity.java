/*
 * Shows paged order results for the date range and status passed from TransactionActivity.
 * initViews reads the extras, sets up the refreshable list and requests page 0. Pull-to-refresh
 * resets pageNum and hasMore. Load-more increments pageNum while hasMore holds. onSuccess handles
 * only responses keyed 100198. Page 0 replaces the list and later pages append to it. A page with
 * fewer than 10 rows ends paging, and an empty first page swaps the list for binding.linear.
 */
package com.iflytek.pay.merchant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.adapter.RefreshViewAdapter;
import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityTransactionRecordsBinding;
import com.iflytek.pay.merchant.models.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易查询提交查询
 *
 */
public class TransactionRecordsActivity extends BaseActivity<ActivityTransactionRecordsBinding> {

    private TextView titleView;

    /**
     * Date text in yyyy-MM-dd form as shown on the query screen, passed unchanged to every page
     * request.
     */
    private String startDateTime,endDateTime;

    /**
     * The one status filter for the query; it also labels every row, since all rows come from a
     * query for this status.
     */
    private int status;

    private ImageView leftIcon;

    /**
     * Zero-based index of the last requested page; onSuccess reads it to decide between replacing
     * and appending, so it must change before each request.
     */
    private int pageNum = 0;

    private boolean hasMore = true;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        titleView = (TextView) findViewById(R.id.title_name);
        titleView.setText("交易查询");
        leftIcon = (ImageView) findViewById(R.id.left_icon);
        leftIcon.setOnClickListener(v -> finishWithAnimation());
        startDateTime = getIntent().getStringExtra("datetimeS");
        endDateTime = getIntent().getStringExtra("dateTimeE");
        // Defaults to 0 if the extra is absent.
        status = getIntent().getIntExtra("status",0);
        setupOrderList();
        // The first page is requested directly; its result arrives asynchronously in onSuccess.
        new MerchantApi(this, Order.getClassType()).queryOrderList(status,
                startDateTime, endDateTime, pageNum);
    }

    private void setupOrderList() {
            binding.recycler.setItemLayout(R.layout.activity_jiaoyi_query_listview_item, new RefreshViewAdapter.ItemConverter() {

                @Override
                public void convert2(int position, BaseViewHolder holder, Object item) {
                    // Items are cast to Order, so the list must only ever receive Order objects
                    // from the response.
                    Order order = (Order) item;
                    holder.setText(R.id.tv_activity_jiaoyi_query_listview_item_merchant_name, order.getMercName());
                    holder.setText(R.id.tv_activity_jiaoyi_query_listview_item_zhongduan_code, order.getTranAmount());
                    holder.setText(R.id.tv_activity_jiaoyi_query_listview_item_time, order.getInsertTime());
                    holder.setText(R.id.tv_activity_jiaoyi_query_listview_item_merchant_code, "商户号：" + order.getMercId());
                    // The label comes from the activity's filter, not from a field on the order.
                    switch (status) {
                        case 0:
                            holder.setText(R.id.tv_activity_jiaoyi_query_listview_item_status, "待处理");
                            break;
                        case 1:
                            holder.setText(R.id.tv_activity_jiaoyi_query_listview_item_status, "成功");
                            break;
                        case 2:
                            holder.setText(R.id.tv_activity_jiaoyi_query_listview_item_status, "处理中");
                            break;
                        case 3:
                            holder.setText(R.id.tv_activity_jiaoyi_query_listview_item_status, "失败");
                            break;
                        case 4:
                            holder.setText(R.id.tv_activity_jiaoyi_query_listview_item_status, "订单撤销");
                            break;
                    }
                    // Opens MyWebActivity on a detail page built from the order number, but only
                    // when the order has a non-empty rrn; otherwise the tap does nothing.
                    holder.getView(R.id.item).setOnClickListener(view -> {
                        if (order.getRrn() != null && !order.getRrn().isEmpty()) {
                            Intent intent = new Intent(TransactionRecordsActivity.this, MyWebActivity.class);
                            intent.putExtra("title", "交易详情");
                            intent.putExtra("url", "http://portal.example/platform/app/order/electricTicketOne/"
                                    + order.getOrderNo() + "?type=0");
                            launchActivity(intent);
                        }
                    });
                }
            });
            binding.recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
                @Override
                public void onLoadMore() {
                    // After a short page has cleared hasMore, scrolling to the end sends no
                    // further requests until a refresh.
                    if (!hasMore) {
                        return;
                    }
                    // Incremented before the request so that onSuccess sees a non-zero page and
                    // appends instead of replacing.
                    pageNum++;
                    new MerchantApi(TransactionRecordsActivity.this, Order.getClassType()).
                            queryOrderList(status,startDateTime, endDateTime, pageNum);
                    loadingDialog.show();
                }

                @Override
                public void onRefresh() {
                    // Resetting both fields lets paging start over, and onSuccess then replaces
                    // the list.
                    hasMore = true;
                    pageNum = 0;
                    new MerchantApi(TransactionRecordsActivity.this, Order.getClassType()).
                            queryOrderList(status,startDateTime, endDateTime, pageNum);
                    loadingDialog.show();
                }
            });
        // Shows the indicator for the first request; onSuccess clears it.
        binding.recycler.setRefreshing(true);
    }

    @Override
    public void onSuccess(Base base, int requestKey) {
        super.onSuccess(base, requestKey);
        // Cleared for every response, whatever its key.
        binding.recycler.setRefreshing(false);
        if (requestKey == 100198) {
            if (base.getCode().equals("0")) {
                onLoadStep();
                List orders = new ArrayList<>();
                orders.addAll(base.getListData());
                // Assumes pages of 10: a page of 7 rows sets hasMore false, while exactly 10 keeps
                // it true, so one more load may return an empty page that adds nothing.
                if (orders.size() < 10) hasMore = false;
                if (pageNum == 0) binding.recycler.setData(orders);
                else binding.recycler.addData(orders);
                // The empty view appears only for an empty first page; an empty later page leaves
                // the loaded rows visible.
                if (pageNum == 0 && orders.size() == 0) {
                    binding.linear.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);
                } else {
                    binding.linear.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.VISIBLE);
                }
            } else if (base.getCode().equals("99")) {
                // Code "99" sends the user to login without clearing the list or the stored
                // session.
                showToast("token失效,请重新登陆");
                launchActivity(LoginActivity.class);
            } else {
                onLoadStep();
                showTip(base.getMsg());
            }
        }
    }
}
