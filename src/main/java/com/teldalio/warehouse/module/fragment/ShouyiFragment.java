/*
 * Lists the user's income records page by page in a pull-to-refresh list backed by ShouyiAdapter,
 * requesting the "income" kind from the money list API. Refresh and load-more share request, and
 * the list view's current page index decides whether results replace or extend the data.
 * showEmpty, provided by BaseFragment, is called with a fixed image and message before the first
 * request and again after each successful response.
 */
package com.teldalio.warehouse.module.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.MoneyDetailModel;
import com.teldalio.warehouse.model.MoneyListModel;
import com.teldalio.warehouse.module.adapter.ShouyiAdapter;
import com.teldalio.warehouse.module.base.BaseFragment;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ShouyiFragment extends BaseFragment {

    PulltoRefreshRecyclerView listHome;
    List<MoneyDetailModel> modelList = new ArrayList<>();
    ShouyiAdapter homeAdapter;
    /**
     * Kept as a field because setLoadingWrapView looks up a child of this view after onCreateView
     * has run.
     */
    View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_home_index, null);
        listHome = (PulltoRefreshRecyclerView) view.findViewById(R.id.list_home);
        // Each row uses the item_shouyi layout; the empty view below is shown by the adapter when
        // it has no data.
        homeAdapter = new ShouyiAdapter(R.layout.item_shouyi, modelList);
        View viewEmpty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_shouyi, null);
        homeAdapter.setEmptyView(viewEmpty);
        listHome.setAdapter(homeAdapter);

        listHome.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {
            @Override
            public void onRefresh() {
                request();
            }

            @Override
            public void onLoadMore() {
                request();

            }
        });
        // Sets the empty-state image and text before any data arrives.
        showEmpty(R.drawable.empty_share, "目前还没有分享过哦～");
        request();
        return view;
    }

    @Override
    protected View setLoadingWrapView() {
        return view.findViewById(R.id.list_friend);
    }

    private void request() {
        // Sends the list view's current page index together with the "income" kind.
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getShouyiList(listHome.mCurPager, "income"), new SimpleSubscriber<MoneyListModel>() {
            @Override
            protected void _onNext(MoneyListModel homeModel) {
                if (homeModel != null) {
                    // Page 0 replaces the records and ends the refresh spinner; higher pages are
                    // added after the existing ones.
                    if (listHome.mCurPager == 0) {
                        homeAdapter.setNewData(homeModel.data);
                        listHome.refreshComplete();
                    } else {
                        homeAdapter.addData(homeModel.data);
                    }
                    listHome.loadMoreComplete();
                    // A short page ends paging. For example, 20 items keep load-more open, while 5
                    // items are appended and loadMoreEnd is called.
                    if (homeModel.data.size() < 20) {
                        listHome.loadMoreEnd();
                    }
                    showEmpty(R.drawable.empty_share, "目前还没有分享过哦～");
                }

            }

            @Override
            protected void _onError(String message) {
                // Both indicators are reset on every error, whichever page failed, and the message
                // is toasted only when an activity is attached.
                listHome.refreshComplete();
                listHome.loadMoreComplete();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

}
