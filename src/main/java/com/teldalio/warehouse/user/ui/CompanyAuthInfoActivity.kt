/*
 * Shows the company name carried in a passed profile and lets the user unbind that company.
 * initData fills the name from the "profile" extra. initConfig routes a throttled unbind button
 * through onClick to AuthViewModel.reqRelieveCompany, and the view model's _relieveCompany result
 * shows a toast and closes the screen. The throttle reads and writes the shared
 * TriggerTime.triggerLastTime, so a recent click on another screen that uses it can also block
 * this button for 600 ms.
 */
package com.teldalio.warehouse.user.ui

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityCompanyAuthInfoBinding
import com.teldalio.warehouse.user.model.UserProfileBean
import com.teldalio.warehouse.user.vm.AuthViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.USER_COMPANY_INFO_AUTH)
class CompanyAuthInfoActivity : BaseActivity<ActivityCompanyAuthInfoBinding>(),
    View.OnClickListener {
    private val viewModel: AuthViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.activity_company_auth_info
    }

    override fun initView() {
        super.initView()
        mBinding.companyAuthVm = viewModel
    }

    override fun initConfig() {
        super.initConfig()
        findViewById<AppCompatButton>(R.id.tv_unbind_company).setOnClickListener {
            // Ignore clicks that come within 600 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            val canClick = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            // The stamp is updated even when a click is rejected, so steady tapping keeps
            // extending the block: taps at 0, 500 and 1000 ms fire only the first, since each
            // later tap is under 600 ms after the one before it.
            TriggerTime.triggerLastTime = currentTimeMillis
            if (canClick) {
                onClick(it)
            }
        }

        // Any emission, whatever its value, is treated as success and closes the screen.
        viewModel._relieveCompany.observe(getViewLifeCycleOwner(this), Observer {
            ToastUtils.show("已解除")
            finish()
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_unbind_company -> {
                viewModel.reqRelieveCompany()
            }
        }
    }

    override fun initData() {
        super.initData()
        // A missing extra leaves the name view unchanged, and a null companyName shows an empty
        // name rather than failing.
        val profileBean = intent.getParcelableExtra<UserProfileBean>("profile")
        profileBean?.let {
            findViewById<AppCompatTextView>(R.id.tv_company_name).text = it.companyName ?: ""
        }
    }
}
