/*
 * Lets the user pick goods from an order for a return. On start it reads an order number and a
 * traceable-code string from the intent, shows a loading state and asks ReturnOrderViewModel for
 * the goods list. The observed list fills SelectGoodsListAdapter and switches the status layout
 * between empty and success. Tapping an item flips its chosen flag, and the confirm button
 * collects chosen items, posts them on the default EventBus and closes the screen.
 */
package com.teldalio.warehouse.trade.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.router.Routers
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.adapter.SelectGoodsListAdapter
import com.teldalio.warehouse.trade.databinding.ActivitySelectOrderGoodsListReturnBinding
import com.teldalio.warehouse.trade.model.SelectGoodsItemBean
import com.teldalio.warehouse.trade.vm.ReturnOrderViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.TRADE_RETURN_SELECT_GOODS_LIST)
class SelectOrderGoodsListActivity :
        BaseActivity<ActivitySelectOrderGoodsListReturnBinding>(),
        View.OnClickListener,AppRefreshLayout.OnAppRefreshLoadMoreListener {


    private val viewModel: ReturnOrderViewModel by viewModel()

    private val mAdapter by lazy { SelectGoodsListAdapter() }
    /**
     * Read from the "orderSn" extra in initData; sent as an empty string when absent.
     */
    private var mOrderSn: String? = null
    private var mTraceableCodeList: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_order_goods_list_return
    }

    override fun getStatusWrapView(): View? {
        return findViewById<RecyclerView>(R.id.rv_order_goods_list)
    }

    override fun initView() {
        super.initView()
        mBinding.apply {
            selectOrderVm = viewModel
            adapter = mAdapter
            (rvOrderGoodsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            btnSelectGoods.setOnClickListener {
                // ignore repeated taps within 600 ms
                val currentTimeMillis = System.currentTimeMillis()
                val canClick = currentTimeMillis - TriggerTime.triggerLastTime >= 600
                // The shared timestamp is updated even on a blocked tap, so taps at 0, 400 and 900
                // ms fire only the first: 400 is too soon, and 900 is only 500 ms after 400.
                TriggerTime.triggerLastTime = currentTimeMillis
                if (canClick) this@SelectOrderGoodsListActivity.onClick(it)
            }
            refreshLayout.setOnAppRefreshLoadMoreListener(this@SelectOrderGoodsListActivity)

        }
        val footView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_safe_100dp, null)
        // The bottom spacer footer is inserted at index 0 of the footer area.
        mAdapter.addFooterView(footView,0)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as SelectGoodsItemBean
            // Only items whose state is "normal" can be toggled; any other state leaves the flag
            // alone and shows a toast.
            if (entity.state == "normal") {
                entity.choosed = !entity.choosed
                this.mAdapter.setData(position, entity)
            } else  ToastUtils.show("商品正在回购中")
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.btn_select_goods -> {
                    val list: ArrayList<SelectGoodsItemBean> = this.mAdapter.data as ArrayList<SelectGoodsItemBean>
                    val selectList = arrayListOf<SelectGoodsItemBean>()
                    list.forEach {
                        if (it.choosed) selectList.add(it)
                    }
                    // With nothing chosen the screen stays open and only a toast is shown.
                    if (selectList.isEmpty()) {
                        ToastUtils.show("请选择商品")
                        return
                    }
                    // The selected items reach the caller only through this event, so a subscriber
                    // for this message code must be registered before the screen finishes.
                    EventBus.getDefault().post(MessageEvent(MessageCode.SELECT_RETURN_SELECT_ORDER_GOODS, selectList))
                    this@SelectOrderGoodsListActivity.finish()
                }
            }
        }
    }

    override fun initConfig() {
        super.initConfig()
        viewModel.returnOrderGoodsList.observe((this).getViewLifeCycleOwner(), Observer<List<SelectGoodsItemBean>?> { t ->
            mAdapter.setList(t)
            // A null or empty result shows the empty layout; the adapter has already been given
            // the same list.
            if(t==null ||t.isEmpty()){
                mStatusLayoutManager?.showEmptyLayout()
            }else{
                mStatusLayoutManager?.showSuccessLayout()
            }
        })
    }


    override fun initData() {
        super.initData()
        mOrderSn = intent.getStringExtra("orderSn")
        mTraceableCodeList = intent.getStringExtra("traceableCodeList")
        mStatusLayoutManager?.showLoadingLayout()
        // The first load reuses the pull-to-refresh path, so both go through the same request.
        onRefresh(findViewById<AppRefreshLayout>(R.id.refresh_layout))
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        viewModel.reqReturnOrderGoodsList(mOrderSn ?: "", mTraceableCodeList ?: "")
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {

    }
}
