/*
 * Shows a two-column product grid under a header that holds a banner ad, five price-range tiles
 * and three sort tabs (hot, price, update time). The filter state lives in minPrice, maxPrice,
 * orderBy and orderType, and every requestData call sends all four together with the list's
 * current page number. Each tile or tab tap sets the page to 0 and clears the no-more-data flag
 * before requesting, so the response replaces the grid; load-more keeps the page, so its response
 * is appended. The banner is fetched separately by requestAD, and a banner tap is routed through
 * goType.
 */
package com.teldalio.warehouse.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.teldalio.activity.MarketDetailActivity;
import com.teldalio.warehouse.model.AdModel;
import com.teldalio.warehouse.model.BannerAdModel;
import com.teldalio.warehouse.model.ProductListModel;
import com.teldalio.warehouse.model.ProductModel;
import com.teldalio.warehouse.module.adapter.GuanzhuPriceAdapter;
import com.teldalio.warehouse.module.adapter.IndexProductAdapter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.base.BaseWebViewActivity;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.widget.HeaderSpaceItemDecoration;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class ProductGuanzhuActivity extends BaseActivity implements View.OnClickListener {

    ImageView ivBack;
    TextView txtTitle;
    RelativeLayout rlNav;
    PulltoRefreshRecyclerView listGuanzhuProduct;
    IndexProductAdapter productAdapter;
    List<ProductModel> list = new ArrayList<>();
    RecyclerView mListPrice;
    ImageView ivBannerAd;
    TextView txtProductAll;
    TextView txtProductPrice;
    TextView txtProductRecent;
    int pageIndex;
    /**
     * Sort key sent with every request: "hot", "price" or "update_time", set by the tabs in
     * onClick.
     */
    String orderBy = "hot";
    /**
     * Price bounds are sent as strings. Both are empty, meaning no price filter, until a tile is
     * chosen, and they become empty again when the selected tile is tapped a second time.
     */
    String minPrice = "";
    String maxPrice = "";
    /**
     * Sort direction, "desc" or "asc". Only the price tab changes it, but it is sent with every
     * sort key.
     */
    String orderType = "desc";
    /**
     * Index of the selected price tile, or -1 when none is selected. Taps are compared against it
     * to detect a repeat tap, which clears the filter.
     */
    int selectPosition = -1;

    @Override
    protected void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        setContentView(R.layout.activity_product_guanzhu);
        // Binding must come before the setup below, because it fills listGuanzhuProduct. The
        // header's views are not bound here; they are looked up from headerView instead.
        ButterKnife.bind(this);

        productAdapter = new IndexProductAdapter(this, R.layout.item_index_product, list);
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_guanzhu, null);
        ivBannerAd = headerView.findViewById(R.id.iv_banner_pic);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_shouyi, null);
        productAdapter.setEmptyView(emptyView);

        // The banner spans the window width minus 30dp and keeps a 750:150 shape. For example,
        // with a window 1080 wide and dip2px returning 90, the width is 990 and the height is 990
        // * 150 / 750 = 198. Multiplying before dividing keeps integer division from rounding
        // early.
        int picWidth = DensityUtils.getWindowWidth(ProductGuanzhuActivity.this) - DensityUtils.dip2px(ProductGuanzhuActivity.this, 30);
        ivBannerAd.getLayoutParams().height = picWidth * 150 / 750;

        mListPrice = headerView.findViewById(R.id.list_price);
        // Tiles sit three to a row, so the five tiles take two rows.
        mListPrice.setLayoutManager(new GridLayoutManager(this, 3));
        List<String> guanzhuPrices = new ArrayList<>();
        guanzhuPrices.add("一到五万专区");
        guanzhuPrices.add("五到十万专区");
        guanzhuPrices.add("十到五十万专区");
        guanzhuPrices.add("五十到百万专区");
        guanzhuPrices.add("百万专区");

        GuanzhuPriceAdapter priceAdapter = new GuanzhuPriceAdapter(R.layout.item_guanzhu_price,guanzhuPrices);
        priceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping the tile that is already selected turns the price filter off.
                if (selectPosition == position) {
                    minPrice = "";
                    maxPrice = "";
                    selectPosition = -1;
                } else {
                    // Each tile index maps to fixed bounds. For example, tile 1 sends 50000 to
                    // 99999 and tile 4 sends 1000000 to 10000000.
                    if (position == 0) {
                        minPrice = "10000";
                        maxPrice = "49999";
                    } else if (position == 1) {
                        minPrice = "50000";
                        maxPrice = "99999";
                    } else if (position == 2) {
                        minPrice = "100000";
                        maxPrice = "499999";
                    } else if (position == 3) {
                        minPrice = "500000";
                        maxPrice = "999999";
                    } else if (position == 4) {
                        minPrice = "1000000";
                        maxPrice = "10000000";
                    }
                    selectPosition = position;
                }
                // The adapter is told the new selection, including -1, so it can redraw the
                // highlight. The list then restarts from page 0, so the filtered results replace
                // the current ones.
                priceAdapter.setSelectPosition(selectPosition);
                listGuanzhuProduct.mCurPager = 0;
                listGuanzhuProduct.setNoMoreData(false);
                requestData();
            }
        });

        mListPrice.setAdapter(priceAdapter);

        txtProductAll = headerView.findViewById(R.id.txt_product_all);
        txtProductPrice = headerView.findViewById(R.id.txt_product_price);
        txtProductRecent = headerView.findViewById(R.id.txt_product_recent);

        txtProductAll.getPaint().setFakeBoldText(true);

        txtProductAll.setOnClickListener(this);
        txtProductPrice.setOnClickListener(this);
        txtProductRecent.setOnClickListener(this);

        // The header becomes adapter position 0, which the span lookup below relies on.
        productAdapter.addHeaderView(headerView);

        productAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ProductGuanzhuActivity.this, ProductDetailActivity.class);
                // The product ID is turned into a String by concatenation and passed under the
                // detailID key.
                intent.putExtra("detailID", productAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });

        listGuanzhuProduct.setAdapter(productAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(ProductGuanzhuActivity.this, 2);
        // With two columns, position 0 (the header) takes both spans and each product takes one,
        // so products sit two to a row under a full-width header.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // the header spans the full row
                if (position == 0) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });

        listGuanzhuProduct.setLayoutManager(gridLayoutManager);
        // The 10dp gap is converted to pixels before it is handed to the decoration.
        int padding = DensityUtils.dp2px(this, 10);
        listGuanzhuProduct.getRecyclerView().addItemDecoration(new HeaderSpaceItemDecoration(padding));

        listGuanzhuProduct.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0 and re-enables load-more. Load-more sends whatever
                // page value the list currently holds.
                listGuanzhuProduct.mCurPager = 0;
                listGuanzhuProduct.setNoMoreData(false);
                requestData();
            }

            @Override
            public void onLoadMore() {
                requestData();
            }
        });
        // Pull-to-refresh is turned off, so reloads from the top come from tile and tab taps
        // rather than a pull gesture.
        listGuanzhuProduct.setEnableRefresh(false);
        // The product list and the banner are requested separately, and neither waits for the
        // other.
        requestData();
        requestAD();
    }

    public void requestAD() {
        // Requests the banner for the "library" slot. When data arrives, its picture is loaded
        // into the header banner and a click handler is attached that passes the banner model to
        // goType. Errors are ignored, so in that case neither the image nor the handler is set.
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getAdBanner("library"),
                new SimpleSubscriber<AdModel>() {
                    @Override
                    protected void _onNext(AdModel data) {
                        if (data != null && data.data != null) {
                            ImageUtils.loadImage(ProductGuanzhuActivity.this, data.data.getPicture(), ivBannerAd);

                            ivBannerAd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goType(data.data);
                                }
                            });
                        }

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * A non-empty URL takes priority and opens the web view, titled with the banner name. Only
     * otherwise is appType matched, and a type that matches no branch does nothing. Types with a
     * target pass paramId under detailID; "library" and "auctionList" pass an empty bundle, and
     * "library" opens another instance of this activity.
     */
    public void goType(BannerAdModel model) {

        if (!TextUtils.isEmpty(model.getUrl())) {
            Intent intent = new Intent(this, BaseWebViewActivity.class);
            intent.putExtra("title", model.getName());
            intent.putExtra("url", model.getUrl());
            startActivity(intent);
        } else {
            String type = model.appType;
            String id = model.paramId;
            Bundle bundle = new Bundle();
            if ("goods".equals(type)) {
                Intent intent = new Intent(this, ProductDetailActivity.class);
                bundle.putString("detailID", id);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if ("library".equals(type)) {
                Intent intent = new Intent(this, ProductGuanzhuActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if ("auction".equals(type)) {
                Intent intent = new Intent(this, ProductPaimaiActivity.class);
                bundle.putString("detailID", id);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if ("auctionList".equals(type)) {
                Intent intent = new Intent(this, ProductPaimaiActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if ("liveRoom".equals(type)) {
                Intent intent = new Intent(this, CangbeiLiveActivity.class);
                bundle.putString("detailID", id);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if ("author".equals(type)) {
                Intent intent = new Intent(this, MarketDetailActivity.class);
                bundle.putString("detailID", id);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if ("community".equals(type)) {
                Intent intent = new Intent(this, FindDetailActivity.class);
                bundle.putString("detailID", id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    public void requestData() {
        // On page 0 the response replaces the adapter data; on later pages it is appended.
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getGuanzhuProductList(listGuanzhuProduct.mCurPager, minPrice, maxPrice, orderBy, orderType),
                new SimpleSubscriber<ProductListModel>() {

                    @Override
                    protected void _onNext(ProductListModel data) {

                        if (null != data && null != data.data) {

                            if (listGuanzhuProduct.mCurPager == 0) {
                                productAdapter.setNewData(data.data);
                            } else {
                                productAdapter.addData(data.data);
                            }
                            listGuanzhuProduct.refreshComplete();
                            listGuanzhuProduct.loadMoreComplete();
                            // A page shorter than 20 items is taken as the last one. For example,
                            // 20 items keep load-more on, while 12 items end it.
                            if (data.data.size() < 20) {
                                listGuanzhuProduct.loadMoreEnd();
                            }
                        }

                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure, both indicators are stopped so the list does not stay in a
                        // loading state. The data already shown is kept.
                        listGuanzhuProduct.refreshComplete();
                        listGuanzhuProduct.loadMoreComplete();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // All three labels are un-bolded first and the tapped one is bolded afterwards, which
        // leaves exactly one label bold.
        TextPaint tp1 = txtProductAll.getPaint();
        tp1.setFakeBoldText(false);
        TextPaint tp2 = txtProductPrice.getPaint();
        tp2.setFakeBoldText(false);
        TextPaint tp3 = txtProductRecent.getPaint();
        tp3.setFakeBoldText(false);
        switch (view.getId()) {
            case R.id.txt_product_all:
                orderBy = "hot";
                // Each tab resets paging before requesting, so the new order fills the grid from
                // the first page.
                listGuanzhuProduct.mCurPager = 0;
                listGuanzhuProduct.setNoMoreData(false);
                requestData();
                tp1.setFakeBoldText(true);

                // The text colors follow the bold state: colorAccent for the selected tab and
                // color888 for the others.
                txtProductAll.setTextColor(getResources().getColor(R.color.colorAccent));
                txtProductPrice.setTextColor(getResources().getColor(R.color.color888));
                txtProductRecent.setTextColor(getResources().getColor(R.color.color888));
                break;
            case R.id.txt_product_price:
                // tapping price again toggles the sort direction
                if ("price".equals(orderBy)) {
                    if ("desc".equals(orderType)) {
                        orderType = "asc";
                    } else {
                        orderType = "desc";
                    }
                }

                // Switching to price from another tab keeps the direction that was last used.
                // Starting at desc, a tap on price gives price desc, a second tap gives asc, and
                // recent followed by price gives asc again.
                orderBy = "price";
                listGuanzhuProduct.mCurPager = 0;
                listGuanzhuProduct.setNoMoreData(false);
                requestData();
                tp2.setFakeBoldText(true);

                txtProductAll.setTextColor(getResources().getColor(R.color.color888));
                txtProductPrice.setTextColor(getResources().getColor(R.color.colorAccent));
                txtProductRecent.setTextColor(getResources().getColor(R.color.color888));
                break;
            case R.id.txt_product_recent:
                orderBy = "update_time";
                listGuanzhuProduct.mCurPager = 0;
                listGuanzhuProduct.setNoMoreData(false);
                requestData();
                tp3.setFakeBoldText(true);

                txtProductAll.setTextColor(getResources().getColor(R.color.color888));
                txtProductPrice.setTextColor(getResources().getColor(R.color.color888));
                txtProductRecent.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
        }
    }
}
