/*
 * Holds typed references to five TextViews of the activity_llcard_rule_peizhi layout. The inflate
 * overloads build the layout and pass its root to bind. bind looks up each view by resource ID in
 * order and stores it in a final field.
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

public final class ActivityLlcardRulePeizhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as TextView although the ID starts with ed_. If the layout uses an EditText there, it is
   * reached through its TextView supertype, and EditText-only methods need a cast.
   */
  @NonNull
  public final TextView creditRateText;

  @NonNull
  public final TextView debitRateText;

  @NonNull
  public final TextView servDayText;

  @NonNull
  public final TextView acSeramlText;

  @NonNull
  public final TextView submitText;

  /**
   * Private; instances come only from bind, once every view is non-null.
   */
  private ActivityLlcardRulePeizhiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creditRateText, @NonNull TextView debitRateText,
      @NonNull TextView servDayText, @NonNull TextView acSeramlText,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.creditRateText = creditRateText;
    this.debitRateText = debitRateText;
    this.servDayText = servDayText;
    this.acSeramlText = acSeramlText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLlcardRulePeizhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLlcardRulePeizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root. A true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_llcard_rule_peizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLlcardRulePeizhiBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its binding name goes into the error.
    int id;
    String missingId;
    // Lookup order is the three ed_ views, then acseraml, then sumbit; the first null one breaks
    // out with missingId set.
    missingId: {
      id = R.id.ed_activity_llcard_rule_peizhi_creditrated;
      missingId = "edActivityLlcardRulePeizhiCreditrated";
      TextView creditRateText = rootView.findViewById(id);
      if (creditRateText == null) {
        break missingId;
      }

      id = R.id.ed_activity_llcard_rule_peizhi_debitrated;
      missingId = "edActivityLlcardRulePeizhiDebitrated";
      TextView debitRateText = rootView.findViewById(id);
      if (debitRateText == null) {
        break missingId;
      }

      id = R.id.ed_activity_llcard_rule_peizhi_servday;
      missingId = "edActivityLlcardRulePeizhiServday";
      TextView servDayText = rootView.findViewById(id);
      if (servDayText == null) {
        break missingId;
      }

      id = R.id.tv_activity_llcard_rule_peizhi_acseraml;
      missingId = "tvActivityLlcardRulePeizhiAcseraml";
      TextView acSeramlText = rootView.findViewById(id);
      if (acSeramlText == null) {
        break missingId;
      }

      id = R.id.tv_activity_llcard_rule_peizhi_sumbit;
      missingId = "tvActivityLlcardRulePeizhiSumbit";
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise a ClassCastException follows the five
      // successful lookups.
      return new ActivityLlcardRulePeizhiBinding((LinearLayout) rootView, creditRateText,
          debitRateText, servDayText, acSeramlText, submitText);
    }
    // Example: with tv_activity_llcard_rule_peizhi_sumbit absent, four lookups succeed and the
    // message ends in tvActivityLlcardRulePeizhiSumbit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
