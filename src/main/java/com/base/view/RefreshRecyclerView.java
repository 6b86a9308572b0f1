/*
 * Wraps a SwipeRefreshLayout around a vertical RecyclerView and routes pull-down and end-of-list
 * events to one OnRefreshListener. setItemLayout must run before setData or addData, since it
 * creates the adapter they use. Pull-down stays disabled until a listener is set.
 */
package com.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.adapter.RefreshViewAdapter;
import com.base.databinding.IncludeRecyclerviewBinding;

import java.util.List;

/**
 * A vertical list with pull-to-refresh: pulling down or setRefreshing(true) asks the listener to refresh, reaching the end
 * asks it for more. Each row is the item layout filled by the ItemConverter.
 */
public class RefreshRecyclerView extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private final IncludeRecyclerviewBinding binding;
    private RefreshViewAdapter adapter;
    private OnRefreshListener listener;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = IncludeRecyclerviewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Pull-down stays disabled until setOnRefreshListener, so the pull callback below never
        // runs without a listener.
        binding.swipeRefreshLayout.setEnabled(false);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // More data is asked for only when scrolling has stopped, the list cannot move
                // further down, and no refresh spinner is showing.
                if (listener != null && newState == RecyclerView.SCROLL_STATE_IDLE
                        && !recyclerView.canScrollVertically(1) && !binding.swipeRefreshLayout.isRefreshing()) {
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setItemLayout(int layoutResId, RefreshViewAdapter.ItemConverter converter) {
        // Each call replaces the previous adapter, so data set earlier does not carry over.
        adapter = new RefreshViewAdapter(layoutResId, null, converter);
        binding.recyclerView.setAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    public void setData(List<?> data) {
        adapter.setNewData((List<Object>) data);
    }

    public void addData(List<?> data) {
        adapter.addData(data);
    }

    public void setRefreshing(boolean refreshing) {
        binding.swipeRefreshLayout.setRefreshing(refreshing);
        // SwipeRefreshLayout does not call its own listener when refreshing is turned on from
        // code, so the refresh is requested here.
        if (refreshing && listener != null) listener.onRefresh();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        binding.swipeRefreshLayout.setEnabled(true);
    }
}
