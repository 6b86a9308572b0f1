/*
 * Binds the activity_transaction layout to four typed TextView references. The inflate overloads
 * create the view tree and pass it to bind, and bind can also take a root that was inflated
 * elsewhere. bind returns a binding only when every required view exists and otherwise throws. The
 * root is cast to LinearLayout.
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

public final class ActivityTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTransaction;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView selectStatus;

  @NonNull
  public final TextView startTime;

  private ActivityTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTransaction, @NonNull TextView endTime, @NonNull TextView selectStatus,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.btnTransaction = btnTransaction;
    this.endTime = endTime;
    this.selectStatus = selectStatus;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root instead of the parent,
    // while the parent still provides layout params; attaching happens below only on request, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in a fixed order, and each one records its name before searching. If end_time
    // were absent, the message would name endTime even though btnTransaction had been found.
    missingId: {
      id = R.id.btn_transaction;
      missingId = "btnTransaction";
      TextView btnTransaction = rootView.findViewById(id);
      if (btnTransaction == null) {
        break missingId;
      }

      id = R.id.end_time;
      missingId = "endTime";
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.select_status;
      missingId = "selectStatus";
      TextView selectStatus = rootView.findViewById(id);
      if (selectStatus == null) {
        break missingId;
      }

      id = R.id.start_time;
      missingId = "startTime";
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityTransactionBinding((LinearLayout) rootView, btnTransaction, endTime,
          selectStatus, startTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
