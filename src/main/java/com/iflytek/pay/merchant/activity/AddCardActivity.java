/*
 * Collects a credit card's number, reserved mobile, expiry date and the holder's name and ID, then
 * asks the server to send a binding verification code. The isAuth extra picks the mode: 0 lets the
 * user type name and ID, while any other value locks those fields, shows masked profile data, and
 * later submits the unmasked profile values. Submitting first looks up the device's public IP on a
 * worker thread and then calls sendCodeBandInfo. Reply 100205 either opens AddCardOverActivity
 * with the returned sequence number or ends the flow. The bank picker dialog is built on each tap
 * and is filled and shown only when reply 100206 arrives.
 */
package com.iflytek.pay.merchant.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.base.adapter.RefreshViewAdapter;
import com.base.baseClass.BaseActivity;
import com.base.config.AppConfig;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityAddCardBinding;
import com.iflytek.pay.merchant.models.BankList;
import com.iflytek.pay.merchant.utils.MaskUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCardActivity extends BaseActivity<ActivityAddCardBinding> {
    /**
     * Rebuilt by showBankPicker on every bank-field tap and shown only from onSuccess once the
     * bank list arrives.
     */
    private Dialog bankDialog;
    private RefreshRecyclerView bankRecyclerView;
    /**
     * Public address found by fetchClientIpAndSendCode; it is written on that method's worker
     * thread and passed to sendCodeBandInfo.
     */
    private String clientIp;
    /**
     * Holds the bank last tapped in the picker dialog.
     */
    private BankList selectedBank;
    /**
     * 0 selects card-authentication mode with editable name and ID; it is read from the isAuth
     * extra and defaults to 1.
     */
    private int authMode;

    /**
     * Upper bound of the expiry picker: the current moment plus ten years, so a pick made today
     * can be at most the same day ten years on.
     */
    public static Calendar getMaxExpiryDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR,10);
        return calendar;
    }

    private void initListeners() {
        // 选择开户行
        binding.lbnkCd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the dialog with the mode-0 title but does not show it; case 100206 in
                // onSuccess shows it after the list is filled.
                showBankPicker(0);
                (new MerchantApi(AddCardActivity.this, BankList.getClassType())).queryBankList();
                loadingDialog.show();
            }
        });

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order (card number, mobile, expiry, name, ID) and stop at the
                // first empty field, so each tap shows at most one toast.
                if (binding.cardNum.getText() == null || binding.cardNum.getText().toString().isEmpty()) {
                    showToast("请输入卡号");
                    return;
                }
                if (!(binding.rekMobile.getText() != null && !binding.rekMobile.getText().toString().isEmpty())) {
                        showToast("请输入银行预留手机号");
                    return;
                }
                if (!(binding.validate.getText() != null && !binding.validate.getText().toString().isEmpty())) {
                    showToast("请输入信用卡有效期");
                    return;
                }

                if (binding.mercName.getText() == null || binding.mercName.getText().toString().isEmpty()){
                    showToast("请输入姓名");
                    return;
                }
                if (binding.idno.getText() == null || binding.idno.getText().toString().isEmpty()){
                    showToast("请输入身份证号码");
                    return;
                }
                // The spinner goes up before the IP lookup starts, because both the lookup and the
                // request run off the main thread.
                loadingDialog.show();
             fetchClientIpAndSendCode();
            }
        });
    }

    /**
     * Opens a year/month/day picker limited to now through getMaxExpiryDate and writes the pick
     * into the validate field; for example, 5 March 2030 becomes 2030-03-05.
     */
    private void showDatePicker() {
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                binding.validate.setText(formatDate(date));
            }
        })
                .setRangDate(Calendar.getInstance(),getMaxExpiryDate())
                .setType(new boolean[]{true, true, true, false, false, false}) // 只显示年、月、日
                .setLabel("", "", "", "", "", "")
                .setTextColorCenter(getResources().getColor(R.color.colorPrimaryDark))
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(getResources().getColor(R.color.black_16))
                .setTitleText("请选择截止有效期")
                .setSubCalSize(16)
                .build();
        // The wheel starts on today, which is the lower end of the range.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    @Override
    protected void initViews() {
        // Any value other than 0, including a missing extra, takes the add-card branch.
        authMode = getIntent().getIntExtra("isAuth",1);
        binding.btnLeft.setOnClickListener(view -> finishWithAnimation());
        if(authMode == 0){
            binding.mercName.setFocusableInTouchMode(true);
            binding.idno.setFocusableInTouchMode(true);
            binding.titleName.setText("信用卡认证");
        }else {
            // In add-card mode, name and ID cannot be edited; the unmasked values are read from
            // the profile again at send time.
            binding.mercName.setFocusableInTouchMode(false);
            binding.idno.setFocusableInTouchMode(false);
            binding.titleName.setText("添加信用卡");
            String idno = MaskUtil.maskMiddle(HKApplication.getMerchantInfo().getIdno());
            // Keeps only the first character of the legal name followed by "**".
            binding.mercName.setText(HKApplication.getMerchantInfo().getLegalName().substring(0,1) + "**");
            binding.idno.setText(idno);
        }
        // 监听事件初始化
        initListeners();
    }

    // 获取公网 IP 后提交绑卡申请
    public void fetchClientIpAndSendCode() {
        // HttpURLConnection cannot be used on Android's main thread, so the lookup runs on a new
        // thread; the server request below is also issued from that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String ip = "";
                HttpURLConnection conn = null;
                try{
                    // The reply from this endpoint wraps a JSON object in other text, so the
                    // object is cut out further down.
                    URL url = new URL("https://pv.sohu.com/cityjson?ie=utf-8");
                    conn = (HttpURLConnection)url.openConnection();
                    if(conn.getResponseCode() == HttpURLConnection.HTTP_OK){
                        InputStream is = conn.getInputStream();
                        BufferedReader br = new BufferedReader(new InputStreamReader(is,"utf-8"));
                        StringBuilder sb = new StringBuilder();
                        // When this loop ends ip is null. It becomes the "cip" value only if
                        // the JSON parses, and optString gives "" when the key is missing. A
                        // non-200 reply leaves it "". So clientIp ends up as the address, "" or
                        // null.
                        while((ip = br.readLine())!=null){
                            sb.append(ip + "\n");
                        }
                        is.close();
                        // The slice runs from the first '{' to the first '}' inclusive. If there
                        // is no brace, or a '}' comes before the first '{', msg is null and
                        // parsing is skipped. A nested object would be cut at its first closing
                        // brace.
                        int start = sb.indexOf("{");
                        int end = sb.indexOf("}");
                        String msg = start >= 0 && end > start ? sb.substring(start, end + 1) : null;//msg字符串就是所得到的IP信息
                        if(msg != null)
                        {
                            try
                            {
                                // 将字符串转为json
                                JSONObject jsonItem = new JSONObject(msg);
                                // 获取键名为"cip"的字段值
                                ip = jsonItem.optString("cip");
                            }
                            catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Disconnect runs on every path, including failures after the connection was
                    // opened.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                clientIp = ip;
                // Mode 0 sends the typed name and ID. Otherwise the fields hold only masked text,
                // so the full profile values are sent instead.
                if(authMode == 0){
                    (new MerchantApi(AddCardActivity.this, Base.getClassType())).sendCodeBandInfo(binding.mercName.getText().toString(), binding.idno.getText().toString(), binding.cardNum.getText().toString(),
                            binding.rekMobile.getText().toString(),binding.validate.getText().toString(), clientIp,authMode);
                }else {
                    (new MerchantApi(AddCardActivity.this, Base.getClassType())).sendCodeBandInfo(HKApplication.getMerchantInfo().getLegalName(), HKApplication.getMerchantInfo().getIdno(), binding.cardNum.getText().toString(),
                            binding.rekMobile.getText().toString(),binding.validate.getText().toString(), clientIp,authMode);
                }
                loadingDialog.show();
            }
        }).start();
    }
    /**
     * Builds a full-width dialog pinned to the bottom whose rows show each bank's name. Tapping a
     * row fills lbnkCd, stores the bank and closes the dialog. The argument only sets the title
     * when it is 0.
     */
    private void showBankPicker(int i) {
        bankDialog = new Dialog(this, R.style.dialog03);
        bankDialog.setContentView(R.layout.pop_getbank);
        TextView title = (TextView) bankDialog.findViewById(R.id.title);
        bankRecyclerView = bankDialog.findViewById(R.id.recycler);
        bankRecyclerView.setItemLayout(R.layout.item_bank, new RefreshViewAdapter.ItemConverter() {
            @Override
            public void convert2(int i, BaseViewHolder baseViewHolder, Object o) {
                Log.e("item",o.toString());
                BankList bank = (BankList)o;
                baseViewHolder.setText(R.id.item_name,bank.getBnkNm());
                baseViewHolder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.lbnkCd.setText(bank.getBnkNm());
                        selectedBank = bank;
                        bankDialog.cancel();
                    }
                });
            }
        });
        if(i == 0){
            title.setText("请选择开户行");
        }
        // Window size and gravity are set after the content view. The height is half the screen,
        // e.g. 1920 becomes 960.
        WindowManager.LayoutParams params = bankDialog.getWindow().getAttributes();
        params.width = AppConfig.screenWidth;
        params.height = AppConfig.screenHeight/2;
        bankDialog.getWindow().setAttributes(params);
        bankDialog.getWindow().setGravity(Gravity.BOTTOM);
    }


    private String formatDate(Date date) {
        // A new formatter is made on each call and gives zero-padded yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onSuccess(Base obj, int request_code) {
        super.onSuccess(obj, request_code);
        // 100205 is the reply to the binding-code request, and 100206 is the reply to the bank
        // list query.
        switch (request_code) {
            // 绑卡申请
            case 100205:
                // Code 0 means the SMS was sent, and datas carries the sequence number the confirm
                // screen needs. Code 1 ends at once with a success toast. Code 99 sends the user
                // to login.
                if (obj.getCode().equals("0")) {
                    onLoadStep();
                    String seqNo = obj.getDatas();
                    Intent intent = new Intent(this, AddCardOverActivity.class);
                    intent.putExtra("seqNo",seqNo);
                    // In add-card mode these fields hold masked text, so the next screen receives
                    // only the masked name and ID.
                    intent.putExtra("name",binding.mercName.getText().toString());
                    intent.putExtra("idno",binding.idno.getText().toString());
                    intent.putExtra("isAuth",authMode);
                    intent.putExtra("rekMobile",binding.rekMobile.getText().toString());
                    launchActivity(intent);
                    finishWithAnimation();
                } else if (obj.getCode().equals("1")){
                    if(authMode == 0){
                        showToast("认证成功");
                    }else {
                        showToast("添加成功");
                    }
                    finishWithAnimation();
                }else if (obj.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                }else {
                    onLoadStep();
                    showTip(obj.getMsg());
                }
                break;
            case 100206:
                if (obj.getCode().equals("0")) {
                    onLoadStep();
                    // The reply's items are copied into a new list before being handed to the
                    // recycler.
                    List<Object> list1 = obj.getListData();
                    List<Object> list = new ArrayList<>();
                    list.addAll(list1);
                    // bankRecyclerView and bankDialog are the ones built by the showBankPicker
                    // call on the same tap.
                    bankRecyclerView.setData(list);
                    bankDialog.show();
                } else if (obj.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                }else {
                    onLoadStep();
                    showTip(obj.getMsg());
                }
                break;
        }

    }
}
