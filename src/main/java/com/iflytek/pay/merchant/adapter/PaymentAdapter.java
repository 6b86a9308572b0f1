/*
 * Shows payment records in a list view, one row per Payment, with its payserial, paytime and
 * payamount values as text. New rows are inflated, and recycled rows are reused through a view
 * holder kept in the view's tag. Each call reads directly from the list reference passed to the
 * constructor.
 */
package com.iflytek.pay.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.models.Payment;

import java.util.List;

public class PaymentAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<Payment> payments;
    private int cursor;

    public PaymentAdapter(Context context, List<Payment> payments) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.payments = payments;
    }

    @Override
    public int getCount() {
        return payments.size();
    }

    @Override
    public Object getItem(int position) {
        return this.payments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, not values taken from the payment.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PaymentViewHolder holder;
        // With no recycled row, the layout is inflated and its three text views are looked up once
        // into a holder stored as the tag. A recycled row returns that holder, so getView avoids
        // repeated findViewById calls.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.activity_payment_listview_item, null);
            holder = new PaymentViewHolder();
            holder.serialNo = (TextView) convertView.findViewById(R.id.tv_activity_rece_info_query_listview_item_serialno);
            holder.amount = (TextView) convertView.findViewById(R.id.tv_activity_rece_info_query_listview_item_setamount);
            holder.recordDate = (TextView) convertView.findViewById(R.id.tv_activity_rece_info_query_listview_item_recorddate);
            convertView.setTag(holder);
        } else {
            holder = (PaymentViewHolder) convertView.getTag();
        }
        // Each value passes through toString before display; paytime fills the record date field
        // and payamount the amount field.
        holder.serialNo.setText(this.payments.get(position).getPayserial().toString());
        holder.recordDate.setText(this.payments.get(position).getPaytime().toString());
        holder.amount.setText(this.payments.get(position).getPayamount().toString());

        return convertView;
    }

    /**
     * Holds one row's three text views so getView can reach them without searching the view tree
     * again.
     */
    private final class PaymentViewHolder {
        TextView serialNo;
        TextView amount;
        TextView recordDate;


    }


}
