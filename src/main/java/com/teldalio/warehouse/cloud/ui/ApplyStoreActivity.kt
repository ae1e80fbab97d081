/*
 * A screen for applying to store goods in a warehouse. It reads the warehouse from the launching
 * intent and receives the chosen goods from a selection page as an EventBus message. The user
 * picks an expected arrival date, and the entry is submitted through ApplyStoreViewModel. The
 * running total skuCount changes by one through the adapter callbacks and is rebuilt from every
 * SKU's selectCount by logicsSkuCount. When the view model reports success, the entry list opens
 * and this screen finishes.
 */
package com.teldalio.warehouse.cloud.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.clickListener
import com.teldalio.common.ktx.viewLifeCycleOwner
import com.teldalio.common.utils.TimePickerUtils
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.adapter.EditGoodsListAdapter
import com.teldalio.warehouse.cloud.databinding.ActivityApplyStoreBinding
import com.teldalio.warehouse.cloud.model.PostGoodsItemBean
import com.teldalio.warehouse.cloud.model.PostGoodsSkuItemBean
import com.teldalio.warehouse.cloud.model.SelectGoodsItemBean
import com.teldalio.warehouse.cloud.model.SelectGoodsSkuItemBean
import com.teldalio.warehouse.cloud.model.WarehouseItemBean
import com.teldalio.warehouse.cloud.vm.ApplyStoreViewModel
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *    desc   :申请入库
 */
@Route(path = Routers.CLOUD_STORE_APPLY)
class ApplyStoreActivity : BaseActivity<ActivityApplyStoreBinding>(),
    View.OnClickListener {

    /**
     * Set only in initData from the "warehouse" intent extra. If it stays null, the call button
     * does nothing and submission returns without any message.
     */
    private var warehouse: WarehouseItemBean? = null

    private val mAdapter: EditGoodsListAdapter by lazy { EditGoodsListAdapter() }

    //预计到货时间
    private var entryTime: String? = null

    /**
     * Total of selectCount over every SKU in the list. It is kept in step either by the ±1
     * callbacks or by a full recount in logicsSkuCount.
     */
    private var skuCount: Long = 0

    private val viewModel: ApplyStoreViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.activity_apply_store

    override fun initView() {
        super.initView()
        mBinding.apply {
            applyStoreVm = viewModel
            adapter = mAdapter
            (rvGoodsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            tvCall.clickListener(this@ApplyStoreActivity)
            llAddGoods.clickListener(this@ApplyStoreActivity)
            rlSelectTime.clickListener(this@ApplyStoreActivity)
            btnNext.clickListener(this@ApplyStoreActivity)
            // After a row is removed, the total is recounted from the remaining rows. For example,
            // removing an item whose SKUs hold 2 and 3 lowers the total by 5.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                adapter.getItem(position)
                when (view.id) {
                    R.id.ic_delete_goods -> {
                        mAdapter.remove(position)
                        logicsSkuCount(mAdapter.data)
                    }
                }
            }
            // Add and subtract change the total by exactly one with no recount. Delete and edit
            // callbacks pass no amount, so they trigger a full recount instead.
            mAdapter.onChangeAmountListener = object : EditGoodsListAdapter.OnChangeAmountListener {
                override fun onAddCount() {
                    skuCount++
                    findViewById<AppCompatTextView>(R.id.tv_goods_num).text = "共申请 $skuCount 件"
                }

                override fun onSubCount() {
                    skuCount--
                    findViewById<AppCompatTextView>(R.id.tv_goods_num).text = "共申请 $skuCount 件"
                }

                override fun onDeleteSku() {
                    logicsSkuCount(mAdapter.data)
                }

                override fun onDeleteItem() {
                    logicsSkuCount(mAdapter.data)
                }

                override fun onEdit() {
                    logicsSkuCount(mAdapter.data)
                }

            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_call -> {
                warehouse?.let {
                    PhoneUtils.dial(it.mobileNo ?: "")
                }
            }

            R.id.ll_add_goods -> {
                val data = mAdapter.data as ArrayList<SelectGoodsItemBean>
                // SKU ids of all items are joined with commas. The result goes to the selection
                // page as selectedSkus.
                val skuIds = data.flatMap { it.skuList.orEmpty() }.joinToString(",") { it.skuId.toString() }

                val bundle = Bundle()
                bundle.putString("selectedSkus",skuIds)
                // The selection page gets the comma-joined SKU ids of the goods already chosen.
                // Its result comes back through onGoodsMessageEvent rather than an activity
                // result.
                navigation("/cloud/selectGoodsList/token",bundle)
            }

            R.id.rl_select_time -> {
                TimePickerUtils.showTimePicker(this, object : TimePickerUtils.OnSelectListener {
                    override fun onTimeSelect(date: Date) {
                        // The date is kept to day precision and the time of day is dropped. The
                        // placeholder text is cleared once a date is shown.
                        entryTime = TimeUtils.date2String(date, "yyyy-MM-dd")
                        findViewById<AppCompatTextView>(R.id.tv_time_end).text =
                            "最晚时间${entryTime}"
                        findViewById<AppCompatTextView>(R.id.tv_select_time).text = ""
                    }
                })
            }

            R.id.btn_next -> {
                // Checks run in order: date first, then warehouse, then goods. A missing date or
                // empty list shows a toast, but a missing warehouse exits silently.
                if (entryTime.isNullOrBlank()) {
                    ToastUtils.show("请选择预计到库时间")
                    return
                }
                val warehouse = warehouse ?: return
                val goods = mAdapter.data as ArrayList<SelectGoodsItemBean>

                if (goods.isEmpty()) {
                    ToastUtils.show("请选择入库商品")
                    return
                }

                val postGoods = ArrayList<PostGoodsItemBean>()
                goods.forEach {
                    val postSkuList = ArrayList<PostGoodsSkuItemBean>()
                    // A null skuId is sent as an empty string. An item with a null skuList is
                    // posted with an empty SKU list.
                    it.skuList?.forEach { sku ->
                        postSkuList.add(PostGoodsSkuItemBean(sku.skuId ?: "", sku.selectCount))
                    }
                    postGoods.add(PostGoodsItemBean(it.id ?: "", postSkuList))
                }
                viewModel.reqCreateWarehouseEntry(
                    warehouse.id,
                    entryTime ?: ""
                    , GsonUtils.toJson(postGoods)
                )
            }
        }
    }

    //使用EventBus,跨Activity传值
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodsMessageEvent(event: MessageEvent<ArrayList<SelectGoodsItemBean>>) {
        // Only SELECT_SELECT_GOODS is handled. The incoming list replaces the adapter's data
        // rather than being added to it, and the total is then recounted.
        when (event.code) {
            MessageCode.SELECT_SELECT_GOODS -> {
                mAdapter.setNewData(event.data)
                logicsSkuCount(event.data)
            }
        }
    }

    /**
     * Worked example: two items whose SKUs hold counts [1, 2] and [4] give 1+2+4 = 7, so the label
     * reads "共申请 7 件". An empty list resets the total to 0.
     */
    private fun logicsSkuCount(goods: List<SelectGoodsItemBean>) {
        skuCount = 0
        goods.forEach {
            it.skuList?.forEach { sku ->
                skuCount += sku.selectCount

            }
        }
        findViewById<AppCompatTextView>(R.id.tv_goods_num).text = "共申请 $skuCount 件"
    }

    override fun initConfig() {
        super.initConfig()

        // Only a true value acts; false or null leaves the user on this screen. finish() after
        // navigation removes this screen from the back stack.
        viewModel._createWarehouseEntry.observe(viewLifeCycleOwner) {
            if (it == true) {
                ToastUtils.show("提交成功")
                navigation("/cloud/warehouse/entryList/token")
                finish()
            }
        }
    }

    override fun initData() {
        super.initData()
        warehouse = intent.getParcelableExtra("warehouse")
        warehouse?.let { bean ->
            findViewById<AppCompatTextView>(R.id.tv_warehouse_name).text = bean.name
            // When price is null, "0" is shown, and typeDes is inserted as the unit. For example,
            // price 2 gives "仓储费：2元/<typeDes>/天".
            findViewById<AppCompatTextView>(R.id.tv_warehouse_fee).text =
                "仓储费：${bean.price ?: "0"}元/${bean.typeDes}/天"
        }
    }
}
