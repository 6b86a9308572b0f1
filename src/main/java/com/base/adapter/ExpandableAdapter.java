/*
 * Feeds grouped data to an expandable list: groups holds one object per header, and children
 * holds, at the same index, the items under that header. Counts and item lookups read these two
 * lists directly. Every row view is built by the ExpandableViewFactory, which must be set through
 * setViewFactory before the list first draws. Ids are the positions themselves.
 */
package com.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可折叠的adapter，一般用在分组展示数据
 */
public class ExpandableAdapter extends BaseExpandableListAdapter {

	/**
	 * Implemented by the caller to build rows; it receives the whole data list rather than one
	 * item, so it indexes the list itself with the given positions.
	 */
	public interface ExpandableViewFactory {

		View createGroupView(List<Object> list_parent, int groupPosition, boolean isExpanded, View convertView,
				ViewGroup parent);

		View createChildView(List<List<Object>> list_parent, int groupPosition, int childPosition, boolean isLastChild,
				View convertView, ViewGroup parent);
	}

	private List<Object> groups = new ArrayList<Object>();
	/**
	 * Needs one entry per group, in the same order as groups, or getChildrenCount and getChild
	 * fail at the unmatched index.
	 */
	private List<List<Object>> children = new ArrayList<List<Object>>();

	private ExpandableViewFactory viewFactory;



	public ExpandableAdapter(List<Object> groups, List<List<Object>> children) {
		this.groups = groups;
		this.children = children;

	}

	public ExpandableViewFactory getViewFactory() {
		return viewFactory;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Only the child position is used, so the first child of every group has id 0.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

		return viewFactory.createChildView(children, groupPosition, childPosition, isLastChild, convertView, parent);

	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return children.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

		return viewFactory.createGroupView(groups, groupPosition, isExpanded, convertView, parent);

	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public void setViewFactory(ExpandableViewFactory viewFactory) {
		this.viewFactory = viewFactory;
	}

}
