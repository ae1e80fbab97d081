/*
 * Shows the user's withdrawal records in a pull-to-refresh list, paged by the list view's
 * mCurPager. The first page replaces the adapter data and later pages append to it. A page with
 * fewer than 20 items, or with none, ends loading more. An empty state is shown when the adapter
 * holds no records, and the content otherwise.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.MoneyDetailModel;
import com.teldalio.warehouse.model.MoneyListModel;
import com.teldalio.warehouse.module.adapter.WallectTixianAdapter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TixianHistoryListActivity extends BaseActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;

    /**
     * Backing list handed to the adapter when it is created.
     */
    List<MoneyDetailModel> list = new ArrayList<>();
    WallectTixianAdapter homeAdapter;

    @BindView(R.id.list_friend)
    PulltoRefreshRecyclerView listFriend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian_history_list);
        ButterKnife.bind(this);
        txtTitle.setText("提现记录");
        homeAdapter = new WallectTixianAdapter(R.layout.item_tixian_history, list);
        listFriend.setAdapter(homeAdapter);
        // Shows the loading dialog before the first request; each response or error dismisses it.
        getLoadDialogAndShow();
        requestData();
        listFriend.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {
            @Override
            public void onLoadMore() {
                requestData();

            }

            @Override
            public void onRefresh() {
                // Resets to the first page so the response replaces the data rather than appending
                // to it.
                listFriend.mCurPager = 0;
                requestData();
            }
        });
    }

    @Override
    protected View setLoadingWrapView() {
        return findViewById(R.id.list_friend);
    }

    public void requestData() {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getWalletTixianList(listFriend.mCurPager), new SimpleSubscriber<MoneyListModel>() {
            @Override
            protected void _onNext(MoneyListModel listModel) {
                getLoadDialogAndDismiss();
                if (listModel != null) {
                    // Page 0 replaces the data even when the list is null; later pages append only
                    // non-null data.
                    if (listFriend.mCurPager == 0) {
                        homeAdapter.setNewData(listModel.data);
                    } else if (listModel.data != null) {
                        homeAdapter.addData(listModel.data);
                    }
                    listFriend.refreshComplete();
                    listFriend.loadMoreComplete();
                    // A full page is taken to be 20 items. For example, a page of 15 ends
                    // load-more, while a page of exactly 20 keeps it on.
                    if (listModel.data == null || listModel.data.size() < 20) {
                        listFriend.loadMoreEnd();
                    }
                    // Emptiness is judged on all of the adapter's data, so an empty later page
                    // keeps the earlier records visible.
                    if (homeAdapter.getData().size() == 0) {
                        showEmpty(R.drawable.empey_cash, "暂无提现记录～");
                    } else {
                        showContent();
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                // Errors stop both the refresh and load-more indicators so neither keeps running,
                // then show the message in a toast.
                getLoadDialogAndDismiss();
                listFriend.refreshComplete();
                listFriend.loadMoreComplete();
                Toast.makeText(TixianHistoryListActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
