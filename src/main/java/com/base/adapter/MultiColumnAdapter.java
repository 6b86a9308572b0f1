/*
 * Shows a flat item list as rows of columns items in a list view, with each adapter position being
 * one row. The RowViewFactory gets the whole list and the row index, so it must pick items
 * starting at rowPosition * columns itself. Items can be appended one at a time or replaced
 * wholesale, and each change triggers a refresh.
 */
package com.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用的多列布局adapter
 */
public class MultiColumnAdapter extends BaseAdapter {

	public interface RowViewFactory {
		public View createRowView(List<Object> items, int rowPosition, View convertView, ViewGroup parent);
	}

	private List<Object> items;
	private int columns = 1;
	private RowViewFactory viewFactory;

	public MultiColumnAdapter(List<Object> items) {
		this.items = items;
	}

	public void addItem(Object object) {
		items.add(object);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// For example, 7 items in 3 columns give (7 + 2) / 3 = 3 rows, the last holding one item.
		return (items.size() + columns - 1) / columns; // 向上取整，不足一行的剩余项也占一行。
	}

	@Override
	public Object getItem(int position) {
		// Returns the row's first item; for example, row 2 with 3 columns gives item 6.
		return items.get(position * columns);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return viewFactory.createRowView(items, position, convertView, parent);
	}

	public RowViewFactory getViewFactory() {
		return viewFactory;
	}

	public MultiColumnAdapter(List<Object> items, int columns) {
		this.items = items;
		this.columns = columns;
	}

	public void setViewFactory(RowViewFactory viewFactory) {
		this.viewFactory = viewFactory;
	}

	public void setItems(List<Object> items) {
		this.items = items;
		notifyDataSetChanged();
	}
}
