/*
 * Shows a wallet screen made of two parts. A header reports the withdrawable balance and the
 * locked balance from getUseInfoZw. Below it is a paged list of wallet records from getWalletList,
 * keyed by listFriend.mCurPager. The two requests start independently in onCreate and each updates
 * only its own views. Refresh resets the page to 0 and reloads; load-more reuses the current page
 * number. Tapping txt_tixian opens TixianActivity.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.model.MoneyDetailModel;
import com.teldalio.warehouse.model.MoneyListModel;
import com.teldalio.warehouse.model.UserInfoModel;
import com.teldalio.warehouse.module.adapter.WallectDetailAdapter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;
import com.teldalio.warehouse.file.utils.UtilHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MeWalletActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.list_friend)
    PulltoRefreshRecyclerView listFriend;
    WallectDetailAdapter homeAdapter;
    List<MoneyDetailModel> list = new ArrayList<>();
    /**
     * Both header text views are located in the inflated header_wallet view rather than through
     * ButterKnife, so they are set only once onCreate has run.
     */
    TextView txtMoney;
    TextView txtStopMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_wallet);
        ButterKnife.bind(this);
        // The withdraw button lives in the activity layout, outside the list header, and routes to
        // onClick below.
        findViewById(R.id.txt_tixian).setOnClickListener(this);

        // Inflating with a null parent means the header's root layout parameters are not applied
        // from any container.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_wallet, null);
        txtMoney = headerView.findViewById(R.id.txt_money);
        txtStopMoney = headerView.findViewById(R.id.txt_stop_money);
        homeAdapter = new WallectDetailAdapter(R.layout.item_wallect_detail, list);
        // The header is kept apart from the record data, so setNewData on page 0 leaves it in
        // place.
        homeAdapter.setHeaderView(headerView);
        listFriend.setAdapter(homeAdapter);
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
        // The list request and the user request run independently, so either one may update its
        // views first.
        requestData();
        requestUserData();
    }

    @Override
    protected View setLoadingWrapView() {
        return findViewById(R.id.list_friend);
    }


    private void requestUserData(){
        HttpUtils.getInstance().<UserInfoModel>toSubscribecaibei(Api.getInstance().getUseInfoZw(),
                new SimpleSubscriber<UserInfoModel>() {
                    @Override
                    protected void _onNext(UserInfoModel userDetailModel) {
                        // Any retCode other than 0 leaves both header texts as the layout defines
                        // them.
                        if (userDetailModel.getRetCode() == 0){
                            UserMode userModel = userDetailModel.data;
                            // The balance is formatted by UtilHelper.getMoney and wrapped in the
                            // 可提现(¥…) label.
                            txtMoney.setText("可提现(¥"+ UtilHelper.getMoney(userModel.balance) +")");
                            BigDecimal decimal = new BigDecimal(userModel.freezeBalance);
                            // stripTrailingZeros followed by toPlainString turns 100.00 into "100"
                            // rather than "1E+2", and 12.50 into "12.5".
                            String frozen = decimal.stripTrailingZeros().toPlainString();
                            txtStopMoney.setText("锁定("+frozen+")");
                        }
                    }

                    // Failures are ignored, so the header keeps its previous text.
                    @Override
                    protected void _onError(String msg) {

                    }
                });
    }
    public void requestData() {
        HttpUtils.getInstance().<MoneyListModel>toSubscribecaibei(Api.getInstance().getWalletList(listFriend.mCurPager),
                new SimpleSubscriber<MoneyListModel>() {
                    @Override
                    protected void _onNext(MoneyListModel moneyListModel) {
                        // moneyListModel is dereferenced without a check, unlike the product
                        // screens.
                        List<MoneyDetailModel> data = moneyListModel.data;
                        // When data is null, neither the list nor the load-more indicator is
                        // touched.
                        if (data != null) {
                            if (listFriend.mCurPager == 0) {
                                // refreshComplete is called only on page 0; later pages stop just
                                // the load-more indicator.
                                homeAdapter.setNewData(data);
                                listFriend.refreshComplete();
                            } else {
                                homeAdapter.addData(data);
                            }
                            listFriend.loadMoreComplete();
                            // A page with fewer than 20 records is treated as the last one and
                            // ends load-more.
                            if (data.size()<20) listFriend.loadMoreEnd();
                        }
                    }

                    @Override
                    protected void _onError(String msg) {
                        // The error path stops both indicators because it cannot tell refresh from
                        // load-more.
                        listFriend.refreshComplete();
                        listFriend.loadMoreComplete();
                    }
                });

    }

    @Override
    public void onClick(View v) {
        // Only txt_tixian is registered with this listener, so other ids fall through.
        if (v.getId() == R.id.txt_tixian) {
            goActivity(null,TixianActivity.class);
        }
    }
}
