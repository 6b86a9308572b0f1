/*
 * Gives typed references to the thirty-two child views with ids in the activity_r_n3 layout, plus
 * its root. The inflate overloads build the tree and defer to bind. bind looks each id up in a
 * fixed order and stops at the first one missing; otherwise it passes every view to the private
 * constructor in one call. Fields are final and assigned once, so the binding stays tied to the
 * tree it was built from. A failed lookup raises a NullPointerException naming the id, and no
 * instance is returned.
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

public final class ActivityRN3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.MCC. It is a separate view from mccCd, which comes from the id mccCd.
   */
  @NonNull
  public final TextView MCC;

  @NonNull
  public final LinearLayout biaozhun;

  @NonNull
  public final LinearLayout biaozhunLin;

  @NonNull
  public final LinearLayout btnLeft;

  /**
   * Declared as TextView, so whatever widget carries btn_submit must be a TextView or a subclass
   * of it for bind to succeed.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edBusAddr;

  @NonNull
  public final EditText edBusNo;

  @NonNull
  public final EditText edMasn;

  @NonNull
  public final LinearLayout edMasnLinear;

  @NonNull
  public final EditText edMercAbb;

  @NonNull
  public final EditText edMercName;

  @NonNull
  public final RelativeLayout edMercNameLinear;

  @NonNull
  public final ImageView goSao;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Bound from line_ed_mercAbb, so a missing-view error calls it lineEdMercAbb rather than this
   * field's name.
   */
  @NonNull
  public final RelativeLayout lineMercAbb;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearRn33;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView mccCd;

  @NonNull
  public final TextView mercAreaCity;

  @NonNull
  public final TextView mercAreaPro;

  @NonNull
  public final TextView mercAttr;

  @NonNull
  public final TextView regionNo;

  /**
   * rn31 to rn36 are six ImageViews bound from ids of the same names, looked up in ascending
   * order.
   */
  @NonNull
  public final ImageView rn31;

  @NonNull
  public final ImageView rn32;

  @NonNull
  public final ImageView rn33;

  @NonNull
  public final ImageView rn34;

  @NonNull
  public final ImageView rn35;

  @NonNull
  public final ImageView rn36;

  @NonNull
  public final TextView stleffd;

  @NonNull
  public final TextView stlexpd;

  @NonNull
  public final TextView titleName;

  /**
   * Private, so bind is the only way to create an instance. Its 33 positional parameters include
   * long runs of one type, such as the six ImageViews rn31 to rn36, so swapping two arguments
   * still compiles. Any change here must be matched in bind's constructor call.
   */
  private ActivityRN3Binding(@NonNull LinearLayout rootView, @NonNull TextView MCC,
      @NonNull LinearLayout biaozhun, @NonNull LinearLayout biaozhunLin,
      @NonNull LinearLayout btnLeft, @NonNull TextView btnSubmit, @NonNull EditText edBusAddr,
      @NonNull EditText edBusNo, @NonNull EditText edMasn, @NonNull LinearLayout edMasnLinear,
      @NonNull EditText edMercAbb, @NonNull EditText edMercName,
      @NonNull RelativeLayout edMercNameLinear, @NonNull ImageView goSao,
      @NonNull ImageView leftIcon, @NonNull RelativeLayout lineMercAbb,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearRn33,
      @NonNull RelativeLayout llRoot, @NonNull TextView mccCd, @NonNull TextView mercAreaCity,
      @NonNull TextView mercAreaPro, @NonNull TextView mercAttr, @NonNull TextView regionNo,
      @NonNull ImageView rn31, @NonNull ImageView rn32, @NonNull ImageView rn33,
      @NonNull ImageView rn34, @NonNull ImageView rn35, @NonNull ImageView rn36,
      @NonNull TextView stleffd, @NonNull TextView stlexpd, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.MCC = MCC;
    this.biaozhun = biaozhun;
    this.biaozhunLin = biaozhunLin;
    this.btnLeft = btnLeft;
    this.btnSubmit = btnSubmit;
    this.edBusAddr = edBusAddr;
    this.edBusNo = edBusNo;
    this.edMasn = edMasn;
    this.edMasnLinear = edMasnLinear;
    this.edMercAbb = edMercAbb;
    this.edMercName = edMercName;
    this.edMercNameLinear = edMercNameLinear;
    this.goSao = goSao;
    this.leftIcon = leftIcon;
    this.lineMercAbb = lineMercAbb;
    this.linear = linear;
    this.linearRn33 = linearRn33;
    this.llRoot = llRoot;
    this.mccCd = mccCd;
    this.mercAreaCity = mercAreaCity;
    this.mercAreaPro = mercAreaPro;
    this.mercAttr = mercAttr;
    this.regionNo = regionNo;
    this.rn31 = rn31;
    this.rn32 = rn32;
    this.rn33 = rn33;
    this.rn34 = rn34;
    this.rn35 = rn35;
    this.rn36 = rn36;
    this.stleffd = stleffd;
    this.stlexpd = stlexpd;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the view given to bind; no new lookup or inflation takes place.
    return rootView;
  }

  @NonNull
  public static ActivityRN3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root have no container to build LayoutParams from,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRN3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would then return the parent. The parent, if
    // any, is used only to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_r_n3, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    // bind may still throw after the root has already been added to parent above.
    return bind(root);
  }

  @NonNull
  public static ActivityRN3Binding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by name.
    int id;
    // Read only after the labeled block ends through a break, and each break follows an
    // assignment, so the compiler accepts it as definitely assigned.
    String missingId;
    // The block either returns the finished binding at its end or is left by break. The first
    // failing lookup in this order is the one reported; for example, MCC is reported before
    // titleName.
    missingId: {
      id = R.id.MCC;
      // findViewById looks through rootView and every descendant. The typed local forces a cast,
      // so an id found on a different view class throws ClassCastException, not the missing-view
      // error.
      TextView MCC = rootView.findViewById(id);
      if (MCC == null) {
        missingId = "MCC";
        break missingId;
      }

      id = R.id.biaozhun;
      LinearLayout biaozhun = rootView.findViewById(id);
      if (biaozhun == null) {
        missingId = "biaozhun";
        break missingId;
      }

      id = R.id.biaozhun_lin;
      LinearLayout biaozhunLin = rootView.findViewById(id);
      if (biaozhunLin == null) {
        missingId = "biaozhunLin";
        break missingId;
      }

      id = R.id.btn_left;
      LinearLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        missingId = "btnLeft";
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        missingId = "btnSubmit";
        break missingId;
      }

      id = R.id.ed_busAddr;
      EditText edBusAddr = rootView.findViewById(id);
      if (edBusAddr == null) {
        missingId = "edBusAddr";
        break missingId;
      }

      id = R.id.ed_busNo;
      EditText edBusNo = rootView.findViewById(id);
      if (edBusNo == null) {
        missingId = "edBusNo";
        break missingId;
      }

      // This id has no underscore, so the id, the field and the reported name are all edMasn.
      id = R.id.edMasn;
      EditText edMasn = rootView.findViewById(id);
      if (edMasn == null) {
        missingId = "edMasn";
        break missingId;
      }

      // The id edMasn_linear becomes edMasnLinear in both the field and the error name.
      id = R.id.edMasn_linear;
      LinearLayout edMasnLinear = rootView.findViewById(id);
      if (edMasnLinear == null) {
        missingId = "edMasnLinear";
        break missingId;
      }

      id = R.id.ed_mercAbb;
      EditText edMercAbb = rootView.findViewById(id);
      if (edMercAbb == null) {
        missingId = "edMercAbb";
        break missingId;
      }

      id = R.id.ed_mercName;
      EditText edMercName = rootView.findViewById(id);
      if (edMercName == null) {
        missingId = "edMercName";
        break missingId;
      }

      id = R.id.ed_mercName_linear;
      RelativeLayout edMercNameLinear = rootView.findViewById(id);
      if (edMercNameLinear == null) {
        missingId = "edMercNameLinear";
        break missingId;
      }

      id = R.id.go_sao;
      ImageView goSao = rootView.findViewById(id);
      if (goSao == null) {
        missingId = "goSao";
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        missingId = "leftIcon";
        break missingId;
      }

      id = R.id.line_ed_mercAbb;
      RelativeLayout lineMercAbb = rootView.findViewById(id);
      if (lineMercAbb == null) {
        missingId = "lineEdMercAbb";
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        missingId = "linear";
        break missingId;
      }

      id = R.id.linear_rn33;
      LinearLayout linearRn33 = rootView.findViewById(id);
      if (linearRn33 == null) {
        missingId = "linearRn33";
        break missingId;
      }

      id = R.id.ll_root;
      RelativeLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        missingId = "llRoot";
        break missingId;
      }

      id = R.id.mccCd;
      TextView mccCd = rootView.findViewById(id);
      if (mccCd == null) {
        missingId = "mccCd";
        break missingId;
      }

      id = R.id.mercAreaCity;
      TextView mercAreaCity = rootView.findViewById(id);
      if (mercAreaCity == null) {
        missingId = "mercAreaCity";
        break missingId;
      }

      id = R.id.mercAreaPro;
      TextView mercAreaPro = rootView.findViewById(id);
      if (mercAreaPro == null) {
        missingId = "mercAreaPro";
        break missingId;
      }

      id = R.id.mercAttr;
      TextView mercAttr = rootView.findViewById(id);
      if (mercAttr == null) {
        missingId = "mercAttr";
        break missingId;
      }

      id = R.id.regionNo;
      TextView regionNo = rootView.findViewById(id);
      if (regionNo == null) {
        missingId = "regionNo";
        break missingId;
      }

      // The rn31 to rn36 lookups run in numeric order, so if several are absent, the lowest number
      // is reported.
      id = R.id.rn31;
      ImageView rn31 = rootView.findViewById(id);
      if (rn31 == null) {
        missingId = "rn31";
        break missingId;
      }

      id = R.id.rn32;
      ImageView rn32 = rootView.findViewById(id);
      if (rn32 == null) {
        missingId = "rn32";
        break missingId;
      }

      id = R.id.rn33;
      ImageView rn33 = rootView.findViewById(id);
      if (rn33 == null) {
        missingId = "rn33";
        break missingId;
      }

      id = R.id.rn34;
      ImageView rn34 = rootView.findViewById(id);
      if (rn34 == null) {
        missingId = "rn34";
        break missingId;
      }

      id = R.id.rn35;
      ImageView rn35 = rootView.findViewById(id);
      if (rn35 == null) {
        missingId = "rn35";
        break missingId;
      }

      id = R.id.rn36;
      ImageView rn36 = rootView.findViewById(id);
      if (rn36 == null) {
        missingId = "rn36";
        break missingId;
      }

      id = R.id.stleffd;
      TextView stleffd = rootView.findViewById(id);
      if (stleffd == null) {
        missingId = "stleffd";
        break missingId;
      }

      id = R.id.stlexpd;
      TextView stlexpd = rootView.findViewById(id);
      if (stlexpd == null) {
        missingId = "stlexpd";
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        missingId = "titleName";
        break missingId;
      }

      // All thirty-two lookups have passed when this runs. The LinearLayout cast can still throw
      // ClassCastException if the layout root is another class.
      return new ActivityRN3Binding((LinearLayout) rootView, MCC, biaozhun, biaozhunLin, btnLeft,
          btnSubmit, edBusAddr, edBusNo, edMasn, edMasnLinear, edMercAbb, edMercName,
          edMercNameLinear, goSao, leftIcon, lineMercAbb, linear, linearRn33, llRoot, mccCd,
          mercAreaCity, mercAreaPro, mercAttr, regionNo, rn31, rn32, rn33, rn34, rn35, rn36, stleffd,
          stlexpd, titleName);
    }
    // Example: a layout lacking go_sao yields "Missing required view with ID: goSao", provided
    // every id checked before it is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
