/*
 * Binds the eight child views of the activity_merchant_query_one layout to final fields. Five of
 * its ids are the same R.id constants that ActivityMerchantQueryBinding looks up, and three more
 * are the jiaoyi ids. inflate builds the hierarchy, attaching it to a parent only on request, and
 * passes it to bind. bind looks every view up in declaration order and throws a
 * NullPointerException naming the first missing one, so any instance it returns has no null field.
 * The root view must be a LinearLayout.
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

/** ViewBinding implementation for activity_merchant_query_one.xml. */
public final class ActivityMerchantQueryOneBinding implements ViewBinding {
  /**
   * Holds the view given to bind and is returned unchanged by getRoot.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final EditText edActivityJiaoyiQueryMerchantCode;

  @NonNull public final EditText edActivityJiaoyiQueryZhongduanOrderid;

  /**
   * Typed as TextView, not EditText, even though it sits between EditText fields. The layout's
   * view under this id therefore needs only to be a TextView.
   */
  @NonNull public final TextView edActivityJiaoyiQueryZhongduanStatus;

  @NonNull public final TextView edActivityMerchantQueryEndTime;

  @NonNull public final EditText edActivityMerchantQueryMerchantName;

  @NonNull public final TextView edActivityMerchantQueryStartTime;

  @NonNull public final EditText edActivityMerchantQueryZhongduanCode;

  @NonNull public final TextView tvMerchantQuerySelect;

  /**
   * Only bind calls this constructor, and only after all eight lookups have returned non-null
   * views.
   */
  private ActivityMerchantQueryOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edActivityJiaoyiQueryMerchantCode,
      @NonNull EditText edActivityJiaoyiQueryZhongduanOrderid,
      @NonNull TextView edActivityJiaoyiQueryZhongduanStatus,
      @NonNull TextView edActivityMerchantQueryEndTime,
      @NonNull EditText edActivityMerchantQueryMerchantName,
      @NonNull TextView edActivityMerchantQueryStartTime,
      @NonNull EditText edActivityMerchantQueryZhongduanCode,
      @NonNull TextView tvMerchantQuerySelect) {
    this.rootView = rootView;
    this.edActivityJiaoyiQueryMerchantCode = edActivityJiaoyiQueryMerchantCode;
    this.edActivityJiaoyiQueryZhongduanOrderid = edActivityJiaoyiQueryZhongduanOrderid;
    this.edActivityJiaoyiQueryZhongduanStatus = edActivityJiaoyiQueryZhongduanStatus;
    this.edActivityMerchantQueryEndTime = edActivityMerchantQueryEndTime;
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
   * Passes a null parent and false, so the returned root has no parent until the caller attaches
   * it.
   */
  @NonNull
  public static ActivityMerchantQueryOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantQueryOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the inflater returns this layout's root
    // and any parent only contributes layout parameters. Attachment, if requested, happens next
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_query_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a labeled block as a single exit. Each null from findViewById stores the field's name and
   * breaks, bypassing the constructor call. A view of the wrong type under an id fails on the
   * typed assignment with ClassCastException rather than reaching the null check.
   */
  @NonNull
  public static ActivityMerchantQueryOneBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The jiaoyi views are checked first. For example, if both
      // edActivityJiaoyiQueryZhongduanStatus and tvMerchantQuerySelect are absent, the message
      // names the status view and the select view is never looked up.
      id = R.id.ed_activity_jiaoyi_query_merchant_code;
      EditText edActivityJiaoyiQueryMerchantCode = rootView.findViewById(id);
      if (edActivityJiaoyiQueryMerchantCode == null) {
        missingId = "edActivityJiaoyiQueryMerchantCode";
        break missingId;
      }

      id = R.id.ed_activity_jiaoyi_query_zhongduan_orderid;
      EditText edActivityJiaoyiQueryZhongduanOrderid = rootView.findViewById(id);
      if (edActivityJiaoyiQueryZhongduanOrderid == null) {
        missingId = "edActivityJiaoyiQueryZhongduanOrderid";
        break missingId;
      }

      id = R.id.ed_activity_jiaoyi_query_zhongduan_status;
      TextView edActivityJiaoyiQueryZhongduanStatus = rootView.findViewById(id);
      if (edActivityJiaoyiQueryZhongduanStatus == null) {
        missingId = "edActivityJiaoyiQueryZhongduanStatus";
        break missingId;
      }

      // These five ids are the same constants that ActivityMerchantQueryBinding looks up, so a
      // layout edit that renames one breaks the lookup in both bindings.
      id = R.id.ed_activity_merchant_query_end_time;
      TextView edActivityMerchantQueryEndTime = rootView.findViewById(id);
      if (edActivityMerchantQueryEndTime == null) {
        missingId = "edActivityMerchantQueryEndTime";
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMerchantQueryOneBinding((LinearLayout) rootView,
          edActivityJiaoyiQueryMerchantCode, edActivityJiaoyiQueryZhongduanOrderid,
          edActivityJiaoyiQueryZhongduanStatus, edActivityMerchantQueryEndTime,
          edActivityMerchantQueryMerchantName, edActivityMerchantQueryStartTime,
          edActivityMerchantQueryZhongduanCode, tvMerchantQuerySelect);
    }
    // Reached only through a break, so missingId is set, for example "Missing required view with
    // ID: edActivityMerchantQueryMerchantName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
