/*
 * Search screen for picking products: typed text or the keyboard's search action asks the server
 * for matching products, passing the list's current page number, and shows them in a
 * pull-to-refresh list. Each response replaces the list adapter with a new TradeSelectItemAdapter,
 * and answers for a keyword that is no longer current are dropped. Tapping the submit label
 * collects the products checked in the adapter, posts them on the event bus as a SelectProductList
 * and closes the screen. mSearchkeyword is the shared state tying the text watcher, the request
 * and its response check together.
 */
package com.teldalio.warehouse.teldalio.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.teldalio.adapter.TradeSelectItemAdapter;
import com.teldalio.warehouse.teldalio.model.ProductBean;
import com.teldalio.warehouse.teldalio.model.ProductListBean;
import com.teldalio.warehouse.teldalio.model.SelectProductList;
import com.teldalio.warehouse.teldalio.model.StandardBean;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;
import com.teldalio.warehouse.utils.EventBusUtils;
import com.teldalio.warehouse.utils.KeyBoradUtils;
import com.teldalio.warehouse.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeProductSearchActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.list_friend)
    PulltoRefreshRecyclerView listFriend;
    /**
     * Replaced, never updated, on each non-null result or when the text is cleared; null until one
     * of those happens, which onClick checks for.
     */
    TradeSelectItemAdapter productAdapter;

    @BindView(R.id.et_content)
    EditText edContent;
    @BindView(R.id.txt_sumbit)
    TextView txtSumbit;

    /**
     * Latest text from the search box; read when a request is sent and again when its response
     * arrives.
     */
    String mSearchkeyword;
    String mSelectSkId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_search);
        ButterKnife.bind(this);
        // Refresh resets the page to 0 before requesting; load-more requests with whatever page
        // mCurPager holds at that moment.
        listFriend.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {
            @Override
            public void onLoadMore() {
                requestProductData();
            }

            @Override
            public void onRefresh() {
                listFriend.mCurPager = 0;
                requestProductData();
            }
        });


        // Only IME_ACTION_SEARCH is consumed (returns true) after hiding the keyboard; other
        // actions return false so default handling runs.
        edContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoradUtils.closeKeyborad(TradeProductSearchActivity.this);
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

            // Every edit resets to page 0 and stores the new keyword; a non-empty keyword sends a
            // request per keystroke, while an empty box swaps in an empty adapter without
            // querying.
            @Override
            public void afterTextChanged(Editable s) {
                listFriend.mCurPager = 0;
                mSearchkeyword = s.toString();
                if (!TextUtils.isEmpty(mSearchkeyword)) {
                    requestProductData();
                } else {
                    productAdapter = new TradeSelectItemAdapter(new ArrayList<ProductBean>());
                    listFriend.setAdapter(productAdapter);
                }
            }
        });

        txtSumbit.setOnClickListener(this);
        // The first load runs with mSearchkeyword still null, since nothing has been typed yet.
        requestProductData();
    }

    @Override
    protected View setLoadingWrapView() {
        return findViewById(R.id.list_friend);
    }

    void requestProductData() {
        // Captures the keyword at send time so a late response can be matched. Example: a request
        // for "ab" is sent, the user types "abc", so the "ab" response returns early and only the
        // "abc" one fills the list; null equals null, so the first load passes.
        final String keyword = mSearchkeyword;
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getSearchTradeProduct(listFriend.mCurPager, mSelectSkId, mSearchkeyword),
                new SimpleSubscriber<ProductListBean>() {
                    @Override
                    protected void _onNext(ProductListBean bean) {
                        LogUtils.d("result :" + bean.toString());
                        if (!TextUtils.equals(keyword, mSearchkeyword)) {
                            return;
                        }
                        // A null data list leaves the current adapter and the refresh and
                        // load-more indicators untouched; an empty list shows the empty view.
                        List<ProductBean> products = bean.getData();

                        if (products != null) {
                            productAdapter = new TradeSelectItemAdapter(products);
                            // Inflated with a null parent and handed to the adapter, so an empty
                            // result shows this layout instead of a blank list.
                            View view = LayoutInflater.from(TradeProductSearchActivity.this).inflate(R.layout.empty_shouyi, null);
                            productAdapter.setEmptyView(view);
                            listFriend.setAdapter(productAdapter);
                            listFriend.refreshComplete();
                            listFriend.loadMoreComplete();
                            // Both indicators are stopped and load-more is ended on every non-null
                            // result, whichever gesture started the request.
                            listFriend.loadMoreEnd();
                        }

                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the indicators stop and the message is shown, but the adapter
                        // keeps its previous items.
                        listFriend.refreshComplete();
                        listFriend.loadMoreComplete();
                        Toast.makeText(TradeProductSearchActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void getSelectSkId() {
        List<ProductBean> datas = productAdapter.getData();
        if (datas != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < datas.size(); i++) {
                ProductBean product = datas.get(i);
                if (product.isCheck()) {
                    List<StandardBean> skuList = product.getSkuList();
                    for (int j = 0; j < skuList.size(); j++) {
                        List<StandardBean> select = new ArrayList<>();
                        if (skuList.get(j).isCheck()) {
                            builder.append(skuList.get(j).getSkuId()).append(",");
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Tapping submit before any adapter exists does nothing and leaves the screen open.
        if (productAdapter == null) {
            return;
        }
        List<ProductBean> datas = productAdapter.getData();
        if (datas != null) {
            List<ProductBean> products = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                ProductBean product = datas.get(i);
                // Only products with their own check flag set are sent; each is added as the
                // adapter holds it, with every sku and its check flag.
                if (product.isCheck()) {
                    List<StandardBean> skuList = product.getSkuList();
                    for (int j = 0; j < skuList.size(); j++) {
                        List<StandardBean> select = new ArrayList<>();
                        if (skuList.get(j).isCheck()) {
                            select.add(skuList.get(j));
                        }
                    }
                    products.add(product);
                }
            }
            // Posted even when nothing is checked, as an empty list, and the screen closes either
            // way.
            EventBusUtils.post(new SelectProductList(products));
            finish();
        }
    }
}
