/*
 * Runs a keyword search over the find list and shows each response in a pull-to-refresh list whose
 * items open a detail screen. A request fires on every text change and on the keyboard's search
 * action. It sends the keyword from mSearchkeyword and the page index held in
 * listFriend.mCurPager. A text change or a refresh resets that index to 0. An empty search box
 * sends no request and puts an empty adapter in place instead. Each successful response builds a
 * fresh adapter over the returned items, so the list shows only that response.
 */
package com.teldalio.warehouse.module.activity;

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
import com.teldalio.warehouse.module.adapter.FindAdapter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.model.FindListModel;
import com.teldalio.warehouse.module.model.FindModel;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;
import com.teldalio.warehouse.utils.KeyBoradUtils;
import com.teldalio.warehouse.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FindSearchActivity extends BaseActivity {

    @BindView(R.id.list_friend)
    PulltoRefreshRecyclerView listFriend;
    @BindView(R.id.et_content)
    EditText edContent;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;

    /**
     * Replaced on every response and on every clear, so the click listener set in
     * requestProductData belongs to the newest adapter only.
     */
    FindAdapter productAdapter;
    GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_search);
        // Must come after setContentView, because the views are looked up in the inflated layout
        // and every listener below uses the bound fields.
        ButterKnife.bind(this);
        listFriend.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {
            @Override
            public void onLoadMore() {
                // Requests with whatever page index the list currently holds, since nothing in
                // this class advances it.
                requestProductData();
            }

            @Override
            public void onRefresh() {
                // A refresh starts again from the first page before requesting.
                listFriend.mCurPager = 0;
                requestProductData();
            }
        });
        edContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is closed first so the results are not hidden behind it.
                    KeyBoradUtils.closeKeyborad(FindSearchActivity.this);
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
                // Every edit restarts at page 0 and stores the full current text, so a request
                // goes out for each change to the text.
                listFriend.mCurPager = 0;
                mSearchkeyword = s.toString();
                // TextUtils.isEmpty is true for null and for zero-length text. In that case no
                // request is made, and the list is cleared by swapping in an adapter over a new
                // empty list.
                if (!TextUtils.isEmpty(mSearchkeyword)) {
                    requestProductData();
                } else {
                    productAdapter = new FindAdapter(FindSearchActivity.this, R.layout.item_index_product, new ArrayList<FindModel>());
                    listFriend.setAdapter(productAdapter);
                }

            }
        });
    }

    /**
     * Current search text, null until the first text change.
     */
    String mSearchkeyword;

    @Override
    protected View setLoadingWrapView() {
        return findViewById(R.id.list_friend);
    }

    void requestProductData() {
        // The subscriber's callbacks update the list when the call completes; a null data field in
        // the response skips all list updates.
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getFindSearchList(listFriend.mCurPager, mSearchkeyword), new SimpleSubscriber<FindListModel>() {
            @Override
            protected void _onNext(FindListModel o) {
                LogUtils.d("result :" + o.toString());
                final List<FindModel> data = o.data;
                if (data != null) {
                    productAdapter = new FindAdapter(FindSearchActivity.this, R.layout.item_index_product, data);
                    // The adapter shows this view in place of rows when data is an empty list.
                    View emptyView = LayoutInflater.from(FindSearchActivity.this).inflate(R.layout.empty_shouyi, null);
                    productAdapter.setEmptyView(emptyView);
                    listFriend.setAdapter(productAdapter);

                    productAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(FindSearchActivity.this, FindDetailActivity.class);
                            // Reads the id from the captured data list, the same list the clicked
                            // adapter was built on, and passes it as the detailID extra.
                            intent.putExtra("detailID", data.get(position).id);
                            startActivity(intent);
                        }
                    });

                    // Stops both the refresh and load-more indicators and marks that no further
                    // pages follow, since each response replaces the whole list.
                    listFriend.refreshComplete();
                    listFriend.loadMoreComplete();
                    listFriend.loadMoreEnd();
                }
            }

            @Override
            protected void _onError(String message) {
                // Stops the indicators so the user can pull again, keeps the current list and
                // shows the error message as a short toast.
                listFriend.refreshComplete();
                listFriend.loadMoreComplete();
                Toast.makeText(FindSearchActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Wired by the binding class to the cancel text. Setting empty text triggers afterTextChanged,
     * which clears the list.
     */
    public void onClick() {
        edContent.setText("");
    }
}
