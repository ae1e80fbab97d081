/*
 * Refresh layout that wraps one RecyclerView created in code, with a vertical LinearLayoutManager
 * by default. setPullRefreshListener turns the library's refresh and load-more callbacks into the
 * handler's two methods. Before each call it updates mCurPager, which is public so the handler can
 * read the page to fetch. When a request ends, refreshComplete, loadMoreComplete or loadMoreEnd
 * stops the matching indicator.
 */
package com.teldalio.warehouse.ui.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A list with pull-to-refresh and load-more. mCurPager is the page to request: a refresh sets it
 * to 0 and a load-more adds one before the handler runs.
 */
public class PulltoRefreshRecyclerView extends SmartRefreshLayout {
    /**
     * Starts at 0 and is changed only by the listener. For example, a refresh sets it to 0, and
     * two load-mores after that make it 2.
     */
    public int mCurPager;
    private final RecyclerView recyclerView;

    public interface RecyPtrHandler {
        void onRefresh();

        void onLoadMore();
    }

    public PulltoRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the default vertical LinearLayoutManager set in the constructor.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setPullRefreshListener(final RecyPtrHandler handler) {
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCurPager = 0;
                // Clears any no-more-data state left by loadMoreEnd, so load-more works again
                // after a refresh.
                setNoMoreData(false);
                handler.onRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the handler runs, so the handler already sees the page it
                // should request.
                mCurPager++;
                handler.onLoadMore();
            }
        });
    }

    public void refreshComplete() {
        finishRefresh();
    }

    public void loadMoreComplete() {
        finishLoadMore();
    }

    public void loadMoreEnd() {
        // Stops the load-more indicator and blocks further load-more until a refresh calls
        // setNoMoreData(false).
        finishLoadMoreWithNoMoreData();
    }
}
