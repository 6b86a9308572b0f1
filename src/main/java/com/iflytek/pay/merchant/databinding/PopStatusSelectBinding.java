/*
 * Binds the five TextViews of the pop_status_select layout, under a LinearLayout root, to final
 * fields option0 through option4, which match the IDs type0 through type4 by index. inflate builds
 * the tree and hands it to bind, which resolves the five IDs in ascending order and builds the
 * binding only when all are found. Otherwise it throws a NullPointerException that names the first
 * missing ID.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class PopStatusSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView option0;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView option4;

  private PopStatusSelectBinding(@NonNull LinearLayout root, @NonNull TextView option0,
      @NonNull TextView option1, @NonNull TextView option2, @NonNull TextView option3,
      @NonNull TextView option4) {
    this.root = root;
    this.option0 = option0;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopStatusSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStatusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params. When attachToParent is true, addView
    // attaches the root and needs parent non-null.
    View root = inflater.inflate(R.layout.pop_status_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStatusSelectBinding bind(@NonNull View rootView) {
    int id;
    // Binding name of the view being looked up, reported when it is missing
    String missingId;
    // Example: if type0 through type2 resolve but type3 is absent, missingId is "type3" at the
    // break and type4 is never looked up.
    missingId: {
      id = R.id.type0;
      missingId = "type0";
      TextView option0 = rootView.findViewById(id);
      if (option0 == null) {
        break missingId;
      }

      id = R.id.type1;
      missingId = "type1";
      TextView option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.type2;
      missingId = "type2";
      TextView option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.type3;
      missingId = "type3";
      TextView option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.type4;
      missingId = "type4";
      TextView option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new PopStatusSelectBinding((LinearLayout) rootView, option0, option1, option2, option3,
          option4);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
