/*
 * Renders order rows and wires their buttons. Each bind shows the order number, status text and
 * total, and uses item.state to pick the visible buttons: pay and cancel for unpaid, confirm
 * receipt for delivered. Cancel and confirm each ask in an AlertDialog and then call onCancelOrder
 * or onShouHuoOrder, which send the request and post an OrderRefresh event through EventBusUtils
 * on retCode 0. The other buttons start OrderWuliuActivity, ProductPaimaiActivity or
 * ProductJimaiOpActivity with the order number.
 */
package com.teldalio.warehouse.module.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.teldalio.activity.OrderWuliuActivity;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.warehouse.model.OrderModel;
import com.teldalio.warehouse.module.activity.ProductJimaiOpActivity;
import com.teldalio.warehouse.module.activity.ProductPaimaiActivity;
import com.teldalio.warehouse.module.model.OrderRefresh;
import com.teldalio.warehouse.utils.EventBusUtils;

import java.util.List;
import java.util.Map;

public class OrderAdapter extends BaseQuickAdapter<OrderModel,BaseViewHolder> {

    public OrderAdapter(Context context,int layoutResId, List<OrderModel> data) {
        super(R.layout.item_order,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderModel item) {
        // orderState gives the displayed status, while the separate state field drives button
        // visibility below.
        helper.setText(R.id.txt_order_id,"订单编号："+item.orderSn)
                .setText(R.id.txt_order_status,item.orderState)
                .setText(R.id.txt_order_price,"¥"+item.totalPrice);
        ImageView iv_order_cover = helper.getView(R.id.iv_order_cover);
        // Each bind sets visibility both ways, so a recycled row keeps no buttons from another
        // state; in this library setVisible(false) makes the view INVISIBLE, so hidden buttons
        // still take up their space.
        helper.setVisible(R.id.txt_order_pay, "unpaid".equals(item.state));
        helper.setVisible(R.id.txt_order_cancel, "unpaid".equals(item.state));
        helper.setVisible(R.id.txt_order_makesure, "delivered".equals(item.state));
        // Listeners are replaced on every bind and capture the current item, so a recycled row
        // acts on the order it now shows.
        helper.getView(R.id.txt_order_wuliu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), OrderWuliuActivity.class);
                intent.putExtra("orderSn",item.orderSn);
                getContext().startActivity(intent);
            }
        });
        // The scanjimai and jimai buttons get no visibility rule here, so the layout's own setting
        // holds for every state.
        helper.getView(R.id.txt_order_scanjimai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ProductPaimaiActivity.class);
                intent.putExtra("orderSn",item.orderSn);
                getContext().startActivity(intent);
            }
        });
        helper.getView(R.id.txt_order_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the positive button sends the request; the negative button just closes the
                // dialog.
                new AlertDialog.Builder(getContext())
                        .setMessage("是否取消订单？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onCancelOrder(item);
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
        helper.getView(R.id.txt_order_makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ProductJimaiOpActivity.class);
                // The order number goes under the extra key dataMode, not the orderSn key the
                // other screens are given.
                intent.putExtra("dataMode",item.orderSn);
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    private static List<OrderModel.OrderBean> getFirstOrNull(Map<String, List<OrderModel.OrderBean>> map) {
        List<OrderModel.OrderBean> list = null;
        for (Map.Entry<String, List<OrderModel.OrderBean>> entry : map.entrySet()) {
            list = entry.getValue();
            if (list != null) {
                break;
            }
        }
        return list;
    }

    /**
     * Sends the confirm-receipt request for item.orderSn, the only field read from the item.
     */
    public void onShouHuoOrder(OrderModel item) {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onOrderShouhuo(item.orderSn), new SimpleSubscriber<BaseModel>() {
            @Override
            protected void _onNext(BaseModel response) {
                // Only retCode 0 posts OrderRefresh; other codes and errors leave the displayed
                // rows as they are.
                if (response.getRetCode() == 0) {
                    EventBusUtils.post(new OrderRefresh());
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Works like onShouHuoOrder but sends the cancel request; rows are not changed here, so any
     * update depends on what handles OrderRefresh.
     */
    public void onCancelOrder(OrderModel item) {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onOrderCancel(item.orderSn), new SimpleSubscriber<BaseModel>() {
            @Override
            protected void _onNext(BaseModel response) {
                if (response.getRetCode() == 0) {
                    EventBusUtils.post(new OrderRefresh());
                }
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }


}
