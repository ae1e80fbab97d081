/*
 * Shows a paged list of products from getZuliProductList, drawn by UserZuliAdapter with no item
 * click handling. listFriend.mCurPager selects the page to fetch. Refresh resets it to 0;
 * load-more requests the current value. requestData replaces the rows on page 0 and appends them
 * otherwise. It ends load-more below 20 items and switches between the empty view and the list
 * based on the adapter's total.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.ProductListModel;
import com.teldalio.warehouse.model.ProductModel;
import com.teldalio.warehouse.module.adapter.UserZuliAdapter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MeZuliActivity extends BaseActivity {

    @BindView(R.id.list_friend)
    PulltoRefreshRecyclerView listFriend;
    /**
     * Wraps the initially empty list and is refilled only from requestData.
     */
    UserZuliAdapter homeAdapter;
    List<ProductModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_zuli);
        ButterKnife.bind(this);

        homeAdapter = new UserZuliAdapter(this, R.layout.item_zuli, list);
        listFriend.setAdapter(homeAdapter);
        // The first request runs before the pull listeners are set, using mCurPager's initial
        // value.
        requestData();
        listFriend.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {
            @Override
            public void onLoadMore() {
                // No page increment happens here; the request uses mCurPager as it stands.
                requestData();
            }

            @Override
            public void onRefresh() {
                // Setting 0 first makes the response replace the rows instead of appending to
                // them.
                listFriend.mCurPager = 0;
                requestData();
            }
        });
    }

    @Override
    protected View setLoadingWrapView() {
        // BaseActivity uses this view as the area that showEmpty and showContent swap.
        return findViewById(R.id.list_friend);
    }

    public void requestData() {

        HttpUtils.getInstance().<ProductListModel>toSubscribecaibei(Api.getInstance().getZuliProductList(listFriend.mCurPager),
                new SimpleSubscriber<ProductListModel>() {
                    @Override
                    protected void _onNext(ProductListModel productListModel) {
                        // Dismissed ahead of the null check so the dialog closes even for a null
                        // body.
                        getLoadDialogAndDismiss();
                        if (productListModel != null) {
                            if (listFriend.mCurPager == 0) {
                                // Page 0 replaces the rows even with null data, which clears the
                                // previous list.
                                homeAdapter.setNewData(productListModel.data);
                            } else if (productListModel.data != null) {
                                homeAdapter.addData(productListModel.data);
                            }
                            listFriend.refreshComplete();
                            listFriend.loadMoreComplete();

                            // Exactly 20 items keeps load-more on; 19, 0 or null ends it.
                            if (productListModel.data == null || productListModel.data.size()<20) listFriend.loadMoreEnd();

                            // Based on all loaded rows, so an empty later page does not hide rows
                            // already shown.
                            if (homeAdapter.getData().size() == 0) {
                                showEmpty(R.drawable.base_data_empty," 暂无数据");
                            } else {
                                showContent();
                            }
                        }
                    }

                    // Errors leave the list as it is and stop the loading indicators.
                    @Override
                    protected void _onError(String msg) {
                        getLoadDialogAndDismiss();
                        listFriend.refreshComplete();
                        listFriend.loadMoreComplete();
                    }
                });
    }
}
