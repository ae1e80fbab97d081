/*
 * Shows the cloud warehouse home screen. On each resume it checks the stored user token and, when
 * one is present, asks the view model for the warehouse summary and the index configuration.
 * Observers registered in initConfig write the summary counts into text views and keep the latest
 * configuration in a field. Nine entry rows go through a shared click throttle to onClick, which
 * sends each row to an ARouter path, adding a tab position or the cached configuration where
 * needed.
 */
package com.teldalio.warehouse.cloud.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrilor.common.utils.AppSpUtils
import com.gyf.immersionbar.ImmersionBar
import com.teldalio.common.base.BaseFragment
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.webview.WebViewActivity
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.databinding.FragmentCloudStoreBinding
import com.teldalio.warehouse.cloud.model.IndexConfigBean
import com.teldalio.warehouse.cloud.vm.CloudStoreViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CloudStoreFragment : BaseFragment(),View.OnClickListener{
    private val viewModel by viewModel<CloudStoreViewModel>()
    /**
     * Set only by the observer in initConfig and reset to null on resume when no token is stored,
     * so it is null until the first response arrives and every reader in onClick must handle null.
     */
    private var mIndexConfigBean:IndexConfigBean? =null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_cloud_store
    }
    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        initImmersionBar()
        val userToken: String? = AppSpUtils.getString("sp_key_user_token")
        // A missing or blank token drops the cached configuration and skips both requests.
        if (userToken.isNullOrBlank()){
            mIndexConfigBean=null
        }else {
            // Neither call returns data here; results reach the fragment through the observers
            // registered in initConfig.
            viewModel.reqWarehouseMain()
            viewModel.reqIndexConfig()
        }
    }
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .reset()
            .statusBarColor(com.teldalio.common.R.color.colorStatusBarColor, 0.2f)
            .autoDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init()
    }

    // Ignores clicks that arrive within 600 ms of the previous one
    private inline fun <T : View> T.clickListener(onClickListener: View.OnClickListener) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // TriggerTime.triggerLastTime is shared by every throttled view and is updated even
            // for ignored clicks. For taps at 0, 500 and 1000 ms, only the first fires, because
            // each gap to the previous tap is under 600 ms.
            val effective = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (effective) {
                onClickListener.onClick(it)
            }
        }
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        val binding = FragmentCloudStoreBinding.bind(view)

        binding.apply {
            binding.llWarehouseEntry.clickListener(this@CloudStoreFragment)
            binding.llWarehouseShip.clickListener(this@CloudStoreFragment)
            binding.llWaybillOngoing.clickListener(this@CloudStoreFragment)
            binding.llStock.clickListener(this@CloudStoreFragment)
            binding.llApplyTransfer.clickListener(this@CloudStoreFragment)
            binding.llWaybillFinished.clickListener(this@CloudStoreFragment)
            binding.llApplyStore.clickListener(this@CloudStoreFragment)
            binding.llApplyOutStore.clickListener(this@CloudStoreFragment)
            binding.llMonitor.clickListener(this@CloudStoreFragment)
        }
        return binding
    }
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.ll_warehouse_entry -> {
                navigation("/cloud/warehouse/entryList/token")
            }
            R.id.ll_warehouse_ship -> {
                navigation("/cloud/warehouse/shipList/token")
            }
            R.id.ll_waybill_ongoing -> {

                // Both waybill rows open the same route and differ only in the position value, 0
                // here and 1 for the finished row.
                val bundle = Bundle()
                bundle.putInt("position", 0)
                navigation("/cloud/waybillList/token",bundle)
            }
            R.id.ll_waybill_finished -> {
                val bundle = Bundle()
                bundle.putInt("position", 1)
                navigation("/cloud/waybillList/token",bundle)
            }
            R.id.ll_stock -> {
                navigation("/cloud/stockList/token")
            }
            R.id.ll_apply_store -> {
                navigation("/cloud/storeList/token")
            }
            R.id.ll_apply_transfer -> {
                val bundle = Bundle()
                // If the configuration has not loaded yet, null is stored under this key.
                bundle.putParcelable("indexConfig", mIndexConfigBean)
                navigation("/cloud/applyTransfer/token", bundle)
            }
            R.id.ll_apply_out_store -> {
                navigation("/cloud/applyOutStoreGoods/token")
            }
            R.id.ll_monitor -> {
                // The token is read again at tap time, so a logout after the last resume still
                // leads to the login route.
                val userToken: String? = AppSpUtils.getString("sp_key_user_token")
                if (userToken.isNullOrBlank()) {
                    ARouter.getInstance().build("/user/login").navigation()
                } else {
                    // With a token but no configuration loaded yet, the tap does nothing.
                    mIndexConfigBean?.let { config ->
                        WebViewActivity.openUrl(requireActivity(), config.monitor, "监控")
                    }
                }
            }

        }
    }

    override fun initConfig() {
        super.initConfig()
        viewModel.apply {
            _warehouseHomeBean.observeKt {
                it?.let {
                    // Each null count is shown as the text 0. requireView throws if the fragment
                    // has no view, so these lookups depend on the observer running only while the
                    // view exists.
                    requireView().findViewById<AppCompatTextView>(R.id.tv_inbound_number).text=it.inboundNumber?:"0"
                    requireView().findViewById<AppCompatTextView>(R.id.tv_outbound_number).text=it.outboundNumber?:"0"
                    requireView().findViewById<AppCompatTextView>(R.id.tv_inventory).text=it.inventory?:"0"
                    requireView().findViewById<AppCompatTextView>(R.id.tv_logisticsHandleNumber).text=it.logisticsHandleNumber?:"0"
                    requireView().findViewById<AppCompatTextView>(R.id.tv_logisticsDoneNumber).text=it.logisticsDoneNumber?:"0"
                }
            }
            _indexConfigBean.observeKt {
                // Every emitted value is stored, including null, and replaces any earlier
                // configuration.
                mIndexConfigBean = it
            }

        }

    }



}
