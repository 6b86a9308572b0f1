/*
 * Collects a replacement settlement card and submits it. The card number comes from a bank-card
 * OCR scan of a photo taken through CameraActivity. Bank, province and city are picked from bottom
 * dialogs that MerchantApi list queries fill, and the holder details are prefilled from the
 * current user. Each picker click first builds a dialog with showSelectDialog and then fires a
 * query, and onSuccess loads the reply into that dialog's recycler and shows it, so the dialog
 * must exist before the reply arrives. The chosen province and city, the recognized photo path and
 * the form fields are all checked by the send button before updateSettlementCard is called.
 */
package com.iflytek.pay.merchant.activity;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;

import android.Manifest;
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
import android.view.Window;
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
import com.base.config.AppConfig;
import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityReplacementCardBinding;
import com.iflytek.pay.merchant.models.AreaBean;
import com.iflytek.pay.merchant.models.BankList;
import com.iflytek.pay.merchant.models.ProBean;
import com.iflytek.pay.merchant.utils.MaskUtil;
import com.iflytek.pay.merchant.utils.UpdateFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * This screen collects a new settlement card: number from an OCR scan, account, province and city
 * of the bank branch, and the card photo. It submits them with MerchantApi.updateSettlementCard.
 */
public class ReplacementCardActivity extends BaseActivity<ActivityReplacementCardBinding> {
    /**
     * Request codes used by openCamera and openGallery when they start the system camera and the
     * image picker.
     */
    private static final int CAPTURE_PHOTO_REQUEST = 100;
    private static final int PICK_PHOTO_REQUEST = 101;
    /**
     * File the system camera writes to, named by the current time in milliseconds under
     * AppConfig.cameraDir; each openCamera call replaces it.
     */
    private File photoFile;
    /**
     * The bottom selection dialog most recently built by showSelectDialog; each picker click
     * replaces it, and onSuccess fills and shows whichever instance is current.
     */
    private Dialog dialog;
    /**
     * Recycler inside the current dialog; list replies in onSuccess are written into it, so
     * showSelectDialog must have set it before a reply arrives.
     */
    private RefreshRecyclerView recyclerView;
    /**
     * Province picked in the dialog; its code keys the city query and goes into the submit call,
     * and picking a new one resets city to null.
     */
    private ProBean province;
    /**
     * City picked in the dialog; cleared whenever a new province is chosen, and its code goes into
     * the submit call.
     */
    private AreaBean city;
    /**
     * Codes for the storage permission requests made from the popup's camera and gallery buttons.
     */
    private static final int READ_STORAGE_PERMISSION_REQUEST = 103;
    private static final int WRITE_STORAGE_PERMISSION_REQUEST = 104;
    private PopupWindow popupWindow;
    /**
     * Window attributes captured in initViews; the popup's dismiss listener sets alpha back to 1.0
     * on this same object and reapplies it.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Path of the last scanned card photo; set only in onActivityResult after a bankCard scan, and
     * the send button requires it to be non-empty.
     */
    private String imagePath;
    /**
     * Both scan codes equal 102, so a result started from the rn2 click with BANK_CARD_REQUEST
     * passes the SCAN_CARD_REQUEST check in onActivityResult.
     */
    private static final int SCAN_CARD_REQUEST = 102;
    private static final int BANK_CARD_REQUEST = 102;
    /**
     * Acts only on a successful result with data under the scan code; the contentType extra read
     * from the result picks the branch, and only bankCard does work, so a cancelled scan leaves
     * imagePath and bankNo unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

         if (requestCode == SCAN_CARD_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                String filePath = UpdateFileUtils.getPicFileWithPrefix(getApplicationContext(), "one").getAbsolutePath();
                String filePath2 = UpdateFileUtils.getPicFileWithPrefix(getApplicationContext(), "two").getAbsolutePath();

                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {

                    } else if ("IDCardBack".equals(contentType)) {

                    } else if ("bankCard".equals(contentType)) {
                         // This is the same UpdateFileUtils path passed as outputFilePath when the
                         // scan was started, so recognition reads the file the camera activity
                         // wrote.
                         filePath = UpdateFileUtils.getPicFile(getApplicationContext()).getAbsolutePath();
                        Log.e("filePath",filePath);

                        // imagePath is set before recognition runs, so the path is kept even if
                        // OCR fails or rejects the card, while bankNo stays empty until
                        // recognition succeeds and the send check stops on it first.
                        imagePath = filePath;
                        recognizeBankCard(filePath);
                    }
                }
            }
        }
    }
    @Override
    protected int getLayoutId(){
        return 0;
    }
    /**
     * Starts the system camera writing to a new timestamped JPEG; ensureDirectory creates the
     * camera directory first so the output file has a parent to land in.
     */
    private void openCamera() {
        Log.d("jordan","*****************打开相机********************");
        photoFile = new File(ensureDirectory(AppConfig.cameraDir), System.currentTimeMillis() + ".jpg");
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            captureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION); // 授权通知相机写相关信息。
            Uri photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photoFile);// 兼容Android7.0
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri); // 授权之后通知相机返回的图片的路径。
        } else {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));// 通知相机返回的照片路径。
        }
        startActivityForResult(captureIntent, CAPTURE_PHOTO_REQUEST);
    }
    /**
     * Opens the image picker wrapped in a chooser with the given title; the pick comes back under
     * PICK_PHOTO_REQUEST.
     */
    private void openGallery() {
        Log.d("jordan","*****************打开图库********************");

        Intent pickGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooserIntent = Intent.createChooser(pickGallery, "请选择图片");
        startActivityForResult(chooserIntent, PICK_PHOTO_REQUEST);
    }

    /**
     * Builds the camera / gallery / cancel popup and wires its buttons; each photo button either
     * requests its storage permission or opens the camera or gallery, and every button dismisses
     * the popup, whose listener restores full window alpha through lp, so lp must already be set,
     * as initViews does first.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow1, null);

        TextView btnCamera = contentView.findViewById(R.id.btn_camera);
        TextView btnPhoto = contentView.findViewById(R.id.btn_photo);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that touches outside the popup can dismiss it together
        // with setOutsideTouchable.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 检查WRITE_EXTERNAL_STORAGE权限
                if (ContextCompat.checkSelfPermission(ReplacementCardActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 如果没有WRITE_EXTERNAL_STORAGE权限，请求该权限
                    ActivityCompat.requestPermissions(ReplacementCardActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            WRITE_STORAGE_PERMISSION_REQUEST);
                } else {
                    // 如果应用已经拥有WRITE_EXTERNAL_STORAGE权限，则打开相机
                    openCamera();
                }
                popupWindow.dismiss();
            }

        });
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查READ_EXTERNAL_STORAGE权限
                if (ContextCompat.checkSelfPermission(ReplacementCardActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 如果没有READ_EXTERNAL_STORAGE权限，请求该权限
                    ActivityCompat.requestPermissions(ReplacementCardActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            READ_STORAGE_PERMISSION_REQUEST);
                } else {
                    // 如果应用已经拥有READ_EXTERNAL_STORAGE权限，则打开相册
                    openGallery();
                }
                popupWindow.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Wires every control on the screen and prefills the masked holder name, masked ID number and
     * login account from HKApplication.getCurrentUser().
     */
    @Override
    protected void initViews() {
        // Captured before showPopupWindow, because the popup's dismiss listener writes alpha
        // through this reference.
        lp = getWindow().getAttributes();
        showPopupWindow();
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithAnimation();
            }
        });
        String zhCard = MaskUtil.maskMiddle(HKApplication.getCurrentUser().getIdno());
        // Shows only the first character of the legal name followed by two asterisks, whatever the
        // name's length.
        binding.mercName.setText(HKApplication.getCurrentUser().getLegalName().substring(0,1) + "**");
        binding.idno.setText(zhCard);
        binding.rekMobile.setText(HKApplication.getCurrentUser().getLoginAccount());
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in a fixed order (card number, mobile, province, city, photo) and
                // stop at the first gap, so the user sees one prompt at a time.
                if (binding.bankNo.getText() ==null||binding.bankNo.getText().toString().isEmpty()){
                    showTip(binding.bankNo.getHint());
                    return;
                }
                    if (binding.rekMobile.getText() ==null||binding.rekMobile.getText().toString().isEmpty()){
                        showTip(binding.rekMobile.getHint());
                        return;
                    }

                if (binding.bankPro.getText() ==null||binding.bankPro.getText().toString().isEmpty()){
                    showToast(binding.bankPro.getHint()+"开户行所属省");
                    return;
                }
                if (binding.bankArea.getText() ==null||binding.bankArea.getText().toString().isEmpty()){
                    showToast(binding.bankArea.getHint()+"开户行所属市");
                    return;
                }
                if (imagePath==null||imagePath.isEmpty()){
                    showToast("请上传银行卡正面");
                    return;
                }

                Log.e("filePath",imagePath);
                // Province and city are assigned only in the same click handlers that fill bankPro and
                // bankArea, so the non-empty checks above imply both are non-null here. The reply arrives
                // in onSuccess as type 100214.
                new MerchantApi(ReplacementCardActivity.this,Base.getClassType()).updateSettlementCard("1",binding.bankNo.getText().toString(),province.getCode(),city.getCode(),"","","","",imagePath,binding.rekMobile.getText().toString());
                // The loading dialog is shown after the request is issued; onSuccess calls
                // onLoadStep on every reply before branching.
                loadingDialog.show();
            }
        });
        binding.rn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launches the OCR camera screen in bank-card mode with the output path fixed, and
                // onActivityResult reads contentType back from the result to route to recognition.
                Intent intent = new Intent(ReplacementCardActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        UpdateFileUtils.getPicFile(ReplacementCardActivity.this.getApplication()).getAbsolutePath());
                intent.putExtra("contentType", "bankCard");
                startActivityForResult(intent,BANK_CARD_REQUEST);
            }
        });
        binding.bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built before the query so the reply in onSuccess finds dialog and
                // recyclerView ready; it is shown only when the reply code is "0".
                showSelectDialog(0);
                new MerchantApi(ReplacementCardActivity.this,BankList.getClassType()).queryBankList();
                loadingDialog.show();
            }
        });
        binding.bankPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectDialog(1);
                new MerchantApi(ReplacementCardActivity.this,ProBean.getClassType()).queryProList();
                loadingDialog.show();
            }
        });
        binding.bankArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The city list is keyed by the province code, so a province with a non-empty code
                // must be chosen first.
                if (province ==null ||province.getCode().isEmpty()){
                    showToast("请先选择开户行所在省");
                    return;
                }
                showSelectDialog(2);
                new MerchantApi(ReplacementCardActivity.this,AreaBean.getClassType()).queryCityList(province.getCode());
                loadingDialog.show();
            }
        });
    }
    // type: 0 开户行, 1 省, 2 市, 3 结算账户类型
    private void showSelectDialog(int type) {
        // Each call builds a fresh dialog and recycler and overwrites both fields; the title text
        // is set while rows are bound, so it stays unset until at least one row is bound.
        dialog = new Dialog(ReplacementCardActivity.this, R.style.dialog03);
        dialog.setContentView(R.layout.pop_getbank);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        recyclerView = (RefreshRecyclerView) dialog.findViewById(R.id.recycler);

        recyclerView.setItemLayout(R.layout.item_bank, new RefreshViewAdapter.ItemConverter() {
            @Override
            public void convert2(int position, BaseViewHolder helper, Object o) {
                // type is captured from the enclosing call, so every row of this dialog is cast to
                // the single model class that type expects; a reply whose list holds another class
                // would fail the cast.
                switch (type){
                    case 0:
                        title.setText("请选择开户行");
                        BankList list = (BankList) o;
                        helper.setText(R.id.item_name,list.getBnkNm());
                        helper.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                binding.bank.setText(list.getBnkNm());
                                dialog.cancel();
                            }
                        });
                        break;
                    case 1:
                        title.setText("请选择开户行所在省");
                        ProBean proBean = (ProBean) o;
                        helper.setText(R.id.item_name,proBean.getName());
                        helper.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                binding.bankPro.setText(proBean.getName());
                                province = proBean;
                                // Clearing the city text and field forces a new city pick for the
                                // new province, so the submit check on bankArea blocks a city left
                                // over from a previous province.
                                binding.bankArea.setText("");
                                city = null;
                                dialog.cancel();
                            }
                        });
                        break;
                    case 2:
                        title.setText("请选择开户行所在市");
                        AreaBean areaBean = (AreaBean) o;
                        helper.setText(R.id.item_name,areaBean.getName());
                        helper.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                binding.bankArea.setText(areaBean.getName());
                                city = areaBean;
                                dialog.cancel();
                            }
                        });
                        break;
                    case 3:
                        title.setText("请选择结算账户类型");
                        String name = (String) o;
                        helper.setText(R.id.item_name,name);
                        String finalName = name;
                        helper.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                binding.accountType.setText(finalName);
                                dialog.cancel();
                            }
                        });
                        break;
                }
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog spans the full screen width and half the screen height, anchored to the
        // bottom.
        params.width = AppConfig.screenWidth;
        params.height = AppConfig.screenHeight / 2;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }
    /**
     * Creates the directory and any missing parents when absent and returns the same string; an
     * empty or null input returns an empty string without touching the file system.
     */
    private static String ensureDirectory(String directory) {
        if (TextUtils.isEmpty(directory)) return "";
        File file = new File(directory);
        if (!file.exists()) {
            file.mkdirs();
        }
        return directory;
    }
    /**
     * Runs OCR on the saved photo asynchronously; a credit or debit result previews the photo in
     * rn2 and fills bankNo with the number stripped of spaces, e.g. "1234 5678 9012" becomes
     * "123456789012"; any other card type shows a toast, and a null result does nothing.
     */
    private void recognizeBankCard(String filePath) {
        BankCardParams request = new BankCardParams();
        request.setImageFile(new File(filePath));
         OCR.getInstance().recognizeBankCard(request, new OnResultListener<BankCardResult>() {

            @Override
            public void onResult(BankCardResult bankCardResult) {

                if (bankCardResult != null) {
                    // 检查银行卡类型是否为信用卡或借记卡
                    if (bankCardResult.getBankCardType() == BankCardResult.BankCardType.Credit || bankCardResult.getBankCardType() == BankCardResult.BankCardType.Debit) {
                        // The bitmap is decoded from the full file at its stored size for the
                        // preview.
                        Bitmap image = BitmapFactory.decodeFile(filePath);
                        binding.rn2.setImageBitmap(image);
                        String cardNumber = !TextUtils.isEmpty(bankCardResult.getBankCardNumber()) ? bankCardResult.getBankCardNumber() : "";
                        // 去除位数中间的空格
                        cardNumber = cardNumber.replaceAll(" ", "");
                        String newcardNumber = cardNumber.replaceAll(" ", "");

                        binding.bankNo.setText(newcardNumber);
                    }else {
                        showToast("照片有误，无法识别");
                    }


                }
            }
            // On an OCR error only a toast and a log line appear; bankNo and the preview keep
            // their earlier values.
            @Override
            public void onError(OCRError ocrError) {
                Toast.makeText(ReplacementCardActivity.this, "识别出错", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity", "onError: " + ocrError.getMessage());
            }

        });
    }
    /**
     * Dispatches server replies by request type; list replies with code "0" load the list into the
     * current dialog's recycler and show it, code "99" sends the user to LoginActivity, and any
     * other code shows the server message.
     */
    @Override
    public void onSuccess(Base base, int type) {
        super.onSuccess(base, type);
        onLoadStep();
        // A raw list so one container can hold whichever model class the reply carries.
        List list = new ArrayList();
        switch (type) {
            case 100203:
                if (base.getCode().equals("0")){
                    list.addAll(base.getListData());
                    recyclerView.setData(list);
                    dialog.show();
                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                }else {
                    onLoadStep();
                    showTip(base.getMsg());
                }
                break;
            case 100212:
                if (base.getCode().equals("0")){
                    list.addAll(base.getListData());
                    recyclerView.setData(list);
                    dialog.show();
                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                }else {
                    onLoadStep();
                    showTip(base.getMsg());
                }
                break;
            case 100206:
                if (base.getCode().equals("0")){
                    List<BankList> banks = base.getListData();
                    // Removes only the first bank whose name contains 工商 and then stops, so the
                    // index never skips after a removal; with matches at indexes 2 and 5, only
                    // index 2 is removed and the later one stays listed.
                    for (int i = 0; i < banks.size(); i++) {
                        if (banks.get(i).getBnkNm().contains("工商")){
                            banks.remove(i);
                            break;
                        }
                    }

                    list.addAll(banks);
                    recyclerView.setData(list);
                    dialog.show();
                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                }else {
                    onLoadStep();
                    showTip(base.getMsg());
                }
                break;
            case 100214:
                if (base.getCode().equals("0")){
                    showToast("申请已提交");
                    finishWithAnimation();
                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                }else {
                    onLoadStep();
                    showTip(base.getMsg());
                }
                break;
        }
    }

    /**
     * Maps a Uri to a file path: no scheme or a file scheme gives the Uri's path, and a content
     * Uri is looked up through the MediaStore DATA column; null comes back for a null Uri, any
     * other scheme, an empty cursor or a missing column.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String filePath = null;
        String scheme = uri.getScheme();
        if (scheme == null) {
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (columnIndex > -1) {
                        filePath = cursor.getString(columnIndex);
                    }
                }
                // Closed once whether or not a row was found.
                cursor.close();
            }
        }
        return filePath;
    }
}
