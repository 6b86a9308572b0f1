/*
 * Lists the merchant's terminals in a refreshable list, filtered by the machine type picked with
 * three tabs. Every query goes through queryTerminals, which stores the type, so a pull-to-refresh
 * repeats the last filter. The reply comes back in onSuccess under call id 100199 and either fills
 * the list or shows the empty view. Each row shows a status text and opens the terminal's details
 * when tapped, and the bind button starts BleAwakeService.
 */
package com.iflytek.pay.merchant.activity;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.adapter.RefreshViewAdapter;
import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.bleawake.BleAwakeService;
import com.iflytek.pay.merchant.databinding.ActivityTerminalManagementBinding;
import com.iflytek.pay.merchant.models.Terminal;

import java.util.ArrayList;
import java.util.List;

/**
 * 终端管理: the merchant's terminals by type (typeOne all, typeTwo code plates, typeThree devices,
 * the type values of index/applyMachine); a row opens the terminal's details.
 */
public class TerminalManagementActivity extends BaseActivity<ActivityTerminalManagementBinding> {

    // machine type sent to myManage/getMachineInfo; -1 sends none
    private int type = -1;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        binding.titleName.setText("终端管理");
        binding.btnLeft.setOnClickListener(view -> finishWithAnimation());
        binding.recycler.setItemLayout(R.layout.item_order, new RefreshViewAdapter.ItemConverter() {
            @Override
            public void convert2(int position, BaseViewHolder holder, Object item) {
                Terminal terminal = (Terminal) item;
                // The merchant number comes from the logged-in user, not from the terminal, so
                // every row shows the same value and a user must be set.
                holder.setText(R.id.tv_activity_jiaoyi_query_listview_item_merchant_code, "商户号：" + HKApplication.getCurrentUser().getMercId());
                holder.setText(R.id.masn, terminal.getMasn());
                holder.setText(R.id.mano, terminal.getMano());
                holder.setText(R.id.modelType, terminal.getModelType());
                // A status outside 0..4 sets no text, so the status view keeps whatever text it
                // already had.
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
                // The listener is set again on each bind, so a reused row opens the terminal it
                // now shows.
                holder.getView(R.id.item).setOnClickListener(new TerminalDetailsClickListener(TerminalManagementActivity.this, terminal));
            }
        });
        binding.recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Uses the type stored by the last queryTerminals call, e.g. 0 after the typeTwo
                // tab was tapped.
                queryTerminals(type);
            }

            // Does nothing here; every query replaces the whole list.
            @Override
            public void onLoadMore() {
            }
        });
        binding.typeOne.setOnClickListener(view -> queryTerminals(-1));
        binding.typeTwo.setOnClickListener(view -> queryTerminals(0));
        binding.typeThree.setOnClickListener(view -> queryTerminals(1));
        // ContextCompat calls startForegroundService on Android 8.0 and later, and startService on
        // earlier versions.
        binding.bindDevice.setOnClickListener(view -> ContextCompat.startForegroundService(this, new Intent(this, BleAwakeService.class)));
        // The first load asks for all types, the same as tapping typeOne.
        queryTerminals(-1);
    }

    private void queryTerminals(int type) {
        // Stored before the request so that onRefresh repeats this filter.
        this.type = type;
        // Exactly one tab is selected, e.g. type 1 selects only typeThree.
        binding.typeOne.setSelected(type == -1);
        binding.typeTwo.setSelected(type == 0);
        binding.typeThree.setSelected(type == 1);
        // Terminal.getClassType makes the reply parse as Base<Terminal>; the result arrives in
        // onSuccess with call id 100199.
        new MerchantApi(this, Terminal.getClassType()).queryMachineInfo(type);
        loadingDialog.show();
    }

    @Override
    public void onSuccess(Base data, int callid) {
        super.onSuccess(data, callid);
        // The refresh indicator stops for any reply, before the call id and code are checked.
        binding.recycler.setRefreshing(false);
        onLoadStep();
        // Replies with any other call id are ignored here.
        if (callid == 100199) {
            if (data.getCode().equals("0")) {
                // The items are copied into a new list, which then replaces the list's data.
                List datas = new ArrayList<>();
                datas.addAll(data.getListData());
                binding.recycler.setData(datas);
                // An empty result shows contentLayout and hides the list, e.g. 0 items gives
                // contentLayout VISIBLE and recycler GONE.
                binding.contentLayout.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
                binding.recycler.setVisibility(datas.size() == 0 ? View.GONE : View.VISIBLE);
            } else if (data.getCode().equals("99")) {
                showToast("token失效,请重新登陆");
                launchActivity(LoginActivity.class);
            } else {
                // Any other code shows the server's message.
                showTip(data.getMsg());
            }
        }
    }
}
