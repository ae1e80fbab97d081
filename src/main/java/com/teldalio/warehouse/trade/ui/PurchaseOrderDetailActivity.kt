/*
 * Shows one purchase order, loaded by the serial number in the "orderSn" intent extra. It lists
 * the order's goods and times and shows buttons that depend on the order's state. From this screen
 * the user can cancel the order or upload a payment picture. Requests go through
 * TradeOrderViewModel, and the observers registered in initConfig fill the views. Uploading a
 * payment runs as a chain: storage permission, a cropped gallery pick, a FileViewModel upload,
 * then a payment request that uses the returned path. The loading dialog opened at each step is
 * dismissed by whichever observer ends the chain.
 */
package com.teldalio.warehouse.trade.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.router.Routers
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.viewLifeCycleOwner
import com.teldalio.common.model.ImageModel
import com.teldalio.warehouse.file.vm.FileViewModel
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.databinding.ActivityPurchaseOrderDetailBinding
import com.teldalio.warehouse.trade.model.TradeOrderDetailBean
import com.teldalio.warehouse.trade.model.TradeOrderDetailGoodsBean
import com.teldalio.warehouse.trade.vm.TradeOrderViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.TRADE_PURCHASE_ORDER_DETAIL)
class PurchaseOrderDetailActivity : BaseActivity<ActivityPurchaseOrderDetailBinding>(), View.OnClickListener {

    private val viewModel: TradeOrderViewModel by viewModel()
    /**
     * Null falls back to "" in every request and event that uses it.
     */
    private var mOrderSn: String? = null
    /**
     * Holds the last value from purchaseOrderDetail; it stays null until a detail arrives or when
     * loading fails, and onClick ignores clicks while it is null.
     */
    private var mOrderDetail: TradeOrderDetailBean? = null
    /**
     * Created lazily, on the first pay click that needs a permission request.
     */
    private val rxPermissions by lazy { RxPermissions(this) }
    private val fileViewModel: FileViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_order_detail
    }

    override fun getStatusWrapView(): View {
        return findViewById<LinearLayout>(R.id.ll_content)
    }

    override fun initView() {
        super.initView()

        with(mBinding) {
            // Exposes the view model to the layout's data-binding expressions.
            tradeOrderVm = viewModel
            tvCancel.setStartAntiShakeClickListener(this@PurchaseOrderDetailActivity)
            tvPay.setStartAntiShakeClickListener(this@PurchaseOrderDetailActivity)
            tvPaymentPic.setStartAntiShakeClickListener(this@PurchaseOrderDetailActivity)
        }
    }

    /**
     * Forwards clicks to [listener], ignoring a click that comes within 600 ms of the previous one.
     */
    private fun View.setStartAntiShakeClickListener(listener: View.OnClickListener) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // TriggerTime.triggerLastTime is shared, so the throttle spans every view using it.
            // The stamp is updated even on ignored taps: taps at 0, 400 and 900 ms fire only the
            // first, because 400−0 and 900−400 are both under 600.
            val triggered = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (triggered) {
                listener.onClick(it)
            }
        }
    }

    override fun onClick(v: View?) {
        if (mOrderDetail == null) {
            return
        }
        when (v?.id) {
            R.id.tv_cancel -> {
                // On failure the cancel observer dismisses this dialog; on success the dialog
                // stays open until the refreshed detail arrives.
                loadingDialog?.show()
                viewModel.reqPurchaseOrderCancel(mOrderDetail!!.orderSn)
            }

            R.id.tv_pay -> {
                // RxPermissions emits one combined boolean, true only when both permissions are
                // granted; a refusal shows a toast asking the user to enable storage permission.
                rxPermissions.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .subscribe {
                        if (it) {
                            selectPic()
                        } else {
                            ToastUtils.show("请开启存储权限")
                        }
                    }
            }

            R.id.tv_payment_pic ->{
                val bundle = Bundle()
                // The button is visible only when paymentPicture is non-blank, so a value is
                // present here.
                bundle.putString("pic",mOrderDetail!!.paymentPicture)
                navigation("/trade/order/paymentPic/token", bundle)
            }
        }
    }

    override fun initConfig() {
        super.initConfig()
        // The dialog is dismissed on every emission, including the reload after a cancel; null
        // switches the screen to the error layout.
        viewModel.purchaseOrderDetail.observe(this.viewLifeCycleOwner, Observer {
            loadingDialog?.dismiss()
            mOrderDetail = it
            if (it != null) {
                mStatusLayoutManager?.showSuccessLayout()
                loadOrderDetail(it)
            }
            if (it == null) {
                mStatusLayoutManager?.showErrorLayout()
            }
        })

        viewModel.purchaseOrderCancel.observe(this.viewLifeCycleOwner, Observer {
            // On success the detail is re-requested so the buttons follow the new state, and an
            // event carrying the order serial number is posted for other subscribers.
            if (it == true) {
                ToastUtils.show("取消成功")
                viewModel.reqPurchaseOrderDetail(mOrderSn ?: "")
                EventBus.getDefault().post(MessageEvent(MessageCode.OPTION_TRADE_PURCHASE_ORDER_SUCCESS, mOrderSn ?: ""))
            }

            // False or null ends the flow here; on success the detail observer dismisses the
            // dialog instead.
            if (it == null || !it) {
                loadingDialog?.dismiss()
            }
        })

        viewModel.purchaseOrderPayment.observe(this.viewLifeCycleOwner, Observer {
            loadingDialog?.dismiss()
            // Unlike cancel, a successful upload posts the event with an empty payload and does
            // not reload the detail.
            if (it == true) {
                ToastUtils.show("上传成功")
                EventBus.getDefault().post(MessageEvent(MessageCode.OPTION_TRADE_PURCHASE_ORDER_SUCCESS, ""))
            }
        })

        // A non-null model carries the uploadPath, which is forwarded to the payment request with
        // the dialog still open; null ends the chain and closes the dialog.
        fileViewModel._imageModel.observe(this.viewLifeCycleOwner, Observer {
            if (it != null) {
                viewModel.reqPurchaseOrderPayment(mOrderSn ?: "", it.uploadPath ?: "")
            }

            if (it == null) {
                loadingDialog?.dismiss()
            }
        })
    }

    private fun loadOrderDetail(it: TradeOrderDetailBean?) {
        if (it == null) {
            return
        }
        loadOrderGoods(it.goodsList)
        mBinding.tvMerchantName.text = it.merchantName
        // Days get a 天 suffix, e.g. 30 becomes "30天".
        mBinding.tvPeriod.text = "${it.days}天"
        // Null prices are shown as "0".
        mBinding.tvTotalPrice.text = it.totalPrice ?: "0"
        mBinding.tvTradeTotalPrice.text = it.tradeTotalPrice ?: "0"
        mBinding.tvOrderSn.text = "订单号：${it.orderSn}"
        mBinding.tvCreateTime.text = "创建时间：${TimeUtils.millis2String(it.createTime, "yyyy-MM-dd HH:mm:ss")}"
        // A null time is formatted as 0, but the visibility lines below hide that row, so the
        // placeholder text is never seen.
        mBinding.tvSignTime.text = "签约时间：${TimeUtils.millis2String(it.signTime ?: 0, "yyyy-MM-dd HH:mm:ss")}"
        mBinding.tvTradeTime.text = "贸易时间：${TimeUtils.millis2String(it.tradeTime ?: 0, "yyyy-MM-dd HH:mm:ss")}"
        mBinding.tvSignTime.visibility = if (it.signTime == null) View.GONE else View.VISIBLE
        mBinding.tvTradeTime.visibility = if (it.tradeTime == null) View.GONE else View.VISIBLE
        mBinding.tvPaymentPic.visibility = if (it.paymentPicture == null || it.paymentPicture!!.isBlank()) View.GONE else View.VISIBLE
        loadOrderState(it.state, it.merchantId)
    }

    /**
     * "wait_signing" shows only cancel and "wait_payment" shows only pay. Any other state hides
     * the whole option bar, leaving the two buttons' own visibility as it was.
     */
    private fun loadOrderState(state: String, merchantId: String) {
        when (state) {
            "wait_signing" -> {
                mBinding.tvCancel.visibility = View.VISIBLE
                mBinding.tvPay.visibility = View.GONE
                mBinding.llOption.visibility = View.VISIBLE
            }

            "wait_payment" -> {
                mBinding.tvCancel.visibility = View.GONE
                mBinding.tvPay.visibility = View.VISIBLE
                mBinding.llOption.visibility = View.VISIBLE
            }

            else -> {
                mBinding.llOption.visibility = View.GONE
            }
        }
    }

    private fun loadOrderGoods(goodsList: List<TradeOrderDetailGoodsBean>) {
        // The container is cleared first so a reload after cancel does not duplicate rows. Each
        // goods entry gets one item view holding one row per SKU, and an amount of 3 shows as "3
        // 件".
        findViewById<LinearLayout>(R.id.ll_goods_container_detail).removeAllViews()
        goodsList.forEach {
            val view =
                LayoutInflater.from(this).inflate(R.layout.layout_item_goods_trade_list, null, false)
            view.findViewById<TextView>(R.id.tv_goods_name).text = it.name
            val container_item_goods_trade_list =
                view.findViewById<LinearLayout>(R.id.ll_container_item_goods_trade_list)
            // Cleared so the freshly inflated item holds only this goods entry's SKU rows.
            container_item_goods_trade_list.removeAllViews()
            it.skuList.forEach {
                val nezt_view =
                    LayoutInflater.from(this).inflate(R.layout.ll_item_goods_attrs_list, null, false)
                nezt_view.findViewById<TextView>(R.id.tv_standard_desc).text = it.skuName
                nezt_view.findViewById<TextView>(R.id.tv_standard_count).text =
                    "${it.amount} 件"

                container_item_goods_trade_list.addView(nezt_view)
            }
            findViewById<LinearLayout>(R.id.ll_goods_container_detail).addView(view)
        }
    }

    override fun initData() {
        super.initData()
        // A missing extra leaves mOrderSn null, and the request then goes out with "".
        mOrderSn = intent.getStringExtra("orderSn")
        // The loading layout stays until the detail observer switches to success or error.
        mStatusLayoutManager?.showLoadingLayout()

        viewModel.reqPurchaseOrderDetail(mOrderSn ?: "")
    }

    /**
     * 从相册选择图片
     */
    private fun selectPic() {
        // The request code must match the case in onActivityResult.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .isCamera(false)
            .enableCrop(true)
            .compress(true)
            .compressMaxKB(400)
            .compressMode(1)
            .glideOverride(800, 800)
            .withAspectRatio(1, 1)
            .rotateEnabled(true) // 裁剪是否可旋转图片
            .scaleEnabled(true) // 裁剪是否可放大缩小图片
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Only a confirmed gallery pick is handled. Single selection mode means only the
                // first entry is used, and because cropping is enabled its cutPath is uploaded. An
                // empty list does nothing and opens no dialog.
                PictureConfig.CHOOSE_REQUEST //相册选择
                -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        loadingDialog?.show()
                        fileViewModel.reqFileToken(this, ImageModel(selectList[0].cutPath))
                    }
                }
            }
        }
    }
}
