/*
 * Resets the account password from a phone number, a new password and an SMS code. A tap on the
 * countdown view goes through onTimeDownClicked, which checks the phone and asks LoginViewModel
 * for a "resetPwd" captcha; the getCaptcha observer starts the countdown only on success. The
 * throttled reset button runs onClick, which validates all three fields and calls resetPassword,
 * and a true resetPass result closes the screen. A loading dialog is shown before each request and
 * dismissed by whichever observer answers it.
 */
package com.teldalio.warehouse.user.ui

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityForgetPassBinding
import com.teldalio.warehouse.user.vm.LoginViewModel
import com.teldalio.warehouse.user.widgets.CoutDownTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.USER_FORGET_PASS)
class ForgetPassActivity : BaseActivity<ActivityForgetPassBinding>(), View.OnClickListener {

    private val viewModel: LoginViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.activity_forget_pass
    }

    override fun initView() {
        super.initView()
        mBinding.forgetVm = viewModel
        mBinding.txtResetBtn.setOnClickListener {
            // Ignore clicks that come within 600 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            val canClick = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (canClick) {
                onClick(it)
            }
        }

        mBinding.btnCountCode.setOnClick(object : CoutDownTextView.OnClick {
            override fun onClick() {
                onTimeDownClicked()
            }
        })
    }

    /**
     * Blocks a second captcha request while one is in flight: it is set to false just before
     * reqCaptcha and back to true only when getCaptcha emits a non-null result.
     */
    private var isCanSendMessage = true
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_reset_btn -> {
                val phone = findViewById<EditText>(R.id.txt_reset_phone).text.toString()
                val password = findViewById<EditText>(R.id.txt_reset_password).text.toString()
                val code = findViewById<EditText>(R.id.txt_reset_code).text.toString()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空")
                    return
                }
                // Only the length is checked here, not the characters. The checks run in order and
                // stop at the first failing field, each with its own toast.
                if (phone.length != 11) {
                    ToastUtils.show("手机号格式不正确")
                    return
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("密码不能为空")
                    return
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("验证码不能为空")
                    return
                }
                loadingDialog?.show()
                viewModel.resetPassword(phone, password, code)
            }
        }
    }

    fun onTimeDownClicked() {
        // Returns silently while an earlier request is unanswered, so repeated taps on the
        // countdown view send only one request.
        if (!isCanSendMessage) return
        val phone = findViewById<EditText>(R.id.txt_reset_phone).text.toString()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号不能为空")
            return
        }
        if (phone.length != 11) {
            ToastUtils.show("手机号格式不正确")
            return
        }
        isCanSendMessage = false
        loadingDialog?.show()
        viewModel.reqCaptcha(phone, "resetPwd")
    }

    override fun initConfig() {
        super.initConfig()
        viewModel.getCaptcha.observe(getViewLifeCycleOwner(this), Observer {
            loadingDialog?.dismiss()
            if (it != null) {
                isCanSendMessage = true
                // A false result re-enables sending without starting the countdown, so the user
                // can retry at once.
                if (it) {
                    findViewById<CoutDownTextView>(R.id.btn_count_code).onRequest()
                }
            }
        })

        viewModel.resetPass.observe(getViewLifeCycleOwner(this), Observer {
            loadingDialog?.dismiss()
            // A false or null result only dismisses the dialog and keeps the form open for another
            // try.
            if (it == true) {
                finish()
            }
        })
    }
}
