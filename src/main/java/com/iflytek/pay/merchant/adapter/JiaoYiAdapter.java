/*
 * Shows transaction records in a list view, one row per JiaoYi record. Each row holds a labelled
 * merchant number, the merchant name, the record's tranamount, its trade date and a status label
 * decoded from a four-character code. Rows are recycled through a view holder kept in the view's
 * tag. Each call reads directly from the list reference passed to the constructor.
 */
package com.iflytek.pay.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.models.JiaoYi;

import java.util.List;

public class JiaoYiAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<JiaoYi> records;
    private int cursor;

    public JiaoYiAdapter(Context context, List<JiaoYi> records) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return this.records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, not values taken from the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JiaoYiViewHolder holder;
        // With no recycled row, the layout is inflated and its five text views are looked up once
        // into a holder stored as the tag. A recycled row returns that holder.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.activity_jiaoyi_query_listview_item, null);
            holder = new JiaoYiViewHolder();
            holder.merchantCode = (TextView) convertView.findViewById(R.id.tv_activity_jiaoyi_query_listview_item_merchant_code);
            holder.merchantName = (TextView) convertView.findViewById(R.id.tv_activity_jiaoyi_query_listview_item_merchant_name);
            holder.terminalCode = (TextView) convertView.findViewById(R.id.tv_activity_jiaoyi_query_listview_item_zhongduan_code);
            holder.time = (TextView) convertView.findViewById(R.id.tv_activity_jiaoyi_query_listview_item_time);
            holder.status = (TextView) convertView.findViewById(R.id.tv_activity_jiaoyi_query_listview_item_status);
            convertView.setTag(holder);
        } else {
            holder = (JiaoYiViewHolder) convertView.getTag();
        }
        // The merchant number gets a fixed label prefix.
        holder.merchantCode.setText("商户号:" + this.records.get(position).getSmercno());
        holder.merchantName.setText(this.records.get(position).getMercname());
        // The terminal code field is filled from getTranamount.
        holder.terminalCode.setText(this.records.get(position).getTranamount());
        holder.time.setText(this.records.get(position).getTradsdate());
        String status = this.records.get(position).getStatus();
        // The status is compared exactly, with string equals, against eight codes, each with its
        // own fixed label. Example: "0000" shows the success label and "0002" the insufficient
        // balance label.
        if (status.equals("0000")) {
            holder.status.setText("成功");
        } else if (status.equals("0001")) {
            holder.status.setText("密码错");
        } else if (status.equals("0002")) {
            holder.status.setText("余额不足");
        } else if (status.equals("0004")) {
            holder.status.setText("失败");
        } else if (status.equals("0005")) {
            holder.status.setText("未支付");
        } else if (status.equals("0006")) {
            holder.status.setText("无效商户");
        } else if (status.equals("0007")) {
            holder.status.setText("原交易已冲正");
        } else if (status.equals("0008")) {
            holder.status.setText("原交易已撤销");
        }


        return convertView;
    }

    /**
     * Holds one row's five text views so getView can reach them without searching the view tree
     * again.
     */
    private final class JiaoYiViewHolder {
        TextView merchantCode;
        TextView merchantName;
        TextView terminalCode;
        TextView time;
        TextView status;
    }


}
