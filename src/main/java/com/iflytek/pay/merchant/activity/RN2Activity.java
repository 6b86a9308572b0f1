/*
 * Collects the settlement bank-account details for one step of merchant authorization and passes
 * them to RN3Activity. There are two variants: intentType 0 fills the MicroAuthVo read from
 * RN1Activity.microAuth, and any other value fills RN1Activity.standardAuth. Fields are prefilled
 * from intent extras and from the merchant-info response. Bank, province and city choices come
 * from a bottom-sheet picker, and the list for that picker is delivered later through onSuccess.
 * The mode, isHave and code fields connect each request to its response, deciding whether the
 * response auto-selects a stored value or opens the picker. onPause copies the screen into the
 * shared auth object, and onResume copies it back.
 */
package com.iflytek.pay.merchant.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.base.adapter.RefreshViewAdapter;
import com.base.baseClass.BaseActivity;
import com.base.config.AppConfig;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityRN2Binding;
import com.iflytek.pay.merchant.models.AreaBean;
import com.iflytek.pay.merchant.models.BankList;
import com.iflytek.pay.merchant.models.MercInfoBeans;
import com.iflytek.pay.merchant.models.MicroAuthVo;
import com.iflytek.pay.merchant.models.ProBean;
import com.iflytek.pay.merchant.models.StandardAuthVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for entering the bank account, the phone number and the province and city of the
 * account-opening branch.
 */
public class RN2Activity extends BaseActivity<ActivityRN2Binding> {

    /**
     * Recreated by every showPicker call, so responses always fill and show the most recently
     * built picker.
     */
    private Dialog dialog;
    /**
     * Reference to the object held in RN1Activity.microAuth, not a copy, so every setter here
     * changes that shared object.
     */
    private MicroAuthVo microAuthVo;
    private StandardAuthVo standardAuthVo;
    private String bankName;
    private int intentType; //是否标准商户
    /**
     * Read by the bank-list branch of onSuccess. 0 matches the intent bankName, 1 matches bankId,
     * 3 matches entBankName, and 2 is set when the user opens the bank picker.
     */
    private int mode = 0;    //0：默认选中银行，1：查询商户默认选中银行，2：列表显示银行，3：按企业开户行查询
    /**
     * The picker's list, replaced together with dialog in showPicker.
     */
    private RefreshRecyclerView recycler;
    private BankList bankList;
    /**
     * Province chosen in the picker or matched from merchant info; the city picker is refused
     * while this is null or has an empty code.
     */
    private ProBean proData;
    private AreaBean areaData;
    private String bankId;
    private String entBankName;
    /**
     * When true, list responses auto-select the stored code instead of opening the picker. Every
     * user-opened picker resets it to false before querying.
     */
    private boolean isHave;
    /**
     * Static handle to the live screen; onDestroy clears it.
     */
    public static Activity instance;
    private String bankNumber;
    private String provinceCode;
    private String areaCode;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        //调用商户信息接口
        if (HKApplication.getCurrentUser().getMercId()!=null &&!HKApplication.getCurrentUser().getMercId().isEmpty()){
            new MerchantApi(this, MercInfoBeans.getClassType()).queryMercInfo();
        }

        instance=this;
        binding.btnLeft.setOnClickListener(view -> finishWithAnimation());

        intentType = getIntent().getIntExtra("intentType", 0);
        bankNumber =  getIntent().getStringExtra("banknumber"); //银行卡
        bankName = getIntent().getStringExtra("bankName");    //银行名称
        // An intent bank name starts a bank-list query while mode is still 0, so the response
        // matches this name instead of opening a list.
        if (bankName!=null && !bankName.isEmpty()){
            new MerchantApi(this, BankList.getClassType()).queryBankList();
            loadingDialog.show();
        }

        // Micro merchants hide the standard-only section and put the card number in setCardNo;
        // otherwise it goes to entAccNo.
        if (intentType==0){
            binding.setCardNo.setText(bankNumber);
            binding.biaozhunLin.setVisibility(View.GONE);
            binding.biaozhunTishi.setVisibility(View.GONE);
            microAuthVo = RN1Activity.microAuth;
        }else {
            binding.entAccNo.setText(bankNumber);
            standardAuthVo = RN1Activity.standardAuth;
        }

        //选择开户银行
        binding.entAccBnkNm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is built before the query so the response has a dialog to fill. mode
                // 2 keeps the response out of the name-matching branch, and isHave false makes it
                // show the list.
                isHave = false;
                showPicker(4);
                mode=2 ;
                new MerchantApi(RN2Activity.this, BankList.getClassType()).queryBankList();
                loadingDialog.show();
            }
        });

        //开户行所在省
        binding.bankPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHave = false;
                // Type 1 binds ProBean rows; choosing one also clears any chosen city.
                showPicker(1);
                new MerchantApi(RN2Activity.this, ProBean.getClassType()).queryProList();
                loadingDialog.show();
            }
        });

        //开户行所在城市
        binding.bankArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // City codes are queried per province, so a province code must already be known.
                if (proData==null || proData.getCode().isEmpty()){
                    showToast("请先选择开户行所在省");
                    return;
                }
                isHave = false;
                showPicker(2);
                new MerchantApi(RN2Activity.this, AreaBean.getClassType()).queryCityList(proData.getCode());
                loadingDialog.show();
            }
        });

        //结算账号类型
        binding.selectAccountType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account-type list is built locally with no network call. Its two strings are
                // compared later, with "对公" mapped to "0" and anything else to "1".
                showPicker(3);
                List<String > stringList = new ArrayList<>();
                List<String> type = new ArrayList<>();
                type.add("对公");
                type.add("对私");
                stringList.addAll(type);
                recycler.setData(stringList);
                dialog.show();
            }
        });

        // Passed through to RN3Activity unchanged on both paths.
        HashMap fileImageMap = (HashMap) getIntent().getSerializableExtra("fileImageMap");
        binding.next.setOnClickListener(v -> {
            Intent intent = new Intent(this, RN3Activity.class);
            // Checks run in a fixed order, and the first empty field shows its hint and stops the
            // launch.
            if (binding.tel.getText()==null || binding.tel.getText().toString().isEmpty()){
                showTip(binding.tel.getHint());
                return;
            }
            if (intentType==0){
                // The micro path requires the card number, province and city text.
                if (binding.setCardNo.getText()==null || binding.setCardNo.getText().toString().isEmpty()){
                    showTip(binding.setCardNo.getHint());
                    return;
                }

                if (binding.bankPro.getText()==null || binding.bankPro.getText().toString().isEmpty()){
                    showToast(binding.bankPro.getHint()+"开户行所在省");
                    return;
                }

                if (binding.bankArea.getText()==null || binding.bankArea.getText().toString().isEmpty()){
                    showToast(binding.bankArea.getHint()+"开户行所在城市");
                    return;
                }
                // Written only after all micro checks pass.
                microAuthVo.setSetCardNo(binding.setCardNo.getText().toString()); //银行账号
                microAuthVo.setTel(binding.tel.getText().toString()); //手机号

                // proData can be null while bankPro shows restored text. In that case the codes
                // already stored in the object are kept.
                if (proData!=null){
                    microAuthVo.setBankPro(proData.getCode());  //开户行所在省code
                    microAuthVo.setBankProName(proData.getName());
                }
                if (areaData!=null){
                    microAuthVo.setBankArea(areaData.getCode());//开户行所在城市code;
                    microAuthVo.setBankAreaName(areaData.getName());
                }
                intent.putExtra("microAuthVo", microAuthVo);
            }else {
                // Standard merchants always need account type, bank name, account name and account
                // number.
                if (binding.accountType.getText()==null || binding.accountType.getText().toString().isEmpty()){
                    showTip(binding.accountType.getHint());
                    return;
                }

                if (binding.entAccBnkNm.getText()==null || binding.entAccBnkNm.getText().toString().isEmpty()){
                    showTip(binding.entAccBnkNm.getHint());
                    return;
                }

                if (binding.entAccNm.getText()==null || binding.entAccNm.getText().toString().isEmpty()){
                    showTip(binding.entAccNm.getHint());
                    return;
                }

                if (binding.entAccNo.getText()==null || binding.entAccNo.getText().toString().isEmpty()){
                    showTip(binding.entAccNo.getHint());
                    return;
                }

                // Shows the standard-only section once the four required fields are present.
                binding.biaozhunLin.setVisibility(View.VISIBLE);
                standardAuthVo.setEntAccBnkNm(binding.entAccBnkNm.getText().toString()); //开户行
                standardAuthVo.setTel(binding.tel.getText().toString()); //手机号
                standardAuthVo.setEntAccNm(binding.entAccNm.getText().toString()); //名字
                // The merchant name takes the same text as the account name.
                standardAuthVo.setMercName(binding.entAccNm.getText().toString());
                standardAuthVo.setEntAccNo(binding.entAccNo.getText().toString()); //账号
                standardAuthVo.setSetCardNo(binding.setCardNo.getText().toString()); //卡号
                //账户类型
                if (binding.accountType.getText().toString().equals("对公")){
                    standardAuthVo.setAccountType("0");
                }else{
                    standardAuthVo.setAccountType("1");


                    // These checks apply only to "对私" accounts. They run after the setters above,
                    // so on an early return the shared object already holds the new values.
                    if (binding.setCardNo.getText()==null || binding.setCardNo.getText().toString().isEmpty()){
                        showTip(binding.setCardNo.getHint());
                        return;
                    }

                    if (binding.bankPro.getText()==null || binding.bankPro.getText().toString().isEmpty()){
                        showToast(binding.bankPro.getHint()+"开户行所在省");
                        return;
                    }

                    if (binding.bankArea.getText()==null || binding.bankArea.getText().toString().isEmpty()){
                        showToast(binding.bankArea.getHint()+"开户行所在城市");
                        return;
                    }
                }

                // Province and city codes are copied only when chosen or matched in this screen.
                if (proData!=null){
                    standardAuthVo.setBankPro(proData.getCode());  //开户行所在省code
                    standardAuthVo.setBankProName(proData.getName());
                }
                if (areaData!=null){
                    standardAuthVo.setBankArea(areaData.getCode());//开户行所在城市code;
                    standardAuthVo.setBankAreaName(areaData.getName());
                }

                intent.putExtra("standardAuthVo", standardAuthVo);
            }
            intent.putExtra("fileImageMap", fileImageMap);
            // RN3Activity receives intentType so it can tell which auth object was sent.
            intent.putExtra("intentType", intentType);
            launchActivity(intent);
        });
    }



    /**
     * 保存填写数据
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Copies the form into the shared auth object so the values survive leaving the screen and
        // are shown again by onResume.
        if (intentType==0){
            microAuthVo.setSetCardNo(binding.setCardNo.getText().toString()); //银行账号
            microAuthVo.setTel(binding.tel.getText().toString()); //手机号
            if (proData!=null){
                microAuthVo.setBankPro(proData.getCode());  //开户行所在省code
                microAuthVo.setBankProName(proData.getName());
            }
            if (areaData!=null){
                microAuthVo.setBankArea(areaData.getCode());//开户行所在城市code;
                microAuthVo.setBankAreaName(areaData.getName());
            }
        }else {
            standardAuthVo.setEntAccBnkNm(binding.entAccBnkNm.getText().toString()); //开户行
            standardAuthVo.setTel(binding.tel.getText().toString()); //手机号
            standardAuthVo.setEntAccNm(binding.entAccNm.getText().toString()); //名字
            standardAuthVo.setMercName(binding.entAccNm.getText().toString());
            standardAuthVo.setEntAccNo(binding.entAccNo.getText().toString()); //账号
            standardAuthVo.setSetCardNo(binding.setCardNo.getText().toString()); //卡号
            //账户类型
            if (binding.accountType.getText().toString().equals("对公")){
                standardAuthVo.setAccountType("0");
            }else if (!binding.accountType.getText().toString().isEmpty()){
                standardAuthVo.setAccountType("1");
            }
            // Without a picked province or city object, the previously stored codes remain.
            if (proData!=null){
                standardAuthVo.setBankPro(proData.getCode());  //开户行所在省code
                standardAuthVo.setBankProName(proData.getName());
            }
            if (areaData!=null){
                standardAuthVo.setBankArea(areaData.getCode());//开户行所在城市code;
                standardAuthVo.setBankAreaName(areaData.getName());
            }
        }
    }


    /**
     * 恢复数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        //恢复数据
        if (intentType==0){
            // Micro values are restored only when a card number was saved, so an empty object does
            // not blank fields filled from the intent.
            if (microAuthVo!=null && microAuthVo.getSetCardNo()!=null && !microAuthVo.getSetCardNo().isEmpty()){
                binding.setCardNo.setText(microAuthVo.getSetCardNo());
                binding.tel.setText(microAuthVo.getTel());
                binding.bankPro.setText(microAuthVo.getBankProName());
                binding.bankArea.setText(microAuthVo.getBankAreaName());
            }
        }else if (intentType==1){
            if (standardAuthVo!=null){
                // "0" shows "对公" and any other non-null type shows "对私", the reverse of the
                // mapping in onPause.
                if (standardAuthVo.getAccountType() != null) {
                    if (standardAuthVo.getAccountType().equals("0")) {
                        binding.accountType.setText("对公");
                    } else {
                        binding.accountType.setText("对私");
                    }
                }

                binding.entAccBnkNm.setText(standardAuthVo.getEntAccBnkNm());
                binding.entAccNm.setText(standardAuthVo.getEntAccNm());
                binding.entAccNo.setText(standardAuthVo.getEntAccNo());
                // Null checks keep fields filled by the intent or merchant info when the object
                // has no value yet.
                if (standardAuthVo.getSetCardNo() != null) {
                    binding.setCardNo.setText(standardAuthVo.getSetCardNo());
                }

                if (standardAuthVo.getTel() != null) {
                    binding.tel.setText(standardAuthVo.getTel());
                }

                if (standardAuthVo.getBankProName() != null) {
                    binding.bankPro.setText(standardAuthVo.getBankProName());
                }

                if (standardAuthVo.getBankAreaName() != null) {
                    binding.bankArea.setText(standardAuthVo.getBankAreaName());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points to this screen, so a newer instance stays registered.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * 创建选择弹窗
     * @param mode 弹窗类型
     */
    private void showPicker(final int mode) {
        // A fresh dialog and list each call. The mode parameter hides the field of the same name,
        // so the switch below uses the argument.
        dialog = new Dialog(this, R.style.dialog03);
        dialog.setContentView(R.layout.pop_getbank);
        TextView titleView = (TextView) dialog.findViewById(R.id.title);
        recycler = (RefreshRecyclerView) dialog.findViewById(R.id.recycler);
        recycler.setItemLayout(R.layout.item_bank, new RefreshViewAdapter.ItemConverter() {
            @Override
            public void convert2(int pos, BaseViewHolder holder, Object data) {
                // The title is set while rows bind, so it appears once the list is filled.
                switch (mode){
                    case 0:
                        titleView.setText("请选择开户行");
                        BankList bankList = (BankList) data;
                        holder.setText(R.id.item_name, bankList.getBnkNm());
                        holder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Type 0 only keeps the chosen BankList in the field and changes
                                // no text.
                                RN2Activity.this.bankList = bankList;
                                dialog.cancel();
                            }
                        });
                        break;
                    case 1:
                        titleView.setText("请选择开户行所在省");
                        ProBean proBean = (ProBean) data;
                        holder.setText(R.id.item_name, proBean.getName());
                        holder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A new province invalidates the city, so both the city text and
                                // areaData are cleared.
                                binding.bankPro.setText(proBean.getName());
                                proData = proBean;
                                binding.bankArea.setText("");
                                areaData = null;
                                dialog.cancel();
                            }
                        });
                        break;
                    case 2:
                        titleView.setText("请选择开户行所在市");
                        AreaBean area = (AreaBean) data;
                        holder.setText(R.id.item_name, area.getName());
                        holder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.bankArea.setText(area.getName());
                                areaData=area;
                                dialog.cancel();
                            }
                        });
                        break;
                    case 3:
                        titleView.setText("请选择结算账户类型");
                        String type = (String) data;
                        holder.setText(R.id.item_name, type);
                        holder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The chosen string becomes the account type shown, which onPause
                                // and the next button then map to "0" or "1".
                                binding.accountType.setText((String) data);
                                dialog.cancel();
                            }
                        });
                        break;
                    case 4:
                        titleView.setText("请选择开户行");
                        BankList list = (BankList) data;
                        holder.setText(R.id.item_name, list.getBnkNm());
                        holder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Type 4 changes only the displayed bank name and leaves the
                                // bankList field untouched.
                                binding.entAccBnkNm.setText(list.getBnkNm());
                                dialog.cancel();
                            }
                        });
                        break;
                }
            }
        });
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Full screen width, half of AppConfig's screen height, anchored to the bottom.
        params.width = AppConfig.screenWidth;
        params.height = AppConfig.screenHeight / 2;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onSuccess(Base base, int requestCode) {
        super.onSuccess(base, requestCode);
        // onLoadStep runs for every response, and again in each error branch.
        onLoadStep();
        // Shared holder used to pass any response list to the picker.
        List<Object> strings = new ArrayList<>();
        switch (requestCode) {
            //查询开户行
            case 100206:
                // In each case, code "0" is success, "99" shows a login toast and opens
                // LoginActivity, and any other code shows the server message.
                if (base.getCode().equals("0")) {
                    List<BankList> bankLists = base.getListData();
                    // Removes only the first bank whose name contains "工商", because of the break.
                    // No index is skipped by the removal since the loop ends there.
                    for (int i = 0; i < bankLists.size(); i++) {
                        if (bankLists.get(i).getBnkNm().contains("工商")) {
                            bankLists.remove(i);
                            break;
                        }
                    }
                    // mode 0 looks for an exact bankName match. For example, the intent name equal
                    // to an entry's getBnkNm stores that entry for micro merchants, or shows the
                    // name for standard ones.
                    if (mode==0) {
                        for (int i = 0; i < bankLists.size(); i++) {
                            if (bankName.equals(bankLists.get(i).getBnkNm())) {
                                if (intentType==0){
                                    bankList = bankLists.get(i);
                                }else {
                                    binding.entAccBnkNm.setText(bankName);
                                }
                                break;
                            }
                        }
                    }else if (isHave){
                        // No break here, so when several entries share a code, the last one wins.
                        for (int i = 0; i < bankLists.size(); i++) {
                            // mode 3 compares the merchant's entAccBnkNm with each bank code
                            // (getLbnkCd) and shows the matching bank's name. Any other mode
                            // compares bankId with the code and stores the entry.
                            if (mode==3) {
                                if (entBankName.equals(bankLists.get(i).getLbnkCd())) {
                                    binding.entAccBnkNm.setText(bankLists.get(i).getBnkNm());
                                }
                            } else if (bankId.equals(bankLists.get(i).getLbnkCd())) {
                                bankList = bankLists.get(i);
                            }
                        }
                    }else {
                        // Showing the list relies on showPicker having built dialog and recycler
                        // before the query was sent.
                        strings.addAll(bankLists);
                        recycler.setData(strings);
                        dialog.show();
                    }
                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(base.getMsg());
                }
                break;

            //所属省
            case 100203:
                if (base.getCode().equals("0")) {
                    List<ProBean> proBeans = base.getListData();
                    // isHave is true only for queries started from merchant info, which select the
                    // province whose code equals provinceCode.
                    if (isHave) {
                        for (int i = 0; i < proBeans.size(); i++) {
                            if (provinceCode.equals(proBeans.get(i).getCode())) {
                                proData = proBeans.get(i);
                                binding.bankPro.setText(proData.getName());
                            }
                        }
                    }else {
                        strings.addAll(proBeans);
                        recycler.setData(strings);
                        dialog.show();
                    }

                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(base.getMsg());
                }
                break;

            //所属市
            case 100212:
                if (base.getCode().equals("0")) {
                    List<AreaBean> areaBeans = base.getListData();
                    // Auto-selects the city whose code equals areaCode; otherwise the list goes to
                    // the city picker.
                    if (isHave) {
                        for (int i = 0; i < areaBeans.size(); i++) {
                            if (areaCode.equals(areaBeans.get(i).getCode())){
                                areaData = areaBeans.get(i);
                                binding.bankArea.setText(areaData.getName());
                            }
                        }
                    }else {
                        strings.addAll(areaBeans);
                        recycler.setData(strings);
                        dialog.show();
                    }
                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(base.getMsg());
                }
                break;

            //商户信息
            case 100213:
                if (base.getCode().equals("0")){
                    MercInfoBeans mercInfo = (MercInfoBeans) base.getData();
                    // The merchant's int account type 0 shows "对公" and any other value shows "对私".
                    if (mercInfo.getMercInfo().getAccountType()==0) {
                        binding.accountType.setText("对公");
                    }else {
                        binding.accountType.setText("对私");
                    }
                    binding.tel.setText(mercInfo.getMercInfo().getTel());
                    binding.entAccBnkNm.setText(mercInfo.getMercInfo().getEntAccBnkNm());
                    binding.entAccNm.setText(mercInfo.getMercInfo().getEntAccNm());
                    // Falls back to the merchant name when no account name was returned.
                    if (binding.entAccNm.getText()==null || binding.entAccNm.getText().toString().isEmpty()){
                        binding.entAccNm.setText(mercInfo.getMercInfo().getMercName());
                    }
                    // An account number from the intent takes precedence over the stored one.
                    if (bankNumber==null || bankNumber.isEmpty()){
                        if (mercInfo.getMercInfo().getEntAccNo()!=null && !mercInfo.getMercInfo().getEntAccNo().isEmpty()) {
                            binding.entAccNo.setText(mercInfo.getMercInfo().getEntAccNo());
                        }
                    }

                    //标准商户
                    if (intentType!=0){
                        if (mercInfo.getMercInfo().getSetCardNo()!=null && !mercInfo.getMercInfo().getSetCardNo().isEmpty()) {
                            binding.setCardNo.setText(mercInfo.getMercInfo().getSetCardNo());
                        }
                    }else {
                        if ((bankNumber==null || bankNumber.isEmpty())){
                            if (mercInfo.getMercInfo().getSetCardNo()!=null && !mercInfo.getMercInfo().getSetCardNo().isEmpty()) {
                                binding.setCardNo.setText(mercInfo.getMercInfo().getSetCardNo());
                            }
                        }
                    }

                    binding.edAccountName.setText(mercInfo.getMercInfo().getAccountName());

                    //银行名称
                    if (intentType==0){
                        // A micro merchant without an intent bank name resolves its stored bankId
                        // through a bank-list query with mode 1.
                        if ((bankName==null || bankName.isEmpty())){
                            if (mercInfo.getMercInfo().getBankId()!=null && !mercInfo.getMercInfo().getBankId().isEmpty()) {
                                bankId = mercInfo.getMercInfo().getBankId();
                                isHave=true;
                                mode=1;
                                new MerchantApi(this, BankList.getClassType()).queryBankList();
                                loadingDialog.show();
                            }
                        }
                    }else {
                        // A standard merchant can start two bank queries, first mode 3 and then
                        // mode 1. Because mode is one field, a response handled after the second
                        // assignment takes the bankId path.
                        if ((bankName==null || bankName.isEmpty())){
                            if (mercInfo.getMercInfo().getEntAccBnkNm()!=null && !mercInfo.getMercInfo().getEntAccBnkNm().isEmpty()){
                                entBankName = mercInfo.getMercInfo().getEntAccBnkNm();
                                isHave=true;
                                mode=3;
                                new MerchantApi(this, BankList.getClassType()).queryBankList();
                                loadingDialog.show();
                            }
                        }

                        if (mercInfo.getMercInfo().getBankId()!=null && !mercInfo.getMercInfo().getBankId().isEmpty()){
                            bankId = mercInfo.getMercInfo().getBankId();
                            isHave=true;
                            mode=1;
                            new MerchantApi(this, BankList.getClassType()).queryBankList();
                            loadingDialog.show();
                        }
                    }


                    //省份
                    if (mercInfo.getMercInfo().getBankPro()!=null && !mercInfo.getMercInfo().getBankPro().isEmpty()) {
                        provinceCode = mercInfo.getMercInfo().getBankPro();
                        isHave = true;
                        new MerchantApi(this, ProBean.getClassType()).queryProList();
                        loadingDialog.show();
                    }

                     //城市
                    if (mercInfo.getMercInfo().getBankArea()!=null && !mercInfo.getMercInfo().getBankArea().isEmpty()) {
                        areaCode = mercInfo.getMercInfo().getBankArea();
                        isHave = true;
                        // The city query uses provinceCode, which is set above only when a
                        // province was stored; otherwise it keeps its earlier value.
                        new MerchantApi(this, AreaBean.getClassType()).queryCityList(provinceCode);
                        loadingDialog.show();
                    }

                    // Called on success too, after all follow-up queries have been started.
                    onLoadStep();
                }else if (base.getCode().equals("99")) {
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
