/*
 * Shows a paged list of warehouse goods stock that can be filtered by a search keyword and by
 * warehouse. Startup requests the warehouse list and the first goods page together. The warehouse
 * observer fills the picker's option lists. Choosing a warehouse or submitting a search stores the
 * filter and calls onRefresh. The goods observer reads the shared pageIndex to decide whether a
 * result replaces the list or is appended to it, and advances pageIndex itself.
 */
package com.teldalio.warehouse.cloud.ui

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.clickListener
import com.teldalio.common.ktx.viewLifeCycleOwner
import com.teldalio.common.utils.TimePickerUtils
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.adapter.StockListAdapter
import com.teldalio.warehouse.cloud.databinding.ActivityStockListBinding
import com.teldalio.warehouse.cloud.model.WarehouseGoodsItemBean
import com.teldalio.warehouse.cloud.vm.ApplyStoreViewModel
import com.teldalio.warehouse.cloud.vm.StockListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/***************************************
 * @desc 货品库存
 *************************************/
@Route(path = Routers.CLOUD_STOCK_LIST)
class StockListActivity : BaseActivity<ActivityStockListBinding>(), View.OnClickListener,
    AppRefreshLayout.OnAppRefreshLoadMoreListener {

    /**
     * Page number for the next goods request. It is reset to 0 only by onRefresh and advanced only
     * in the goods observer after a page arrives. For example, a refresh sends 0 and a non-empty
     * reply moves it to 1, so the next load-more asks for page 1.
     */
    private var pageIndex: Int = 0
    private var pageIndexWarehouse: Int = 0
    private val viewModelWarehouse by viewModel<ApplyStoreViewModel>()
    private val viewModel: StockListViewModel by viewModel()
    private val mAdapter: StockListAdapter by lazy { StockListAdapter() }
    /**
     * Parallel to mWarehouseIds: the name at index i belongs to the id at index i, and index 0 is
     * the "all warehouses" entry with an empty id.
     */
    private val mWarehouseList = arrayListOf<String>()
    private val mWarehouseIds = arrayListOf<String>()
    private var mkey: String? = null
    private var mWarehouseId: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_stock_list
    }

    override fun getStatusWrapView(): View? {
        return findViewById<AppRefreshLayout>(R.id.refresh_layout)
    }

    override fun initView() {
        super.initView()
        mBinding.stockListVm = viewModel
        mBinding.adapter = mAdapter
        mBinding.refreshLayout.setOnAppRefreshLoadMoreListener(this)
        mBinding.tvSelectStore.clickListener(this)
        mBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(tv: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only this editor action runs a search. Returning false leaves the default editor
                // handling in place.
                if (actionId == 3) {
                    val keyword = findViewById<AppCompatEditText>(R.id.et_search)
                    mkey = keyword.text.toString()
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(mBinding.etSearch)
                    onRefresh(findViewById(R.id.refresh_layout))
                }
                return false
            }

        })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select_store -> {
                TimePickerUtils.showOptionPicker(
                    this,
                    mWarehouseList,
                    object : TimePickerUtils.OnSelectOptionListener {
                        override fun onSelect(options1: Int, options2: Int, options3: Int) {
                            val datePickerText = findViewById<AppCompatTextView>(R.id.tv_select_store)
                            datePickerText.text = mWarehouseList[options1]
                            // The picker index selects from both lists, so it depends on their
                            // parallel order. Picking the first entry stores the empty id.
                            this@StockListActivity.mWarehouseId = mWarehouseIds[options1]
                            onRefresh(findViewById(R.id.refresh_layout))
                        }
                    })
            }

        }
    }

    override fun initData() {
        super.initData()
        mStatusLayoutManager?.showLoadingLayout()
        viewModelWarehouse.reqWarehouseList(pageIndexWarehouse)
        // This goods request does not wait for the warehouse list, so the first page is loaded
        // with whatever filters are set at this point.
        onRefresh(findViewById(R.id.refresh_layout))
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        pageIndex = 0
        // A null keyword or warehouse id is sent as an empty string.
        viewModel.reqWarehouseGoodsList(mkey ?: "", mWarehouseId ?: "", pageIndex)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        // The current pageIndex is sent as is, because the observer already advanced it past the
        // last page received.
        viewModel.reqWarehouseGoodsList(mkey ?:"",mWarehouseId ?: "", pageIndex)
    }

    override fun initConfig() {
        super.initConfig()
        viewModelWarehouse._warehouseList.observe(viewLifeCycleOwner, Observer {
            // Both lists are cleared on each emission, so a repeated emission rebuilds them
            // without duplicate entries. The "all" entry is always placed first, and the label is
            // reset to it.
            if (it != null && !it.isNullOrEmpty()) {
                mWarehouseList.clear()
                mWarehouseIds.clear()
                mWarehouseIds.add("")
                mWarehouseList.add("全部仓库")
                for (bean in it) {
                    mWarehouseIds.add(bean.id)
                    val str = bean.name ?: ""
                    mWarehouseList.add(str)
                }
                val datePickerText = findViewById<AppCompatTextView>(R.id.tv_select_store)
                datePickerText.text = "全部仓库"
            }

        })

        viewModel._warehouseGoodsList.observe(viewLifeCycleOwner, Observer {
            // pageIndex 0 means this is a refresh result, so it replaces the adapter data. An
            // empty result shows the empty layout and leaves pageIndex at 0.
            if (pageIndex == 0) {
                mAdapter.setList(it)
                if (it.isNullOrEmpty()) {
                    mStatusLayoutManager?.showEmptyLayout()
                } else {
                    pageIndex++
                    mStatusLayoutManager?.showSuccessLayout()
                }
            } else {
                pageIndex++
                mAdapter.addData(it as Collection<WarehouseGoodsItemBean>)
                // Only this append branch ends the load-more animation.
                val layout = findViewById<AppRefreshLayout>(R.id.refresh_layout)
                layout?.finishLoadMore()
            }
        })

    }


}
