/*
 * Binds each order row: the first non-null goods list in the order's map fills the title,
 * category, spec, price, order number and cover, while the order's own fields set the status, a
 * time label and which action buttons show. The context given to the constructor is kept to open
 * the logistics screen from the row's button. onShouHuoOrder and onCancelOrder send an order
 * number to the API and, when the result code is 0, post an OrderRefresh event so any subscriber
 * can reload.
 */
package com.teldalio.warehouse.teldalio.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.teldalio.activity.OrderWuliuActivity;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.warehouse.model.OrderModel;
import com.teldalio.warehouse.module.model.OrderRefresh;
import com.teldalio.warehouse.utils.DateUtils;
import com.teldalio.warehouse.utils.EventBusUtils;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.utils.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * 我的订单
 */

public class OrderAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> implements LoadMoreModule {
    Context context;
    /**
     * The row layout is always item_order_jinpai; the stored context is what the logistics
     * button's click handler starts the activity from.
     */
    public OrderAdapter(Context context, int layoutResId, List<OrderModel> data) {
        super(R.layout.item_order_jinpai, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderModel item) {
        ImageView iv = helper.getView(R.id.iv_order_cover);
        TextView logisticsStatus = helper.getView(R.id.txt_wuliu_status);
        // Only one goods entry per order is shown: the first non-null list met while iterating the
        // map, and then only its first element.
        List<OrderModel.OrderBean> orderBeans = getFirstOrNull(item.orderGoodsMap);
        // A null or empty list clears the title, price, order number and cover.
        if (orderBeans != null&&orderBeans.size()>0) {
            OrderModel.OrderBean orderBean = orderBeans.get(0);
            helper.setText(R.id.txt_order_name, orderBean.goodsTitle)
                    .setText(R.id.txt_authorTitle,"类目："+orderBean.categoryName)
                    .setText(R.id.txt_price, "规格：" + orderBean.skuName)
                    .setText(R.id.txt_order_price2, "¥" + orderBean.totalPrice)
                    .setText(R.id.txt_ordersn,"订单编号："+orderBean.orderSn);
            ImageUtils.loadImage(getContext(), orderBeans.get(0).goodsPicture, iv);
        } else {
            helper.setText(R.id.txt_order_name, "")
                    .setText(R.id.txt_authorTitle, "")
                    .setText(R.id.txt_price, "")
                    .setText(R.id.txt_order_price2, "")
                    .setText(R.id.txt_ordersn, "");
            ImageUtils.loadImage(getContext(), null, iv);
        }
        // The status text comes from orderState, while button visibility below keys off the
        // separate state field.
        logisticsStatus.setText(item.orderState);
        helper.setText(R.id.txt_wuliu_time,"发货时间："+ DateUtils.cangbeiTime(item.createTime));
        // Each state string maps to one button: "paid" shows the ship-pending marker and
        // "delivered" or "done" shows the logistics button, so any other state hides both.
        helper.setVisible(R.id.txt_order_fahuo,"paid".equals(item.state));//待发货
        helper.setVisible(R.id.txt_order_makesure,"delivered".equals(item.state)||"done".equals(item.state));//已发货、要查看物流

        // The listener is set again on every bind, so a recycled row always carries the current
        // item's orderSn; it is set even when the button is hidden.
        helper.getView(R.id.txt_order_makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,OrderWuliuActivity.class);
                intent.putExtra("orderSn",item.orderSn);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Returns the first non-null list in the map's iteration order, so which entry wins depends on
     * the map implementation. It returns null for an empty map or when every value is null. An
     * empty list still stops the loop and is returned, and convert then treats it the same as
     * null.
     */
    private static List<OrderModel.OrderBean> getFirstOrNull(Map<String , List<OrderModel.OrderBean>> map ){
        List<OrderModel.OrderBean> orderBeans = null;
        for(Map.Entry<String, List<OrderModel.OrderBean>> entry: map.entrySet()) {
            orderBeans = entry.getValue();
            if (orderBeans != null)
                break;
        }
        return orderBeans;
    }

    /**
     * Sends the receipt-confirmation request for model.orderSn; the callback's parameter shadows
     * the method's model.
     */
    public void onShouHuoOrder(OrderModel model) {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onOrderShouhuo(model.orderSn), new SimpleSubscriber<BaseModel>() {
            @Override
            protected void _onNext(BaseModel model) {
                // A result code of 0 counts as success; any other code shows the server's error
                // message as a toast instead of refreshing.
                if(model.getRetCode()==0){
                    EventBusUtils.post(new OrderRefresh());
                }else{
                    ToastUtils.show(model.getErrorMsg());
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Same flow as onShouHuoOrder but calls the cancel endpoint, so a successful cancel also
     * triggers an OrderRefresh for listeners.
     */
    public void onCancelOrder(OrderModel model) {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onOrderCancel(model.orderSn), new SimpleSubscriber<BaseModel>() {
            @Override
            protected void _onNext(BaseModel model) {
                if(model.getRetCode()==0){
                    EventBusUtils.post(new OrderRefresh());
                }else{
                    ToastUtils.show(model.getErrorMsg());
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
