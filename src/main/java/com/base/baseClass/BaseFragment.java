/*
 * Base fragment that builds its view from the ViewBinding type given as its type argument and
 * stores the screen size in fields and in AppConfig. It also provides toasts, activity jumps with
 * a slide animation, a loading dialog and alert dialogs. onCreate runs first: it creates the
 * loading dialog, measures the display and sets up the status bar if asked to. onCreateView then
 * finds the subclass's binding class, calls its static inflate, runs initViews and returns the
 * root. Request results come back through onSuccess and onError. A subclass must name a concrete
 * ViewBinding type directly in its extends clause.
 */
package com.base.baseClass;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import com.base.R;
import com.base.adapter.RefreshViewAdapter;
import com.base.config.AppConfig;
import com.base.model.Base;
import com.base.net.NetworkUtils;
import com.base.net.ResultListener;
import com.base.util.DialogFactory;
import com.base.util.DialogListener;
import com.base.util.ToastUtils;
import com.base.view.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * Fragment基类
 *
 */
public abstract class BaseFragment<T extends ViewBinding> extends ImmersionFragment
		implements ResultListener , RefreshViewAdapter.ItemConverter {


	/**
	 * Assigned in onCreateView before initViews runs, and null until then.
	 */
	protected T binding;
	protected View contentView;
	protected int screenWidth;
	protected int screenHeight;
	protected com.gyf.barlibrary.ImmersionBar immersionBar;
	/**
	 * Read in onCreate, so a subclass must set it to true before super.onCreate runs, for example
	 * in a field initializer, to get setupImmersionBar.
	 */
	protected boolean useImmersionBar = false;
	/** 加载对话框 */
	public Dialog loadingDialog;
	/** 提示对话框 */
	public Dialog alertDialog;
	/**
	 * totalCount and finishedCount gate dismissLoadingDialog. With totalCount 3, the first two
	 * calls leave the dialog showing and the third closes it. With the default 0, the first call
	 * closes it.
	 */
	protected int totalCount;
	protected int finishedCount;
	/**
	 * The simple name of the runtime subclass, not of BaseFragment.
	 */
	protected String tag = this.getClass().getSimpleName();



	/**
	 * 初始化控件数据
	 */
	protected abstract void initViews();


	// toast
	protected void showToast(String pMsg){
		// getActivity is null while the fragment is detached, so the toast is dropped instead of
		// needing a context.
		if(getActivity() == null){
			return;
		}
		ToastUtils.show(getActivity(), pMsg, Toast.LENGTH_SHORT);
	}
	protected void showToastRes(@StringRes int resId){
		if(getActivity() == null){
			return;
		}
		ToastUtils.show(getActivity(), resId, Toast.LENGTH_SHORT);
	}

	/**
	 * Registers this fragment as the view's ItemConverter together with the layout id, so
	 * subclasses fill rows by overriding convert2.
	 */
	protected void setupRefreshView(RefreshRecyclerView recyclerView, int headerLayoutId){
		recyclerView.setItemLayout(headerLayoutId, this);
	}

	/**
	 * Empty default, so subclasses that use no refresh list need not implement it.
	 */
	@Override
	public void convert2(int viewType, BaseViewHolder baseViewHolder, Object item) {
	}
	/**
	 * init Immersion Bar
	 */
	@Override
	protected void immersionInit() {
		// Shared bar styling, applied only on Lollipop and above: dark status-bar text and an
		// accent-coloured navigation bar.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// 这里做公共的沉浸式处理
			com.gyf.barlibrary.ImmersionBar.with(this.getActivity())
					.statusBarDarkFont(true)
					.navigationBarColor(R.color.accent)
					.init();
		}
	}

	/**
	 * 关闭提示对话框
	 */
	protected void dismissAlertDialog() {
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
	}
	/**
	 * 请求完成计数，全部完成后关闭加载对话框
	 */
	protected void dismissLoadingDialog(){
		// Each finished request counts once. The dialog stays open until the count reaches
		// totalCount.
		finishedCount ++;
		if(finishedCount < totalCount)return;
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
	protected void setupImmersionBar() {
		// Bound to the fragment rather than the activity, and kept in a field so onHiddenChanged
		// and onDestroyView can reuse it.
		immersionBar = com.gyf.barlibrary.ImmersionBar.with(this);
		immersionBar.keyboardEnable(true)
				.navigationBarWithKitkatEnable(false)
				.init();
	}
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Turns on AutoSize's custom fragment handling and restarts it so the setting takes effect
		// for this fragment.
		AutoSizeConfig.getInstance().setCustomFragment(true);
		AutoSizeConfig.getInstance().restart();
		// Created early so the dialog exists before any request is started from initViews.
		loadingDialog = DialogFactory.createLoadingDialog(getActivity());
		DisplayMetrics metrics = new DisplayMetrics();
		// The default display's pixel size is copied to AppConfig so code without a fragment can
		// read it.
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		AppConfig.screenWidth = screenWidth;
		AppConfig.screenHeight = screenHeight;
		AppConfig.screenDensity = getResources().getDisplayMetrics().density;
		// Runs last in onCreate, after the screen metrics are set.
		if(useImmersionBar)setupImmersionBar();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Reads the first type argument of the direct superclass. For class HomeFragment extends
		// BaseFragment<FragmentHomeBinding> this gives FragmentHomeBinding.class. If the direct
		// superclass is not parameterized, the cast throws ClassCastException.
		Class<T> generic = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		try {
			Method method = generic.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
			// The static three-argument inflate is called with a null receiver. attachToParent is
			// false because the fragment manager attaches the returned root itself.
			binding = (T) method.invoke(null, this.getLayoutInflater(), container, false);
		} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			// Any reflection failure, including an exception thrown inside inflate, becomes an
			// unchecked exception that names the binding class.
			throw new RuntimeException("Failed to inflate binding " + generic.getName(), e);
		}
		// Called after binding is set, so subclasses can use binding fields here, but before the
		// view is attached.
		initViews();
		return binding.getRoot();
	}

	public View wrapView(View view){
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bar together with the view; immersionBar stays null unless
		// setupImmersionBar ran.
		if (immersionBar != null)
			immersionBar.destroy();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Reapplies the bar settings each time the fragment becomes visible again after hide/show.
		if (!hidden) {
			if (immersionBar != null)
				immersionBar.init();
		}
	}

	/**
	 * 进行传递参数的跳转
	 */
	public void jumpToActivity(Map<String,String> map, Class<?> cla) {
		Intent intent = new Intent(getActivity(),cla);
		// Each entry becomes a String extra; an empty map starts the activity with no extras.
		for(Map.Entry<String,String> entry:map.entrySet()){
			intent.putExtra(entry.getKey(), entry.getValue());
		}
		startActivity(intent);
		// overridePendingTransition must come right after startActivity for the slide animation to
		// apply to this transition.
		getActivity().overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
	}
	/**
	 * 以CLEAR_TOP方式跳转到一个activity
	 */
	public void jumpToActivityClearTop(Class<?> cla) {
		Intent intent = new Intent(getActivity(), cla);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		getActivity().overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
	}

	/**
	 * 直接根据intent进行跳转
	 */
	public void jumpWithIntent(Intent intent) {
		startActivity(intent);
		getActivity().overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
	}

	/**
	 * 带返回值的跳转
	 */
	public void jumpForResult(Intent intent, int requestCode) {
		// setFlags replaces any flags the caller already put on the intent, leaving only
		// CLEAR_TOP.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(intent, requestCode);
		getActivity().overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
	}

	//子类可以实现自行的成功请求结果处理
	@Override
	public void onSuccess(Base pResult, int pRequestCode) {}
	//子类可以实现自行的错误请求结果处理
	@Override
	public void onError(Exception pException, int pRequestCode) {
		// Closes the loading dialog whatever the request counters say; finishedCount is not
		// changed.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		// The tip is shown only when no network is available; any other error is only printed.
		if (!NetworkUtils.isNetworkAvailable(getActivity())) {
			showTipDialog("网络访问超时，请检查网络是否中断!");
		}
		pException.printStackTrace();
	}


	/**
	 * 对话框显示
	 */
	public void showTipDialog(String msg) {
		showDialog("温馨提示", msg);
	}

	public void showDialog(String title, String msg) {
		showDialogWithType(title, msg, null, 1);
	}

	public void showDialog(String title, String msg, DialogListener listener) {
		showDialogWithType(title, msg, listener, 1);
	}

	/**
	 * @param dialogType 1:单按钮，2:双按钮
	 */
	public void showDialogWithType(String title, String msg, DialogListener listener, int dialogType) {
		// The previous alert is closed first, so only one alert is on screen at a time.
		dismissAlertDialog();
		if (listener == null) {
			listener = new DialogListener() {
				@Override
				public void onCancel(View pView) {
					// Reads the alertDialog field when clicked, so it closes whichever dialog was
					// assigned last.
					alertDialog.dismiss();
				}
				@Override
				public void onConfirm(View pView, String pValue) {
					alertDialog.dismiss();
				}
			};
		}
		// Title and message travel on the listener into DialogFactory.
		listener.setTitle(title);
		listener.setContent(msg);
		// 1 builds a single-button dialog and 2 a two-button dialog.
		if(dialogType == 1) {
			alertDialog = DialogFactory.createSingleButtonDialog(getActivity(), listener);
		}else if(dialogType == 2){
			alertDialog = DialogFactory.createTwoButtonDialog(getActivity(), listener);
		}
		alertDialog.show();
	}

}
