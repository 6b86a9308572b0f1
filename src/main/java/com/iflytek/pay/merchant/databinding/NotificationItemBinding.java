/*
 * Wraps the notification_item layout, whose root is a RelativeLayout, and exposes its image, two
 * labels and progress bar as final fields. inflate creates the tree and passes it to bind, which
 * resolves the four views in a fixed order and constructs the binding only when all exist.
 * Otherwise it throws a NullPointerException carrying the missing view's binding name.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  private NotificationItemBinding(@NonNull RelativeLayout root, @NonNull ImageView image,
      @NonNull TextView percentText, @NonNull ProgressBar progressBar,
      @NonNull TextView titleText) {
    this.root = root;
    this.image = image;
    this.percentText = percentText;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here. Attaching happens through
    // addView, which needs parent non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Binding name of the view being looked up, reported when it is missing
    String missingId;
    // For instance, with notificationImage and notificationPercent present but
    // notificationProgress absent, missingId holds "notificationProgress" at the break and
    // notificationTitle is skipped.
    missingId: {
      id = R.id.notificationImage;
      missingId = "notificationImage";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notificationPercent;
      missingId = "notificationPercent";
      TextView percentText = rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.notificationProgress;
      missingId = "notificationProgress";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      missingId = "notificationTitle";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast only after all four lookups succeed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException rather than the missing-view message.
      return new NotificationItemBinding((RelativeLayout) rootView, image, percentText,
          progressBar, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
