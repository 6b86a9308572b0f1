/*
 * Collects an ID card's validity start and end dates and, for merchant types other than "1", two
 * more dates, then submits all four as text through MerchantApi. Each date comes from a
 * year-month-day wheel picker or from OCR of an ID card photo taken in CameraActivity. The photo
 * path for each side depends only on its prefix ("one" or "two"), so the click handler that
 * launches the camera and onActivityResult, which reads the photo back, must use the same prefix.
 * The end-date text also serves as the "long-term" flag: the text "长期" and the checkbox image are
 * toggled together.
 */
package com.iflytek.pay.merchant.activity;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;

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

    /**
     * Records which side was last requested: 1 for front, 2 for back.
     */
    private int cardSide;
    /**
     * onActivityResult matches this code to recognise results from the camera screen.
     */
    private final static int REQUEST_CODE_CAMERA = 102;

    /**
     * 设置最大日期为 当前时间 +70年
     *
     * @return Calendar
     */
    public static Calendar getMaxDate() {
        // Used as the upper bound of the end-date pickers (positions 1 and 3). It counts 70 years
        // forward from the moment of the call.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.add(Calendar.YEAR, 70);
        return selectedDate;
    }

    /**
     * Lower bound of the start-date pickers (positions 0 and 2). It counts 70 years back from the
     * moment of the call.
     */
    public static Calendar getMinDate(){
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.add(Calendar.YEAR, -70);
        return selectedDate;
    }

    @Override
    protected void initViews() {
        // Starts in the long-term state. The literal text is the flag that the toggle below tests,
        // and it passes the submit check as a non-empty end date, so "长期" itself is sent as the
        // end date.
        binding.legalEnd.setText("长期");
        binding.changqi.setOnClickListener(v -> {
            // Clearing the text leaves the end date empty, so submission stops until the user
            // picks a date.
            if(binding.legalEnd.getText().toString().equals("长期")){
                binding.legalEnd.setText("");
                binding.imgSelect.setImageResource(R.drawable.unselect);
            }else{
                binding.legalEnd.setText("长期");
                binding.imgSelect.setImageResource(R.drawable.select);
            }
        });

        //商户类型为 "1" 时隐藏有效期选项
        if(HKApplication.getCurrentUser().getMercType().equals("1")){
            // Submit only checks these two fields when the type is not "1", which matches this
            // visibility. Their text, even when empty, is still passed to the API.
            binding.stleffdLinear.setVisibility(View.GONE);
            binding.stlexpdLinear.setVisibility(View.GONE);
        }else{
            binding.stleffdLinear.setVisibility(View.VISIBLE);
            binding.stlexpdLinear.setVisibility(View.VISIBLE);
        }

        binding.rn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardSide = 1;
                //拍照界面跳转
                Intent intent = new Intent(MerInfoSupplyActivity.this, CameraActivity.class);
                // The photo is written to the "one"-prefixed file. onActivityResult recomputes the
                // same path to decode it.
                intent.putExtra("outputFilePath",
                        UpdateFileUtils.getPicFileWithPrefix(getApplication(),"one").getAbsolutePath());
                intent.putExtra("contentType", "IDCardFront"); // "IDCardFront"为身份证正面 "IDCardBack"为身份证反面
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });
        binding.rn2.setOnClickListener(new View.OnClickListener() {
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
        // Picker positions are 0 for legalVal, 1 for legalEnd, 2 for stleffd and 3 for stlexpd.
        // showDatePicker uses the position to choose both the date range and the field to fill.
        binding.legalVal.setOnClickListener(view -> {
            showDatePicker(0);
        });
        binding.legalEnd.setOnClickListener(view -> {
            showDatePicker(1);
        });
        binding.stleffd.setOnClickListener(view -> {
            showDatePicker(2);
        });
        binding.stlexpd.setOnClickListener(view -> {
            showDatePicker(3);
        });

        binding.btnSubmit.setOnClickListener(view -> {
            // Checks run in order, and the first empty field's hint is shown before returning. For
            // example, with legalVal empty, only its hint appears and nothing is sent.
            if(binding.legalVal.getText()==null || binding.legalVal.getText().toString().isEmpty()){
                showTip(binding.legalVal.getHint());
                return;
            }
            if(binding.legalEnd.getText()==null || binding.legalEnd.getText().toString().isEmpty()){
                showTip(binding.legalEnd.getHint());
                return;
            }
            if(!HKApplication.getCurrentUser().getMercType().equals("1")){
                if(binding.stleffd.getText()==null ||binding.stleffd.getText().toString().isEmpty()){
                    showTip(binding.stleffd.getHint());
                    return;
                }
                if(binding.stlexpd.getText()==null ||binding.stlexpd.getText().toString().isEmpty()){
                    showTip(binding.stlexpd.getHint());
                    return;
                }
            }
            // Values go out exactly as displayed: yyyy-MM-dd dates, or the literal 长期 as the end
            // date.
            MerchantApi api = new MerchantApi(this, Version.getClassType());
            api.merInfoSupply(binding.legalVal.getText().toString(),binding.legalEnd.getText().toString(),
                    binding.stleffd.getText().toString(),binding.stlexpd.getText().toString());
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures, results without data and other request codes are ignored.
        if(requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null){
            String contentType = data.getStringExtra("contentType");
            // Both paths are rebuilt from the launch prefixes. The returned contentType decides
            // which one is read.
            String filePath = UpdateFileUtils.getPicFileWithPrefix(getApplicationContext(),"one").getAbsolutePath();
            String filePath2 = UpdateFileUtils.getPicFileWithPrefix(getApplicationContext(),"two").getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    // OCR starts asynchronously on the file. Meanwhile the same image is decoded,
                    // saved as a compressed copy with a fixed name in the app's files directory
                    // (which overwrites any earlier capture) and shown in the tapped view.
                    recognizeIdCard("front",filePath);
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    ImageUtils.saveCompressedBitmap(getFilesDir()+"/rnImage1.png", bitmap);
                    binding.rn1.setImageBitmap(bitmap);
                } else if ("IDCardBack".equals(contentType)) {
                    recognizeIdCard("back",filePath2);
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath2);
                    ImageUtils.saveCompressedBitmap(getFilesDir()+"/rnImage2.png", bitmap);
                    binding.rn2.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Parses the compact yyyyMMdd form that OCR returns. A null or non-matching input such as "长期"
     * throws, and the method returns null, which formatDate turns into "".
     */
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
        // Asks the OCR service to detect the image orientation.
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(40);
        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    String signdate = "";
                    String validdate = "";
                    // Only a non-empty sign date overwrites legalVal. It is converted from
                    // yyyyMMdd to yyyy-MM-dd through parseDate and then formatDate.
                    if(result.getSignDate()!=null && !result.getSignDate().toString().isEmpty()){
                        signdate = result.getSignDate().toString();
                        binding.legalVal.setText(formatDate(parseDate(signdate)));
                    }
                    // Any non-empty expiry value leaves the long-term state: the checkbox image is
                    // unselected. An unparseable value such as "长期" makes the field empty,
                    // following parseDate then formatDate.
                    if(result.getExpiryDate()!=null && !result.getExpiryDate().toString().isEmpty()){
                        validdate = result.getExpiryDate().toString();
                        binding.legalEnd.setText(formatDate(parseDate(validdate)));
                        binding.imgSelect.setImageResource(R.drawable.unselect);
                    }
                    Log.e("signdate",signdate+"--"+validdate);
                    if(result.getGender()!=null){
                        result.getGender().toString();
                    }
                    if(result.getEthnic()!=null){
                        result.getEthnic().toString();
                    }
                    if(result.getAddress()!=null){
                        result.getAddress().toString();
                    }

                }
            }
            @Override
            public void onError(OCRError error) {
                // Errors are only logged. The fields keep their current text, so the user can
                // still fill them with the pickers.
                Log.d("MainActivity", "onError: " + error.getMessage());
                Log.d("MainActivity", "onError: " + error.getErrorCode());
            }
        });
    }

    /**
     * Positions 0 and 2 allow dates from 70 years ago up to now. Positions 1 and 3 allow dates
     * from now up to 70 years ahead. Any other position throws IllegalStateException before a
     * picker is built.
     */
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
                endDate = getMaxDate();
                title = "请选择截止时间";
                break;
            case 2:
                startDate = getMinDate();
                endDate = Calendar.getInstance();
                title = "请选择开始时间";
                break;
            case 3:
                startDate = Calendar.getInstance();
                endDate = getMaxDate();
                title = "请选择截止时间";
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + position);
        }

        // The picker shows only year, month and day columns, with empty labels. The listener
        // writes the chosen date as yyyy-MM-dd into the field for the position.
        TimePickerView datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if(position==1){
                    binding.legalEnd.setText(formatDate(date));
                }else if(position==2){
                    binding.stleffd.setText(formatDate(date));
                }else if(position==3){
                    binding.stlexpd.setText(formatDate(date));
                }else{
                    binding.legalVal.setText(formatDate(date));
                }
            }
        }).setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTextColorCenter(getResources().getColor(R.color.colorPrimaryDark))
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(getResources().getColor(R.color.black_16))
                .setTitleText(title)
                .setSubCalSize(16)
                .build();
        // Starts on today, which is the edge shared by both kinds of range.
        datePicker.setDate(Calendar.getInstance());
        datePicker.show();
    }

    @Override
    public void onSuccess(Base data, int request_code) {
        // onLoadStep runs for every response before the request code is checked.
        super.onSuccess(data, request_code);
        onLoadStep();
        // For the submission response, code "0" shows the message as a toast and closes the
        // screen. Any other code keeps the screen open and shows the message as a tip.
        if (request_code == 100231) {
            if (data.getCode().equals("0")) {
                showToast(data.getMsg());
                finishWithAnimation();
            } else {
                showTip(data.getMsg());
            }
        }
    }

    /**
     * A null date, such as a failed parseDate, gives an empty string rather than an exception.
     */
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
