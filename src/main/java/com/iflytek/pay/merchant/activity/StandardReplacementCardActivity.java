/*
 * Collects a replacement settlement card (account type, bank, branch, province and city, holder
 * details and a card photo) and submits it through MerchantApi. initViews wires every control.
 * Each picker first calls showSelectDialog, which builds a fresh dialog and list, then starts a
 * MerchantApi query; onSuccess fills that list and shows the dialog, so the dialog must exist
 * before the result arrives. Tapping the card image opens CameraActivity. onActivityResult then
 * records imagePath and passes the photo to doBankCardRecognition, which fills the card number and
 * preview. The submit handler reads the selection fields and imagePath that these steps leave
 * behind.
 */
package com.iflytek.pay.merchant.activity;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;

import android.app.Activity;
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
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.base.adapter.RefreshViewAdapter;
import com.base.baseClass.BaseActivity;
import com.base.config.AppConfig;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityStandardReplacementCardBinding;
import com.iflytek.pay.merchant.models.AreaBean;
import com.iflytek.pay.merchant.models.BankList;
import com.iflytek.pay.merchant.models.ProBean;
import com.iflytek.pay.merchant.utils.UpdateFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StandardReplacementCardActivity extends BaseActivity<ActivityStandardReplacementCardBinding> {

    /**
     * Set by the province picker; its code gates the city picker and is sent on submit, and
     * choosing a new one clears selectedCity.
     */
    private ProBean selectedProvince;
    /**
     * Null until a city row is tapped; submission sends "" in that case.
     */
    private AreaBean selectedCity;
    /**
     * Replaced by every showSelectDialog call, so onSuccess always fills and shows the dialog and
     * list built most recently.
     */
    private Dialog dialog;
    private RefreshRecyclerView recycler;
    /**
     * Set on submit: "0" when the account type text is 对公, otherwise "1".
     */
    private String bankAccount;

    /**
     * REQUEST_CAMERA and REQUEST_GALLERY are the request codes openCamera and openGallery start
     * their intents with.
     */
    private static final int REQUEST_CAMERA = 100;  // 拍照请求码
    private static final int REQUEST_GALLERY = 101;  // 选择图片请求码
    private static final int REQUEST_BANK_CARD_OCR = 102; //银行卡识别
    /**
     * Codes passed with the storage permission requests in the picker popup.
     */
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int PERMISSION_REQUEST_CODE = 104;
    private PopupWindow popupWindow;
    /**
     * Window attributes restored to full opacity when the picker popup is dismissed.
     */
    private WindowManager.LayoutParams params;
    /**
     * Set by openCamera to a new millisecond-named JPEG in AppConfig.cameraDir.
     */
    private File photoFile; // 保存拍照后的图片文件
    /**
     * Assigned only when a bankCard camera result arrives; submit refuses to continue while it is
     * null or empty.
     */
    private String imagePath; //拍摄完保存的图片路径

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Shares the value 102 with REQUEST_BANK_CARD_OCR, the code the card-image tap starts
     * CameraActivity with, so that launch's result matches the check below.
     */
    private static final int REQUEST_BANK_CARD_SCAN = 102; //银行卡识别

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 银行卡扫描识别
        if (requestCode == REQUEST_BANK_CARD_SCAN && resultCode == Activity.RESULT_OK) {
            // Only the "bankCard" type acts; the ID-card types are accepted and ignored. The photo
            // is read back from UpdateFileUtils.getPicFile, the same path passed as "outputFilePath"
            // when the camera was launched, so both calls must keep resolving to the same file.
            if (data != null) {
                // A missing or empty contentType leaves the result unhandled.
                String contentType = data.getStringExtra("contentType");
                UpdateFileUtils.getPicFileWithPrefix(getApplicationContext(), "one").getAbsolutePath();
                UpdateFileUtils.getPicFileWithPrefix(getApplicationContext(), "two").getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {

                    } else if ("IDCardBack".equals(contentType)) {

                    } else if("bankCard".equals(contentType)){
                        // 获取照片文件路径

                        File getImageFile = UpdateFileUtils.getPicFile(getApplicationContext());
                        // imagePath is set before recognition runs, so the photo still passes the
                        // submit check even if recognition later fails or rejects the card.
                        String filePath = getImageFile.getAbsolutePath();
                        Log.e("filePath", filePath);
                        imagePath = filePath; //原图保存路径
                        // Recognition is asynchronous; the card number and preview are filled in
                        // later by its callback.
                        doBankCardRecognition(imagePath);
                    }
                }
            }


        }
    }


    /**
     * Type selects how rows bind: 0 bank, 1 province, 2 city, 3 account type. The dialog is sized
     * and positioned but not shown here; callers show it once data is set, either directly or from
     * onSuccess.
     */
    private void showSelectDialog(int type) {


        dialog = new Dialog(this, R.style.dialog03);
        dialog.setContentView(R.layout.pop_getbank);
        TextView title = dialog.findViewById(R.id.title);
        recycler = dialog.findViewById(R.id.recycler);
        recycler.setItemLayout(R.layout.item_bank, new RefreshViewAdapter.ItemConverter() {
            @Override
            public void convert2(int position, BaseViewHolder holder, Object o) {


                // Each row casts its item to the class matching this type, so the list handed to
                // recycler.setData must hold that class (BankList, ProBean, AreaBean or String).
                switch (type) {
                    case 0:
                        // The title is set while a row binds, so it shows only once at least one
                        // row is bound.
                        title.setText("请选择开户行");
                        BankList bankList = (BankList) o;
                        holder.setText(R.id.item_name, bankList.getBnkNm());
                        holder.getView(R.id.item).setOnClickListener(v -> {
                            binding.bank.setText(bankList.getBnkNm());

                            dialog.cancel();
                        });
                        break;
                    case 1:
                        title.setText("请选择开户行所在省");
                        ProBean pro = (ProBean) o;
                        holder.setText(R.id.item_name, pro.getName());
                        holder.getView(R.id.item).setOnClickListener(v -> {

                            //银行省
                            binding.bankPro.setText(pro.getName());
                            // The city list depends on the province code, so the chosen city and
                            // its text are cleared whenever a province is picked.
                            selectedProvince = pro;
                            binding.bankArea.setText("");
                            selectedCity = null;
                            dialog.cancel();
                        });
                        break;
                    case 2:
                        title.setText("请选择开户行所在市");
                        AreaBean area = (AreaBean) o;
                        holder.setText(R.id.item_name, area.getName());
                        holder.getView(R.id.item).setOnClickListener(v -> {

                            //银行市
                            binding.bankArea.setText(area.getName());
                             selectedCity = area;
                            dialog.cancel();
                        });
                        break;
                    case 3:
                        //银行开户类型
                        title.setText("请选择结算账户类型");
                        String bank = (String) o;
                        holder.setText(R.id.item_name, bank);
                        holder.getView(R.id.item).setOnClickListener(v -> {
                            binding.accountType.setText(bank);

                            // 对公 hides contentLayout and any other choice shows it; the submit
                            // handler checks the 对私-only fields in the same way.
                            if( binding.accountType.getText().toString().equals("对公")){
                                binding.contentLayout.setVisibility(View.GONE);
                            }else {
                                binding.contentLayout.setVisibility(View.VISIBLE);
                            }

                            dialog.cancel();
                        });
                        break;

                }
            }
        });
        // Full screen width, half screen height, anchored at the bottom; for example, a 1080 by
        // 2340 screen gives a 1080 by 1170 dialog.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = AppConfig.screenWidth;
        layoutParams.height = AppConfig.screenHeight / 2;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);


    }

    /**
     * 获取图片文件夹目录，如果不存在则创建文件夹
     *
     * @param directoryPath 目录路径
     * @return 目录路径
     */
    private static String ensureDirectory(String directoryPath) {
        // An empty path returns "" without touching the file system.
        if (TextUtils.isEmpty(directoryPath)){
            return "";
        }
        File dir = new File(directoryPath);
        if (!dir.exists()) {
            // The mkdirs result is ignored, so the path is returned whether or not creation
            // succeeded.
            dir.mkdirs();
        }
        return directoryPath;
    }


    /**
     * 银行卡识别，对图片的处理
     *
     * @param filePath 图片路径
     */
    private void doBankCardRecognition(String filePath) {

        BankCardParams bankCardParams = new BankCardParams();

        // The OCR request is built from the file on disk at filePath.
        bankCardParams.setImageFile(new File(filePath));

        // The listener gets either a result or an OCRError; the result updates the views, the
        // error only shows a toast.
        OCR.getInstance().recognizeBankCard(bankCardParams, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult idCard) {
                // A null result changes nothing and shows no message.
                if (idCard != null) {
                    // Only credit and debit cards are accepted; any other card type reported by
                    // the SDK shows the 照片有误 toast instead.
                    if (idCard.getBankCardType() == BankCardResult.BankCardType.Credit || idCard.getBankCardType() == BankCardResult.BankCardType.Debit) {

                        // The preview is decoded from the full-size file at filePath.
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);

                        binding.rn2.setImageBitmap(bitmap);

                        String bankNumber = "";
                        if (!TextUtils.isEmpty(idCard.getBankCardNumber())) {
                            //银行卡卡号
                            bankNumber = idCard.getBankCardNumber();
                        }
                        // Spaces in the recognized number are removed, so "6222 0212 3456 7890"
                        // becomes "6222021234567890"; with no number the field is set to "".
                        bankNumber = bankNumber.replaceAll(" ", "");

                        //银行卡
                        binding.edEntAccNo.setText(bankNumber.replaceAll(" ", ""));
                    } else {
                        showToast( "照片有误，无法识别");
                    }
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                // The error path leaves edEntAccNo and the preview unchanged.
                Toast.makeText(StandardReplacementCardActivity.this, "识别出错", Toast.LENGTH_SHORT).show();

                Log.d("MainActivity", "onError: " + ocrError.getMessage());
            }


        });
    }


    private void openCamera() {
        Log.d("evan", "*****************打开相机********************");

        // The file name is the current time in milliseconds, for example 1700000000000.jpg, inside
        // a directory ensureDirectory creates if needed.
        photoFile = new File(ensureDirectory(AppConfig.cameraDir), System.currentTimeMillis() + ".jpg");

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 为了兼容部分 Android 7.0 以上设备，设置 FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0 a content Uri from FileProvider is required, and the write grant
            // lets the camera app save into it. The authority built from the package name plus
            // ".fileProvider" must match the provider declared for the app.
            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photoFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        } else {
            // Below Android 7.0 a plain file Uri is passed.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }
        startActivityForResult(cameraIntent, REQUEST_CAMERA);


    }

    private void openGallery() {
        Log.d("evan", "*****************打开图库********************");

        // ACTION_PICK over external images, wrapped in a chooser titled 请选择图片.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(galleryIntent, "请选择图片"), REQUEST_GALLERY);


    }


    /**
     * Builds the camera/gallery popup and its handlers without showing it. Dismissing it by any
     * path restores the window's opacity through params.
     */
    private void showPickerPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow1, null);
        TextView btnCamera = popupView.findViewById(R.id.btn_camera);
        TextView btnPhoto = popupView.findViewById(R.id.btn_photo);
        TextView btnCancel = popupView.findViewById(R.id.btn_cancel);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        btnCamera.setOnClickListener(v -> {
            // Without write permission, this tap only requests it and the camera is not opened.
            if (ContextCompat.checkSelfPermission(StandardReplacementCardActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(StandardReplacementCardActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            } else {
                //打开相机拍照
                openCamera();
            }
            // The popup is dismissed in both branches.
            popupWindow.dismiss();
        });


        btnPhoto.setOnClickListener(v -> {
            // Without read permission, this tap only requests it and the gallery is not opened.
            if (ContextCompat.checkSelfPermission(StandardReplacementCardActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(StandardReplacementCardActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_REQUEST_CODE);
            } else {
                //读取本地存储
                openGallery();
            }

            popupWindow.dismiss();
        });


        btnCancel.setOnClickListener(v -> popupWindow.dismiss());
    }

    @Override
    protected void initViews() {
        binding.btnLeft.setOnClickListener((v) -> {
            finishWithAnimation();
        });

        // showSelectDialog runs before the query so onSuccess finds the new dialog and list; the
        // loading dialog is shown until onSuccess calls onLoadStep.
        binding.bank.setOnClickListener(v -> {
            showSelectDialog(0);
            MerchantApi merchantApi2 = new MerchantApi(StandardReplacementCardActivity.this, BankList.getClassType());
            merchantApi2.queryBankList();
            loadingDialog.show();
        });

//        省份
        binding.bankPro.setOnClickListener(v -> {

            showSelectDialog(1);
            MerchantApi merchantApi2 = new MerchantApi(this, ProBean.getClassType());
            merchantApi2.queryProList();
            loadingDialog.show();


        });
//        图片
        binding.rn2.setOnClickListener(v -> {
            // Starts CameraActivity with the output path from UpdateFileUtils.getPicFile and
            // contentType bankCard; onActivityResult reads the photo back from that same file.
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("outputFilePath",
                    UpdateFileUtils.getPicFile(getApplication()).getAbsolutePath());
            intent.putExtra("contentType",
                    "bankCard"); // 银行卡识别
            startActivityForResult(intent, REQUEST_BANK_CARD_OCR);
        });
//城市
        binding.bankArea.setOnClickListener(v -> {
            // The city query needs a province code, so a missing province or an empty code shows a
            // toast and stops here.
            if (selectedProvince == null || selectedProvince.getCode().isEmpty()) {
                showToast( "请先选择开户行所在省");
                return;
            }
            showSelectDialog(2);
            MerchantApi merchantApi3 = new MerchantApi(this, AreaBean.getClassType());
            merchantApi3.queryCityList(selectedProvince.getCode());
            loadingDialog.show();


        });

        //银行账号类型
        binding.selectAccountType.setOnClickListener(v -> {

            showSelectDialog(3);
            // The two fixed choices need no network call, so the list is set and the dialog shown
            // at once.
            List newData = new ArrayList<>();
            List<String> myList = new ArrayList<>();
            myList.add("对公");
            myList.add("对私");
            newData.addAll(myList);
            recycler.setData(newData);
            dialog.show();

        });

        // Validation runs top to bottom and stops at the first empty field, showing its hint.
        // Account type, account name, holder name, card number and photo are required for every
        // type.
        binding.next.setOnClickListener(view -> {

            if (binding.accountType.getText() == null || binding.accountType.getText().toString().isEmpty()) {
                showTip( binding.accountType.getHint());
                return;
            }
            if (binding.edEntAccBnkNm.getText() == null || binding.edEntAccBnkNm.getText().toString().isEmpty()) {
                showTip( binding.edEntAccBnkNm.getHint());
                return;
            }
            if (binding.edEntAccNm.getText() == null || binding.edEntAccNm.getText().toString().isEmpty()) {
                showTip( binding.edEntAccNm.getHint());
                return;
            }
            if (binding.edEntAccNo.getText() == null || binding.edEntAccNo.getText().toString().isEmpty()) {
                showTip( binding.edEntAccNo.getHint());
                return;
            }
            if (imagePath == null || imagePath.isEmpty()) {
                showToast("请上传银行卡正面");
                return;
            }
            // biaozhunLin is made visible once the common checks pass, even if a 对私 check below
            // then stops submission.
            binding.biaozhunLin.setVisibility(View.VISIBLE);
            // 对公 skips the branch, phone, province and city checks, but their current text or ""
            // is still sent below.
            if (binding.accountType.getText().toString().equals("对公")) {
                //对公
                bankAccount = "0";
            } else {
                //对私
                bankAccount = "1";

                if (binding.edSetCardNo.getText() == null || binding.edSetCardNo.getText().toString().isEmpty()) {
                    showTip( binding.edSetCardNo.getHint());
                    return;
                }
                if (binding.accountPhone.getText() == null || binding.accountPhone.getText().toString().isEmpty()) {
                    showTip( binding.accountPhone.getHint());

                    return;
                }
                if (binding.bankPro.getText() == null || binding.bankPro.getText().toString().isEmpty()) {

                    // The field's hint and a fixed suffix are combined into the toast.
                    showToast( binding.bankPro.getHint() + "开户行所在省");

                    return;
                }
                if (binding.bankArea.getText() == null || binding.bankArea.getText().toString().isEmpty()) {
                    showToast( binding.bankArea.getHint() + "开户行所在城市");

                    return;
                }

            }


            //点击提交银行卡信息的接口

            MerchantApi merchantApi = new MerchantApi(this, Base.getClassType());


            // The argument order must match updateSettlementCard: account type, branch, province code,
            // city code, an empty fifth value, name, ID number, card number, image path, phone.
            merchantApi.updateSettlementCard(bankAccount, binding.edSetCardNo.getText().toString(),
                    selectedProvince == null ? "" : selectedProvince.getCode(), selectedCity == null ? "" : selectedCity.getCode(),
                    "", binding.edEntAccBnkNm.getText().toString(), binding.edEntAccNm.getText().toString(),
                    binding.edEntAccNo.getText().toString(), imagePath, binding.accountPhone.getText().toString());

            // The loading dialog is shown after the request is issued.
            loadingDialog.show();
        });
    }

    @Override
    public void onSuccess(Base api, int apiType) {
        super.onSuccess(api, apiType);
        onLoadStep();

        // A fresh list is built for each result, so the dialog never shows rows from an earlier
        // query.
        List list = new ArrayList<>();
        switch (apiType) {
            case 100203:
                if (api.getCode().equals("0")) {
                    list.addAll(api.getListData());
                    recycler.setData(list);
                    dialog.show();
                } else if (api.getCode().equals("99")) {
                    showToast( "token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(api.getMsg());
                }
                break;

            case 100206:
                if (api.getCode().equals("0")) {

                    // Items in this result are read as BankList.
                    List bankLists = api.getListData();
                    //移除项目工商
                    for (int i = 0; i < bankLists.size(); i++) {
                        // Only the first bank whose name contains 工商 is removed, then the loop
                        // stops, so [A, 工商X, 工商Y] becomes [A, 工商Y]. Breaking right after the
                        // removal also avoids the index shift that remove causes.
                        if (((BankList) bankLists.get(i)).getBnkNm().contains("工商")) {
                            bankLists.remove(i);
                            break;
                        }
                    }


                    list.addAll(bankLists);
                    recycler.setData(list);
                    dialog.show();
                } else if (api.getCode().equals("99")) {
                    showToast( "token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(api.getMsg());
                }
                break;

            case 100212:
                if (api.getCode().equals("0")) {
                    list.addAll(api.getListData());
                    recycler.setData(list);
                    dialog.show();
                } else if (api.getCode().equals("99")) {
                    showToast( "token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(api.getMsg());
                }

                break;
        }
    }

    /**
     * 根据 Uri 获取文件的绝对路径
     *
     * @param context 上下文
     * @param uri     文件 Uri
     * @return 文件的绝对路径
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        // A null Uri returns null. A Uri with no scheme or a file scheme returns its path. A
        // content Uri returns the DATA column of the first row, or null when the query gives no
        // cursor, no row or no such column. Any other scheme returns null.
        if (uri == null) {
            return null;
        }
        String path = null;
        String scheme = uri.getScheme();
        if (scheme == null) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(
                    uri, new String[]{MediaStore.MediaColumns.DATA},
                    null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return path;
    }

}
