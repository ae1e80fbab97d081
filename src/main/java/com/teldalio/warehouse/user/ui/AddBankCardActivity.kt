/*
 * Collects the details needed to bind a bank card and submits them through BankCardViewModel. The
 * bank choice arrives as a SELECT_BIND_BANK EventBus event after the bank list route is opened,
 * and the area codes come from an AddressDialog. The branch list can be opened only once the bank
 * code and all three area codes are set, and the branch choice returns as a
 * SELECT_BIND_BANK_BRANCH event. The bind button checks the card number, bank, branch and mobile
 * before calling reqAddBankcard. A true value from _bindBankcard posts a refresh event and closes
 * the screen.
 */
package com.teldalio.warehouse.user.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenrilor.common.utils.AppSpUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.dialog.AddressDialog
import com.teldalio.common.dialog.BaseDialog
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityAddBankCardBinding
import com.teldalio.warehouse.user.model.SelectBankItemBean
import com.teldalio.warehouse.user.vm.BankCardViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.USER_MY_CAPITAL_ADD_BANK)
class AddBankCardActivity : BaseActivity<ActivityAddBankCardBinding>(), View.OnClickListener {

    private val viewModel by viewModel<BankCardViewModel>()

    /**
     * Code and name are set together from one SELECT_BIND_BANK event; the code goes to the branch
     * lookup and the request, and the name must be present before binding.
     */
    private var mBankCode: String? = null
    private var mBankName: String? = null
    /**
     * Set only by SELECT_BIND_BANK_BRANCH events; the bind action refuses while it is blank.
     */
    private var mBranchName: String? = null

    /**
     * Filled by the AddressDialog callback; all three must be non-blank before the branch list is
     * opened.
     */
    private var provinceCode: String? = null
    private var cityCode: String? = null
    private var districtCode: String? = null

    override fun getLayoutRes() = R.layout.activity_add_bank_card

    override fun initView() {
        super.initView()

        // All four targets go through safeClick, so they share one TriggerTime timestamp: a tap on
        // one view can swallow a quick tap on another.
        mBinding.llSelectBank.safeClick(this)
        mBinding.tvBind.safeClick(this)
        mBinding.llArea.safeClick(this)
        mBinding.llBranchs.safeClick(this)

    }

    // Ignores clicks that come within 600 ms of the previous one
    private fun View.safeClick(onClickListener: View.OnClickListener) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val canClick = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            // The timestamp is updated even when a click is dropped. After a click accepted at
            // 1000 ms, a tap at 1400 is dropped and moves the mark to 1400, so a tap at 1800 is
            // dropped too; a 600 ms gap is needed.
            TriggerTime.triggerLastTime = currentTimeMillis
            if (canClick) {
                onClickListener.onClick(it)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Shows the value stored under the "companyName" preference key.
        findViewById<AppCompatTextView>(R.id.tv_contact_name).text =
            AppSpUtils.getString("companyName")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_area -> {
                AddressDialog.Builder(this)
                    .setTitle(getString(R.string.address_title))
                    .setListener(object : AddressDialog.OnListener {
                        override fun onSelected(
                            dialog: BaseDialog?, province: String?, provinceName: String?, city: String?,
                            cityName: String?, district: String?, districtName: String?
                        ) {
                            // Names are joined with no separator; the codes are kept for the
                            // branch lookup.
                            findViewById<AppCompatTextView>(R.id.tv_address).text =
                                provinceName + cityName + districtName
                            provinceCode = province
                            cityCode = city
                            districtCode = district
                        }

                        override fun onCancel(dialog: BaseDialog?) {
                        }
                    })
                    .show()
            }
            R.id.ll_select_bank -> {
                navigation("/user/bankList/token")
            }
            R.id.ll_branchs -> {
                // The bank is checked before the area; each failed check shows a toast and returns
                // without opening anything.
                if (mBankCode.isNullOrBlank()) {
                    ToastUtils.show("请选择开户银行")
                    return
                }
                if (provinceCode.isNullOrBlank() || cityCode.isNullOrBlank() || districtCode.isNullOrBlank()) {
                    ToastUtils.show("请选择开户省市")
                    return
                }

                val bundle = Bundle().apply {
                    putString("provinceCode", provinceCode)
                    putString("cityCode", cityCode)
                    putString("districtCode", districtCode)
                    putString("bankCode", mBankCode)
                }
                navigation("/user/bank/branchList/token", bundle)
            }
            R.id.tv_bind -> {
                // Trimmed, so surrounding spaces do not count toward the length check.
                val bankCard = findViewById<AppCompatEditText>(R.id.et_bank_card).text.toString().trim()
                if (bankCard.isBlank()) {
                    ToastUtils.show("请输入银行卡号")
                    return
                }
                // Only the length is checked, inclusive from 11 to 21: 10 characters are rejected
                // and 21 pass. Digits are not verified.
                if (bankCard.length < 11 || bankCard.length > 21) {
                    ToastUtils.show("银行卡号不正确")
                    return
                }

                if (mBankName.isNullOrBlank()) {
                    ToastUtils.show("请选择开户银行")
                    return
                }
                if (mBranchName.isNullOrBlank()) {
                    ToastUtils.show("请选择支行")
                    return
                }

                val mobile = findViewById<AppCompatEditText>(R.id.et_mobile).text.toString().trim()
                if (mobile.isBlank()) {
                    ToastUtils.show("请输入预留手机号")
                    return
                }
                // Only the first character is checked, so any non-blank input starting with "1"
                // passes.
                if (!mobile.startsWith("1")) {
                    ToastUtils.show("手机号格式不正确")
                    return
                }

                // mBankName!! cannot throw because the earlier blank check returned. mBankCode
                // falls back to an empty string because this path checks only the name.
                viewModel.reqAddBankcard(
                    mBankName!!,
                    bankCard,
                    mBranchName ?: "",
                    mobile,
                    mBankCode ?: ""
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBankMessageEvent(event: MessageEvent<SelectBankItemBean>) {
        when (event.code) {
            MessageCode.SELECT_BIND_BANK -> {
                // Null data is ignored. Otherwise the new name and code replace any earlier
                // choice, and the label shows the name.
                event.data?.let {
                    mBankName =  it.bankName
                    mBankCode = it.bankCode
                    findViewById<AppCompatTextView>(R.id.tv_bank).text = it.bankName
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBankBranchMessageEvent(event: MessageEvent<String>) {
        when (event.code) {
            MessageCode.SELECT_BIND_BANK_BRANCH -> {
                // Null data is ignored. Otherwise it replaces the branch name used by the bind
                // check, and the label is updated.
                event.data?.let {
                    mBranchName =  it
                    findViewById<AppCompatTextView>(R.id.tv_branch).text = it
                }
            }
        }
    }

    override fun initConfig() {
        super.initConfig()

        // Only true reacts. False or null leaves the screen open with no message here. On success,
        // SELECT_BIND_BANK_UPDATED is posted before finish() so listeners can refresh.
        viewModel._bindBankcard.observe(this.getViewLifeCycleOwner()) {
            if (it == true){
                ToastUtils.show("添加成功")
                EventBus.getDefault().post(MessageEvent(MessageCode.SELECT_BIND_BANK_UPDATED, "refresh"))
                finish()
            }
        }
    }
}
