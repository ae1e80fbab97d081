/*
 * Shows the help topic list and opens a selected topic in the web view screen. The list comes from
 * a request that takes no page index. After each response load-more is ended, and
 * listFriend.mCurPager only decides whether the items are replaced or appended. Tapping a topic
 * fetches its detail by id. Only a return code of 0 starts BaseWebViewActivity, with the topic
 * name as title, its content as the url extra and "detail" as from.
 */
package com.teldalio.warehouse.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.HelpModel;
import com.teldalio.warehouse.module.adapter.HelpAdapter;
import com.teldalio.warehouse.module.adapter.HelpDetailModel;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.base.BaseWebViewActivity;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity {
    @BindView(R.id.list_friend)
    PulltoRefreshRecyclerView listFriend;
    HelpAdapter homeAdapter;
    List<HelpModel.HelpBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        // The adapter starts over an empty list; the first response fills it.
        homeAdapter = new HelpAdapter(this, R.layout.item_help, list);
        listFriend.setAdapter(homeAdapter);
        // Pull-to-refresh is switched off, though a refresh handler is still registered below.
        listFriend.setEnableRefresh(false);
        getLoadDialogAndShow();
        requestData();
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped topic's id is converted to a string for the detail request.
                onDetail(homeAdapter.getData().get(position).id + "");
            }

        });
        listFriend.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {
            @Override
            public void onLoadMore() {
                requestData();
            }

            @Override
            public void onRefresh() {
                listFriend.mCurPager = 0;
                requestData();

            }
        });
    }

    public void onDetail(String detailID) {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getHelpDetail(detailID), new SimpleSubscriber<HelpDetailModel>() {
            @Override
            protected void _onNext(HelpDetailModel o) {
                // getRetCode() is unboxed with intValue. Any nonzero code ends the call with
                // nothing opened and no message shown.
                if (o.getRetCode().intValue() == 0) {
                    Intent intent = new Intent(HelpActivity.this, BaseWebViewActivity.class);
                    intent.putExtra("title", o.data.name);
                    // The topic content is passed under the url key for the web view screen to
                    // load.
                    intent.putExtra("url", o.data.content);
                    intent.putExtra("from", "detail");
                    startActivity(intent);
                }
            }

            @Override
            protected void _onError(String message) {
                Toast.makeText(HelpActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected View setLoadingWrapView() {
        return findViewById(R.id.list_friend);
    }

    public void requestData() {
        // getHelpList takes no page argument, so each call asks for the same list.
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getHelpList(), new SimpleSubscriber<HelpModel>() {
            @Override
            protected void _onNext(HelpModel helpModel) {
                getLoadDialogAndDismiss();
                if (helpModel != null) {
                    // Page 0 replaces the items; any other page appends the same list again.
                    if (listFriend.mCurPager == 0) {
                        homeAdapter.setNewData(helpModel.data);
                    } else {
                        homeAdapter.addData(helpModel.data);
                    }
                    listFriend.refreshComplete();
                    listFriend.loadMoreComplete();
                    // Load-more is ended after every response, whatever its size, since the list
                    // is not paged.
                    listFriend.loadMoreEnd();

                }
            }

            @Override
            protected void _onError(String message) {
                // Closes the dialog, stops the indicators and shows the error as a short toast.
                getLoadDialogAndDismiss();
                listFriend.refreshComplete();
                listFriend.loadMoreComplete();
                Toast.makeText(HelpActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
