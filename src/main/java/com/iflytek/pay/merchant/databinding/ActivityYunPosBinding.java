/*
 * Wraps the views of the activity_yun_pos layout in typed public fields so callers avoid repeated
 * lookups. Either inflate overload builds the layout and hands its root to bind. bind finds all
 * twelve child views by id and throws a NullPointerException naming the first one that is absent.
 * Otherwise it passes them with the root to the private constructor. getRoot returns that root,
 * which bind casts to LinearLayout.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityYunPosBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ReadCard;

  /**
   * btnLeft, leftIcon, llRoot and titleName use the same four ids and view types that
   * CommonTitleBinding binds.
   */
  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final TextView connect;

  @NonNull
  public final EditText index;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView loadMainKey;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvBindDevice;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ActivityYunPosBinding(@NonNull LinearLayout rootView, @NonNull TextView ReadCard,
      @NonNull LinearLayout btnLeft, @NonNull TextView connect, @NonNull EditText index,
      @NonNull ImageView leftIcon, @NonNull ListView listview, @NonNull RelativeLayout llRoot,
      @NonNull TextView loadMainKey, @NonNull TextView name, @NonNull TextView search,
      @NonNull TextView titleName, @NonNull TextView tvBindDevice) {
    this.rootView = rootView;
    this.ReadCard = ReadCard;
    this.btnLeft = btnLeft;
    this.connect = connect;
    this.index = index;
    this.leftIcon = leftIcon;
    this.listview = listview;
    this.llRoot = llRoot;
    this.loadMainKey = loadMainKey;
    this.name = name;
    this.search = search;
    this.titleName = titleName;
    this.tvBindDevice = tvBindDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYunPosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYunPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment explicit; the parent, when
    // given, still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_yun_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when an id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityYunPosBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    // The labelled block lets each failed lookup jump straight to the throw after the block; the
    // return inside is reached only when all twelve lookups succeed.
    missingId: {
      missingId = "ReadCard";
      TextView ReadCard = (TextView) rootView.findViewById(R.id.ReadCard);
      if (ReadCard == null) {
        break missingId;
      }

      missingId = "btnLeft";
      LinearLayout btnLeft = (LinearLayout) rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      missingId = "connect";
      TextView connect = (TextView) rootView.findViewById(R.id.connect);
      if (connect == null) {
        break missingId;
      }

      missingId = "index";
      EditText index = (EditText) rootView.findViewById(R.id.index);
      if (index == null) {
        break missingId;
      }

      missingId = "leftIcon";
      ImageView leftIcon = (ImageView) rootView.findViewById(R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      missingId = "listview";
      ListView listview = (ListView) rootView.findViewById(R.id.listview);
      if (listview == null) {
        break missingId;
      }

      missingId = "llRoot";
      RelativeLayout llRoot = (RelativeLayout) rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "loadMainKey";
      TextView loadMainKey = (TextView) rootView.findViewById(R.id.load_main_key);
      if (loadMainKey == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "search";
      TextView search = (TextView) rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      missingId = "titleName";
      TextView titleName = (TextView) rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      missingId = "tvBindDevice";
      TextView tvBindDevice = (TextView) rootView.findViewById(R.id.tv_bindDevice);
      if (tvBindDevice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityYunPosBinding((LinearLayout) rootView, ReadCard, btnLeft, connect, index,
          leftIcon, listview, llRoot, loadMainKey, name, search, titleName, tvBindDevice);
    }
    // Example: if the layout has ReadCard and btn_left but no connect, the message is "Missing
    // required view with ID: connect".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
