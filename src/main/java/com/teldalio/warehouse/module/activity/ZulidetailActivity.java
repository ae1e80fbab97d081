/*
 * Shows a detail screen for the ID passed in the "detailID" intent extra. onCreate binds the
 * views, attaches a vertical member list and then starts two requests keyed by that ID: one for
 * the detail and one for the member list that fills the adapter. Both requests read mDetailID, so
 * it must be set before they start. The button handler passes the same ID on to
 * ProductPaimaiActivity.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.OrderDetailModel;
import com.teldalio.warehouse.model.UserListModel;
import com.teldalio.warehouse.module.adapter.ZuliMemberAdapter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.widget.ZuliProgress;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;

public class ZulidetailActivity extends BaseActivity{
    TextView  txtDays;
    TextView  txtTime;
    ZuliProgress progressLevel;
    TextView btnGoPaimai;
    RecyclerView listFriend;
    ZuliMemberAdapter homeAdapter;
    /**
     * Read once in onCreate from the "detailID" extra and passed unchanged to both requests and to
     * onClick; it is null if the extra is absent.
     */
    String mDetailID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        setContentView(R.layout.activity_zulidetail);
        // Must run after setContentView so the views exist, and before listFriend is used below,
        // because until binding runs listFriend is still null.
        ButterKnife.bind(this);
        mDetailID=getIntent().getStringExtra("detailID");
        homeAdapter=new ZuliMemberAdapter(R.layout.item_zuli_member,new ArrayList<>());
        listFriend.setAdapter(homeAdapter);
        listFriend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The two requests are not chained, so their replies may arrive in either order.
        rqeuestDetail();
        requestData();
    }
    public void rqeuestDetail(){
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getZuliDetail(mDetailID),new SimpleSubscriber<OrderDetailModel>() {
            @Override
            protected void _onNext(OrderDetailModel detailModel) {
                if(detailModel.getRetCode()==0){

                }
            }
            @Override
            protected void _onError(String message) {

            }
        });
    }
    public void requestData() {
        // On success the adapter's rows are replaced with listModel.data; on error the message is
        // shown as a toast.
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getZuliListMember(mDetailID,0), new SimpleSubscriber<UserListModel>() {
            @Override
            protected void _onNext(UserListModel listModel) {
                // The loading dialog is dismissed on both the success and error paths, so it does
                // not stay open after a reply.
                ZulidetailActivity.this.getLoadDialogAndDismiss();
                if(listModel!=null){
                    homeAdapter.setNewData(listModel.data);
                }
            }

            @Override
            protected void _onError(String message) {
                ZulidetailActivity.this.getLoadDialogAndDismiss();
                Toast.makeText(ZulidetailActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Called by the view binding when btn_go_paimai is clicked; it forwards the ID under the same
     * "detailID" key.
     */
    public void onClick(){
        Bundle bundle = new Bundle();
        bundle.putString("detailID", mDetailID);
        goActivity(bundle, ProductPaimaiActivity.class);
    }
}
