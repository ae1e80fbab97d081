/*
 * Binds auction orders into rows of the order layout and turns two row buttons into actions. The
 * confirm-receipt button opens a confirmation dialog whose positive button calls onShouHuoOrder.
 * The other button opens ProductJimaiOpActivity for that order. onShouHuoOrder and onCancelOrder
 * each send one request for the order serial number. When the reply's return code is 0, they post
 * an OrderRefresh event so whatever listens for it can reload the list; any other code or a failed
 * request changes nothing here.
 */
package com.teldalio.warehouse.module.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.warehouse.model.OrderModel;
import com.teldalio.warehouse.module.activity.ProductJimaiOpActivity;
import com.teldalio.warehouse.module.model.OrderRefresh;
import com.teldalio.warehouse.utils.EventBusUtils;

import java.util.List;
import java.util.Map;

public class OrderPaimaiAdapter extends BaseQuickAdapter<OrderModel,BaseViewHolder> {
    /**
     * The context and layout arguments are not used; the row layout is always item_order.
     */
    public OrderPaimaiAdapter(Context context, int item_paimait, List<OrderModel> items) {
        super(R.layout.item_order, items);
    }
    @Override
    protected void convert(BaseViewHolder helper, OrderModel item) {
        // Listeners are set again on every bind because rows are recycled, so each click acts on
        // the item most recently bound to that row.
        helper.getView(R.id.txt_order_makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setMessage("是否确认收货？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onShouHuoOrder(item);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        helper.getView(R.id.txt_order_jimai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order serial number travels under the "dataMode" extra, which the opened
                // screen has to read under that same key.
                Intent intent=new Intent(getContext(), ProductJimaiOpActivity.class);
                intent.putExtra("dataMode",item.orderSn);
                getContext().startActivity(intent);
            }
        });
    }
    public void onShouHuoOrder(OrderModel item){
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onOrderPaimaiShouhuo(item.orderSn),new SimpleSubscriber<BaseModel>() {

            @Override
            protected void _onNext(BaseModel resultModel) {
                // Only a return code of 0 counts as success; the posted event is what makes the
                // shown list change, since this adapter does not edit its own data.
                if (resultModel.getRetCode()==0){
                    EventBusUtils.post(new OrderRefresh());
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
    public void onCancelOrder(OrderModel item){
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onOrderCancel(item.orderSn),new SimpleSubscriber<BaseModel>() {

            @Override
            protected void _onNext(BaseModel resultModel) {
                if (resultModel.getRetCode()==0){
                    EventBusUtils.post(new OrderRefresh());
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Returns the first non-null list met while iterating the map, or null when the map is empty
     * or every value is null. With an unordered map such as HashMap, the pick follows its
     * iteration order, not insertion order.
     */
    private static List<OrderModel.OrderBean> getFirstOrNull(Map<String, List<OrderModel.OrderBean>> map){
        List<OrderModel.OrderBean> ret=null;
        for (Map.Entry<String, List<OrderModel.OrderBean>> entry : map.entrySet()) {
            List<OrderModel.OrderBean> value = entry.getValue();
            if (value!=null){
                ret=value;
                break;
            }
        }
        return ret;
    }
}
