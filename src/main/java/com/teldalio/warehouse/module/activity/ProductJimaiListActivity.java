/*
 * Shows a paged, pull-to-refreshable list of products from getJimaiProductList, with an
 * empty-state view when there are none. A loading dialog is shown before the first request and
 * dismissed when a response or error arrives. Paging follows the list's mCurPager: refresh sets it
 * to 0 so the next response replaces the data, while load-more keeps it so responses are appended.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.ProductListModel;
import com.teldalio.warehouse.model.ProductModel;
import com.teldalio.warehouse.module.adapter.MeAppintmentAdapter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProductJimaiListActivity extends BaseActivity {

    PulltoRefreshRecyclerView listFriend;
    MeAppintmentAdapter homeAdapter;
    List<ProductModel> list = new ArrayList<>();

    @Override
    protected void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_jimai);
        ButterKnife.bind(this);

        homeAdapter = new MeAppintmentAdapter(this, R.layout.item_me_appint, list);
        listFriend.setAdapter(homeAdapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_shouyi, null);
        homeAdapter.setEmptyView(emptyView);

        // The dialog is shown only for this first load. Later refresh and load-more requests still
        // call dismiss but never show it.
        getLoadDialogAndShow();
        requestData();

        listFriend.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {
            @Override
            public void onLoadMore() {
                requestData();
            }

            @Override
            public void onRefresh() {
                // Refresh resets only the page number before reloading.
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
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getJimaiProductList(listFriend.mCurPager),
                new SimpleSubscriber<ProductListModel>() {

                    @Override
                    protected void _onNext(ProductListModel data) {
                        getLoadDialogAndDismiss();
                        if (null != data) {
                            // Page 0 replaces the data even when data.data is null, while later
                            // pages append only a non-null list.
                            if (listFriend.mCurPager == 0) {
                                homeAdapter.setNewData(data.data);
                            } else if (data.data != null) {
                                homeAdapter.addData(data.data);
                            }
                            listFriend.refreshComplete();
                            listFriend.loadMoreComplete();
                            // A null list, or one shorter than 20 items, ends load-more. For
                            // example, a page of 7 items is treated as the last.
                            if (data.data == null || data.data.size() < 20) {
                                listFriend.loadMoreEnd();
                            }
                        }

                    }

                    @Override
                    protected void _onError(String message) {
                        getLoadDialogAndDismiss();
                        listFriend.refreshComplete();
                        listFriend.loadMoreComplete();
                        // Besides stopping both indicators, an error shows its message in a short
                        // toast.
                        Toast.makeText(ProductJimaiListActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
