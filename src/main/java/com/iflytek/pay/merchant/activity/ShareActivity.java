/*
 * Collects a person's name, phone, ID number, address, remarks, a province, city and district, and
 * a manager, then submits them through MerchantApi. Each selector first builds a bottom dialog
 * with showPicker, then fires a list query and shows the loading dialog. onSuccess receives the
 * reply by request type, fills the dialog's list and shows it only when the code is "0". The picks
 * form a chain: province before city, city before district, district before manager. Picking a
 * higher level clears every level below it. A reply of type 100224 with code "0" opens
 * SuccessActivity and closes this screen.
 */
package com.iflytek.pay.merchant.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.base.config.AppConfig;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityShareBinding;
import com.iflytek.pay.merchant.models.AreaBean;
import com.iflytek.pay.merchant.models.ProBean;
import com.iflytek.pay.merchant.models.SaleManager;

import java.util.ArrayList;

public class ShareActivity extends BaseActivity<ActivityShareBinding> {
    /**
     * 头部标志
     */
    private TextView titleView;

    /**
     * 返回图标
     */
    private ImageView leftIcon;

    /**
     * Flips on each tap of radiogroup1. It starts true, so submission passes this check until the
     * user taps once to untick it.
     */
    private Boolean agreed = true;

    /**
     * Replaced on every showPicker call. onSuccess fills and shows whichever dialog was built
     * last, so a late reply to an earlier query lands in the newer dialog.
     */
    private Dialog dialog;
    private RefreshRecyclerView recyclerView;

    /**
     * The current picks; null means not yet chosen. The picker row handlers reset the lower ones
     * to null whenever a higher level changes, which keeps the chain consistent for the submit and
     * query calls.
     */
    private ProBean province;
    private AreaBean city,district;
    private SaleManager manager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initViews() {
        //设置标题
        titleView = findViewById(R.id.title_name);
        titleView.setText("我的分享");
        
        leftIcon = findViewById(R.id.left_icon);
        leftIcon.setOnClickListener(v -> finishWithAnimation());

        // Toggles the agreement flag and swaps the tick image to match. The image shown before the
        // first tap comes from the layout, not from here.
        binding.radiogroup1.setOnClickListener(v -> {
            agreed = !agreed;
            if(agreed){
                binding.imgSelect.setImageResource(R.drawable.select);
            }else{
                binding.imgSelect.setImageResource(R.drawable.unselect);
            }
        });

        // Checks run in a fixed order and stop at the first failure. Agreement comes first, then
        // the five text fields, where an empty field shows its own hint as the toast. The four
        // picks follow in chain order. Example: name filled and phone empty gives a toast with the
        // phone field's hint, and the ID card is not yet checked.
        binding.btnQueding.setOnClickListener(v -> {
            if(!agreed){
                showToast("请勾选确认以上所有信息填写正确");
            } else if(binding.edName.getText().toString().isEmpty()){
                showToast(binding.edName.getHint().toString());
            } else if(binding.edPhone.getText().toString().isEmpty()){
                showToast(binding.edPhone.getHint().toString());
            } else if(binding.edIdCard.getText().toString().isEmpty()){
                showToast(binding.edIdCard.getHint().toString());
            } else if(binding.edAddress.getText().toString().isEmpty()){
                showToast(binding.edAddress.getHint().toString());
            } else if(binding.edRemarks.getText().toString().isEmpty()){
                showToast(binding.edRemarks.getHint().toString());
            } else if(province==null){
                showToast("请选择省");
            } else if(city==null){
                showToast("请选择市");
            } else if(district==null){
                showToast("请选择区");
            } else if(manager==null){
                showToast("请选择经理");
            } else{
                // Parameters go phone first, then name and ID card, then the three area codes,
                // address, remarks and the manager's number, name and phone. The null checks above
                // guarantee every bean dereferenced here is set.
                new MerchantApi(this, Base.getClassType()).saveSaleManagerOrder(binding.edPhone.getText().toString(),
                        binding.edName.getText().toString(), binding.edIdCard.getText().toString(),
                        province.getCode(),city.getCode(),district.getCode(),
                        binding.edAddress.getText().toString(), binding.edRemarks.getText().toString(),
                        manager.getManagerNo(),manager.getName(),
                        manager.getPhone());
                loadingDialog.show();
            }
        });

        // showPicker only builds the dialog; it stays hidden until onSuccess gets a successful
        // list reply. If the query fails, the dialog is never shown.
        binding.selectProvince.setOnClickListener(v -> {
            showPicker(0);
            new MerchantApi(this, ProBean.getClassType()).queryProList();
            loadingDialog.show();
        });

        binding.selectCity.setOnClickListener(v -> {
            // A city list is queried by the province code, so nothing can be fetched before a
            // province exists.
            if(province==null){
                showToast("请先选择省");
                return;
            }
            showPicker(1);
            new MerchantApi(this, AreaBean.getClassType()).queryCityList(province.getCode());
            loadingDialog.show();
        });

        // Districts are queried by the city code, so both the province and the city must be set.
        binding.selectArea.setOnClickListener(v -> {
            if(province==null){
                showToast("请先选择省");
                return;
            }
            if(city==null){
                showToast("请先选择市");
                return;
            }
            showPicker(2);
            new MerchantApi(this, AreaBean.getClassType()).queryDistrictList(city.getCode());
            loadingDialog.show();
        });

        // The manager list is filtered by all three area codes, so the full chain must be picked
        // first.
        binding.manager.setOnClickListener(v -> {
            if(province==null){
                showToast("请先选择省");
                return;
            }
            if(city==null){
                showToast("请先选择市");
                return;
            }
            if(district==null){
                showToast("请先选择区");
                return;
            }
            showPicker(3);
            new MerchantApi(this, SaleManager.getClassType()).querySaleManagerList(province.getCode(),
                    city.getCode(),
                    district.getCode());
            loadingDialog.show();
        });
    }

    /**
     * Builds the bottom list dialog; type 0 = province, 1 = city, 2 = district, 3 = manager.
     */
    private void showPicker(int type){
        // A fresh dialog is made on each call. The title text is set inside the row binder, so it
        // only changes once at least one row is bound; an empty list keeps the layout's default
        // title.
        dialog = new Dialog(this, R.style.dialog03);
        dialog.setContentView(R.layout.pop_getbank);

        TextView textView = dialog.findViewById(R.id.title);;

        recyclerView = dialog.findViewById(R.id.recycler);

        // The binder switches on the captured type and casts each item to that level's bean. The
        // list that onSuccess passes in must therefore hold objects of the type the last picker
        // expects.
        recyclerView.setItemLayout(R.layout.item_bank, (viewType, holder, item) -> {
            switch (type) {
                case 0:
                    textView.setText("请选择省");
                    ProBean proBean = (ProBean) item;
                    holder.setText(R.id.item_name, proBean.getName());

                    holder.getView(R.id.item).setOnClickListener(v -> {

                        binding.province.setText(proBean.getName());
                        // A new province invalidates the city, district and manager, whose lists
                        // were fetched with the old province's code, so all are cleared and must
                        // be picked again.
                        province = proBean;
                        city = null;
                        manager = null;
                        binding.manager.setText("");
                        district = null;
                        binding.city.setText("");
                        binding.area.setText("");
                        dialog.cancel();
                    });
                    break;
                case 1:
                    textView.setText("请选择市");
                    AreaBean areaBean = (AreaBean) item;
                    holder.setText(R.id.item_name, areaBean.getName());

                    holder.getView(R.id.item).setOnClickListener(v -> {

                        binding.city.setText(areaBean.getName());
                        // Choosing a city clears the district and manager; the province stays as picked.
                        city = areaBean;
                        manager = null;
                        binding.manager.setText("");
                        binding.area.setText("");
                        district = null;
                        dialog.cancel();
                    });
                    break;
                case 2:
                    textView.setText("请选择区");
                    AreaBean areaBean2 = (AreaBean) item;
                    holder.setText(R.id.item_name, areaBean2.getName());

                    holder.getView(R.id.item).setOnClickListener(v -> {

                        // A new district leaves the province and city as they are and clears only
                        // the manager, whose list was filtered by the old district.
                        binding.area.setText(areaBean2.getName());
                        district = areaBean2;
                        manager = null;
                        binding.manager.setText("");
                        dialog.cancel();
                    });
                    break;
                case 3:
                    textView.setText("请选择经理");
                    SaleManager manager2 = (SaleManager) item;
                    holder.setText(R.id.item_name, manager2.getName());

                    holder.getView(R.id.item).setOnClickListener(v -> {

                        binding.manager.setText(manager2.getName());
                        manager = manager2;

                        // each level shows the five rows starting at its own index
                        switch (manager2.getLevel()) {
                            // For levels 0 to 5, level n hides xinKong1..n and shows xing1..n, so
                            // exactly five of the ten views stay visible. Example: level 3 shows
                            // xing1, xing2 and xing3 plus xinKong4 and xinKong5. A level outside 0
                            // to 5 matches no case and keeps the visibilities from the previous
                            // pick.
                            case 0:

                                binding.xinKong1.setVisibility(View.VISIBLE);
                                binding.xinKong2.setVisibility(View.VISIBLE);
                                binding.xinKong3.setVisibility(View.VISIBLE);
                                binding.xinKong4.setVisibility(View.VISIBLE);
                                binding.xinKong5.setVisibility(View.VISIBLE);

                                binding.xing1.setVisibility(View.GONE);
                                binding.xing2.setVisibility(View.GONE);
                                binding.xing3.setVisibility(View.GONE);
                                binding.xing4.setVisibility(View.GONE);
                                binding.xing5.setVisibility(View.GONE);

                                break;
                            case 1:

                                binding.xinKong1.setVisibility(View.GONE);
                                binding.xinKong2.setVisibility(View.VISIBLE);
                                binding.xinKong3.setVisibility(View.VISIBLE);
                                binding.xinKong4.setVisibility(View.VISIBLE);
                                binding.xinKong5.setVisibility(View.VISIBLE);
                                binding.xing1.setVisibility(View.VISIBLE);

                                binding.xing2.setVisibility(View.GONE);
                                binding.xing3.setVisibility(View.GONE);
                                binding.xing4.setVisibility(View.GONE);
                                binding.xing5.setVisibility(View.GONE);
                                break;
                            case 2:

                                binding.xinKong1.setVisibility(View.GONE);
                                binding.xinKong2.setVisibility(View.GONE);
                                binding.xinKong3.setVisibility(View.VISIBLE);
                                binding.xinKong4.setVisibility(View.VISIBLE);
                                binding.xinKong5.setVisibility(View.VISIBLE);
                                binding.xing1.setVisibility(View.VISIBLE);
                                binding.xing2.setVisibility(View.VISIBLE);

                                binding.xing3.setVisibility(View.GONE);
                                binding.xing4.setVisibility(View.GONE);
                                binding.xing5.setVisibility(View.GONE);
                                break;
                            case 3:

                                binding.xinKong1.setVisibility(View.GONE);
                                binding.xinKong2.setVisibility(View.GONE);
                                binding.xinKong3.setVisibility(View.GONE);
                                binding.xinKong4.setVisibility(View.VISIBLE);
                                binding.xinKong5.setVisibility(View.VISIBLE);
                                binding.xing1.setVisibility(View.VISIBLE);
                                binding.xing2.setVisibility(View.VISIBLE);
                                binding.xing3.setVisibility(View.VISIBLE);

                                binding.xing4.setVisibility(View.GONE);
                                binding.xing5.setVisibility(View.GONE);
                                break;
                            // Case 5 is listed before case 4. A switch matches by value, so this
                            // order has no effect; level 5 shows all five xing views and hides
                            // every xinKong view.
                            case 5:

                                binding.xinKong1.setVisibility(View.GONE);
                                binding.xinKong2.setVisibility(View.GONE);
                                binding.xinKong3.setVisibility(View.GONE);
                                binding.xinKong4.setVisibility(View.GONE);
                                binding.xinKong5.setVisibility(View.GONE);
                                binding.xing1.setVisibility(View.VISIBLE);
                                binding.xing2.setVisibility(View.VISIBLE);
                                binding.xing3.setVisibility(View.VISIBLE);
                                binding.xing4.setVisibility(View.VISIBLE);
                                binding.xing5.setVisibility(View.VISIBLE);
                                break;
                            case 4:

                                binding.xinKong1.setVisibility(View.GONE);
                                binding.xinKong2.setVisibility(View.GONE);
                                binding.xinKong3.setVisibility(View.GONE);
                                binding.xinKong4.setVisibility(View.GONE);
                                binding.xinKong5.setVisibility(View.VISIBLE);
                                binding.xing1.setVisibility(View.VISIBLE);
                                binding.xing2.setVisibility(View.VISIBLE);
                                binding.xing3.setVisibility(View.VISIBLE);
                                binding.xing4.setVisibility(View.VISIBLE);
                                binding.xing5.setVisibility(View.GONE);
                                break;
                        }
                        // The dialog closes only after the manager and the visibilities are
                        // updated. Closing without picking a row leaves the earlier manager in
                        // place.
                        dialog.cancel();
                    });
                    break;
            }
        });

        // The dialog is sized from the AppConfig screen values read at build time: full width,
        // half the height, pinned to the bottom. Example: on a 1080×1920 screen the dialog is
        // 1080×960.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = AppConfig.screenWidth;
        p.height = AppConfig.screenHeight / 2;
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onSuccess(Base base, int type) {
        // The base class handles the reply first, then onLoadStep runs for every reply type,
        // including types not listed below.
        super.onSuccess(base, type);
        onLoadStep();
        // A raw list is created fresh on each reply and filled by copying, so the recycler
        // receives a new list rather than the reply's own list object.
        ArrayList listData = new ArrayList<>();
        switch (type) {
            case 100203:
                // Code "0" means success: the rows are loaded and the hidden picker is shown. Code
                // "99" shows a token-expired toast and starts LoginActivity. Any other code calls
                // onLoadStep again and shows the server message.
                if (base.getCode().equals("0")) {
                    listData.addAll(base.getListData());
                    recyclerView.setData(listData);
                    dialog.show();
                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(base.getMsg());
                }
                break;
            // These two reply types share the same list handling as 100203.
            case 100212:
            case 100216:
                if (base.getCode().equals("0")) {
                    listData.addAll(base.getListData());
                    recyclerView.setData(listData);
                    dialog.show();
                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(base.getMsg());
                }
                break;
            // Same handling as the other list replies: on success, the picker built last receives
            // the rows and is shown.
            case 100223:
                if (base.getCode().equals("0")) {
                    listData.addAll(base.getListData());
                    recyclerView.setData(listData);
                    dialog.show();
                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(base.getMsg());
                }
                break;
            // Reply type 100224 with code "0" passes the reply's data and type 1 to
            // SuccessActivity, then closes this screen. Failure codes follow the same token and
            // message handling as the list replies.
            case 100224:
                if (base.getCode().equals("0")) {
                    Intent intent = new Intent(this,SuccessActivity.class);
                    intent.putExtra("data",base.getDatas());
                    intent.putExtra("type",1);
                    launchActivity(intent);
                    finishWithAnimation();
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
}
