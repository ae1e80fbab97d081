/*
 * Lets the user turn a list of selected goods into a paid outbound order. The goods arrive in the
 * intent and fill the adapter, and the user picks a latest date. Each change to the list, a
 * quantity or the date recounts the pieces and asks the view model for a price preview. The
 * preview result is stored in mOrderPrice and shown in the pay-method popup when ordering.
 * Confirming the popup creates the order, and the create result starts WeChat or Alipay payment
 * depending on the returned pay type.
 */
package com.teldalio.warehouse.cloud.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.utils.TimePickerUtils
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.adapter.OutEditGoodsListAdapter
import com.teldalio.warehouse.cloud.databinding.ActivityApplyOutStoreBinding
import com.teldalio.warehouse.cloud.model.PostGoodsItemBean
import com.teldalio.warehouse.cloud.model.PostGoodsSkuItemBean
import com.teldalio.warehouse.cloud.model.SelectGoodsItemBean
import com.teldalio.warehouse.cloud.vm.ApplyOutStoreViewModel
import com.teldalio.warehouse.pay.alipay.AliPayObserver
import com.teldalio.warehouse.pay.alipay.FastAliPay
import com.teldalio.warehouse.pay.model.PayModelBean
import com.teldalio.warehouse.pay.pop.SelectPayPopup
import com.teldalio.warehouse.pay.wechat.FastWxPay
import com.teldalio.warehouse.pay.wechat.WxPayObserver
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

@Route(path = Routers.CLOUD_STORE_OUT_APPLY)
class ApplyOutStoreActivity : BaseActivity<ActivityApplyOutStoreBinding>(), View.OnClickListener {

    /**
     * Read from the "warehouseId" intent extra and sent with every preview and create request, as
     * an empty string when absent.
     */
    private var mWarehouseId: String? = null
    /**
     * Holds the chosen date as yyyy-MM-dd; while it is null or blank, preview returns early and
     * ordering is refused.
     */
    private var mSelectTime: String? = null
    /**
     * Set by the preview observer, or to "0" when the list is empty; the pay popup falls back to
     * "0" if no preview has arrived yet.
     */
    private var mOrderPrice: String? = null

    private val mAdapter: OutEditGoodsListAdapter by lazy { OutEditGoodsListAdapter() }

    private val viewModel: ApplyOutStoreViewModel by viewModel()

    private var selectGoods: ArrayList<SelectGoodsItemBean>? = ArrayList()

    /**
     * Total of selectCount over every sku of every goods row; fully recomputed by logicsSkuCount,
     * but stepped by one in onAddCount and onSubCount.
     */
    private var skuCount: Long = 0

    override fun getLayoutRes(): Int = R.layout.activity_apply_out_store

    override fun initView() {
        super.initView()

        mBinding.applyOutStoreVm = viewModel
        mBinding.adapter = mAdapter

        mBinding.rlSelectTime.clickListener(this)
        mBinding.tvOrder.clickListener(this)

        // Removing first, then recounting from mAdapter.data, lets both the count and the preview
        // payload leave out the deleted row.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.getItem(position)
            when (view.id) {
                R.id.ic_delete_goods -> {
                    mAdapter.remove(position)
                    logicsSkuCount(mAdapter.data)
                    preview()
                }
            }
        }

        // Add and subtract change skuCount by exactly one instead of recounting, so they rely on
        // the adapter firing once per unit change; the other events recount from the adapter data.
        mAdapter.onChangeAmountListener = object : OutEditGoodsListAdapter.OnChangeAmountListener {
            override fun onAddCount() {
                skuCount += 1
                findViewById<AppCompatTextView>(R.id.tv_goods_num).text = "共申请 $skuCount 件"
                preview()
            }

            override fun onSubCount() {
                skuCount -= 1
                findViewById<AppCompatTextView>(R.id.tv_goods_num).text = "共申请 $skuCount 件"
                preview()
            }

            override fun onDeleteSku() {
                logicsSkuCount(mAdapter.data)
                preview()
            }

            override fun onDeleteItem() {
                logicsSkuCount(mAdapter.data)
                preview()
            }

            override fun onEdit() {
                logicsSkuCount(mAdapter.data)
                preview()
            }

        }
    }

    // Forwards the click only if at least 600 ms passed since the last recorded click
    private fun View.clickListener(onClickListener: View.OnClickListener) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The last-click time is shared through TriggerTime, so a tap on any view using this
            // guard blocks the next one. It is updated even for blocked taps: taps at 0, 400 and
            // 800 ms fire only the first, because each gap is 400 ms.
            val canClick = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (canClick) {
                onClickListener.onClick(it)
            }
        }
    }

    /**
     * Builds the goods and sku payload from the current adapter rows and requests a price. With no
     * rows it shows zero prices locally and makes no request.
     */
    private fun preview() {
        if (mSelectTime.isNullOrBlank()) {
            return
        }

        val goodsList: List<SelectGoodsItemBean> = mAdapter.data
        val goodsInfo: MutableList<PostGoodsItemBean> = mutableListOf()
        var goodsInfoString = ""
        if (goodsList.isNotEmpty()) {
            goodsList.forEach { item ->
                val tmpSkuList: MutableList<PostGoodsSkuItemBean> = mutableListOf()
                item.skuList?.forEach {
                    // A null skuId is sent as an empty string, and a goods row whose skuList is
                    // null is sent with an empty sku list.
                    tmpSkuList.add(PostGoodsSkuItemBean(it.skuId ?: "", it.selectCount))
                }
                goodsInfo.add(PostGoodsItemBean(item.id ?: "", tmpSkuList))
            }
            goodsInfoString = GsonUtils.toJson(goodsInfo)
        }

        // Only an empty list leaves this blank, because Gson output for a non-empty list is never
        // blank.
        if (goodsInfoString.isBlank()) {
            ToastUtils.show("没有选择商品")
            findViewById<AppCompatTextView>(R.id.tv_price1).text = "¥ 0"
            findViewById<AppCompatTextView>(R.id.tv_price2).text = "¥ 0"
            mOrderPrice = "0"
            return
        }

        // The price comes back asynchronously through _warehouseOutbundPreview, which is observed
        // in initConfig.
        viewModel.reqWarehouseOutbundPreview(mWarehouseId ?: "", mSelectTime ?: "", goodsInfoString)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_select_time -> {
                TimePickerUtils.showTimePicker(
                    this,
                    object : TimePickerUtils.OnSelectListener {
                        override fun onTimeSelect(date: Date) {
                            mSelectTime = TimeUtils.date2String(date, "yyyy-MM-dd")
                            findViewById<AppCompatTextView>(R.id.tv_time_end).text =
                                "最晚时间${mSelectTime}"
                            preview()
                        }
                    }
                )
            }

            R.id.tv_order -> {
                // The date is checked before the goods list, so a missing date is reported first.
                if (mSelectTime.isNullOrBlank()) {
                    ToastUtils.show("请选择出库时间")
                    return
                }
                val goodsList: List<SelectGoodsItemBean> = mAdapter.data
                if (goodsList.isEmpty()) {
                    ToastUtils.show("请选择入库商品")
                    return
                }
                // Same payload shape as in preview, rebuilt here from the list as it stands when
                // the order is placed.
                val goodsInfo: MutableList<PostGoodsItemBean> = mutableListOf()
                goodsList.forEach { item ->
                    val tmpSkuList: MutableList<PostGoodsSkuItemBean> = mutableListOf()
                    item.skuList?.forEach {
                        tmpSkuList.add(PostGoodsSkuItemBean(it.skuId ?: "", it.selectCount))
                    }
                    goodsInfo.add(PostGoodsItemBean(item.id ?: "", tmpSkuList))
                }

                XPopup.Builder(this)
                    .autoOpenSoftInput(false)
                    .asCustom(SelectPayPopup(this, mOrderPrice ?: "0", object : SelectPayPopup.OnConfirmListener {
                        override fun onConfirm(payType: String) {
                            // The loading dialog shown here is dismissed by the
                            // _warehouseOutbundCreate observer when the result arrives.
                            loadingDialog?.show()
                            viewModel.reqWarehouseOutbundCreate(mWarehouseId ?: "", mSelectTime ?: "", GsonUtils.toJson(goodsInfo), payType)
                        }
                    }))
                    .show()

            }
        }
    }

    /**
     * Both success and cancel open the ship list and close this screen. Failure and completion do
     * nothing, so the user stays on this screen.
     */
    private fun payAli(payStr: String) {
        FastAliPay(this).pay(payStr, object : AliPayObserver {
            override fun onSuccess() {
                navigation("/cloud/warehouse/shipList/token")
                finish()
            }

            override fun onCancel() {
                navigation("/cloud/warehouse/shipList/token")
                finish()
            }

            override fun onFailed(message: String) {
            }

            override fun onComplete() {
            }

        })
    }

    /**
     * Copies each field of the pay model into the WeChat PayReq one to one. Success and cancel
     * open the ship list without finishing this activity.
     */
    private fun payWechat(payModel: PayModelBean) {
        val request = PayReq()
        request.appId = payModel.appid
        request.partnerId = payModel.partnerid
        request.prepayId = payModel.prepayid
        request.packageValue = payModel.packages
        request.nonceStr = payModel.noncestr
        request.timeStamp = payModel.timestamp
        request.sign = payModel.sign

        FastWxPay(payModel.appid ?: "", this).pay(request, object : WxPayObserver {
            override fun onSuccess() {
                navigation("/cloud/warehouse/shipList/token")
            }

            override fun onCancel() {
                navigation("/cloud/warehouse/shipList/token")
            }

            override fun onFailed(message: String) {
            }

            override fun onComplete() {
            }

        })
    }

    private val SDK_PAY_FLAG = 1

    override fun initData() {
        super.initData()

        // Both extras are read before the adapter is filled, so the first count shown reflects the
        // passed goods; a missing goods extra leaves selectGoods null.
        mWarehouseId = intent.getStringExtra("warehouseId")
        selectGoods = intent.getParcelableArrayListExtra<SelectGoodsItemBean>("selectGoods")

        mAdapter.setNewData(selectGoods)
        logicsSkuCount(mAdapter.data)
    }

    override fun initConfig() {
        super.initConfig()

        // Each non-null preview value is written to both price views and kept as the amount passed
        // to the pay popup.
        viewModel._warehouseOutbundPreview.observe(getViewLifeCycleOwner(), Observer {
            it?.run {
                findViewById<AppCompatTextView>(R.id.tv_price1).text = "¥ $this"
                findViewById<AppCompatTextView>(R.id.tv_price2).text = "¥ $this"

                mOrderPrice = this
            }
        })

        viewModel._warehouseOutbundCreate.observe(getViewLifeCycleOwner(), Observer {
            // Dismissing before the null check clears the loading dialog even when the create
            // result is null.
            loadingDialog?.dismiss()
            it?.run {
                // The pay type picks the channel: "wechatpay" passes the whole pay model, and
                // "alipay" passes only alipayInfo when it is non-null. Any other type or a missing
                // pay model starts no payment.
                this.payRespBean?.payModel?.let {
                    when (this.payType) {
                        "wechatpay" -> {
                            payWechat(it)
                        }

                        "alipay" -> {
                            it.alipayInfo?.let { it1 -> payAli(it1) }
                        }
                    }
                }
            }

        })
    }

    @SuppressLint("SetTextI18n")
    private fun logicsSkuCount(goods: List<SelectGoodsItemBean>) {
        skuCount = 0
        goods.forEach { data1 ->
            data1.skuList?.forEach { data2 ->
                skuCount += data2.selectCount
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_goods_num).text = "共申请 $skuCount 件"
    }
}
