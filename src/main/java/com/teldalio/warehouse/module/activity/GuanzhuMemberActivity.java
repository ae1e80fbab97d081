/*
 * Lists followed members page by page in a pull-to-refresh list. Page 0 replaces the adapter's
 * items, later pages append, and a page under 20 items ends load-more. An adapter with no items
 * shows the empty state. A loading dialog is shown before the first request and dismissed at the
 * start of both the success and error callbacks.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.model.UserListModel;
import com.teldalio.warehouse.module.adapter.GuanzhuMemberAdapter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GuanzhuMemberActivity extends BaseActivity {
    @BindView(R.id.list_friend)
    PulltoRefreshRecyclerView listFriend;
    GuanzhuMemberAdapter homeAdapter;
    List<UserMode>  list=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanzhu_member);
        ButterKnife.bind(this);
        // The adapter is built without a context argument, over an initially empty list.
        homeAdapter = new GuanzhuMemberAdapter( R.layout.item_guanzhu_member, list);
        listFriend.setAdapter(homeAdapter);
        // Shown before the first request; refresh and load-more requests do not show it again.
        getLoadDialogAndShow();
        requestData();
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
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getGuanzhuMember(listFriend.mCurPager), new SimpleSubscriber<UserListModel>() {
            @Override
            protected void _onNext(UserListModel userListModel) {
                // Dismissed before anything else in both callbacks, so the dialog is closed even
                // if the response body is null.
                getLoadDialogAndDismiss();
                if (userListModel != null) {
                    // Page 0 replaces the items; any other page appends.
                    if (listFriend.mCurPager == 0) {
                        homeAdapter.setNewData(userListModel.data);
                    } else {
                        homeAdapter.addData(userListModel.data);
                    }
                    listFriend.refreshComplete();
                    listFriend.loadMoreComplete();
                    // 20 is treated as a full page; 19 or fewer items, including 0, end load-more.
                    if (userListModel.data.size() < 20)
                        listFriend.loadMoreEnd();
                    // Uses the adapter's total item count, so earlier pages keep the content
                    // visible.
                    if (homeAdapter.getData().size() == 0) {
                        showEmpty(R.drawable.base_data_empty, "暂无数据");
                    } else {
                        showContent();
                    }
                }

            }

            @Override
            protected void _onError(String message) {
                // Closes the dialog, stops the indicators, keeps the current items and shows the
                // error as a short toast.
                getLoadDialogAndDismiss();
                listFriend.refreshComplete();
                listFriend.loadMoreComplete();
                Toast.makeText(GuanzhuMemberActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
