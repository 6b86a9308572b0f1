/*
 * Collects the legal representative's identity data for merchant authentication and forwards it to
 * RN2Activity. The data is four images in slots 1–4, a name, an ID number, and a start and end
 * validity date. Slots 1, 2 and 4 are shot in the OCR SDK's CameraActivity; onActivityResult
 * routes each capture by its echoed "contentType" and sends ID cards and the bank card to OCR,
 * which fills the form fields asynchronously. Slot 3 comes from a popup that offers the system
 * camera or gallery, with runtime permission checks. Image paths live in the static imagePaths map
 * and the form in the static microAuth or standardAuth, chosen by the "type" extra. initViews must
 * create both before any click, result or server response writes to them; onResume redraws from
 * them and onDestroy clears them.
 */
package com.iflytek.pay.merchant.activity;

import android.Manifest;
import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.base.config.AppConfig;
import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.util.ImageUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityRN1Binding;
import com.iflytek.pay.merchant.models.MercInfoBeans;
import com.iflytek.pay.merchant.models.MicroAuthVo;
import com.iflytek.pay.merchant.models.StandardAuthVo;
import com.iflytek.pay.merchant.utils.ClickThrottle;
import com.iflytek.pay.merchant.utils.UpdateFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class RN1Activity extends BaseActivity<ActivityRN1Binding> {
    /**
     * Window attributes captured in initViews; alpha drops to 0.5 while the slot 3 popup is shown
     * and returns to 1 in the popup's dismiss listener.
     */
    private WindowManager.LayoutParams windowParams;
    private static final int REQUEST_CODE_CAMERA = 100;
    private static final int REQUEST_CODE_GALLERY = 101;
    /**
     * Read from the "type" extra; 0 selects the MicroAuthVo form and labels, and any other value
     * selects StandardAuthVo.
     */
    private int intentType;


    /**
     * Static handle to the running activity, assigned in initViews and cleared in onDestroy, so it
     * is null whenever no instance is alive.
     */
    public static  Activity instance;

    /**
     * Destination of the system camera capture; it is assigned in openCamera and must still hold
     * the same file when the REQUEST_CODE_CAMERA result arrives.
     */
    private File photoFile;
    private static final int REQUEST_CODE_OCR_CAPTURE = 102;
    /**
     * Has the same value as REQUEST_CODE_OCR_CAPTURE. This is the code the three OCR capture
     * launches use, and the one onActivityResult tests.
     */
    private static final int REQUEST_CODE_OCR_CAPTURE_ALT = 102;
    /**
     * Permission request codes answered in onRequestPermissionsResult; read storage leads to
     * openGallery and write storage leads to openCamera.
     */
    private static final int REQUEST_CODE_READ_STORAGE = 103;
    private static final int REQUEST_CODE_WRITE_STORAGE = 104;


    /**
     * Image slot (1–4) the next camera or gallery result belongs to. Click listeners set it; only
     * the REQUEST_CODE_CAMERA and REQUEST_CODE_GALLERY branches read it.
     */
    private int pickTarget;


    /**
     * Only one of these two is created in initViews, according to intentType; the next button
     * fills it and passes it on as an extra.
     */
    public  static MicroAuthVo microAuth;
    public  static StandardAuthVo standardAuth;

    /**
     * Maps the fixed keys rnImage1..rnImage4 to local image file paths. Because the keys are
     * fixed, the next button can check size() == 4 to know every slot is filled. The map is sent
     * to RN2Activity as "fileImageMap".
     */
    public   static   HashMap<String,String> imagePaths;

    /**
     * Filled only by the asynchronous bank card OCR callback, so they are null if recognition has
     * not finished or never succeeded when the next button is pressed.
     */
    private String bankNumber;

    private String bankName;



    @Override
    protected int getLayoutId() {
        return 0;
    }


    /**
     * Handles three request codes. For OCR captures, the file is read back from the same path the
     * click listener passed as "outputFilePath": the "one" or "two" prefix for the ID card sides,
     * the plain getPicFile path for the bank card. Those paths must stay in sync. The camera and
     * gallery branches resolve a path from a Uri and store it under the slot in pickTarget.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final String filePath;

        super.onActivityResult(requestCode, resultCode, data);

        // The result Intent carries back the "contentType" that the click listener put on the
        // launch Intent, which is what distinguishes ID front, ID back and bank card here.
        if (requestCode == REQUEST_CODE_OCR_CAPTURE_ALT && resultCode== Activity.RESULT_OK){
            if (data != null) {
                // 获取传入的参数
                String contentType = data.getStringExtra("contentType");

                // Both paths are computed for every OCR result; only the one that matches
                // contentType is used.
                final String filePath11 = UpdateFileUtils.getPicFileWithPrefix(getApplicationContext(),"one").getAbsolutePath();
                final String filePath22 = UpdateFileUtils.getPicFileWithPrefix(getApplicationContext(),"two").getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        // OCR reads the raw capture file, while imagePaths gets a compressed copy
                        // in internal storage under a fixed name. A retake therefore overwrites
                        // the previous copy instead of adding files.
                        recognizeIdCard("front", filePath11);
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath11);
                        File originalFile = ImageUtils.saveCompressedBitmap(getFilesDir().getAbsolutePath() +"/rnImage1.png", bitmap);
                        imagePaths.put("rnImage1",originalFile.getPath());
                        Log.e("sdadasdas",originalFile.getPath());
                        binding.rn1Image.setImageBitmap(bitmap);
                    } else if ("IDCardBack".equals(contentType)) {
                        recognizeIdCard("back", filePath22);
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath22);
                        File originalFile = ImageUtils.saveCompressedBitmap(getFilesDir().getAbsolutePath() +"/rnImage2.png", bitmap);
                        imagePaths.put("rnImage2",originalFile.getPath());
                        Log.e("sdadasdas",originalFile.getPath());
                        binding.rn2Image.setImageBitmap(bitmap);
                    }else if ("bankCard".equals(contentType)){
                        // Matches the outputFilePath given by the slot 4 listener, which uses
                        // getPicFile with no prefix.
                        final String bankCardPath = UpdateFileUtils.getPicFile(getApplicationContext()).getAbsolutePath();
                        Log.e("filePath",bankCardPath);
                        Bitmap bitmap = BitmapFactory.decodeFile(bankCardPath);
                        recognizeBankCard(bankCardPath);
                        File originalFile = ImageUtils.saveCompressedBitmap(getFilesDir().getAbsolutePath() +"/rnImage4.png", bitmap);
                        imagePaths.put("rnImage4",originalFile.getPath());
                        binding.rn4Image.setImageBitmap(bitmap);
                    }
                }
            }

        }else if (requestCode== REQUEST_CODE_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                    Log.d("evan","**********camera uri*******"+Uri.fromFile(photoFile).toString());
                Log.d("evan","**********camera path*******"+ getFilePathFromUri(this,Uri.fromFile(photoFile)));
                filePath = getFilePathFromUri(this,Uri.fromFile(photoFile));
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                switch (pickTarget) {
                    case 1:
                        recognizeIdCard("front", filePath);
                        imagePaths.put("rnImage1",filePath);
                        binding.rn1Image.setImageBitmap(bitmap);
                        break;
                    case 2:
                        imagePaths.put("rnImage2",filePath);
                        binding.rn2Image.setImageBitmap(bitmap);
                        break;
                    case 3:
                       File originalFile = ImageUtils.saveCompressedBitmap(getFilesDir().getAbsolutePath() +"/rnImage3.png", bitmap);
                       imagePaths.put("rnImage3",originalFile.getPath());
                        binding.rn3Image.setImageBitmap(bitmap);
                        break;
                    case 4:
                        imagePaths.put("rnImage4",filePath);
                        binding.rn4Image.setImageBitmap(bitmap);
                        break;
                    default:
                        break;
                }

            }
        } else if (requestCode == REQUEST_CODE_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                // The gallery returns a content Uri. Its path comes from the MediaStore DATA
                // column and is stored as is, without a compressed copy.
                filePath = getFilePathFromUri(this,data.getData());
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                switch (pickTarget) {
                    case 1:
                        recognizeIdCard("front", filePath);
                        imagePaths.put("rnImage1",filePath);
                        binding.rn1Image.setImageBitmap(bitmap);
                        break;
                    case 2:
                        imagePaths.put("rnImage2",filePath);
                        binding.rn2Image.setImageBitmap(bitmap);
                        break;
                    case 3:
                        imagePaths.put("rnImage3",filePath);
                        binding.rn3Image.setImageBitmap(bitmap);
                        break;
                    case 4:
                        imagePaths.put("rnImage4",filePath);
                        binding.rn4Image.setImageBitmap(bitmap);
                        break;
                    default:
                        break;
                }

            }
        }

    }

    /**
     * Nulls every static field, so a later launch starts from the fresh objects that initViews
     * creates. Code that reads them after this point sees null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        imagePaths = null;
        microAuth = null;
        standardAuth = null;
        instance = null;

    }

    /**
     * Only grantResults[0] is checked because each request asks for a single permission; a denial
     * opens nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_WRITE_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            }
        }else if (requestCode == REQUEST_CODE_READ_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        }
    }


    /**
     * Repopulates the form from the static form object, but only once its legal name has been set.
     * The next button sets it, so returning from RN2Activity shows the submitted values again.
     */
    @Override
    protected void onResume() {
        super.onResume();


        if (intentType == 0){
            if (microAuth != null && microAuth.getLegalName() != null && !microAuth.getLegalName().isEmpty()){
                binding.legalNameEdit.setText(microAuth.getLegalName());
                binding.legalNoEdit.setText(microAuth.getLegalNo());
                binding.legalValue.setText(microAuth.getLegalVal());

                binding.legalEndView.setText(microAuth.getLegalEnd());

            }
        }else {
            if (standardAuth != null && standardAuth.getLegalName() != null && !standardAuth.getLegalName().isEmpty()){
                binding.legalNameEdit.setText(standardAuth.getLegalName());
                binding.legalNoEdit.setText(standardAuth.getLegalNo());
                binding.legalValue.setText(standardAuth.getLegalVal());

                binding.legalEndView.setText(standardAuth.getLegalEnd());
            }
        }

        // Each stored path is decoded again at full size; empty or missing keys are skipped, so
        // unfilled slots keep their current image.
        if (imagePaths != null){

            String rn1 =  imagePaths.get("rnImage1");
            if (rn1 != null && !rn1.isEmpty()){
                Bitmap bitmap = BitmapFactory.decodeFile(rn1);
                binding.rn1Image.setImageBitmap(bitmap);


            }
            String rn2 =  imagePaths.get("rnImage2");
            if (rn2 != null && !rn2.isEmpty()){
                Bitmap bitmap = BitmapFactory.decodeFile(rn2);
                binding.rn2Image.setImageBitmap(bitmap);
            }
            String rn3 =  imagePaths.get("rnImage3");
            if (rn3 != null && !rn3.isEmpty()){
                Bitmap bitmap = BitmapFactory.decodeFile(rn3);
                binding.rn3Image.setImageBitmap(bitmap);
            }
            String rn4 =  imagePaths.get("rnImage4");
            if (rn4 != null && !rn4.isEmpty()){
                Bitmap bitmap = BitmapFactory.decodeFile(rn4);
                binding.rn4Image.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * On API 24 and above, a FileProvider content Uri replaces the file Uri and the camera app is
     * granted write access to it. The authority packageName + ".fileProvider" must match the
     * provider declared for the app. ensureDirectory creates AppConfig.cameraDir before the file
     * object is built.
     */
    private void openCamera() {
        Log.d("evan","*****************打开相机********************");
        // The name is the current time in milliseconds, so each capture gets a new file in
        // AppConfig.cameraDir.
        photoFile = new File(ensureDirectory(AppConfig.cameraDir), System.currentTimeMillis() + ".jpg");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // 适配 Android 7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photoFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }

        startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
    }

    /**
     * The pick Intent is wrapped in a chooser; the selected image returns through the
     * REQUEST_CODE_GALLERY branch.
     */
    private void openGallery() {
        Log.d("evan","*****************打开图库********************");
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(galleryIntent, "请选择图片"), REQUEST_CODE_GALLERY);
    }

    /**
     * Fetches an OCR access token asynchronously with a key pair. Only on success does it go on to
     * launchOcrCamera. recognizeIdCard and recognizeBankCard go through the same OCR singleton.
     */
    private void initOcr() {
        OCR.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                launchOcrCamera();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                // The failure toast is posted with runOnUiThread because the callback is not
                // assumed to run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("error",error.getErrorCode()+error.getMessage());
                        Toast.makeText(RN1Activity.this,error.getErrorCode()+error.getMessage()+"初始化认证失败,请检查 key",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, getApplicationContext(),  "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * Initializes the native camera helper used by CameraActivity, using the license held by the
     * OCR singleton after token initialization succeeds.
     */
    private void launchOcrCamera() {
        CameraNativeHelper.init(this, OCR.getInstance().getLicense(), new CameraNativeHelper.CameraNativeInitCallbacks() {
            @Override
            public void onError(int error, Throwable throwable) {
                switch (error) {
                    case 10:
                        break;
                    case 11:
                        break;
                    case 12:
                        break;
                    default:
                        String message = String.valueOf(error);
                        break;
                }
            }
        });
    }


    /**
     * Slots 1, 2 and 4 launch CameraActivity with an output path and a contentType, all under
     * REQUEST_CODE_OCR_CAPTURE_ALT. Slot 3 instead opens the camera/gallery popup.
     */
    private void setClickListeners() {
        binding.rn1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    pickTarget = 1;
                    Intent intent = new Intent(RN1Activity.this , CameraActivity.class);
                    intent.putExtra("outputFilePath",UpdateFileUtils.getPicFileWithPrefix(getApplication(),"one").getAbsolutePath());
                    intent.putExtra("contentType", "IDCardFront");
                    startActivityForResult(intent,REQUEST_CODE_OCR_CAPTURE_ALT);
            }
        });

        binding.rn2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTarget = 2;
                Intent intent = new Intent(RN1Activity.this , CameraActivity.class);
                intent.putExtra("outputFilePath",UpdateFileUtils.getPicFileWithPrefix(getApplication(),"two").getAbsolutePath());
                intent.putExtra("contentType", "IDCardBack");
                startActivityForResult(intent,REQUEST_CODE_OCR_CAPTURE_ALT);
            }
        });

        binding.rn3Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTarget = 3;
                // The popup is anchored to the bottom of the decor view, and the window is dimmed
                // until the popup's dismiss listener restores it.
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                windowParams.alpha = 0.5f;
                getWindow().setAttributes(windowParams);
            }
        });
        binding.rn4Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    pickTarget = 4;
            Intent intent = new Intent(RN1Activity.this , CameraActivity.class);
            intent.putExtra("outputFilePath",UpdateFileUtils.getPicFile(getApplication()).getAbsolutePath());
             intent.putExtra("contentType", "bankCard");
             startActivityForResult(intent,REQUEST_CODE_OCR_CAPTURE_ALT);

            }
        });

        // Checks run in order: all four images, then name, ID number, start date and end date. The
        // first empty field shows its own hint as the toast.
        binding.nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imagePaths.size() < 4){
                    showToast("请上传所有图片");
                }
                else if (binding.legalNameEdit.getText() == null || binding.legalNameEdit.getText().toString().isEmpty()){
                    showToast(binding.legalNameEdit.getHint().toString());
                    return;
                }else if (binding.legalNoEdit.getText() == null || binding.legalNoEdit.getText().toString().isEmpty()){
                    showToast(binding.legalNoEdit.getHint().toString());
                    return;
                }else if (binding.legalValue.getText() == null || binding.legalValue.getText().toString().isEmpty()){
                    showToast(binding.legalValue.getHint().toString());
                    return;
                }else if (binding.legalEndView.getText() == null || binding.legalEndView.getText().toString().isEmpty()){
                    showToast(binding.legalEndView.getHint().toString());
                    return;
                }else {
                    Intent intent = new Intent(RN1Activity.this,RN2Activity.class);
                    String end = "";
                    // The long-term marker "长期" is replaced by a fixed far-future date string; any
                    // other end date is sent as displayed.
                    if (binding.legalEndView.getText().toString().equals("长期")){
                        end = "9999-12-31";
                    }else {
                        end = binding.legalEndView.getText().toString();
                    }
                    // Writes into the same static object that onResume reads, which is how the
                    // entered values survive going back to this screen.
                    if (intentType == 0){
                        microAuth.setLoginAccount(HKApplication.getCurrentUser().getLoginAccount());
                        microAuth.setMercId(HKApplication.getCurrentUser().getMercId());
                        microAuth.setLegalName(binding.legalNameEdit.getText().toString());
                        microAuth.setLegalNo(binding.legalNoEdit.getText().toString());
                        microAuth.setLegalEnd(end);
                        microAuth.setLegalVal(binding.legalValue.getText().toString());

                        intent.putExtra("microAuthVo",microAuth);
                    }else {
                        standardAuth.setLoginAccount(HKApplication.getCurrentUser().getLoginAccount());
                        standardAuth.setMercId(HKApplication.getCurrentUser().getMercId());
                        standardAuth.setLegalName(binding.legalNameEdit.getText().toString());
                        standardAuth.setLegalNo(binding.legalNoEdit.getText().toString());
                        standardAuth.setLegalVal(binding.legalValue.getText().toString());
                        standardAuth.setLegalEnd(end);
                        intent.putExtra("standardAuthVo",standardAuth);
                    }
                    intent.putExtra("fileImageMap",imagePaths);

                    intent.putExtra("intentType",intentType);

                    // Sent as null unless bank card OCR has already completed.
                    intent.putExtra("banknumber",bankNumber);
                    intent.putExtra("bankName",bankName);
                    launchActivity(intent);

                }
            }
        });

        // ClickThrottle drops taps that come too soon after the last one. The end-date picker
        // opens only when the end date is not marked long-term.
        binding.selectTimeLayout.setOnClickListener(view -> {
            if (!ClickThrottle.isIntervalElapsed()) {
                return;
            }
            if (!binding.legalEndView.getText().toString().equals("长期")){
                showDatePicker(1);
            }
        });

        binding.selectTimeLayout1.setOnClickListener(view -> {
            if (!ClickThrottle.isIntervalElapsed()) {
                return;
            }
            showDatePicker(0);
        });
    }

    /**
     * Upper bound for the end-date picker: now plus 50 years.
     */
    public static Calendar getLatestDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 50);
        return calendar;
    }

    /**
     * Lower bound for the start-date picker: now minus 70 years.
     */
    public static Calendar getEarliestDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -70);
        return calendar;
    }


    private PopupWindow popupWindow;
    /**
     * Builds the slot 3 source chooser. With a transparent background and outside touches enabled,
     * tapping outside dismisses it, and the dismiss listener removes the dimming. Each button
     * dismisses the popup after acting.
     */
    private void initPopupWindow() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow1, null);

        TextView camera  = (TextView) popupView.findViewById(R.id.btn_camera);
        TextView photo  = (TextView) popupView.findViewById(R.id.btn_photo);
        TextView cancel  = (TextView) popupView.findViewById(R.id.btn_cancel);
        popupWindow = new PopupWindow(popupView,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowParams.alpha = 1f;
                getWindow().setAttributes(windowParams);
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the permission is missing, the camera opens only later, from
                // onRequestPermissionsResult, once the user grants it.
                if (ContextCompat.checkSelfPermission(RN1Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // 如果没有获得写入存储的权限，请求权限
                    ActivityCompat.requestPermissions(RN1Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_STORAGE);
                } else {
                    // 已获得权限，直接打开相机
                    openCamera();
                }
                popupWindow.dismiss();
            }
        });
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same deferral for the gallery: openGallery runs from onRequestPermissionsResult
                // after READ_EXTERNAL_STORAGE is granted.
                if (ContextCompat.checkSelfPermission(RN1Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // 如果没有获得访问存储的权限，请求权限
                    ActivityCompat.requestPermissions(RN1Activity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_READ_STORAGE);
                } else {
                    // 已获得权限，直接打开图库
                    openGallery();
                }
                popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }




    /**
     * Order matters. The OCR token request starts first because it is asynchronous. imagePaths
     * exists before the merchant query whose response fills it. windowParams is captured before
     * the popup can dim the window. intentType is read before choosing labels and the form object.
     */
    @Override
    protected void initViews() {
        //OCR 初始化
        initOcr();
        instance = this;

        imagePaths = new HashMap<>();

        // Existing merchant data is requested only when the current user has a non-empty merchant
        // id; the response arrives in onSuccess.
        if (HKApplication.getCurrentUser().getMercId() != null&&!HKApplication.getCurrentUser().getMercId().isEmpty()){
            MerchantApi merchantApi = new MerchantApi(this,MercInfoBeans.getClassType());
            merchantApi.queryMercInfo();
        }
        binding.leftButton.setOnClickListener((v) ->{
            finishWithAnimation();
        });

        windowParams = getWindow().getAttributes();
        initPopupWindow();
        intentType= getIntent().getIntExtra("type",0);
        // The end date starts as long-term; the toggle below switches between "长期" with the
        // selected icon and an empty field with the unselected icon.
        binding.legalEndView.setText("长期");

        binding.longTermLayout.setOnClickListener(view -> {
            if (binding.legalEndView.getText().toString().equals("长期")){
                binding.legalEndView.setText("");
                binding.selectImage.setImageResource(R.drawable.unselect);
            }else {
                binding.legalEndView.setText("长期");
                binding.selectImage.setImageResource(R.drawable.select);
            }
        });
        if (intentType == 0){
            binding.nameView.setText("姓名");
            binding.idName.setText("身份证号");
            microAuth = new MicroAuthVo();
        }else {
            binding.nameView.setText("法人姓名");
            binding.idName.setText("法人身份证号");
            standardAuth = new StandardAuthVo();
        }

        setClickListeners();

    }


    /**
     * i == 1 picks the end date within today to today plus 50 years; any other value picks the
     * start date within today minus 70 years to today. Only year, month and day wheels are shown,
     * and the choice is written as yyyy-MM-dd.
     */
    private void showDatePicker(int i) {

        boolean[] type = new boolean[] {true, true, true, false, false, false};
        Calendar startDate = RN1Activity.getEarliestDate();
        Calendar endDate = Calendar.getInstance();
        String title;
        if (i == 1) {
            startDate = Calendar.getInstance();
            endDate = RN1Activity.getLatestDate();
            title = "请选择截止时间";

        } else {
            title = "请选择起始时间";

        }

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                if (i == 1) {
                    binding.legalEndView.setText(formatDate(date));
                } else {
                    binding.legalValue.setText(formatDate(date));
                }

            }
        }).setRangDate(startDate, endDate).setType(type).setLabel("", "", "", "", "", "")
                .setTextColorCenter(getResources().getColor(R.color.colorPrimaryDark))
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(getResources().getColor(R.color.black_16))
                .setTitleText(title)
                .setSubCalSize(16)
                .build();

        // Today is the initial selection, which lies inside both ranges because each range has
        // today as one endpoint.
        Calendar calendar = Calendar.getInstance();



        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * A null date becomes an empty string, which clears the target field instead of showing text.
     */
    private String formatDate(Date date) {
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(date);
        } else {
            return "";
        }
    }

    /**
     * Expects the compact yyyyMMdd form; for example, eight digits year-month-day become
     * yyyy-MM-dd once passed through formatDate. Any string that fails to parse returns null,
     * which formatDate turns into an empty field.
     */
    public Date parseDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            return sdf.parse(dateString);
        } catch (Exception e) {
            return null;
        }
    }



    /**
     * Hold the latest name and ID number read by ID card OCR; they are written into the form when
     * the callback runs.
     */
    private  String recognizedName;
    private  String recognizedNumber;

    //识别身份证并回填识别结果
    private void recognizeIdCard(String side,String imagePath) {

        // Builds an OCR request for one side of an ID card. The callback overwrites only the
        // fields the result actually contains, so a back-side scan without a name leaves the typed
        // name intact.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(imagePath));
        // 设置身份证正反
        param.setIdCardSide(side);
        // 设置方向检测
        param.setDetectDirection(true);
        param.setImageQuality(40);

        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null ) {
                    if (result.getName() != null) {
                        recognizedName = result.getName().toString();
                        binding.legalNameEdit.setText(recognizedName);
                    }
                    String signdate = "";
                    String expiredate = "";
                    // Issue and expiry dates are converted from the compact OCR form to yyyy-MM-dd
                    // before display.
                    if (result.getSignDate() != null && !result.getSignDate().toString().isEmpty()) {
                        signdate = result.getSignDate().toString();
                        binding.legalValue.setText(formatDate(parseDate(signdate)));
                    }
                    if (result.getExpiryDate() != null && !result.getExpiryDate().toString().isEmpty()) {
                         expiredate = result.getExpiryDate().toString();
                        binding.legalEndView.setText(formatDate(parseDate(expiredate)));
                        // A recognized expiry date replaces the long-term choice, so the checkbox
                        // icon is switched off to match the text.
                        binding.selectImage.setImageResource(R.drawable.unselect);
                    }
                    Log.e("signdate",signdate+"--"+expiredate);
                    if (result.getGender() != null) {
                        String sex = result.getGender().toString();

                    }

                    if (result.getEthnic() != null) {
                        String nation = result.getEthnic().toString();
                    }

                    if (result.getIdNumber() != null) {
                        recognizedNumber = result.getIdNumber().toString();
                        binding.legalNoEdit.setText(recognizedNumber);
                    }
                    if (result.getAddress() != null) {
                        String address = result.getAddress().toString();
                    }

                }
            }

            @Override
            public void onError(OCRError ocrError) {
                Log.d("MainActivity", "onError: " + ocrError.getMessage());
                Log.d("MainActivity", "onError: " + ocrError.getErrorCode());
            }
        });
    }


    private static String ensureDirectory(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        File dir = new File(name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return name;
    }

    private void scanMediaFile(String path) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(path));
        scanIntent.setData(contentUri);
        sendBroadcast(scanIntent);
    }

    /**
     * Runs bank card OCR on the captured image. The summary string is only logged; bankNumber and
     * bankName are what RN2Activity receives.
     */
    private void recognizeBankCard(String imagePath) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(imagePath));

        OCR.getInstance().recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                if (result != null ) {
                    String sb = "";
                    sb = sb + ("银行卡号" + ": ") + "\n";
                    sb = sb + ("银行名称" + ": ") + (!TextUtils.isEmpty(result.getBankName()) ? result.getBankName() : "") + "\n";
                    String bankCardType = "不能识别";
                    if (result.getBankCardType() == BankCardResult.BankCardType.Credit) {
                        bankCardType = "信用卡";
                    } else if (result.getBankCardType() == BankCardResult.BankCardType.Debit) {
                        bankCardType = "借记卡";
                    }
                    sb = sb + ("银行类型" + ": ") + bankCardType + "\n";
                    bankNumber = (!TextUtils.isEmpty(result.getBankCardNumber()) ? result.getBankCardNumber() : "");
                    // A non-empty bank name gets the "中国" prefix; an empty one stays empty.
                    bankName = (!TextUtils.isEmpty(result.getBankName()) ? "中国" + result.getBankName() : "");

                    // 只记录卡号末四位
                    Log.e("banknumber",bankNumber.length() > 4 ? "****" + bankNumber.substring(bankNumber.length() - 4) : "****");

                    // Spaces are removed after the masked log line, so for example "1234 5678" is
                    // sent on as "12345678".
                    bankNumber = bankNumber.replaceAll(" ", "");

                    Log.e("bank",sb);
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                Log.d("MainActivity", "onError: " + ocrError.getMessage());
            }
        });
    }

    /**
     * Resolves a Uri to a filesystem path. A null Uri returns null. A Uri with no scheme or with
     * the file scheme returns its path. A content Uri is looked up in the MediaStore DATA column
     * of its first row. Any other scheme, or a missing column or row, returns null.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        }else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        }else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                // Only the first row is read; the cursor is closed whether or not a row was found.
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Handles the response for request id 100213. Code "0" loads the stored merchant images and
     * text into the form; "99" shows an expired-token message and opens LoginActivity. Any other
     * code shows the server message.
     */
    @Override
    public void onSuccess(Base result, int requestId) {
        super.onSuccess(result, requestId);
        if (requestId == 100213){
            if (result.getCode().equals("0")) {
                MercInfoBeans mercInfoBeans = (MercInfoBeans) result.getData();

                // The four images load asynchronously, each into its own slot; the text fields
                // below are filled right away and do not wait for them.
                if (mercInfoBeans.getMercData() != null ) {
                    Glide.with(this).asBitmap()
                            .load(mercInfoBeans.getMercData().getLegalidFront())

                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    // 保存Bitmap并显示到图片框
                                    saveBitmapAndShow(bitmap,1);
                                }
                            });
                    Glide.with(this).asBitmap()
                            .load(mercInfoBeans.getMercData().getLegalidBack())

                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    // 保存Bitmap并显示到图片框
                                    saveBitmapAndShow(bitmap,2);
                                }
                            });
                    Glide.with(this).asBitmap()
                            .load(mercInfoBeans.getMercData().getHandId())

                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    // 保存Bitmap并显示到图片框
                                    saveBitmapAndShow(bitmap,3);
                                }
                            });

                    Glide.with(this).asBitmap()
                            .load(mercInfoBeans.getMercData().getSetcardFront())

                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    // 保存Bitmap并显示到图片框
                                    saveBitmapAndShow(bitmap,4);
                                }
                            });
                }



                // The end date is shown as the server sent it, and the long-term icon is then
                // derived from that text so the two stay consistent.
                binding.legalNameEdit.setText(mercInfoBeans.getMercInfo().getLegalName());
                    binding.legalNoEdit.setText(mercInfoBeans.getMercInfo().getLegalNo());
                    binding.legalEndView.setText(mercInfoBeans.getMercInfo().getLegalEnd());

                    if (binding.legalEndView.getText().toString().equals("长期")){
                        binding.selectImage.setImageResource(R.drawable.select);
                    }else {
                        binding.selectImage.setImageResource(R.drawable.unselect);
                    }


                    binding.legalValue.setText(mercInfoBeans.getMercInfo().getLegalVal());
                    onLoadStep();
                } else if (result.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(result.getMsg());
                }

            }
    }

    /**
     * Writes the downloaded bitmap as a quality-100 JPEG into files/test under a timestamped name,
     * decodes it back, and stores that path under slot i. If the directory can neither be found
     * nor created, nothing is stored or shown.
     */
    private void saveBitmapAndShow(Bitmap bitmap,int i) {
        // 保存为JPG文件并显示到图片框的逻辑
        String fileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
        File file = new File(getFilesDir(), "test");

        boolean mkdirs = file.exists() || file.mkdirs();
        String absolutePath = "";
        if (mkdirs) {
            file = new File(file, fileName);
            absolutePath =  file.getAbsolutePath();

            try {
                FileOutputStream f = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, f);
                f.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 创建一个新的Bitmap并显示到图片框

            Bitmap bitmap1 = BitmapFactory.decodeFile(absolutePath);

            // Slot numbers map to the same keys and image views as pickTarget; a value outside 1–4
            // stores nothing.
            switch (i) {
                case 1 :
                    imagePaths.put("rnImage1",absolutePath);
                    binding.rn1Image.setImageBitmap(bitmap1);
                    break;
                case 2 :
                    imagePaths.put("rnImage2",absolutePath);
                    binding.rn2Image.setImageBitmap(bitmap1);
                    break;
                case 3 :
                    imagePaths.put("rnImage3",absolutePath);
                    binding.rn3Image.setImageBitmap(bitmap1);

                    break;
                case 4 :
                    imagePaths.put("rnImage4",absolutePath);
                    binding.rn4Image.setImageBitmap(bitmap1);
                    break;
            }

        }
    }


}
