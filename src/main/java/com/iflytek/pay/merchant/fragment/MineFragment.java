/*
 * Runs the merchant's account screen, keeping the current user's certification and signing state
 * fresh from the server and gating most menu entries on it. queryMerchantInfo is sent from
 * initViews, from onResume, on each reveal, and from a real-name tap during review. Its reply
 * (type 100014) copies fields into HKApplication's current user, updates the labels and then
 * replays any click parked in pendingActionId. Gated clicks pass through onClick, which sends
 * unverified, rejected or unsigned users to setup or signing before any target screen opens.
 * Location updates, contract links and logout are handled alongside this.
 */
package com.iflytek.pay.merchant.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.base.util.DialogListener;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.activity.AddCardActivity;
import com.iflytek.pay.merchant.activity.BankListActivity;
import com.iflytek.pay.merchant.activity.CardListActivity;
import com.iflytek.pay.merchant.activity.DOActivity;
import com.iflytek.pay.merchant.activity.HomeActivity;
import com.iflytek.pay.merchant.activity.LoginActivity;
import com.iflytek.pay.merchant.activity.MerInfoSupplyActivity;
import com.iflytek.pay.merchant.activity.MyWebActivity;
import com.iflytek.pay.merchant.activity.PrizeListActivity;
import com.iflytek.pay.merchant.activity.RN1Activity;
import com.iflytek.pay.merchant.activity.RNMercTypeActivity;
import com.iflytek.pay.merchant.activity.ReceivePaymentActivity;
import com.iflytek.pay.merchant.activity.ShareActivity;
import com.iflytek.pay.merchant.activity.TerminalActivity;
import com.iflytek.pay.merchant.activity.UpdatePassworkActivity;
import com.iflytek.pay.merchant.activity.UpdatePhoneActivity;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.FragmentMineBinding;
import com.iflytek.pay.merchant.models.GetUserInfo;
import com.iflytek.pay.merchant.utils.AppUpdater;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {
    private Boolean loaded = true;
    private HomeActivity homeActivity;
    private static String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA};
    private static int permissionRequestCode = 1;
    // view id clicked while the real-name review is pending; 1 stands for the real-name entry
    private int pendingActionId = 0;

    /**
     * Refreshes merchant info on every reveal so the certStatus/isSign gates act on current server
     * data, and re-reads the address label from HKApplication.city.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            new MerchantApi(this, GetUserInfo.getClassType()).queryMerchantInfo();


            binding.address.setText(HKApplication.city);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The query repeats on every resume, so coming back from another screen re-reads
        // certStatus and isSign before the next gated click.
        new MerchantApi(this, GetUserInfo.getClassType()).queryMerchantInfo();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Only the label is refreshed here; the server query is left to onResume and
            // onHiddenChanged.
            binding.address.setText(HKApplication.city);
        }
    }


    private void bindListeners() {

        // Sends HomeActivity's latest coordinates and cell fields to the server, and does nothing
        // until LoText has been filled. The loading dialog is closed in onSuccess, where reply
        // type 100229 reports the result.
        binding.selectAddress.setOnClickListener(view -> {
            if (!homeActivity.LoText.isEmpty()) {
                new MerchantApi(this, Base.getClassType()).updateAppLocation(homeActivity.LatText, homeActivity.LoText, homeActivity.phoneType, homeActivity.lac, homeActivity.cid);

                loadingDialog.show();
            }
        });

        binding.goRN.setOnClickListener(view -> {
            // This is the same gate as onClick, for the real-name entry: a null, empty or "0"
            // certStatus goes straight to setup, chosen by mercType as in the Home dialog
            // listeners.
            if (HKApplication.getCurrentUser().getCertStatus() == null || HKApplication.getCurrentUser().getCertStatus().isEmpty() || HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                if (HKApplication.getCurrentUser().getMercType() == null || HKApplication.getCurrentUser().getMercType().isEmpty()) {
                    jumpToActivityClearTop(RNMercTypeActivity.class);

                } else {
                    Intent rnIntent1 = new Intent(getActivity(), RN1Activity.class);
                    if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                        rnIntent1.putExtra("type", 0);
                    } else {
                        rnIntent1.putExtra("type", 1);

                    }
                    jumpWithIntent(rnIntent1);
                }

                return;
            } else {
                // For "2" the tap is parked as pendingActionId 1 and a fresh query is sent. The
                // 100014 reply replays the tap, so once the status has moved on the user sees the
                // matching prompt without tapping again.
                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                    new MerchantApi(this, GetUserInfo.getClassType()).queryMerchantInfo();
                    pendingActionId = 1;
                } else if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                    // The HomeRouteDialogListener offers to restart real-name setup when
                    // certStatus is "3".
                    showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new HomeRouteDialogListener(this), 2);
                } else {
                    // Any other certStatus falls through to the signing check: isSign 0 or 2 asks
                    // for a signature, 1 shows the already-verified tip, and any other value does
                    // nothing.
                    switch (HKApplication.getCurrentUser().getIsSign()) {
                        case 0:
                        case 2:
                            // The listener is built with this fragment, so the contract request it
                            // sends on confirm reports back to this class's onSuccess.
                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new HomeSignDialogListener(this), 2);


                            break;
                        case 1:

                            showTipDialog("您已通过实名认证");
                            break;
                    }
                }
            }
        });

        binding.customerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                     showDialogWithType("温馨提示", "是否拨打客服电话", new DialogListener() {
                        @Override
                        public void onCancel(View v) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onConfirm(View v, String str) {
                            alertDialog.dismiss();
                            try {
                                // ACTION_DIAL only fills the number into the dialer; it places no
                                // call and needs no CALL_PHONE permission. The NEW_TASK flag is
                                // set, and a device without a dialer raises
                                // ActivityNotFoundException, which becomes a toast.
                                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(dialIntent);
                            } catch (ActivityNotFoundException e) {
                                showToast("当前设备不支持电话功能");
                            }
                        }
                     }, 2);


            }
        });


        // These entries share onClick, which applies the certification and signing gate before
        // switching on the view id.
        binding.goTerminal.setOnClickListener(this);
        binding.goDO.setOnClickListener(this);
        binding.goCardList.setOnClickListener(this);
        binding.goTouch.setOnClickListener(view -> {

        });
        binding.goChangePhone.setOnClickListener(this);
        binding.addCard.setOnClickListener(this);
        binding.merInfoSupply.setOnClickListener(this);
        binding.goBank.setOnClickListener(this);
        binding.goPayment.setOnClickListener(this);
        binding.goChangePassword.setOnClickListener(this);
        binding.goMyShare.setOnClickListener(this);
        binding.goPrizeList.setOnClickListener(this);
        binding.loginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current user is cleared before the login screen opens, and the hosting
                // activity is finished after the jump so it leaves the back stack.
                HKApplication.setCurrentUser(null);

                jumpToActivityClearTop(LoginActivity.class);
                getActivity().finish();
            }
        });

    }

    @Override
    protected void initViews() {
        // homeActivity must be set before bindListeners, because the address and location-retry
        // handlers read its LatText, LoText, phoneType, lac and cid fields.
        homeActivity = (HomeActivity) getActivity();
        new MerchantApi(this, GetUserInfo.getClassType()).queryMerchantInfo();
        int version = Build.VERSION.SDK_INT;
        // 检验版本
        if (version > 21) {
            // Runtime permissions are requested only above SDK 21 and only when coarse location is
            // missing; in that case the whole permissions array is requested at once.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), permissions, permissionRequestCode);
            }
        }
        // The address label starts from HKApplication.city and is refreshed in setUserVisibleHint
        // and onHiddenChanged, but not by the 100229 reply, which only shows a toast.
        binding.address.setText(HKApplication.city);
        binding.version.setText("当前版本" + AppUpdater.getVersionName());
        // Listeners are bound last, after homeActivity and the labels are ready.
        bindListeners();
    }

    /**
     * Checks run in order: no certification, review in progress, review rejected, then signature.
     * Only a certified and signed user reaches the switch on view id. The status read here is
     * whatever the last 100014 reply copied into the current user.
     */
    @Override
    public void onClick(View v) {
        if (HKApplication.getCurrentUser().getCertStatus() == null || HKApplication.getCurrentUser().getCertStatus().isEmpty() || HKApplication.getCurrentUser().getCertStatus().equals("0")) {
            // Unverified users get a prompt whose confirm opens RNMercTypeActivity when mercType
            // is null or empty, and otherwise RN1Activity with type 0 for "1" and 1 for anything
            // else.
            showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new DialogListener() {
                @Override
                public void onCancel(View v) {
                    alertDialog.dismiss();
                }

                @Override
                public void onConfirm(View v, String str) {
                    alertDialog.dismiss();
                    if (HKApplication.getCurrentUser().getMercType() == null || HKApplication.getCurrentUser().getMercType().isEmpty()) {
                        jumpToActivityClearTop(RNMercTypeActivity.class);

                    } else {
                        Intent rnIntent1 = new Intent(getActivity(), RN1Activity.class);
                        if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                            rnIntent1.putExtra("type", 0);
                        } else {
                            rnIntent1.putExtra("type", 1);

                        }
                        jumpWithIntent(rnIntent1);
                    }


                }
            }, 2);
            return;


        } else {
            if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                // While the review is in progress the click is only remembered by view id. No
                // dialog or query is issued here, and the next 100014 reply calls onClick again
                // with that view.
                pendingActionId = v.getId();
            } else if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                // A rejected review gets the same setup routing on confirm as the unverified case.
                showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new DialogListener() {
                    @Override
                    public void onCancel(View v) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View v, String str) {
                        alertDialog.dismiss();
                        if (HKApplication.getCurrentUser().getMercType() == null || HKApplication.getCurrentUser().getMercType().isEmpty()) {
                            jumpToActivityClearTop(RNMercTypeActivity.class);

                        } else {
                            Intent rnIntent1 = new Intent(getActivity(), RN1Activity.class);
                            if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                rnIntent1.putExtra("type", 0);
                            } else {
                                rnIntent1.putExtra("type", 1);

                            }
                            jumpWithIntent(rnIntent1);
                        }

                    }
                }, 2);
            } else {
                // isSign 0 or 2 blocks every entry, and confirm requests the contract, whose reply
                // (type 100217) opens the signing page. Only other values, such as 1, fall through
                // to navigation.
                if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                    showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new DialogListener() {
                        @Override
                        public void onCancel(View v) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onConfirm(View v, String str) {
                            alertDialog.dismiss();
                            // MineFragment.this is needed because inside the anonymous listener
                            // this is the DialogListener, not the fragment.
                            new MerchantApi(MineFragment.this, Base.getClassType()).queryMerContract();
                            loadingDialog.show();
                        }
                    }, 2);

                    return;
                }
                switch (v.getId()) {
                    // The ids match the views registered with this listener in bindListeners.
                    case R.id.go_d_o:
                        jumpToActivityClearTop(DOActivity.class);
                        break;
                    case R.id.go_terminal:
                        jumpToActivityClearTop(TerminalActivity.class);
                        break;
                    case R.id.go_card_list:
                        jumpToActivityClearTop(CardListActivity.class);
                        break;
                    case R.id.go_change_phone:
                        jumpToActivityClearTop(UpdatePhoneActivity.class);
                        break;
                    case R.id.add_card:

                        Intent intent2 = new Intent(getActivity(), AddCardActivity.class);
                        intent2.putExtra("isAuth", 0);
                        jumpWithIntent(intent2);
                        break;
                    case R.id.go_bank:
                        jumpToActivityClearTop(BankListActivity.class);
                        break;
                    case R.id.go_payment:
                        // Payment needs both province and city from HKApplication. If either is
                        // null or empty the user is asked to locate again and nothing opens.
                        if (HKApplication.province == null || HKApplication.province.isEmpty() || HKApplication.city == null || HKApplication.city.isEmpty()) {
                            showToast("请重新定位");
                            return;
                        }
                        Intent intent = new Intent(getActivity(), ReceivePaymentActivity.class);
                        intent.putExtra("province", HKApplication.province);
                        intent.putExtra("city", HKApplication.city);
                        jumpWithIntent(intent);
                        break;
                    case R.id.go_change_password:
                        jumpToActivityClearTop(UpdatePassworkActivity.class);
                        break;
                    case R.id.merInfoSupply:
                        jumpToActivityClearTop(MerInfoSupplyActivity.class);
                        break;
                    case R.id.go_my_share:
                        jumpToActivityClearTop(ShareActivity.class);
                        break;
                    case R.id.go_PrizeList:
                        jumpToActivityClearTop(PrizeListActivity.class);
                        break;
                }
            }

        }

    }

    @Override
    public void onSuccess(Base base, int type) {
        super.onSuccess(base, type);
        dismissLoadingDialog();
        switch (type) {
            case 100229:
                // A code other than "0" shows the server message. Confirm resends
                // updateAppLocation with the same HomeActivity fields and shows loading again, so
                // the user can keep retrying until it succeeds or they cancel.
                if (base.getCode().equals("0")) {
                    showToast("定位成功");
                } else {

                    dismissLoadingDialog();
                    showDialogWithType("定位失败", base.getMsg(), new DialogListener() {
                        @Override
                        public void onCancel(View v) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onConfirm(View v, String str) {
                            alertDialog.dismiss();
                            new MerchantApi(MineFragment.this, Base.getClassType()).updateAppLocation(homeActivity.LatText, homeActivity.LoText, homeActivity.phoneType, homeActivity.lac, homeActivity.cid);
                            loadingDialog.show();

                        }
                    }, 2);
                }
                break;
            // E-signature contract reply. On "0", datas is opened in MyWebActivity as the page
            // address. "99" means the token is no longer valid and sends the user to login.
            case 100217:
                if (base.getCode().equals("0")) {
                    String datas = base.getDatas();
                    Intent intent = new Intent(getActivity(), MyWebActivity.class);
                    intent.putExtra("title", "电子签名");
                    intent.putExtra("url", datas);

                    jumpWithIntent(intent);

                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    jumpToActivityClearTop(LoginActivity.class);

                } else {
                    dismissLoadingDialog();

                    showTipDialog(base.getMsg());
                }
                break;
            case 100014:
                // Only code "0" updates the user; failures leave the previous values and any
                // pending action untouched.
                if (base.getCode().equals("0")) {
                    dismissLoadingDialog();
                    // Copies six fields from the reply into the shared current user, so the gates
                    // here and in the Home dialog listeners read the server's values from now on.
                    GetUserInfo userInfo = (GetUserInfo) base.getData();
                    HKApplication.getCurrentUser().setIdno(userInfo.getIdno());
                    HKApplication.getCurrentUser().setMercType(userInfo.getMercType());
                    HKApplication.getCurrentUser().setCertStatus(userInfo.getCertStatus());
                    HKApplication.getCurrentUser().setIsSign(userInfo.getIsSign());
                    HKApplication.getCurrentUser().setLegalName(userInfo.getLegalName());
                    HKApplication.getCurrentUser().setMercName(userInfo.getMercName());
                    // Label rules: null or "0" shows the unverified text, "2" shows the
                    // in-progress text, and any other value, such as "1" or "3", shows mercId and
                    // makes merInfoSupply visible.
                    if (HKApplication.getCurrentUser().getCertStatus() == null || HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                        binding.mercId.setText("未实名");
                    } else {
                        if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                            binding.mercId.setText("实名认证处理中");
                        } else {
                            // mercId comes from the current user, not from the reply, because the
                            // copy above does not include it.
                            binding.mercId.setText(HKApplication.getCurrentUser().getMercId());
                            binding.merInfoSupply.setVisibility(View.VISIBLE);
                        }

                    }
                    binding.mercName.setText(userInfo.getMercName());
                    // The share row shows only for a positive isShare; zero or a negative value
                    // hides it.
                    if (userInfo.getIsShare() > 0) {
                        binding.linearShare.setVisibility(View.VISIBLE);
                    } else {
                        binding.linearShare.setVisibility(View.GONE);
                    }
                    // Replays the deferred action; 0 means nothing is pending. Each case clears
                    // the marker before acting so a repeated reply does not run it twice.
                    // Entry ids go back through onClick so the gate runs on the fresh status.
                    if (pendingActionId != 0 && pendingActionId != 1) {
                        View pendingView = binding.getRoot().findViewById(pendingActionId);
                        pendingActionId = 0;
                        // A stored id that is not found in this layout is dropped, because the
                        // marker has already been cleared.
                        if (pendingView != null) {
                            // Example: a tap on go_bank while certStatus was "2" stored its id. If
                            // this reply carries "1" with isSign 1, onClick now opens
                            // BankListActivity; if the status is still "2", onClick stores the id
                            // again.
                            onClick(pendingView);
                        }
                        // This break leaves the outer switch on type and skips the real-name
                        // replay below.
                        break;
                    }
                    switch (pendingActionId) {
                        // Replays the real-name tap from bindListeners against the refreshed
                        // status.
                        case 1:
                            pendingActionId = 0;
                            if (HKApplication.getCurrentUser().getCertStatus() == null || HKApplication.getCurrentUser().getCertStatus().isEmpty() || HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                                if (HKApplication.getCurrentUser().getMercType() == null || HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                    jumpToActivityClearTop(RNMercTypeActivity.class);

                                } else {
                                    Intent rnIntent1 = new Intent(getActivity(), RN1Activity.class);
                                    if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                        rnIntent1.putExtra("type", 0);
                                    } else {
                                        rnIntent1.putExtra("type", 1);

                                    }
                                    jumpWithIntent(rnIntent1);
                                }

                                // This return leaves onSuccess entirely; since nothing follows the
                                // switch, it acts like a break.
                                return;
                            } else {
                                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                                    // A status still at "2" parks the value 1 again without
                                    // sending another query, so the replay waits for the next
                                    // merchant-info reply from onResume or a reveal.
                                    pendingActionId = 1;
                                } else if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                                    showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new DialogListener() {
                                        @Override
                                        public void onCancel(View v) {
                                            alertDialog.dismiss();
                                        }

                                        @Override
                                        public void onConfirm(View v, String str) {
                                            alertDialog.dismiss();
                                            if (HKApplication.getCurrentUser().getMercType() == null || HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                                jumpToActivityClearTop(RNMercTypeActivity.class);

                                            } else {
                                                Intent rnIntent1 = new Intent(getActivity(), RN1Activity.class);
                                                if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                    rnIntent1.putExtra("type", 0);
                                                } else {
                                                    rnIntent1.putExtra("type", 1);

                                                }
                                                jumpWithIntent(rnIntent1);
                                            }

                                        }
                                    }, 2);
                                } else {
                                    // This is the same signing split as the tap handler: 0 or 2
                                    // prompts for signing, and 1 shows the verified tip.
                                    switch (HKApplication.getCurrentUser().getIsSign()) {
                                        case 0:
                                        case 2:
                                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new DialogListener() {
                                                @Override
                                                public void onCancel(View v) {
                                                    alertDialog.dismiss();
                                                }

                                                @Override
                                                public void onConfirm(View v, String str) {
                                                    alertDialog.dismiss();
                                                    new MerchantApi(MineFragment.this, Base.getClassType()).queryMerContract();
                                                    loadingDialog.show();
                                                }
                                            }, 2);


                                            break;
                                        case 1:

                                            showTipDialog("您已通过实名认证");
                                            break;
                                    }
                                }
                            }
                            break;

                    }


                } else if (base.getCode().equals("99")) {
                    // Code "99" shows a toast and opens LoginActivity, as the contract reply does;
                    // the current user is not cleared on this path.
                    showToast("token失效,请重新登陆");
                    jumpToActivityClearTop(LoginActivity.class);

                } else {
                    dismissLoadingDialog();
                    showTipDialog(base.getMsg());
                }
                break;


        }
    }
}
