/*
 * Holds typed references to the views of the activity_main_part_one layout, so callers can reach
 * them without doing their own ID lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind looks up every required view by resource ID in a fixed
 * order and hands them to the private constructor only when all are found. The first lookup that
 * returns null ends the search and raises a NullPointerException naming that field, so an instance
 * never exists with a missing view. The fields are final and set once, and getRoot returns the
 * same root on every call.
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
import androidx.viewpager.widget.ViewPager;

import com.iflytek.pay.merchant.R;

/**
 * Instances come only from bind, because the constructor is private. A caller keeps one per
 * inflated tree and reads the views through its public fields.
 */
public final class ActivityMainPartOneBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, so the layout's outermost element has to be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityMainPartOneJiaoji;

  @NonNull
  public final ImageView ivActivityMainPartOneJiaojiDangri;

  /**
   * Declared as a TextView, so the element with this ID in the layout must be a TextView. bind
   * assigns the lookup result straight to this type.
   */
  @NonNull
  public final TextView ivActivityMainPartOneKefu;

  @NonNull
  public final ImageView ivActivityMainPartOneWx;

  @NonNull
  public final ImageView ivActivityMainPartOneXunfei;

  @NonNull
  public final LinearLayout llActivityMainPartOneJiaoyi;

  @NonNull
  public final LinearLayout llActivityMainPartOneJiaoyiQuery;

  @NonNull
  public final LinearLayout llActivityMainPartOneKefu;

  @NonNull
  public final LinearLayout llActivityMainPartOneWx;

  @NonNull
  public final LinearLayout llActivityMainPartOneXufei;

  @NonNull
  public final LinearLayout llDotsLoop;

  /**
   * An ImageView, so the layout element with this ID must be an image view for bind to succeed.
   */
  @NonNull
  public final ImageView llGuideOneHostoryQuery;

  /**
   * Always a different view from rootView when bind succeeds, because the root must be a
   * LinearLayout while this field is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView loopDec;

  /**
   * The androidx ViewPager class rather than a platform widget; the layout element with this ID
   * must be that class or a subclass of it.
   */
  @NonNull
  public final ViewPager loopviewpager;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvActivityMainPartOneFenrun;

  @NonNull
  public final TextView tvActivityMainPartOneTxt;

  @NonNull
  public final TextView tvActivityMainPartOneTxt2;

  @NonNull
  public final TextView tvActivityMainPartOneTxt4;

  @NonNull
  public final TextView tvActivityMainPartOneTxtFour;

  @NonNull
  public final TextView tvActivityMainPartOneTxtTwo;

  /**
   * Parameter order mirrors the argument list in bind. A view added to the layout needs a matching
   * field, parameter, assignment and lookup, each kept in the same position.
   */
  private ActivityMainPartOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityMainPartOneJiaoji,
      @NonNull ImageView ivActivityMainPartOneJiaojiDangri, @NonNull TextView ivActivityMainPartOneKefu,
      @NonNull ImageView ivActivityMainPartOneWx, @NonNull ImageView ivActivityMainPartOneXunfei,
      @NonNull LinearLayout llActivityMainPartOneJiaoyi,
      @NonNull LinearLayout llActivityMainPartOneJiaoyiQuery,
      @NonNull LinearLayout llActivityMainPartOneKefu, @NonNull LinearLayout llActivityMainPartOneWx,
      @NonNull LinearLayout llActivityMainPartOneXufei, @NonNull LinearLayout llDotsLoop,
      @NonNull ImageView llGuideOneHostoryQuery, @NonNull RelativeLayout llRoot,
      @NonNull TextView loopDec, @NonNull ViewPager loopviewpager, @NonNull TextView titleName,
      @NonNull TextView tvActivityMainPartOneFenrun, @NonNull TextView tvActivityMainPartOneTxt,
      @NonNull TextView tvActivityMainPartOneTxt2, @NonNull TextView tvActivityMainPartOneTxt4,
      @NonNull TextView tvActivityMainPartOneTxtFour, @NonNull TextView tvActivityMainPartOneTxtTwo) {
    this.rootView = rootView;
    this.ivActivityMainPartOneJiaoji = ivActivityMainPartOneJiaoji;
    this.ivActivityMainPartOneJiaojiDangri = ivActivityMainPartOneJiaojiDangri;
    this.ivActivityMainPartOneKefu = ivActivityMainPartOneKefu;
    this.ivActivityMainPartOneWx = ivActivityMainPartOneWx;
    this.ivActivityMainPartOneXunfei = ivActivityMainPartOneXunfei;
    this.llActivityMainPartOneJiaoyi = llActivityMainPartOneJiaoyi;
    this.llActivityMainPartOneJiaoyiQuery = llActivityMainPartOneJiaoyiQuery;
    this.llActivityMainPartOneKefu = llActivityMainPartOneKefu;
    this.llActivityMainPartOneWx = llActivityMainPartOneWx;
    this.llActivityMainPartOneXufei = llActivityMainPartOneXufei;
    this.llDotsLoop = llDotsLoop;
    this.llGuideOneHostoryQuery = llGuideOneHostoryQuery;
    this.llRoot = llRoot;
    this.loopDec = loopDec;
    this.loopviewpager = loopviewpager;
    this.titleName = titleName;
    this.tvActivityMainPartOneFenrun = tvActivityMainPartOneFenrun;
    this.tvActivityMainPartOneTxt = tvActivityMainPartOneTxt;
    this.tvActivityMainPartOneTxt2 = tvActivityMainPartOneTxt2;
    this.tvActivityMainPartOneTxt4 = tvActivityMainPartOneTxt4;
    this.tvActivityMainPartOneTxtFour = tvActivityMainPartOneTxtFour;
    this.tvActivityMainPartOneTxtTwo = tvActivityMainPartOneTxtTwo;
  }

  /**
   * Returns the same LinearLayout on every call, the one passed to bind. When inflate attached it,
   * this is the child that was added, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot turn the root's layout_ attributes into
   * layout params. The result is detached, and the caller decides where it goes.
   */
  @NonNull
  public static ActivityMainPartOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPartOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. false stops
    // the inflater from attaching, since attachment is done explicitly below.
    View root = inflater.inflate(R.layout.activity_main_part_one, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if a view is missing the exception is thrown while
    // the tree is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any already-built tree whose root carries the expected views. Each lookup searches
   * rootView and its descendants, and if an ID repeats, the first match found is used.
   */
  @NonNull
  public static ActivityMainPartOneBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    String missingId;
    // The label and the String share the name missingId, which Java allows because labels and
    // variables live in separate namespaces. break missingId jumps past the return to the throw.
    missingId: {
      missingId = "ivActivityMainPartOneJiaoji";
      // findViewById is generic, so the type check happens at this assignment. A view with this ID
      // but a different class causes a ClassCastException, not the missing-view error.
      ImageView ivActivityMainPartOneJiaoji = rootView.findViewById(R.id.iv_activity_main_part_one_jiaoji);
      if (ivActivityMainPartOneJiaoji == null) {
        break missingId;
      }

      missingId = "ivActivityMainPartOneJiaojiDangri";
      ImageView ivActivityMainPartOneJiaojiDangri = rootView.findViewById(R.id.iv_activity_main_part_one_jiaoji_dangri);
      if (ivActivityMainPartOneJiaojiDangri == null) {
        break missingId;
      }

      missingId = "ivActivityMainPartOneKefu";
      TextView ivActivityMainPartOneKefu = rootView.findViewById(R.id.iv_activity_main_part_one_kefu);
      if (ivActivityMainPartOneKefu == null) {
        break missingId;
      }

      missingId = "ivActivityMainPartOneWx";
      ImageView ivActivityMainPartOneWx = rootView.findViewById(R.id.iv_activity_main_part_one_wx);
      if (ivActivityMainPartOneWx == null) {
        break missingId;
      }

      missingId = "ivActivityMainPartOneXunfei";
      ImageView ivActivityMainPartOneXunfei = rootView.findViewById(R.id.iv_activity_main_part_one_xunfei);
      if (ivActivityMainPartOneXunfei == null) {
        break missingId;
      }

      missingId = "llActivityMainPartOneJiaoyi";
      LinearLayout llActivityMainPartOneJiaoyi = rootView.findViewById(R.id.ll_activity_main_part_one_jiaoyi);
      if (llActivityMainPartOneJiaoyi == null) {
        break missingId;
      }

      missingId = "llActivityMainPartOneJiaoyiQuery";
      LinearLayout llActivityMainPartOneJiaoyiQuery = rootView.findViewById(R.id.ll_activity_main_part_one_jiaoyi_query);
      if (llActivityMainPartOneJiaoyiQuery == null) {
        break missingId;
      }

      missingId = "llActivityMainPartOneKefu";
      LinearLayout llActivityMainPartOneKefu = rootView.findViewById(R.id.ll_activity_main_part_one_kefu);
      if (llActivityMainPartOneKefu == null) {
        break missingId;
      }

      missingId = "llActivityMainPartOneWx";
      LinearLayout llActivityMainPartOneWx = rootView.findViewById(R.id.ll_activity_main_part_one_wx);
      if (llActivityMainPartOneWx == null) {
        break missingId;
      }

      missingId = "llActivityMainPartOneXufei";
      LinearLayout llActivityMainPartOneXufei = rootView.findViewById(R.id.ll_activity_main_part_one_xufei);
      if (llActivityMainPartOneXufei == null) {
        break missingId;
      }

      missingId = "llDotsLoop";
      LinearLayout llDotsLoop = rootView.findViewById(R.id.ll_dots_loop);
      if (llDotsLoop == null) {
        break missingId;
      }

      // Lookups run in field order, and that order decides the reported name. If
      // llGuideOneHostoryQuery and loopDec were both absent, this check fails first and the
      // message names llGuideOneHostoryQuery.
      missingId = "llGuideOneHostoryQuery";
      ImageView llGuideOneHostoryQuery = rootView.findViewById(R.id.ll_guide_one_hostory_query);
      if (llGuideOneHostoryQuery == null) {
        break missingId;
      }

      missingId = "llRoot";
      RelativeLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "loopDec";
      TextView loopDec = rootView.findViewById(R.id.loop_dec);
      if (loopDec == null) {
        break missingId;
      }

      missingId = "loopviewpager";
      ViewPager loopviewpager = rootView.findViewById(R.id.loopviewpager);
      if (loopviewpager == null) {
        break missingId;
      }

      missingId = "titleName";
      TextView titleName = rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartOneFenrun";
      TextView tvActivityMainPartOneFenrun = rootView.findViewById(R.id.tv_activity_main_part_one_fenrun);
      if (tvActivityMainPartOneFenrun == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartOneTxt";
      TextView tvActivityMainPartOneTxt = rootView.findViewById(R.id.tv_activity_main_part_one_txt);
      if (tvActivityMainPartOneTxt == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartOneTxt2";
      TextView tvActivityMainPartOneTxt2 = rootView.findViewById(R.id.tv_activity_main_part_one_txt2);
      if (tvActivityMainPartOneTxt2 == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartOneTxt4";
      TextView tvActivityMainPartOneTxt4 = rootView.findViewById(R.id.tv_activity_main_part_one_txt4);
      if (tvActivityMainPartOneTxt4 == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartOneTxtFour";
      TextView tvActivityMainPartOneTxtFour = rootView.findViewById(R.id.tv_activity_main_part_one_txt_four);
      if (tvActivityMainPartOneTxtFour == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartOneTxtTwo";
      TextView tvActivityMainPartOneTxtTwo = rootView.findViewById(R.id.tv_activity_main_part_one_txt_two);
      if (tvActivityMainPartOneTxtTwo == null) {
        break missingId;
      }

      // The cast comes only after every lookup has succeeded, so a root that is not a LinearLayout
      // fails with a ClassCastException even when all 22 views exist.
      return new ActivityMainPartOneBinding((LinearLayout) rootView, ivActivityMainPartOneJiaoji,
          ivActivityMainPartOneJiaojiDangri, ivActivityMainPartOneKefu, ivActivityMainPartOneWx,
          ivActivityMainPartOneXunfei, llActivityMainPartOneJiaoyi, llActivityMainPartOneJiaoyiQuery,
          llActivityMainPartOneKefu, llActivityMainPartOneWx, llActivityMainPartOneXufei,
          llDotsLoop, llGuideOneHostoryQuery, llRoot, loopDec, loopviewpager, titleName,
          tvActivityMainPartOneFenrun, tvActivityMainPartOneTxt, tvActivityMainPartOneTxt2,
          tvActivityMainPartOneTxt4, tvActivityMainPartOneTxtFour, tvActivityMainPartOneTxtTwo);
    }
    // Reached only through a break. The message carries the Java field name rather than the layout
    // ID, for example "Missing required view with ID: llDotsLoop" when ll_dots_loop is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
