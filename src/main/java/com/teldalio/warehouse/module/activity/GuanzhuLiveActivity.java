/*
 * Shows a two-column grid of live entries loaded page by page from the live list API. The adapter
 * is created once over an empty list; after that, page 0 responses replace its data and later
 * pages are appended, with listFriend.mCurPager deciding which. A page with fewer than 20 items
 * ends load-more, and an adapter left with no items switches the screen to the empty state.
 * Tapping an entry opens the live screen with its id and play URL when the user is logged in, and
 * the login screen otherwise.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.model.UserInfoManager;
import com.teldalio.warehouse.model.UserListModel;
import com.teldalio.warehouse.module.adapter.GuanzhuLiveAdapter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.warehouse.widget.ProductSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GuanzhuLiveActivity extends BaseActivity {
    @BindView(R.id.list_friend)
    PulltoRefreshRecyclerView listFriend;
    GuanzhuLiveAdapter productAdapter;
    /**
     * Initial backing list handed to the adapter when it is created.
     */
    List<UserMode> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanzhu_live);
        ButterKnife.bind(this);
        productAdapter = new GuanzhuLiveAdapter(this, R.layout.item_zhibo, list);
        listFriend.setAdapter(productAdapter);
        // The first page load starts as soon as the adapter is attached.
        requestData();
        productAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (UserInfoManager.getInstance().isUserLogin()) {
                    Bundle bundle = new Bundle();
                    // position indexes the adapter's current data, which includes appended pages.
                    // The id is turned into a string by concatenation.
                    bundle.putString("detailID", productAdapter.getData().get(position).id + "");
                    bundle.putString("playUrl", productAdapter.getData().get(position).playUrl);
                    goActivity(bundle, CangbeiLiveActivity.class);
                } else {
                    // Opens the login screen with no bundle; the tapped entry is not passed along.
                    goActivity(null, LoginPassActivity.class);
                }

            }

        });
        // Two columns per row; the spacing decoration below is added to the inner RecyclerView.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        listFriend.setLayoutManager(layoutManager);

        // 10 dp converted to pixels for the screen density, for example 30 px at a density of 3.0,
        // used as the grid spacing.
        int itemDecoration = DensityUtils.dp2px(this, 10);
        listFriend.getRecyclerView().addItemDecoration(new ProductSpaceItemDecoration(itemDecoration));
        listFriend.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {
            @Override
            public void onLoadMore() {
                requestData();
            }

            @Override
            public void onRefresh() {
                // A refresh restarts at the first page so the response replaces the list.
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
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getLiveList(listFriend.mCurPager), new SimpleSubscriber<UserListModel>() {
            @Override
            protected void _onNext(UserListModel userListModel) {
                // A null body or null data skips every update below, including stopping the
                // indicators.
                if (userListModel != null && userListModel.data != null) {
                    // Page 0 replaces the items so a refresh drops older entries; any other page
                    // appends.
                    if (listFriend.mCurPager == 0) {
                        productAdapter.setNewData(userListModel.data);
                    } else {
                        productAdapter.addData(userListModel.data);
                    }
                    listFriend.refreshComplete();
                    listFriend.loadMoreComplete();
                    // 20 is treated as a full page. A page of 20 keeps load-more available, while
                    // 19 or fewer, including 0, marks the end.
                    if (userListModel.data.size() < 20)
                        listFriend.loadMoreEnd();
                    // Checks the adapter's total items, not just this page, so an empty later page
                    // still shows content.
                    if (productAdapter.getData().size() == 0) {
                        showEmpty(R.drawable.base_data_empty, " 暂无数据");
                    } else {
                        showContent();
                    }
                }

            }

            @Override
            protected void _onError(String message) {
                // Stops the indicators, keeps the current items and shows the error as a short
                // toast.
                listFriend.refreshComplete();
                listFriend.loadMoreComplete();
                Toast.makeText(GuanzhuLiveActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
