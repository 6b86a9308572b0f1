/*
 * Keeps a list of Bluetooth devices for a list view, one row per device, with a check box showing
 * the device name and whether it is selected. Devices enter through addOrUpdateItem, which matches
 * on address so each address has one entry. selectItem marks at most one device as selected and
 * redraws the list. getSelectedIndex reports the first selected position, or -1 when none is
 * selected.
 */
package com.iflytek.pay.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.models.BluetoothItem;

import java.util.ArrayList;

public class BluetoothListAdapter extends BaseAdapter {

    class BluetoothItemViewHolder {
        public BluetoothItemViewHolder(CheckBox checkBox, TextView nameView) {
            this.checkBox = checkBox;
            // The check box takes neither clicks nor focus, so taps go to the list row; its
            // checked state comes only from the item's selection flag.
            this.checkBox.setClickable(false);
            this.checkBox.setFocusable(false);
            this.nameView = nameView;
        }

        protected CheckBox checkBox;
        protected TextView nameView;
    }

    private Context context;
    private ArrayList<BluetoothItem> items;

    public BluetoothListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<BluetoothItem>();
    }

    /**
     * Empties the list without calling notifyDataSetChanged.
     */
    public void clear() {
        this.items.clear();
    }

    public int getSelectedIndex() {
        // Stays -1 when the list is empty or no item is selected; otherwise the loop stops at the
        // first selected item.
        int index = -1;
        int count = this.items.size();

        for (int i = 0; i < count; i++) {
            BluetoothItem item = this.items.get(i);
            if (item.isSelected()) {
                index = i;
                break;
            }
        }
        return index;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        BluetoothItem item = this.items.get(position);
        BluetoothItemViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bluetoothlist_item, null);
            holder = new BluetoothItemViewHolder(
                    (CheckBox) convertView.findViewById(R.id.checkBox),
                    (TextView) convertView.findViewById(R.id.name));
            convertView.setTag(holder);
        } else {
            holder = (BluetoothItemViewHolder) convertView.getTag();
        }

        holder.checkBox.setChecked(item.isSelected());
        // The device name is shown as the check box's own text.
        holder.checkBox.setText(item.getName());

        return convertView;
    }

    public void addOrUpdateItem(BluetoothItem newItem) {
        for (BluetoothItem item : items) {
            // A known address keeps its existing entry, and only a non-empty new name replaces the
            // stored one, so an update with an empty name leaves the known name in place. Neither
            // path calls notifyDataSetChanged.
            if (item.getAddress().equals(newItem.getAddress())) {
                if (newItem.getName().length() > 0) {
                    item.setName(newItem.getName());
                }
                return;
            }
        }

        this.items.add(newItem);
    }

    public void selectItem(int index) {
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            BluetoothItem item = this.items.get(i);

            // Example with three items and index 1: items 0 and 2 are cleared and item 1 is
            // selected. An index outside 0 to size-1 clears every item.
            if (index == i) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }

        notifyDataSetChanged();
    }
}
