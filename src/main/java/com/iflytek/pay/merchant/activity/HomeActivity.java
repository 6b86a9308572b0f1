/*
 * Hosts the merchant app's main screen: two tab fragments swapped inside main_layout, startup
 * requests for merchant info, app version and a home pop-up, and a continuous AMap location
 * client. Network replies come back through onSuccess, keyed by an action number, which decides
 * whether to show an update dialog, a pop-up, a real-name or e-signature prompt, or a
 * location-upload retry. Location fixes arrive in onLocationChanged, which copies city, province
 * and rounded coordinates into HKApplication's static fields and this activity's public fields,
 * reads the serving cell's lac and cid, and uploads them once on the first good fix. Tab clicks
 * call selectTab to recolor the bar and switchFragment to show the chosen page, and deactivate,
 * run from onDestroy, stops the location client.
 */
package com.iflytek.pay.merchant.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MyLocationStyle;
import com.base.baseClass.BaseActivity;
import com.base.config.AppConfig;
import com.base.model.Base;
import com.base.util.DialogListener;
import com.base.util.MyImageLoader;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.iflytek.pay.merchant.BottomBar;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityHomeBinding;
import com.iflytek.pay.merchant.fragment.HomeFragment;
import com.iflytek.pay.merchant.fragment.MineFragment;
import com.iflytek.pay.merchant.models.BulletFrame;
import com.iflytek.pay.merchant.models.GetUserInfo;
import com.iflytek.pay.merchant.models.Version;
import com.iflytek.pay.merchant.utils.AppUpdater;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> implements LocationSource, AMapLocationListener {

    private FrameLayout mainLayout;

    private LinearLayout homeTabLayout;
    private ImageView homeTabIcon;
    private TextView homeTabText;

    private LinearLayout myTabLayout;
    private ImageView myTabIcon;
    private TextView myTabText;

    private HomeFragment homeFragment;
    private MineFragment mineFragment;

    /**
     * The index into this array is the tab position: 0 is the home page and 1 the mine page,
     * matching the numbers the two tab listeners pass to switchFragment.
     */
    private Fragment[] fragments;
    /**
     * Index of the fragment now shown; -1 means none yet, which tells switchFragment there is
     * nothing to hide on its first call.
     */
    private int currentIndex = -1;
    BottomBar bottomBar;

    /**
     * Time in milliseconds of the back press that showed the exit toast; starting at 0 makes the
     * first press always show it.
     */
    long lastBackPressTime = 0;

    //更新
    private AppUpdater appUpdater;

    //地图相关参数
    private MapView mapView;
    private AMap aMap;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Cleared on the first usable location fix so that only that fix triggers the automatic
     * location upload; later fixes just refresh the stored values.
     */
    private Boolean isFirstLoc = true;
    /**
     * Latitude and longitude as four-decimal strings, empty until onLocationChanged gets a fix
     * with a city; the retry in the failed-upload dialog resends these same values.
     */
    public String LatText = "";
    public String LoText = "";
    /**
     * Phone type and cell identifiers from the most recent fix; lac and cid keep their old values
     * when a later fix finds no cell location or a phone type other than none, GSM or CDMA.
     */
    public int phoneType = 0;
    public int lac = 0;
    public int cid = 0;

    /**
     * Builds a MapView in code and registers this activity as both the map's location source and
     * the location client's listener. It then starts periodic high-accuracy positioning whose
     * results reach onLocationChanged. It is called once, at the end of initViews.
     */
    private void initLocation() {
        mapView = new MapView(HomeActivity.this);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(4);
        // 1000 * 60 * 5 = 300000 ms, so the location dot style asks for a fix every five minutes.
        myLocationStyle.interval(1000 * 60 * 5);//设置连续定位模式下的定位间隔，单位为毫秒
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setLocationSource(HomeActivity.this);//设置了定位的监听
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);//显示定位蓝点并进行定位
        // This client is separate from the map's own dot; with the interval set below (1000 * 30 =
        // 30000 ms) it calls onLocationChanged about twice a minute until deactivate stops it.
        mlocationClient = new AMapLocationClient(HomeActivity.this);
        mLocationOption = new AMapLocationClientOption();//初始化定位参数
        //设置定位监听
        mlocationClient.setLocationListener(HomeActivity.this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔，单位毫秒
        mLocationOption.setInterval(1000 * 30);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // Must come after setLocationListener and setLocationOption so that the first result
        // already uses high accuracy and reaches this activity.
        mlocationClient.startLocation();//开始按固定间隔定位

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();
        // Fires the merchant-info, version and pop-up requests without waiting; each reply lands
        // in onSuccess under its own action number, in whatever order they return. appUpdater is
        // created before queryVersion is issued because the version branch of onSuccess calls it.
        new MerchantApi(this, GetUserInfo.getClassType()).queryMerchantInfo();
        appUpdater = new AppUpdater(this);
        new MerchantApi(this, Version.getClassType()).queryVersion();
        new MerchantApi(this, BulletFrame.getClassType()).queryBulletFrame();
        loadingDialog.show();


        mainLayout = findViewById(R.id.main_layout);
        homeTabLayout = findViewById(R.id.linear_home_mainActivity);
        homeTabIcon = findViewById(R.id.img_home_mainActivity);
        homeTabText = findViewById(R.id.tv_home_mainActivity);
        myTabLayout = findViewById(R.id.linear_my_mainActivity);
        myTabIcon = findViewById(R.id.img_my_mainActivity);
        myTabText = findViewById(R.id.tv_my_mainActivity);
        // Both fragments are created once here and reused; switchFragment hides and shows them
        // instead of replacing them, so each keeps its state across tab changes.
        fragments = new Fragment[2];
        homeFragment = new HomeFragment();
        mineFragment = new MineFragment();
        fragments[0] = homeFragment;
        fragments[1] = mineFragment;
        // Shows the home page at startup; the tab icons and colors stay as the layout sets them,
        // since selectTab is not called here.
        switchFragment(0);

        // Each tab recolors the bar first and then switches; tapping the tab already shown
        // recolors it again, but switchFragment returns early.
        homeTabLayout.setOnClickListener(view -> {
            selectTab(homeTabIcon, R.mipmap.mal_home_selected, homeTabText, R.color.accent);
            switchFragment(0);
        });

        myTabLayout.setOnClickListener(view -> {
            selectTab(myTabIcon, R.mipmap.mall_me_selected, myTabText, R.color.accent);
            switchFragment(1);
        });

        //地图相关
        initLocation();
    }

    /**
     * Puts both tabs back to the unselected icon and hometextcolor text so that selectTab only has
     * to highlight one tab.
     */
    private void resetTabColors() {
        homeTabText.setTextColor(ContextCompat.getColor(this, R.color.hometextcolor));
        myTabText.setTextColor(ContextCompat.getColor(this, R.color.hometextcolor));
        homeTabIcon.setImageResource(R.mipmap.mall_home_unselected);
        myTabIcon.setImageResource(R.mipmap.mall_me_unselected);
    }

    @Override
    protected void handleBack() {
        // Two presses within 2000 ms exit. A press at t=10000 ms after one at t=9000 ms has a 1000
        // ms gap, so the activity finishes and System.exit ends the process; a gap over 2000 ms
        // only shows the toast again and restarts the window.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > 2000) {
            showToast("再按一次退出程序");
            lastBackPressTime = currentTime;
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * 定位结果回调
     */

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Runs for each result of mlocationClient. A fix is used only when its error code is 0 and
        // its city is non-empty; a zero-error fix with no city shows a toast, and a nonzero code
        // is only logged.
        if (amapLocation != null) {
            Log.e("aMapLocation", "aMapLocation");
            Log.e("aMapLocation", amapLocation.getCity());
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                if (amapLocation.getCity() != null && !amapLocation.getCity().isEmpty()) {
                    // The city and province are written together, and only when the city changes,
                    // so HKApplication.province always belongs to HKApplication.city.
                    if (HKApplication.city.isEmpty()) {
                        HKApplication.city = amapLocation.getCity();
                        HKApplication.province = amapLocation.getProvince();
                    } else {
                        if (!amapLocation.getCity().isEmpty()) {
                            if (!HKApplication.city.equals(amapLocation.getCity())) {
                                HKApplication.city = amapLocation.getCity();
                                HKApplication.province = amapLocation.getProvince();
                            }
                        }
                    }
                    double longitude = amapLocation.getLongitude();
                    //获取纬度
                    double latitude = amapLocation.getLatitude();
                    // The #.0000 pattern always prints four decimals, so 117.27346 becomes
                    // "117.2735" and 31.82 becomes "31.8200"; the same strings go to HKApplication
                    // and to the upload.
                    DecimalFormat df = new DecimalFormat("#.0000");
                    String longitudeText = df.format(longitude);
                    LoText = longitudeText;
                    String latitudeText = df.format(latitude);
                    LatText = latitudeText;
                    HKApplication.longitude = longitudeText;
                    HKApplication.latitude = latitudeText;
                    //上传
                    TelephonyManager tel = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    String NetworkOperator = tel.getNetworkOperator();
                    //mnc
                    phoneType = tel.getPhoneType();
                    // PHONE_TYPE_NONE falls through to the GSM case, so both read a
                    // GsmCellLocation; location stays null when the device reports no cell, which
                    // leaves lac and cid unchanged.
                    switch (phoneType) {
                        case TelephonyManager.PHONE_TYPE_NONE:
                        case TelephonyManager.PHONE_TYPE_GSM:
                            //获取LAC 和 cellid 移动联通 |GSM(2G)
                            GsmCellLocation location = (GsmCellLocation) tel.getCellLocation();
                            if (location != null) {
                                lac = location.getLac();
                                cid = location.getCid();
                            }
                            break;
                        case TelephonyManager.PHONE_TYPE_CDMA:
                            //获取LAC 和 cellid 电信	|CDMA(3g）
                            CdmaCellLocation location1 = (CdmaCellLocation) tel.getCellLocation();
                            if (location1 != null) {
                                // For CDMA the base station id fills cid and the network id fills
                                // lac, so the upload sends the same two fields whatever the phone
                                // type.
                                cid = location1.getBaseStationId();
                                lac = location1.getNetworkId();
                                int systemId = location1.getSystemId();
                            }
                            break;
                    }
                    Log.e("sadadasdsda", "mnc:" + phoneType + "lac:" + lac + "cid:" + cid);
                    // Only the first usable fix uploads automatically; the branch of onSuccess
                    // under action 100229 re-sends this same upload when the user confirms its
                    // failure dialog.
                    if (isFirstLoc) {
                        isFirstLoc = false;
                        MerchantApi merchantApi = new MerchantApi(this, Base.getClassType());
                        merchantApi.updateAppLocation(LatText, LoText, phoneType, lac, cid);
                        loadingDialog.show();
                    }

                } else {
                    showToast("定位失败，请检查是否开启定位");
                }
            } else {
                // Nonzero error codes reach here; the code and AMap's error text are logged, and
                // nothing is shown to the user.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("aMapLocation", "AmapErr" + errText);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground re-queries version and merchant info, so the update and
        // real-name prompts in onSuccess can reappear; appUpdater is rebuilt first because the
        // version branch uses it.
        appUpdater = new AppUpdater(this);
        new MerchantApi(this, Version.getClassType()).queryVersion();
        MerchantApi api = new MerchantApi(this, GetUserInfo.getClassType());
        api.queryMerchantInfo();
        loadingDialog.show();
    }


    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map passes its listener here when setMyLocationEnabled turns the dot on; it is kept
        // until deactivate clears it.
        mListener = onLocationChangedListener;
    }


    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops, releases and drops the client, so a second call finds null and does nothing;
        // onDestroy relies on this to end the 30-second updates.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    protected void onDestroy() {
        // Stops the location client before the activity is torn down, so no further fixes reach
        // onLocationChanged.
        deactivate();
        super.onDestroy();
    }


    /**
     * 切换Fragment
     *
     * @param index
     */
    public void switchFragment(int index) {
        // Hides the current fragment and shows the chosen one in a single transaction. On the
        // first call currentIndex is -1, so nothing is hidden and fragment 0 is added to
        // main_layout. Moving to 1 then hides 0 and adds 1, and going back to 0 hides 1 and only
        // shows 0, since it is already added.
        if (index == currentIndex) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex != -1) {
            transaction.hide(fragments[currentIndex]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.main_layout, fragments[index]).show(fragments[index]);
        }

        // currentIndex is updated after commit so that the next call hides the fragment this call
        // showed.
        transaction.commit();
        currentIndex = index;
    }

    /**
     * Resets both tabs, then gives the chosen icon view its selected image and the text its color,
     * which ContextCompat resolves from the resource id.
     */
    public void selectTab(ImageView iv, int imgResID, TextView tv, int textColor) {
        resetTabColors();
        iv.setImageResource(imgResID);
        tv.setTextColor(ContextCompat.getColor(this, textColor));
    }


    @Override
    public void onSuccess(Base data, int action) {
        // Dispatches on the reply's action number. onLoadStep runs for every reply, and some
        // branches call it again. A code of "0" means success in every branch, and branches 100014
        // and 100217 send code "99" to the login screen.
        super.onSuccess(data, action);
        onLoadStep();
        switch (action) {
            // This reply is cast to BulletFrame; a successful one opens the home pop-up built by
            // showBulletDialog.
            case 100220:
                onLoadStep();
                if (data.getCode().equals("0")) {
                    showBulletDialog(data, (BulletFrame) data.getData());
                }

                break;

            // This reply is cast to Version. The update dialog opens only for a non-empty version
            // number that AppUpdater reports as newer than the installed app, and it uses the
            // reply's link URL.
            case 100049:
                if (data.getCode().equals("0")) {
                    Version version = (Version) data.getData();
                    if (version != null && version.getVersionNo() != null && !version.getVersionNo().equals("")) {
                        if (AppUpdater.isNewerThanApp(version.getVersionNo())) {
                            String appUrl = version.getLinkUrl();
                            appUpdater.showUpdateDialog(appUrl);
                        }
                    }
                }
                break;

            // This reply is cast to GetUserInfo. It copies the merchant's id number, type,
            // certification status, sign flag and legal name into the current user, then picks at
            // most one prompt based on the certification status.
            case 100014:
                if (data.getCode().equals("0")) {
                    onLoadStep();
                    GetUserInfo getUserInfo = (GetUserInfo) data.getData();
                    HKApplication.getCurrentUser().setIdno(getUserInfo.getIdno());
                    HKApplication.getCurrentUser().setMercType(getUserInfo.getMercType());
                    HKApplication.getCurrentUser().setCertStatus(getUserInfo.getCertStatus());
                    HKApplication.getCurrentUser().setIsSign(getUserInfo.getIsSign());
                    HKApplication.getCurrentUser().setLegalName(getUserInfo.getLegalName());

                    // A status that is null, empty or "0" means not yet verified, "2" means in
                    // progress and "3" means rejected; any other value falls through to the
                    // e-signature check below.
                    if (HKApplication.getCurrentUser().getCertStatus() == null || HKApplication.getCurrentUser().getCertStatus().isEmpty()
                            || HKApplication.getCurrentUser().getCertStatus().equals("0")) {

                        showDialog("温馨提示", "您还未实名认证，请先实名认证", new DialogListener() {
                            @Override
                            public void onCancel(View view) {
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onConfirm(View v, String s) {
                                alertDialog.dismiss();
                                // Merchant type "1" opens RN1Activity with type 0, and any other
                                // non-empty type opens it with type 1; without a merchant type the
                                // user picks one in RNMercTypeActivity first.
                                if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                    Intent intent = new Intent(HomeActivity.this, RN1Activity.class);
                                    if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                        intent.putExtra("type", 0);
                                    } else {
                                        intent.putExtra("type", 1);
                                    }

                                    launchActivity(intent);
                                } else { launchActivity(RNMercTypeActivity.class);  }


                            }
                        }, 2);

                    } else if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                        showTip("实名认证处理中，请稍后重试");
                    } else if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                        showDialog("温馨提示", "您的实名信息审核失败，请重新认证。", new DialogListener() {
                            @Override
                            public void onCancel(View view) {
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onConfirm(View v, String s) {
                                alertDialog.dismiss();
                                if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                    Intent intent = new Intent(HomeActivity.this, RN1Activity.class);
                                    if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                        intent.putExtra("type", 0);
                                    } else {
                                        intent.putExtra("type", 1);
                                    }

                                    launchActivity(intent);
                                } else { launchActivity(RNMercTypeActivity.class); }
                            }
                        }, 2);
                    } else {
                        // An IsSign of 0 or 2 asks for an e-signature, and confirming starts the
                        // merchant contract request. Any other value shows nothing.
                        int IsSign = HKApplication.getCurrentUser().getIsSign();
                        if(IsSign==0 || IsSign==2) {
                            showDialog("温馨提示", "未获取到电子签名，请先进行电子签名", new DialogListener() {
                                @Override
                                public void onCancel(View view) {
                                    alertDialog.dismiss();
                                }

                                @Override
                                public void onConfirm(View v, String s) {
                                    alertDialog.dismiss();
                                    MerchantApi api = new MerchantApi(HomeActivity.this, Base.getClassType());
                                    api.queryMerContract();
                                    loadingDialog.show();

                                }
                            }, 2);
                        }
                    }
                } else if (data.getCode().equals("99")) {
                    // Code "99" is treated as an expired token, and the user is sent to
                    // LoginActivity.
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(data.getMsg());
                }
                break;
            case 100217:
                if (data.getCode().equals("0")) {
                    // getDatas() carries the e-signature page URL, and MyWebActivity opens it.
                    String stringUrl = data.getDatas();
                    Intent intent = new Intent(this, MyWebActivity.class);
                    intent.putExtra("title", "电子签名");
                    intent.putExtra("url", stringUrl);
                    launchActivity(intent);

                } else if (data.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    showTip(data.getMsg());
                }
                break;
            // On a failed reply the dialog shows the server message, and confirming repeats
            // updateAppLocation with the current LatText, LoText and cell values. The user can
            // retry each time it fails.
            case 100229:
                if (data.getCode().equals("0")) {
                    showToast("定位成功");
                } else {
                    onLoadStep();
                    showDialog("定位失败", data.getMsg(), new DialogListener() {
                        @Override
                        public void onCancel(View view) {
                            alertDialog.dismiss();

                        }

                        @Override
                        public void onConfirm(View v, String s) {
                            alertDialog.dismiss();
                            //上传位置
                            MerchantApi merchantApi = new MerchantApi(HomeActivity.this, Base.getClassType());
                            merchantApi.updateAppLocation(LatText, LoText, phoneType, lac, cid);
                            loadingDialog.show();
                        }
                    }, 2);

                }
                break;

        }
    }

    /**
     * 首页弹框
     * type 1 奖品弹框，2 图片轮播弹框，3 公告弹框
     */
    private void showBulletDialog(Base data, BulletFrame bulletFrame) {

        // The pop-up's type string picks its layout: "1" is a prize card with order details and a
        // claim button, "2" an image carousel, and "3" a notice whose title is the reply's message
        // and whose body is HTML.
        Dialog bulletDialog = new Dialog(this, R.style.dialog03);
        String type = bulletFrame.getType();
        int position = -1;
        // Type strings map to positions 0 to 2; any other type leaves position at -1, so no case
        // of the next switch runs.
        switch (type) {
            case "1":
                position = 0;
                break;
            case "2":
                position = 1;
                break;
            case "3":
                position = 2;
                break;

        }
        switch (position) {
            case 0:
                bulletDialog.setContentView(R.layout.pop_home_type1);
                TextView orderNo = (TextView) bulletDialog.findViewById(R.id.orderNo);
                TextView number = (TextView) bulletDialog.findViewById(R.id.number);
                TextView money = (TextView) bulletDialog.findViewById(R.id.money);
                TextView standardTime = (TextView) bulletDialog.findViewById(R.id.standardTime);

                orderNo.setText(bulletFrame.getOrderNo());
                number.setText(bulletFrame.getNumber());
                money.setText(bulletFrame.getMoney());
                standardTime.setText(bulletFrame.getStandardTime());

                bulletDialog.findViewById(R.id.pop_close_img).setOnClickListener(v -> bulletDialog.dismiss());
                // Claiming passes the pop-up's order number to PrizeCollectionActivity and closes
                // the pop-up.
                bulletDialog.findViewById(R.id.btn_prize).setOnClickListener(v -> {
                    //跳转领取奖品
                    Intent intent = new Intent(this, PrizeCollectionActivity.class);
                    intent.putExtra("orderNo", bulletFrame.getOrderNo());
                    launchActivity(intent);
                    bulletDialog.dismiss();

                });
                Glide.with(this)
                        .load(bulletFrame.getImgUrl())
                        .into((ImageView) bulletDialog.findViewById(R.id.pop_tit_img));
                break;
            case 1:
                bulletDialog.setContentView(R.layout.pop_home_type2);
                bulletDialog.findViewById(R.id.pop_close_img).setOnClickListener(v -> bulletDialog.dismiss());
                Banner banner = (Banner) bulletDialog.findViewById(R.id.banner);
                // For this type, getImgUrl holds one or more comma-separated image URLs for the
                // carousel.
                setupBanner(banner, bulletFrame.getImgUrl());
                break;
            case 2:
                bulletDialog.setContentView(R.layout.pop_home_type3);
                bulletDialog.findViewById(R.id.pop_close_img).setOnClickListener(v -> bulletDialog.dismiss());
                TextView title = (TextView) bulletDialog.findViewById(R.id.title_pop);
                TextView content = (TextView) bulletDialog.findViewById(R.id.title_content);
                title.setText(data.getMsg());
                // The notice is HTML rendered to styled text, and ScrollingMovementMethod lets a
                // long notice scroll inside the TextView.
                content.setText(Html.fromHtml(bulletFrame.getNotice()));
                content.setMovementMethod(ScrollingMovementMethod.getInstance());
                break;

        }
        // The dialog window is set to the full screen width from AppConfig and centered before it
        // is shown.
        WindowManager.LayoutParams layoutParams = bulletDialog.getWindow().getAttributes();
        layoutParams.width = AppConfig.screenWidth;
        bulletDialog.getWindow().setAttributes(layoutParams);
        bulletDialog.getWindow().setGravity(Gravity.CENTER);
        bulletDialog.show();
    }

    private void setupBanner(Banner banner, String imgUrl) {
        List imgList = new ArrayList();
        // Splits on commas into one carousel page per URL, so "a.png,b.png" gives two pages; they
        // auto-play with a 2000 ms delay and a depth-page transition.
        String[] imgUrls = imgUrl.split(",");
        for (int i = 0; i < imgUrls.length; i++) {
            imgList.add(imgUrls[i]);
        }
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.setImages(imgList);
        banner.setImageLoader(new MyImageLoader());
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.start();
    }

}
