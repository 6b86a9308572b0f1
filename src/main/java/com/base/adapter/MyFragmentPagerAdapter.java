/*
 * Serves a list of fragments and matching titles to a ViewPager by position. notifyDataSetChanged
 * records the current page count. The next that many getItemPosition calls then report
 * POSITION_NONE, so the pager drops those pages and builds them again instead of keeping them.
 */
package com.base.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments = new ArrayList();
	private List<String> titles = new ArrayList();

	/**
	 * Counts down by one per getItemPosition call; after a refresh with 3 pages, three calls
	 * return POSITION_NONE and the fourth uses the default.
	 */
	private int staleCount; // 数据源发生变化后，需要重刷的旧页数

	public MyFragmentPagerAdapter(FragmentManager supportFragmentManager) {
		super(supportFragmentManager);

	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int i) {
		return fragments.get(i);
	}

	@Override
	public int getItemPosition(Object object) { // 刷新后对旧页返回POSITION_NONE，使其重建
		if (staleCount > 0) {
			staleCount--;
			return POSITION_NONE;
		} else {
			return super.getItemPosition(object);
		}
	}

	@Nullable@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

	@Override
	public void notifyDataSetChanged() {
		// Set before the superclass call, because that call is what makes the pager query
		// getItemPosition for its pages.
		staleCount = getCount();
		super.notifyDataSetChanged();
	}

	public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}
}
