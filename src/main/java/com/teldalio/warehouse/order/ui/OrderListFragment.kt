/*
 * Shows one tab of a paged order list, filtered by an order state taken from the "position"
 * argument, and opens the detail or shipping page from its rows. initData maps the position to a
 * state, subscribes to the view model's shared orderList results and requests the first page.
 * onRefresh and onLoadMore both go through reqData, which sends mState and mPageIndex to the view
 * model. The observer then replaces or appends adapter rows and advances mPageIndex, so the page
 * counter changes both before a request and after each matching response.
 */
package com.teldalio.warehouse.order.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.teldalio.common.base.BaseFragment
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.order.R
import com.teldalio.warehouse.order.adapter.OrderListAdapter
import com.teldalio.warehouse.order.databinding.FragmentOrderListBinding
import com.teldalio.warehouse.order.model.OrderItemBean
import com.teldalio.warehouse.order.vm.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderListFragment : BaseFragment(), AppRefreshLayout.OnAppRefreshLoadMoreListener {

    /**
     * State string sent with each request and compared with each result's state; it is empty for
     * position 0.
     */
    private var mState: String = ""
    /**
     * Page to request next: a non-empty first page sets it to 1 and each later result adds one, so
     * load-more asks for page 1, then page 2.
     */
    private var mPageIndex: Int = 0

    private val mAdapter: OrderListAdapter by lazy {
        OrderListAdapter()
    }
    private val model: OrderViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_order_list

    override fun getStatusWrapView(): View? {
        return requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        val binding = FragmentOrderListBinding.bind(view)
        binding.apply {
            adapter = mAdapter
            refreshLayout.setOnAppRefreshLoadMoreListener(this@OrderListFragment)
        }
        // A row tap opens the order detail route, passing the row's orderSn under the "orderSn"
        // key.
        mAdapter?.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val bean = adapter.getItem(position) as OrderItemBean
                val bundle = Bundle()
                bundle.putString("orderSn",bean.orderSn)
                navigation("/order/orderDetail/token",bundle)
            }
        })
        mAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val bean = adapter.getItem(position) as OrderItemBean
                // Only the txt_order_makesure child is handled; taps on other child views do
                // nothing.
                when(view?.id){
                    R.id.txt_order_makesure ->{
                        val bundle = Bundle()
                        bundle.putString("orderSn",bean.orderSn)
                        navigation("/order/orderShip/token",bundle)
                    }
                }
            }
        })
        return binding
    }

    override fun initConfig() {
        super.initConfig()
    }

    override fun initData() {
        // Positions 0, 1 and 2 give "", "paid" and "delivered"; any other value, such as 3, gives
        // "received".
        mState = when(arguments?.get("position") as Int){
            0 -> ""
            1 -> "paid"
            2 -> "delivered"
            else -> "received"
        }
        model.orderList?.apply {
            observeKt{
                // Results for other tabs share the same LiveData; ignore them
                if(it?.state != mState){
                  return@observeKt
                }
                mStatusLayoutManager?.showSuccessLayout()
                // Index 0 means the result answers an initial load or a refresh, so the rows are
                // replaced instead of appended.
                if(mPageIndex == 0){
                    mAdapter?.setNewData(it?.list)
                    if(it?.list.isNullOrEmpty()){
                        mStatusLayoutManager?.showEmptyLayout()
                    }else{
                       // An empty first page leaves the index at 0, so a later load-more asks for
                       // page 0 again.
                       mPageIndex += 1
                    }
                }else{
                    // A load-more result advances the page, appends the rows and ends the footer's
                    // loading state.
                    mPageIndex += 1
                    mAdapter?.addData(it?.list!!)
                    val layout = requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)
                    layout?.finishLoadMore()
                }

            }
        }
        // The initial load resets to page 0 and shows the loading layout before the first request.
        reqData(false,true)
    }

    /**
     * init resets the page and shows the loading layout, and isRefresh only resets the page; with
     * both false, the current mPageIndex is sent unchanged.
     */
    private fun reqData(isRefresh:Boolean = true,init:Boolean = true){
        if(init){
           mPageIndex = 0;
            mStatusLayoutManager?.showLoadingLayout()
        }
        if(isRefresh){
            mPageIndex  = 0;
        }
        model.getOrderList(state = mState,mPageIndex)
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        reqData(true,false)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        reqData(false,false)
    }

    companion object{
        /**
         * The "position" argument set here chooses the state in initData.
         */
        fun newPage(position: Int):OrderListFragment{
            return OrderListFragment().apply {
                arguments = Bundle().apply {
                    putInt("position",position)
                    putBoolean("isHot",true)
                }
            }
        }
    }

}
