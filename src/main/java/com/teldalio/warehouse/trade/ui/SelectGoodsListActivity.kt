/*
 * Lets the user pick goods from a chosen warehouse and hands the picks back through EventBus.
 * initData reads the intent extras and requests the warehouse list. The warehouse observer fills
 * two parallel name and id lists, selects the first warehouse and loads its goods. The goods
 * observer pages results into the adapter, using pageIndex as the shared cursor for onRefresh and
 * onLoadMore. Row clicks toggle each item's choosed flag and keep mSelectedGoods in step, and the
 * select button posts that list and closes the screen.
 */
package com.teldalio.warehouse.trade.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.router.Routers
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.KeyboardUtils
import com.fenrilor.common.utils.AppSpUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.clickListener
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.utils.TimePickerUtils
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.adapter.GoodsListAdapter
import com.teldalio.warehouse.trade.databinding.ActivitySelectGoodsListTradeBinding
import com.teldalio.warehouse.trade.model.WarehouseGoodsItemBean
import com.teldalio.warehouse.trade.vm.GoodsViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.TRADE_GOODS_LIST)
class SelectGoodsListActivity : BaseActivity<ActivitySelectGoodsListTradeBinding>(),
    View.OnClickListener, AppRefreshLayout.OnAppRefreshLoadMoreListener {

    private val viewModel: GoodsViewModel by viewModel()

    private val mGoodsAdapter: GoodsListAdapter by lazy { GoodsListAdapter() }

    //溯源码
    private var mTraceableCodeList: String? = null

    //仓库Id
    private var mWarehouseId: String? = null

    //商家Id
    private var merchantId: String? = null

    //仓库商品页
    private var pageIndex = 0

    //商品种类页
    private var pageIndexWarehouse = 0

    //筛选关键字
    var mKey: String = ""

    //选择仓库列表名称
    private val mWarehouseList = mutableListOf<String>()

    //仓库id列表
    private val mWarehouseIds = mutableListOf<String>()

    /**
     * Filled from the "selectedGoods" extra; if that extra is absent this stays null, so row
     * clicks still toggle the display but nothing is recorded, and the select button then reports
     * that nothing was chosen.
     */
    private var mSelectedGoods: ArrayList<WarehouseGoodsItemBean>? = null
    private var mSelectedSkus: String? = null //已经选中的skus

    override fun getLayoutRes(): Int = R.layout.activity_select_goods_list_trade

    /**
     * Loading, empty, error and success layouts are swapped in around the goods RecyclerView.
     */
    override fun getStatusWrapView(): View = findViewById<RecyclerView>(R.id.rv_goods_list)

    override fun initView() {
        super.initView()
        mSelectedSkus = intent.getStringExtra("selectedSkus")
        mBinding.apply {
            selectGoodsVm = viewModel
            adapter = mGoodsAdapter
            (rvGoodsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            val emptyView = LayoutInflater.from(this@SelectGoodsListActivity)
                .inflate(R.layout.layout_bottom_safe_100dp, null)
            // The footer is inflated without a parent and inserted at index 0, so it sits as
            // padding at the end of the list.
            mGoodsAdapter.addFooterView(emptyView, 0)
            tvSelectStore.clickListener(this@SelectGoodsListActivity)
            refreshLayout.setOnAppRefreshLoadMoreListener(this@SelectGoodsListActivity)
            btnSelectGoods.clickListener(this@SelectGoodsListActivity)
            etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is read here, and autoRefresh reaches onRefresh, which reads the
                    // field again before requesting page 0.
                    mKey = findViewById<AppCompatEditText>(R.id.et_search).text.toString()
                    KeyboardUtils.hideSoftInput(etSearch)
                    findViewById<AppRefreshLayout>(R.id.refresh_layout).autoRefresh()
                    // Returning false leaves the editor action unconsumed, so default handling
                    // still runs after the search starts.
                    return@OnEditorActionListener false
                }
                return@OnEditorActionListener false
            })
            mGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as WarehouseGoodsItemBean
                // Only items in the "normal" state can be selected; any other state only shows a
                // toast and leaves the selection unchanged.
                if ("normal" != item.state) {
                    ToastUtils.show("商品已申请存货融资")
                    return@setOnItemChildClickListener
                }
                item.choosed = !item.choosed
                mGoodsAdapter.setData(position, item)
                //更新选中数据
                mSelectedGoods?.apply {
                    // Matching is by id, not by reference, because beans passed in through the
                    // intent are different instances from the rows just loaded. For example, if an
                    // item with id 7 is already in the list, selecting it again adds nothing.
                    if (item.choosed) {
                        var flag = false
                        forEach {
                            if (it.id == item.id) {
                                flag = true
                            }
                        }
                        if (!flag) {
                            add(item)
                        }
                    } else {
                        var isExist = false
                        var deleteBean: WarehouseGoodsItemBean? = null
                        // The bean that is removed is the stored instance whose id matches, found
                        // by the scan, and not the clicked row object.
                        forEach {
                            if (it.id == item.id) {
                                isExist = true
                                deleteBean = it
                            }
                        }
                        if (isExist) {
                            deleteBean?.let { remove(it) }
                        }
                    }
                }
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select_store -> {
                //选择仓库
                TimePickerUtils.showOptionPicker(
                    this,
                    mWarehouseList,
                    object : TimePickerUtils.OnSelectOptionListener {
                        // options1 indexes both lists, which stay aligned because the warehouse
                        // observer fills them in the same order.
                        override fun onSelect(options1: Int, options2: Int, options3: Int) {
                            findViewById<AppCompatTextView>(R.id.tv_select_store).text =
                                mWarehouseList[options1]
                            mWarehouseId = mWarehouseIds[options1]
                            findViewById<AppRefreshLayout>(R.id.refresh_layout).autoRefresh()
                        }
                    })
            }
            R.id.btn_select_goods -> {
                //已经选择完商品
                if (mSelectedGoods.isNullOrEmpty()) {
                    ToastUtils.show("没有选择商品")
                } else {
                    // The caller receives the same list instance that was passed in and edited
                    // here, and the screen closes right after posting.
                    EventBus.getDefault().post(MessageEvent(MessageCode.SELECT_SELECT_GOODS_TRADE, mSelectedGoods!!))
                    finish()
                }
            }
        }
    }

    override fun initConfig() {
        super.initConfig()
        // For a non-empty result the name and id lists are rebuilt, with a null name shown as an
        // empty string. The first warehouse is then selected, and onRefresh is called directly to
        // load its goods without the pull-down animation.
        viewModel._warehouseList.observe(getViewLifeCycleOwner(this), Observer {
            // A null result shows the error layout, an empty list the empty layout.
            if (!it.isNullOrEmpty()) {
                mWarehouseList.clear()
                mWarehouseIds.clear()
                it.forEach { warehouse ->
                    mWarehouseIds.add(warehouse.id)
                    mWarehouseList.add(warehouse.name ?: "")
                }
                if (mWarehouseIds.isNotEmpty()) {
                    mWarehouseId = mWarehouseIds[0]
                    onRefresh(findViewById(R.id.refresh_layout))
                    findViewById<AppCompatTextView>(R.id.tv_select_store).text = mWarehouseList[0]
                } else {
                    mStatusLayoutManager?.showEmptyLayout()
                }
            }
            if (it == null) {
                mStatusLayoutManager?.showErrorLayout()
            } else if (it.isEmpty()) {
                mStatusLayoutManager?.showEmptyLayout()
            }
        })
        viewModel.warehouseGoodsList.observe(getViewLifeCycleOwner(this), Observer {
            // A pageIndex of 0 marks a first page, which replaces the list. The index only moves
            // forward on a non-empty result. For example, after a refresh returns 10 items
            // pageIndex becomes 1, so the next load-more asks for page 1, and success moves it to
            // 2. An empty page leaves pageIndex unchanged and marks the end of the data.
            if (pageIndex == 0) {
                mGoodsAdapter?.setList(it)
                findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                if (it.isNullOrEmpty()) {
                    mStatusLayoutManager?.showEmptyLayout()
                } else {
                    pageIndex++
                    mStatusLayoutManager?.showSuccessLayout()
                }
            } else {
                if (it.isNullOrEmpty()) {
                    findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMoreWithNoMoreData()
                } else {
                    pageIndex++
                    mGoodsAdapter?.addData(it)
                    findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        mSelectedGoods = intent.getParcelableArrayListExtra("selectedGoods")
        mTraceableCodeList = intent.getStringExtra("traceableCodeList")
        merchantId = AppSpUtils.getString("userId")
        mStatusLayoutManager?.showLoadingLayout()
        // The warehouse list is always requested at page 0, because nothing in this screen
        // advances pageIndexWarehouse.
        viewModel.reqWarehouseList(pageIndexWarehouse)
    }

    /**
     * Resetting pageIndex to 0 makes the goods observer replace the list, not append to it. Null
     * warehouse and trace codes are sent as empty strings.
     */
    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        //下拉刷新
        pageIndex = 0
        mKey = findViewById<AppCompatEditText>(R.id.et_search).text.toString()
        viewModel.reqWarehouseGoodsList(
            pageIndex,
            mWarehouseId ?: "",
            mKey,
            mTraceableCodeList ?: ""
        )
    }

    /**
     * Uses the pageIndex that the goods observer last advanced, so it only asks for pages after
     * the ones already shown.
     */
    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        //上拉加载
        mKey = findViewById<AppCompatEditText>(R.id.et_search).text.toString()
        viewModel.reqWarehouseGoodsList(
            pageIndex,
            mWarehouseId ?: "",
            mKey,
            mTraceableCodeList ?: ""
        )
    }

}
