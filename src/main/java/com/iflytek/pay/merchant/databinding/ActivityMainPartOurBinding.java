/*
 * Gives typed access to the views of the activity_main_part_our layout: a LinearLayout root, two
 * LinearLayouts, nine RelativeLayouts and six TextViews. inflate creates the tree and passes its
 * root to bind. bind resolves each ID in turn and either returns a new holder or throws a
 * NullPointerException for the first view it cannot find. The holder keeps no state beyond these
 * final references, all assigned once in the private constructor, so each instance stays tied to
 * one view tree.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

/**
 * Constructed only by bind, so each public field holds a non-null view from the tree whose root
 * getRoot returns.
 */
public final class ActivityMainPartOurBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityPartFour;

  /**
   * Looked up as a LinearLayout, so a RelativeLayout under ll_root in this layout would make bind
   * throw ClassCastException. Because both are LinearLayouts, this can be the root itself if the
   * root carries the ll_root ID, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlActivityMainPartOurCard;

  @NonNull
  public final RelativeLayout rlActivityMainPartOurCer;

  @NonNull
  public final RelativeLayout rlActivityMainPartOurKeFu;

  @NonNull
  public final RelativeLayout rlActivityMainPartOurUpdateMiMa;

  @NonNull
  public final RelativeLayout rlActivityMainPartOurUpdatePhone;

  @NonNull
  public final RelativeLayout rlActivityMainPartXinyongkaCer;

  @NonNull
  public final RelativeLayout rlActivityMainPratKabao;

  @NonNull
  public final RelativeLayout rlActivityMainPratOurAccountCard;

  @NonNull
  public final RelativeLayout rlActivityMainPratOurAuthention;

  @NonNull
  public final TextView tvActivityMainPartOurAccountid;

  @NonNull
  public final TextView tvActivityMainPartOurGenxinLocation;

  @NonNull
  public final TextView tvActivityMainPartOurLocation;

  @NonNull
  public final TextView tvActivityMainPartOurName;

  @NonNull
  public final TextView tvActivityMainPartOurQuit;

  @NonNull
  public final TextView tvActivityMainPartOurVersion;

  /**
   * Takes the 17 views in the same order bind passes them. Private access keeps construction
   * behind bind's null checks.
   */
  private ActivityMainPartOurBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPartFour, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlActivityMainPartOurCard,
      @NonNull RelativeLayout rlActivityMainPartOurCer,
      @NonNull RelativeLayout rlActivityMainPartOurKeFu,
      @NonNull RelativeLayout rlActivityMainPartOurUpdateMiMa,
      @NonNull RelativeLayout rlActivityMainPartOurUpdatePhone,
      @NonNull RelativeLayout rlActivityMainPartXinyongkaCer,
      @NonNull RelativeLayout rlActivityMainPratKabao,
      @NonNull RelativeLayout rlActivityMainPratOurAccountCard,
      @NonNull RelativeLayout rlActivityMainPratOurAuthention,
      @NonNull TextView tvActivityMainPartOurAccountid,
      @NonNull TextView tvActivityMainPartOurGenxinLocation,
      @NonNull TextView tvActivityMainPartOurLocation, @NonNull TextView tvActivityMainPartOurName,
      @NonNull TextView tvActivityMainPartOurQuit, @NonNull TextView tvActivityMainPartOurVersion) {
    this.rootView = rootView;
    this.activityPartFour = activityPartFour;
    this.llRoot = llRoot;
    this.rlActivityMainPartOurCard = rlActivityMainPartOurCard;
    this.rlActivityMainPartOurCer = rlActivityMainPartOurCer;
    this.rlActivityMainPartOurKeFu = rlActivityMainPartOurKeFu;
    this.rlActivityMainPartOurUpdateMiMa = rlActivityMainPartOurUpdateMiMa;
    this.rlActivityMainPartOurUpdatePhone = rlActivityMainPartOurUpdatePhone;
    this.rlActivityMainPartXinyongkaCer = rlActivityMainPartXinyongkaCer;
    this.rlActivityMainPratKabao = rlActivityMainPratKabao;
    this.rlActivityMainPratOurAccountCard = rlActivityMainPratOurAccountCard;
    this.rlActivityMainPratOurAuthention = rlActivityMainPratOurAuthention;
    this.tvActivityMainPartOurAccountid = tvActivityMainPartOurAccountid;
    this.tvActivityMainPartOurGenxinLocation = tvActivityMainPartOurGenxinLocation;
    this.tvActivityMainPartOurLocation = tvActivityMainPartOurLocation;
    this.tvActivityMainPartOurName = tvActivityMainPartOurName;
    this.tvActivityMainPartOurQuit = tvActivityMainPartOurQuit;
    this.tvActivityMainPartOurVersion = tvActivityMainPartOurVersion;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the View return type of the ViewBinding
   * interface so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root's layout_ attributes are not
   * turned into layout params, because no parent is available to interpret them.
   */
  @NonNull
  public static ActivityMainPartOurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPartOurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so inflate returns the new
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main_part_our, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree without inflating it. It fails on the first missing or wrongly typed
   * view, and no holder is created in that case.
   */
  @NonNull
  public static ActivityMainPartOurBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    String missingId;
    // Breaking out of this block skips the return, so the only way past it is the throw, which
    // uses whatever name was last stored in missingId.
    missingId: {
      missingId = "activityPartFour";
      // The generic findViewById casts at this assignment, so a view with the right ID but the
      // wrong class throws ClassCastException instead of reaching the null check.
      LinearLayout activityPartFour = rootView.findViewById(R.id.activity_part_four);
      if (activityPartFour == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "rlActivityMainPartOurCard";
      RelativeLayout rlActivityMainPartOurCard = rootView.findViewById(R.id.rl_activity_main_part_our_card);
      if (rlActivityMainPartOurCard == null) {
        break missingId;
      }

      missingId = "rlActivityMainPartOurCer";
      RelativeLayout rlActivityMainPartOurCer = rootView.findViewById(R.id.rl_activity_main_part_our_cer);
      if (rlActivityMainPartOurCer == null) {
        break missingId;
      }

      missingId = "rlActivityMainPartOurKeFu";
      RelativeLayout rlActivityMainPartOurKeFu = rootView.findViewById(R.id.rl_activity_main_part_our_ke_fu);
      if (rlActivityMainPartOurKeFu == null) {
        break missingId;
      }

      missingId = "rlActivityMainPartOurUpdateMiMa";
      RelativeLayout rlActivityMainPartOurUpdateMiMa = rootView.findViewById(R.id.rl_activity_main_part_our_update_mi_ma);
      if (rlActivityMainPartOurUpdateMiMa == null) {
        break missingId;
      }

      missingId = "rlActivityMainPartOurUpdatePhone";
      RelativeLayout rlActivityMainPartOurUpdatePhone = rootView.findViewById(R.id.rl_activity_main_part_our_update_phone);
      if (rlActivityMainPartOurUpdatePhone == null) {
        break missingId;
      }

      missingId = "rlActivityMainPartXinyongkaCer";
      RelativeLayout rlActivityMainPartXinyongkaCer = rootView.findViewById(R.id.rl_activity_main_part_xinyongka_cer);
      if (rlActivityMainPartXinyongkaCer == null) {
        break missingId;
      }

      // Checks run top to bottom. If rl_activity_main_prat_kabao and
      // tv_activity_main_part_our_name were both missing, the exception would report
      // rlActivityMainPratKabao, because that lookup comes first.
      missingId = "rlActivityMainPratKabao";
      RelativeLayout rlActivityMainPratKabao = rootView.findViewById(R.id.rl_activity_main_prat_kabao);
      if (rlActivityMainPratKabao == null) {
        break missingId;
      }

      missingId = "rlActivityMainPratOurAccountCard";
      RelativeLayout rlActivityMainPratOurAccountCard = rootView.findViewById(R.id.rl_activity_main_prat_our_account_card);
      if (rlActivityMainPratOurAccountCard == null) {
        break missingId;
      }

      missingId = "rlActivityMainPratOurAuthention";
      RelativeLayout rlActivityMainPratOurAuthention = rootView.findViewById(R.id.rl_activity_main_prat_our_authention);
      if (rlActivityMainPratOurAuthention == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartOurAccountid";
      TextView tvActivityMainPartOurAccountid = rootView.findViewById(R.id.tv_activity_main_part_our_accountid);
      if (tvActivityMainPartOurAccountid == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartOurGenxinLocation";
      TextView tvActivityMainPartOurGenxinLocation = rootView.findViewById(R.id.tv_activity_main_part_our_genxin_location);
      if (tvActivityMainPartOurGenxinLocation == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartOurLocation";
      TextView tvActivityMainPartOurLocation = rootView.findViewById(R.id.tv_activity_main_part_our_location);
      if (tvActivityMainPartOurLocation == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartOurName";
      TextView tvActivityMainPartOurName = rootView.findViewById(R.id.tv_activity_main_part_our_name);
      if (tvActivityMainPartOurName == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartOurQuit";
      TextView tvActivityMainPartOurQuit = rootView.findViewById(R.id.tv_activity_main_part_our_quit);
      if (tvActivityMainPartOurQuit == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartOurVersion";
      TextView tvActivityMainPartOurVersion = rootView.findViewById(R.id.tv_activity_main_part_our_version);
      if (tvActivityMainPartOurVersion == null) {
        break missingId;
      }

      // The root cast happens last, after all 17 lookups, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityMainPartOurBinding((LinearLayout) rootView, activityPartFour, llRoot,
          rlActivityMainPartOurCard, rlActivityMainPartOurCer, rlActivityMainPartOurKeFu,
          rlActivityMainPartOurUpdateMiMa, rlActivityMainPartOurUpdatePhone,
          rlActivityMainPartXinyongkaCer, rlActivityMainPratKabao,
          rlActivityMainPratOurAccountCard, rlActivityMainPratOurAuthention,
          tvActivityMainPartOurAccountid, tvActivityMainPartOurGenxinLocation,
          tvActivityMainPartOurLocation, tvActivityMainPartOurName, tvActivityMainPartOurQuit,
          tvActivityMainPartOurVersion);
    }
    // Names the field, not the XML ID: a missing tv_activity_main_part_our_quit produces "Missing
    // required view with ID: tvActivityMainPartOurQuit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
