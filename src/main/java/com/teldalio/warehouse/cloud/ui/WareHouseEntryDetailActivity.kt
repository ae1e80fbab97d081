/*
 * Shows one warehouse entry order, fetched by its order number, and lets the user cancel it while
 * it is still awaiting audit. initData reads the order number and list position from the intent,
 * shows the loading layout and asks the view model for the detail. The observers registered in
 * initConfig then fill the header, goods list and total apply quantity. A debounced cancel tap
 * asks the view model to cancel; a true result shows a toast, posts the stored position on the
 * EventBus and closes the screen.
 */
package com.teldalio.warehouse.cloud.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.adapter.WarehouseEntryGoodsAdapter
import com.teldalio.warehouse.cloud.databinding.ActivityWarehouseEntryDetailBinding
import com.teldalio.warehouse.cloud.model.WarehousrEntryDetailBean
import com.teldalio.warehouse.cloud.model.WarehousrEntryDetailGoodsBean
import com.teldalio.warehouse.cloud.vm.WarehouseEntryViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.CLOUD_WAREHOUSE_ENTRY_DETAIL)
class WareHouseEntryDetailActivity : BaseActivity<ActivityWarehouseEntryDetailBinding>(),
    View.OnClickListener {

    /**
     * Holds the most recent detail from the observer and can be null if the view model emits null.
     */
    private var mWarehouseEntryDetail: WarehousrEntryDetailBean? = null

    private val viewModel: WarehouseEntryViewModel by viewModel()
    private val mAdapter by lazy { WarehouseEntryGoodsAdapter() }

    /**
     * Stays -1 when the intent has no "position" extra, and is sent unchanged in the
     * cancel-success event.
     */
    private var mPos: Int = -1

    override fun getLayoutRes(): Int {
        return R.layout.activity_warehouse_entry_detail
    }

    override fun getStatusWrapView(): View {
        return findViewById<LinearLayout>(R.id.ll_content)
    }

    override fun initView() {
        super.initView()

        with(mBinding) {
            warehouseEntryDetailVm = viewModel

            adapter = mAdapter

            // Ignore clicks that follow the previous one within 600 ms
            findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // TriggerTime.triggerLastTime is shared, and it is updated on every tap, even
                // ignored ones, so steady tapping keeps extending the block: taps at 0, 500 and
                // 1000 ms fire only the first, because each later tap is within 600 ms of the one
                // before it.
                val triggered = currentTimeMillis - TriggerTime.triggerLastTime >= 600
                TriggerTime.triggerLastTime = currentTimeMillis
                if (triggered) {
                    onClick(it)
                }
            }

            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as WarehousrEntryDetailGoodsBean

                when (view.id) {
                    R.id.tv_source_code -> {
                        val skuList = item.skuList
                        // A goods row with a null or empty sku list has nothing to open, so the
                        // tap is ignored.
                        if (skuList == null || skuList.isEmpty()) {
                            return@setOnItemChildClickListener
                        }

                        // Only the first sku's id is passed, but the whole item also travels as a
                        // parcelable.
                        val sku = skuList[0]

                        navigation("/cloud/warehouse/shipGoodsDetail/token", Bundle().apply {
                            putString("skuId", sku.skuId)
                            // mOrderSn is read when the row is tapped, so it holds whatever
                            // initData stored.
                            putString("orderSn", mOrderSn)
                            putString("type", "Entry")
                            putParcelable("goodsItem", item)
                        })
                    }
                }
            }
        }
    }

    override fun initConfig() {
        super.initConfig()
        // The success layout is shown even for a null emission; in that case the views keep their
        // earlier content.
        viewModel._warehouseEntryDetail.observe(this.getViewLifeCycleOwner(), Observer { it ->
            mStatusLayoutManager?.showSuccessLayout()

            mWarehouseEntryDetail = it

            it?.let {
                findViewById<AppCompatTextView>(R.id.tv_state).text = it.stateDes

                // The same "wait_audit" check drives the divider, the state label and the cancel
                // area, so all three appear or hide together.
                findViewById<View>(R.id.divider_blue).visibility =
                    if ("wait_audit" == it.state) View.VISIBLE else View.GONE

                findViewById<AppCompatTextView>(R.id.tv_state).visibility =
                    if ("wait_audit" == it.state) View.VISIBLE else View.GONE

                findViewById<LinearLayout>(R.id.ll_cancel).visibility =
                    if ("wait_audit" == it.state) View.VISIBLE else View.GONE

                findViewById<AppCompatTextView>(R.id.tv_warehouse_name).text = it.warehouseName

                findViewById<AppCompatTextView>(R.id.tv_apply_num).text =
                    "申请数量 ${logicsApplyNum(it.goodsList)}"

                mAdapter.setList(it.goodsList)

                findViewById<AppCompatTextView>(R.id.tv_time).text =
                    TimeUtils.millis2String(it.entryTime, "yyyy-MM-dd")

                findViewById<AppCompatTextView>(R.id.tv_warehouse_contact_name).text =
                    "库管： ${it.warehouseContactName}"

                findViewById<AppCompatTextView>(R.id.tv_warehouse_contact_mobile).text =
                    it.warehouseMobileNo

                findViewById<AppCompatTextView>(R.id.tv_orderSn).text = "单号：${it.orderSn}"

                findViewById<AppCompatTextView>(R.id.tv_create_time).text = "创建时间：${
                    TimeUtils.millis2String(
                        it.entryTime, "yyyy-MM-dd HH:mm:ss"
                    )
                }"
            }

        })

        viewModel._warehouseEntryCancel.observe(this.getViewLifeCycleOwner(), Observer {
            // A null or false result is ignored, and the screen stays open.
            if (it != null && it) {
                ToastUtils.show("取消成功")

                // The event carries the position received in the intent, so it is -1 when none was
                // supplied.
                EventBus.getDefault()
                    .post(MessageEvent(MessageCode.CANCEL_ENTRY_ORDER_SUCCESS, mPos))

                finish()
            }
        })

    }

    /**
     * Adds up the amount of every sku across all goods in a Long; null goods or sku lists count as
     * zero. For example, goods with skus of 2 and 3 plus goods with a null list give "5".
     */
    private fun logicsApplyNum(goodsList: List<WarehousrEntryDetailGoodsBean>?): String {
        var num: Long = 0

        goodsList?.forEach {
            it.skuList?.forEachIndexed { index, warehousrEntryDetailGoodsSkuBean ->
                num += warehousrEntryDetailGoodsSkuBean.amount
            }
        }

        return num.toString()
    }

    private var mOrderSn: String? = null

    override fun initData() {
        super.initData()

        mOrderSn = intent.getStringExtra("orderSn")

        mPos = intent.getIntExtra("position", -1)

        mStatusLayoutManager?.showLoadingLayout()
        // A missing order number is still requested, sent as an empty string.
        viewModel.reqWarehouseEntryDetail(mOrderSn ?: "")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                // Uses the same order number as the detail request; the result arrives through the
                // _warehouseEntryCancel observer.
                viewModel.reqWarehouseEntryCancel(mOrderSn ?: "")
            }
        }
    }
}
