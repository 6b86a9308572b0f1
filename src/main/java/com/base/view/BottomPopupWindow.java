/*
 * A full-width popup listing ListViewItems at the bottom of the activity's window. The constructor
 * builds the list and stores a tapped row's text in the inherited selectedValue. CommonPopupWindow
 * reports that value to the listener on dismiss, and show clears it before opening.
 */
package com.base.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.base.databinding.ItemListviewCommonPopupWindowBinding;
import com.base.databinding.PopupCommonBottomBinding;
import com.base.model.ListViewItem;

import java.util.List;

/**
 * A list of ListViewItems that slides up from the bottom of the screen.
 */
public class BottomPopupWindow extends CommonPopupWindow {

    public BottomPopupWindow(Activity activity, List<Object> items) {
        super(activity);
        PopupCommonBottomBinding binding = PopupCommonBottomBinding.inflate(activity.getLayoutInflater());
        // Layout resource 0 is never inflated, because getView builds every row itself.
        binding.listView.setAdapter(new ArrayAdapter<Object>(activity, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ItemListviewCommonPopupWindowBinding row = convertView == null
                        ? ItemListviewCommonPopupWindowBinding.inflate(activity.getLayoutInflater(), parent, false)
                        : ItemListviewCommonPopupWindowBinding.bind(convertView);
                // Each row's text is parsed as HTML so font markup shows styled; every item must
                // be a ListViewItem.
                row.text.setText(Html.fromHtml(((ListViewItem) getItem(position)).getText()));
                return row.getRoot();
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The raw text is kept, markup included, and a tap does not close the popup.
                selectedValue = ((ListViewItem) items.get(position)).getText();
                if (listener != null) listener.onItemSelected(position);
            }
        });
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background together with outside-touchable lets a touch outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void show() {
        // This way a dismiss with no tap reports null.
        selectedValue = null;
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
