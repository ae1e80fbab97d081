/*
 * Shows auction items in a single vertical pull-to-refresh list using PaimaiJimoAdapter, loading
 * them page by page from the auction list API. Tapping an item opens ProductPaimaiActivity.
 * onCreateView sets up the list and sends the first request, and refresh and load-more both reuse
 * request. The list view's page index decides whether a result replaces the data or is appended.
 * The "position" argument chooses between "auctioning" (0) and "comming" (anything else). Failures
 * only reset the loading indicators and show no message.
 */
package com.teldalio.warehouse.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.module.activity.ProductPaimaiActivity;
import com.teldalio.warehouse.module.adapter.PaimaiJimoAdapter;
import com.teldalio.warehouse.module.base.BaseFragment;
import com.teldalio.warehouse.module.model.ProductPaimaiBean;
import com.teldalio.warehouse.module.model.ProductPaimaiListModel;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class PaimaiJimoFragment extends BaseFragment {

    PulltoRefreshRecyclerView listHome;
    /**
     * Starting data for the adapter; fetched pages go through the adapter's setNewData and
     * addData.
     */
    List<ProductPaimaiBean> modelList = new ArrayList<>();
    PaimaiJimoAdapter homeAdapter;
    int position;
    boolean isNeedHeader;
    boolean isHot;//是否热销分类中的商品，默认不是
    Banner bannerAd;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_home_index,null);
        listHome = (PulltoRefreshRecyclerView) view.findViewById(R.id.list_home);
        homeAdapter = new PaimaiJimoAdapter(getActivity(),0,modelList);
        Bundle bundle = getArguments();
        View viewEmpty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_shouyi,null);
        homeAdapter.setEmptyView(viewEmpty);
        // This assumes the arguments were set when the fragment was created; a missing "position"
        // means 0.
        position = bundle.getInt("position",0);
        isNeedHeader = bundle.getBoolean("isNeedHeader",true);
        // Vertical, non-reversed linear layout, so items are stacked one per row.
        listHome.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        listHome.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductPaimaiActivity.class);
                // The tapped adapter position selects the item, and its id is converted to a
                // string for the "detailID" extra.
                intent.putExtra("detailID",""+homeAdapter.getData().get(position).id);
                getActivity().startActivity(intent);
            }
        });
        if(bundle != null){
            isHot = bundle.getBoolean("isHot",false);

        }


        // Refresh and load-more trigger the same request; the page sent is whatever
        // listHome.mCurPager holds at that moment.
        listHome.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {
            @Override
            public void onRefresh() {
                request();
            }

            @Override
            public void onLoadMore() {
                request();

            }
        });

        request();
        return view;
    }



    private void request(){
        // The list kind is read from the arguments again on each call: 0 maps to "auctioning" and
        // any other value to "comming".
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getAuctionList(getArguments().getInt("position") == 0 ? "auctioning" : "comming" , listHome.mCurPager), new SimpleSubscriber<ProductPaimaiListModel>() {
            @Override
            protected void _onNext(ProductPaimaiListModel homeModel) {
                if(homeModel != null){
                    // Only page 0 replaces the adapter data and closes the refresh header; other
                    // pages append.
                    if(listHome.mCurPager == 0){
                        homeAdapter.setNewData(homeModel.data);
                        listHome.refreshComplete();
                    } else {
                        homeAdapter.addData(homeModel.data);
                    }
                    listHome.loadMoreComplete();
                    // Fewer than 20 items ends paging. For example, a page of 7 items is appended
                    // and then loadMoreEnd stops further load-more calls.
                    if(homeModel.data.size() < 20){
                        listHome.loadMoreEnd();
                    }

                }

            }

            @Override
            protected void _onError(String message) {
                // The refresh state is only reset for page 0, but the load-more state is always
                // reset, so the list stays usable after an error.
                if(listHome.mCurPager == 0){
                    listHome.refreshComplete();
                }
                listHome.loadMoreComplete();
            }
        });
    }

}
