/*
 * Home screen fragment: after inflating and binding its views, it starts two independent requests,
 * one filling the ad banner and one filling the market info list, whose replies can arrive in
 * either order. A banner tap looks the ad up by position in the stored banner list and goType
 * routes it either to a web page or to a detail screen chosen by its appType. A list item tap
 * opens the market detail screen with that item's id, and the bound search row opens the search
 * screen. onDestroyView releases the view bindings.
 */
package com.teldalio.warehouse.teldalio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.teldalio.activity.MarketDetailActivity;
import com.teldalio.warehouse.teldalio.activity.MarketSearchActivity;
import com.teldalio.warehouse.teldalio.adapter.IndexMarketInfoAdapter;
import com.teldalio.warehouse.teldalio.model.MarketInfo;
import com.teldalio.warehouse.teldalio.model.MarketInfoList;
import com.teldalio.warehouse.model.BannerAdModel;
import com.teldalio.warehouse.model.HomeModel;
import com.teldalio.warehouse.module.activity.CangbeiLiveActivity;
import com.teldalio.warehouse.module.activity.FindDetailActivity;
import com.teldalio.warehouse.module.activity.ProductDetailActivity;
import com.teldalio.warehouse.module.activity.ProductGuanzhuActivity;
import com.teldalio.warehouse.module.activity.ProductPaimaiActivity;
import com.teldalio.warehouse.module.base.BaseWebViewActivity;
import com.teldalio.warehouse.utils.LogUtils;
import com.teldalio.warehouse.widget.GlideIndexImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */

public class IndexFragment extends Fragment {
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound view
     * fields.
     */
    Unbinder unbinder;
    /**
     * These view fields are assigned by the binding class; they are null before binding and after
     * unbind.
     */
    RecyclerView listProduct;//仓贝信息流
    Banner homeAdBanner;
    LinearLayout llSearch;

    /**
     * Filled from the banner response and indexed by the banner's click position, so it must stay
     * in the same order as the picture list given to the banner.
     */
    List<BannerAdModel> mBannerList;
    IndexMarketInfoAdapter productAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the container's layout params are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_message, null);
        unbinder = ButterKnife.bind(this, view);
        // With nested scrolling off, the list does not pass its scroll events on to a scrolling
        // parent.
        listProduct.setNestedScrollingEnabled(false);
        listProduct.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        homeAdBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                BannerAdModel bannerAdModel=mBannerList.get(position);
                goType(bannerAdModel);
            }
        });
        requestData();
        requestProductData();
        return view;
    }

    /**
     * A non-empty URL takes priority and opens the web view with the ad's name as title. Otherwise
     * appType picks the screen: "goods", "auction", "liveRoom", "author" and "community" pass
     * paramId as "detailID", "library" and "auctionList" pass an empty bundle, and any other
     * value, including null, does nothing. For example, "auction" and "auctionList" open the same
     * auction activity and differ only in whether detailID is present.
     */
    public void goType(BannerAdModel bannerAdModel) {

        if(!TextUtils.isEmpty(bannerAdModel.getUrl())){
            Intent intent = new Intent(getActivity(), BaseWebViewActivity.class);
            intent.putExtra("title", bannerAdModel.getName());
            intent.putExtra("url", bannerAdModel.getUrl());
            getActivity().startActivity(intent);
        }else{

            String appType = bannerAdModel.appType;
            String paramId = bannerAdModel.paramId;
            Bundle bundle=new Bundle();
            if("goods".equals(appType)){
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                bundle.putString("detailID",paramId);
                intent.putExtras(bundle);
                startActivity(intent);

            }else if("library".equals(appType)){//仓贝详情
                Intent intent = new Intent(getActivity(), ProductGuanzhuActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }else if("auction".equals(appType)){//拍卖详情
                Intent intent = new Intent(getActivity(), ProductPaimaiActivity.class);
                bundle.putString("detailID",paramId);
                intent.putExtras(bundle);
                startActivity(intent);
            }else if("auctionList".equals(appType)){//拍卖列表
                Intent intent = new Intent(getActivity(), ProductPaimaiActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }else if("liveRoom".equals(appType)){//直播详情
                Intent intent = new Intent(getActivity(), CangbeiLiveActivity.class);
                bundle.putString("detailID",paramId);
                intent.putExtras(bundle);
                startActivity(intent);
            }else if("author".equals(appType)){//商品详情（仓贝）
                Intent intent = new Intent(getActivity(), MarketDetailActivity.class);
                bundle.putString("detailID",paramId);
                intent.putExtras(bundle);
                startActivity(intent);
            }else if("community".equals(appType)){//文章
                Intent intent = new Intent(getActivity(), FindDetailActivity.class);
                bundle.putString("detailID",paramId);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        }

    }

    /**
     * The banner's picture URLs are collected in the same order as data.banner, so click position
     * i maps back to mBannerList.get(i).
     */
    void requestData() {//获取banner信息

        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getIndex(1), new SimpleSubscriber<HomeModel>() {
            @Override
            protected void _onNext(HomeModel model) {
                LogUtils.d("result :" + model.toString());
                HomeModel.IndexModel data = model.data;
                if (data != null) {
                    List<String> bannerList = new ArrayList<String>();
                    mBannerList=data.banner;
                    for (int i = 0; i < data.banner.size(); i++) {
                        bannerList.add(data.banner.get(i).getPicture());
                    }
                    // The image loader and the data are set before start, which begins showing the
                    // banner.
                    homeAdBanner.setAdapter(new GlideIndexImageLoader());
                    homeAdBanner.setDatas(bannerList);
                    homeAdBanner.start();
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });

    }


    /**
     * Each successful reply builds a new adapter around the returned list and replaces the
     * previous one on the RecyclerView.
     */
    void requestProductData() {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getIndexProductList(0), new SimpleSubscriber<MarketInfoList>() {
            @Override
            protected void _onNext(MarketInfoList bean) {
                List<MarketInfo> data = bean.getData();

                // A null list leaves the RecyclerView without a new adapter, so nothing is shown
                // or replaced.
                if (data != null) {
                    productAdapter = new IndexMarketInfoAdapter(data);
                    listProduct.setAdapter(productAdapter);
                    productAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getActivity(), MarketDetailActivity.class);
                            // The click handler captures this reply's list, so position is
                            // resolved against the same data the adapter displays.
                            intent.putExtra("detailID", data.get(position).getId());
                            getActivity().startActivity(intent);
                        }
                    });
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls listProduct, homeAdBanner and llSearch and removes the search click
        // listener; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }


    /**
     * Reached through the binding's debouncing listener on ll_search; any other view id is
     * ignored.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.ll_search) {// 仓贝搜索
            getActivity().startActivity(new Intent(getActivity(), MarketSearchActivity.class));
        }
    }
}
