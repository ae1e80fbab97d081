/*
 * Shows a pull-to-refresh, two-column grid of auction items that loads page by page from the
 * auction list API, and opens ProductPaimaiActivity for a tapped item. onCreateView builds the
 * grid, reads the fragment arguments and sends the first request. Refresh and load-more both call
 * request, and the list view's current page index decides whether the results replace the adapter
 * data or extend it. The "position" argument picks the list: 0 asks for "auctioning" and any other
 * value asks for "comming".
 */
package com.teldalio.warehouse.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.module.activity.ProductPaimaiActivity;
import com.teldalio.warehouse.module.adapter.PaimaiAdapter;
import com.teldalio.warehouse.module.base.BaseFragment;
import com.teldalio.warehouse.module.model.ProductPaimaiBean;
import com.teldalio.warehouse.module.model.ProductPaimaiListModel;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.warehouse.widget.ProductSpaceItemDecoration;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class PaimaiFragment extends BaseFragment {

    PulltoRefreshRecyclerView listHome;
    /**
     * Backing list handed to the adapter when it is built; later pages reach the adapter through
     * setNewData and addData.
     */
    List<ProductPaimaiBean> modelList = new ArrayList<>();
    PaimaiAdapter homeAdapter;
    int position;
    boolean isNeedHeader;
    boolean isHot;//是否热销分类中的商品，默认不是
    Banner bannerAd;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_home_index,null);
        listHome = (PulltoRefreshRecyclerView) view.findViewById(R.id.list_home);
        homeAdapter = new PaimaiAdapter(getActivity(),0,modelList);
        Bundle bundle = getArguments();
        View viewEmpty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_shouyi,null);
        homeAdapter.setEmptyView(viewEmpty);
        // The arguments must be set before the view is created. When "position" is absent it
        // defaults to 0, the auctioning list.
        position = bundle.getInt("position",0);
        isNeedHeader = bundle.getBoolean("isNeedHeader",true);


        // 10 dp converted to pixels for the screen density and used as the gap between grid cells.
        int space = DensityUtils.dp2px(getActivity(), 10);
        listHome.getRecyclerView().addItemDecoration(
                new ProductSpaceItemDecoration(space));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        listHome.setLayoutManager(gridLayoutManager);
        listHome.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductPaimaiActivity.class);
                // The adapter position indexes the adapter data directly, and the item id is sent
                // as a string extra under "detailID".
                intent.putExtra("detailID",""+homeAdapter.getData().get(position).id);
                getActivity().startActivity(intent);
            }
        });
        if(bundle != null){
            isHot = bundle.getBoolean("isHot",false);

        }


        // Both callbacks share one request, so the page that is fetched comes from
        // listHome.mCurPager and not from which callback fired.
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
        // Reads "position" from the arguments again rather than from the field, and sends the
        // current page index with the list kind.
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getAuctionList(getArguments().getInt("position") == 0 ? "auctioning" : "comming" , listHome.mCurPager), new SimpleSubscriber<ProductPaimaiListModel>() {
            @Override
            protected void _onNext(ProductPaimaiListModel homeModel) {
                if(homeModel != null){
                    // Page 0 replaces the data and ends the refresh spinner; later pages are
                    // appended.
                    if(listHome.mCurPager == 0){
                        homeAdapter.setNewData(homeModel.data);
                        listHome.refreshComplete();
                    } else {
                        homeAdapter.addData(homeModel.data);
                    }
                    listHome.loadMoreComplete();
                    // A page with fewer than 20 items counts as the last one. For example, 13
                    // items on page 0 are shown and then loadMoreEnd stops further loading, while
                    // a full page of 20 leaves load-more open.
                    if(homeModel.data.size() < 20){
                        listHome.loadMoreEnd();
                    }

                }

            }

            @Override
            protected void _onError(String message) {
                // Clearing the refresh and load-more states lets the user pull again after a
                // failure. The toast only appears while an activity is attached.
                if(listHome.mCurPager == 0){
                    listHome.refreshComplete();
                }
                listHome.loadMoreComplete();
                if(getActivity() != null){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
