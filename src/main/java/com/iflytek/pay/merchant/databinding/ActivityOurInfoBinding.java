/*
 * Binds the merchant-information screen: a root LinearLayout, twenty-five TextView children and
 * two LinearLayout children, each kept as a public final field. The two inflate overloads inflate
 * the layout and hand the root to bind, which can also take a root inflated elsewhere. bind
 * searches for the twenty-seven IDs one by one in a fixed order, stops at the first that yields
 * null, and otherwise passes all of them to the private constructor. Because construction happens
 * only after every lookup succeeds, callers can use any field without a null check.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityOurInfoBinding implements ViewBinding {
  /**
   * The only reference to the layout root; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six fields whose names begin with ed are all declared as TextView, so the binding offers
   * only TextView methods for them, and any view under these IDs must be a TextView or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final TextView edActivityMerchantRequestFourAlicoderate;

  @NonNull
  public final TextView edActivityMerchantRequestFourClcoderate;

  @NonNull
  public final TextView edActivityMerchantRequestFourCretratet;

  @NonNull
  public final TextView edActivityMerchantRequestFourDebitmaxt;

  @NonNull
  public final TextView edActivityMerchantRequestFourDebitratet;

  @NonNull
  public final TextView edActivityMerchantRequestFourWxcoderate;

  /**
   * One of the two LinearLayout children, the rest being TextViews; bind checks only that a
   * LinearLayout exists under this ID, not what it holds.
   */
  @NonNull
  public final LinearLayout llActivityMerchantRequestFourD;

  @NonNull
  public final LinearLayout llActivityMerchantRequestFourT;

  /**
   * The nineteen TextView fields from here on follow one naming pattern, and across the whole
   * class bind looks fields up in the same order as they are declared.
   */
  @NonNull
  public final TextView tvActivtityOurInfoAccounttype;

  @NonNull
  public final TextView tvActivtityOurInfoAlirate;

  @NonNull
  public final TextView tvActivtityOurInfoCloudrate;

  @NonNull
  public final TextView tvActivtityOurInfoCreditrate;

  @NonNull
  public final TextView tvActivtityOurInfoDebitam;

  @NonNull
  public final TextView tvActivtityOurInfoDebitrate;

  @NonNull
  public final TextView tvActivtityOurInfoExtraam;

  @NonNull
  public final TextView tvActivtityOurInfoExtrarate;

  @NonNull
  public final TextView tvActivtityOurInfoLegalname;

  @NonNull
  public final TextView tvActivtityOurInfoMercid;

  @NonNull
  public final TextView tvActivtityOurInfoMercname;

  @NonNull
  public final TextView tvActivtityOurInfoMercstartamount;

  @NonNull
  public final TextView tvActivtityOurInfoMercstatus;

  @NonNull
  public final TextView tvActivtityOurInfoMerctype;

  @NonNull
  public final TextView tvActivtityOurInfoRuletype;

  @NonNull
  public final TextView tvActivtityOurInfoSmercno;

  @NonNull
  public final TextView tvActivtityOurInfoTel;

  @NonNull
  public final TextView tvActivtityOurInfoType;

  @NonNull
  public final TextView tvActivtityOurInfoWxrate;

  /**
   * Takes the twenty-seven children after the root in field declaration order; because twenty-five
   * of them share the TextView type, the compiler cannot catch two TextView arguments passed in
   * swapped positions.
   */
  private ActivityOurInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edActivityMerchantRequestFourAlicoderate,
      @NonNull TextView edActivityMerchantRequestFourClcoderate,
      @NonNull TextView edActivityMerchantRequestFourCretratet,
      @NonNull TextView edActivityMerchantRequestFourDebitmaxt,
      @NonNull TextView edActivityMerchantRequestFourDebitratet,
      @NonNull TextView edActivityMerchantRequestFourWxcoderate,
      @NonNull LinearLayout llActivityMerchantRequestFourD,
      @NonNull LinearLayout llActivityMerchantRequestFourT,
      @NonNull TextView tvActivtityOurInfoAccounttype, @NonNull TextView tvActivtityOurInfoAlirate,
      @NonNull TextView tvActivtityOurInfoCloudrate, @NonNull TextView tvActivtityOurInfoCreditrate,
      @NonNull TextView tvActivtityOurInfoDebitam, @NonNull TextView tvActivtityOurInfoDebitrate,
      @NonNull TextView tvActivtityOurInfoExtraam, @NonNull TextView tvActivtityOurInfoExtrarate,
      @NonNull TextView tvActivtityOurInfoLegalname, @NonNull TextView tvActivtityOurInfoMercid,
      @NonNull TextView tvActivtityOurInfoMercname,
      @NonNull TextView tvActivtityOurInfoMercstartamount,
      @NonNull TextView tvActivtityOurInfoMercstatus, @NonNull TextView tvActivtityOurInfoMerctype,
      @NonNull TextView tvActivtityOurInfoRuletype, @NonNull TextView tvActivtityOurInfoSmercno,
      @NonNull TextView tvActivtityOurInfoTel, @NonNull TextView tvActivtityOurInfoType,
      @NonNull TextView tvActivtityOurInfoWxrate) {
    // Plain assignments only; the fields are final, so a binding never switches to another view
    // tree, and binding a fresh tree needs a new call to bind.
    this.rootView = rootView;
    this.edActivityMerchantRequestFourAlicoderate = edActivityMerchantRequestFourAlicoderate;
    this.edActivityMerchantRequestFourClcoderate = edActivityMerchantRequestFourClcoderate;
    this.edActivityMerchantRequestFourCretratet = edActivityMerchantRequestFourCretratet;
    this.edActivityMerchantRequestFourDebitmaxt = edActivityMerchantRequestFourDebitmaxt;
    this.edActivityMerchantRequestFourDebitratet = edActivityMerchantRequestFourDebitratet;
    this.edActivityMerchantRequestFourWxcoderate = edActivityMerchantRequestFourWxcoderate;
    this.llActivityMerchantRequestFourD = llActivityMerchantRequestFourD;
    this.llActivityMerchantRequestFourT = llActivityMerchantRequestFourT;
    this.tvActivtityOurInfoAccounttype = tvActivtityOurInfoAccounttype;
    this.tvActivtityOurInfoAlirate = tvActivtityOurInfoAlirate;
    this.tvActivtityOurInfoCloudrate = tvActivtityOurInfoCloudrate;
    this.tvActivtityOurInfoCreditrate = tvActivtityOurInfoCreditrate;
    this.tvActivtityOurInfoDebitam = tvActivtityOurInfoDebitam;
    this.tvActivtityOurInfoDebitrate = tvActivtityOurInfoDebitrate;
    this.tvActivtityOurInfoExtraam = tvActivtityOurInfoExtraam;
    this.tvActivtityOurInfoExtrarate = tvActivtityOurInfoExtrarate;
    this.tvActivtityOurInfoLegalname = tvActivtityOurInfoLegalname;
    this.tvActivtityOurInfoMercid = tvActivtityOurInfoMercid;
    this.tvActivtityOurInfoMercname = tvActivtityOurInfoMercname;
    this.tvActivtityOurInfoMercstartamount = tvActivtityOurInfoMercstartamount;
    this.tvActivtityOurInfoMercstatus = tvActivtityOurInfoMercstatus;
    this.tvActivtityOurInfoMerctype = tvActivtityOurInfoMerctype;
    this.tvActivtityOurInfoRuletype = tvActivtityOurInfoRuletype;
    this.tvActivtityOurInfoSmercno = tvActivtityOurInfoSmercno;
    this.tvActivtityOurInfoTel = tvActivtityOurInfoTel;
    this.tvActivtityOurInfoType = tvActivtityOurInfoType;
    this.tvActivtityOurInfoWxrate = tvActivtityOurInfoWxrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, a narrower type than the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityOurInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent and no
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that inflate returns the layout root itself, which
    // bind keeps as the root field and casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_our_info, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOurInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    // Reassigned before each of the twenty-seven lookups, so when a break leaves the block it
    // names the field whose view was missing.
    String missingId;
    missingId: {
      id = R.id.ed_activity_merchant_request_four_alicoderate;
      missingId = "edActivityMerchantRequestFourAlicoderate";
      // findViewById searches the root and its descendants; the result is cast to TextView on
      // assignment, so a view of an unrelated class under this ID fails with ClassCastException
      // here rather than reaching the null check.
      TextView edActivityMerchantRequestFourAlicoderate = rootView.findViewById(id);
      if (edActivityMerchantRequestFourAlicoderate == null) {
        break missingId;
      }

      // Every step has the same three parts: set id, set missingId, then look up and break on
      // null; keeping the name string equal to the field name is what makes the error message
      // point at the right field.
      id = R.id.ed_activity_merchant_request_four_clcoderate;
      missingId = "edActivityMerchantRequestFourClcoderate";
      TextView edActivityMerchantRequestFourClcoderate = rootView.findViewById(id);
      if (edActivityMerchantRequestFourClcoderate == null) {
        break missingId;
      }

      id = R.id.ed_activity_merchant_request_four_cretratet;
      missingId = "edActivityMerchantRequestFourCretratet";
      TextView edActivityMerchantRequestFourCretratet = rootView.findViewById(id);
      if (edActivityMerchantRequestFourCretratet == null) {
        break missingId;
      }

      id = R.id.ed_activity_merchant_request_four_debitmaxt;
      missingId = "edActivityMerchantRequestFourDebitmaxt";
      TextView edActivityMerchantRequestFourDebitmaxt = rootView.findViewById(id);
      if (edActivityMerchantRequestFourDebitmaxt == null) {
        break missingId;
      }

      id = R.id.ed_activity_merchant_request_four_debitratet;
      missingId = "edActivityMerchantRequestFourDebitratet";
      TextView edActivityMerchantRequestFourDebitratet = rootView.findViewById(id);
      if (edActivityMerchantRequestFourDebitratet == null) {
        break missingId;
      }

      id = R.id.ed_activity_merchant_request_four_wxcoderate;
      missingId = "edActivityMerchantRequestFourWxcoderate";
      TextView edActivityMerchantRequestFourWxcoderate = rootView.findViewById(id);
      if (edActivityMerchantRequestFourWxcoderate == null) {
        break missingId;
      }

      // Here two lookups expect LinearLayout before the remaining ones return to TextView; the
      // declared type of each local decides the cast applied to its result.
      id = R.id.ll_activity_merchant_request_four_d;
      missingId = "llActivityMerchantRequestFourD";
      LinearLayout llActivityMerchantRequestFourD = rootView.findViewById(id);
      if (llActivityMerchantRequestFourD == null) {
        break missingId;
      }

      id = R.id.ll_activity_merchant_request_four_t;
      missingId = "llActivityMerchantRequestFourT";
      LinearLayout llActivityMerchantRequestFourT = rootView.findViewById(id);
      if (llActivityMerchantRequestFourT == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_accounttype;
      missingId = "tvActivtityOurInfoAccounttype";
      TextView tvActivtityOurInfoAccounttype = rootView.findViewById(id);
      if (tvActivtityOurInfoAccounttype == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_alirate;
      missingId = "tvActivtityOurInfoAlirate";
      TextView tvActivtityOurInfoAlirate = rootView.findViewById(id);
      if (tvActivtityOurInfoAlirate == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_cloudrate;
      missingId = "tvActivtityOurInfoCloudrate";
      TextView tvActivtityOurInfoCloudrate = rootView.findViewById(id);
      if (tvActivtityOurInfoCloudrate == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_creditrate;
      missingId = "tvActivtityOurInfoCreditrate";
      TextView tvActivtityOurInfoCreditrate = rootView.findViewById(id);
      if (tvActivtityOurInfoCreditrate == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_debitam;
      missingId = "tvActivtityOurInfoDebitam";
      TextView tvActivtityOurInfoDebitam = rootView.findViewById(id);
      if (tvActivtityOurInfoDebitam == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_debitrate;
      missingId = "tvActivtityOurInfoDebitrate";
      TextView tvActivtityOurInfoDebitrate = rootView.findViewById(id);
      if (tvActivtityOurInfoDebitrate == null) {
        break missingId;
      }

      // Example of the fixed order: if both tv_activtity_our_info_extraam and
      // tv_activtity_our_info_tel are absent, this lookup fails first and the message names
      // tvActivtityOurInfoExtraam; the Tel lookup never runs.
      id = R.id.tv_activtity_our_info_extraam;
      missingId = "tvActivtityOurInfoExtraam";
      TextView tvActivtityOurInfoExtraam = rootView.findViewById(id);
      if (tvActivtityOurInfoExtraam == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_extrarate;
      missingId = "tvActivtityOurInfoExtrarate";
      TextView tvActivtityOurInfoExtrarate = rootView.findViewById(id);
      if (tvActivtityOurInfoExtrarate == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_legalname;
      missingId = "tvActivtityOurInfoLegalname";
      TextView tvActivtityOurInfoLegalname = rootView.findViewById(id);
      if (tvActivtityOurInfoLegalname == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_mercid;
      missingId = "tvActivtityOurInfoMercid";
      TextView tvActivtityOurInfoMercid = rootView.findViewById(id);
      if (tvActivtityOurInfoMercid == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_mercname;
      missingId = "tvActivtityOurInfoMercname";
      TextView tvActivtityOurInfoMercname = rootView.findViewById(id);
      if (tvActivtityOurInfoMercname == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_mercstartamount;
      missingId = "tvActivtityOurInfoMercstartamount";
      TextView tvActivtityOurInfoMercstartamount = rootView.findViewById(id);
      if (tvActivtityOurInfoMercstartamount == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_mercstatus;
      missingId = "tvActivtityOurInfoMercstatus";
      TextView tvActivtityOurInfoMercstatus = rootView.findViewById(id);
      if (tvActivtityOurInfoMercstatus == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_merctype;
      missingId = "tvActivtityOurInfoMerctype";
      TextView tvActivtityOurInfoMerctype = rootView.findViewById(id);
      if (tvActivtityOurInfoMerctype == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_ruletype;
      missingId = "tvActivtityOurInfoRuletype";
      TextView tvActivtityOurInfoRuletype = rootView.findViewById(id);
      if (tvActivtityOurInfoRuletype == null) {
        break missingId;
      }

      // A lookup returns the first matching view in the tree search, so if the layout repeated an
      // ID the binding would hold only one of those views.
      id = R.id.tv_activtity_our_info_smercno;
      missingId = "tvActivtityOurInfoSmercno";
      TextView tvActivtityOurInfoSmercno = rootView.findViewById(id);
      if (tvActivtityOurInfoSmercno == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_tel;
      missingId = "tvActivtityOurInfoTel";
      TextView tvActivtityOurInfoTel = rootView.findViewById(id);
      if (tvActivtityOurInfoTel == null) {
        break missingId;
      }

      id = R.id.tv_activtity_our_info_type;
      missingId = "tvActivtityOurInfoType";
      TextView tvActivtityOurInfoType = rootView.findViewById(id);
      if (tvActivtityOurInfoType == null) {
        break missingId;
      }

      // Last of the twenty-seven checks; control reaches the constructor call only once it passes.
      id = R.id.tv_activtity_our_info_wxrate;
      missingId = "tvActivtityOurInfoWxrate";
      TextView tvActivtityOurInfoWxrate = rootView.findViewById(id);
      if (tvActivtityOurInfoWxrate == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly; swapping two TextView
      // arguments still compiles and points one field at another field's view. The cast of
      // rootView requires the layout root to be a LinearLayout.
      return new ActivityOurInfoBinding((LinearLayout) rootView, edActivityMerchantRequestFourAlicoderate, edActivityMerchantRequestFourClcoderate, edActivityMerchantRequestFourCretratet, edActivityMerchantRequestFourDebitmaxt, edActivityMerchantRequestFourDebitratet, edActivityMerchantRequestFourWxcoderate, llActivityMerchantRequestFourD, llActivityMerchantRequestFourT, tvActivtityOurInfoAccounttype, tvActivtityOurInfoAlirate, tvActivtityOurInfoCloudrate, tvActivtityOurInfoCreditrate, tvActivtityOurInfoDebitam, tvActivtityOurInfoDebitrate, tvActivtityOurInfoExtraam, tvActivtityOurInfoExtrarate, tvActivtityOurInfoLegalname, tvActivtityOurInfoMercid, tvActivtityOurInfoMercname, tvActivtityOurInfoMercstartamount, tvActivtityOurInfoMercstatus, tvActivtityOurInfoMerctype, tvActivtityOurInfoRuletype, tvActivtityOurInfoSmercno, tvActivtityOurInfoTel, tvActivtityOurInfoType, tvActivtityOurInfoWxrate);
    }
    // Reached only through a break, so missingId is set; the exception is a NullPointerException
    // carrying one field name, such as Missing required view with ID: tvActivtityOurInfoWxrate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
