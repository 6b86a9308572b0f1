/*
 * Binds the activity_r_n1 layout: a LinearLayout root carrying nineteen child views, including two
 * EditText inputs, several text views, four rn images, the left button and left icon, two select
 * time layouts and the longTermLayout. inflate builds the tree and hands it to bind. bind resolves
 * every ID in a fixed order and either returns a holder whose fields are all non-null or throws a
 * NullPointerException naming the first view not found. Callers reach the outer container through
 * getRoot and each child through its field.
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

public final class ActivityRN1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * leftButton is a LinearLayout found under btn_left, not a Button widget; leftIcon is looked up
   * separately under left_icon.
   */
  @NonNull
  public final LinearLayout leftButton;

  @NonNull
  public final LinearLayout longTermLayout;

  @NonNull
  public final EditText legalNoEdit;

  @NonNull
  public final TextView idName;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView legalEndView;

  @NonNull
  public final EditText legalNameEdit;

  @NonNull
  public final TextView legalValue;

  /**
   * contentLayout is the RelativeLayout under ll_root and is not the binding root. getRoot returns
   * the outer LinearLayout, and the root could not be assigned here because it must be a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView nextView;

  /**
   * rn1Image through rn4Image are four separate ImageViews under the IDs rn1 to rn4, and each must
   * be present for bind to succeed.
   */
  @NonNull
  public final ImageView rn1Image;

  @NonNull
  public final ImageView rn2Image;

  @NonNull
  public final ImageView rn3Image;

  @NonNull
  public final ImageView rn4Image;

  @NonNull
  public final RelativeLayout selectTimeLayout;

  /**
   * selectTimeLayout1 is a second RelativeLayout under select_time1, looked up independently of
   * selectTimeLayout.
   */
  @NonNull
  public final RelativeLayout selectTimeLayout1;

  @NonNull
  public final TextView titleName;

  /**
   * Private, so the only way in is bind. The parameter order must match the argument order in
   * bind's final call, since several neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ActivityRN1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftButton,
      @NonNull LinearLayout longTermLayout, @NonNull EditText legalNoEdit,
      @NonNull TextView idName, @NonNull ImageView selectImage, @NonNull ImageView leftIcon,
      @NonNull TextView legalEndView, @NonNull EditText legalNameEdit, @NonNull TextView legalValue,
      @NonNull RelativeLayout contentLayout, @NonNull TextView nameView, @NonNull TextView nextView,
      @NonNull ImageView rn1Image, @NonNull ImageView rn2Image, @NonNull ImageView rn3Image,
      @NonNull ImageView rn4Image, @NonNull RelativeLayout selectTimeLayout,
      @NonNull RelativeLayout selectTimeLayout1, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.longTermLayout = longTermLayout;
    this.legalNoEdit = legalNoEdit;
    this.idName = idName;
    this.selectImage = selectImage;
    this.leftIcon = leftIcon;
    this.legalEndView = legalEndView;
    this.legalNameEdit = legalNameEdit;
    this.legalValue = legalValue;
    this.contentLayout = contentLayout;
    this.nameView = nameView;
    this.nextView = nextView;
    this.rn1Image = rn1Image;
    this.rn2Image = rn2Image;
    this.rn3Image = rn3Image;
    this.rn4Image = rn4Image;
    this.selectTimeLayout = selectTimeLayout;
    this.selectTimeLayout1 = selectTimeLayout1;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRN1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRN1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent; attaching is
    // done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_r_n1, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRN1Binding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view breaks out with it.
    int id;
    String missingName;
    // Nineteen lookups run in field order, and a break skips the rest. When several IDs are
    // missing, only the first is reported.
    missingId: {
      missingName = "btnLeft";
      id = R.id.btn_left;
      LinearLayout leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      missingName = "changqi";
      id = R.id.changqi;
      LinearLayout longTermLayout = rootView.findViewById(id);
      if (longTermLayout == null) {
        break missingId;
      }

      missingName = "edLegalNo";
      id = R.id.ed_legalNo;
      EditText legalNoEdit = rootView.findViewById(id);
      if (legalNoEdit == null) {
        break missingId;
      }

      missingName = "idName";
      id = R.id.id_name;
      TextView idName = rootView.findViewById(id);
      if (idName == null) {
        break missingId;
      }

      // img_select is the same ID name the prize collection layout uses. findViewById searches
      // only the tree under rootView, so a view with this ID in another layout is never returned
      // here.
      missingName = "imgSelect";
      id = R.id.img_select;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      missingName = "leftIcon";
      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      missingName = "legalEnd";
      id = R.id.legalEnd;
      TextView legalEndView = rootView.findViewById(id);
      if (legalEndView == null) {
        break missingId;
      }

      missingName = "legalName";
      id = R.id.legalName;
      EditText legalNameEdit = rootView.findViewById(id);
      if (legalNameEdit == null) {
        break missingId;
      }

      missingName = "legalVal";
      id = R.id.legalVal;
      TextView legalValue = rootView.findViewById(id);
      if (legalValue == null) {
        break missingId;
      }

      missingName = "llRoot";
      id = R.id.ll_root;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      missingName = "name";
      id = R.id.name;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      missingName = "next";
      id = R.id.next;
      TextView nextView = rootView.findViewById(id);
      if (nextView == null) {
        break missingId;
      }

      missingName = "rn1";
      id = R.id.rn1;
      ImageView rn1Image = rootView.findViewById(id);
      if (rn1Image == null) {
        break missingId;
      }

      missingName = "rn2";
      id = R.id.rn2;
      ImageView rn2Image = rootView.findViewById(id);
      if (rn2Image == null) {
        break missingId;
      }

      missingName = "rn3";
      id = R.id.rn3;
      ImageView rn3Image = rootView.findViewById(id);
      if (rn3Image == null) {
        break missingId;
      }

      missingName = "rn4";
      id = R.id.rn4;
      ImageView rn4Image = rootView.findViewById(id);
      if (rn4Image == null) {
        break missingId;
      }

      missingName = "selectTime";
      id = R.id.select_time;
      RelativeLayout selectTimeLayout = rootView.findViewById(id);
      if (selectTimeLayout == null) {
        break missingId;
      }

      missingName = "selectTime1";
      id = R.id.select_time1;
      RelativeLayout selectTimeLayout1 = rootView.findViewById(id);
      if (selectTimeLayout1 == null) {
        break missingId;
      }

      missingName = "titleName";
      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only when all nineteen views are found. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityRN1Binding((LinearLayout) rootView, leftButton, longTermLayout,
          legalNoEdit, idName, selectImage, leftIcon, legalEndView, legalNameEdit, legalValue,
          contentLayout, nameView, nextView, rn1Image, rn2Image, rn3Image, rn4Image,
          selectTimeLayout, selectTimeLayout1, titleName);
    }
    // For example, a layout with every view except title_name passes eighteen checks, breaks at
    // the last one and fails with "Missing required view with ID: titleName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
