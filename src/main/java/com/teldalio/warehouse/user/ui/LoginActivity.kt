/*
 * Runs a phone-number login screen that switches between password and SMS-code modes and also
 * offers WeChat login through ShareSDK. Button clicks check the input and call LoginViewModel.
 * LiveData observers set up in initConfig handle the login response, user info and captcha
 * results: they store the token and user fields in AppSpUtils, then route to the "path" intent
 * extra with its "value" bundle and finish. A WeChat authorization result travels from the
 * ShareSDK callback through a Handler to AccountViewModel.reqOtherLogin. A blank token from that
 * call opens a phone-binding page; any other token is saved before user info is fetched.
 */
package com.teldalio.warehouse.user.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.fenrilor.common.utils.AppSpUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.clickListener
import com.teldalio.common.ktx.dismissKeyBoard
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.common.webview.WebViewActivity
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityLoginBinding
import com.teldalio.warehouse.user.model.WxLoginUserModel
import com.teldalio.warehouse.user.vm.AccountViewModel
import com.teldalio.warehouse.user.vm.LoginViewModel
import com.teldalio.warehouse.user.widgets.CoutDownTextView
import com.ixvalio.service.network.LoginRsp

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.USER_LOGIN)
class LoginActivity:BaseActivity<ActivityLoginBinding>(),View.OnClickListener,PlatformActionListener{

    /**
     * Set in onComplete only when the platform is Wechat, and read when routing to the bind page;
     * both stay null for any other platform.
     */
    private var mUid: String? = null
    private var mType: String? = null
    /**
     * Kept so the handler can clear the cached authorization again; the handler skips the whole
     * request while this is null.
     */
    private var platform:Platform?=null

    private val viewModel:LoginViewModel by viewModel()
    private val accountViewModel:AccountViewModel by viewModel()

    /**
     * Holds either "pwdLogin" or "checkCode". The right title toggles it, it decides which field
     * one_login_btn checks, and it is passed as-is to reqLogin.
     */
    var mTypeLogin = "pwdLogin"
    /**
     * Blocks repeated captcha requests. onTimeDownClicked clears it before requesting, and only a
     * non-null getCaptcha result sets it back.
     */
    private var isCanSendMessage = true

    override fun getLayoutRes() = R.layout.activity_login

    override fun initConfig() {
        super.initConfig()
        // Each observer dismisses the loading dialog that was shown before its request was sent.
        viewModel.loginRsp.observe(getViewLifeCycleOwner(), Observer {
            loadingDialog?.dismiss()
            it?.let { rsp -> loginSuccess(rsp) }
        })
        // Fires after either login path fetches user info. With no "path" extra the screen just
        // closes.
        viewModel._userInfo.observe(getViewLifeCycleOwner(), Observer {
            loadingDialog?.dismiss()
            it?.let {
                val path = intent.getStringExtra("path")
                val bundle = intent.getBundleExtra("value")
                path?.let { navigation(path,bundle) }
                finish()
            }
        })
        // The countdown starts only on true; false re-enables sending without starting the timer.
        viewModel.getCaptcha.observe(getViewLifeCycleOwner(), Observer {
            loadingDialog?.dismiss()
            it?.let {
                isCanSendMessage = true
                if(it){
                    findViewById<CoutDownTextView>(R.id.txt_count_time).onRequest()
                }
            }
        })

        // A null value only dismisses the dialog. A blank token means no account is bound to this
        // third-party id yet.
        accountViewModel.otherRsp.observe(getViewLifeCycleOwner(), Observer {
            if (it == null) {
                loadingDialog?.dismiss()
            }
            it?.let { token->
                if (token.isBlank()){
                    //account null 跳转绑定页面
                    loadingDialog?.dismiss()
                    // The bind page gets uid and type from the WeChat callback, plus the original
                    // target so it can continue to it later.
                    val bundle = Bundle()
                    val path = intent.getStringExtra("path")
                    val bundleV = intent.getBundleExtra("value")

                    bundle.putString("uid",mUid)
                    bundle.putString("type",mType)

                    // "path" and "value" are added only when a path exists; run chains the second
                    // put after the first.
                    path?.let { bundle.putString("path",path).run { bundle.putBundle("value",bundleV) } }

                    navigation("/user/bindPhone",bundle)
                }else{
                    // Stored under the same key as a password login, and the _userInfo observer
                    // above handles the result of getUserInfo.
                    AppSpUtils.put("sp_key_user_token",token)
                    viewModel.getUserInfo()
                }
            }
        })
    }

    /**
     * Optional profile fields are written only when non-null, while accessToken is written every
     * time.
     */
    private fun loginSuccess(it: LoginRsp) {
        ToastUtils.show("登录成功")
        it.contactName?.let { name ->
            AppSpUtils.put("userName",name)
        }
        it.companyName?.let { name ->
            AppSpUtils.put("companyName",name)
        }
        it.id?.let{ id ->
            AppSpUtils.put("userId",id)
        }

        AppSpUtils.put("sp_key_user_token",it.accessToken)
        dismissKeyBoard(this, mBinding.root)

        val path = intent.getStringExtra("path")
        val bundle = intent.getBundleExtra("value")
        path?.let { navigation(path,bundle) }
        finish()
    }

    override fun initView() {
        super.initView()
        // Exposes the view model to the data-binding layout.
        mBinding.loginVm = viewModel

        mRightTitle?.setText("免密登录")
        mRightTitle?.setVisibility(View.VISIBLE)

        loadSpanView(mBinding.txtUserProtocal)

        // Swaps which input row and underline are visible and relabels the title so it always
        // names the mode it will switch to.
        mRightTitle?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if(mTypeLogin.equals("pwdLogin")){
                    mTypeLogin = "checkCode"
                    mBinding.llRecode.visibility = View.VISIBLE
                    mBinding.viewPassword.visibility = View.GONE

                    mBinding.lineRecode.visibility = View.VISIBLE
                    mBinding.llPassword.visibility = View.GONE

                    mRightTitle?.setText("密码登录")
                }else{
                    mTypeLogin = "pwdLogin"

                    mBinding.llRecode.visibility = View.GONE
                    mBinding.viewPassword.visibility = View.VISIBLE

                    mBinding.lineRecode.visibility = View.GONE
                    mBinding.llPassword.visibility = View.VISIBLE

                    mRightTitle?.setText("免密登录")
                }
            }
        })

        mBinding.llWeixin.clickListener(this)
        mBinding.txtRegister.clickListener(this)
        mBinding.txtForgetPassword.clickListener(this)
        mBinding.oneLoginBtn.clickListener(this)

        // Countdown taps request an SMS code through onTimeDownClicked.
        mBinding.txtCountTime.setOnClick(object : CoutDownTextView.OnClick {
            override fun onClick() {
                onTimeDownClicked()
            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_weixin->{
                wxLogin()
            }
            R.id.txt_register->{
                navigation("/user/register")
            }
            R.id.txt_forget_password->{
                navigation("/user/forgetPass")
            }
            // Checks run in order: account non-empty, exactly 11 characters (a 10-digit entry is
            // rejected), then password or code by mode, then the agreement box. Both password and
            // code are sent, so the one not used by the current mode may be empty.
            R.id.one_login_btn->{

                val account = findViewById<EditText>(R.id.txt_accouont).text.toString()
                val code = findViewById<EditText>(R.id.txt_register_code).text.toString()
                val password = findViewById<EditText>(R.id.txt_password).text.toString()

                if(TextUtils.isEmpty(account)){
                    ToastUtils.show("手机号不能为空")
                    return
                }

                if(account.length!=11){
                    ToastUtils.show("手机号格式不正确")
                    return
                }

                if(mTypeLogin.equals("pwdLogin")){
                    if(TextUtils.isEmpty(password)){
                        ToastUtils.show("密码不能为空")
                        return
                    }
                }else{
                    if(TextUtils.isEmpty(code)){
                        ToastUtils.show("验证码不能为空")
                        return
                    }
                }
                KeyboardUtils.hideSoftInput(this)

                val checkBox = findViewById<AppCompatCheckBox>(R.id.check_protocal)
                if(!checkBox.isChecked){
                    ToastUtils.show("请同意用户协议和隐私政策")
                    return
                }

                loadingDialog?.show()
                viewModel.reqLogin(account,password,code,mTypeLogin)
            }
        }
    }

    /**
     * If ShareSDK returns no platform, nothing happens. Results come back through onComplete,
     * onCancel or onError because this activity is the action listener.
     */
    fun wxLogin(){
        //获取微信平台的实例
        platform = ShareSDK.getPlatform(Wechat.NAME)
        platform?.let {
            if(!it.isClientValid){
                ToastUtils.show("您尚未安装微信，请先安装")
                return
            }
            //移除已缓存的授权信息
            it.removeAccount(true);
            //关闭SSO授权
            it.SSOSetting(false)
            it.setPlatformActionListener(this)
            it.showUser(null)
        }

    }

    /** 倒计时计时器点击后请求验证码  */
    private fun onTimeDownClicked() {
        // Returns while a captcha request is in flight, so taps during loading send nothing.
        if (!isCanSendMessage) {
            return
        }

        val account = findViewById<EditText>(R.id.txt_accouont).text.toString()
        if(TextUtils.isEmpty(account)){
            ToastUtils.show("手机号不能为空")
            return
        }

        if(account.length!=11){
            ToastUtils.show("手机号格式不正确")
            return
        }

        // Cleared only after validation passes, so a rejected number leaves sending enabled.
        isCanSendMessage = false
        loadingDialog?.show()
        viewModel.reqCaptcha(account,"login")
    }

    private fun loadSpanView(txtUserProtocal: TextView) {
        val builder = SpannableStringBuilder()
        builder.append("我已阅读并同意")
        val userString = "《示例服务协议》"
        val clickSpan = SpannableString(userString)
        // Range 0 to 8 covers all eight characters of the bracketed title.
        clickSpan.setSpan(ForegroundColorSpan(Color.parseColor("#E6725C")), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        clickSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.openUrl(
                    this@LoginActivity,
                    "https://www.vendor.example/useragreement.html", "示例服务协议"
                )
            }

            // Uses the paint's link colour without an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, 0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val privacyString = "《用户隐私政策》"
        val clickPrivacySpan = SpannableString(privacyString)
        clickPrivacySpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#E6725C")),
            0,
            6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        clickPrivacySpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.openUrl(
                    this@LoginActivity,
                    "https://www.vendor.example/policy.html", "用户隐私政策"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, 0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(clickPrivacySpan)

        builder.append("和")

        builder.append(clickSpan)

        findViewById<AppCompatTextView>(R.id.txt_user_protocal).setText(builder)
        findViewById<AppCompatTextView>(R.id.txt_user_protocal).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * For Wechat, the id is taken from the "unionid" entry of the result map and the avatar from
     * the platform db; for any other platform openid and avatar stay empty and type is unset. The
     * model is posted with what = 1 so the login request runs on the handler's looper.
     */
    override fun onComplete(arg0: Platform, i: Int, res: HashMap<String, Any>) {

        val userName = arg0.db.userName
        val platform = arg0.name

        var openId = ""
        var headimgurl = ""

        val model = WxLoginUserModel()

        if (Wechat.NAME.equals(platform)) {
            openId = res["unionid"].toString()
            headimgurl = arg0.db.userIcon
            model.type = "wechat"
            mUid = openId
            mType = model.type
        }

        model.avatar = headimgurl
        model.nickname = userName
        model.sex = ""
        model.openid = openId

        val message = Message.obtain()
        message.obj = model
        message.what = 1
        handler.sendMessage(message)


    }

    /**
     * A cancelled authorization leaves the screen as it is; no loading dialog was shown for it.
     */
    override fun onCancel(p0: Platform?, p1: Int) {

    }

    /**
     * Errors are ignored in the same way, so the user can tap the WeChat button again.
     */
    override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {

    }

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the activity.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only messages with what = 1 are handled; the cached WeChat authorization is cleared
            // again before the server login.
            if (msg.what == 1 && platform != null) {
                //清除授权信息
                platform!!.removeAccount(true)

                val back = msg.obj as WxLoginUserModel
                loadingDialog?.show()
                accountViewModel.reqOtherLogin(back.openid,back.type)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending messages so a late authorization result cannot start a request after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
    }

}
