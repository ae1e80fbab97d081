/*
 * Shows a paged list of reserved products with pull-to-refresh, load-more and an empty-state view,
 * and opens ProductPaimaiActivity for a tapped row. requestData fetches the page in
 * listFriend.mCurPager, replacing the adapter data on page 0 and appending it on later pages; the
 * refresh handler resets the counter to 0 first. Row taps read the product from the adapter's
 * current data, so positions follow whatever the last replace or append produced.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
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

public class ProductYuyueActivity extends BaseActivity {

    @BindView(R.id.list_friend)
    PulltoRefreshRecyclerView listFriend;
    MeAppintmentAdapter homeAdapter;
    /**
     * Initial backing list for the adapter; setNewData and addData change what the adapter holds
     * after that.
     */
    List<ProductModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_yuyue);
        ButterKnife.bind(this);
        homeAdapter = new MeAppintmentAdapter(ProductYuyueActivity.this, R.layout.item_me_appint, list);
        listFriend.setAdapter(homeAdapter);
        View emptyview = LayoutInflater.from(ProductYuyueActivity.this).inflate(R.layout.empty_shouyi, null);
        // The adapter shows this view whenever it has no rows, for example when page 0 comes back
        // empty.
        homeAdapter.setEmptyView(emptyview);
        // The loading dialog is shown before the first request and is dismissed when a
        // response or an error arrives.
        getLoadDialogAndShow();
        requestData();
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // The id becomes a string by concatenation with "" and is passed under "detailID".
                bundle.putString("detailID", homeAdapter.getData().get(position).getId() + "");
                goActivity(bundle, ProductPaimaiActivity.class);


            }
        });
        listFriend.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {

            @Override
            public void onLoadMore() {
                requestData();
            }

            @Override
            public void onRefresh() {
                // Resetting to 0 makes the next response replace the rows rather than append to
                // them.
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
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getYuyueProductList(listFriend.mCurPager), new SimpleSubscriber<ProductListModel>() {

            @Override
            protected void _onNext(ProductListModel listModel) {
                getLoadDialogAndDismiss();
                if (listModel != null) {
                    // Page 0 replaces the existing rows; later pages append, and only when their
                    // data is non-null.
                    if (listFriend.mCurPager == 0) {
                        homeAdapter.setNewData(listModel.data);

                    } else if (listModel.data != null) {
                        homeAdapter.addData(listModel.data);

                    }
                    listFriend.refreshComplete();
                    listFriend.loadMoreComplete();
                    // A short page ends paging: 20 rows keep load-more on, while 7 rows call
                    // loadMoreEnd.
                    if (listModel.data == null || listModel.data.size() < 20) {
                        listFriend.loadMoreEnd();
                    }
                }

            }

            @Override
            protected void _onError(String message) {
                // On failure the indicators stop and the rows on screen stay as they were.
                getLoadDialogAndDismiss();
                listFriend.refreshComplete();
                listFriend.loadMoreComplete();
            }
        });

    }
}
