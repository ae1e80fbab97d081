/*
 * Shows a paged list of products fetched with getYuyueProductList, using the page number held in
 * listFriend.mCurPager. A pull-to-refresh sets that page back to 0 and reloads. Load-more requests
 * whatever page mCurPager holds at that moment. requestData is the single path for every load:
 * page 0 replaces the adapter's items, any other page appends to them, and a page with fewer than
 * 20 items ends load-more. When the adapter holds no items afterwards, BaseActivity's empty view
 * is shown instead of the list.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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

public class MeJimaiActivity extends BaseActivity {

    @BindView(R.id.list_friend)
    PulltoRefreshRecyclerView listFriend;
    /**
     * Created in onCreate around the initially empty list, then filled only through setNewData and
     * addData in requestData.
     */
    MeAppintmentAdapter homeAdapter;
    List<ProductModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_jimai);
        ButterKnife.bind(this);

        // The adapter gets the list before any request is made, so the first render shows no rows.
        homeAdapter = new MeAppintmentAdapter(this, R.layout.item_zuli, list);
        listFriend.setAdapter(homeAdapter);
        // The first load runs with whatever mCurPager holds at creation, before the pull listeners
        // are attached.
        requestData();
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position and adapter are ignored, so every row opens the same screen
                // with a null first argument.
                goActivity(null, TianxianDetailActivity.class);
            }
        });
        listFriend.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {
            @Override
            public void onLoadMore() {
                // Load-more sends the current mCurPager unchanged; nothing in this file advances
                // it.
                requestData();
            }

            @Override
            public void onRefresh() {
                // Resetting to 0 before the request makes _onNext take the replace branch instead
                // of appending.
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

        HttpUtils.getInstance().<ProductListModel>toSubscribecaibei(Api.getInstance().getYuyueProductList(listFriend.mCurPager),
                new SimpleSubscriber<ProductListModel>() {
                    @Override
                    protected void _onNext(ProductListModel productListModel) {
                        // The dialog is dismissed before the null check, so it also closes when
                        // the response body is null.
                        getLoadDialogAndDismiss();
                        if (productListModel != null) {
                            // On page 0 the list is replaced even when data is null, which clears
                            // the old rows.
                            if (listFriend.mCurPager == 0) {
                                homeAdapter.setNewData(productListModel.data);
                            } else if (productListModel.data != null) {
                                homeAdapter.addData(productListModel.data);
                            }
                            // Both indicators are stopped whichever gesture started the request,
                            // since this callback cannot tell them apart.
                            listFriend.refreshComplete();
                            listFriend.loadMoreComplete();

                            // A page of 20 keeps load-more enabled, while a page of 19, 0 or null
                            // ends it.
                            if (productListModel.data == null || productListModel.data.size()<20) listFriend.loadMoreEnd();

                            // The empty check uses the adapter's total, so an empty later page
                            // after earlier rows still shows content.
                            if (homeAdapter.getData().size() == 0) {
                                showEmpty(R.drawable.base_data_empty," 暂无数据");
                            } else {
                                showContent();
                            }
                        }
                    }

                    // Failures close the loading dialog and end the refresh and load-more indicators.
                    @Override
                    protected void _onError(String msg) {
                        getLoadDialogAndDismiss();
                        listFriend.refreshComplete();
                        listFriend.loadMoreComplete();
                    }
                });

    }
}
