/*
 * Binds the include_header layout. Its RelativeLayout root holds a nested RelativeLayout, an
 * ImageView, four TextViews and a plain View, and all seven are exposed as final fields. inflate
 * builds the tree and hands it to bind, which resolves every child in field-name order or throws
 * with the name of the first one missing. The root and layoutIncludeHeader are separate fields, so
 * callers reach the root only through getRoot.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class IncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackIcludeHeader;

  @NonNull
  public final RelativeLayout layoutIncludeHeader;

  @NonNull
  public final TextView tvLeftIncludeHeader;

  @NonNull
  public final TextView tvRight2IncludeHeader;

  @NonNull
  public final TextView tvRightIncludeHeader;

  @NonNull
  public final TextView tvTitleIncludeHeader;

  /**
   * Typed as plain View, so any view class with R.id.view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private IncludeHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBackIcludeHeader,
      @NonNull RelativeLayout layoutIncludeHeader, @NonNull TextView tvLeftIncludeHeader,
      @NonNull TextView tvRight2IncludeHeader, @NonNull TextView tvRightIncludeHeader,
      @NonNull TextView tvTitleIncludeHeader, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgBackIcludeHeader = imgBackIcludeHeader;
    this.layoutIncludeHeader = layoutIncludeHeader;
    this.tvLeftIncludeHeader = tvLeftIncludeHeader;
    this.tvRight2IncludeHeader = tvRight2IncludeHeader;
    this.tvRightIncludeHeader = tvRightIncludeHeader;
    this.tvTitleIncludeHeader = tvTitleIncludeHeader;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the header root is detached and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent only supplies layout params, and
    // attachment follows below.
    View root = inflater.inflate(R.layout.include_header, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the error.
    String missingId;
    missingId: {
      missingId = "imgBackIcludeHeader";
      // Order is alphabetical by field name, so tvRight2IncludeHeader is checked before
      // tvRightIncludeHeader, and with both absent the error names tvRight2IncludeHeader.
      ImageView imgBackIcludeHeader = rootView.findViewById(R.id.img_back_iclude_header);
      if (imgBackIcludeHeader == null) {
        break missingId;
      }

      missingId = "layoutIncludeHeader";
      RelativeLayout layoutIncludeHeader = rootView.findViewById(R.id.layout_include_header);
      if (layoutIncludeHeader == null) {
        break missingId;
      }

      missingId = "tvLeftIncludeHeader";
      TextView tvLeftIncludeHeader = rootView.findViewById(R.id.tv_left_include_header);
      if (tvLeftIncludeHeader == null) {
        break missingId;
      }

      missingId = "tvRight2IncludeHeader";
      TextView tvRight2IncludeHeader = rootView.findViewById(R.id.tv_right2_include_header);
      if (tvRight2IncludeHeader == null) {
        break missingId;
      }

      missingId = "tvRightIncludeHeader";
      TextView tvRightIncludeHeader = rootView.findViewById(R.id.tv_right_include_header);
      if (tvRightIncludeHeader == null) {
        break missingId;
      }

      missingId = "tvTitleIncludeHeader";
      TextView tvTitleIncludeHeader = rootView.findViewById(R.id.tv_title_include_header);
      if (tvTitleIncludeHeader == null) {
        break missingId;
      }

      missingId = "viewLine";
      // Last check: reaching it means the six earlier ids were all found.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException after all
      // lookups succeed.
      return new IncludeHeaderBinding((RelativeLayout) rootView, imgBackIcludeHeader,
          layoutIncludeHeader, tvLeftIncludeHeader, tvRight2IncludeHeader, tvRightIncludeHeader,
          tvTitleIncludeHeader, viewLine);
    }
    // Message names the field, for example "imgBackIcludeHeader" when R.id.img_back_iclude_header
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
