/*
 * Binds the nine child views of the activity_our_accout_card layout to final fields. These are a
 * header with back button and title, a ListView, an empty-message area with its image, an add
 * TextView and an update container. inflate creates the hierarchy and hands it to bind, which
 * resolves each view in declaration order. bind throws a NullPointerException naming the first one
 * missing, so any binding it returns holds only non-null views. iv_no_message and
 * rl_no_message_area are the same R.id constants used by ActivityMerchantQueryListviewBinding. The
 * root must be a LinearLayout.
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

/** ViewBinding implementation for activity_our_accout_card.xml. */
public final class ActivityOurAccoutCardBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, returned unchanged by getRoot.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout btnLeft;

  @NonNull public final ImageView ivNoMessage;

  @NonNull public final ImageView leftIcon;

  @NonNull public final RelativeLayout llRoot;

  @NonNull public final ListView lvActivtityOurAccountCardInfo;

  @NonNull public final RelativeLayout rlActivityUpdateBank;

  @NonNull public final RelativeLayout rlNoMessageArea;

  @NonNull public final TextView titleName;

  @NonNull public final TextView tvActivityOurAccoutCardAdd;

  /**
   * Called only from bind, once every lookup has returned a non-null view.
   */
  private ActivityOurAccoutCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLeft, @NonNull ImageView ivNoMessage, @NonNull ImageView leftIcon,
      @NonNull RelativeLayout llRoot, @NonNull ListView lvActivtityOurAccountCardInfo,
      @NonNull RelativeLayout rlActivityUpdateBank, @NonNull RelativeLayout rlNoMessageArea,
      @NonNull TextView titleName, @NonNull TextView tvActivityOurAccoutCardAdd) {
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

  /**
   * Delegates with a null parent and false, so the result is detached.
   */
  @NonNull
  public static ActivityOurAccoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurAccoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching in every case, so the inflater returns this layout's root and a
    // given parent only shapes layout parameters. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_our_accout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A labeled block gives one failure exit: any null from findViewById records the field name and
   * breaks past the constructor call. A view of an unexpected type under an id fails on the typed
   * assignment with ClassCastException instead.
   */
  @NonNull
  public static ActivityOurAccoutCardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Lookups follow field order, so only the first absent view is named. For example, with both
      // ivNoMessage and titleName missing, the message names ivNoMessage.
      id = R.id.btn_left;
      LinearLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        missingId = "btnLeft";
        break missingId;
      }

      id = R.id.iv_no_message;
      ImageView ivNoMessage = rootView.findViewById(id);
      if (ivNoMessage == null) {
        missingId = "ivNoMessage";
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        missingId = "leftIcon";
        break missingId;
      }

      id = R.id.ll_root;
      RelativeLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        missingId = "llRoot";
        break missingId;
      }

      id = R.id.lv_activtity_our_account_card_info;
      ListView lvActivtityOurAccountCardInfo = rootView.findViewById(id);
      if (lvActivtityOurAccountCardInfo == null) {
        missingId = "lvActivtityOurAccountCardInfo";
        break missingId;
      }

      id = R.id.rl_activity_update_bank;
      RelativeLayout rlActivityUpdateBank = rootView.findViewById(id);
      if (rlActivityUpdateBank == null) {
        missingId = "rlActivityUpdateBank";
        break missingId;
      }

      id = R.id.rl_no_message_area;
      RelativeLayout rlNoMessageArea = rootView.findViewById(id);
      if (rlNoMessageArea == null) {
        missingId = "rlNoMessageArea";
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        missingId = "titleName";
        break missingId;
      }

      id = R.id.tv_activity_our_accout_card_add;
      TextView tvActivityOurAccoutCardAdd = rootView.findViewById(id);
      if (tvActivityOurAccoutCardAdd == null) {
        missingId = "tvActivityOurAccoutCardAdd";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityOurAccoutCardBinding((LinearLayout) rootView, btnLeft, ivNoMessage,
          leftIcon, llRoot, lvActivtityOurAccountCardInfo, rlActivityUpdateBank, rlNoMessageArea,
          titleName, tvActivityOurAccoutCardAdd);
    }
    // Reached only through a break, so missingId is set, for example "Missing required view with
    // ID: lvActivtityOurAccountCardInfo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
