/*
 * Binds the activity_touch layout to typed references for its twelve child views, so callers use
 * fields instead of repeated findViewById calls. A binding is made in one of two ways: a caller
 * uses an inflate overload, which always ends in bind, or passes an already inflated root straight
 * to bind. bind looks up each view by resource id in a fixed order. It builds the immutable
 * binding only when every view is found, and otherwise throws an exception naming the first
 * missing view. The root must be a LinearLayout, because bind casts it to one.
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

public final class ActivityTouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final TextView btnReadCard;

  @NonNull
  public final TextView btnTouch;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final EditText masn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView readTag;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagId;

  @NonNull
  public final EditText termName;

  @NonNull
  public final TextView titleName;

  private ActivityTouchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLeft,
      @NonNull TextView btnReadCard, @NonNull TextView btnTouch, @NonNull ImageView leftIcon,
      @NonNull RelativeLayout llRoot, @NonNull EditText masn, @NonNull TextView name,
      @NonNull TextView readTag, @NonNull TextView tag, @NonNull TextView tagId,
      @NonNull EditText termName, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnReadCard = btnReadCard;
    this.btnTouch = btnTouch;
    this.leftIcon = leftIcon;
    this.llRoot = llRoot;
    this.masn = masn;
    this.name = name;
    this.readTag = readTag;
    this.tag = tag;
    this.tagId = tagId;
    this.termName = termName;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no container to produce
    // layout params and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the layout root rather than the parent, which bind requires;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_touch, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouchBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores its id and display name before calling findViewById, so a break out of this
    // labeled block leaves missingId naming the first view not found; for example, if btn_left is
    // present but btn_read_card is absent, the exception reads "Missing required view with ID:
    // btnReadCard" and no later ids are checked.
    missingId: {
      id = R.id.btn_left;
      missingId = "btnLeft";
      LinearLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_read_card;
      missingId = "btnReadCard";
      TextView btnReadCard = rootView.findViewById(id);
      if (btnReadCard == null) {
        break missingId;
      }

      id = R.id.btn_touch;
      missingId = "btnTouch";
      TextView btnTouch = rootView.findViewById(id);
      if (btnTouch == null) {
        break missingId;
      }

      id = R.id.left_icon;
      missingId = "leftIcon";
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.ll_root;
      missingId = "llRoot";
      RelativeLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.masn;
      missingId = "masn";
      EditText masn = rootView.findViewById(id);
      if (masn == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.read_tag;
      missingId = "readTag";
      TextView readTag = rootView.findViewById(id);
      if (readTag == null) {
        break missingId;
      }

      id = R.id.tag;
      missingId = "tag";
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tagId;
      missingId = "tagId";
      TextView tagId = rootView.findViewById(id);
      if (tagId == null) {
        break missingId;
      }

      id = R.id.termName;
      missingId = "termName";
      EditText termName = rootView.findViewById(id);
      if (termName == null) {
        break missingId;
      }

      id = R.id.title_name;
      missingId = "titleName";
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityTouchBinding((LinearLayout) rootView, btnLeft, btnReadCard, btnTouch,
          leftIcon, llRoot, masn, name, readTag, tag, tagId, termName, titleName);
    }
    // Only a break reaches this throw, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
