/*
 * Shows a paged list of scanned products with pull-to-refresh and load-more. onCreate sets up the
 * adapter, shows the loading dialog and fires the first request. requestData asks for the page
 * held in listFriend.mCurPager and either replaces the adapter data on page 0 or appends to it on
 * later pages. The pull handlers share that page counter: refresh resets it to 0, and load-more
 * requests it as it stands.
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
import com.teldalio.warehouse.model.ProductScanListModel;
import com.teldalio.warehouse.module.adapter.ProductScanAdapter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProductScanActivity extends BaseActivity {

    @BindView(R.id.list_friend)
    PulltoRefreshRecyclerView listFriend;
    ProductScanAdapter homeAdapter;
    /**
     * Starting list handed to the adapter; later pages reach the adapter only through setNewData
     * and addData.
     */
    List<ProductListModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_scan);
        ButterKnife.bind(this);
        homeAdapter = new ProductScanAdapter(ProductScanActivity.this, R.layout.item_me_appint, list);
        listFriend.setAdapter(homeAdapter);
        getLoadDialogAndShow();
        requestData();
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        listFriend.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {

            @Override
            public void onLoadMore() {
                requestData();
            }

            @Override
            public void onRefresh() {
                // Resetting to 0 makes requestData replace the rows instead of appending to them.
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
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getScanProductList(listFriend.mCurPager), new SimpleSubscriber<ProductScanListModel>() {

            @Override
            protected void _onNext(ProductScanListModel listModel) {
                getLoadDialogAndDismiss();
                if (listModel != null) {
                    // Page 0 replaces all rows, so a refresh drops older rows; later pages append,
                    // and only when their data is non-null.
                    if (listFriend.mCurPager == 0) {
                        homeAdapter.setNewData(listModel.data);

                    } else if (listModel.data != null) {
                        homeAdapter.addData(listModel.data);

                    }
                    // Both the refresh and the load-more indicators are stopped, whichever action
                    // started the request.
                    listFriend.refreshComplete();
                    listFriend.loadMoreComplete();
                    // Fewer than 20 rows marks the last page: a page of 12 rows calls loadMoreEnd,
                    // while exactly 20 rows leaves load-more enabled for another request.
                    if (listModel.data == null || listModel.data.size() < 20) {
                        listFriend.loadMoreEnd();
                    }
                }

            }

            @Override
            protected void _onError(String message) {
                // On error the dialog and indicators stop and the adapter's rows are left
                // unchanged.
                getLoadDialogAndDismiss();
                listFriend.refreshComplete();
                listFriend.loadMoreComplete();

            }
        });

    }


}
