/*
 * Base for the app's screens. onCreate stores the screen size in AppConfig, pushes the activity
 * onto ActivityStack and locks portrait. It then builds the content from the ViewBinding class
 * named as type argument, or from getLayoutId(), and ends with initViews(). While resumed, a
 * BPBroadcastReceiver listens for local broadcasts under the package name. The class also acts as
 * network ResultListener and as item converter for RefreshRecyclerView, and it offers dialog,
 * toast, navigation, input-check and time-range helpers to subclasses.
 */
package com.base.baseClass;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.base.R;
import com.base.adapter.RefreshViewAdapter;
import com.base.config.AppConfig;
import com.base.model.Base;
import com.base.net.NetworkUtils;
import com.base.net.ResultListener;
import com.base.util.ActivityStack;
import com.base.util.DialogFactory;
import com.base.util.DialogListener;
import com.base.util.ToastUtils;
import com.base.view.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * T is given directly on the immediate superclass, e.g. class A extends
 * BaseActivity<ActivityABinding>. Its static inflate(LayoutInflater) builds the view in onCreate;
 * a subclass that extends the raw BaseActivity gets the layout of getLayoutId() instead.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements ResultListener, RefreshViewAdapter.ItemConverter {

    /**
     * Null when the subclass names no binding type or when inflate could not be called.
     */
    public T binding;
    /**
     * Created in onCreate; handleBack, onError and onLoadStep close it while it is showing.
     */
    public Dialog loadingDialog;
    /**
     * Holds the latest dialog from showDialog; each new call dismisses the old one first.
     */
    protected Dialog alertDialog;
    /**
     * The header views are looked up only by setContentView(int), so they stay null for
     * binding-based screens, and each use here checks for null.
     */
    protected RelativeLayout headerLayout;
    protected ImageView backButton;

    protected TextView leftText;
    protected TextView titleText;
    protected TextView rightText;
    protected TextView rightText2;

    /**
     * Both setContentView overloads read this, so it must be true before onCreate sets the
     * content, for example through a field initializer in the subclass.
     */
    protected boolean immersiveDisabled = false;

    protected int screenWidth;
    protected int screenHeight;

    /**
     * Created anew in each onResume and unregistered in onPause, so broadcasts reach the activity
     * only while it is resumed.
     */
    protected BPBroadcastReceiver receiver;
    protected LocalBroadcastManager broadcastManager;

    // 记载某个请求所需总次数
    protected int loadTotal;
    // 在某个请求中已成功获取数据的次数
    protected int loadCount;

    /**
     * Called only when the subclass extends the raw BaseActivity.
     */
    protected abstract int getLayoutId();

    /**
     * Runs once at the end of onCreate, after content is set, even when binding inflation failed.
     */
    protected abstract void initViews();

    /**
     * 显示操作提示对话框
     *
     * @param tip 提示信息
     */
    public void showTip(CharSequence tip) {
        showDialog("温馨提示", tip == null ? null : tip.toString());
    }

    public static boolean isPhoneNumber(String mobiles) {
        // matches() needs the whole string to fit: exactly 11 digits, starting with 1 and then one
        // of 3 to 9, with no spaces or prefix; mobiles must not be null.
        return mobiles.matches("[1][3456789]\\d{9}");
    }
    /**
     * Forces a white header with black text and back icon, overriding headerBgColor; each view is
     * checked because the layout may lack it.
     */
    private void resetHeaderStyle() {
        if(headerLayout!=null){
            headerLayout.setBackgroundColor(Color.WHITE);
        }
        if(titleText!=null){
            titleText.setTextColor(Color.BLACK);
        }
        if(backButton!=null){
            backButton.setImageResource(R.drawable.back_black);
        }
        if(leftText!=null){
            leftText.setTextColor(Color.BLACK);
        }
        if(rightText!=null){
            rightText.setTextColor(Color.BLACK);
        }
        if(rightText2!=null){
            rightText2.setTextColor(Color.BLACK);
        }

    }

    protected void runInBackground(Runnable runnable) {
        // Starts a new thread on every call; the runnable must not touch views directly.
        new Thread(runnable).start();
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AutoSizeConfig.getInstance().setCustomFragment(true);
        AutoSizeConfig.getInstance().restart();
        loadingDialog = DialogFactory.createLoadingDialog(this);
        DisplayMetrics metric = new DisplayMetrics();
        Log.e("curActivity : ", getClass().getName());
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
        screenHeight = metric.heightPixels;
        // Copied into shared statics so code without an activity can read it; the most recently
        // created activity's values win.
        AppConfig.screenWidth = screenWidth;
        AppConfig.screenHeight = screenHeight;
        AppConfig.screenDensity = this.getResources().getDisplayMetrics().density;
        // 推入堆栈
        ActivityStack.getInstance().push(this);
        // 所有页面固定为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (AppConfig.useDarkTheme) {
            resetHeaderStyle();
        }

        // a subclass that names no binding type shows its layout by id
        if (!(getClass().getGenericSuperclass() instanceof ParameterizedType)) {
            // Raw subclasses take this path, and binding is never set.
            setContentView(getLayoutId());
            initViews();
            return;
        }
        // 通过泛型参数的静态 inflate 方法创建 ViewBinding
        Class<T> clz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Generated binding classes have a static inflate(LayoutInflater); only this
            // one-argument overload is looked up.
            Method m = clz.getDeclaredMethod("inflate", LayoutInflater.class);
             binding = (T) m.invoke(null, getLayoutInflater()); // 调用静态方法

            setContentView(binding.getRoot());
        } catch (NoSuchMethodException e) {
            // Failures are only logged: no content view is set, binding stays null, and initViews
            // still runs.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键交给handleBack处理
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the system's default back handling never runs; a
            // showing loading dialog closes before the page does.
            this.handleBack();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Resources getResources() {// 不随系统字体变化，不影响布局。
        // Resetting to a default Configuration on every call puts fontScale back to 1, so text
        // ignores the user's system font size.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    public void dismissAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * 返回时：加载框显示中则先关闭它，否则关闭页面
     */
    protected void handleBack() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        } else {
            finishWithAnimation();
        }

    }

    protected void finishWithAnimation() {
        finish();
        // Must follow finish() so this exit transition replaces the default one.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    public void setStatusBarStyle(boolean isDark) {
        // isDark picks dark status bar icons and text over the accent status bar color.
        com.gyf.barlibrary.ImmersionBar.with(this).statusBarDarkFont(isDark).fitsSystemWindows(true).statusBarColor(R.color.accent).flymeOSStatusBarFontColor(R.color.black).init();

    }


    // 沉浸时，默认的状态栏颜色为AppConfig.statusBarColor,如果有差异，可在调用setContentView之前禁用沉浸，再自行设置

    public boolean isImmersiveDisabled() {
        return immersiveDisabled;
    }

    @Override
    protected void onPause() {
        // Undoes the registration made in onResume.
        broadcastManager.unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Bound to this activity, so a typeFinish broadcast closes it.
        receiver = new BPBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        String packageName = getApplication().getPackageName(); // 拿到这个包名
        // The package name is the only action BPBroadcastReceiver acts on.
        filter.addAction(packageName);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(receiver, filter);
        super.onResume();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // On API 21 and above, unless disabled, the status bar takes AppConfig.statusBarColor and
        // the content fits below it; otherwise the content does not fit system windows.
        if (!immersiveDisabled && Build.VERSION.SDK_INT >= 21) {
            com.gyf.barlibrary.ImmersionBar.with(this).statusBarColor(AppConfig.statusBarColor).fitsSystemWindows(true).init();
        } else {
            com.gyf.barlibrary.ImmersionBar.with(this).fitsSystemWindows(false).init();
        }
    }

    /// 判断系统时间是否处于某个时间段（注意：fromHour:fromMinute 与 toHour:toMinute 也是系统时间）
    public static boolean isInTimeRange(int fromHour, int fromMinute, int toHour, int toMinute) {
        long current = System.currentTimeMillis(); // 当前时间
        // Start and end copy today's date and the current seconds; only hour and minute are
        // replaced.
        final Time time = new Time();
        time.set(current);
        Time startTime = new Time();
        startTime.set(current);
        startTime.hour = fromHour;
        startTime.minute = fromMinute;
        Time endTime = new Time();
        endTime.set(current);
        endTime.hour = toHour;
        endTime.minute = toMinute;
        // For example, 09:00 to 18:00 checked at 12:00: start is before end and 12:00 lies between
        // them, so the result is true.
        if (startTime.before(endTime)) { // 同一天
            return !time.before(startTime) && !time.after(endTime);
        } else {// 横跨一天
            // For example, 22:00 to 06:00: start moves to yesterday 22:00, so 05:00 today passes
            // this check.
            startTime.set(startTime.toMillis(true) - 24 * 60 * 60 * 1000);// 开始时间调整为昨天
            if (!time.before(startTime) && !time.after(endTime)) {
                return true;
            }
            startTime.set(startTime.toMillis(true) + 24 * 60 * 60 * 1000);// 开始时间调整为今天
			// At 23:30 the check above fails, because 23:30 is after 06:00 today, but 23:30 is not
			// before today's 22:00, so the result is true; equal start and end therefore give true
			// all day.
			return !time.before(startTime);
        }
    }


    /**
     * 显示提示信息
     *
     * @param tip 提示信息
     */
    protected void showToast(String tip) {
        ToastUtils.show(this, tip, 0);

    }

    protected void showToast(int tip) {
        // tip is a string resource id, resolved through the overridden getResources.
        ToastUtils.show(this, getResources().getString(tip), 0);

    }

    @Override
    public void setContentView(int layoutResID) {
        // The header lookup below runs only for layout ids, so binding-based screens get status
        // bar styling but no header wiring.
        super.setContentView(layoutResID);
        if (!immersiveDisabled && Build.VERSION.SDK_INT >= 21) {
            com.gyf.barlibrary.ImmersionBar.with(this).statusBarColor(AppConfig.statusBarColor).fitsSystemWindows(true).init();
        } else {
            com.gyf.barlibrary.ImmersionBar.with(this).fitsSystemWindows(false).init();
        }

        titleText = findViewById(R.id.tv_title_include_header);
        headerLayout = findViewById(R.id.layout_include_header);
        if (headerLayout != null) {
            // headerBgColor applies first; resetHeaderStyle below turns the header white when
            // useDarkTheme is set.
            headerLayout.setBackgroundColor(AppConfig.headerBgColor);
        }
        backButton = findViewById(R.id.img_back_iclude_header);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back icon and left text close the page directly, skipping handleBack's
                    // loading-dialog check.
                    finishWithAnimation();
                }
            });
        }
        leftText = findViewById(R.id.tv_left_include_header);
        if (leftText != null) {
            leftText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithAnimation();
                }
            });
        }
        rightText = findViewById(R.id.tv_right_include_header);
        rightText2 = findViewById(R.id.tv_right2_include_header);
        if (AppConfig.useDarkTheme) {
            resetHeaderStyle();
        }
    }

    protected void setupRecyclerView(RefreshRecyclerView refreshRecyclerView, int layoutType) {

        // Passes this activity as the ItemConverter, so rows reach convert2 and then convert3.
        refreshRecyclerView.setItemLayout(layoutType, this);
    }

    @Override
    public void convert2(int layoutId, BaseViewHolder holder, Object item) {
        // layoutId is dropped; subclasses override convert3 and must tell layouts apart from the
        // item if they use several.
        convert3(holder, item);
    }

    public void convert3(BaseViewHolder holder, Object item) {
    }

    protected boolean validateInputs(HashMap<String, EditText> edits) {
        // Each map key is the tip shown for its empty field; HashMap order is not insertion order,
        // so with several empty fields the one reported may not be the first on screen.
        Entry<String, EditText> entry;
        String tip;
        EditText edtInput;
        for (Iterator<Entry<String, EditText>> it = edits.entrySet().iterator(); it.hasNext(); ) {
            entry = it.next();
            tip = entry.getKey();
            edtInput = entry.getValue();
            // Trimmed, so a field holding only spaces counts as empty.
            if (TextUtils.isEmpty(edtInput.getText().toString().trim())) {
                showTip(tip);
                // Focus is enabled before it is requested, so the empty field gets the cursor; the
                // loop stops at the first empty field.
                edtInput.setFocusable(true);
                edtInput.setFocusableInTouchMode(true);
                edtInput.requestFocus();
                return false;
            }
        }
        return true;
    }

    public void setLocale(Locale locale) {
        Resources resources = this.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // getResources above has already reset the configuration to defaults; only the locale is
        // set before it is applied.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, metrics);
    }

    /**
     * 显示提示信息
     *
     * @param msg 要显示的消息
     */
    protected void showLongToast(Object msg) {
        // msg must be non-null because toString is called on it.
        Toast.makeText(this, msg.toString(), Toast.LENGTH_LONG).show();
    }

    public void launchForResult(Intent intent, int requestCode) {
        // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_CLEAR_TOP, which
        // closes activities above an existing instance of the target.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    public void launchActivity(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    protected void launchActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    public void launchActivityWithExtras(Map<String, String> params, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        for (Entry<String, String> entry : params.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // Unlike the other launch helpers, this one sets no CLEAR_TOP flag; each map entry becomes
        // a String extra.
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onError(Exception e, int requestCode) {
        // Any error closes the loading dialog; a tip appears only when no network connection is
        // found, otherwise the error is only logged.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (!NetworkUtils.isNetworkConnected(this)) {
            showTip("网络访问超时，请检查网络是否中断!");
        }
        e.printStackTrace();
    }

    /**
     * Empty default; subclasses override it to handle results by requestCode.
     */
    @Override
    public void onSuccess(Base resultObj, int requestCode) {
    }

    // 记录某个请求已完成
    public void onLoadStep() {
        // loadCount is not reset here, so a subclass sets loadTotal and loadCount before each
        // batch; with loadTotal 3, the third call closes the dialog.
        loadCount++;
        if (loadCount >= loadTotal) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    public void showDialog(String title, String content) {
        showDialog(title, content, null, 1);
    }

    public void showDialog(String title, String content, final DialogListener listener) {
        showDialog(title, content, listener, 1);
    }

    // type：1 单按钮对话框，2 双按钮对话框
    public void showDialog(String title, String content, DialogListener listener, int type) {
        dismissAlertDialog();
        if (listener == null) {
            // The default listener reads alertDialog at click time, when it already holds the
            // dialog built below.
            listener = new DialogListener() {
                @Override
                public void onCancel(View v) {
                    alertDialog.dismiss();
                }

                @Override
                public void onConfirm(View v, String result) {
                    alertDialog.dismiss();
                }
            };
        }
        // Title and content reach DialogFactory through the listener.
        listener.setTitle(title);
        listener.setContent(content);
        if (type == 1) {
            alertDialog = DialogFactory.createSingleButtonDialog(this, listener);
        } else if (type == 2) {
            alertDialog = DialogFactory.createTwoButtonDialog(this, listener);
        }
        alertDialog.show();
    }


}
