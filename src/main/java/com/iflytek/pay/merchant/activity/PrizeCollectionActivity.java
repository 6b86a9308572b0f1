/*
 * Collects delivery details for claiming a prize tied to the order number in the intent, then
 * submits them to the server. The province, city and district are chosen in turn from a bottom
 * dialog whose list comes from a server query. Each tap builds the dialog first, and onSuccess
 * fills and shows it when the list arrives. Choosing a higher level clears the lower ones, so a
 * district is only ever held together with its city and province. onSuccess also handles the
 * submit reply, opening the success screen or the login screen depending on the returned code.
 */
package com.iflytek.pay.merchant.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.base.config.AppConfig;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityPrizeCollectionBinding;
import com.iflytek.pay.merchant.models.AreaBean;
import com.iflytek.pay.merchant.models.ProBean;

import java.util.ArrayList;

public class PrizeCollectionActivity extends BaseActivity<ActivityPrizeCollectionBinding> {

    private ImageView leftIcon;
    private TextView titleView;
    private Dialog dialog;
    private RefreshRecyclerView recyclerView;
    /**
     * Set only at submit time from the radio group: 0 when the first radio button is checked,
     * otherwise 1.
     */
    private int selectedType;
    /**
     * Replacing this through the picker clears selectedCity and selectedDistrict.
     */
    private ProBean selectedProvince;
    /**
     * Can be set only while a province is chosen; picking a new city clears selectedDistrict.
     */
    private AreaBean selectedCity;
    private AreaBean selectedDistrict;
    /**
     * Starts as checked; each tap on the container flips it and swaps the tick image, and
     * submitting is refused while it is false.
     */
    private Boolean agreed = true;

    @Override
    protected void initViews() {

        // Read once here and captured by the submit listener for every later submit.
        String orderNo = getIntent().getStringExtra("orderNo");
        titleView = findViewById(R.id.title_name);
        titleView.setText("领取奖品");
        leftIcon = findViewById(R.id.left_icon);
        leftIcon.setOnClickListener(view -> finishWithAnimation());


        binding.radioGroupContainer.setOnClickListener(v -> {
            agreed = !agreed;

            if (agreed) {
                binding.selectImage.setImageResource(R.drawable.select);
            } else {
                binding.selectImage.setImageResource(R.drawable.unselect);
            }
        });


        // Checks run in a fixed order and stop at the first failure: agreement, phone, address,
        // then province, city and district; the empty-field toasts reuse each field's hint as the
        // message.
        binding.saveButton.setOnClickListener(v -> {

            if (!agreed) {
                showToast("请勾选确认以上所有信息填写正确");
                return;
            }

            if (binding.telEdit.getText().toString().isEmpty()) {
                showToast(binding.telEdit.getHint().toString());
                return;
            }

            if (binding.addressEdit.getText().toString().isEmpty()) {
                showToast(binding.addressEdit.getHint().toString());
                return;
            }


            if (selectedProvince == null) {
                showToast("请选择省");
                return;
            }
            if (selectedCity == null) {
                showToast("请选择市");
                return;
            }
            if (selectedDistrict == null) {
                showToast("请选择区");
                return;
            }


            if (binding.radioButton1.isChecked()) {
                selectedType = 0;
            } else {
                selectedType = 1;
            }
            // Sends the codes of the three chosen areas with the typed phone and address; the
            // result comes back through onSuccess.
            new MerchantApi(this, Base.getClassType())
                    .saveMercPrize(orderNo, selectedProvince.getCode(), selectedCity.getCode(),
                            selectedDistrict.getCode(), binding.telEdit.getText().toString(), binding.addressEdit.getText().toString(), selectedType);
            loadingDialog.show();
        });

        // The picker dialog is built before the query is sent, but it is shown only when the list
        // arrives in onSuccess.
        binding.selectProvinceLayout.setOnClickListener(v -> {
            showAreaPicker(0);
            new MerchantApi(this, ProBean.getClassType()).queryProList();
            loadingDialog.show();
        });

        binding.selectCityLayout.setOnClickListener(v -> {
            // The city and district pickers need the parent level, because its code is the query
            // parameter.
            if (selectedProvince == null) {
                showToast("请选择省");
                return;
            }
            showAreaPicker(1);
            new MerchantApi(this, AreaBean.getClassType()).queryCityList(selectedProvince.getCode());
            loadingDialog.show();
        });

        binding.selectAreaLayout.setOnClickListener(v -> {
            if (selectedProvince == null) {
                showToast("请选择省");
                return;
            }
            if (selectedCity == null) {
                showToast("请选择市");
                return;
            }
            showAreaPicker(2);
            new MerchantApi(this, AreaBean.getClassType()).queryDistrictList(selectedCity.getCode());
            loadingDialog.show();
        });
    }


    /**
     * Replaces the shared dialog and recyclerView fields on every call, so a list reply in
     * onSuccess fills the picker from the latest tap; type 0, 1 and 2 select province, city and
     * district.
     */
    private void showAreaPicker(int type) {
        dialog = new Dialog(this, R.style.dialog03);
        dialog.setContentView(R.layout.pop_getbank);
        TextView title = dialog.findViewById(R.id.title);
        recyclerView = dialog.findViewById(R.id.recycler);
        // The title is set only while a row is bound, so it shows the level's prompt only once the
        // list has at least one item.
        recyclerView.setItemLayout(R.layout.item_bank, (pos, holder, displayable) -> {
            switch (type) {
                case 0:
                    title.setText("请选择省");
                    ProBean proBean = (ProBean) displayable;
                    holder.setText(R.id.item_name, proBean.getName());
                    holder.getView(R.id.item).setOnClickListener(v -> {
                        // Picking a province resets the city and district, both the fields and
                        // their labels, because they belonged to the previous province.
                        binding.province.setText(proBean.getName());
                        selectedProvince = proBean;
                        selectedCity = null;
                        selectedDistrict = null;
                        binding.city.setText("");
                        binding.area.setText("");
                        dialog.cancel();
                    });
                    break;
                case 1:
                    title.setText("请选择市");
                    AreaBean areaBean1 = (AreaBean) displayable;
                    holder.setText(R.id.item_name, areaBean1.getName());
                    holder.getView(R.id.item).setOnClickListener(v -> {
                        // Picking a city resets only the district.
                        binding.city.setText(areaBean1.getName());
                        selectedCity = areaBean1;
                        binding.area.setText("");
                        selectedDistrict = null;
                        dialog.cancel();
                    });
                    break;
                case 2:
                    title.setText("请选择区");
                    AreaBean areaBean2 = (AreaBean) displayable;
                    holder.setText(R.id.item_name, areaBean2.getName());
                    holder.getView(R.id.item).setOnClickListener(v -> {
                        binding.area.setText(areaBean2.getName());
                        selectedDistrict = areaBean2;
                        dialog.cancel();
                    });
                    break;
            }

        });

        // The picker spans the full screen width and half the screen height, anchored to the
        // bottom.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = AppConfig.screenWidth;
        lp.height = AppConfig.screenHeight / 2;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }


    @Override
    public void onSuccess(Base base, int method) {
        super.onSuccess(base, method);
        onLoadStep();
        // Untyped list that the list branches copy the reply into before handing it to the
        // recycler.
        ArrayList list = new ArrayList<>();
        switch (method) {
            // On code "0" the returned data is forwarded to SuccessActivity and this screen
            // closes; code "99" sends the user to log in again; any other code shows the server
            // message.
            case 100222:
                if (base.getCode().equals("0")) {
                    Intent intent = new Intent(this, SuccessActivity.class);
                    intent.putExtra("data", base.getDatas());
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
            // On code "0" the reply's list fills the recycler of the most recently built picker,
            // and the dialog is then shown.
            case 100203:
                if (base.getCode().equals("0")) {
                    list.addAll(base.getListData());
                    recyclerView.setData(list);
                    dialog.show();
                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(base.getMsg());
                }
                break;
            // Both values share the list handling of the case above.
            case 100212:
            case 100216:
                if (base.getCode().equals("0")) {
                    list.addAll(base.getListData());
                    recyclerView.setData(list);
                    dialog.show();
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
        return R.layout.activity_prize_collection;
    }
}
