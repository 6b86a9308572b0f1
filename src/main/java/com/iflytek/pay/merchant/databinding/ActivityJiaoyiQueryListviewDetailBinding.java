/*
 * Holds typed references to fifteen TextViews of the activity_jiaoyi_query_listview_detail layout.
 * Either inflate overload builds the layout and hands its root to bind. bind finds the views by
 * resource ID in a fixed order and passes them all to the private constructor. The object shares
 * no state beyond these final fields, and a binding belongs to the single view tree it was bound
 * from.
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

public final class ActivityJiaoyiQueryListviewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentIdText;

  @NonNull
  public final TextView agentNameText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView cardIdText;

  @NonNull
  public final TextView manoText;

  @NonNull
  public final TextView mercIdText;

  @NonNull
  public final TextView mercNameText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView thirdMercIdText;

  /**
   * Field names do not always match the ID spelling: tradeDateText comes from the ID ending in
   * tradsdate, and the next two fields come from tradstime and tradtype, so search the layout by
   * ID, not by field name.
   */
  @NonNull
  public final TextView tradeDateText;

  @NonNull
  public final TextView tradeTimeText;

  @NonNull
  public final TextView tradeTypeText;

  @NonNull
  public final TextView tranAmountText;

  @NonNull
  public final TextView upTermNoText;

  /**
   * Private; bind is the only caller. Its argument order must match bind's final call exactly: all
   * fifteen view parameters share the TextView type, so a swap would still compile.
   */
  private ActivityJiaoyiQueryListviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agentIdText, @NonNull TextView agentNameText,
      @NonNull TextView bankNameText, @NonNull TextView cardIdText, @NonNull TextView manoText,
      @NonNull TextView mercIdText, @NonNull TextView mercNameText, @NonNull TextView orderIdText,
      @NonNull TextView statusText, @NonNull TextView thirdMercIdText,
      @NonNull TextView tradeDateText, @NonNull TextView tradeTimeText,
      @NonNull TextView tradeTypeText, @NonNull TextView tranAmountText,
      @NonNull TextView upTermNoText) {
    this.rootView = rootView;
    this.agentIdText = agentIdText;
    this.agentNameText = agentNameText;
    this.bankNameText = bankNameText;
    this.cardIdText = cardIdText;
    this.manoText = manoText;
    this.mercIdText = mercIdText;
    this.mercNameText = mercNameText;
    this.orderIdText = orderIdText;
    this.statusText = statusText;
    this.thirdMercIdText = thirdMercIdText;
    this.tradeDateText = tradeDateText;
    this.tradeTimeText = tradeTimeText;
    this.tradeTypeText = tradeTypeText;
    this.tranAmountText = tranAmountText;
    this.upTermNoText = upTermNoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the inflated root when the
    // binding is built through inflate.
    return rootView;
  }

  @NonNull
  public static ActivityJiaoyiQueryListviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaoyiQueryListviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects. When attachToParent is true, the view is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_jiaoyi_query_listview_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaoyiQueryListviewDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its binding name goes into the error.
    int id;
    String missingId;
    // Lookups run in the same order as the fields; the first miss breaks out of this block with
    // missingId set for that view, and later views are not looked up.
    missingId: {
      id = R.id.tv_activity_jiaoyi_query_listview_detail_agentid;
      // Each missingId is the ID with underscores removed and every following part capitalised;
      // for example, tv_activity_jiaoyi_query_listview_detail_agentid becomes
      // tvActivityJiaoyiQueryListviewDetailAgentid.
      missingId = "tvActivityJiaoyiQueryListviewDetailAgentid";
      TextView agentIdText = rootView.findViewById(id);
      if (agentIdText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_detail_agentname;
      missingId = "tvActivityJiaoyiQueryListviewDetailAgentname";
      TextView agentNameText = rootView.findViewById(id);
      if (agentNameText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_detail_bankname;
      missingId = "tvActivityJiaoyiQueryListviewDetailBankname";
      TextView bankNameText = rootView.findViewById(id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_detail_cardid;
      missingId = "tvActivityJiaoyiQueryListviewDetailCardid";
      TextView cardIdText = rootView.findViewById(id);
      if (cardIdText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_detail_mano;
      missingId = "tvActivityJiaoyiQueryListviewDetailMano";
      TextView manoText = rootView.findViewById(id);
      if (manoText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_detail_mercid;
      missingId = "tvActivityJiaoyiQueryListviewDetailMercid";
      TextView mercIdText = rootView.findViewById(id);
      if (mercIdText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_detail_mercname;
      missingId = "tvActivityJiaoyiQueryListviewDetailMercname";
      TextView mercNameText = rootView.findViewById(id);
      if (mercNameText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_detail_orderid;
      missingId = "tvActivityJiaoyiQueryListviewDetailOrderid";
      TextView orderIdText = rootView.findViewById(id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_detail_status;
      missingId = "tvActivityJiaoyiQueryListviewDetailStatus";
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_detail_thirdmercid;
      missingId = "tvActivityJiaoyiQueryListviewDetailThirdmercid";
      TextView thirdMercIdText = rootView.findViewById(id);
      if (thirdMercIdText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_detail_tradsdate;
      missingId = "tvActivityJiaoyiQueryListviewDetailTradsdate";
      TextView tradeDateText = rootView.findViewById(id);
      if (tradeDateText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_detail_tradstime;
      missingId = "tvActivityJiaoyiQueryListviewDetailTradstime";
      TextView tradeTimeText = rootView.findViewById(id);
      if (tradeTimeText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_detail_tradtype;
      missingId = "tvActivityJiaoyiQueryListviewDetailTradtype";
      TextView tradeTypeText = rootView.findViewById(id);
      if (tradeTypeText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_detail_tranamount;
      missingId = "tvActivityJiaoyiQueryListviewDetailTranamount";
      TextView tranAmountText = rootView.findViewById(id);
      if (tranAmountText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_detail_uptermno;
      missingId = "tvActivityJiaoyiQueryListviewDetailUptermno";
      TextView upTermNoText = rootView.findViewById(id);
      if (upTermNoText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type fails with
      // ClassCastException, but only after all fifteen lookups succeed.
      return new ActivityJiaoyiQueryListviewDetailBinding((LinearLayout) rootView, agentIdText,
          agentNameText, bankNameText, cardIdText, manoText, mercIdText, mercNameText, orderIdText,
          statusText, thirdMercIdText, tradeDateText, tradeTimeText, tradeTypeText, tranAmountText,
          upTermNoText);
    }
    // Example: if only the tradstime view is missing, the first eleven lookups succeed and
    // tradeTimeText is null. The message then ends in
    // tvActivityJiaoyiQueryListviewDetailTradstime, and the last three views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
