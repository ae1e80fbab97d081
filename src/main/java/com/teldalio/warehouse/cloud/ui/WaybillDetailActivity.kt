/*
 * Shows one waybill's details, looked up by the "orderSn" string extra, and lets the user cancel
 * it. initView binds WaybillViewModel to the layout and registers the cancel click. initData reads
 * the order number and requests the detail. initConfig observes _transferDetail to fill the views
 * and _cancelTransfer to react to a cancel result. mOrderSn is the one value shared by the detail
 * request, the cancel request and the EventBus event posted after a successful cancel.
 */
package com.teldalio.warehouse.cloud.ui

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.clickListener
import com.teldalio.common.ktx.gone
import com.teldalio.common.ktx.viewLifeCycleOwner
import com.teldalio.common.ktx.visible
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.databinding.ActivityWaybillDetailBinding
import com.teldalio.warehouse.cloud.vm.WaybillViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.CLOUD_WAYBILL_DETAIL)
class WaybillDetailActivity : BaseActivity<ActivityWaybillDetailBinding>(), View.OnClickListener {

    private val viewModel: WaybillViewModel by viewModel()
    override fun getLayoutRes(): Int = R.layout.activity_waybill_detail
    /**
     * Set in initData. Every use falls back to an empty string when the extra was absent, so
     * requests still go out with "".
     */
    private var mOrderSn: String? = null

    override fun initView() {
        super.initView()
        mBinding.waybillDetailVm = viewModel
        // The activity is its own click listener, and onClick dispatches by view id, so any new
        // clickable view also needs a branch there.
        mBinding.tvCancel.clickListener(this)
    }

    override fun initData() {
        super.initData()
        mOrderSn = intent.getStringExtra("orderSn")
        mStatusLayoutManager?.showLoadingLayout()
        // Runs right after the loading layout is shown. The result arrives asynchronously through
        // _transferDetail, not as a return value.
        viewModel.reqTransferDetail(mOrderSn ?: "")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                // Cancels with the same order number used for the detail request. Success is
                // reported through _cancelTransfer, not here.
                viewModel.reqTransferCancel(mOrderSn ?: "")
            }
        }
    }

    override fun initConfig() {
        super.initConfig()
        // A null bean is skipped, so the views keep whatever they showed before.
        viewModel._transferDetail.observe(viewLifeCycleOwner, {
            it?.let { bean ->
                val ll_cancel = findViewById<LinearLayout>(R.id.ll_cancel)
                // The cancel row appears only when state is exactly "handle". Any other value,
                // including null, hides it.
                if ("handle" == bean.state) {
                    ll_cancel.visible()
                } else {
                    ll_cancel.gone()
                }

                findViewById<AppCompatTextView>(R.id.tv_create_time).text =
                    TimeUtils.millis2String(bean.createTime, "yyyy.MM.dd HH:mm")
                findViewById<AppCompatTextView>(R.id.tv_orderSn).text = bean.orderSn
                // Maps the three known logisticsType codes to display labels. An unknown code or
                // null shows empty text.
                findViewById<AppCompatTextView>(R.id.tv_logisticsType).text =
                    when (bean.logisticsType) {
                        "truck" -> {//货车
                            "货车"
                        }
                        "smallFlatbed" -> {//小板车
                            "小板车"
                        }
                        "largeFlatbed" -> {//大板车
                            "大板车"
                        }
                        else -> {
                            ""
                        }

                    }
                findViewById<AppCompatTextView>(R.id.tv_remark).text = bean.remark ?: ""
                findViewById<AppCompatTextView>(R.id.tv_sender_name).text = bean.sender.name
                findViewById<AppCompatTextView>(R.id.tv_sender_mobile).text = bean.sender.mobileNo
                findViewById<AppCompatTextView>(R.id.tv_delivery_name).text = bean.delivery.name
                findViewById<AppCompatTextView>(R.id.tv_delivery_mobile).text = bean.delivery.mobileNo
                //始发地
                if (bean.sender.warehouseName.isNullOrBlank()) {
                    // When the sender has no warehouse name (null, empty or blank), the tag line
                    // shows the detail address and the info line shows province, city and district
                    // joined with no separators. Otherwise the tag shows the warehouse name and
                    // the info line shows the detail address.
                    findViewById<AppCompatTextView>(R.id.tv_tag_waybill_location_start).text =
                        bean.sender.detail
                    findViewById<AppCompatTextView>(R.id.tv_waybill_location_info_start).text =
                        bean.sender.provinceName + bean.sender.cityName + bean.sender.districtName
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_tag_waybill_location_start).text =
                        bean.sender.warehouseName
                    findViewById<AppCompatTextView>(R.id.tv_waybill_location_info_start).text =
                        bean.sender.detail
                }

                //目的地
                if (bean.delivery.warehouseName.isNullOrBlank()) {
                    // Same rule as the origin block, applied to the delivery side.
                    findViewById<AppCompatTextView>(R.id.tv_tag_waybill_location_end).text =
                        bean.delivery.detail
                    findViewById<AppCompatTextView>(R.id.tv_waybill_location_info_end).text =
                        bean.delivery.provinceName + bean.delivery.cityName + bean.delivery.districtName
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_tag_waybill_location_end).text =
                        bean.delivery.warehouseName
                    findViewById<AppCompatTextView>(R.id.tv_waybill_location_info_end).text =
                        bean.delivery.detail
                }

                //时间
                findViewById<AppCompatTextView>(R.id.tv_time_end).visibility =
                    if ("done" != bean.state) View.GONE else View.VISIBLE
                // The end-time row is visible only when state is "done". Its text is still filled
                // from updateTime in every state.
                findViewById<AppCompatTextView>(R.id.tv_time_start).text =
                    "运输时间：${
                        TimeUtils.millis2String(
                            bean.logisticsTime,
                            "yyyy年MM月dd日HH:mm"
                        )
                    }"
                // updateTime is shown as the sign-for time, so it only carries that meaning when
                // the row is visible.
                findViewById<AppCompatTextView>(R.id.tv_time_end).text =
                    "签收时间：${
                        TimeUtils.millis2String(
                            bean.updateTime,
                            "yyyy年MM月dd日HH:mm"
                        )
                    }"
            }
        })

        viewModel._cancelTransfer.observe(viewLifeCycleOwner, {
            // Only true acts. False or null leaves the screen open with no message.
            if (it == true) {
                ToastUtils.show("运单已取消成功")
                // The event is posted before finish so other listeners learn which order was
                // cancelled. Its payload is an empty string if no order number was passed in.
                EventBus.getDefault().post(MessageEvent(MessageCode.CANCEL_TRANSFER_ORDER_SUCCESS, mOrderSn?:""))
                finish()
            }
        })

    }

}
