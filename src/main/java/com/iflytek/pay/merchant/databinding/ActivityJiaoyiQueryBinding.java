/*
 * Holds typed references to the six views of the activity_jiaoyi_query layout, so callers can use
 * them without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind finds four EditText inputs and two TextViews by resource ID in a fixed order and
 * stores them in final fields. A binding keeps no other state and stays tied to the one view tree
 * it was built from.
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

public final class ActivityJiaoyiQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText merchantCodeEdit;

  @NonNull
  public final EditText merchantNameEdit;

  @NonNull
  public final EditText zhongduanCodeEdit;

  @NonNull
  public final EditText zhongduanOrderidEdit;

  @NonNull
  public final TextView zhongduanStatusText;

  @NonNull
  public final TextView okText;

  /**
   * Private, so every instance comes from bind, after each view has been found non-null.
   */
  private ActivityJiaoyiQueryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText merchantCodeEdit, @NonNull EditText merchantNameEdit,
      @NonNull EditText zhongduanCodeEdit, @NonNull EditText zhongduanOrderidEdit,
      @NonNull TextView zhongduanStatusText, @NonNull TextView okText) {
    this.rootView = rootView;
    this.merchantCodeEdit = merchantCodeEdit;
    this.merchantNameEdit = merchantNameEdit;
    this.zhongduanCodeEdit = zhongduanCodeEdit;
    this.zhongduanOrderidEdit = zhongduanOrderidEdit;
    this.zhongduanStatusText = zhongduanStatusText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static ActivityJiaoyiQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaoyiQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return the
    // parent instead of the layout root, and bind needs the layout root; parent still supplies
    // layout params. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_jiaoyi_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaoyiQueryBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its binding name goes into the error.
    int id;
    String missingId;
    // Each found view falls through to the next lookup and finally to the return; any break skips
    // to the throw, with missingId naming the view that failed.
    missingId: {
      id = R.id.ed_activity_jiaoyi_query_merchant_code;
      missingId = "edActivityJiaoyiQueryMerchantCode";
      EditText merchantCodeEdit = rootView.findViewById(id);
      if (merchantCodeEdit == null) {
        break missingId;
      }

      id = R.id.ed_activity_jiaoyi_query_merchant_name;
      missingId = "edActivityJiaoyiQueryMerchantName";
      EditText merchantNameEdit = rootView.findViewById(id);
      if (merchantNameEdit == null) {
        break missingId;
      }

      id = R.id.ed_activity_jiaoyi_query_zhongduan_code;
      missingId = "edActivityJiaoyiQueryZhongduanCode";
      EditText zhongduanCodeEdit = rootView.findViewById(id);
      if (zhongduanCodeEdit == null) {
        break missingId;
      }

      id = R.id.ed_activity_jiaoyi_query_zhongduan_orderid;
      missingId = "edActivityJiaoyiQueryZhongduanOrderid";
      EditText zhongduanOrderidEdit = rootView.findViewById(id);
      if (zhongduanOrderidEdit == null) {
        break missingId;
      }

      id = R.id.ed_activity_jiaoyi_query_zhongduan_status;
      missingId = "edActivityJiaoyiQueryZhongduanStatus";
      TextView zhongduanStatusText = rootView.findViewById(id);
      if (zhongduanStatusText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_ok;
      missingId = "tvActivityJiaoyiQueryOk";
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException, but only after all six lookups succeed.
      return new ActivityJiaoyiQueryBinding((LinearLayout) rootView, merchantCodeEdit,
          merchantNameEdit, zhongduanCodeEdit, zhongduanOrderidEdit, zhongduanStatusText, okText);
    }
    // Example: with ed_activity_jiaoyi_query_zhongduan_orderid absent, the message ends in
    // edActivityJiaoyiQueryZhongduanOrderid, and the status and ok views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
