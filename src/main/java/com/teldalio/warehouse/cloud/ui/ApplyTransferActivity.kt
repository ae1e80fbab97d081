/*
 * Collects the inputs for a transfer waybill and submits them. Goods and both addresses are picked
 * on other screens and come back as EventBus events, which are turned into JSON strings kept in
 * fields; the time, transport type and remark are picked on this screen. mActionCode is set when
 * an address row is tapped, and it decides whether a returned address fills the sender side or the
 * destination side. The submit tap checks the fields in a fixed order before calling
 * reqCreateTransfer, and the observer in initConfig closes the screen once creation reports true.
 * Dialing uses the cached config, or fetches one and dials when it arrives.
 */
package com.teldalio.warehouse.cloud.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenrilor.common.utils.AppSpUtils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.clickListener
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.utils.TimePickerUtils
import com.teldalio.common.webview.WebViewActivity
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.databinding.ActivityApplyTransferBinding
import com.teldalio.warehouse.cloud.dialog.AddRemarkBottomPopup
import com.teldalio.warehouse.cloud.dialog.CustomerAddressBean
import com.teldalio.warehouse.cloud.model.IndexConfigBean
import com.teldalio.warehouse.cloud.model.LogisticsTypeBean
import com.teldalio.warehouse.cloud.model.PostTransferAddressInfo
import com.teldalio.warehouse.cloud.model.PostTransferGoodsInfo
import com.teldalio.warehouse.cloud.model.PostTransferGoodsSku
import com.teldalio.warehouse.cloud.model.SelectGoodsItemBean
import com.teldalio.warehouse.cloud.model.WarehouseItemBean
import com.teldalio.warehouse.cloud.vm.CloudStoreViewModel
import com.teldalio.warehouse.cloud.vm.WaybillViewModel
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Date

@Route(path = Routers.CLOUD_APPLY_TRANSFER)
class ApplyTransferActivity :
    BaseActivity<ActivityApplyTransferBinding>(),
    View.OnClickListener {

    /**
     * viewModel is bound to the layout and creates the transfer, while cloudViewModel is used here
     * only to fetch the index config that supplies the dispatcher number.
     */
    private val viewModel: WaybillViewModel by viewModel()
    private val cloudViewModel: CloudStoreViewModel by viewModel()
    /**
     * Set only by the time picker, formatted to the day, so the time of day the user picks is
     * dropped.
     */
    private var mLogisticsTime: String? = null
    private var mRemark: String? = null
    /**
     * Holds the code of the chosen type, such as truck, not the label shown in the row.
     */
    private var mLogisticsType: String? = null
    /**
     * JSON array of PostTransferGoodsInfo. An empty selection stores an empty string, which fails
     * the blank check on submit just as null does.
     */
    private var mGoodsInfo: String? = null
    /**
     * Comma-joined SKU ids from the last goods event, passed back to the goods screen; null until
     * the first goods event arrives.
     */
    private var mSkuIds: String? = null
    /**
     * JSON of PostTransferAddressInfo for the destination. A warehouse fills only the id and name,
     * while a customer address fills the contact and region fields.
     */
    private var mDeliveryInfo: String? = null
    /**
     * Same format as mDeliveryInfo, but for the start address.
     */
    private var mSenderInfo: String? = null
    // 1: picking the start address, 2: picking the destination address
    private var mActionCode = 0
    /**
     * Filled from the launching intent or by the config observer. While null, a dial tap has to
     * fetch the config first.
     */
    private var mIndexConfigBean: IndexConfigBean? = null
    /**
     * Set when a dial tap had no config to use, so the config observer knows to dial once data
     * arrives.
     */
    private var mDialPending = false

    override fun getLayoutRes(): Int {
        return R.layout.activity_apply_transfer
    }

    override fun initView() {
        super.initView()
        mBinding.applyTransferVm = viewModel
        mBinding.tvAddGoods.clickListener(this)
        mBinding.llSelectLocationStart.clickListener(this)
        mBinding.llSelectLocationEnd.clickListener(this)
        mBinding.llSelectTime.clickListener(this)
        mBinding.llAddRemark.clickListener(this)
        mBinding.llTransferType.clickListener(this)
        mBinding.tvTransfer.clickListener(this)
        mBinding.tvTransferOrder.clickListener(this)
        mBinding.tvDial.clickListener(this)
        mBinding.tvAppointment.clickListener(this)
    }

    /**
     * Runs after initView. The greeting is the stored userName with a trailing comma, and an
     * intent without the indexConfig extra leaves the config null.
     */
    override fun initData() {
        super.initData()
        val tvName = findViewById<AppCompatTextView>(R.id.tv_name_apply)
        tvName.text = "${AppSpUtils.getString("userName")}，"
        mIndexConfigBean = intent.getParcelableExtra("indexConfig")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_appointment -> {
                // Opens the logistics service agreement page, which is the same agreement the
                // checkbox checked on submit refers to.
                WebViewActivity.openUrl(this, "https://www.company.example/logistics.html", "物流服务协议")
            }
            R.id.tv_dial -> {
                // With a cached config the dial happens at once and the branch below is skipped.
                mIndexConfigBean?.let {
                    PhoneUtils.dial(it.dispatcher)
                }
                // The observer in initConfig dials when a config arrives for a pending tap, so the
                // dial still happens after this request completes.
                if (mIndexConfigBean == null) {
                    mDialPending = true
                    cloudViewModel.reqIndexConfig()
                }
            }
            R.id.tv_transfer_order -> {
                val bundle = Bundle()
                bundle.putInt("position", 0)
                // Opens the waybill list with position 0 in the bundle.
                navigation("/cloud/waybillList/token", bundle)
            }
            R.id.tv_add_goods -> {
                val bundle = Bundle()
                // Sends the current SKU id string under selectedSkus. It is still null if no goods
                // event has arrived.
                bundle.putString("selectedSkus", mSkuIds)
                navigation("/cloud/selectGoodsList/token", bundle)
            }

            R.id.ll_select_location_start -> {
                navigation("/cloud/addressList/token")
                // The code is set after the address list is opened, which is fine because the
                // selection comes back later as an event; either address handler ignores events
                // while the code is still 0.
                mActionCode = 1
            }

            R.id.ll_select_location_end -> {
                navigation("/cloud/addressList/token")
                mActionCode = 2
            }

            R.id.ll_select_time -> {
                TimePickerUtils.showTimePicker(this, object : TimePickerUtils.OnSelectListener {
                    override fun onTimeSelect(date: Date) {
                        // Only the date part is kept, in yyyy-MM-dd form, and it is both shown in
                        // tv_time and sent as is.
                        mLogisticsTime = TimeUtils.date2String(date, "yyyy-MM-dd")
                        val tvTime = findViewById<AppCompatTextView>(R.id.tv_time)
                        tvTime.text = mLogisticsTime
                    }
                })
            }

            R.id.ll_transfer_type -> {

                // The code list and the label list must stay in the same order, because the picker
                // returns one index that is used on both. For example, index 1 shows the second
                // label and stores smallFlatbed.
                val list = ArrayList<LogisticsTypeBean>()
                val logisticsTypeList = arrayListOf<String>()
                list.add(LogisticsTypeBean("truck", "货车"))
                list.add(LogisticsTypeBean("smallFlatbed", "小板车"))
                list.add(LogisticsTypeBean("largeFlatbed", "大板车"))

                logisticsTypeList.add("货车")
                logisticsTypeList.add("小板车")
                logisticsTypeList.add("大板车")

                TimePickerUtils.showOptionPicker(this, logisticsTypeList, object : TimePickerUtils.OnSelectOptionListener {
                    override fun onSelect(options1: Int, options2: Int, options3: Int) {
                        val tvTransferType = findViewById<AppCompatTextView>(R.id.tv_transfer_type)
                        tvTransferType.text = logisticsTypeList[options1]
                        mLogisticsType = list[options1].logisticsType
                    }
                })
            }

            R.id.ll_add_remark -> {
                XPopup.Builder(this).autoOpenSoftInput(true).asCustom(AddRemarkBottomPopup(this, object : AddRemarkBottomPopup.OnConfirmListener {
                    override fun onConfirm(content: String) {
                        mRemark = content ?: ""
                        // The row label changes only for a non-blank remark. The remark itself is
                        // stored whatever was entered.
                        if (!mRemark.isNullOrBlank()) {
                            val tvRemark = findViewById<AppCompatTextView>(R.id.tv_remark)
                            tvRemark.text = "已添加备注"
                        }
                    }
                })).show()
            }

            R.id.tv_transfer -> {
                // Checks run in this order and each one returns after its toast, so the user sees
                // only the first missing input. The remark is optional.
                if (mGoodsInfo.isNullOrBlank()) {
                    ToastUtils.show("请添加物品")
                    return
                }
                if (mSenderInfo.isNullOrBlank()) {
                    ToastUtils.show("请输入始发信息")
                    return
                }
                if (mDeliveryInfo.isNullOrBlank()) {
                    ToastUtils.show("请输入目的地信息")
                    return
                }

                if (mLogisticsTime.isNullOrBlank()) {
                    ToastUtils.show("请选择发送时间")
                    return
                }

                if (mLogisticsType.isNullOrBlank()) {
                    ToastUtils.show("请选择运输方式")
                    return
                }

                // The agreement checkbox is read only at submit time; ticking it is the last
                // check.
                val check = findViewById<AppCompatCheckBox>(R.id.check_protocal)
                if (!check.isChecked) {
                    ToastUtils.show("请同意物流服务协议")
                    return
                }

                // The blank checks above ensure these fields are non-null here, and a missing
                // remark is sent as an empty string. The outcome arrives through the
                // _createTransfer observer.
                viewModel.reqCreateTransfer(mLogisticsTime!!, mRemark ?: "", mLogisticsType!!, mGoodsInfo!!, mDeliveryInfo!!, mSenderInfo!!)
            }
        }
    }

    /**
     * Runs on the main thread because it writes to views. Each event replaces the whole previous
     * goods selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodsMessageEvent(event: MessageEvent<ArrayList<SelectGoodsItemBean>>) {
        when (event.code) {
            MessageCode.SELECT_SELECT_GOODS -> {
                // Counts SKUs, not goods items. Two goods with 2 and 3 SKUs give a total of 5 in
                // the label, while goodsInfoList holds 2 entries.
                var total: Long = 0
                val goodsList = event.data
                val goodsInfoList = ArrayList<PostTransferGoodsInfo>()
                val skuIds = StringBuilder()
                goodsList.forEach { goodsItem ->
                    val skuList = ArrayList<PostTransferGoodsSku>()
                    // A goods item with a null skuList still adds an entry, with an empty SKU
                    // list, and adds nothing to the count.
                    goodsItem.skuList?.forEach { sku ->
                        skuList.add(PostTransferGoodsSku(sku.skuId ?: ""))
                        // Each id is followed by a comma; ids 7 and 9 build 7,9, in the builder.
                        skuIds.append("${sku.skuId},")
                        total++
                    }
                    goodsInfoList.add(PostTransferGoodsInfo(skuList, goodsItem.id ?: ""))
                }

                if (skuIds.isNotEmpty()) {
                    mSkuIds = skuIds.substring(0, skuIds.length)
                } else {
                    mSkuIds = ""
                }

                val tvAddGood = findViewById<AppCompatTextView>(R.id.tv_add_goods)
                tvAddGood.text = "已添加${total}件物品"
                // GsonUtils serialises the list as a JSON array with one object per goods item.
                mGoodsInfo = if (goodsInfoList.isNotEmpty()) {
                    GsonUtils.toJson(goodsInfoList)
                } else {
                    ""
                }
            }
        }
    }

    /**
     * Handles a warehouse chosen from the address list. mActionCode picks which side it fills, and
     * a code of 0 leaves every view and field unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressMessageEvent(event: MessageEvent<WarehouseItemBean>) {
        when (event.code) {
            MessageCode.SELECT_WAREHOUSE -> {
                val warehouseInfo = event.data
                // Only codes 1 and 2 are handled, and nothing resets the code afterwards. A later
                // selection without a new row tap therefore fills the same side again.
                when (mActionCode) {
                    1 -> {
                        val tvAddressStart = findViewById<AppCompatTextView>(R.id.tv_select_location_start)
                        tvAddressStart.text = warehouseInfo.address

                        val tvWareHouseName = findViewById<AppCompatTextView>(R.id.tv_warehouse_name)
                        tvWareHouseName.text = warehouseInfo.name

                        val tvInfoUser = findViewById<AppCompatTextView>(R.id.tv_info_user)
                        tvInfoUser.text = "${warehouseInfo.contactName} ${warehouseInfo.mobileNo}"

                        val ivEditStart = findViewById<AppCompatImageView>(R.id.ic_edit_start)
                        ivEditStart.visibility = View.VISIBLE

                        val tvWarehouseName = findViewById<AppCompatTextView>(R.id.tv_warehouse_name)
                        tvWarehouseName.visibility = View.VISIBLE

                        val llInfoStoreEnd = findViewById<LinearLayout>(R.id.ll_info_store_start)
                        llInfoStoreEnd.visibility = View.VISIBLE

                        // For a warehouse only the id and name are sent, by named arguments, and
                        // the other address fields keep their defaults.
                        val sender = PostTransferAddressInfo(deliveryAddressId = warehouseInfo.id, deliveryAddressName = warehouseInfo.name)
                        mSenderInfo = Gson().toJson(sender)
                    }

                    2 -> {
                        val tvAddressStart = findViewById<AppCompatTextView>(R.id.tv_select_location_end)
                        tvAddressStart.text = warehouseInfo.address

                        val tvWareHouseName = findViewById<AppCompatTextView>(R.id.tv_warehouse_name_end)
                        tvWareHouseName.text = warehouseInfo.name

                        val tvInfoUser = findViewById<AppCompatTextView>(R.id.tv_info_user_end)
                        tvInfoUser.text = "${warehouseInfo.contactName} ${warehouseInfo.mobileNo}"

                        val ivEditStart = findViewById<AppCompatImageView>(R.id.ic_edit_end)
                        ivEditStart.visibility = View.VISIBLE

                        val tvWarehouseName = findViewById<AppCompatTextView>(R.id.tv_warehouse_name_end)
                        tvWarehouseName.visibility = View.VISIBLE

                        val llInfoStoreEnd = findViewById<LinearLayout>(R.id.ll_info_store_end)
                        llInfoStoreEnd.visibility = View.VISIBLE

                        val delivery = PostTransferAddressInfo(deliveryAddressId = warehouseInfo.id, deliveryAddressName = warehouseInfo.name)
                        mDeliveryInfo = Gson().toJson(delivery)
                    }
                }
            }
        }
    }

    /**
     * Handles a customer address from the same list, routed by mActionCode in the same way as
     * warehouse selections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomAddressMessageEvent(event: MessageEvent<CustomerAddressBean>) {
        when (event.code) {
            MessageCode.SELECT_TRANSFER_ADDRESS -> {
                val address = event.data
                when (mActionCode) {
                    1 -> {
                        val tvAddressStart = findViewById<AppCompatTextView>(R.id.tv_select_location_start)
                        // Province, city, district and detail are joined with no separator.
                        tvAddressStart.text = "${address.provinceName}${address.cityName}${address.districtName}${address.detail}"

                        val tvInfoUser = findViewById<AppCompatTextView>(R.id.tv_info_user)
                        tvInfoUser.text = "${address.name} ${address.mobileNo}"

                        val ivEditStart = findViewById<AppCompatImageView>(R.id.ic_edit_start)
                        ivEditStart.visibility = View.VISIBLE

                        val tvWarehouseName = findViewById<AppCompatTextView>(R.id.tv_warehouse_name)
                        // INVISIBLE hides a warehouse name left from an earlier warehouse choice
                        // but keeps its space in the layout.
                        tvWarehouseName.visibility = View.INVISIBLE

                        val llInfoStoreEnd = findViewById<LinearLayout>(R.id.ll_info_store_start)
                        llInfoStoreEnd.visibility = View.VISIBLE
                        // The arguments are positional, so their order must match the
                        // PostTransferAddressInfo constructor: contact name and phone, the three
                        // region codes, their three names, then the detail.
                        val start = PostTransferAddressInfo(address.name, address.mobileNo, address.province,
                            address.city, address.district, address.provinceName, address.cityName,
                            address.districtName, address.detail)
                        mSenderInfo = Gson().toJson(start)
                    }

                    2 -> {
                        val tvAddressStart = findViewById<AppCompatTextView>(R.id.tv_select_location_end)
                        tvAddressStart.text = "${address.provinceName}${address.cityName}${address.districtName}${address.detail}"

                        val tvInfoUser = findViewById<AppCompatTextView>(R.id.tv_info_user_end)
                        tvInfoUser.text = "${address.name} ${address.mobileNo}"

                        val ivEditStart = findViewById<AppCompatImageView>(R.id.ic_edit_end)
                        ivEditStart.visibility = View.VISIBLE

                        val tvWarehouseName = findViewById<AppCompatTextView>(R.id.tv_warehouse_name_end)
                        tvWarehouseName.visibility = View.INVISIBLE

                        val llInfoStoreEnd = findViewById<LinearLayout>(R.id.ll_info_store_end)
                        llInfoStoreEnd.visibility = View.VISIBLE
                        val end = PostTransferAddressInfo(address.name, address.mobileNo, address.province,
                            address.city, address.district, address.provinceName, address.cityName,
                            address.districtName, address.detail)
                        mDeliveryInfo = Gson().toJson(end)
                    }
                }
            }
        }
    }

    /**
     * Both observers are tied to the lifecycle owner returned by getViewLifeCycleOwner, so they
     * stop delivering when that owner ends.
     */
    override fun initConfig() {
        super.initConfig()
        viewModel._createTransfer.observe(getViewLifeCycleOwner(this), {
            // Only true closes the screen. False or null leave it open with every input kept, so
            // the user can submit again.
            if (it == true) {
                ToastUtils.show("运单创建成功")
                finish()
            }
        })

        // Caches the config for later dial taps. It also dials straight away when a dial tap is
        // waiting for this data.
        cloudViewModel._indexConfigBean.observe(getViewLifeCycleOwner(this), {
            // Each emission replaces the cache, even with null. A null config leaves mDialPending
            // set, so the next non-null emission still dials.
            mIndexConfigBean = it
            mIndexConfigBean?.let {
                if (mDialPending) {
                    // The flag is cleared before dialing, so a later config emission does not dial
                    // a second time for the same tap.
                    mDialPending = false
                    PhoneUtils.dial(it.dispatcher)
                }
            }
        })
    }
}
