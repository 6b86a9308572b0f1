/*
 * Lists the current merchant's terminals in a pull-to-refresh list and opens a detail screen for
 * the one tapped. initViews sets up the row converter and refresh listener, then calls
 * queryMachineInfo(-1) and shows the loading dialog. A pull-to-refresh repeats that same query.
 * Results come back through onSuccess, which stops the refresh indicator, fills the list and
 * switches between the list and an empty-content layout. Tapping a row passes that terminal's masn
 * to TerminalDetailsActivity.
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
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityTerminalBinding;
import com.iflytek.pay.merchant.models.Terminal;

import java.util.ArrayList;
import java.util.List;

public class TerminalActivity extends BaseActivity<ActivityTerminalBinding> {

    private ImageView leftIcon;
    private TextView titleView;

    private void setupTerminalList() {
        // Rows use the item_order layout, and each item is cast to Terminal, so the data given to
        // setData must hold only Terminal objects.
        binding.recycler.setItemLayout(R.layout.item_order, new RefreshViewAdapter.ItemConverter() {
            @Override
            public void convert2(int position, BaseViewHolder holder, Object item) {
                Terminal terminal = (Terminal) item;
                // The merchant number comes from the logged-in user in HKApplication rather than
                // from the terminal, so every row shows the same value.
                holder.setText(R.id.tv_activity_jiaoyi_query_listview_item_merchant_code, "商户号：" + HKApplication.getCurrentUser().getMercId());
                holder.setText(R.id.masn, terminal.getMasn());
                holder.setText(R.id.mano, terminal.getMano());
                holder.setText(R.id.modelType, terminal.getModelType());

                // Turns the numeric status 0 to 4 into a label: in stock, bound to agent, bound to
                // merchant, merchant activated, disabled; any other value sets no text.
                switch (terminal.getStatus()) {
                    case 0:
                        holder.setText(R.id.status, "入库");
                        break;
                    case 1:
                        holder.setText(R.id.status, "绑定代理商");
                        break;
                    case 2:
                        holder.setText(R.id.status, "绑定商户");
                        break;
                    case 3:
                        holder.setText(R.id.status, "商户激活");
                        break;
                    case 4:
                        holder.setText(R.id.status, "禁用");
                        break;
                }

                holder.getView(R.id.item).setOnClickListener(view -> {
                    Intent intent = new Intent(TerminalActivity.this, TerminalDetailsActivity.class);
                    // TerminalDetailsActivity reads this "masn" extra to query that single
                    // terminal.
                    intent.putExtra("masn", terminal.getMasn());
                    launchActivity(intent);
                });
            }
        });

        binding.recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reruns the full query with the same -1 argument as the first load;
                // onLoadMore is empty, so there is no paging.
                new MerchantApi(TerminalActivity.this, Terminal.getClassType()).queryMachineInfo(-1);
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The indicator starts showing here and is cleared in onSuccess.
        binding.recycler.setRefreshing(true);
    }

    @Override
    protected void initViews() {
        //左上角图片
        leftIcon = (ImageView) findViewById(R.id.left_icon);
        //标题
        titleView = (TextView) findViewById(R.id.title_name);
        //设置文字显示
        titleView.setText("我的终端");
        leftIcon.setOnClickListener(view -> finishWithAnimation());
        setupTerminalList();

        // The list is only filled when onSuccess receives callid 100199 with code "0".
        new MerchantApi(this, Terminal.getClassType()).queryMachineInfo(-1);
        loadingDialog.show();

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onSuccess(Base data, int callid) {
        super.onSuccess(data, callid);
        // The indicator is cleared before the callid is checked, so it stops on every successful
        // callback, whatever the callid.
        binding.recycler.setRefreshing(false);
        onLoadStep();

        switch (callid) {
            case 100199: {
                // A code of "0" means the query was accepted; any other code shows the server
                // message and leaves the current list as it was.
                if (data.getCode().equals("0")){
                    // The response's list data is copied into a new list before it is handed to
                    // the recycler.
                    List datas = new ArrayList<>();
                    datas.addAll(data.getListData());

                    binding.recycler.setData(datas);

                    // An empty result, for example 0 terminals, shows contentLayout and hides the
                    // recycler; one or more terminals reverse this.
                    if (datas.size() == 0) {
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        binding.recycler.setVisibility(View.GONE);
                    } else {
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.recycler.setVisibility(View.VISIBLE);
                    }
                }else {
                    showTip(data.getMsg());
                }
            }
            break;
        }
    }

}
