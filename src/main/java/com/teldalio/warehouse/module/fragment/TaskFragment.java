/*
 * Shows a pull-to-refresh feed of find posts whose source depends on the "position" argument. 0
 * shows the "recommend" type with a header holding a rotating payment-info banner, 1 shows the
 * "hot" type, and 2 shows the followed list; 1 and 2 use a plain header. onCreateView registers
 * with EventBus, adds the header, fetches the banner data for position 0 and sends the first list
 * request. onDestroy unregisters from EventBus. Two EventBus handlers keep the list current: one
 * reloads from page 0, and the other copies like and follow state from an updated post into
 * matching loaded items.
 */
package com.teldalio.warehouse.module.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.module.activity.FindDetailActivity;
import com.teldalio.warehouse.module.adapter.FindAdapter;
import com.teldalio.warehouse.module.base.BaseFragment;
import com.teldalio.warehouse.module.model.EventFindRefresh;
import com.teldalio.warehouse.module.model.FindListModel;
import com.teldalio.warehouse.module.model.FindModel;
import com.teldalio.warehouse.module.model.PayinfoList;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;
import com.teldalio.warehouse.utils.DateUtils;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.warehouse.widget.TextSwitchView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskFragment extends BaseFragment {

    PulltoRefreshRecyclerView listHome;
    List<FindModel> modelList = new ArrayList<>();
    FindAdapter homeAdapter;
    int position;
    boolean isNeedHeader;
    /**
     * Find type sent to the API; stays "recommend" unless position is 1.
     */
    String typeFind = "recommend";//“hot”,"recommend" ,

    /**
     * Only set for position 0, where the banner header exists; it stays null otherwise, and
     * getPayInfo checks for that.
     */
    TextSwitchView tvBanner;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_home_index, null);
        listHome = (PulltoRefreshRecyclerView) view.findViewById(R.id.list_home);
        // Registration happens here, but unregistering waits until onDestroy, so events can still
        // arrive while the fragment has no view.
        EventBus.getDefault().register(this);

        homeAdapter = new FindAdapter(getActivity(), R.layout.item_find, modelList);


        View viewEmpty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_shouyi, null);
        homeAdapter.setEmptyView(viewEmpty);
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), FindDetailActivity.class);
                // The id is read from the tapped adapter item and passed under "detailID".
                intent.putExtra("detailID", ((FindModel) homeAdapter.getData().get(position)).id);
                startActivity(intent);
            }
        });
        Bundle bundle = getArguments();
        listHome.setAdapter(homeAdapter);
        // The arguments must be set before the view is created, because position decides both the
        // header and the data source.
        position = bundle.getInt("position", 0);
        if (position == 1) {
            typeFind = "hot";
        }
        if (position == 0) {
            View viewPay = LayoutInflater.from(getActivity()).inflate(R.layout.header_find, null);
            QMUILinearLayout qmuiLinearLayout = viewPay.findViewById(R.id.ll_banner);
            int mDimen = DensityUtils.dp2px(getActivity(), 1);
            // The banner card gets a 6 dp corner radius, a 1 dp shadow and a shadow alpha of 0.6.
            qmuiLinearLayout.setRadiusAndShadow(6 * mDimen, 1 * mDimen, 0.6f);
            // The header sits above the posts, so adapter data positions are not affected by it.
            homeAdapter.addHeaderView(viewPay);
            tvBanner = (TextSwitchView) viewPay.findViewById(R.id.txt_banner);
            getPayInfo();
        } else {
            View viewPay = LayoutInflater.from(getActivity()).inflate(R.layout.header_find2, null);
            homeAdapter.addHeaderView(viewPay);

        }


        // Refresh and load-more both call request; the page sent comes from listHome.mCurPager.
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

    public void getPayInfo() {
        // Fetched once when the view is created; an error is ignored, so the banner simply stays
        // empty.
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getPayInfo(), new SimpleSubscriber<PayinfoList>() {
            @Override
            protected void _onNext(PayinfoList payInfoList) {
                getLoadDialogAndDismiss();
                // A missing response or missing data leaves the banner unchanged.
                if (payInfoList == null || payInfoList.data == null) {
                    return;
                }
                List<PayinfoList.PayInfo> payInfos = payInfoList.data;
                if (tvBanner != null) {
                    List<SpannableStringBuilder> spannableStringBuilders = new ArrayList<>();
                    // Each entry becomes one banner line: the formatted time plus a space in a
                    // fixed color, then the nickname followed by a fixed label, then the content.
                    for (int i = 0; i < payInfos.size(); i++) {
                        PayinfoList.PayInfo payInfo = payInfos.get(i);
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        String maintitle = DateUtils.cangbeiTimeHour(payInfo.time) + " ";
                        SpannableString mainSpannableString = new SpannableString(maintitle);
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to the text
                        // appended after the time.
                        mainSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#584096")), 0, maintitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.append(mainSpannableString);
                        spannableStringBuilder.append(new SpannableString(payInfo.nickname + "用户："));
                        spannableStringBuilder.append(new SpannableString(payInfo.content));
                        spannableStringBuilders.add(spannableStringBuilder);
                    }
                    tvBanner.setResources(spannableStringBuilders);
                    // Passes 5000 as the time each line stays on screen.
                    tvBanner.setTextStillTime(5000);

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

    }

    void request() {
        // position 2 shows the followed list, the others the typed find list
        Observable<FindListModel> observable;
        // Page index is taken from the list view for both endpoints.
        if (position == 2) {
            observable = Api.getInstance().getGuanzhuFindList(listHome.mCurPager);
        } else {
            observable = Api.getInstance().getFindList(listHome.mCurPager, typeFind);
        }
        HttpUtils.getInstance().toSubscribecaibei(observable, new SimpleSubscriber<FindListModel>() {
            @Override
            protected void _onNext(FindListModel homeModel) {
                getLoadDialogAndDismiss();
                // A response without data leaves the list and its indicators untouched.
                if (homeModel != null && homeModel.data != null) {
                    // Page 0 replaces the posts; other pages are appended.
                    if (listHome.mCurPager == 0) {
                        homeAdapter.setNewData(homeModel.data);
                    } else {
                        homeAdapter.addData(homeModel.data);
                    }
                    // Unlike the other lists, the refresh state is cleared after every successful
                    // page, not only page 0.
                    listHome.refreshComplete();
                    listHome.loadMoreComplete();
                    // Fewer than 20 posts ends paging. For example, 12 posts on page 2 are
                    // appended and then loadMoreEnd is called.
                    if (homeModel.data.size() < 20) {
                        listHome.loadMoreEnd();
                    }

                }

            }

            @Override
            protected void _onError(String message) {
                getLoadDialogAndDismiss();
                listHome.refreshComplete();
                listHome.loadMoreComplete();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefresh(EventFindRefresh eventRefresh) {
        if (eventRefresh.isRefresh) {
            // Resetting the page to 0 makes request replace the list instead of appending to it.
            listHome.mCurPager = 0;
            request();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefresh(FindModel findModel) {
        List<FindModel> findModels = homeAdapter.getData();
        for (int i = 0; i < findModels.size(); i++) {
            FindModel model = findModels.get(i);
            if (model != null && model.id.equals(findModel.id)) {
                model.likeNum = findModel.likeNum;
                model.isLike = findModel.isLike;
                model.isAttention = findModel.isAttention;
            }
        }
        // Redraws the whole list, because the updated items can be at any position.
        homeAdapter.notifyDataSetChanged();


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
