/*
 * Binds the add-card layout, rooted at a LinearLayout, to sixteen typed final fields. The inflate
 * overloads build the view tree and hand it to bind. bind finds each required child in a fixed
 * order and constructs the binding only when all sixteen exist; otherwise it throws with the name
 * of the first absent one. Fields are set once in the private constructor and exposed directly,
 * with getRoot returning the outer layout.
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

public final class ActivityAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountType;

  /**
   * Holds R.id.accountType_lin; both that ID and the missingId text "accountTypeLin" differ from
   * the field name, so search by the ID when tracing a report.
   */
  @NonNull
  public final RelativeLayout accountTypeLayout;

  @NonNull
  public final TextView bankName;

  /**
   * btnLeft, leftIcon, llRoot and titleName look up the same IDs (btn_left, left_icon, ll_root,
   * title_name) as the add-card-over and list bindings, so each of those layouts has to contain
   * them for bind to succeed.
   */
  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final TextView btnSend;

  /**
   * cardNum, cvv2, idno, mercName, rekMobile and validate are typed EditText, so these are the
   * editable inputs of this screen.
   */
  @NonNull
  public final EditText cardNum;

  @NonNull
  public final EditText cvv2;

  @NonNull
  public final EditText idno;

  @NonNull
  public final TextView lbnkCd;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final EditText mercName;

  @NonNull
  public final EditText rekMobile;

  /**
   * Holds R.id.select_lbnkCd, which is distinct from lbnkCd above; that field holds R.id.lbnkCd.
   */
  @NonNull
  public final RelativeLayout selectLbnkCd;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final EditText validate;

  private ActivityAddCardBinding(@NonNull LinearLayout rootView, @NonNull TextView accountType,
      @NonNull RelativeLayout accountTypeLayout, @NonNull TextView bankName,
      @NonNull LinearLayout btnLeft, @NonNull TextView btnSend, @NonNull EditText cardNum,
      @NonNull EditText cvv2, @NonNull EditText idno, @NonNull TextView lbnkCd,
      @NonNull ImageView leftIcon, @NonNull RelativeLayout llRoot, @NonNull EditText mercName,
      @NonNull EditText rekMobile, @NonNull RelativeLayout selectLbnkCd,
      @NonNull TextView titleName, @NonNull EditText validate) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.accountTypeLayout = accountTypeLayout;
    this.bankName = bankName;
    this.btnLeft = btnLeft;
    this.btnSend = btnSend;
    this.cardNum = cardNum;
    this.cvv2 = cvv2;
    this.idno = idno;
    this.lbnkCd = lbnkCd;
    this.leftIcon = leftIcon;
    this.llRoot = llRoot;
    this.mercName = mercName;
    this.rekMobile = rekMobile;
    this.selectLbnkCd = selectLbnkCd;
    this.titleName = titleName;
    this.validate = validate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the parent only supplies layout
    // params and addView does the attaching; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports that name.
    String missingId;
    // Breaking out of this labeled block skips the return and lands on the throw, carrying
    // whichever name was set last.
    missingId: {
      missingId = "accountType";
      TextView accountType = rootView.findViewById(R.id.accountType);
      if (accountType == null) {
        break missingId;
      }

      // Example: if R.id.accountType exists but R.id.accountType_lin does not, this second lookup
      // breaks and the exception message ends in accountTypeLin; views after it are never
      // searched.
      missingId = "accountTypeLin";
      RelativeLayout accountTypeLayout = rootView.findViewById(R.id.accountType_lin);
      if (accountTypeLayout == null) {
        break missingId;
      }

      missingId = "bankName";
      TextView bankName = rootView.findViewById(R.id.bank_name);
      if (bankName == null) {
        break missingId;
      }

      missingId = "btnLeft";
      LinearLayout btnLeft = rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      missingId = "btnSend";
      TextView btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      missingId = "cardNum";
      EditText cardNum = rootView.findViewById(R.id.cardNum);
      if (cardNum == null) {
        break missingId;
      }

      missingId = "cvv2";
      EditText cvv2 = rootView.findViewById(R.id.cvv2);
      if (cvv2 == null) {
        break missingId;
      }

      missingId = "idno";
      EditText idno = rootView.findViewById(R.id.idno);
      if (idno == null) {
        break missingId;
      }

      missingId = "lbnkCd";
      TextView lbnkCd = rootView.findViewById(R.id.lbnkCd);
      if (lbnkCd == null) {
        break missingId;
      }

      missingId = "leftIcon";
      ImageView leftIcon = rootView.findViewById(R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      missingId = "llRoot";
      RelativeLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "mercName";
      EditText mercName = rootView.findViewById(R.id.mercName);
      if (mercName == null) {
        break missingId;
      }

      missingId = "rekMobile";
      EditText rekMobile = rootView.findViewById(R.id.rekMobile);
      if (rekMobile == null) {
        break missingId;
      }

      missingId = "selectLbnkCd";
      RelativeLayout selectLbnkCd = rootView.findViewById(R.id.select_lbnkCd);
      if (selectLbnkCd == null) {
        break missingId;
      }

      missingId = "titleName";
      TextView titleName = rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      missingId = "validate";
      EditText validate = rootView.findViewById(R.id.validate);
      if (validate == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list; the root cast fails
      // with ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityAddCardBinding((LinearLayout) rootView, accountType, accountTypeLayout,
          bankName, btnLeft, btnSend, cardNum, cvv2, idno, lbnkCd, leftIcon, llRoot, mercName,
          rekMobile, selectLbnkCd, titleName, validate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
