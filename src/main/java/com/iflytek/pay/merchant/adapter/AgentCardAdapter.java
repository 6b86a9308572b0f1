/*
 * Binds a list of agent bank cards to the rows of a list view, one row per card. New rows are
 * inflated, and recycled rows are reused through a view holder kept in the view's tag. For each
 * card it masks the card number to its first six and last four characters. It also picks an icon
 * and card background by matching substrings of the bank name, and labels the card type from its
 * flag. The adapter keeps the list reference it was given and reads it on every call, so changes
 * to that list appear when the list view next redraws.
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
import com.iflytek.pay.merchant.models.AgentCard;

import java.util.List;

public class AgentCardAdapter extends BaseAdapter {

    /**
     * The inflater is built once from the context and reused for every new row.
     */
    private LayoutInflater inflater;
    private Context context;
    private List<AgentCard> cards;
    private int cursor;

    public AgentCardAdapter(Context context, List<AgentCard> cards) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return this.cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id names a place in the list rather than a particular
        // card.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AgentCardViewHolder holder;
        // With no recycled row, the layout is inflated and its child views are looked up once into
        // a holder stored as the tag. A recycled row returns that holder, so getView avoids
        // repeated findViewById calls.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.activity_our_accout_card_listview_item, null);
            holder = new AgentCardViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_activity_our_accout_card_listview_item_flag);
            holder.cardNumber = (TextView) convertView.findViewById(R.id.tv_activity_our_accout_card_listview_item_cardnum);
            holder.cardFlag = (TextView) convertView.findViewById(R.id.tv_card_flag);
            holder.bankName = (TextView) convertView.findViewById(R.id.tv_activity_our_accout_card_listview_item_bankname);
            holder.background = (LinearLayout) convertView.findViewById(R.id.ll_activity_our_account_card_listview_item_bg_card);
            convertView.setTag(holder);
        } else {
            holder = (AgentCardViewHolder) convertView.getTag();
        }
        // A null or empty card number clears the number text, so a recycled row does not keep
        // the text it showed before.
        if (cards.get(position).getCardnum() != null && !"".equals(cards.get(position).getCardnum())){
            // Example: "6222021234567890" shows as "622202  ***  ***  *** ***  7890". Everything
            // between the first six and last four characters is replaced by the fixed mask.
            holder.cardNumber.setText(this.cards.get(position).getCardnum().toString().substring(0, 6)
                    + "  ***  ***  *** ***  "
                    + cards.get(position).getCardnum().toString().substring(cards.get(position).getCardnum().toString().length() - 4, cards.get(position).getCardnum().toString().length()));
        } else {
            holder.cardNumber.setText("");
        }
        holder.bankName.setText(this.cards.get(position).getBankname().toString());
        // The bank name is checked against four substrings in this order, and the first match
        // picks both the icon and the background; a name matching none gets the default pair.
        // Every branch sets both views, so a recycled row never keeps another card's images.
        if (cards.get(position).getBankname().contains("建设银行")){
            holder.icon.setBackgroundResource(R.drawable.icon_jianshe);
            holder.background.setBackgroundResource(R.drawable.icon_bg_jianshe);
        }else if(cards.get(position).getBankname().contains("农业银行")){
            holder.icon.setBackgroundResource(R.drawable.icon_nongye);
            holder.background.setBackgroundResource(R.drawable.icon_bg_nongye);
        }else if(cards.get(position).getBankname().contains("招商银行")){
            holder.icon.setBackgroundResource(R.drawable.icon_gongshang);
            holder.background.setBackgroundResource(R.drawable.icon_bg_gongshang);
        }else if(cards.get(position).getBankname().contains("中国银行")){
            holder.icon.setBackgroundResource(R.drawable.icon_zhongguo);
            holder.background.setBackgroundResource(R.drawable.icon_bg_zhongguo);
        }else {
            holder.icon.setBackgroundResource(R.drawable.icon_card_moren);
            holder.background.setBackgroundResource(R.drawable.icon_bg_moren);
        }
        // Only the exact flag "02" gets the credit card label; any other value gets the savings
        // card label.
        if (cards.get(position).getCardflg().equals("02")) {
            holder.cardFlag.setText("信用卡");
        }else{
            holder.cardFlag.setText("储蓄卡");
        }
        return convertView;
    }

    /**
     * Holds one row's child views so getView can reach them without searching the view tree again.
     */
    private final class AgentCardViewHolder {
        TextView cardFlag;
        ImageView icon;
        LinearLayout background;
        TextView cardNumber;
        TextView bankName;
    }


}
