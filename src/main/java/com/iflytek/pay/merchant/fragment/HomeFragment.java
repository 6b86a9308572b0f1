/*
 * Drives a merchant home screen. At start it requests an advert list and order statistics, then
 * wires eight feature entries and a pull-to-refresh. Each entry checks the app-wide current user's
 * certification status and sign flag before opening its screen, and shows a prompt instead when a
 * step is missing. Network results are handled in onSuccess, which switches on the request code
 * and then on the response code. The type field links the two halves: a click sets it before
 * reloading merchant info, and the user-info handler reads it, clears it and replays that entry's
 * checks on the fresh data.
 */
package com.iflytek.pay.merchant.fragment;

import android.content.Intent;
import android.view.View;

import com.base.baseClass.BaseFragment;
import com.base.model.AdvertList;
import com.base.model.Base;
import com.base.model.OrderStatistics;
import com.base.util.DialogListener;
import com.base.util.MyImageLoader;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.activity.LoginActivity;
import com.iflytek.pay.merchant.activity.MyWebActivity;
import com.iflytek.pay.merchant.activity.NumberPlateActivity;
import com.iflytek.pay.merchant.activity.OurWXActivity;
import com.iflytek.pay.merchant.activity.RN1Activity;
import com.iflytek.pay.merchant.activity.RNMercTypeActivity;
import com.iflytek.pay.merchant.activity.ReceivePaymentActivity;
import com.iflytek.pay.merchant.activity.TerminalManagementActivity;
import com.iflytek.pay.merchant.activity.TransactionActivity;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.FragmentHomeBinding;
import com.iflytek.pay.merchant.models.GetUserInfo;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses members from BaseFragment rather than declaring them here: binding, loadingDialog,
 * alertDialog, showDialogWithType, showTipDialog, showToast, jumpWithIntent,
 * jumpToActivityClearTop and dismissLoadingDialog. The fragment passes itself to every MerchantApi
 * it creates, and onSuccess below handles Base results by request code.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    // Action to resume once the user info has been reloaded (0 = none)
    private int type=0;

    /**
     * Starts the two initial loads before touching any view state, so both requests are in flight
     * while visibility is set and listeners are attached. The loading dialog shown here is closed
     * by onSuccess, which calls dismissLoadingDialog at the top of every result it gets. The first
     * result to arrive therefore closes it, even while the other request is still pending.
     */
    @Override
    protected void initViews() {
        // Asks for the advert list with the fixed argument given here. The onSuccess branch that
        // casts its data to AdvertList turns the entries into banner images and click targets.
        new MerchantApi(this, AdvertList.getClassType()).queryAdvertList("10A");
        // The statistics result is read by the onSuccess branch that casts data to OrderStatistics
        // and writes four totals into the header text views. Pull-to-refresh sends this same
        // request again.
        new MerchantApi(this, OrderStatistics.getClassType()).queryOrderStatistics();
        loadingDialog.show();
        // A missing user or a null register mode hides the equipment entry. Checking for null
        // first also keeps the equals calls below from being made on a null string.
        if(HKApplication.getCurrentUser()==null||HKApplication.getCurrentUser().getRegisterMode()==null){
            binding.equipmentApplication.setVisibility(View.INVISIBLE);
        }else{
            // Only register modes "2" and "3" show the equipment entry. For example, mode "2"
            // gives VISIBLE, while "1" or "" falls to INVISIBLE. INVISIBLE, unlike GONE, keeps the
            // entry's space in the layout.
            if (HKApplication.getCurrentUser().getRegisterMode().equals("2") || HKApplication.getCurrentUser().getRegisterMode().equals("3")) {
                binding.equipmentApplication.setVisibility(View.VISIBLE);
            } else {
                binding.equipmentApplication.setVisibility(View.INVISIBLE);
            }
        }
        // The listeners read HKApplication.getCurrentUser() again on every click rather than
        // caching it, so later updates to the shared user, such as those made in onSuccess, are
        // seen by the next click.
        initListener();
    }

    /**
     * Every entry below runs the same ladder on the current user. A null, empty or "0" certStatus
     * shows the not-certified prompt. "2" stores the entry's type code and reloads merchant info.
     * "3" shows the review-failed prompt. Any other value moves on to isSign: 0 or 2 shows the
     * e-signature prompt, 1 opens the feature, and any other number does nothing. Type codes run
     * from 1 to 8, one per entry, and match the cases in onSuccess.
     */
    private void initListener() {
        // Entry with type code 4. When fully cleared it opens nothing directly. It asks for a URL
        // through queryGasStationUrl and shows the loading dialog, so a page can only open once a
        // result comes back through onSuccess.
        binding.jiaYou.setOnClickListener((view) -> {
            // Example: a certStatus of null, "" or "0" fails this test and reaches the
            // not-certified prompt at the bottom. "1" passes, and because it is neither "2" nor
            // "3" it falls through to the sign check.
            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                // Status "2" is not decided on the cached user. The entry records its code and
                // refetches, and the user-info case in onSuccess rechecks with the fresh data,
                // showing a wait message if the status is still "2".
                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                    // type must be set before the request is sent, because the result handler
                    // reads it to know which entry to resume. If the user clicks a second entry
                    // before the reply arrives, that click overwrites type and only the last entry
                    // is resumed.
                    type = 4;
                    // Inside a lambda, this is still the HomeFragment. This call and the
                    // HomeFragment.this form used elsewhere therefore pass the same object.
                    new MerchantApi(this, GetUserInfo.getClassType()).queryMerchantInfo();
                } else {
                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                        // The failure prompt here is built with HomeMercTypeDialogListener, while
                        // the other helper-based entries use HomeRouteDialogListener for the same
                        // message. These are separate classes, so editing one does not change the
                        // other path.
                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new HomeMercTypeDialogListener(this), 2);
                    } else {
                        // isSign is compared as a number, unlike the string certStatus. Both 0 and
                        // 2 lead to the e-signature prompt. A value such as 3 matches neither
                        // branch, so the click is ignored with nothing shown.
                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new HomeSignDialogListener(this), 2);
                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                            // The loading dialog is shown after the request is queued and is
                            // closed again at the top of onSuccess when any result arrives.
                            new MerchantApi(this, Base.getClassType()).queryGasStationUrl();
                            loadingDialog.show();
                        }
                    }
                }
            } else {
                // Every entry except the payment entry builds the not-certified prompt from
                // HomeCertDialogListener with this fragment. The payment entry writes its listener
                // inline.
                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new HomeCertDialogListener(this), 2);
            }
        });
        // Entry with type code 5. It runs the same checks as the others, but a fully cleared user
        // only sees the "暂未开放" toast. No screen is opened and no request is sent.
        binding.npcApplication.setOnClickListener((view) -> {
            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                    type = 5;
                    new MerchantApi(this, GetUserInfo.getClassType()).queryMerchantInfo();
                } else {
                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new HomeRouteDialogListener(this), 2);
                    } else {
                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new HomeSignDialogListener(this), 2);
                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                            showToast("暂未开放");
                        }
                    }
                }
            } else {
                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new HomeCertDialogListener(this), 2);
            }
        });

        // Pull-to-refresh reloads statistics and merchant info but not the adverts. It leaves type
        // untouched. When type is 0, the user-info reply only copies fresh fields into the current
        // user. If an entry's reload is still pending, this refresh reply can resume that entry
        // instead.
        binding.refresh.setOnRefreshListener(() -> {
            new MerchantApi(HomeFragment.this, OrderStatistics.getClassType()).queryOrderStatistics();
            new MerchantApi(HomeFragment.this, GetUserInfo.getClassType()).queryMerchantInfo();
            // onSuccess stops the refresh spinner on the first result of any kind, which can come
            // before the second of these two requests returns.
            loadingDialog.show();
        });

        // Entry with type code 1, which leads to payment. Unlike the others, it builds its dialog
        // listeners inline. Its cleared path also needs HKApplication.province and
        // HKApplication.city to be filled before ReceivePaymentActivity opens.
        binding.goPayment.setOnClickListener((view) -> {
            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                    type = 1;
                    new MerchantApi(HomeFragment.this, GetUserInfo.getClassType()).queryMerchantInfo();
                } else {
                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                        // The anonymous listener can reach alertDialog, getActivity and the jump
                        // helpers because it is an inner class of HomeFragment. Cancel only closes
                        // the dialog. Confirm closes it and then routes to certification.
                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new DialogListener() {
                            @Override
                            public void onCancel(View v) {
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onConfirm(View v, String text) {
                                alertDialog.dismiss();
                                // Routing rule shared by every inline certification prompt in this
                                // class. A non-empty mercType opens RN1Activity with extra "type"
                                // set to 0 for "1" and to 1 for anything else, for example "2" or
                                // "9". A null or empty mercType opens RNMercTypeActivity instead.
                                if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                    Intent intent = new Intent(getActivity(), RN1Activity.class);
                                    if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                        intent.putExtra("type", 0);
                                    } else {
                                        intent.putExtra("type", 1);
                                    }
                                    jumpWithIntent(intent);
                                } else {
                                    jumpToActivityClearTop(RNMercTypeActivity.class);
                                }
                            }
                        }, 2);
                    } else {
                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                            // Confirming the e-signature prompt requests the merchant contract
                            // through queryMerContract. HomeFragment.this is needed here because
                            // inside an anonymous class, this would be the DialogListener and not
                            // the fragment.
                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new DialogListener() {
                                @Override
                                public void onCancel(View v) {
                                    alertDialog.dismiss();
                                }

                                @Override
                                public void onConfirm(View v, String text) {
                                    alertDialog.dismiss();
                                    new MerchantApi(HomeFragment.this, Base.getClassType()).queryMerContract();
                                    loadingDialog.show();
                                }
                            }, 2);
                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                            // Payment opens only when both province and city are non-empty.
                            // If either is null or empty the click ends silently with no message.
                            if (HKApplication.province != null && !HKApplication.province.isEmpty()) {
                                if (HKApplication.city != null && !HKApplication.city.isEmpty()) {
                                    Intent intent = new Intent(getActivity(), ReceivePaymentActivity.class);
                                    // ReceivePaymentActivity gets province under the key
                                    // "province" and city under the key "city". These keys
                                    // must match what it reads.
                                    intent.putExtra("province", HKApplication.province);
                                    intent.putExtra("city", HKApplication.city);
                                    jumpWithIntent(intent);

                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        }
                    }
                }
            } else {
                // Not-certified prompt for the payment entry. On confirm it uses the same mercType
                // routing as the review-failed prompt above, so both prompts lead to RN1Activity
                // or RNMercTypeActivity.
                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new DialogListener() {
                    @Override
                    public void onCancel(View v) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View v, String text) {
                        alertDialog.dismiss();
                        if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                            Intent intent = new Intent(getActivity(), RN1Activity.class);
                            if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                intent.putExtra("type", 0);
                            } else {
                                intent.putExtra("type", 1);
                            }
                            jumpWithIntent(intent);
                        } else {
                            jumpToActivityClearTop(RNMercTypeActivity.class);
                        }
                    }
                }, 2);
            }
        });
        // Entry with type code 2. When cleared it opens OurWXActivity through
        // jumpToActivityClearTop.
        binding.activityMainPartOneWxLayout.setOnClickListener((view) -> {
            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                    type = 2;
                    // The reply to this request resumes the entry through case 2 of the type
                    // switch in onSuccess.
                    new MerchantApi(this, GetUserInfo.getClassType()).queryMerchantInfo();
                } else {
                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new HomeRouteDialogListener(this), 2);
                    } else {
                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                            // This entry and most others build the e-signature prompt from
                            // HomeSignDialogListener. Only the payment entry and the resumed cases
                            // in onSuccess write that listener inline.
                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new HomeSignDialogListener(this), 2);
                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                            jumpToActivityClearTop(OurWXActivity.class);
                        }
                    }
                }
            } else {
                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new HomeCertDialogListener(this), 2);
            }
        });
        // Entry with type code 3. The cleared path opens TransactionActivity, and case 3 in
        // onSuccess repeats these checks after a status-2 reload.
        binding.activityMainPartOneJiaoyiQuery.setOnClickListener((view) -> {
            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                    type = 3;
                    new MerchantApi(this, GetUserInfo.getClassType()).queryMerchantInfo();
                } else {
                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new HomeRouteDialogListener(this), 2);
                    } else {
                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new HomeSignDialogListener(this), 2);
                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                            jumpToActivityClearTop(TransactionActivity.class);
                        }
                    }
                }
            } else {
                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new HomeCertDialogListener(this), 2);
            }
        });
        // Entry with type code 6. The cleared path opens TerminalManagementActivity.
        binding.terminalManagement.setOnClickListener((view) -> {
            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                    type = 6;
                    new MerchantApi(this, GetUserInfo.getClassType()).queryMerchantInfo();
                } else {
                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new HomeRouteDialogListener(this), 2);
                    } else {
                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new HomeSignDialogListener(this), 2);
                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                            jumpToActivityClearTop(TerminalManagementActivity.class);
                        }
                    }
                }
            } else {
                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new HomeCertDialogListener(this), 2);
            }
        });
        // Entry with type code 7. This entry and the type 8 entry both open NumberPlateActivity.
        // They differ only in the "type" extra: 0 here, 1 for the equipment entry.
        binding.codeApplication.setOnClickListener((view) -> {
            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                    type = 7;
                    new MerchantApi(this, GetUserInfo.getClassType()).queryMerchantInfo();
                } else {
                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new HomeRouteDialogListener(this), 2);
                    } else {
                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new HomeSignDialogListener(this), 2);
                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                            Intent intent = new Intent(getActivity(), NumberPlateActivity.class);
                            intent.putExtra("type", 0);
                            jumpWithIntent(intent);

                        }
                    }
                }
            } else {
                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new HomeCertDialogListener(this), 2);
            }
        });
        // Entry with type code 8. This is the entry whose visibility initViews sets from the
        // register mode. Its click still runs the full ladder.
        binding.equipmentApplication.setOnClickListener((view) -> {
            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                    type = 8;
                    new MerchantApi(this, GetUserInfo.getClassType()).queryMerchantInfo();
                } else {
                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new HomeRouteDialogListener(this), 2);
                    } else {
                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new HomeSignDialogListener(this), 2);
                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                            Intent intent = new Intent(getActivity(), NumberPlateActivity.class);
                            intent.putExtra("type", 1);
                            jumpWithIntent(intent);
                        }
                    }
                }
            } else {
                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new HomeCertDialogListener(this), 2);
            }
        });
    }

    /**
     * Handles every result this fragment asked for. Before looking at the request code it calls
     * the base handler, closes the loading dialog and stops the refresh spinner, so these steps
     * happen for every code, including codes the switch ignores. Within each case, response code
     * "0" is success. "99" sends the user to LoginActivity with a token-expired toast. Anything
     * else shows the server's message through showTipDialog.
     */
    @Override
    public void onSuccess(Base base, int requestCode) {
        // The base class handles the result first, so whatever it does happens before this
        // fragment's own handling.
        super.onSuccess(base, requestCode);
        dismissLoadingDialog();
        binding.refresh.setRefreshing(false);
        // Request codes are matched as plain numbers. A code with no case falls to default and is
        // dropped after the common steps above.
        switch (requestCode) {
            case 100217://电子签名链接
                // A success here carries a URL as a string from getDatas, not an object from
                // getData. The URL opens in MyWebActivity with the title 电子签名, under the extras
                // "title" and "url".
                if (base.getCode().equals("0")) {
                    String url = base.getDatas();
                    Intent intent = new Intent(getActivity(), MyWebActivity.class);
                    intent.putExtra("title", "电子签名");
                    intent.putExtra("url", url);
                    jumpWithIntent(intent);

                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    jumpToActivityClearTop(LoginActivity.class);
                } else {
                    dismissLoadingDialog();
                    showTipDialog(base.getMsg());
                }
                break;
            // Statistics result. Data is cast to OrderStatistics. A null data object leaves the
            // four text views as they were, for example still showing the previous totals after a
            // refresh.
            case 100202:
                if (base.getCode().equals("0")) {
                    OrderStatistics data = (OrderStatistics) base.getData();
                    if (data != null) {
                        // Each setText replaces the previous value with the matching getter's
                        // result. The four views are always written together.
                        binding.amountPos.setText(data.getAmountPos());
                        binding.amountQr.setText(data.getAmountQr());
                        binding.amountTotal.setText(data.getAmountTotal());
                        binding.numTotal.setText(data.getNumTotal());
                    }
                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    jumpToActivityClearTop(LoginActivity.class);
                } else {
                    dismissLoadingDialog();
                    showTipDialog(base.getMsg());
                }
                break;

            // Merchant-info result. On success it first copies idno, mercType, certStatus, isSign
            // and legalName into the shared current user, so every later check in this class reads
            // the fresh values. It then resumes any entry recorded in type.
            case 100014:
                //设置个人信息
                if (base.getCode().equals("0")) {
                    dismissLoadingDialog();

                    // Precondition: a success result for this code carries a GetUserInfo. Its
                    // fields are copied as they are, so a null certStatus from the server becomes
                    // the user's certStatus.
                    GetUserInfo data = (GetUserInfo) base.getData();
                    //身份证号
                    HKApplication.getCurrentUser().setIdno(data.getIdno());
                    //注册方式
                    HKApplication.getCurrentUser().setMercType(data.getMercType());
                    //实名认证状态
                    HKApplication.getCurrentUser().setCertStatus(data.getCertStatus());
                    //是否已经电子签名
                    HKApplication.getCurrentUser().setIsSign(data.getIsSign());
                    HKApplication.getCurrentUser().setLegalName(data.getLegalName());
                    // Resumes the entry that triggered the reload. type 0, which is the state
                    // after a refresh or after a resume, matches no case, so only the copy above
                    // happens. Every case sets type back to 0 before anything else, so a later
                    // merchant-info reply, such as one from pull-to-refresh, does not replay the
                    // action.
                    switch (type) {
                        // Case 1 resumes the payment entry. It repeats that click's checks with
                        // one change: status "2" now shows a wait tip instead of reloading again,
                        // so the cycle ends after a single refetch. Trace: the click saw "2" and
                        // set type to 1. The reply carries certStatus "1" and isSign 1. type
                        // becomes 0, province and city are checked, and ReceivePaymentActivity
                        // opens.
                        case 1:
                            type = 0;
                            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                                    // The tip tells the user that real-name verification is still
                                    // in progress. type is already 0, so the next click starts the
                                    // cycle again from the beginning.
                                    showTipDialog("实名认证处理中，请稍后重试");
                                } else {
                                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new DialogListener() {
                                            @Override
                                            public void onCancel(View v) {
                                                alertDialog.dismiss();
                                            }

                                            @Override
                                            public void onConfirm(View v, String text) {
                                                alertDialog.dismiss();
                                                if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                                    Intent intent = new Intent(getActivity(), RN1Activity.class);
                                                    if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                        intent.putExtra("type", 0);
                                                    } else {
                                                        intent.putExtra("type", 1);
                                                    }
                                                    jumpWithIntent(intent);
                                                } else {
                                                    jumpToActivityClearTop(RNMercTypeActivity.class);
                                                }
                                            }
                                        }, 2);
                                    } else {
                                        // Same sign check as on the click. Confirming calls
                                        // queryMerContract and shows the loading dialog. An isSign
                                        // value other than 0, 1 or 2 ends the case with nothing
                                        // shown.
                                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new DialogListener() {
                                                @Override
                                                public void onCancel(View v) {
                                                    alertDialog.dismiss();
                                                }

                                                @Override
                                                public void onConfirm(View v, String text) {
                                                    alertDialog.dismiss();
                                                    new MerchantApi(HomeFragment.this, Base.getClassType()).queryMerContract();
                                                    loadingDialog.show();
                                                }
                                            }, 2);
                                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                                            // As on the click, payment opens only when province
                                            // and city are both non-empty. Otherwise nothing
                                            // is shown.
                                            if (HKApplication.province != null && !HKApplication.province.isEmpty()) {
                                                if (HKApplication.city != null && !HKApplication.city.isEmpty()) {
                                                    Intent intent = new Intent(getActivity(), ReceivePaymentActivity.class);
                                                    intent.putExtra("province", HKApplication.province);
                                                    intent.putExtra("city", HKApplication.city);
                                                    jumpWithIntent(intent);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // If the refetched status is null, empty or "0", the user gets the
                                // not-certified prompt, even though the click saw "2".
                                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new DialogListener() {
                                    @Override
                                    public void onCancel(View v) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm(View v, String text) {
                                        alertDialog.dismiss();
                                        if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                            Intent intent = new Intent(getActivity(), RN1Activity.class);
                                            if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                intent.putExtra("type", 0);
                                            } else {
                                                intent.putExtra("type", 1);
                                            }
                                            jumpWithIntent(intent);
                                        } else {
                                            jumpToActivityClearTop(RNMercTypeActivity.class);
                                        }
                                    }
                                }, 2);
                            }
                            break;
                        // Case 2 resumes the entry that opens OurWXActivity. Its failure and
                        // not-certified prompts are built inline, whereas the click used
                        // HomeRouteDialogListener and HomeCertDialogListener. Edits to those
                        // classes therefore do not reach this path.
                        case 2:
                            type = 0;
                            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                                    showTipDialog("实名认证处理中，请稍后重试");
                                } else {
                                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new DialogListener() {
                                            @Override
                                            public void onCancel(View v) {
                                                alertDialog.dismiss();
                                            }

                                            @Override
                                            public void onConfirm(View v, String text) {
                                                alertDialog.dismiss();
                                                if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                                    Intent intent = new Intent(getActivity(), RN1Activity.class);
                                                    if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                        intent.putExtra("type", 0);
                                                    } else {
                                                        intent.putExtra("type", 1);
                                                    }
                                                    jumpWithIntent(intent);
                                                } else {
                                                    jumpToActivityClearTop(RNMercTypeActivity.class);
                                                }
                                            }
                                        }, 2);
                                    } else {
                                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new DialogListener() {
                                                @Override
                                                public void onCancel(View v) {
                                                    alertDialog.dismiss();
                                                }

                                                @Override
                                                public void onConfirm(View v, String text) {
                                                    alertDialog.dismiss();
                                                    new MerchantApi(HomeFragment.this, Base.getClassType()).queryMerContract();
                                                    loadingDialog.show();
                                                }
                                            }, 2);
                                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                                            jumpToActivityClearTop(OurWXActivity.class);
                                        }
                                    }
                                }
                            } else {
                                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new DialogListener() {
                                    @Override
                                    public void onCancel(View v) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm(View v, String text) {
                                        alertDialog.dismiss();
                                        if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                            Intent intent = new Intent(getActivity(), RN1Activity.class);
                                            if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                intent.putExtra("type", 0);
                                            } else {
                                                intent.putExtra("type", 1);
                                            }
                                            jumpWithIntent(intent);
                                        } else {
                                            jumpToActivityClearTop(RNMercTypeActivity.class);
                                        }
                                    }
                                }, 2);
                            }
                            break;
                        // Case 3 resumes the transaction-query entry. It ends in
                        // TransactionActivity when both status and sign pass.
                        case 3:
                            type = 0;
                            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                                    showTipDialog("实名认证处理中，请稍后重试");
                                } else {
                                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new DialogListener() {
                                            @Override
                                            public void onCancel(View v) {
                                                alertDialog.dismiss();
                                            }

                                            @Override
                                            public void onConfirm(View v, String text) {
                                                alertDialog.dismiss();
                                                if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                                    Intent intent = new Intent(getActivity(), RN1Activity.class);
                                                    if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                        intent.putExtra("type", 0);
                                                    } else {
                                                        intent.putExtra("type", 1);
                                                    }
                                                    jumpWithIntent(intent);
                                                } else {
                                                    jumpToActivityClearTop(RNMercTypeActivity.class);
                                                }
                                            }
                                        }, 2);
                                    } else {
                                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                                            // Confirming here starts the contract request from
                                            // inside onSuccess, so its result comes back through
                                            // this same method.
                                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new DialogListener() {
                                                @Override
                                                public void onCancel(View v) {
                                                    alertDialog.dismiss();
                                                }

                                                @Override
                                                public void onConfirm(View v, String text) {
                                                    alertDialog.dismiss();
                                                    new MerchantApi(HomeFragment.this, Base.getClassType()).queryMerContract();
                                                    loadingDialog.show();
                                                }
                                            }, 2);
                                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                                            jumpToActivityClearTop(TransactionActivity.class);
                                        }
                                    }
                                }
                            } else {
                                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new DialogListener() {
                                    @Override
                                    public void onCancel(View v) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm(View v, String text) {
                                        alertDialog.dismiss();
                                        if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                            Intent intent = new Intent(getActivity(), RN1Activity.class);
                                            if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                intent.putExtra("type", 0);
                                            } else {
                                                intent.putExtra("type", 1);
                                            }
                                            jumpWithIntent(intent);
                                        } else {
                                            jumpToActivityClearTop(RNMercTypeActivity.class);
                                        }
                                    }
                                }, 2);
                            }
                            break;
                        // Case 4 resumes the entry whose cleared path fetches a URL instead of
                        // opening a screen. That second request shows the loading dialog again,
                        // and its result returns through onSuccess.
                        case 4:
                            type = 0;
                            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                                    showTipDialog("实名认证处理中，请稍后重试");
                                } else {
                                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new DialogListener() {
                                            @Override
                                            public void onCancel(View v) {
                                                alertDialog.dismiss();
                                            }

                                            @Override
                                            public void onConfirm(View v, String text) {
                                                alertDialog.dismiss();
                                                if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                                    Intent intent = new Intent(getActivity(), RN1Activity.class);
                                                    if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                        intent.putExtra("type", 0);
                                                    } else {
                                                        intent.putExtra("type", 1);
                                                    }
                                                    jumpWithIntent(intent);
                                                } else {
                                                    jumpToActivityClearTop(RNMercTypeActivity.class);
                                                }
                                            }
                                        }, 2);
                                    } else {
                                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new DialogListener() {
                                                @Override
                                                public void onCancel(View v) {
                                                    alertDialog.dismiss();
                                                }

                                                @Override
                                                public void onConfirm(View v, String text) {
                                                    alertDialog.dismiss();
                                                    new MerchantApi(HomeFragment.this, Base.getClassType()).queryMerContract();
                                                    loadingDialog.show();
                                                }
                                            }, 2);
                                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                                            // this would also work here, because the call sits
                                            // directly in onSuccess and not inside an anonymous
                                            // class. HomeFragment.this names the same fragment.
                                            new MerchantApi(HomeFragment.this, Base.getClassType()).queryGasStationUrl();
                                            loadingDialog.show();
                                        }
                                    }
                                }
                            } else {
                                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new DialogListener() {
                                    @Override
                                    public void onCancel(View v) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm(View v, String text) {
                                        alertDialog.dismiss();
                                        if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                            Intent intent = new Intent(getActivity(), RN1Activity.class);
                                            if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                intent.putExtra("type", 0);
                                            } else {
                                                intent.putExtra("type", 1);
                                            }
                                            jumpWithIntent(intent);
                                        } else {
                                            jumpToActivityClearTop(RNMercTypeActivity.class);
                                        }
                                    }
                                }, 2);
                            }
                            break;
                        // Case 5 resumes the entry that is not yet open. A fully cleared user
                        // still gets only the toast, so the refetch only updates the stored
                        // status.
                        case 5:
                            type = 0;
                            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                                    showTipDialog("实名认证处理中，请稍后重试");
                                } else {
                                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new DialogListener() {
                                            @Override
                                            public void onCancel(View v) {
                                                alertDialog.dismiss();
                                            }

                                            @Override
                                            public void onConfirm(View v, String text) {
                                                alertDialog.dismiss();
                                                if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                                    Intent intent = new Intent(getActivity(), RN1Activity.class);
                                                    if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                        intent.putExtra("type", 0);
                                                    } else {
                                                        intent.putExtra("type", 1);
                                                    }
                                                    jumpWithIntent(intent);
                                                } else {
                                                    jumpToActivityClearTop(RNMercTypeActivity.class);
                                                }
                                            }
                                        }, 2);
                                    } else {
                                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new DialogListener() {
                                                @Override
                                                public void onCancel(View v) {
                                                    alertDialog.dismiss();
                                                }

                                                @Override
                                                public void onConfirm(View v, String text) {
                                                    alertDialog.dismiss();
                                                    new MerchantApi(HomeFragment.this, Base.getClassType()).queryMerContract();
                                                    loadingDialog.show();
                                                }
                                            }, 2);
                                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                                            showToast("暂未开放");
                                        }
                                    }
                                }
                            } else {
                                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new DialogListener() {
                                    @Override
                                    public void onCancel(View v) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm(View v, String text) {
                                        alertDialog.dismiss();
                                        if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                            Intent intent = new Intent(getActivity(), RN1Activity.class);
                                            if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                intent.putExtra("type", 0);
                                            } else {
                                                intent.putExtra("type", 1);
                                            }
                                            jumpWithIntent(intent);
                                        } else {
                                            jumpToActivityClearTop(RNMercTypeActivity.class);
                                        }
                                    }
                                }, 2);
                            }
                            break;
                        // Case 6 resumes terminal management and ends in
                        // TerminalManagementActivity.
                        case 6:
                            type = 0;
                            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                                    showTipDialog("实名认证处理中，请稍后重试");
                                } else {
                                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new DialogListener() {
                                            @Override
                                            public void onCancel(View v) {
                                                alertDialog.dismiss();
                                            }

                                            @Override
                                            public void onConfirm(View v, String text) {
                                                alertDialog.dismiss();
                                                if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                                    Intent intent = new Intent(getActivity(), RN1Activity.class);
                                                    if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                        intent.putExtra("type", 0);
                                                    } else {
                                                        intent.putExtra("type", 1);
                                                    }
                                                    jumpWithIntent(intent);
                                                } else {
                                                    jumpToActivityClearTop(RNMercTypeActivity.class);
                                                }
                                            }
                                        }, 2);
                                    } else {
                                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new DialogListener() {
                                                @Override
                                                public void onCancel(View v) {
                                                    alertDialog.dismiss();
                                                }

                                                @Override
                                                public void onConfirm(View v, String text) {
                                                    alertDialog.dismiss();
                                                    new MerchantApi(HomeFragment.this, Base.getClassType()).queryMerContract();
                                                    loadingDialog.show();
                                                }
                                            }, 2);
                                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                                            jumpToActivityClearTop(TerminalManagementActivity.class);
                                        }
                                    }
                                }
                            } else {
                                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new DialogListener() {
                                    @Override
                                    public void onCancel(View v) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm(View v, String text) {
                                        alertDialog.dismiss();
                                        if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                            Intent intent = new Intent(getActivity(), RN1Activity.class);
                                            if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                intent.putExtra("type", 0);
                                            } else {
                                                intent.putExtra("type", 1);
                                            }
                                            jumpWithIntent(intent);
                                        } else {
                                            jumpToActivityClearTop(RNMercTypeActivity.class);
                                        }
                                    }
                                }, 2);
                            }
                            break;
                        // Case 7 opens NumberPlateActivity with "type" 0, matching the click on
                        // codeApplication.
                        case 7:
                            type = 0;
                            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                                    showTipDialog("实名认证处理中，请稍后重试");
                                } else {
                                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new DialogListener() {
                                            @Override
                                            public void onCancel(View v) {
                                                alertDialog.dismiss();
                                            }

                                            @Override
                                            public void onConfirm(View v, String text) {
                                                alertDialog.dismiss();
                                                if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                                    Intent intent = new Intent(getActivity(), RN1Activity.class);
                                                    if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                        intent.putExtra("type", 0);
                                                    } else {
                                                        intent.putExtra("type", 1);
                                                    }
                                                    jumpWithIntent(intent);
                                                } else {
                                                    jumpToActivityClearTop(RNMercTypeActivity.class);
                                                }
                                            }
                                        }, 2);
                                    } else {
                                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new DialogListener() {
                                                @Override
                                                public void onCancel(View v) {
                                                    alertDialog.dismiss();
                                                }

                                                @Override
                                                public void onConfirm(View v, String text) {
                                                    alertDialog.dismiss();
                                                    new MerchantApi(HomeFragment.this, Base.getClassType()).queryMerContract();
                                                    loadingDialog.show();
                                                }
                                            }, 2);
                                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                                            Intent intent = new Intent(getActivity(), NumberPlateActivity.class);
                                            intent.putExtra("type", 0);
                                            jumpWithIntent(intent);
                                        }
                                    }
                                }
                            } else {
                                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new DialogListener() {
                                    @Override
                                    public void onCancel(View v) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm(View v, String text) {
                                        alertDialog.dismiss();
                                        if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                            Intent intent = new Intent(getActivity(), RN1Activity.class);
                                            if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                intent.putExtra("type", 0);
                                            } else {
                                                intent.putExtra("type", 1);
                                            }
                                            jumpWithIntent(intent);
                                        } else {
                                            jumpToActivityClearTop(RNMercTypeActivity.class);
                                        }
                                    }
                                }, 2);
                            }
                            break;
                        // Case 8 matches the equipment entry and passes "type" 1 to
                        // NumberPlateActivity. The copied fields do not include the register mode,
                        // and this case does not touch the entry's visibility set in initViews.
                        case 8:
                            type = 0;
                            if (HKApplication.getCurrentUser().getCertStatus() != null && !HKApplication.getCurrentUser().getCertStatus().isEmpty()
                                    && !HKApplication.getCurrentUser().getCertStatus().equals("0")) {
                                if (HKApplication.getCurrentUser().getCertStatus().equals("2")) {
                                    showTipDialog("实名认证处理中，请稍后重试");
                                } else {
                                    if (HKApplication.getCurrentUser().getCertStatus().equals("3")) {
                                        showDialogWithType("温馨提示", "您的实名信息审核失败，请重新认证。", new DialogListener() {
                                            @Override
                                            public void onCancel(View v) {
                                                alertDialog.dismiss();
                                            }

                                            @Override
                                            public void onConfirm(View v, String text) {
                                                alertDialog.dismiss();
                                                if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                                    Intent intent = new Intent(getActivity(), RN1Activity.class);
                                                    if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                        intent.putExtra("type", 0);
                                                    } else {
                                                        intent.putExtra("type", 1);
                                                    }
                                                    jumpWithIntent(intent);
                                                } else {
                                                    jumpToActivityClearTop(RNMercTypeActivity.class);
                                                }
                                            }
                                        }, 2);
                                    } else {
                                        if (HKApplication.getCurrentUser().getIsSign() == 0 || HKApplication.getCurrentUser().getIsSign() == 2) {
                                            showDialogWithType("温馨提示", "未获取到电子签名，请先进行电子签名", new DialogListener() {
                                                @Override
                                                public void onCancel(View v) {
                                                    alertDialog.dismiss();
                                                }

                                                @Override
                                                public void onConfirm(View v, String text) {
                                                    alertDialog.dismiss();
                                                    new MerchantApi(HomeFragment.this, Base.getClassType()).queryMerContract();
                                                    loadingDialog.show();
                                                }
                                            }, 2);
                                        } else if (HKApplication.getCurrentUser().getIsSign() == 1) {
                                            Intent intent = new Intent(getActivity(), NumberPlateActivity.class);
                                            intent.putExtra("type", 1);
                                            jumpWithIntent(intent);
                                        }
                                    }
                                }
                            } else {
                                showDialogWithType("温馨提示", "您还未实名认证，请先实名认证", new DialogListener() {
                                    @Override
                                    public void onCancel(View v) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm(View v, String text) {
                                        alertDialog.dismiss();
                                        if (HKApplication.getCurrentUser().getMercType() != null && !HKApplication.getCurrentUser().getMercType().isEmpty()) {
                                            Intent intent = new Intent(getActivity(), RN1Activity.class);
                                            if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                                                intent.putExtra("type", 0);
                                            } else {
                                                intent.putExtra("type", 1);
                                            }
                                            jumpWithIntent(intent);
                                        } else {
                                            jumpToActivityClearTop(RNMercTypeActivity.class);
                                        }
                                    }
                                }, 2);
                            }
                            break;
                    }
                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    jumpToActivityClearTop(LoginActivity.class);
                } else {
                    dismissLoadingDialog();
                    showTipDialog(base.getMsg());
                }
                break;

            // Advert result. Each list entry's URL becomes one banner image, in list order, so
            // banner position i always refers to entry i of mAdvertList in the click listener
            // below.
            case 100016:
                if (base.getCode().equals("0")) {
                    dismissLoadingDialog();
                    AdvertList getAdvertList = (AdvertList) base.getData();
                    // mAdvertList is assigned once and never changed, which lets the banner click
                    // lambda capture it.
                    List<AdvertList.ListBean> mAdvertList = getAdvertList.getList();
                    List<String> imgList = new ArrayList<>();
                    // A null list gives an empty image list. The banner is still configured and
                    // started, just with no images.
                    if (mAdvertList != null) {
                        for (int i = 0; i < mAdvertList.size(); i++) {
                            imgList.add(mAdvertList.get(i).getUrl());
                        }
                    }
                    // The banner is fully configured before start(): depth-page transition, the
                    // image list, MyImageLoader for each URL, auto play, and a delay of 2000
                    // between pages. Each advert result repeats this setup on the same banner and
                    // replaces its image list.
                    binding.banner.setBannerAnimation(Transformer.DepthPage);
                    binding.banner.setImages(imgList);
                    binding.banner.setImageLoader(new MyImageLoader());
                    binding.banner.isAutoPlay(true);
                    binding.banner.setDelayTime(2000);
                    binding.banner.start();

                    // position indexes mAdvertList directly. Only an entry with a non-empty link
                    // URL opens MyWebActivity titled 活动详情, and other taps do nothing. Example:
                    // with two adverts where only the second has a link, tapping page 0 is ignored
                    // and tapping page 1 opens that link.
                    binding.banner.setOnBannerListener(position -> {
                        if (mAdvertList.get(position).getLinkUrl() != null && !mAdvertList.get(position).getLinkUrl().isEmpty()) {
                            Intent intent = new Intent(getActivity(), MyWebActivity.class);
                            intent.putExtra("title", "活动详情");
                            intent.putExtra("url", mAdvertList.get(position).getLinkUrl());
                            // This navigation calls startActivity directly, not jumpWithIntent as
                            // most other navigations in this class do.
                            startActivity(intent);
                        }
                    });

                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    jumpToActivityClearTop(LoginActivity.class);
                } else {
                    dismissLoadingDialog();
                    showTipDialog(base.getMsg());
                }
                break;


            // Another URL result, read from getDatas as a string. It opens MyWebActivity titled
            // 一键加油, again through startActivity.
            case 100219:
                //一键加油
                if (base.getCode().equals("0")) {
                    dismissLoadingDialog();
                    String mUrl = base.getDatas();
                    Intent intent = new Intent(getActivity(), MyWebActivity.class);
                    intent.putExtra("title", "一键加油");
                    intent.putExtra("url", mUrl);
                    startActivity(intent);
                } else if (base.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    jumpToActivityClearTop(LoginActivity.class);
                } else {
                    dismissLoadingDialog();
                    showTipDialog(base.getMsg());
                }
                break;

            // Results with unlisted codes only get the common steps at the top: base handling, the
            // loading dialog closed, and the refresh spinner stopped.
            default:
                break;
        }
    }

}
