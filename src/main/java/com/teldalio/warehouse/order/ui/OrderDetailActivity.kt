/*
 * Shows one order's detail screen: initData reads the order number from the launching intent and
 * asks OrderViewModel to fetch the detail while a loading layout shows. The LiveData observer
 * registered in initView stores each result in mOrderDetailBean, copies its fields into the bound
 * views and switches to the success or error layout. Only the first goods item of the first goods
 * list is displayed.
 */
package com.teldalio.warehouse.order.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.common.utils.ImageUtils
import com.teldalio.warehouse.order.R
import com.teldalio.warehouse.order.databinding.ActivityOrderDetailBinding
import com.teldalio.warehouse.order.model.OrderDetailBean
import com.teldalio.warehouse.order.vm.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.ORDER_DETAIL)
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {

    private val model: OrderViewModel by viewModel()
    private var mOrderDetailBean: OrderDetailBean? = null

    override fun getLayoutRes(): Int = R.layout.activity_order_detail

    override fun getStatusWrapView(): View = findViewById<ConstraintLayout>(R.id.layout_content)


    override fun initView() {
        super.initView()
        mBinding?.orderVm = model
        // A null result leaves the views unchanged, since loadOrderDetail skips them, and shows
        // the error layout.
        model.orderDetail.observe(this.getViewLifeCycleOwner()) {
            mOrderDetailBean = it
            loadOrderDetail()
            if (mOrderDetailBean == null) {
                mStatusLayoutManager?.showErrorLayout()
            } else {
                mStatusLayoutManager?.showSuccessLayout()
            }
        }
    }

    private fun loadOrderDetail() {
        mBinding?.apply {
            mOrderDetailBean?.let {
                txtStatus.text = it.orderState
                txtName.text = it.receiverName
                txtPhoneReceiver.text = it.receiverMobile
                txtAddress.text = it.receiverAddress
                txtTotalPrice.text = "已支付：¥${it.totalPrice}"
                txtWuliuStatus.text = it.orderState
                txtOrderSn.text = "订单编号：${it.orderSn}"

                // The logistics view appears only for the "delivered" or "done" states; the next
                // view only for "paid".
                txtOrderWuliu.visibility =
                    if ("delivered" == it.state || "done" == it.state) View.VISIBLE else View.GONE
                txtOrderJimai.visibility = if ("paid" == it.state) View.VISIBLE else View.GONE
                // Only element 0 of the first non-null goods list is shown; an empty list leaves
                // the goods views as they were.
                it.orderGoodsMap?.getFirstOrNull()?.let { item ->
                    if (item.isNotEmpty()) {
                        item[0]?.let {
                            txtOrderName.text = it.goodsTitle ?: ""
                            // Missing fields fall back to empty text or "0", so a null price shows
                            // "¥0".
                            txtOrderPrice2.text = "¥${it.price ?: "0"}"
                            txtAuthorName.text = "类目：${it.categoryName ?: ""}"
                            txtAuthorGuige.text = "规格：${it.skuName ?: ""}"
                            txtAmount.text = "x${it.amount ?: "0"}"
                            ImageUtils.loadImage(this@OrderDetailActivity, it.goodsPicture, ivOrderCover)
                        }
                    }
                }
                txtOrderId.text = "订单编号：${it.orderSn}"

                // createTime is read as epoch milliseconds and formatted to minute precision.
                txtOrderCreateTime.text = "创建时间：${
                    TimeUtils.date2String(
                        TimeUtils.millis2Date(it.createTime), "yyyy-MM-dd HH:mm"
                    )
                }"
            }
        }
    }

    override fun initData() {
        super.initData()
        // Throws if the activity was launched without an "orderSn" string extra.
        val orderSn = intent.getStringExtra("orderSn")!!
        model.getOrderDetail(orderSn)
        mStatusLayoutManager?.showLoadingLayout()
    }

    // Returns the first non-null goods list in the map, or null if there is none
    private fun Map<String, List<OrderDetailBean.OrderBean>>.getFirstOrNull(): List<OrderDetailBean.OrderBean>? {
        // Starting from null makes an empty map return null.
        var list: List<OrderDetailBean.OrderBean>? = null
        for (entry in entries) {
            list = entry.value
            if (list != null) {
                break
            }
        }
        return list
    }

}
