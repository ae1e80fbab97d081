/*
 * Shows the user's bank cards in a paged pull-to-refresh list. requestData fetches the page held
 * in listFriend.mCurPager. Page 0 replaces the adapter's data and any other page is appended.
 * Pull-to-refresh and a RESULT_OK return from BankAddActivity both reset the page to 0 before
 * fetching. Load-more fetches with whatever page the list view currently holds.
 */
package com.teldalio.warehouse.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.MoneyDetailModel;
import com.teldalio.warehouse.model.MoneyListModel;
import com.teldalio.warehouse.module.adapter.BankAdapter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends BaseActivity {
    BankAdapter homeAdapter;
    PulltoRefreshRecyclerView listFriend;
    List<MoneyDetailModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        ButterKnife.bind(this);
        homeAdapter = new BankAdapter(R.layout.item_bank, list);
        listFriend.setAdapter(homeAdapter);


        requestData();
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is not used; every row opens the same
                // TianxianDetailActivity.
                goActivity(null, TianxianDetailActivity.class);
            }
        });
        listFriend.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {
            @Override
            public void onLoadMore() {
                requestData();
            }

            @Override
            public void onRefresh() {
                // Going back to page 0 makes _onNext replace the list rather than append to it.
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
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getBankList(listFriend.mCurPager), new SimpleSubscriber<MoneyListModel>() {
            @Override
            protected void _onNext(MoneyListModel model) {
                getLoadDialogAndDismiss();
                // A null model or null data leaves the adapter and the refresh and load-more state
                // as they are.
                if (model != null && model.data != null) {
                    if (listFriend.mCurPager == 0) {
                        homeAdapter.setNewData(model.data);
                    } else {
                        homeAdapter.addData(model.data);
                    }

                    listFriend.refreshComplete();
                    listFriend.loadMoreComplete();

                    // A page with fewer than 20 items counts as the last one. For example, 20
                    // items keep load-more enabled, while 7 items, or an empty page, end it.
                    if (model.data.size() < 20) {
                        listFriend.loadMoreEnd();
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                getLoadDialogAndDismiss();
                listFriend.refreshComplete();
                listFriend.loadMoreComplete();
                Toast.makeText(BankListActivity.this, message, Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Request code 0 is not checked on return. Any RESULT_OK reloads the list from the first page.
     */
    public void onClick() {
        startActivityForResult(new Intent(this, BankAddActivity.class), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            listFriend.mCurPager = 0;
            requestData();
        }
    }
}
