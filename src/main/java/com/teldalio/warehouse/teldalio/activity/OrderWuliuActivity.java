/*
 * Shows the shipment tracking of one order. onCreate reads the order number from the intent, wires
 * a vertical RecyclerView to a WuliuAdapter over the shared list, shows a loading dialog and calls
 * requestData. The first ProductListModel in the response supplies the courier name and tracking
 * number, the tracking entries appended to the list, and the first goods picture for the cover
 * image. Both the success and the error callbacks dismiss the loading dialog.
 */
package com.teldalio.warehouse.teldalio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.ProductListModel;
import com.teldalio.warehouse.model.ProductModel;
import com.teldalio.warehouse.model.WuliuListModel;
import com.teldalio.warehouse.module.adapter.WuliuAdapter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.common.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderWuliuActivity extends BaseActivity {
    /**
     * Backing list shared with homeAdapter, which holds this same instance, so it must be changed
     * in place and followed by notifyDataSetChanged.
     */
    List<ProductListModel.WuliuDeliveryVo.WuliuBean> list = new ArrayList<>();
    WuliuAdapter homeAdapter;

    RecyclerView listFriend;

    ImageView ivCover;
    TextView txtCompayName;
    TextView txtCompayCode;

    String orderSn;
    public int typeOrder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_wuliu);
        // Fills listFriend, ivCover and the two text views through OrderWuliuActivity_ViewBinding;
        // it must run before any of them is used below.
        ButterKnife.bind(this);
        orderSn = getIntent().getStringExtra("orderSn");
        typeOrder = getIntent().getIntExtra("type", 0);
        homeAdapter = new WuliuAdapter(this, R.layout.item_wuliu, list);
        listFriend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listFriend.setAdapter(homeAdapter);
        getLoadDialogAndShow();
        // requestData must come after the adapter setup, because its callback adds to list and
        // notifies homeAdapter.
        requestData();
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });

    }

    @Override
    protected View setLoadingWrapView() {
        // Returns the RecyclerView itself as the view BaseActivity asks for through this hook.
        return findViewById(R.id.list_friend);
    }

    public void requestData() {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getWuliuProductList(orderSn), new SimpleSubscriber<WuliuListModel>() {
            @Override
            protected void _onNext(WuliuListModel baseModel) {

                getLoadDialogAndDismiss();

                if (baseModel != null) {
                    List<ProductListModel> models = baseModel.data;
                    // Only the first ProductListModel is used; an empty or null data list leaves
                    // the screen as laid out.
                    if (models != null && models.size() > 0) {
                        ProductListModel productListModel = models.get(0);

                        List<ProductModel> orderGoodsVOList =  productListModel.orderGoodsVOList;

                        ProductListModel.WuliuDeliveryVo deliveryVO = productListModel.deliveryVO;

                        // Without a delivery record the courier texts and the tracking list stay
                        // untouched, though the cover image below can still load.
                        if(deliveryVO != null){
                            txtCompayName.setText("快递公司：" + deliveryVO.company);
                            txtCompayCode.setText("快递单号：" + deliveryVO.logisticsNumber);

                            List<ProductListModel.WuliuDeliveryVo.WuliuBean> arrays = deliveryVO.detailList;
                            if (arrays != null) {
                                list.addAll(arrays);
                            }
                            homeAdapter.notifyDataSetChanged();
                        }


                        // The cover comes from the first goods entry only.
                        if(orderGoodsVOList != null && orderGoodsVOList.size() >0) {
                            ProductModel productModel = orderGoodsVOList.get(0);

                            ImageUtils.loadImage(OrderWuliuActivity.this, productModel.goodsPicture, ivCover);
                        }
                    }
                }

            }

            @Override
            protected void _onError(String message) {
                getLoadDialogAndDismiss();
                Toast.makeText(OrderWuliuActivity.this, message, Toast.LENGTH_SHORT).show();


            }

        });
    }

}
