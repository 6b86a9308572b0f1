/*
 * Binds each list row for a BaseQuickAdapter by forwarding it to an ItemConverter with the layout
 * id the adapter was built with. One converter, such as an activity, can therefore fill rows of
 * several layouts and tell them apart.
 */
package com.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RefreshViewAdapter extends  BaseQuickAdapter<Object, BaseViewHolder> {

    private int layoutId;

    public RefreshViewAdapter(int layoutResId, List<Object> data, RefreshViewAdapter.ItemConverter converter) {
        super(layoutResId, data);
        this.layoutId = layoutResId;
        this.converter = converter;
    }


    private RefreshViewAdapter.ItemConverter converter;

    public interface ItemConverter{
        public void convert2( int layoutId, BaseViewHolder holder, Object item);

    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        converter.convert2(layoutId,holder,item);
    }
}
