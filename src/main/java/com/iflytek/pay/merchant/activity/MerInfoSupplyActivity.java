package com.iflytek.pay.merchant.activity;

import ocr.recognition.service.api.OcrCallback;
import ocr.recognition.service.api.OcrService;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.util.ImageUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityMerInfoSupplyBinding;
import com.iflytek.pay.merchant.models.Version;
import com.iflytek.pay.merchant.utils.UpdateFileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MerInfoSupplyActivity extends BaseActivity<ActivityMerInfoSupplyBinding> {

    private int cardSide;
    private final static int REQUEST_CODE_CAMERA = 102;

    /**
     * 设置最大日期为 当前时间 +70年
     *
     * @return Calendar
     */
    public static Calendar resetHeaderStyle() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.add(Calendar.YEAR, 70);
        return selectedDate;
    }

    public static Calendar getMinDate(){
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.add(Calendar.YEAR, -70);
        return selectedDate;
    }

    @Override
    protected void initViews() {
        binding.legalEnd.setText("长期");
        binding.longTermLayout.setOnClickListener(v -> {
            if(binding.legalEnd.getText().toString().equals("长期")){
                binding.legalEnd.setText("");
                binding.selectImage.setImageResource(R.drawable.unselect);
            }else{
                binding.legalEnd.setText("长期");
                binding.selectImage.setImageResource(R.drawable.select);
            }
        });

        //商户类型为 "1" 时隐藏有效期选项
        if(HKApplication.getCurrentUser().getMercType().equals("1")){
            binding.effectiveDateLayout.setVisibility(View.GONE);
            binding.expiryDateLayout.setVisibility(View.GONE);
        }else{
            binding.effectiveDateLayout.setVisibility(View.VISIBLE);
            binding.expiryDateLayout.setVisibility(View.VISIBLE);
        }

        binding.radioImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardSide = 1;
                //拍照界面跳转
                Intent intent = new Intent(MerInfoSupplyActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        UpdateFileUtils.getPicFileWithPrefix(getApplication(),"one").getAbsolutePath());
                intent.putExtra("contentType", "IDCardFront"); // "IDCardFront"为身份证正面 "IDCardBack"为身份证反面
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });
        binding.radioImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardSide = 2;
                //拍照界面跳转
                Intent intent = new Intent(MerInfoSupplyActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        UpdateFileUtils.getPicFileWithPrefix(getApplication(),"two").getAbsolutePath());
                intent.putExtra("contentType", "IDCardBack");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });
        binding.btnLeft.setOnClickListener(v -> finishWithAnimation());
        binding.legalValue.setOnClickListener(view -> {
            showDatePicker(0);
        });
        binding.legalEnd.setOnClickListener(view -> {
            showDatePicker(1);
        });
        binding.effectiveDate.setOnClickListener(view -> {
            showDatePicker(2);
        });
        binding.expiryDate.setOnClickListener(view -> {
            showDatePicker(3);
        });

        binding.btnSubmit.setOnClickListener(view -> {
            if(binding.legalValue.getText()==null || binding.legalValue.getText().toString().isEmpty()){
                showTip(binding.legalValue.getHint());
                return;
            }
            if(binding.legalEnd.getText()==null || binding.legalEnd.getText().toString().isEmpty()){
                showTip(binding.legalEnd.getHint());
                return;
            }
            if(!HKApplication.getCurrentUser().getMercType().equals("1")){
                if(binding.effectiveDate.getText()==null ||binding.effectiveDate.getText().toString().isEmpty()){
                    showTip(binding.effectiveDate.getHint());
                    return;
                }
                if(binding.expiryDate.getText()==null ||binding.expiryDate.getText().toString().isEmpty()){
                    showTip(binding.expiryDate.getHint());
                    return;
                }
            }
            MerchantApi api = new MerchantApi(this, Version.getClassType());
            api.merInfoSupply(binding.legalValue.getText().toString(),binding.legalEnd.getText().toString(),
                    binding.effectiveDate.getText().toString(),binding.expiryDate.getText().toString());
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null){
            String contentType = data.getStringExtra("contentType");
            String filePath = UpdateFileUtils.getPicFileWithPrefix(getApplicationContext(),"one").getAbsolutePath();
            String filePath2 = UpdateFileUtils.getPicFileWithPrefix(getApplicationContext(),"two").getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    recognizeIdCard("front",filePath);
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    ImageUtils.saveCompressedBitmap(Environment.getExternalStorageDirectory()+"/rnImage1.png", bitmap);
                    binding.radioImage1.setImageBitmap(bitmap);
                } else if ("IDCardBack".equals(contentType)) {
                    recognizeIdCard("back",filePath2);
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath2);
                    ImageUtils.saveCompressedBitmap(Environment.getExternalStorageDirectory()+"/rnImage2.png", bitmap);
                    binding.radioImage2.setImageBitmap(bitmap);
                }
            }
        }
    }

    public Date parseDate(String dateString) {
        try {
            // 定义日期格式
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
            // 将字符串转换为Date
            return formatter.parse(dateString);
        } catch (Exception e) {
            return null;
        }
    }



    // 识别身份证正面/反面
    private void recognizeIdCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面 front/back
        param.setIdCardSide(idCardSide);
        param.a(true);
        // 设置图像压缩质量
        param.setImageQuality(40);
        OcrService.getInstance().recognize(param, new OcrCallback<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    String signdate = "";
                    String validdate = "";
                    if(result.o()!=null && !result.o().toString().isEmpty()){
                        signdate = result.o().toString();
                        binding.legalValue.setText(formatDate(parseDate(signdate)));
                    }
                    if(result.g()!=null && !result.g().toString().isEmpty()){
                        validdate = result.g().toString();
                        binding.legalEnd.setText(formatDate(parseDate(validdate)));
                        binding.selectImage.setImageResource(R.drawable.unselect);
                    }
                    Log.e("signdate",signdate+"--"+validdate);
                    if(result.h()!=null){
                        result.h().toString();
                    }
                    if(result.f()!=null){
                        result.f().toString();
                    }
                    if(result.c()!=null){
                        result.c().toString();
                    }

                }
            }
            @Override
            public void onError(OCRError error) {
                Log.d("MainActivity", "onError: " + error.getMessage());
                Log.d("MainActivity", "onError: " + error.getErrorCode());
            }
        });
    }

    private void showDatePicker( final int position) {
        Calendar startDate;
        Calendar endDate;
        String title;
        switch (position) {
            case 0:
                startDate = getMinDate();
                endDate = Calendar.getInstance();
                title = "请选择开始时间";
                break;
            case 1:
                startDate = Calendar.getInstance();
                endDate = resetHeaderStyle();
                title = "请选择截止时间";
                break;
            case 2:
                startDate = getMinDate();
                endDate = Calendar.getInstance();
                title = "请选择开始时间";
                break;
            case 3:
                startDate = Calendar.getInstance();
                endDate = resetHeaderStyle();
                title = "请选择截止时间";
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + position);
        }

        TimePickerView datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if(position==1){
                    binding.legalEnd.setText(formatDate(date));
                }else if(position==2){
                    binding.effectiveDate.setText(formatDate(date));
                }else if(position==3){
                    binding.expiryDate.setText(formatDate(date));
                }else{
                    binding.legalValue.setText(formatDate(date));
                }
            }
        }).setRangeDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .k(getResources().getColor(R.color.colorPrimaryDark))
                .j(getResources().getColor(R.color.colorPrimaryDark))
                .c(getResources().getColor(R.color.black_16))
                .setTitleText(title)
                .i(16)
                .build();
        datePicker.setDate(Calendar.getInstance());
        datePicker.show();
    }

    @Override
    public void onSuccess(Base data, int request_code) {
        super.onSuccess(data, request_code);
        onLoadStep();
        if (request_code == 100231) {
            if (data.getCode().equals("0")) {
                showToast(data.getMsg());
                finishWithAnimation();
            } else {
                showTip(data.getMsg());
            }
        }
    }

    private String formatDate(Date date){
        if(date==null){
            return "";
        }else{
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(date);
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }


}
