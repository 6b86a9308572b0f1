/*
 * Wraps the activity_prize_collection layout in typed references to fifteen child views: two
 * EditText inputs, province, city and area text and selector layouts, two radio buttons with a
 * RadioGroup and a separate container, an image, and the confirm and save TextViews. inflate
 * builds the tree and always ends in bind. bind checks each ID in turn and either returns an
 * instance holding every view or throws a NullPointerException naming the first absent one. The
 * instance keeps no other state, so binding the same root again yields the same views.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityPrizeCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText telEdit;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView province;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  /**
   * radioGroupContainer is a LinearLayout found under the radiogroup ID, while radioGroup is the
   * RadioGroup under radiogroup1; they are distinct fields with distinct IDs.
   */
  @NonNull
  public final LinearLayout radioGroupContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout selectAreaLayout;

  @NonNull
  public final LinearLayout selectCityLayout;

  @NonNull
  public final LinearLayout selectProvinceLayout;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null.
   */
  private ActivityPrizeCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull TextView confirmButton, @NonNull TextView saveButton, @NonNull TextView city,
      @NonNull EditText addressEdit, @NonNull EditText telEdit, @NonNull ImageView selectImage,
      @NonNull TextView province, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull LinearLayout radioGroupContainer,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout selectAreaLayout,
      @NonNull LinearLayout selectCityLayout, @NonNull LinearLayout selectProvinceLayout) {
    this.rootView = rootView;
    this.area = area;
    this.confirmButton = confirmButton;
    this.saveButton = saveButton;
    this.city = city;
    this.addressEdit = addressEdit;
    this.telEdit = telEdit;
    this.selectImage = selectImage;
    this.province = province;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroupContainer = radioGroupContainer;
    this.radioGroup = radioGroup;
    this.selectAreaLayout = selectAreaLayout;
    this.selectCityLayout = selectCityLayout;
    this.selectProvinceLayout = selectProvinceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrizeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_prize_collection, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizeCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view breaks out with it.
    int id;
    String missingName;
    // Lookups run in field declaration order, and a break skips the remaining ones. When several
    // views are absent, only the first is reported.
    missingId: {
      missingName = "area";
      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      missingName = "btnQueding";
      id = R.id.btn_queding;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      missingName = "btnSaveMercPrize";
      id = R.id.btn_saveMercPrize;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      missingName = "city";
      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      missingName = "edAddress";
      id = R.id.ed_address;
      EditText addressEdit = rootView.findViewById(id);
      if (addressEdit == null) {
        break missingId;
      }

      missingName = "edTel";
      id = R.id.ed_tel;
      EditText telEdit = rootView.findViewById(id);
      if (telEdit == null) {
        break missingId;
      }

      missingName = "imgSelect";
      id = R.id.img_select;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      missingName = "province";
      id = R.id.province;
      TextView province = rootView.findViewById(id);
      if (province == null) {
        break missingId;
      }

      missingName = "radiobutton1";
      id = R.id.radiobutton1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      missingName = "radiobutton2";
      id = R.id.radiobutton2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      missingName = "radiogroup";
      id = R.id.radiogroup;
      // The assignment casts the found view to LinearLayout. A view of an unrelated type under
      // this ID throws ClassCastException instead of breaking out, while a RadioGroup would pass
      // because it extends LinearLayout.
      LinearLayout radioGroupContainer = rootView.findViewById(id);
      if (radioGroupContainer == null) {
        break missingId;
      }

      missingName = "radiogroup1";
      id = R.id.radiogroup1;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      missingName = "selectArea";
      id = R.id.select_area;
      LinearLayout selectAreaLayout = rootView.findViewById(id);
      if (selectAreaLayout == null) {
        break missingId;
      }

      missingName = "selectCity";
      id = R.id.select_city;
      LinearLayout selectCityLayout = rootView.findViewById(id);
      if (selectCityLayout == null) {
        break missingId;
      }

      missingName = "selectProvince";
      id = R.id.select_province;
      LinearLayout selectProvinceLayout = rootView.findViewById(id);
      if (selectProvinceLayout == null) {
        break missingId;
      }

      // Sixteen values reach the constructor: the root, cast to LinearLayout, followed by the
      // fifteen found views in the same order as the lookups.
      return new ActivityPrizeCollectionBinding((LinearLayout) rootView, area, confirmButton,
          saveButton, city, addressEdit, telEdit, selectImage, province, radioButton1, radioButton2,
          radioGroupContainer, radioGroup, selectAreaLayout, selectCityLayout, selectProvinceLayout);
    }
    // If the layout lacked btn_saveMercPrize but had area and btn_queding, control breaks at the
    // third check and the message reads "Missing required view with ID: btnSaveMercPrize".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
