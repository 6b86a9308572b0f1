/*
 * Holds typed references to the views of the activity_standard_replacement_card layout so callers
 * can reach its twenty named child views without repeated lookups. Either inflate overload builds
 * the layout and hands its root to bind, which finds every required child by id in a fixed order
 * and passes them to the private constructor. bind can also be called on a root that was inflated
 * elsewhere. The object does not change after construction. Any absent child makes bind throw
 * instead of returning a partly filled binding.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityStandardReplacementCardBinding implements ViewBinding {
  /**
   * The rootView given to bind, cast to LinearLayout. getRoot returns it, and every public field
   * below was found inside it by id.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText accountPhone;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bankArea;

  @NonNull
  public final TextView bankPro;

  @NonNull
  public final LinearLayout biaozhunLin;

  @NonNull
  public final TextView biaozhunTishi;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final EditText edAccountName;

  @NonNull
  public final EditText edEntAccBnkNm;

  @NonNull
  public final EditText edEntAccNm;

  @NonNull
  public final EditText edEntAccNo;

  @NonNull
  public final EditText edSetCardNo;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Looked up with R.id.linear, so a missing-view error names "linear", not this field.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView next;

  @NonNull
  public final ImageView rn2;

  @NonNull
  public final RelativeLayout selectAccountType;

  @NonNull
  public final TextView titleName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor just stores the references.
   */
  private ActivityStandardReplacementCardBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText accountPhone, @NonNull TextView accountType, @NonNull TextView bank,
      @NonNull TextView bankArea, @NonNull TextView bankPro, @NonNull LinearLayout biaozhunLin,
      @NonNull TextView biaozhunTishi, @NonNull LinearLayout btnLeft, @NonNull EditText edAccountName,
      @NonNull EditText edEntAccBnkNm, @NonNull EditText edEntAccNm, @NonNull EditText edEntAccNo,
      @NonNull EditText edSetCardNo, @NonNull ImageView leftIcon,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout llRoot, @NonNull TextView next,
      @NonNull ImageView rn2, @NonNull RelativeLayout selectAccountType,
      @NonNull TextView titleName) {
    this.rootLayout = rootLayout;
    this.accountPhone = accountPhone;
    this.accountType = accountType;
    this.bank = bank;
    this.bankArea = bankArea;
    this.bankPro = bankPro;
    this.biaozhunLin = biaozhunLin;
    this.biaozhunTishi = biaozhunTishi;
    this.btnLeft = btnLeft;
    this.edAccountName = edAccountName;
    this.edEntAccBnkNm = edEntAccBnkNm;
    this.edEntAccNm = edEntAccNm;
    this.edEntAccNo = edEntAccNo;
    this.edSetCardNo = edSetCardNo;
    this.leftIcon = leftIcon;
    this.contentLayout = contentLayout;
    this.llRoot = llRoot;
    this.next = next;
    this.rn2 = rn2;
    this.selectAccountType = selectAccountType;
    this.titleName = titleName;
  }

  /**
   * Returns the same view that bind received, so attaching it shows all the bound child views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes get no parent
   * LayoutParams. The caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityStandardReplacementCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardReplacementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach, so the root
    // view is returned here rather than the parent. Passing parent still lets the inflater build
    // LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_standard_replacement_card, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView by id and returns a binding holding them all. If one
   * is absent it throws NullPointerException naming the first missing id. rootView must be a
   * LinearLayout, because the constructor call casts it.
   */
  @NonNull
  public static ActivityStandardReplacementCardBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to the id name before each lookup, so a break out of this labelled block
    // leaves it naming the view that failed. The later concat compiles because every break follows
    // an assignment. Example: if accountPhone, accountType and bank are found but bankArea is not,
    // the block exits with missingId "bankArea" and the lookups after it never run.
    missingId: {
      missingId = "accountPhone";
      EditText accountPhone = rootView.findViewById(R.id.accountPhone);
      if (accountPhone == null) {
        break missingId;
      }

      missingId = "accountType";
      TextView accountType = rootView.findViewById(R.id.accountType);
      if (accountType == null) {
        break missingId;
      }

      missingId = "bank";
      TextView bank = rootView.findViewById(R.id.bank);
      if (bank == null) {
        break missingId;
      }

      missingId = "bankArea";
      TextView bankArea = rootView.findViewById(R.id.bankArea);
      if (bankArea == null) {
        break missingId;
      }

      missingId = "bankPro";
      TextView bankPro = rootView.findViewById(R.id.bankPro);
      if (bankPro == null) {
        break missingId;
      }

      missingId = "biaozhunLin";
      LinearLayout biaozhunLin = rootView.findViewById(R.id.biaozhun_lin);
      if (biaozhunLin == null) {
        break missingId;
      }

      missingId = "biaozhunTishi";
      TextView biaozhunTishi = rootView.findViewById(R.id.biaozhun_tishi);
      if (biaozhunTishi == null) {
        break missingId;
      }

      missingId = "btnLeft";
      LinearLayout btnLeft = rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      missingId = "edAccountName";
      EditText edAccountName = rootView.findViewById(R.id.ed_accountName);
      if (edAccountName == null) {
        break missingId;
      }

      missingId = "edEntAccBnkNm";
      EditText edEntAccBnkNm = rootView.findViewById(R.id.ed_entAccBnkNm);
      if (edEntAccBnkNm == null) {
        break missingId;
      }

      missingId = "edEntAccNm";
      EditText edEntAccNm = rootView.findViewById(R.id.ed_entAccNm);
      if (edEntAccNm == null) {
        break missingId;
      }

      missingId = "edEntAccNo";
      EditText edEntAccNo = rootView.findViewById(R.id.ed_entAccNo);
      if (edEntAccNo == null) {
        break missingId;
      }

      missingId = "edSetCardNo";
      EditText edSetCardNo = rootView.findViewById(R.id.ed_setCardNo);
      if (edSetCardNo == null) {
        break missingId;
      }

      missingId = "leftIcon";
      ImageView leftIcon = rootView.findViewById(R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout contentLayout = rootView.findViewById(R.id.linear);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "llRoot";
      RelativeLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "next";
      TextView next = rootView.findViewById(R.id.next);
      if (next == null) {
        break missingId;
      }

      missingId = "rn2";
      ImageView rn2 = rootView.findViewById(R.id.rn2);
      if (rn2 == null) {
        break missingId;
      }

      missingId = "selectAccountType";
      RelativeLayout selectAccountType = rootView.findViewById(R.id.select_accountType);
      if (selectAccountType == null) {
        break missingId;
      }

      missingId = "titleName";
      TextView titleName = rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so no constructor argument is null.
      return new ActivityStandardReplacementCardBinding((LinearLayout) rootView, accountPhone,
          accountType, bank, bankArea, bankPro, biaozhunLin, biaozhunTishi, btnLeft, edAccountName,
          edEntAccBnkNm, edEntAccNm, edEntAccNo, edSetCardNo, leftIcon, contentLayout, llRoot, next,
          rn2, selectAccountType, titleName);
    }
    // Reached only through a break. The message uses the recorded id name, for example "Missing
    // required view with ID: linear" when the view for contentLayout is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
