/*
 * Wraps the views of the activity_mer_info_supply layout in typed final fields, so callers can use
 * them without looking each one up. Callers start from one of the inflate overloads or from bind
 * on an existing view, and both inflate paths end in bind. bind resolves seventeen child views by
 * R.id in a fixed order and throws a NullPointerException naming the first view it cannot find.
 * Only bind calls the private constructor, so an instance exists only when every field holds a
 * non-null view. The root must be a LinearLayout, because bind casts it before storing it.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

/** ViewBinding implementation for activity_mer_info_supply.xml. */
public final class ActivityMerInfoSupplyBinding implements ViewBinding {
  /**
   * This is the top-level view, exposed only through getRoot. It is the same object that was
   * passed to bind, not a copy.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout btnLeft;

  @NonNull public final TextView btnSubmit;

  @NonNull public final LinearLayout changqi;

  @NonNull public final ImageView imgSelect;

  @NonNull public final ImageView leftIcon;

  @NonNull public final TextView legalEnd;

  @NonNull public final TextView legalVal;

  @NonNull public final RelativeLayout llRoot;

  @NonNull public final ImageView rn1;

  @NonNull public final ImageView rn2;

  @NonNull public final RelativeLayout selectTime;

  @NonNull public final RelativeLayout selectTime1;

  @NonNull public final TextView stleffd;

  @NonNull public final RelativeLayout stleffdLinear;

  @NonNull public final TextView stlexpd;

  @NonNull public final RelativeLayout stlexpdLinear;

  @NonNull public final TextView titleName;

  /**
   * Stores each view exactly as given and runs no checks of its own. It relies on bind having
   * already stopped at any null lookup.
   */
  private ActivityMerInfoSupplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLeft, @NonNull TextView btnSubmit,
      @NonNull LinearLayout changqi, @NonNull ImageView imgSelect, @NonNull ImageView leftIcon,
      @NonNull TextView legalEnd, @NonNull TextView legalVal, @NonNull RelativeLayout llRoot,
      @NonNull ImageView rn1, @NonNull ImageView rn2, @NonNull RelativeLayout selectTime,
      @NonNull RelativeLayout selectTime1, @NonNull TextView stleffd,
      @NonNull RelativeLayout stleffdLinear, @NonNull TextView stlexpd,
      @NonNull RelativeLayout stlexpdLinear, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnSubmit = btnSubmit;
    this.changqi = changqi;
    this.imgSelect = imgSelect;
    this.leftIcon = leftIcon;
    this.legalEnd = legalEnd;
    this.legalVal = legalVal;
    this.llRoot = llRoot;
    this.rn1 = rn1;
    this.rn2 = rn2;
    this.selectTime = selectTime;
    this.selectTime1 = selectTime1;
    this.stleffd = stleffd;
    this.stleffdLinear = stleffdLinear;
    this.stlexpd = stlexpd;
    this.stlexpdLinear = stlexpdLinear;
    this.titleName = titleName;
  }

  /**
   * Narrows the return type from View to LinearLayout. This is allowed because Java permits
   * covariant return types on overrides.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached hierarchy by passing a null parent and false. The caller must attach
   * getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityMerInfoSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerInfoSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent says, so a non-null parent only
    // supplies layout parameters here. Attaching on the next line keeps root pointing at this
    // layout's own top view; attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_mer_info_supply, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing, the root is already inside the
    // parent when the exception propagates.
    return bind(root);
  }

  /**
   * findViewById checks the root itself and then all its descendants, returning the first match.
   * The labeled block works as an early exit: each null result records the field name in missingId
   * and breaks out, which skips the constructor and falls through to the throw.
   */
  @NonNull
  public static ActivityMerInfoSupplyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, so only the first absent view is reported. For example, if
      // both rn1 and titleName are absent, the message names rn1 and titleName is never checked.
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

      id = R.id.changqi;
      LinearLayout changqi = rootView.findViewById(id);
      if (changqi == null) {
        missingId = "changqi";
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        missingId = "imgSelect";
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        missingId = "leftIcon";
        break missingId;
      }

      id = R.id.legalEnd;
      TextView legalEnd = rootView.findViewById(id);
      if (legalEnd == null) {
        missingId = "legalEnd";
        break missingId;
      }

      id = R.id.legalVal;
      TextView legalVal = rootView.findViewById(id);
      if (legalVal == null) {
        missingId = "legalVal";
        break missingId;
      }

      id = R.id.ll_root;
      RelativeLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        missingId = "llRoot";
        break missingId;
      }

      id = R.id.rn1;
      ImageView rn1 = rootView.findViewById(id);
      if (rn1 == null) {
        missingId = "rn1";
        break missingId;
      }

      id = R.id.rn2;
      ImageView rn2 = rootView.findViewById(id);
      if (rn2 == null) {
        missingId = "rn2";
        break missingId;
      }

      id = R.id.select_time;
      RelativeLayout selectTime = rootView.findViewById(id);
      if (selectTime == null) {
        missingId = "selectTime";
        break missingId;
      }

      id = R.id.select_time1;
      RelativeLayout selectTime1 = rootView.findViewById(id);
      if (selectTime1 == null) {
        missingId = "selectTime1";
        break missingId;
      }

      id = R.id.stleffd;
      TextView stleffd = rootView.findViewById(id);
      if (stleffd == null) {
        missingId = "stleffd";
        break missingId;
      }

      id = R.id.stleffd_linear;
      RelativeLayout stleffdLinear = rootView.findViewById(id);
      if (stleffdLinear == null) {
        missingId = "stleffdLinear";
        break missingId;
      }

      id = R.id.stlexpd;
      TextView stlexpd = rootView.findViewById(id);
      if (stlexpd == null) {
        missingId = "stlexpd";
        break missingId;
      }

      id = R.id.stlexpd_linear;
      RelativeLayout stlexpdLinear = rootView.findViewById(id);
      if (stlexpdLinear == null) {
        missingId = "stlexpdLinear";
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        missingId = "titleName";
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast still throws ClassCastException
      // if the passed view is not a LinearLayout.
      return new ActivityMerInfoSupplyBinding((LinearLayout) rootView, btnLeft, btnSubmit,
          changqi, imgSelect, leftIcon, legalEnd, legalVal, llRoot, rn1, rn2, selectTime,
          selectTime1, stleffd, stleffdLinear, stlexpd, stlexpdLinear, titleName);
    }
    // Reached only through a break, so missingId is definitely assigned. With btn_left absent the
    // message reads "Missing required view with ID: btnLeft", which uses the field name rather
    // than the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
