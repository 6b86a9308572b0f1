/*
 * Gives typed references, already looked up, to every view with an id in the activity_r_n2 layout.
 * Either inflate overload builds the view tree and passes its root to bind. bind resolves nineteen
 * child views by resource id and hands them, with the root, to the private constructor. Every
 * field is final and set once, so an instance is a fixed snapshot of one view tree. Binding
 * succeeds or fails as a whole: the first absent id raises a NullPointerException naming it, and
 * no partly filled instance is created.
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

public final class ActivityRN2Binding implements ViewBinding {
  /**
   * Top view of the bound tree. bind casts whatever root it is given to LinearLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountType;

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

  /**
   * Declared as TextView, although its id carries the ed_ prefix used by the EditText fields
   * around it, so callers get only TextView methods from this reference.
   */
  @NonNull
  public final TextView entAccBnkNm;

  @NonNull
  public final EditText entAccNm;

  @NonNull
  public final EditText entAccNo;

  @NonNull
  public final EditText setCardNo;

  @NonNull
  public final EditText tel;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout linearAccountName;

  @NonNull
  public final RelativeLayout linearPhone;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView next;

  @NonNull
  public final RelativeLayout selectAccountType;

  @NonNull
  public final TextView titleName;

  /**
   * Reached only from bind, after each argument has been checked non-null. The long positional
   * list repeats types such as TextView and EditText, so reordering it still compiles, and any
   * change must be mirrored in bind's call.
   */
  private ActivityRN2Binding(@NonNull LinearLayout rootView, @NonNull TextView accountType,
      @NonNull TextView bankArea, @NonNull TextView bankPro, @NonNull LinearLayout biaozhunLin,
      @NonNull TextView biaozhunTishi, @NonNull LinearLayout btnLeft,
      @NonNull EditText edAccountName, @NonNull TextView entAccBnkNm, @NonNull EditText entAccNm,
      @NonNull EditText entAccNo, @NonNull EditText setCardNo, @NonNull EditText tel,
      @NonNull ImageView leftIcon, @NonNull RelativeLayout linearAccountName,
      @NonNull RelativeLayout linearPhone, @NonNull RelativeLayout llRoot, @NonNull TextView next,
      @NonNull RelativeLayout selectAccountType, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.bankArea = bankArea;
    this.bankPro = bankPro;
    this.biaozhunLin = biaozhunLin;
    this.biaozhunTishi = biaozhunTishi;
    this.btnLeft = btnLeft;
    this.edAccountName = edAccountName;
    this.entAccBnkNm = entAccBnkNm;
    this.entAccNm = entAccNm;
    this.entAccNo = entAccNo;
    this.setCardNo = setCardNo;
    this.tel = tel;
    this.leftIcon = leftIcon;
    this.linearAccountName = linearAccountName;
    this.linearPhone = linearPhone;
    this.llRoot = llRoot;
    this.next = next;
    this.selectAccountType = selectAccountType;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRN2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRN2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own top view rather than the
    // parent. A non-null parent still supplies the LayoutParams for that view.
    View root = inflater.inflate(R.layout.activity_r_n2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRN2Binding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by name.
    int id;
    // Assigned immediately before each break and read only after the labeled block, so it always
    // holds a name when the throw runs.
    String missingId;
    // Every break jumps past the return to the throw, so lookup order decides what is reported.
    // For example, with both bankArea and tel absent, the message names bankArea.
    missingId: {
      id = R.id.accountType;
      // findViewById searches rootView and all its descendants. Assigning to a typed local casts
      // the generic result, so a view with this id but another class throws ClassCastException
      // instead of the missing-id error.
      TextView accountType = rootView.findViewById(id);
      if (accountType == null) {
        missingId = "accountType";
        break missingId;
      }

      id = R.id.bankArea;
      TextView bankArea = rootView.findViewById(id);
      if (bankArea == null) {
        missingId = "bankArea";
        break missingId;
      }

      id = R.id.bankPro;
      TextView bankPro = rootView.findViewById(id);
      if (bankPro == null) {
        missingId = "bankPro";
        break missingId;
      }

      id = R.id.biaozhun_lin;
      LinearLayout biaozhunLin = rootView.findViewById(id);
      if (biaozhunLin == null) {
        missingId = "biaozhunLin";
        break missingId;
      }

      id = R.id.biaozhun_tishi;
      TextView biaozhunTishi = rootView.findViewById(id);
      if (biaozhunTishi == null) {
        missingId = "biaozhunTishi";
        break missingId;
      }

      id = R.id.btn_left;
      LinearLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        missingId = "btnLeft";
        break missingId;
      }

      id = R.id.ed_accountName;
      EditText edAccountName = rootView.findViewById(id);
      if (edAccountName == null) {
        missingId = "edAccountName";
        break missingId;
      }

      id = R.id.ed_entAccBnkNm;
      TextView entAccBnkNm = rootView.findViewById(id);
      if (entAccBnkNm == null) {
        // The reported name follows the id ed_entAccBnkNm, not the field entAccBnkNm. The next
        // four entries do the same, so match error messages against layout ids, not field names.
        missingId = "edEntAccBnkNm";
        break missingId;
      }

      id = R.id.ed_entAccNm;
      EditText entAccNm = rootView.findViewById(id);
      if (entAccNm == null) {
        missingId = "edEntAccNm";
        break missingId;
      }

      id = R.id.ed_entAccNo;
      EditText entAccNo = rootView.findViewById(id);
      if (entAccNo == null) {
        missingId = "edEntAccNo";
        break missingId;
      }

      id = R.id.ed_setCardNo;
      EditText setCardNo = rootView.findViewById(id);
      if (setCardNo == null) {
        missingId = "edSetCardNo";
        break missingId;
      }

      id = R.id.ed_tel;
      EditText tel = rootView.findViewById(id);
      if (tel == null) {
        missingId = "edTel";
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        missingId = "leftIcon";
        break missingId;
      }

      id = R.id.linear_accountName;
      RelativeLayout linearAccountName = rootView.findViewById(id);
      if (linearAccountName == null) {
        missingId = "linearAccountName";
        break missingId;
      }

      id = R.id.linear_phone;
      RelativeLayout linearPhone = rootView.findViewById(id);
      if (linearPhone == null) {
        missingId = "linearPhone";
        break missingId;
      }

      id = R.id.ll_root;
      RelativeLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        missingId = "llRoot";
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        missingId = "next";
        break missingId;
      }

      id = R.id.select_accountType;
      RelativeLayout selectAccountType = rootView.findViewById(id);
      if (selectAccountType == null) {
        missingId = "selectAccountType";
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        missingId = "titleName";
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups pass, so a layout whose root is
      // another class fails here with ClassCastException.
      return new ActivityRN2Binding((LinearLayout) rootView, accountType, bankArea, bankPro,
          biaozhunLin, biaozhunTishi, btnLeft, edAccountName, entAccBnkNm, entAccNm, entAccNo,
          setCardNo, tel, leftIcon, linearAccountName, linearPhone, llRoot, next, selectAccountType,
          titleName);
    }
    // Example: if title_name is the only missing view, the message is "Missing required view with
    // ID: titleName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
