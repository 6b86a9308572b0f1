/*
 * Binds the six child views of the activity_merchant_query layout, three EditText and three
 * TextView, to final fields. inflate creates the hierarchy, either detached or added to a caller's
 * parent, and hands it to bind. bind resolves each view in declaration order and throws a
 * NullPointerException naming the first one missing, so a returned instance never holds a null
 * field. The root view must be a LinearLayout for the final cast to succeed.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

/** ViewBinding implementation for activity_merchant_query.xml. */
public final class ActivityMerchantQueryBinding implements ViewBinding {
  /**
   * Holds the same view passed to bind and is returned unchanged by getRoot.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView edActivityMerchantQueryEndTime;

  @NonNull public final EditText edActivityMerchantQueryMerchantCode;

  @NonNull public final EditText edActivityMerchantQueryMerchantName;

  @NonNull public final TextView edActivityMerchantQueryStartTime;

  @NonNull public final EditText edActivityMerchantQueryZhongduanCode;

  @NonNull public final TextView tvMerchantQuerySelect;

  /**
   * Called only from bind, after every lookup has produced a non-null view.
   */
  private ActivityMerchantQueryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edActivityMerchantQueryEndTime,
      @NonNull EditText edActivityMerchantQueryMerchantCode,
      @NonNull EditText edActivityMerchantQueryMerchantName,
      @NonNull TextView edActivityMerchantQueryStartTime,
      @NonNull EditText edActivityMerchantQueryZhongduanCode,
      @NonNull TextView tvMerchantQuerySelect) {
    this.rootView = rootView;
    this.edActivityMerchantQueryEndTime = edActivityMerchantQueryEndTime;
    this.edActivityMerchantQueryMerchantCode = edActivityMerchantQueryMerchantCode;
    this.edActivityMerchantQueryMerchantName = edActivityMerchantQueryMerchantName;
    this.edActivityMerchantQueryStartTime = edActivityMerchantQueryStartTime;
    this.edActivityMerchantQueryZhongduanCode = edActivityMerchantQueryZhongduanCode;
    this.tvMerchantQuerySelect = tvMerchantQuerySelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is not attached anywhere until the caller
   * does it.
   */
  @NonNull
  public static ActivityMerchantQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. The inflater therefore returns this layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_merchant_query, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns the result of findViewById to a typed local. If the view under an id
   * exists but has a different type, such as a plain TextView where an EditText is declared, a
   * ClassCastException is thrown instead of the missing-view exception.
   */
  @NonNull
  public static ActivityMerchantQueryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Order matters for error reporting. If both the end-time and select views are absent, only
      // edActivityMerchantQueryEndTime is named, because the block exits at the first null.
      id = R.id.ed_activity_merchant_query_end_time;
      TextView edActivityMerchantQueryEndTime = rootView.findViewById(id);
      if (edActivityMerchantQueryEndTime == null) {
        missingId = "edActivityMerchantQueryEndTime";
        break missingId;
      }

      id = R.id.ed_activity_merchant_query_merchant_code;
      EditText edActivityMerchantQueryMerchantCode = rootView.findViewById(id);
      if (edActivityMerchantQueryMerchantCode == null) {
        missingId = "edActivityMerchantQueryMerchantCode";
        break missingId;
      }

      id = R.id.ed_activity_merchant_query_merchant_name;
      EditText edActivityMerchantQueryMerchantName = rootView.findViewById(id);
      if (edActivityMerchantQueryMerchantName == null) {
        missingId = "edActivityMerchantQueryMerchantName";
        break missingId;
      }

      id = R.id.ed_activity_merchant_query_start_time;
      TextView edActivityMerchantQueryStartTime = rootView.findViewById(id);
      if (edActivityMerchantQueryStartTime == null) {
        missingId = "edActivityMerchantQueryStartTime";
        break missingId;
      }

      id = R.id.ed_activity_merchant_query_zhongduan_code;
      EditText edActivityMerchantQueryZhongduanCode = rootView.findViewById(id);
      if (edActivityMerchantQueryZhongduanCode == null) {
        missingId = "edActivityMerchantQueryZhongduanCode";
        break missingId;
      }

      id = R.id.tv_merchant_query_select;
      TextView tvMerchantQuerySelect = rootView.findViewById(id);
      if (tvMerchantQuerySelect == null) {
        missingId = "tvMerchantQuerySelect";
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, even when all six children are present.
      return new ActivityMerchantQueryBinding((LinearLayout) rootView,
          edActivityMerchantQueryEndTime, edActivityMerchantQueryMerchantCode,
          edActivityMerchantQueryMerchantName, edActivityMerchantQueryStartTime,
          edActivityMerchantQueryZhongduanCode, tvMerchantQuerySelect);
    }
    // Reached only through a break, so missingId always holds the name of the first missing field,
    // for example "Missing required view with ID: tvMerchantQuerySelect".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
