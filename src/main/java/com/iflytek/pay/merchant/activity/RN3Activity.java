/*
 * Collects the business-detail part of a merchant real-name form: business address, location,
 * industry and MCC codes, a check code, merchant attributes and up to six extra photos. It then
 * uploads everything as JSON together with the images gathered in earlier steps. The form state
 * lives in an auth object shared statically with RN1Activity: microAuth when intentType is 0,
 * standardAuth otherwise. onPause copies widget values into that object and onResume copies them
 * back, so trips to the camera, gallery or scanner keep the input. Pickers work in two phases: a
 * tap builds an empty dialog with showSelectDialog and fires a MerchantApi query, and onSuccess
 * fills and shows that dialog when the list arrives. For a user who already has a merchant id, the
 * stored record is fetched first, and isRecover makes the same list responses select the stored
 * codes instead of opening dialogs.
 */
package com.iflytek.pay.merchant.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.base.baseClass.BaseActivity;
import com.base.config.AppConfig;
import com.base.model.Base;
import com.base.util.ImageUtils;
import com.base.view.RefreshRecyclerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityRN3Binding;
import com.iflytek.pay.merchant.models.AreaBean;
import com.iflytek.pay.merchant.models.GetUserInfo;
import com.iflytek.pay.merchant.models.MccBean;
import com.iflytek.pay.merchant.models.MccListByIndCd;
import com.iflytek.pay.merchant.models.MercInfoBeans;
import com.iflytek.pay.merchant.models.MicroAuthVo;
import com.iflytek.pay.merchant.models.ProBean;
import com.iflytek.pay.merchant.models.StandardAuthVo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * binding, loadingDialog, showTip, showToast, onLoadStep, finishWithAnimation and launchActivity
 * are used here but not declared, so they come from BaseActivity. The onSuccess and onError
 * overrides receive every MerchantApi reply, told apart by request code.
 */
public class RN3Activity extends BaseActivity<ActivityRN3Binding> {
    /**
     * Bottom sheet with camera, gallery and cancel buttons. initPopupWindow builds it once, and
     * all six photo slots reuse it; only imageType tells them apart.
     */
    private PopupWindow popupWindow;
    /**
     * Replaced on each showSelectDialog call. The list handlers in onSuccess show whichever
     * instance is current, so the dialog must be built before its query is sent.
     */
    Dialog selectDialog;
    /**
     * 0 selects the micro-merchant flow backed by microAuth; any other value selects the standard
     * flow backed by standardAuth. It is also sent to the MCC queries as intentType + 1, so micro
     * sends 1 and standard sends 2.
     */
    private int intentType;
    /**
     * Request codes for startActivityForResult; onActivityResult switches on REQUEST_CAMERA and
     * REQUEST_GALLERY.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_GALLERY = 101;
    private static final int REQUEST_RESERVED = 102;
    private static final int REQUEST_PERMISSION_EXTRA = 102;
    /**
     * Codes passed to ActivityCompat.requestPermissions by the gallery and camera buttons of the
     * photo popup.
     */
    private static final int REQUEST_READ_STORAGE = 103;
    private static final int REQUEST_WRITE_STORAGE = 104;
    /**
     * The window's own attributes object, kept so the dim level can be set to 0.5 when the photo
     * popup opens and back to 1.0 when it closes. Each change only takes effect after
     * setAttributes.
     */
    private WindowManager.LayoutParams mWindowAttributes;
    /**
     * Same map instance as RN1Activity.imagePaths, keyed "rnImage1".."rnImage4" and
     * "rnImage31".."rnImage36", with local file paths as values. Writes here are visible to the
     * earlier steps.
     */
    private HashMap<String, String> imageList;
    /**
     * initViews assigns only the one matching intentType, taken from RN1Activity by reference, so
     * every setter call here also changes the object held by RN1Activity.
     */
    private MicroAuthVo microAuth;
    private StandardAuthVo standardAuth;
    /**
     * Points at the recycler inside the most recent selectDialog; setData on it fills whatever
     * dialog showSelectDialog built last.
     */
    private RefreshRecyclerView pickerList;
    /**
     * Current picker choices. Picking a new province clears city and region, a new city clears
     * region, and a new industry clears selectedMccIndustry. A child list can only be fetched once
     * its parent is chosen.
     */
    ProBean selectedProvince;
    AreaBean selectedCity;
    AreaBean selectedRegion;
    /**
     * True while list responses should auto-select stored codes instead of opening a picker. The
     * 100213 handler sets it, and each picker tap that sends a query sets it back to false.
     */
    private boolean isRecover = false;
    /**
     * Codes read from the stored merchant record and matched against list items in recover mode.
     * mccKey is compared against both the industry list and the MCC list.
     */
    private String provinceKey;
    private String cityKey;
    MccBean selectedIndustry;
    private String mccKey;
    MccListByIndCd selectedMccIndustry;
    private String regionKey;
    /**
     * Set by openCamera just before the capture intent starts and read in onActivityResult, where
     * the photo is taken from this file rather than from the result intent.
     */
    private File cameraSavePath;//拍照照片路径
    /**
     * Which of the six rn3x slots (1 to 6, for rnImage31 to rnImage36) the next camera or gallery
     * result fills. The slot's click handler sets it before the popup opens.
     */
    private int imageType = 0;
    /**
     * Ordered file paths sent with the upload, rebuilt on every submit: five for micro, eight for
     * standard.
     */
    private ArrayList<String> imageLists;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Wires the listeners, picks the micro or standard variant of the form and sets up submit
     * validation. imageList and the active auth object are assigned here, and onPause and onResume
     * both depend on them.
     */
    @Override
    protected void initViews() {
        // Only a current user with a non-empty merchant id triggers the merchant-record fetch. Its
        // reply, handled under 100213, starts the recover sequence that prefills the form.
        if (HKApplication.getCurrentUser()!=null&&HKApplication.getCurrentUser().getMercId()!=null&&!HKApplication.getCurrentUser().getMercId().isEmpty()) {
            new MerchantApi(this, MercInfoBeans.getClassType()).queryMercInfo();
        }
        binding.btnLeft.setOnClickListener(v -> finishWithAnimation()
        );


        // Captured once and mutated in place by the slot click handlers and the popup's dismiss
        // listener.
        mWindowAttributes = getWindow().getAttributes();
        initPopupWindow();

        intentType = getIntent().getIntExtra("intentType", 0);
        imageList = RN1Activity.imagePaths;
        imageLists = new ArrayList<>();
        // Filters the business address live, keeping only digits and Chinese characters.
        binding.edBusAddr.addTextChangedListener(new TextWatcher() {
            String str;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Writing the filtered text back calls this method again once. On that pass the
                // text already equals its filtered form, so no further rewrite happens. For
                // example, typing "12a号" becomes "12号" with the cursor moved to the end.
                String str2 = binding.edBusAddr.getText().toString();
                if (!str2.equals(str = RN3Activity.keepDigitsAndChinese(str2))) {
                    binding.edBusAddr.setText(str);
                    binding.edBusAddr.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        bindClickListeners();

        //校验码不显示
        if (HKApplication.getCurrentUser().getRegisterMode().equals("0")) {
            // Register mode "0" hides the check-code row. Mode "1" makes the field mandatory at
            // submit.
            binding.edMasnLinear.setVisibility(View.GONE);
        }

        // Micro hides the standard-only rows and the rn33 row, while standard hides the
        // merchant-name row. Both variants hide lineMercAbb.
        if (intentType == 0) {
            binding.lineMercAbb.setVisibility(View.GONE);//标准化商户名称
            binding.biaozhunLin.setVisibility(View.GONE);
            binding.biaozhun.setVisibility(View.GONE);
            binding.linearRn33.setVisibility(View.GONE);
            microAuth = RN1Activity.microAuth;
        } else {
            binding.lineMercAbb.setVisibility(View.GONE);
            binding.edMercNameLinear.setVisibility(View.GONE);
            standardAuth = RN1Activity.standardAuth;

        }

        //认证中 不能再次提交
        if (HKApplication.getCurrentUser().getCertStatus() != null && HKApplication.getCurrentUser().getCertStatus().equals("3")) {
            // certStatus "3" also skips the four location checks at submit.
            binding.linear.setVisibility(View.GONE);
        }
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation stops at the first empty field and shows that field's hint as the
                // message. The order is industry, MCC, check code (mode "1" only), location
                // (unless certStatus is "3"), then the type-specific fields.
                if (binding.mccCd.getText() == null || binding.mccCd.getText().toString().isEmpty()) {
                    showTip(binding.mccCd.getHint());
                    return;
                }
                if (binding.MCC.getText() == null || binding.MCC.getText().toString().isEmpty()) {
                    showTip(binding.MCC.getHint());
                    return;
                }
                if (HKApplication.getCurrentUser().getRegisterMode().equals("1")) {
                    if (binding.edMasn.getText() == null || binding.edMasn.getText().toString().isEmpty()) {
                        showTip(binding.edMasn.getHint());
                        return;
                    }
                }
                // Province, city, address and region are required unless certStatus is "3".
                if (HKApplication.getCurrentUser().getCertStatus() == null || !HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                    if (binding.mercAreaPro.getText() == null || binding.mercAreaPro.getText().toString().isEmpty()) {
                        showTip(binding.mercAreaPro.getHint());
                        return;
                    }
                    if (binding.mercAreaCity.getText() == null || binding.mercAreaCity.getText().toString().isEmpty()) {
                        showTip(binding.mercAreaCity.getHint());
                        return;
                    }
                    if (binding.edBusAddr.getText() == null || binding.edBusAddr.getText().toString().isEmpty()) {
                        showTip(binding.edBusAddr.getHint());
                        return;
                    }
                    if (binding.regionNo.getText() == null || binding.regionNo.getText().toString().isEmpty()) {
                        showTip(binding.regionNo.getHint());
                        return;
                    }
                }


                //类型
                if (intentType == 0) {
                    // Micro needs at least five entries in the shared map. The upload list is then
                    // built in a fixed order from the four earlier-step keys followed by
                    // rnImage31.
                    if (imageList.size() < 5) {
                        showToast("请上传所有实名所需图片");
                        return;
                    }
                    imageLists.clear();
                    if (imageLists.size() != 5) {
                        imageLists.add(imageList.get("rnImage1"));
                        imageLists.add(imageList.get("rnImage2"));
                        imageLists.add(imageList.get("rnImage3"));
                        imageLists.add(imageList.get("rnImage4"));
                        imageLists.add(imageList.get("rnImage31"));
                    }

                    if (binding.edMercName.getText() == null || binding.edMercName.getText().toString().isEmpty()) {
                        showTip(binding.edMercName.getHint());
                        return;
                    }
                    // Selected beans overwrite the object's codes only when the user picked
                    // something. Codes already in the object, from onPause or earlier steps, are
                    // otherwise kept as they are.
                    microAuth.setMercName(binding.edMercName.getText().toString());
                    if (selectedMccIndustry != null) {
                        microAuth.setMccCd(selectedMccIndustry.getMccCd());
                        microAuth.setMccCdName(selectedMccIndustry.getMccCdNm());
                    }
                    if (selectedProvince != null) {
                        microAuth.setMercAreaPro(selectedProvince.getCode());
                        microAuth.setMercAreaProName(selectedProvince.getName());
                    }
                    if (selectedCity != null) {
                        microAuth.setMercAreaCity(selectedCity.getCode());
                        microAuth.setMercAreaCityName(selectedCity.getName());
                    }
                    if (selectedRegion != null) {
                        microAuth.setRegionNo(selectedRegion.getCode());
                        microAuth.setRegionNoName(selectedRegion.getName());
                    }
                    // When register mode is "0" the check-code field was hidden and not validated,
                    // so an empty string may be stored here.
                    microAuth.setMasn(binding.edMasn.getText().toString());
                    microAuth.setBusAddr(binding.edBusAddr.getText().toString());

                } else {
                    // Standard needs at least eight map entries and sends keys rnImage1 to
                    // rnImage4, rnImage31, rnImage33, rnImage34 and rnImage35 in that order.
                    // rnImage32 and rnImage36 are not part of the list.
                    if (imageList.size() < 8) {
                        showToast("请上传所有实名所需图片");
                        return;
                    }
                    imageLists.clear();
                    if (imageLists.size() != 8) {
                        imageLists.add(imageList.get("rnImage1"));
                        imageLists.add(imageList.get("rnImage2"));
                        imageLists.add(imageList.get("rnImage3"));
                        imageLists.add(imageList.get("rnImage4"));
                        imageLists.add(imageList.get("rnImage31"));
                        imageLists.add(imageList.get("rnImage33"));
                        imageLists.add(imageList.get("rnImage34"));
                        imageLists.add(imageList.get("rnImage35"));
                    }
                    if (binding.edBusNo.getText() == null || binding.edBusNo.getText().toString().isEmpty()) {
                        showTip(binding.edBusNo.getHint());
                        return;
                    }
                    if (binding.stlexpd.getText() == null || binding.stlexpd.getText().toString().isEmpty()) {
                        showTip(binding.stlexpd.getHint());
                        return;
                    }
                    if (binding.stleffd.getText() == null || binding.stleffd.getText().toString().isEmpty()) {
                        showTip(binding.stleffd.getHint());
                        return;
                    }
                    if (binding.mercAttr.getText() == null || binding.mercAttr.getText().toString().isEmpty()) {
                        showTip(binding.mercAttr.getHint());
                        return;
                    }
                    // The attribute label becomes a code: the personal-merchant label gives "1",
                    // and any other text gives "9". onResume and the 100213 handler map the codes
                    // back to labels.
                    if (binding.mercAttr.getText().toString().equals("标准商户(个人)")) {
                        standardAuth.setMercAttr("1");
                    } else {
                        standardAuth.setMercAttr("9");
                    }
                    standardAuth.setMercAbb(binding.edMercAbb.getText().toString());
                    if (selectedMccIndustry != null) {
                        standardAuth.setMccCd(selectedMccIndustry.getMccCd());
                        standardAuth.setMccCdName(selectedMccIndustry.getMccCdNm());
                    }
                    if (selectedProvince != null) {
                        standardAuth.setMercAreaPro(selectedProvince.getCode());
                        standardAuth.setMercAreaProName(selectedProvince.getName());
                    }
                    if (selectedCity != null) {
                        standardAuth.setMercAreaCity(selectedCity.getCode());
                        standardAuth.setMercAreaCityName(selectedCity.getName());
                    }
                    if (selectedRegion != null) {
                        standardAuth.setRegionNo(selectedRegion.getCode());
                        standardAuth.setRegionNoName(selectedRegion.getName());
                    }

                    standardAuth.setBusNo(binding.edBusNo.getText().toString());
                    standardAuth.setStlexpd(binding.stlexpd.getText().toString());
                    standardAuth.setStleffd(binding.stleffd.getText().toString());
                    standardAuth.setBusAddr(binding.edBusAddr.getText().toString());
                    standardAuth.setMasn(binding.edMasn.getText().toString());
                }

                // The active auth object is serialized with Gson and sent, together with the
                // ordered path list, to the micro or standard endpoint. The loading dialog opens
                // after the request starts, and the reply arrives through onSuccess or onError.
                Gson gson = new Gson();
                Log.e("imageList", "" + imageLists.size());
                if (intentType == 0) {
                    String s = gson.toJson(microAuth);//转换成JSON数据
                    Log.e("json", s);
                    new MerchantApi(RN3Activity.this, Base.getClassType()).uploadJsonFiles("myManage/microAuth", s, imageLists);
                } else {

                    String s = gson.toJson(standardAuth);
                    Log.e("json", s);
                    new MerchantApi(RN3Activity.this, Base.getClassType()).uploadJsonFiles("myManage/standardAuth", s, imageLists);
                }
                loadingDialog.show();
            }
        });
    }

    /**
     * Sets listeners on the six photo slots, the scanner button, the two date fields and the five
     * pickers. The six photo handlers differ only in the imageType value they store before opening
     * the shared popup.
     */
    private void bindClickListeners() {
        binding.rn31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageType = 1;
                // The popup is anchored to the decor view at the bottom, and the window is dimmed
                // until onDismiss restores it.
                popupWindow.showAtLocation(RN3Activity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                mWindowAttributes.alpha = 0.5f;
                RN3Activity.this.getWindow().setAttributes(mWindowAttributes);
            }
        });
        binding.rn32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageType = 2;
                popupWindow.showAtLocation(RN3Activity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                mWindowAttributes.alpha = 0.5f;
                RN3Activity.this.getWindow().setAttributes(mWindowAttributes);
            }
        });
        binding.rn33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageType = 3;
                popupWindow.showAtLocation(RN3Activity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                mWindowAttributes.alpha = 0.5f;
                RN3Activity.this.getWindow().setAttributes(mWindowAttributes);
            }
        });
        binding.rn34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageType = 4;
                popupWindow.showAtLocation(RN3Activity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                mWindowAttributes.alpha = 0.5f;
                RN3Activity.this.getWindow().setAttributes(mWindowAttributes);
            }
        });
        binding.rn35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageType = 5;
                popupWindow.showAtLocation(RN3Activity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                mWindowAttributes.alpha = 0.5f;
                RN3Activity.this.getWindow().setAttributes(mWindowAttributes);
            }
        });
        binding.rn36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageType = 6;
                popupWindow.showAtLocation(RN3Activity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                mWindowAttributes.alpha = 0.5f;
                RN3Activity.this.getWindow().setAttributes(mWindowAttributes);
            }
        });

        // Starts the ZXing scanner. The scanned text returns through onActivityResult and becomes
        // the check code.
        binding.goSao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new IntentIntegrator(RN3Activity.this).initiateScan();
            }
        });
        binding.stlexpd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 limits the expiry date to the range from today up to fifty years ahead.
                showDatePicker(1);
            }
        });
        binding.stleffd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 limits the effective date to the range from a hundred years back up to
                // today.
                showDatePicker(2);
            }
        });
        binding.mercAreaPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRecover = false;
                // The dialog is built before the query so that the province reply, handled under
                // 100203, finds pickerList and selectDialog ready to fill.
                showSelectDialog(1);
                new MerchantApi(RN3Activity.this, ProBean.getClassType()).queryProList();
                loadingDialog.show();
            }
        });
        binding.mercAreaCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city list is queried by the chosen province's code, so the tap is refused
                // until a province exists.
                if (selectedProvince == null) {
                    showToast("请先选择营业所属省");
                    return;
                }
                isRecover = false;
                showSelectDialog(2);
                new MerchantApi(RN3Activity.this, AreaBean.getClassType()).queryCityList(selectedProvince.getCode());
                loadingDialog.show();
            }
        });
        binding.mccCd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRecover = false;
                showSelectDialog(3);
                // The industry list depends on the flow: 1 for micro, 2 for standard.
                new MerchantApi(RN3Activity.this, MccBean.getClassType()).queryMccByType(intentType + 1);
                loadingDialog.show();
            }
        });
        binding.MCC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The MCC list is filtered by the chosen industry's getIndCd, so an industry must
                // be chosen first.
                if (selectedIndustry == null) {
                    showToast("请先选择行业类型");
                    return;
                }
                isRecover = false;
                showSelectDialog(6);
                new MerchantApi(RN3Activity.this, MccListByIndCd.getClassType()).queryMccByIndCd(intentType + 1, selectedIndustry.getIndCd());
                loadingDialog.show();
            }
        });
        binding.mercAttr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The attribute picker needs no network call. It fills the dialog immediately with
                // the two fixed labels, and isRecover is left untouched.
                showSelectDialog(4);
                List list = new ArrayList<>();
                List<String> list1 = new ArrayList<>();
                list1.add("标准商户(个人)");
                list1.add("其他(企业)");
                list.addAll(list1);
                pickerList.setData(list);
                selectDialog.show();
            }
        });
        binding.regionNo.setOnClickListener((view) -> {
            // The region list is queried by the chosen city's code, so a city is required first.
            if (selectedCity == null) {
                showToast("请选择经营所属市");
                return;
            }
            isRecover = false;
            showSelectDialog(5);
            new MerchantApi(RN3Activity.this, AreaBean.getClassType()).queryDistrictList(selectedCity.getCode());
            loadingDialog.show();
        });
    }

    /**
     * Builds the photo-source popup at full width and content height. Camera and gallery each
     * check their storage permission before starting.
     */
    private void initPopupWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow1, null);
        TextView takePhoto = (TextView) view.findViewById(R.id.btn_camera);
        TextView pickPhoto = (TextView) view.findViewById(R.id.btn_photo);
        TextView cancelPhoto = (TextView) view.findViewById(R.id.btn_cancel);
        popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // PopupWindow needs a background drawable before outside taps can dismiss it on older
        // Android versions. A transparent one keeps the look unchanged.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color
                .transparent));
        popupWindow.setOutsideTouchable(true);//点击外部消失
        popupWindow.setOnDismissListener(new PopupWindow.
                OnDismissListener() {//在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                // Every way of closing the popup, including outside taps and the button handlers'
                // dismiss calls, passes through here, so the window dim is undone each time.
                mWindowAttributes.alpha = 1.0f;
                getWindow().setAttributes(mWindowAttributes);
            }
        });
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without WRITE_EXTERNAL_STORAGE, this tap only requests the permission and the
                // camera is not started. The popup closes either way.
                if (ContextCompat.checkSelfPermission(RN3Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(RN3Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
                } else {
                    openCamera();
                }
                popupWindow.dismiss();
            }
        });
        pickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery path likewise needs READ_EXTERNAL_STORAGE before openGallery runs in
                // this tap.
                if (ContextCompat.checkSelfPermission(RN3Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(RN3Activity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_STORAGE);
                } else {
                    openGallery();
                }
                popupWindow.dismiss();
            }
        });
        cancelPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * One callback serves three sources. ZXing's parseActivityResult returns null for request
     * codes other than its own, so camera and gallery results go to super and then to the switch
     * below. A scan result matches neither case in the switch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理二维码扫描结果
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents means the scanner came back without a code, for example when
            // cancelled.
            if (result.getContents() == null) {
                Toast.makeText(this, "扫描失败", Toast.LENGTH_LONG).show();
            } else {
                String resultString = result.getContents();
                Log.e("Scanned", result.getContents());
                binding.edMasn.setText(resultString);
                // onResume, which follows, refills the form from the auth object
                if (intentType == 0) {
                    microAuth.setMasn(resultString);
                } else {
                    standardAuth.setMasn(resultString);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
                // The photo is read from cameraSavePath, not from data. It is decoded, written
                // through ImageUtils to files/rnImageNN.png, and that new path is stored. Retaking
                // a slot therefore overwrites the same file.
                if (resultCode == RESULT_OK) {
                    Log.d("photo", "**********camera uri*******" + Uri.fromFile(cameraSavePath)
                            .toString());
                    Log.d("photo", "**********camera path*******" + getPathFromUri(this, Uri
                            .fromFile(cameraSavePath)));
                    Bitmap bitmap = BitmapFactory.decodeFile(getPathFromUri(this, Uri
                            .fromFile(cameraSavePath)));
                    // imageType picks the slot. For example, after tapping rn34, type 4 writes the
                    // key rnImage34 and shows the bitmap in rn34.
                    switch (imageType) {
                        case 1:
                            File file1 = ImageUtils.saveCompressedBitmap(getImageFilePath("rnImage31"), bitmap);
                            imageList.put("rnImage31", file1.getPath());
                            binding.rn31.setImageBitmap(bitmap);
                            break;
                        case 2:
                            File file2 = ImageUtils.saveCompressedBitmap(getImageFilePath("rnImage32"), bitmap);
                            imageList.put("rnImage32", file2.getPath());
                            binding.rn32.setImageBitmap(bitmap);
                            break;
                        case 3:
                            File file3 = ImageUtils.saveCompressedBitmap(getImageFilePath("rnImage33"), bitmap);
                            imageList.put("rnImage33", file3.getPath());
                            binding.rn33.setImageBitmap(bitmap);
                            break;
                        case 4:
                            File file4 = ImageUtils.saveCompressedBitmap(getImageFilePath("rnImage34"), bitmap);
                            imageList.put("rnImage34", file4.getPath());
                            binding.rn34.setImageBitmap(bitmap);
                            break;
                        case 5:
                            File file5 = ImageUtils.saveCompressedBitmap(getImageFilePath("rnImage35"), bitmap);
                            imageList.put("rnImage35", file5.getPath());
                            binding.rn35.setImageBitmap(bitmap);
                            break;
                        case 6:
                            File file6 = ImageUtils.saveCompressedBitmap(getImageFilePath("rnImage36"), bitmap);
                            imageList.put("rnImage36", file6.getPath());
                            binding.rn36.setImageBitmap(bitmap);
                            break;
                    }
                }
                break;
            case REQUEST_GALLERY:
                if (resultCode == RESULT_OK) {
                    // The gallery path is resolved from the returned URI and stored as it is,
                    // without copying, so the slot depends on that file staying in place.
                    // getPathFromUri may return null for some providers.
                    Uri uri = data.getData();
                    String imagePath = getPathFromUri(this, uri);
                    Bitmap pickBitmap = BitmapFactory.decodeFile(imagePath);
                    switch (imageType) {
                        case 1:
                            imageList.put("rnImage31", imagePath);
                            binding.rn31.setImageBitmap(pickBitmap);
                            break;
                        case 2:
                            imageList.put("rnImage32", imagePath);
                            binding.rn32.setImageBitmap(pickBitmap);
                            break;
                        case 3:
                            imageList.put("rnImage33", imagePath);
                            binding.rn33.setImageBitmap(pickBitmap);
                            break;
                        case 4:
                            imageList.put("rnImage34", imagePath);
                            binding.rn34.setImageBitmap(pickBitmap);
                            break;
                        case 5:
                            imageList.put("rnImage35", imagePath);
                            binding.rn35.setImageBitmap(pickBitmap);
                            break;
                        case 6:
                            imageList.put("rnImage36", imagePath);
                            binding.rn36.setImageBitmap(pickBitmap);
                            break;
                    }
                }
                break;

        }
    }
    /**
     * Saves widget values into the active auth object so that onResume can restore them after the
     * camera, gallery, scanner or another screen. Only non-null selections overwrite codes; the
     * other fields are copied from the widgets unconditionally.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (intentType==0) {
            if(microAuth !=null){
                microAuth.setMercName(binding.edMercName.getText().toString());
                if (selectedMccIndustry != null) {
                    microAuth.setMccCd(selectedMccIndustry.getMccCd());
                    // Micro takes the MCC display name from the MCC text view, while submit takes
                    // it from the bean's getMccCdNm.
                    microAuth.setMccCdName(binding.MCC.getText().toString());
                }
                // The industry label is kept in mccName, and onResume puts it back into the mccCd
                // view.
                microAuth.setMccName(binding.mccCd.getText().toString());
                if (selectedProvince!=null) {

                    microAuth.setMercAreaPro(selectedProvince.getCode());
                    microAuth.setMercAreaProName(selectedProvince.getName());
                }
                if (selectedCity!=null) {
                    microAuth.setMercAreaCity(selectedCity.getCode());
                    microAuth.setMercAreaCityName(selectedCity.getName());
                }
                if (selectedRegion!=null) {
                    microAuth.setRegionNo(selectedRegion.getCode());
                    microAuth.setRegionNoName(selectedRegion.getName());
                }
                microAuth.setMasn(binding.edMasn.getText().toString());
                microAuth.setBusAddr(binding.edBusAddr.getText().toString());
            }

        } else {
            if(standardAuth!=null) {
                standardAuth.setMccName(binding.mccCd.getText().toString());
                // Same label-to-code mapping as at submit: the personal label gives "1", anything
                // else gives "9".
                if (binding.mercAttr.getText().toString().equals("标准商户(个人)")) {
                    standardAuth.setMercAttr("1");
                } else {
                    standardAuth.setMercAttr("9");
                }
                standardAuth.setMercAbb(binding.edMercAbb.getText().toString());
                if (selectedMccIndustry != null) {
                    standardAuth.setMccCd(selectedMccIndustry.getMccCd());
                    standardAuth.setMccCdName(selectedMccIndustry.getMccCdNm());
                }
                if (selectedProvince!=null) {
                    standardAuth.setMercAreaPro(selectedProvince.getCode());
                    standardAuth.setMercAreaProName(selectedProvince.getName());
                }
                if (selectedCity!=null) {
                    standardAuth.setMercAreaCity(selectedCity.getCode());
                    standardAuth.setMercAreaCityName(selectedCity.getName());
                }
                if (selectedRegion!=null) {
                    standardAuth.setRegionNo(selectedRegion.getCode());
                    standardAuth.setRegionNoName(selectedRegion.getName());
                }
                standardAuth.setBusNo(binding.edBusNo.getText().toString());
                standardAuth.setStlexpd(binding.stlexpd.getText().toString());
                standardAuth.setStleffd(binding.stleffd.getText().toString());
                standardAuth.setBusAddr(binding.edBusAddr.getText().toString());
                standardAuth.setMasn(binding.edMasn.getText().toString());
            }
        }

    }
    /**
     * Redraws each photo slot whose stored path is non-empty, then refills the text fields from
     * the active auth object. It runs after onActivityResult and on every return to this screen.
     * Anything placed only in a widget, and not in the object, is replaced by the object's value.
     */
    @Override
    protected void onResume() {
        super.onResume();

        String  rnImage31 = imageList.get("rnImage31");
        if(rnImage31!=null&&!rnImage31.isEmpty()) {
            // Each file is decoded at full size on every resume. A path that no longer decodes
            // yields null, which clears the image view.
            Bitmap bitmap31 = BitmapFactory.decodeFile(rnImage31);
            binding.rn31.setImageBitmap(bitmap31);
        }

        String  rnImage32 = imageList.get("rnImage32");
        if(rnImage32!=null&&!rnImage32.isEmpty()) {
            Bitmap bitmap32 = BitmapFactory.decodeFile(rnImage32);
            binding.rn32.setImageBitmap(bitmap32);
        }

        String  rnImage33 = imageList.get("rnImage33");
        if(rnImage33!=null&&!rnImage33.isEmpty()) {
            Bitmap bitmap33 = BitmapFactory.decodeFile(rnImage33);
            binding.rn33.setImageBitmap(bitmap33);
        }

        String  rnImage34 = imageList.get("rnImage34");
        if(rnImage34!=null&&!rnImage34.isEmpty()) {
            Bitmap bitmap34 = BitmapFactory.decodeFile(rnImage34);
            binding.rn34.setImageBitmap(bitmap34);
        }

        String  rnImage35 = imageList.get("rnImage35");
        if(rnImage35!=null&&!rnImage35.isEmpty()) {
            Bitmap bitmap35 = BitmapFactory.decodeFile(rnImage35);
            binding.rn35.setImageBitmap(bitmap35);
        }

        String  rnImage36 = imageList.get("rnImage36");
        if(rnImage36!=null&&!rnImage36.isEmpty()) {
            Bitmap bitmap36 = BitmapFactory.decodeFile(rnImage36);
            binding.rn36.setImageBitmap(bitmap36);
        }
        // Selections are restored as text only; selectedProvince and the other beans keep their
        // current values. Submit therefore sends the object's stored codes unless the user picks
        // again.
        if (intentType==0) {
            if(microAuth !=null){
                binding.edMercName.setText(microAuth.getMercName());
                binding.MCC.setText(microAuth.getMccCdName());
                binding.mccCd.setText(microAuth.getMccName());
                binding.mercAreaPro.setText(microAuth.getMercAreaProName());
                binding.mercAreaCity.setText(microAuth.getMercAreaCityName());
                binding.regionNo.setText(microAuth.getRegionNoName());
                binding.edMasn.setText(microAuth.getMasn());
                binding.edBusAddr.setText(microAuth.getBusAddr());
            }

        } else {
            if(standardAuth!=null) {
                binding.edMercAbb.setText(standardAuth.getMercAbb()); binding.edMercName.setText(standardAuth.getMercName());
                binding.MCC.setText(standardAuth.getMccCdName());
                binding.mccCd.setText(standardAuth.getMccName());
                binding.mercAreaPro.setText(standardAuth.getMercAreaProName());
                binding.mercAreaCity.setText(standardAuth.getMercAreaCityName());
                binding.regionNo.setText(standardAuth.getRegionNoName());
                binding.edBusAddr.setText(standardAuth.getBusAddr());
                binding.edMasn.setText(standardAuth.getMasn());
                // "9" shows the enterprise label and any other non-null code shows the personal
                // label. A null code leaves the field untouched.
                if (standardAuth.getMercAttr() != null) {
                    if (standardAuth.getMercAttr().equals("9")) {
                        binding.mercAttr.setText("其他(企业)");
                    } else {
                        binding.mercAttr.setText("标准商户(个人)");
                    }
                }
                binding.edBusNo.setText(standardAuth.getBusNo());
                binding.stleffd.setText(standardAuth.getStleffd());
                binding.stlexpd.setText(standardAuth.getStlexpd());
            }
        }

    }

    /**
     * Opens ACTION_PICK on external images inside a chooser; the result comes back under
     * REQUEST_GALLERY.
     */
    private void openGallery() {
        Log.d("photo", "*****************打开图库********************");
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media
                .EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_GALLERY);
    }

    /**
     * Now plus fifty years, used as the upper bound of the expiry-date picker and of the type 0
     * range.
     */
    public static Calendar getMaxDate() {
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR, 50);
        return maxDate;
    }

    /**
     * Now minus ten years, used only as the lower bound of showDatePicker's type 0 range.
     */
    public static Calendar getMinDate() {
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR, -10);
        return minDate;
    }

    /**
     * Now minus a hundred years, the lower bound of the effective-date picker.
     */
    public static Calendar getEarliestDate() {
        Calendar earliestDate = Calendar.getInstance();
        earliestDate.add(Calendar.YEAR, -100);
        return earliestDate;
    }

    /**
     * For request 100018, every exception shows the same review toast and closes this screen. A
     * socket timeout additionally finishes the RN1Activity and RN2Activity instances through their
     * static references. Other request codes get only super's handling and onLoadStep.
     */
    @Override
    public void onError(Exception e, int requestCode) {
        super.onError(e, requestCode);
        onLoadStep();
        if (requestCode == 100018) {
            if (e instanceof SocketTimeoutException) {
                onLoadStep();
                showToast("实名审核中");
                RN1Activity.instance.finish();
                RN2Activity.instance.finish();
                finishWithAnimation();
            } else if (e instanceof ConnectException) {
                onLoadStep();
                showToast("实名审核中");
                finishWithAnimation();
            } else {
                showToast("实名审核中");
                finishWithAnimation();
            }
        }
    }

    /**
     * Every branch treats code "0" as success. Code "99" means an expired token and sends the user
     * to LoginActivity, and any other code shows the server's message. list is a raw list reused
     * by whichever branch fills the picker.
     */
    @Override
    public void onSuccess(Base baseStr, int requestCode) {
        super.onSuccess(baseStr, requestCode);
        onLoadStep();
        List list = new ArrayList<>();
        switch (requestCode) {
            case 100014:
                if (baseStr.getCode().equals("0")) {
                    onLoadStep();
                    // Copies status fields into the current user. With certStatus "1" and isSign 0
                    // or 2, the contract request follows. certStatus "1" with any other isSign
                    // does nothing more, and any other status shows a toast and closes the screen.
                    GetUserInfo userInfo = (GetUserInfo) baseStr.getData();
                    HKApplication.getCurrentUser().setIdno(userInfo.getIdno());
                    HKApplication.getCurrentUser().setMercType(userInfo.getMercType());
                    HKApplication.getCurrentUser().setCertStatus(userInfo.getCertStatus());
                    HKApplication.getCurrentUser().setIsSign(userInfo.getIsSign());
                    HKApplication.getCurrentUser().setLegalName(userInfo.getLegalName());
                    if (HKApplication.getCurrentUser().getCertStatus() != null && HKApplication.getCurrentUser().getCertStatus().equals("1")) {
                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                            new MerchantApi(RN3Activity.this, Base.getClassType()).queryMerContract();
                            loadingDialog.show();
                        }

                    } else {
                        showToast("实名资料审核中");
                        finishWithAnimation();
                    }
                } else if (baseStr.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(baseStr.getMsg());
                }
                break;
            case 100018:
                //新建实名信息
                if (baseStr.getCode().equals("0")) {
                    onLoadStep();
                    // The returned datas becomes the user's mercId. The next time this screen
                    // opens, initViews therefore takes the recover path.
                    HKApplication.getCurrentUser().setMercId(baseStr.getDatas());
                    showToast("实名审核中");
                    finishWithAnimation();
                } else if (baseStr.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(baseStr.getMsg());
                }
                break;
            case 100203:
                //查询全部省份信息
                if (baseStr.getCode().equals("0")) {
                    List<ProBean> proBeans = baseStr.getListData();
                    // In recover mode the whole list is scanned without stopping, so the last item
                    // whose code equals provinceKey wins. With certStatus "3" and no match found
                    // so far, a bare ProBean holding only the code is used and the raw code is
                    // shown. The return skips opening the dialog.
                    if (isRecover) {
                        for (int i = 0; i < proBeans.size(); i++) {
                            if (provinceKey.equals(proBeans.get(i).getCode())) {
                                selectedProvince = proBeans.get(i);
                                binding.mercAreaPro.setText(proBeans.get(i).getName());
                            }
                            if(HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                                if (selectedProvince == null) {
                                    ProBean provinewCode = new ProBean();
                                    provinewCode.setCode(provinceKey);
                                    selectedProvince = provinewCode;
                                    binding.mercAreaPro.setText(provinceKey);
                                }
                            }
                        }
                        return;
                    }
                    // Outside recover mode the list fills the dialog that the province tap built.
                    list.addAll(proBeans);
                    pickerList.setData(list);
                    selectDialog.show();
                } else if (baseStr.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(baseStr.getMsg());
                }
                break;
            case 100212:
                //查询经营所属市
                if (baseStr.getCode().equals("0")) {
                    List<AreaBean> cityBeans = baseStr.getListData();
                    // City recovery stops at the first code match. Until a match is found,
                    // certStatus "3" falls back to a bare AreaBean holding cityKey.
                    if (isRecover) {
                        for (int i = 0; i < cityBeans.size(); i++) {
                            if (cityKey.equals(cityBeans.get(i).getCode())) {
                                selectedCity = cityBeans.get(i);
                                binding.mercAreaCity.setText(cityBeans.get(i).getName());
                                return;
                            }
                            if(HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                                if (selectedCity == null) {
                                    AreaBean areaBean = new AreaBean();
                                    areaBean.setCode(cityKey);
                                    selectedCity = areaBean;
                                    binding.mercAreaCity.setText(cityKey);
                                }
                            }
                        }
                        return;
                    }
                    list.addAll(cityBeans);
                    pickerList.setData(list);
                    selectDialog.show();
                } else if (baseStr.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(baseStr.getMsg());
                }
                break;
            case 100213:
                //查询商户信息
                if (baseStr.getCode().equals("0")) {
                    // Five stored images are downloaded asynchronously. Each lands in slots
                    // rnImage31 to rnImage35 through saveBitmap when Glide delivers it, which can
                    // be after the rest of this handler has finished.
                    MercInfoBeans merchantBean = (MercInfoBeans) baseStr.getData();
                    if (merchantBean.getMercData() != null) {
                        Glide.with(this).asBitmap().load(merchantBean.getMercData().getShopFront()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                saveBitmap(resource, 1);
                            }
                        });
                        Glide.with(this).asBitmap().load(merchantBean.getMercData().getPaymentAgreement()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                saveBitmap(resource, 2);
                            }
                        });
                        Glide.with(this).asBitmap().load(merchantBean.getMercData().getBankCertificate()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                saveBitmap(resource, 3);
                            }
                        });
                        Glide.with(this).asBitmap().load(merchantBean.getMercData().getBusPic()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                saveBitmap(resource, 4);
                            }
                        });
                        Glide.with(this).asBitmap().load(merchantBean.getMercData().getInterior()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                saveBitmap(resource, 5);
                            }
                        });
                    }
                    binding.edMercName.setText(merchantBean.getMercInfo().getMercName());
                    binding.edMercAbb.setText(merchantBean.getMercInfo().getMercAbb());
                    // The stored attribute is numeric here: 9 shows the enterprise label and any
                    // other value shows the personal label.
                    if (merchantBean.getMercInfo().getMercAttr() == 9) {
                        binding.mercAttr.setText("其他(企业)");
                    } else {
                        binding.mercAttr.setText("标准商户(个人)");
                    }
                    binding.edBusNo.setText(merchantBean.getMercInfo().getBusNo());
                    binding.stleffd.setText(merchantBean.getMercInfo().getStleffd());
                    binding.stlexpd.setText(merchantBean.getMercInfo().getStlexpd());
                    binding.edBusAddr.setText(merchantBean.getMercInfo().getBusAddr());
                    // Each stored code starts a lookup with isRecover set. The province block must
                    // come before the city block, and the city block before the region block,
                    // because queryCityList and queryDistrictList read provinceKey and cityKey
                    // assigned just above.
                    if (merchantBean.getMercInfo().getMercMcc() != null && !merchantBean.getMercInfo().getMercMcc().isEmpty()) {
                        isRecover = true;
                        mccKey = merchantBean.getMercInfo().getMercMcc();

                        new MerchantApi(RN3Activity.this, MccBean.getClassType()).queryMccByType(intentType + 1);
                        loadingDialog.show();
                    }
                    if (merchantBean.getMercInfo().getMercAreaPro() != null && !merchantBean.getMercInfo().getMercAreaPro().isEmpty()) {
                        isRecover = true;
                        provinceKey = merchantBean.getMercInfo().getMercAreaPro();
                        new MerchantApi(RN3Activity.this, ProBean.getClassType()).queryProList();
                        loadingDialog.show();
                    }
                    if (merchantBean.getMercInfo().getMercAreaCity() != null && !merchantBean.getMercInfo().getMercAreaCity().isEmpty()) {
                        isRecover = true;
                        cityKey = merchantBean.getMercInfo().getMercAreaCity();
                        new MerchantApi(RN3Activity.this, AreaBean.getClassType()).queryCityList(provinceKey);
                        loadingDialog.show();
                    }
                    if (merchantBean.getMercInfo().getRegionNo() != null && !merchantBean.getMercInfo().getRegionNo().isEmpty()) {
                        isRecover = true;
                        regionKey = merchantBean.getMercInfo().getRegionNo();
                        new MerchantApi(RN3Activity.this, AreaBean.getClassType()).queryDistrictList(cityKey);
                        loadingDialog.show();
                    }
                    onLoadStep();
                } else if (baseStr.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(baseStr.getMsg());
                }
                break;
            case 100215:
                //查询全部行业类别
                if (baseStr.getCode().equals("0")) {
                    List<MccBean> industryBeans = baseStr.getListData();
                    // Industry recovery matches mccKey against each industry's getMccCd, then
                    // chains the MCC query for that industry's getIndCd. Its reply, under 100228,
                    // is matched with the same key.
                    if (isRecover) {
                        for (int i = 0; i < industryBeans.size(); i++) {
                            if (mccKey.equals(industryBeans.get(i).getMccCd())) {
                                selectedIndustry = industryBeans.get(i);
                                binding.mccCd.setText(industryBeans.get(i).getMccCdNm());
                            }
                        }
                        // certStatus "3" with no matching industry uses a bare MccBean holding
                        // only mccKey. Its getIndCd is then whatever a fresh MccBean returns.
                        if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                            if (selectedIndustry == null) {
                                MccBean mccBean = new MccBean();
                                mccBean.setMccCd(mccKey);
                                selectedIndustry = mccBean;
                                binding.mccCd.setText(mccKey);
                            }
                        }

                        if (selectedIndustry != null) {
                            new MerchantApi(RN3Activity.this, MccListByIndCd.getClassType()).queryMccByIndCd(intentType + 1,selectedIndustry.getIndCd());
                        }
                        return;
                    }
                    list.addAll(industryBeans);
                    pickerList.setData(list);
                    selectDialog.show();
                } else if (baseStr.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(baseStr.getMsg());
                }
                break;
            case 100216:
                //查询经营所属区
                if (baseStr.getCode().equals("0")) {
                    List<AreaBean> regionBeans = baseStr.getListData();
                    // Region recovery stops at the first match on regionKey, and the return keeps
                    // the dialog closed.
                    if (isRecover) {
                        for (int i = 0; i < regionBeans.size(); i++) {
                            if (regionKey.equals(regionBeans.get(i).getCode())) {
                                selectedRegion = regionBeans.get(i);
                                binding.regionNo.setText(regionBeans.get(i).getName());
                                return;
                            }
                            if(HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                                if (selectedRegion == null) {
                                    AreaBean areaBean = new AreaBean();
                                    areaBean.setCode(regionKey);
                                    selectedRegion = areaBean;
                                    binding.regionNo.setText(regionBeans.get(i).getName());
                                }
                            }
                        }
                        return;
                    }
                    list.addAll(regionBeans);
                    pickerList.setData(list);
                    selectDialog.show();
                } else if (baseStr.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(baseStr.getMsg());
                }
                break;
            case 100217:
                //电子签名
                if (baseStr.getCode().equals("0")) {
                    onLoadStep();
                    // The returned URL opens in MyWebActivity titled for the e-signature, and this
                    // screen closes.
                    String webUrl = baseStr.getDatas();
                    Intent intent = new Intent(this, MyWebActivity.class);
                    intent.putExtra("title", "电子签名");
                    intent.putExtra("url", webUrl);
                    launchActivity(intent);
                    finishWithAnimation();
                } else if (baseStr.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(baseStr.getMsg());
                }
                break;
            case 100218:
                //校验码
                if (baseStr.getCode().equals("0")) {
                    // The check code is written straight into the field, and the next onPause
                    // copies it into the auth object.
                    binding.edMasn.setText(baseStr.getDatas());
                } else if (baseStr.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(baseStr.getMsg());
                }
                break;
            case 100228:
                //查询Mcc
                if (baseStr.getCode().equals("0")) {
                    List<MccListByIndCd> mcclist = baseStr.getListData();
                    // MCC recovery scans the full list, so the last match wins. With certStatus
                    // "3" and no match, a bare bean holding mccKey is used and the raw code is
                    // shown.
                    if (isRecover) {
                        for (int i = 0; i < mcclist.size(); i++) {
                            if (mccKey.equals(mcclist.get(i).getMccCd())) {
                                selectedMccIndustry = mcclist.get(i);
                                binding.MCC.setText(mcclist.get(i).getMccCdNm());
                            }
                        }
                        if(HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                            if (selectedMccIndustry == null) {
                                MccListByIndCd mccListByIndCd = new MccListByIndCd();
                                mccListByIndCd.setMccCd(mccKey);
                                selectedMccIndustry = mccListByIndCd;
                                binding.MCC.setText(mccKey);
                            }
                        }
                        return;
                    }
                    list.addAll(mcclist);
                    pickerList.setData(list);
                    selectDialog.show();
                } else if (baseStr.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(baseStr.getMsg());
                }
                break;
        }
    }

    /**
     * Stores a downloaded bitmap as a full-quality JPEG with a time-stamped name under
     * files/Pictures. It then decodes the file back and puts its path into the slot chosen by
     * imagePosition, where 1 to 6 map to rnImage31 to rnImage36.
     */
    private void saveBitmap(Bitmap resource, int imagePosition) {
        // 保存图片文件
        String fileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
        File fileDir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        // Continues when the folder already exists or mkdirs succeeded. If the folder cannot be
        // created, nothing is written or stored.
        if (!fileDir.exists() ? fileDir.mkdirs() : true) {
            File imageFile = new File(fileDir, fileName);
            String path = imageFile.getAbsolutePath();
            try {
                OutputStream fout = new FileOutputStream(imageFile);
                resource.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            switch (imagePosition) {
                case 1:
                    imageList.put("rnImage31", path);
                    binding.rn31.setImageBitmap(bitmap);
                    break;
                case 2:
                    imageList.put("rnImage32", path);
                    binding.rn32.setImageBitmap(bitmap);
                    break;
                case 3:
                    imageList.put("rnImage33", path);
                    binding.rn33.setImageBitmap(bitmap);
                    break;
                case 4:
                    imageList.put("rnImage34", path);
                    binding.rn34.setImageBitmap(bitmap);
                    break;
                case 5:
                    imageList.put("rnImage35", path);
                    binding.rn35.setImageBitmap(bitmap);
                    break;
                case 6:
                    imageList.put("rnImage36", path);
                    binding.rn36.setImageBitmap(bitmap);
                    break;

            }
        }
    }

    /**
     * typeNum picks the allowed range: 0 gives ten years back to fifty ahead, 1 gives today to
     * fifty ahead, and any other value gives a hundred years back to today. Only 1 and 2 write a
     * field. For example, type 1 opened in year Y lets the wheel run from Y to Y+50.
     */
    private void showDatePicker(int typeNum) {
        Calendar startDate;
        Calendar endDate;
        if (typeNum == 0) {
            startDate = getMinDate();
            endDate = getMaxDate();
        } else if (typeNum == 1) {
            startDate = Calendar.getInstance();
            endDate = getMaxDate();
        } else {
            startDate = getEarliestDate();
            endDate = Calendar.getInstance();
        }

        TimePickerView startPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is formatted and written into stlexpd for type 1 or stleffd for
                // type 2. The auth object picks it up at onPause or submit.
                if ((typeNum == 1)) {
                    (binding.stlexpd).setText(formatDate(date));
                } else if ((typeNum == 2)) {
                    (binding.stleffd).setText(formatDate(date));
                }
            }
        }).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, false, false, false}).setLabel("",
                "", "", "", "", "").setTextColorCenter(getResources().getColor(R.color.colorPrimaryDark)).setSubmitColor(getResources().getColor(R.color.colorPrimaryDark)).setCancelColor(getResources().getColor(R.color.black_16)).setTitleText("请选择开始时间").setSubCalSize(16).build();

        // The picker opens on today, which lies inside each of the three ranges above.
        Calendar cal = Calendar.getInstance();
        startPicker.setDate(cal);
        startPicker.show();
    }

    /**
     * Zero-padded year-month-day text, which is what the date fields and the auth objects hold.
     */
    private String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Builds a new bottom dialog whose row binder depends on type: 1 province, 2 city, 3 industry,
     * 4 attribute, 5 region, 6 MCC. The dialog is not shown here; the caller or the list response
     * shows it. The title is set while rows are bound.
     */
    private void showSelectDialog(int type) {
        selectDialog = new Dialog(this, R.style.dialog03);
        selectDialog.setContentView(R.layout.pop_getbank);
        TextView tvTitle = selectDialog.findViewById(R.id.title);
        pickerList = selectDialog.findViewById(R.id.recycler);
        pickerList.setItemLayout(R.layout.item_bank, (position, baseViewHolder, item) -> {
            switch (type) {
                case 1:
                    tvTitle.setText("请选择经营所属省");
                    ProBean mcc = (ProBean) item;
                    baseViewHolder.setText(R.id.item_name, mcc.getName());
                    baseViewHolder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A new province invalidates the city and region beneath it, so both
                            // selections and their texts are cleared.
                            binding.mercAreaPro.setText(mcc.getName());
                            selectedProvince = mcc;
                            selectedCity = null;
                            binding.mercAreaCity.setText("");
                            selectedRegion = null;
                            binding.regionNo.setText("");
                            selectDialog.cancel();
                        }
                    });
                    break;
                case 2:
                    tvTitle.setText("请选择经营所属市");
                    AreaBean cityBean = (AreaBean) item;
                    baseViewHolder.setText(R.id.item_name, cityBean.getName());
                    baseViewHolder.getView(R.id.item).setOnClickListener(view -> {
                        binding.mercAreaCity.setText(cityBean.getName());
                        selectedCity = cityBean;
                        selectedRegion = null;
                        binding.regionNo.setText("");
                        selectDialog.cancel();
                    });
                    break;
                case 3:
                    tvTitle.setText("请选择行业类别");
                    MccBean mccBean = (MccBean) item;
                    // Industry rows show getIndCdNm and keep the MccBean, whose getIndCd later
                    // filters the MCC query.
                    baseViewHolder.setText(R.id.item_name, mccBean.getIndCdNm());
                    baseViewHolder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.mccCd.setText(mccBean.getIndCdNm());
                            selectedIndustry = mccBean;
                            selectedMccIndustry = null;
                            binding.MCC.setText("");
                            selectDialog.cancel();
                        }
                    });
                    break;
                case 4:
                    tvTitle.setText("请选择商户性质");
                    String attr = (String) item;
                    baseViewHolder.setText(R.id.item_name, attr);
                    baseViewHolder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.mercAttr.setText((String) item);
                            selectDialog.cancel();
                        }
                    });
                    break;
                case 5:
                    tvTitle.setText("经营所属市区");
                    AreaBean areaBean = (AreaBean) item;
                    baseViewHolder.setText(R.id.item_name, areaBean.getName());
                    baseViewHolder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.regionNo.setText(areaBean.getName());
                            selectedRegion = areaBean;
                            selectDialog.cancel();
                        }
                    });
                    break;
                case 6:
                    tvTitle.setText("请选择Mcc");
                    MccListByIndCd MccListByIndCdBean = (MccListByIndCd) item;
                    baseViewHolder.setText(R.id.item_name, MccListByIndCdBean.getMccCdNm());
                    baseViewHolder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.MCC.setText(MccListByIndCdBean.getMccCdNm());
                            selectedMccIndustry = MccListByIndCdBean;
                            selectDialog.cancel();
                        }
                    });
                    break;
            }

        });
        // The dialog spans the full screen width and half the screen height, anchored at the
        // bottom.
        WindowManager.LayoutParams attributes = selectDialog.getWindow().getAttributes();
        attributes.width = AppConfig.screenWidth;
        attributes.height = AppConfig.screenHeight / 2;
        selectDialog.getWindow().setAttributes(attributes);
        selectDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Creates a time-stamped JPEG file in AppConfig.cameraDir and asks the camera app to write the
     * photo there. The path is kept in cameraSavePath for onActivityResult.
     */
    private void openCamera() {
        Log.d("photo", "*****************打开相机********************");
        cameraSavePath = new File(ensureDirectory(AppConfig.cameraDir), System
                .currentTimeMillis() + ".jpg");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider",
                    cameraSavePath);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraSavePath));
        }
        startActivityForResult(intent, REQUEST_CAMERA);

    }

    /*输入框只能输入汉字和数字*/
    public static String keepDigitsAndChinese(String value) throws PatternSyntaxException {
        // Removes every character outside ASCII digits and the range U+4E00 to U+9FA5, then trims.
        // For example, "Room 12号!" becomes "12号". A null value throws from Pattern.matcher.
        String regExp = "[^0-9\\u4e00-\\u9fa5]";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(value);
        return m.replaceAll("").trim();
    }

    /**
     * One fixed file per key under the app's files directory, so each new camera shot for a slot
     * overwrites the last.
     */
    private String getImageFilePath(String name) {
        return new File(getFilesDir(), name + ".png").getPath();
    }

    /**
     * Returns "" for a null or empty path without creating anything. The result of mkdirs is not
     * checked, so the returned path may still not exist.
     */
    private static String ensureDirectory(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }

        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        return dirPath;
    }

    /**
     * 通知媒体库扫描该文件
     */
    private void scanMediaFile(String path) {
        // Sends the media-scanner broadcast with a file URI built from the given path.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        scanIntent.setData(uri);
        this.sendBroadcast(scanIntent);
    }

    /**
     * Resolves a URI to a file path. A missing scheme or a file scheme returns the URI's path, a
     * content scheme reads the MediaStore DATA column from the first row, and any other scheme or
     * a null URI gives null. The cursor is closed after use.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        String filePath = null;
        String scheme = uri.getScheme();
        if (scheme == null)
            filePath = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore
                    .Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        filePath = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return filePath;
    }
}
