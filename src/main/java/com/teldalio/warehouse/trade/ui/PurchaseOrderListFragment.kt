/*
 * Shows one pageable list of purchase orders filtered by the state at the index given in the
 * fragment arguments, and lets the user cancel an order or upload a payment image for it. Refresh
 * and load-more both call reqPurchaseOrderList with pageIndex, and the purchaseList observer
 * replaces or appends rows and moves pageIndex forward. Paying runs a storage permission check,
 * then the gallery picker, then onActivityResult passes the cropped file to fileViewModel, whose
 * _imageModel result starts reqPurchaseOrderPayment for mSelectedOrderSn. A successful cancel or
 * payment posts an event that this fragment answers with a refresh. The host must be
 * PurchaseOrderListActivity, whose loadingDialog is shown before requests and dismissed in the
 * observers.
 */
package com.teldalio.warehouse.trade.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.teldalio.common.base.BaseFragment
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.model.ImageModel
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.file.vm.FileViewModel
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.adapter.PurchaseOrderListAdapter
import com.teldalio.warehouse.trade.databinding.FragmentPurchaseTradeOrderListBinding
import com.teldalio.warehouse.trade.model.TradeListItemBean
import com.teldalio.warehouse.trade.vm.TradeOrderViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseOrderListFragment : BaseFragment(), AppRefreshLayout.OnAppRefreshLoadMoreListener {
    /**
     * Set only when the pay action gets its permissions, and read later when the upload result
     * arrives, so it holds just the most recently chosen order.
     */
    var mSelectedOrderSn: String? = null
    /**
     * Next page to request. A refresh sets it to 0, and the list observer raises it after each
     * page, so after a first page of results it is 1 and load-more asks for page 1.
     */
    private var pageIndex = 0
    private val viewModel: TradeOrderViewModel by viewModel()
    private val mAdapter: PurchaseOrderListAdapter by lazy { PurchaseOrderListAdapter() }
    internal val rxPermissions: RxPermissions by lazy { RxPermissions(this) }
    /**
     * Empty until initData sets it; list results whose state differs from it are dropped by the
     * observer.
     */
    private var mState:String=""
    private val fileViewModel  by viewModel<FileViewModel>()
    override fun getLayoutRes(): Int = R.layout.fragment_purchase_trade_order_list
    override fun getStatusWrapView(): View? {
        return requireView().findViewById<RecyclerView>(R.id.rv_orders)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        val binding = FragmentPurchaseTradeOrderListBinding.bind(view)
        binding.setAdapter(mAdapter)
        binding.refreshLayout.setOnAppRefreshLoadMoreListener(this)
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val outBean = adapter.getItem(position) as TradeListItemBean
            val bun = Bundle()
            bun.putString("orderSn", outBean.orderSn)
            navigation("/trade/purchase/order/detail/token", bun)
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as TradeListItemBean
            when (view?.id) {
                // The dialog shown here is dismissed by the purchaseOrderCancel observer.
                R.id.tv_cancel -> {
                    (requireActivity() as PurchaseOrderListActivity).loadingDialog?.show()
                    viewModel.reqPurchaseOrderCancel(bean.orderSn)
                }
                R.id.tv_pay -> {
                    // The order number is saved and the picker opened only when both storage
                    // permissions are granted.
                    rxPermissions.request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe { granted ->
                        if (granted) {
                            mSelectedOrderSn=bean.orderSn
                            selectPic()
                        } else {
                            ToastUtils.show("请开启存储权限")
                        }
                    }


                }
            }
        }
        return binding
    }

    override fun initConfig() {
        super.initConfig()
        viewModel.purchaseList.observeKt {
            (requireActivity() as PurchaseOrderListActivity).loadingDialog?.dismiss()

           if( it==null||it.state!=mState)return@observeKt
            when {
                // A null list on page 0 shows the error layout; on a later page it only stops the
                // load-more spinner, and pageIndex stays the same, so the next load-more asks for
                // that page again.
                it?.list == null -> {
                    if (pageIndex == 0) {
                        mStatusLayoutManager?.showErrorLayout()
                    } else {
                        requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                    }
                }
                else -> {
                    mStatusLayoutManager?.showSuccessLayout()

                    when (pageIndex) {
                        // Page 0 replaces the rows. If it is empty, the empty layout is shown and
                        // pageIndex stays 0, so a load-more asks for page 0 again.
                        0 -> {
                            mAdapter.setList(it.list)
                            requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                            if (it.list.isNullOrEmpty()) {
                                mStatusLayoutManager?.showEmptyLayout()
                            } else {
                                pageIndex++
                            }
                        }
                        else -> {
                            // Later pages are appended, and pageIndex goes up even when the page
                            // comes back empty.
                            pageIndex++
                            mAdapter.addData(it.list!!)
                            requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                        }
                    }
                }
            }


        }
        viewModel.purchaseOrderCancel.observeKt {
            (requireActivity() as PurchaseOrderListActivity).loadingDialog?.dismiss()
            if (it == true) {

                ToastUtils.show("取消成功")
                // This event reaches onMessageEvent here, which reloads the list from page 0 so
                // the cancelled order shows its new state.
                EventBus.getDefault().post(MessageEvent(MessageCode.OPTION_TRADE_PURCHASE_ORDER_SUCCESS, ""))
            }
        }
        viewModel.purchaseOrderPayment.observeKt {
            (requireActivity() as PurchaseOrderListActivity).loadingDialog?.dismiss()
            if (it == true) {

                ToastUtils.show("上传成功")
                EventBus.getDefault().post(MessageEvent(MessageCode.OPTION_TRADE_PURCHASE_ORDER_SUCCESS, ""))
            }
        }
        // A non-null result starts the payment request, with an empty string for a missing order
        // number or upload path. A null result means no request follows, so the dialog is
        // dismissed here instead.
        fileViewModel._imageModel.observeKt {
            if (it != null) {
                viewModel.reqPurchaseOrderPayment(mSelectedOrderSn ?: "", it.uploadPath ?: "")
            }
            if (it == null) {

                (requireActivity() as PurchaseOrderListActivity).loadingDialog?.dismiss()
            }
        }

    }

    // Event code 1011 asks the order list to reload from the first page
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: MessageEvent<String>) {
        when (event.code) {
            MessageCode.OPTION_TRADE_PURCHASE_ORDER_SUCCESS -> {
                onRefresh(requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout))
            }
        }
    }

    override fun initData() {
        super.initData()
        // The arguments must hold an Int under position, as newPage sets. The cast throws if it is
        // missing, and the value must be a valid index into PurchaseOrderListActivity.state.
        val position = arguments?.get("position") as Int
        mState=PurchaseOrderListActivity.state[position]
        mStatusLayoutManager?.showLoadingLayout()
        // Loading goes through onRefresh so that pageIndex starts at 0.
        onRefresh(requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout))
    }

    /**
     * The refreshLayout argument is not used. Each refresh requests page 0 for the current state.
     */
    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        pageIndex=0
        viewModel.reqPurchaseOrderList(pageIndex,mState)

    }

    /**
     * Requests the page index that the observer already advanced after the last page it received.
     */
    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        viewModel.reqPurchaseOrderList(pageIndex,mState)
    }

    /**
     * Opens the gallery for a single image, without camera capture, with a square crop,
     * compression to at most 400 KB and a 800 by 800 preview size. The picked image returns
     * through onActivityResult with CHOOSE_REQUEST.
     */
    internal fun selectPic() {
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
            .rotateEnabled(true)
            .scaleEnabled(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the cropped path of the first selected image is used.
                    val result = PictureSelector.obtainMultipleResult(data)
                    if (result.isNotEmpty()) {
                        (requireActivity() as PurchaseOrderListActivity).loadingDialog?.show()
                        val imageModel = ImageModel(
                            result[0].cutPath

                        )
                        // The result of this request comes back through the _imageModel observer
                        // in initConfig, which then dismisses the dialog or sends the payment.
                        fileViewModel.reqFileToken(requireActivity(),imageModel)
                    }

                }
            }
        }
    }
    companion object {
        /**
         * position selects the order state from PurchaseOrderListActivity.state in initData. The
         * isHot flag is not read anywhere in this class.
         */
        fun newPage(position: Int): PurchaseOrderListFragment {
            val fragment = PurchaseOrderListFragment()
            val bun = Bundle()
            bun.putInt("position", position)
            bun.putBoolean("isHot", true)
            fragment.arguments = bun
            return fragment
        }
    }
}
