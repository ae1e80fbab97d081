/*
 * Registration screen that checks the phone, password and code inputs, asks LoginViewModel for a
 * verification code or a registration, and reacts to the LiveData results it publishes. A
 * registration runs in three steps: onClick calls postRegister, the register observer saves the
 * returned token and calls getUserInfo, and the _userInfo observer navigates on and closes the
 * screen. A code request runs onTimeDownClicked, then reqCaptcha, then the getCaptcha observer,
 * which starts the countdown. isCanSendMessage is shared between the code click and that observer
 * to block repeat requests.
 */
package com.teldalio.warehouse.user.ui

import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.fenrilor.common.utils.AppSpUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.clickListener
import com.teldalio.common.ktx.dismissKeyBoard
import com.teldalio.common.ktx.viewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityRegisterBinding
import com.teldalio.warehouse.user.vm.LoginViewModel
import com.teldalio.warehouse.user.widgets.CoutDownTextView
import com.ixvalio.service.network.UserInfoBean
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.USER_REGISTER)
class RegisterActivity : BaseActivity<ActivityRegisterBinding>(),
    View.OnClickListener {

    private val viewModel: LoginViewModel by viewModel()

    override fun getLayoutRes() = R.layout.activity_register

    /**
     * Binds the view model to the layout, sends register-button taps to onClick and countdown taps
     * to onTimeDownClicked.
     */
    override fun initView() {
        super.initView()
        mBinding.apply {
            registerVm = viewModel
            txtRegisterBtn.clickListener(this@RegisterActivity)

            txtCountTime.setOnClick(object : CoutDownTextView.OnClick {
                override fun onClick() {
                    onTimeDownClicked()
                }
            })

            //显示密码
            //开关开启时，密码框的内容显示原文
            //关闭时，密码框的内容显示使用“*”代替
            ivSeePassword.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    //TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : 可见密码，字符显示为原文
                    txtRegisterPassword.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    //TYPE_CLASS_TEXT : 文本信息，配合 TYPE_TEXT_VARIATION_PASSWORD 可做普通的密码显示
                    //TYPE_TEXT_VARIATION_PASSWORD : 密码，字符会显示 * 号
                    txtRegisterPassword.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
        }
    }

    /**
     * Only the register button is handled. The three fields are checked in order, and the first
     * failed check shows a toast and returns without sending a request.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_register_btn -> {
                val edtPhoneView = findViewById<EditText>(R.id.txt_register_phone)
                val edtPwdView = findViewById<EditText>(R.id.txt_register_password)
                val edtCodeView = findViewById<EditText>(R.id.txt_register_code)

                val phone: String = edtPhoneView.text.toString()
                val pwd: String = edtPwdView.text.toString()
                val code: String = edtCodeView.text.toString()

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空")
                    return
                }

                // Only the character count is checked, so any 11-character text passes and a
                // 10-character number such as 1380013800 is rejected.
                if (phone.length != 11) {
                    ToastUtils.show("手机号格式不正确")
                    return
                }

                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show("密码不能为空")
                    return
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("验证码不能为空")
                    return
                }

                // This dialog is closed by the register observer when the result is null, or else
                // by the _userInfo observer.
                loadingDialog?.show()
                viewModel.postRegister(phone, pwd, code)
            }
        }
    }

    /**
     * False from the moment a code request is sent until getCaptcha emits a non-null value; while
     * it is false, countdown taps return at once. A null result leaves it false.
     */
    var isCanSendMessage = true
    fun onTimeDownClicked() {
        if (!isCanSendMessage) {
            return
        }

        val edtPhoneView = findViewById<EditText>(R.id.txt_register_phone)
        val phone: String = edtPhoneView.text.toString()

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号不能为空")
            return
        }

        if (phone.length != 11) {
            ToastUtils.show("手机号格式不正确")
            return
        }

        // Cleared before the request, so a second tap while the first request is pending does
        // nothing.
        isCanSendMessage = false
        loadingDialog?.show()
        viewModel.reqCaptcha(phone, "reg")
    }

    override fun initConfig() {
        super.initConfig()
            viewModel.run {
                // Any non-null result allows another request, but the countdown starts only on
                // true; a false result lets the user retry right away.
                getCaptcha.observe(viewLifeCycleOwner, Observer { result ->
                    loadingDialog?.dismiss()
                    result?.let {
                        isCanSendMessage = true
                        if (it) {
                            findViewById<CoutDownTextView>(R.id.txt_count_time).onRequest()
                        }
                    }
                })

                // A non-null result is taken as the user token, saved, and used to fetch user
                // info, with the loading dialog kept open. The keyboard is hidden in both cases.
                register.observe(viewLifeCycleOwner, Observer { result ->
                    result?.let {
                        ToastUtils.show("注册成功")
                        AppSpUtils.put("sp_key_user_token", result)
                        viewModel.getUserInfo()
                    }
                    if (result == null) {
                        loadingDialog?.dismiss()
                    }
                    dismissKeyBoard(mBinding.root)
                })

                // Once user info arrives, the screen goes to the optional "path" extra with its
                // "value" bundle, then closes LoginActivity and itself. A null result only closes
                // the dialog.
                _userInfo.observe(viewLifeCycleOwner, Observer { result: UserInfoBean? ->
                    loadingDialog?.dismiss()
                    result?.let {
                        val path = intent.getStringExtra("path")
                        val bundle = intent.getBundleExtra("value")
                        if (path != null) {
                            navigation(path, bundle)
                        }
                        ActivityUtils.finishActivity(LoginActivity::class.java)
                        finish()
                    }
                })
            }
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun initData() {
        super.initData()
    }
}
