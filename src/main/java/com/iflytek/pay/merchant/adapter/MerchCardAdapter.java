/*
 * Binds merchant card entries to the same card row layout the agent card list uses, one row per
 * Merch. New rows are inflated, and recycled rows are reused through a view holder kept in the
 * view's tag. Each row shows the setcardno value masked to its first six and last four characters
 * and the bankid text as the bank name. It also shows an icon and background chosen by substrings
 * of that text, plus a fixed savings card label. The adapter reads the list reference passed to
 * its constructor on every call.
 */
package com.iflytek.pay.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.models.Merch;

import java.util.List;

public class MerchCardAdapter extends BaseAdapter {

    /**
     * The inflater is built once from the context and reused for every new row.
     */
    private LayoutInflater inflater;
    private Context context;
    private List<Merch> merchants;
    private int cursor;

    public MerchCardAdapter(Context context, List<Merch> merchants) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.merchants = merchants;
    }

    @Override
    public int getCount() {
        return merchants.size();
    }

    @Override
    public Object getItem(int position) {
        return this.merchants.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id names a place in the list rather than a particular
        // merchant.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MerchCardViewHolder holder;
        // With no recycled row, the layout is inflated and its child views are looked up once into
        // a holder stored as the tag. A recycled row returns that holder.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.activity_our_accout_card_listview_item, null);
            holder = new MerchCardViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_activity_our_accout_card_listview_item_flag);
            holder.cardNumber = (TextView) convertView.findViewById(R.id.tv_activity_our_accout_card_listview_item_cardnum);
            holder.cardFlag = (TextView) convertView.findViewById(R.id.tv_card_flag);
            holder.bankName = (TextView) convertView.findViewById(R.id.tv_activity_our_accout_card_listview_item_bankname);
            holder.background = (LinearLayout) convertView.findViewById(R.id.ll_activity_our_account_card_listview_item_bg_card);
            convertView.setTag(holder);
        } else {
            holder = (MerchCardViewHolder) convertView.getTag();
        }
        // Example: a setcardno of "6217001234567895" shows as "621700  ***  ***  *** ***  7895".
        holder.cardNumber.setText(this.merchants.get(position).getSetcardno().toString().substring(0, 6)
                + "  ***  ***  *** ***  "
                + merchants.get(position).getSetcardno().toString().substring(merchants.get(position).getSetcardno().toString().length() - 4, merchants.get(position).getSetcardno().toString().length()));
        // The bankid value is shown as the bank name, and the substring checks below are also made
        // against it.
        holder.bankName.setText(this.merchants.get(position).getBankid().toString());
        // The first of the four substrings found in bankid picks both icon and background, and
        // unmatched text gets the default pair. Every branch sets both views, so recycled rows
        // never keep old images.
        if (merchants.get(position).getBankid().contains("建设银行")){
            holder.icon.setBackgroundResource(R.drawable.icon_jianshe);
            holder.background.setBackgroundResource(R.drawable.icon_bg_jianshe);
        }else if(merchants.get(position).getBankid().contains("农业银行")){
            holder.icon.setBackgroundResource(R.drawable.icon_nongye);
            holder.background.setBackgroundResource(R.drawable.icon_bg_nongye);
        }else if(merchants.get(position).getBankid().contains("招商银行")){
            holder.icon.setBackgroundResource(R.drawable.icon_gongshang);
            holder.background.setBackgroundResource(R.drawable.icon_bg_gongshang);
        }else if(merchants.get(position).getBankid().contains("中国银行")){
            holder.icon.setBackgroundResource(R.drawable.icon_zhongguo);
            holder.background.setBackgroundResource(R.drawable.icon_bg_zhongguo);
        }else {
            holder.icon.setBackgroundResource(R.drawable.icon_card_moren);
            holder.background.setBackgroundResource(R.drawable.icon_bg_moren);
        }
        // Every row gets the savings card label; no field of the Merch entry decides it.
        holder.cardFlag.setText("储蓄卡");

        return convertView;
    }

    /**
     * Holds one row's child views so getView can reach them without searching the view tree again.
     */
    private final class MerchCardViewHolder {
        TextView cardFlag;
        ImageView icon;
        LinearLayout background;
        TextView cardNumber;
        TextView bankName;
    }


}
