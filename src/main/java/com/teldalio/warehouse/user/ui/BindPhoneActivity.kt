/*
 * Binds a phone number to an account identified by the uid and type intent extras. The count-down
 * view asks LoginViewModel for an SMS code, and the bind button checks the input before sending it
 * through AccountViewModel. A non-null bind result stores a token and asks for user info. When
 * that user info arrives, the screen opens an optional route and closes. Each request shows the
 * shared loading dialog, and only the observers in initConfig dismiss it.
 */
package com.teldalio.warehouse.user.ui

import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.fenrilor.common.utils.AppSpUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.dismissKeyBoard
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityBindPhoneBinding
import com.teldalio.warehouse.user.vm.AccountViewModel
import com.teldalio.warehouse.user.vm.LoginViewModel
import com.teldalio.warehouse.user.widgets.CoutDownTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.USER_BIND_PHONE)
class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>(), View.OnClickListener {

    private val viewModel by viewModel<LoginViewModel>()
    private val accountViewModel by viewModel<AccountViewModel>()
    /**
     * Set in initData from the "uid" and "type" extras; a missing extra is sent to reqBindPhone as
     * "".
     */
    private var mUid: String? = null
    private var mType: String? = null
    override fun getLayoutRes(): Int = R.layout.activity_bind_phone

    override fun initView() {
        super.initView()
        mBinding.bindVm = viewModel
        mBinding.txtBindBtn.setOnClickListener {
            // 600ms 内的重复点击忽略
            val currentTime = System.currentTimeMillis()
            // The time is stored even when the click is dropped, so clicks at 1000, 1400 and 1700
            // ms all after the first are ignored, each being under 600 ms from the previous one.
            val canClick = currentTime - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTime
            if (canClick) {
                onClick(it)
            }
        }
        mBinding.txtCountTime.setOnClick {
            onTimeDownClicked()
        }
        // Both branches keep TYPE_CLASS_TEXT and only swap the password variation, so the field
        // stays a text field.
        mBinding.ivSeePassword.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.txtRegisterPassword.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT  //显示密码
            } else {
                // 隐藏密码
                mBinding.txtRegisterPassword.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        }
    }

    /**
     * Only the bind button is handled; the checks run in order and the first failing one shows its
     * toast and stops, so nothing is sent.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_bind_btn -> {
                val phone = findViewById<EditText>(R.id.txt_register_phone).text.toString()
                val password = findViewById<EditText>(R.id.txt_register_password).text.toString()
                val code = findViewById<EditText>(R.id.txt_register_code).text.toString()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空")
                    return
                }
                // Only the length is checked: any 11 characters pass, digits or not.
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
                // Dismissed in the bindPhone observer on a null result, or in the _userInfo
                // observer after the user-info request.
                val loadingDialog = loadingDialog
                loadingDialog?.show()
                accountViewModel.reqBindPhone(
                    if (mUid != null) mUid!! else "",
                    if (mType != null) mType!! else "", phone, code, password
                )
            }
        }
    }

    /**
     * Blocks repeated code requests while one is pending; only a non-null getCaptcha result sets
     * it back to true.
     */
    var isCanSendMessage = true
    private fun onTimeDownClicked() {
        if (isCanSendMessage.not()) return
        val phone = findViewById<EditText>(R.id.txt_register_phone).text.toString()
        when {
            TextUtils.isEmpty(phone) -> ToastUtils.show("手机号不能为空")
            phone.length != 11 -> ToastUtils.show("手机号格式不正确")
            else -> {
                isCanSendMessage = false
                //发送验证码
                val loadingDialog = loadingDialog
                loadingDialog?.show()
                // Sends "bind" as the second argument to reqCaptcha.
                viewModel.reqCaptcha(phone, "bind")
            }
        }
    }

    override fun initConfig() {
        super.initConfig()
        //请求验证码
        viewModel.getCaptcha.observe(this.getViewLifeCycleOwner(), {
            val loadingDialog = loadingDialog
            loadingDialog?.dismiss()
            // A null result leaves isCanSendMessage false, so no further code can be requested;
            // false re-enables sending without starting the count-down.
            it?.let { success ->
                isCanSendMessage = true
                if (success) {
                    //开启倒计时
                    findViewById<CoutDownTextView>(R.id.txt_count_time).onRequest()
                }
            }
        })
        // Reached through getUserInfo after a successful bind; the activity finishes whether or
        // not a "path" extra was given.
        viewModel._userInfo.observe(this.getViewLifeCycleOwner(), {
            val loadingDialog = loadingDialog
            loadingDialog?.dismiss()
            if (it != null) {
                //获取成功
                val path = intent.getStringExtra("path")
                val value = intent.getBundleExtra("value")
                if (path != null) {
                    navigation(path, value)
                }
                finish()
            }
        })
        // A non-null value is treated as the token, and the loading dialog stays open until user
        // info arrives; a null value only closes the dialog.
        accountViewModel.bindPhone.observe(this.getViewLifeCycleOwner(), {
            if (it != null) {
                ToastUtils.show("绑定成功")
                ActivityUtils.finishActivity(LoginActivity::class.java)
                //存储Token
                AppSpUtils.put("sp_key_user_token", it)
                viewModel.getUserInfo()
            }
            if (it == null) {
                val loadingDialog = loadingDialog
                loadingDialog?.dismiss()
            }
            // Runs for both null and non-null results.
            dismissKeyBoard(mBinding.root)
        })
    }

    override fun initData() {
        super.initData()
        // Read in initData, so mUid and mType are null until this runs.
        mUid = intent.getStringExtra("uid")
        mType = intent.getStringExtra("type")
    }
}
