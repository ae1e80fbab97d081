/*
 * Collects a contact address (name, mobile number, a province/city/district picked from a dialog,
 * and a street address) and checks each part in turn. It then hands the result to other screens as
 * a CustomerAddressBean over EventBus and closes the host activity. bindView sends both clickable
 * views through one time-throttled listener into onClick, which either opens the region picker or
 * runs the save path. The picker callback stores the chosen codes and names in the six fields, and
 * the save path later reads them, so a region has to be picked before saving can succeed.
 */
package com.teldalio.warehouse.cloud.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseFragment
import com.teldalio.common.dialog.AddressDialog
import com.teldalio.common.dialog.BaseDialog
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.databinding.FragmentCustomAddressBinding
import com.teldalio.warehouse.cloud.dialog.CustomerAddressBean
import com.teldalio.warehouse.cloud.vm.AddressViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomAddressFragment : BaseFragment(), View.OnClickListener {
    /**
     * Region codes and names from the last AddressDialog selection. They stay null until the user
     * picks one and are copied as they are into the saved bean.
     */
    private var provinceCode: String? = null
    private var cityCode: String? = null
    private var districtCode: String? = null
    private var provinceName: String? = null
    private var cityName: String? = null
    private var districtName: String? = null

    private val model: AddressViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_custom_address
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        val binding = FragmentCustomAddressBinding.bind(view)
        // Clicks within 600 ms of the previous one are ignored
        val throttledListener = View.OnClickListener { v ->
            val currentTimeMillis = System.currentTimeMillis()
            // The time stamp is shared through TriggerTime rather than kept per view, so a tap on
            // tv_save within 600 ms of a tap on tv_select_address is also dropped. Example: taps
            // at 1000 and 1400 ms differ by 400, which is under 600, so the second tap is ignored.
            val canClick = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            // The stamp is updated even when the click is dropped, so rapid repeated taps keep
            // extending the quiet period: taps at 0, 500 and 1000 ms fire only the first.
            TriggerTime.triggerLastTime = currentTimeMillis
            if (canClick) {
                onClick(v)
            }
        }
        binding.tvSelectAddress.setOnClickListener(throttledListener)
        binding.tvSave.setOnClickListener(throttledListener)
        return binding
    }

    override fun initData() {
        super.initData()
    }


    /**
     * Dispatches by view id; any other id falls through the when and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select_address -> {
                AddressDialog.Builder(requireActivity())
                    .setTitle(getString(R.string.address_title))
                    .setListener(object : AddressDialog.OnListener {
                        override fun onSelected(
                            dialog: BaseDialog?,
                            province: String?,
                            provinceName: String?,
                            city: String?,
                            cityName: String?,
                            district: String?,
                            districtName: String?
                        ) {
                            // Shows the picked region as the three names joined with no separator,
                            // then keeps the codes and names for the save path.
                            requireView().findViewById<AppCompatTextView>(R.id.tv_select_address).text =
                                provinceName + cityName + districtName
                            this@CustomAddressFragment.provinceCode = province
                            this@CustomAddressFragment.cityCode = city
                            this@CustomAddressFragment.districtCode = district
                            this@CustomAddressFragment.provinceName = provinceName
                            this@CustomAddressFragment.cityName = cityName
                            this@CustomAddressFragment.districtName = districtName

                        }

                        // Cancelling keeps whatever region was picked earlier.
                        override fun onCancel(dialog: BaseDialog?) {}
                    }).show()
            }
            R.id.tv_save -> {
                // Each check below shows a toast and returns at the first failure, so the user
                // sees one message at a time, in the order name, mobile, region, detail.
                val userName = requireView().findViewById<AppCompatEditText>(R.id.et_name).text.toString().trim()
                if (userName.isBlank()) {
                    ToastUtils.show("请填写姓名")
                    return
                }

                val mobile = requireView().findViewById<AppCompatEditText>(R.id.et_mobile).text.toString().trim()
                if (mobile.isBlank()) {
                    ToastUtils.show("请填写手机号")
                    return
                }
                // Accepts only 11 characters starting with 1: 13800000000 passes, while 2380000000
                // fails on length.
                if (mobile.length != 11 || !mobile.startsWith("1")) {
                    ToastUtils.show("手机号格式不正确")
                    return
                }

                if (provinceCode.isNullOrBlank() && cityCode.isNullOrBlank() && districtCode.isNullOrBlank()) {
                    ToastUtils.show("请选择省市区")
                    return
                }
                val detail = requireView().findViewById<AppCompatEditText>(R.id.et_address).text.toString().trim()
                if (detail.isBlank()) {
                    ToastUtils.show("请填写详细地址")
                    return
                }

                // Arguments are positional, so this order has to follow CustomerAddressBean's
                // constructor parameters.
                val bean = CustomerAddressBean(
                    userName,
                    mobile,
                    provinceCode,
                    cityCode,
                    districtCode,
                    provinceName,
                    cityName,
                    districtName,
                    detail
                )

                // The result leaves this screen only through this event: a subscriber for
                // SELECT_TRANSFER_ADDRESS receives the bean, and then the hosting activity is
                // closed.
                EventBus.getDefault().post(MessageEvent(MessageCode.SELECT_TRANSFER_ADDRESS, bean))

                requireActivity().finish()

            }
        }
    }
}
