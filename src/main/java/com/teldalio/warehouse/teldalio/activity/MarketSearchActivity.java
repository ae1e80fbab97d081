/*
 * Search screen for market items. Typing, or pressing the keyboard's search action, sends a paged
 * query with the current keyword. Each reply replaces the list adapter with a fresh one holding
 * that reply's items. mRequestSeq ties requests to replies: every request takes the next number,
 * and a reply is applied only if no newer request or clear has happened since. Clearing the text,
 * by typing or with the cancel button, resets the list to an empty adapter.
 */
package com.teldalio.warehouse.teldalio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.config.MyConfig;
import com.teldalio.warehouse.teldalio.adapter.IndexMarketInfoAdapter;
import com.teldalio.warehouse.teldalio.model.MarketInfo;
import com.teldalio.warehouse.teldalio.model.MarketInfoList;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;
import com.teldalio.warehouse.utils.KeyBoradUtils;
import com.teldalio.warehouse.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketSearchActivity extends BaseActivity {
    @BindView(R.id.list_friend)
    PulltoRefreshRecyclerView listFriend;

    IndexMarketInfoAdapter productAdapter;
    String mSearchkeyword;
    /**
     * Generation counter. Example: typing "a" sends request 1, then "ab" sends request 2; if the
     * reply to 1 arrives last it sees 1 != 2 and is dropped, so the list shows results for "ab".
     */
    int mRequestSeq;

    @BindView(R.id.et_content)
    EditText edContent;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_search);
        ButterKnife.bind(this);
        listFriend.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {
            @Override
            public void onLoadMore() {
                requestProductData();
            }

            @Override
            public void onRefresh() {
                // Refresh goes back to page 0 before querying; load more keeps the pager value as
                // the list view holds it.
                listFriend.mCurPager = 0;
                requestProductData();
            }
        });


        edContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is consumed; other editor actions return false and keep
                // their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoradUtils.closeKeyborad(MarketSearchActivity.this);
                    requestProductData();
                    return true;
                }
                return false;
            }
        });

        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit resets to page 0 and sends one request per change; the counter filters
                // out stale replies.
                listFriend.mCurPager = 0;
                mSearchkeyword = s.toString();
                if (!TextUtils.isEmpty(mSearchkeyword)) {
                    requestProductData();
                } else {
                    // Bumping the counter here makes any reply still in flight stale, so it cannot
                    // refill the list that was just cleared.
                    mRequestSeq++;
                    productAdapter = new IndexMarketInfoAdapter(new ArrayList<>());
                    listFriend.setAdapter(productAdapter);
                }
            }
        });
    }

    @Override
    protected View setLoadingWrapView() {
        return findViewById(R.id.list_friend);
    }

    void requestProductData() {
        final int seq = ++mRequestSeq;
        // Sends the current page, the keyword and the fixed type "cash".
        HttpUtils.getInstance().toSubscribecaibei(Api
                .getInstance().getSearchProductList
                        (listFriend.mCurPager, mSearchkeyword, "cash"),
                new SimpleSubscriber<MarketInfoList>() {
                    @Override
                    protected void _onNext(MarketInfoList result) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        LogUtils.d("result :" + result.toString());
                        List<MarketInfo> data = result.getData();
                        // When data is null nothing changes, including the refresh and load-more
                        // indicators.
                        if (data != null) {
                            // A new adapter per reply means each page replaces the previous
                            // contents rather than being appended.
                            productAdapter = new IndexMarketInfoAdapter(data);
                            // The inflated layout appears when the reply's list is empty.
                            View header = LayoutInflater.from(MarketSearchActivity.this).inflate(R.layout.empty_shouyi, null);
                            productAdapter.setEmptyView(header);
                            listFriend.setAdapter(productAdapter);
                            productAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    Intent mIntent = new Intent(MarketSearchActivity.this, MarketDetailActivity.class);
                                    // The listener reads from this reply's list, so positions
                                    // match the adapter it was set on.
                                    mIntent.putExtra(MyConfig.INTENT_DATA_ID, data.get(position).getId());
                                    startActivity(mIntent);
                                }
                            });
                            listFriend.refreshComplete();

                            listFriend.loadMoreComplete();
                            // loadMoreEnd runs after every applied reply, whatever its size.
                            listFriend.loadMoreEnd();
                        }
                    }

                    // On error the list keeps its current contents.
                    @Override
                    protected void _onError(String message) {
                        // Stale failures are ignored too, so they cannot stop the indicators of a
                        // newer request.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        listFriend.refreshComplete();
                        listFriend.loadMoreComplete();
                    }
                });

    }

    @OnClick({R.id.txt_cancel})
    public void onClick() {
        // Clearing the text goes through afterTextChanged, which takes the empty branch.
        edContent.setText("");
    }
}
