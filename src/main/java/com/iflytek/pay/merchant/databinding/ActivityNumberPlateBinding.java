/*
 * Binds the nine child views of the activity_number_plate layout to final fields. The views are a
 * back button with its icon, a send button, a text input, a second image, two merchant text views,
 * a title and a RelativeLayout container. inflate builds the hierarchy and passes it to bind,
 * which resolves each view in declaration order. bind throws a NullPointerException naming the
 * first one absent, so a returned binding never holds a null field. The root must be a
 * LinearLayout.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

/** ViewBinding implementation for activity_number_plate.xml. */
public final class ActivityNumberPlateBinding implements ViewBinding {
  /**
   * This is the view that bind received, returned unchanged by getRoot.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout btnLeft;

  @NonNull public final TextView btnSend;

  @NonNull public final EditText edMasn;

  @NonNull public final ImageView goSao;

  @NonNull public final ImageView leftIcon;

  @NonNull public final RelativeLayout llRoot;

  @NonNull public final TextView mercId;

  @NonNull public final TextView mercName;

  @NonNull public final TextView titleName;

  /**
   * Reached only from bind once all nine lookups succeed.
   */
  private ActivityNumberPlateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLeft, @NonNull TextView btnSend, @NonNull EditText edMasn,
      @NonNull ImageView goSao, @NonNull ImageView leftIcon, @NonNull RelativeLayout llRoot,
      @NonNull TextView mercId, @NonNull TextView mercName, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnSend = btnSend;
    this.edMasn = edMasn;
    this.goSao = goSao;
    this.leftIcon = leftIcon;
    this.llRoot = llRoot;
    this.mercId = mercId;
    this.mercName = mercName;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller must attach the root.
   */
  @NonNull
  public static ActivityNumberPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's own root while a non-null
    // parent still supplies layout parameters. Attaching is done by addView next, and that step
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_number_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id and calls findViewById, which checks the root and its descendants. A null
   * result stores the field name and breaks out of the labeled block, so the constructor is
   * skipped and the throw below runs.
   */
  @NonNull
  public static ActivityNumberPlateBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Checks run top to bottom. For example, if edMasn and mercName are both absent, the
      // exception names edMasn and mercName is never looked up.
      id = R.id.btn_left;
      LinearLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        missingId = "btnLeft";
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        missingId = "btnSend";
        break missingId;
      }

      id = R.id.ed_masn;
      EditText edMasn = rootView.findViewById(id);
      if (edMasn == null) {
        missingId = "edMasn";
        break missingId;
      }

      id = R.id.go_sao;
      ImageView goSao = rootView.findViewById(id);
      if (goSao == null) {
        missingId = "goSao";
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

      id = R.id.mercId;
      TextView mercId = rootView.findViewById(id);
      if (mercId == null) {
        missingId = "mercId";
        break missingId;
      }

      id = R.id.mercName;
      TextView mercName = rootView.findViewById(id);
      if (mercName == null) {
        missingId = "mercName";
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        missingId = "titleName";
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all
      // children were found.
      return new ActivityNumberPlateBinding((LinearLayout) rootView, btnLeft, btnSend, edMasn,
          goSao, leftIcon, llRoot, mercId, mercName, titleName);
    }
    // Reached only by a break, so missingId holds a field name such as "goSao".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
