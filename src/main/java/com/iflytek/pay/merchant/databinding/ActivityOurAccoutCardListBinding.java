/*
 * Gives the card-list screen typed references to its root LinearLayout and nine child views,
 * looked up once by resource ID. Both inflate overloads end in bind, and bind also accepts a root
 * inflated elsewhere; it is the only caller of the private constructor. bind checks the nine IDs
 * in a fixed order and builds the object only when every lookup returns a view, so no field of a
 * finished binding is null.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityOurAccoutCardListBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach it, and getRoot returns it as a LinearLayout
   * rather than the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final ImageView ivNoMessage;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final ListView lvActivtityOurAccountCardInfo;

  @NonNull
  public final RelativeLayout rlActivityUpdateBank;

  @NonNull
  public final RelativeLayout rlNoMessageArea;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvActivityOurAccoutCardAdd;

  private ActivityOurAccoutCardListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLeft,
      @NonNull ImageView ivNoMessage, @NonNull ImageView leftIcon, @NonNull RelativeLayout llRoot,
      @NonNull ListView lvActivtityOurAccountCardInfo, @NonNull RelativeLayout rlActivityUpdateBank,
      @NonNull RelativeLayout rlNoMessageArea, @NonNull TextView titleName,
      @NonNull TextView tvActivityOurAccoutCardAdd) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.ivNoMessage = ivNoMessage;
    this.leftIcon = leftIcon;
    this.llRoot = llRoot;
    this.lvActivtityOurAccountCardInfo = lvActivtityOurAccountCardInfo;
    this.rlActivityUpdateBank = rlActivityUpdateBank;
    this.rlNoMessageArea = rlNoMessageArea;
    this.titleName = titleName;
    this.tvActivityOurAccoutCardAdd = tvActivityOurAccoutCardAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOurAccoutCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the inflater has no parent to build layout parameters
    // for the root, so the caller must attach and size the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurAccoutCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that inflate returns the layout root rather than the
    // parent, which is what bind must receive; the parent still supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_our_accout_card_list, parent, false);
    // Attaching needs a parent: calling with true and a null parent throws NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOurAccoutCardListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    // Carries the field name of the lookup in progress, so the exception after the block can name
    // it; the block label shares this name, which Java allows because labels and variables are
    // kept in separate namespaces.
    String missingId;
    missingId: {
      id = R.id.btn_left;
      missingId = "btnLeft";
      // The assignment casts whatever view has this ID to LinearLayout, so a view of another class
      // under btn_left throws ClassCastException here instead of the missing-view error; if
      // nothing has the ID, the null leads out of the block with missingId still btnLeft.
      LinearLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.iv_no_message;
      missingId = "ivNoMessage";
      ImageView ivNoMessage = rootView.findViewById(id);
      if (ivNoMessage == null) {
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

      id = R.id.lv_activtity_our_account_card_info;
      missingId = "lvActivtityOurAccountCardInfo";
      ListView lvActivtityOurAccountCardInfo = rootView.findViewById(id);
      if (lvActivtityOurAccountCardInfo == null) {
        break missingId;
      }

      id = R.id.rl_activity_update_bank;
      missingId = "rlActivityUpdateBank";
      RelativeLayout rlActivityUpdateBank = rootView.findViewById(id);
      if (rlActivityUpdateBank == null) {
        break missingId;
      }

      id = R.id.rl_no_message_area;
      missingId = "rlNoMessageArea";
      RelativeLayout rlNoMessageArea = rootView.findViewById(id);
      if (rlNoMessageArea == null) {
        break missingId;
      }

      id = R.id.title_name;
      missingId = "titleName";
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_activity_our_accout_card_add;
      missingId = "tvActivityOurAccoutCardAdd";
      TextView tvActivityOurAccoutCardAdd = rootView.findViewById(id);
      if (tvActivityOurAccoutCardAdd == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException, even after
      // all nine children were found.
      return new ActivityOurAccoutCardListBinding((LinearLayout) rootView, btnLeft, ivNoMessage,
          leftIcon, llRoot, lvActivtityOurAccountCardInfo, rlActivityUpdateBank, rlNoMessageArea,
          titleName, tvActivityOurAccoutCardAdd);
    }
    // Runs only when a break left the block, so the message names exactly one view, for example
    // Missing required view with ID: titleName when that lookup alone failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
