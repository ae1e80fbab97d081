/*
 * Lists the user's addresses and decides what a tap does from the "from" extra. "order" returns
 * the tapped address as the activity result. "orderlist" asks the server to set that address on
 * the order given by "orderSn", posts an OrderRefresh event and closes. Any other value opens
 * AddressAddActivity to edit the address. Adding, editing or deleting there returns RESULT_OK,
 * which reloads the list. Refresh and load-more both reset mCurPager to 0 and reload the whole
 * list.
 */
package com.teldalio.warehouse.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.warehouse.module.adapter.AddressManagerAdpter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.model.AddressListModel;
import com.teldalio.warehouse.module.model.AddressModel;
import com.teldalio.warehouse.module.model.OrderRefresh;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;
import com.teldalio.warehouse.utils.EventBusUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressManagerActivity extends BaseActivity {

    PulltoRefreshRecyclerView listFriend;
    TextView txtAddAddress;

    AddressManagerAdpter homeAdapter;
    View emptyAddress;
    /**
     * Starts as the adapter's data; setNewData later swaps in each response list.
     */
    List<AddressModel> list = new ArrayList<>();
    /**
     * "order", "orderlist" or any other value, including null, chooses the item-tap behaviour.
     */
    String mFromTag;
    /**
     * Used only in "orderlist" mode.
     */
    String orderSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        ButterKnife.bind(this);
        homeAdapter = new AddressManagerAdpter(R.layout.item_address_manager, list);
        listFriend.setAdapter(homeAdapter);
        mFromTag = this.getIntent().getStringExtra("from");
        orderSn = this.getIntent().getStringExtra("orderSn");
        getLoadDialogAndShow();
        requestData();
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Uses the key that AddressAddActivity reads to enter edit mode; in "order" mode
                // the caller receives it in the result intent instead.
                bundle.putSerializable("dataMode", (Serializable) homeAdapter.getData().get(position));
                if ("order".equals(mFromTag)) {
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if ("orderlist".equals(mFromTag)) {
                    // Returns no activity result; the change reaches other screens through the
                    // event posted on success.
                    onSelectAddress(homeAdapter.getData().get(position).id + "", orderSn);
                } else {
                    Intent intent = new Intent(AddressManagerActivity.this, AddressAddActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 0);
                }
            }
        });
        listFriend.setPullRefreshListener(new PulltoRefreshRecyclerView.RecyPtrHandler() {
            @Override
            public void onLoadMore() {
                // The address list is not paged, so the response replaces the list.
                listFriend.mCurPager = 0;
                requestData();
            }

            @Override
            public void onRefresh() {
                listFriend.mCurPager = 0;
                requestData();
            }
        });
        requestData();
    }

    // 选择地址  orderSn 订单编号
    public void onSelectAddress(String addressID, String orderSn) {
        HttpUtils.getInstance().toSubscribecaibei(
                Api.getInstance().getSelectAddress(addressID, orderSn),
                new SimpleSubscriber<BaseModel>() {
                    @Override
                    protected void _onNext(BaseModel model) {
                        // A non-zero code leaves the screen open with no message.
                        if (0 == model.getRetCode()) {
                            //刷新订单
                            EventBusUtils.post(new OrderRefresh());
                            finish();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        Toast.makeText(AddressManagerActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    @Override
    protected View setLoadingWrapView() {
        return findViewById(R.id.list_friend);
    }

    public void requestData() {
        HttpUtils.getInstance().toSubscribecaibei(
                Api.getInstance().getAddressList(),
                new SimpleSubscriber<AddressListModel>() {
                    @Override
                    protected void _onNext(AddressListModel model) {
                        getLoadDialogAndDismiss();
                        showContent();
                        List<AddressModel> mList = model.data;
                        if (null != mList) {
                            // Page 0 replaces the adapter's data; any other page appends to it.
                            if (listFriend.mCurPager == 0) {
                                homeAdapter.setNewData(mList);
                                listFriend.refreshComplete();
                            } else {
                                homeAdapter.addData(mList);
                            }
                            listFriend.loadMoreComplete();
                            // Fewer than 20 items ends load-more; for example, 5 addresses come
                            // back as 5, so no further page is requested.
                            if (mList.size() < 20) {
                                listFriend.loadMoreEnd();
                            }
                            // Shown only when the adapter holds no items. A null data list skips
                            // this block and leaves the view as it was.
                            emptyAddress.setVisibility(homeAdapter.getData() == null || homeAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Stops both the refresh and load-more indicators so neither stays
                        // spinning after a failed request.
                        getLoadDialogAndDismiss();
                        listFriend.refreshComplete();
                        listFriend.loadMoreComplete();
                        Toast.makeText(AddressManagerActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_add_address:
                Intent intent = new Intent(AddressManagerActivity.this, AddressAddActivity.class);
                startActivityForResult(intent, 0);
                break;
        }
    }

    // 添加 修改  删除 地址后 刷新
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any child screen that finishes with RESULT_OK reloads
        // the list from page 0.
        if (resultCode == RESULT_OK) {
            listFriend.mCurPager = 0;
            requestData();
        }
    }
}
