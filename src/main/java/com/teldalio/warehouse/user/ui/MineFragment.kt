/*
 * Shows the signed-in user's account screen and routes its taps to other screens, web pages,
 * system settings and a logout prompt. On each resume the stored token decides the path: if it is
 * blank the view is reset to the logged-out state, otherwise the view model is asked for user
 * info. The observer set up in initConfig handles each emitted bean. It caches the bean in
 * userInfo, saves its audit states and fills in the avatar, name, company, verification label and
 * unread dot. Every tap goes through the debounced onClick extension and then to one dispatcher,
 * which reads the cached userInfo and the stored token.
 */
package com.teldalio.warehouse.user.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.fenrilor.common.utils.AppSpUtils
import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.ImmersionBar
import com.teldalio.common.base.BaseFragment
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.gone
import com.teldalio.common.ktx.visible
import com.teldalio.common.utils.ImageUtils
import com.teldalio.common.webview.WebViewActivity
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.FragmentMineBinding
import com.teldalio.warehouse.user.dialog.MessagePopup
import com.teldalio.warehouse.user.vm.MineViewModel
import com.lxj.xpopup.XPopup
import com.ixvalio.service.network.UserInfoBean

import me.jessyan.autosize.utils.ScreenUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

// Click listener that ignores clicks within 600 ms of the previous one
private fun View.onClick(block: (View) -> Unit) {
    // The timestamp in TriggerTime is one shared value, so a tap on any view set up this way
    // blocks taps on every other such view for 600 ms. It is updated even when a tap is ignored.
    // With taps at 1000, 1400 and 1800 ms, only the first fires, because each gap is 400 ms and
    // the window restarts on every tap.
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val triggered = currentTimeMillis - TriggerTime.triggerLastTime >= 600
        TriggerTime.triggerLastTime = currentTimeMillis
        if (triggered) {
            block(it)
        }
    }
}

class MineFragment : BaseFragment(), View.OnClickListener {
    /**
     * The view model is provided by Koin and is lazily created on first access.
     */
    private val viewModel: MineViewModel by viewModel()

    /**
     * Holds the last bean from the user-info observer. It is null until the first emission
     * arrives, and click handlers pass it along or skip work based on it.
     */
    private var userInfo: UserInfoBean? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().autoDarkModeEnable(true).init()
        // Pushes the title bar below the status bar. This is repeated on every resume because
        // onResume calls initImmersionBar again.
        ImmersionBar.setTitleBarMarginTop(this, requireView().findViewById<RelativeLayout>(R.id.rl_title));
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_mine
    }

    override fun initData() {
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        // Sizes the header so its 160 dp of content sits below the status bar. For example, a 72
        // px status bar on a 3x density screen gives 72 + 480 = 552 px. The cast throws unless the
        // header's parent is a LinearLayout.
        this.requireView().findViewById<ConstraintLayout>(R.id.ll_user_info).let {

            (it.layoutParams as LinearLayout.LayoutParams).height = ScreenUtils.getStatusBarHeight() + SizeUtils.dp2px(160f)
        }
        val binding = FragmentMineBinding.bind(view)
        binding.vm = viewModel

        // Every clickable view is wrapped by the debounced extension and forwarded to the single
        // onClick dispatcher below, rather than being given the fragment as a listener directly.
        binding.icMineNotice.onClick { this@MineFragment.onClick(it) }
        binding.tvUserNameMine.onClick { this@MineFragment.onClick(it) }
        binding.llUserInfo.onClick { this@MineFragment.onClick(it) }
        binding.tvVerify.onClick { this@MineFragment.onClick(it) }
        binding.tvOrdersAll.onClick { this@MineFragment.onClick(it) }
        binding.tvOrdersUnship.onClick { this@MineFragment.onClick(it) }
        binding.tvOrdersShipped.onClick { this@MineFragment.onClick(it) }
        binding.tvOrdersDeliveried.onClick { this@MineFragment.onClick(it) }
        binding.tvServicesCapital.onClick { this@MineFragment.onClick(it) }
        binding.tvServicesAboutUs.onClick { this@MineFragment.onClick(it) }
        binding.tvServicesCustomer.onClick { this@MineFragment.onClick(it) }
        binding.tvLogout.onClick { this@MineFragment.onClick(it) }
        binding.tvLogoff.onClick { this@MineFragment.onClick(it) }
        binding.tvSetPrivacy.onClick { this@MineFragment.onClick(it) }
        return binding
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ic_mine_notice -> {
                navigation("/user/messageList/token")
            }
            R.id.tv_user_name_mine -> {
                val token = AppSpUtils.getString("sp_key_user_token")
                // Without a token, the user is sent to the login route instead of the profile. The
                // return skips the profile navigation.
                if (token.isNullOrBlank()) {
                    ARouter.getInstance().build("/user/login").navigation()
                    return
                }
                val bundle = Bundle().apply {
                    // Passes the cached userInfo, which can still be null if the observer has not
                    // delivered a bean yet.
                    putParcelable("userInfo", userInfo)
                }
                navigation("/user/profile/token", bundle)
            }
            R.id.ll_user_info -> {
                val token = AppSpUtils.getString("sp_key_user_token")
                if (token.isNullOrBlank()) {
                    ARouter.getInstance().build("/user/login").navigation()
                    return
                }

                val bundle = Bundle().apply {
                    putParcelable("userInfo", userInfo)
                }
                navigation("/user/profile/token", bundle)
            }
            R.id.tv_verify -> {
                // Does nothing until user info has been loaded.
                userInfo?.let {
                    goCertificate(it, it.auditState, it.userAuditState)
                }
            }
            R.id.tv_orders_all -> {
                val bundle = Bundle().apply {
                    // The four order buttons open the same route and differ only in the position
                    // extra, which runs from 0 to 3.
                    putInt("position", 0)
                }

                navigation("/order/list/token", bundle)
            }
            R.id.tv_orders_unship -> {
                val bundle = Bundle().apply {
                    putInt("position", 1)
                }

                navigation("/order/list/token", bundle)
            }
            R.id.tv_orders_shipped -> {
                val bundle = Bundle().apply {
                    putInt("position", 2)
                }

                navigation("/order/list/token", bundle)
            }
            R.id.tv_orders_deliveried -> {
                val bundle = Bundle().apply {
                    putInt("position", 3)
                }

                navigation("/order/list/token", bundle)
            }
            R.id.tv_services_capital -> {
                navigation("/user/myCapital/token")
            }
            R.id.tv_services_customer -> {
                WebViewActivity.openUrl(
                    requireActivity(),
                    "https://www.company.example/service.html",
                    "客服服务"
                )
            }
            R.id.tv_logoff -> {
                WebViewActivity.openUrl(
                    requireActivity(),
                    "https://www.company.example/cancellation_account.html",
                    "账户注销"
                )
            }
            R.id.tv_services_about_us -> {
                navigation("/mine/aboutUs")
            }
            R.id.tv_logout -> {

                XPopup.Builder(requireActivity())
                    .autoOpenSoftInput(false)
                    .asCustom(
                        MessagePopup(
                            requireActivity(),
                            "提示",
                            "确定退出登录吗",
                            object : MessagePopup.OnConfirmListener {
                                override fun onConfirm() {
                                    // The views are reset first, then the token and cached profile
                                    // keys are removed. With the token gone, the next onResume
                                    // takes the logged-out branch and does not fetch user info.
                                    loadUnlogin()
                                    AppSpUtils.remove("sp_key_user_token")
                                    AppSpUtils.remove("userName")
                                    AppSpUtils.remove("companyName")
                                    AppSpUtils.remove("idCard")
                                    AppSpUtils.remove("userId")
                                    AppSpUtils.remove("auditState")
                                    AppSpUtils.remove("userAuditState")
                                }

                            })
                    )
                    .show()
            }

            R.id.tv_set_privacy -> {
                // Opens this app's page in the system app settings.
                AppUtils.launchAppDetailsSettings()
            }
        }
    }

    private fun goCertificate(info: UserInfoBean, auditState: String?, userAuditState: String?) {

        // The company audit state is checked first. "agree" does nothing, and "audit" or "unagree"
        // opens company authentication with the bean. Any other value, including null, falls
        // through to the personal audit state.
        when (auditState) {
            "agree" -> {
            }
            "audit" ->
                navigation("/user/companyAuth/token", Bundle().apply {
                    putParcelable("userInfo", info)
                })
            "unagree" ->
                navigation("/user/companyAuth/token", Bundle().apply {
                    putParcelable("userInfo", info)
                })
            else -> {
                // With a personal state of "unagree" or "audit", personal authentication opens
                // with the bean. "agree" opens company authentication without extras, and anything
                // else opens personal authentication without extras. For example, a null company
                // state with a personal state of "agree" leads to the company screen with an empty
                // bundle.
                when (userAuditState) {
                    "unagree" ->
                        navigation("/user/personalAuth/token", Bundle().apply {
                            putParcelable("userInfo", info)
                        })
                    "agree" ->
                        navigation("/user/companyAuth/token")
                    "audit" ->
                        navigation("/user/personalAuth/token", Bundle().apply {
                            putParcelable("userInfo", info)
                        })
                    else ->
                        navigation("/user/personalAuth/token")
                }
            }
        }
    }

    override fun initConfig() {
        super.initConfig()

        // Runs for each emitted bean. It updates the cache first, so later taps see the newest
        // data even when the bean is null.
        viewModel._userInfo.observeKt { bean ->
            userInfo = bean
            bean?.let {
                // A null audit state leaves the previously saved value in place rather than
                // clearing it.
                if (bean.auditState != null) {
                    AppSpUtils.put("auditState", bean.auditState)
                }
                if (bean.userAuditState != null) {
                    AppSpUtils.put("userAuditState", bean.userAuditState)
                }
                requireView().findViewById<AppCompatTextView>(R.id.tv_logout).visible()
                requireView().findViewById<AppCompatTextView>(R.id.tv_logoff).visible()

                // A missing signboard is passed as an empty string rather than null.
                ImageUtils.loadImageAvator(
                    requireActivity(),
                    it.signboard ?: "",
                    requireView().findViewById(R.id.iv_user_icon_mine)
                )

                // Shows the contact name, or the mobile number when no name is set.
                requireView().findViewById<AppCompatTextView>(R.id.tv_user_name_mine)
                    .setText(it.contactName ?: it.mobile)

                // The verification label is hidden once the company audit is "agree". Otherwise it
                // shows a label for the pending state, the rejected state, or the
                // not-yet-submitted case.
                when (it.auditState) {
                    "agree" -> {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_verify).gone()
                    }
                    "audit" -> {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_verify).visible()
                        requireView().findViewById<AppCompatTextView>(R.id.tv_verify).text =
                            "审核中"
                    }
                    "unagree" -> {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_verify).visible()
                        requireView().findViewById<AppCompatTextView>(R.id.tv_verify).text =
                            "审核失败"
                    }
                    else -> {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_verify).visible()
                        requireView().findViewById<AppCompatTextView>(R.id.tv_verify).text =
                            "去认证审核"
                    }
                }

                // The company row is hidden for a null or blank name, so no empty row is shown.
                if (it.companyName.isNullOrBlank()) {
                    requireView().findViewById<AppCompatTextView>(R.id.tv_company_mine).gone()

                } else {
                    requireView().findViewById<AppCompatTextView>(R.id.tv_company_mine)
                        .setText(it.companyName)

                    requireView().findViewById<AppCompatTextView>(R.id.tv_company_mine)
                        .visible()
                }

                // The new-message dot appears only for a non-null, non-zero count. A count of 3
                // shows it, while 0 or null hides it.
                if (it.unreadMsg != null && it.unreadMsg != 0) {
                    requireView().findViewById<View>(R.id.ic_message_new).visible()
                } else {
                    requireView().findViewById<View>(R.id.ic_message_new).gone()
                }
            }

            // A null emission is treated as logged out, and the view is reset in the same way the
            // logout path resets it.
            if (bean == null) {
                loadUnlogin()
            }
        }
    }

    /**
     * Resets only views: the default avatar, the login prompt text, and hidden verification,
     * company, unread dot, logout and logoff. It leaves shared preferences and the cached userInfo
     * untouched.
     */
    private fun loadUnlogin() {
        requireView().findViewById<ShapeableImageView>(R.id.iv_user_icon_mine).setImageResource(
            R.drawable.icon_default_header
        )
        requireView().findViewById<AppCompatTextView>(R.id.tv_user_name_mine).setText("登录")
        requireView().findViewById<AppCompatTextView>(R.id.tv_verify).gone()
        requireView().findViewById<AppCompatTextView>(R.id.tv_company_mine).setText("")
        requireView().findViewById<AppCompatTextView>(R.id.tv_company_mine).gone()
        requireView().findViewById<View>(R.id.ic_message_new).gone()
        requireView().findViewById<AppCompatTextView>(R.id.tv_logout).gone()
        requireView().findViewById<AppCompatTextView>(R.id.tv_logoff).gone()
    }

    override fun onResume() {
        super.onResume()
        initImmersionBar()

        // This check runs on every resume, so returning from login or logout refreshes the screen
        // without any extra callback.
        val token = AppSpUtils.getString("sp_key_user_token")
        if (token.isNullOrBlank()) {
            loadUnlogin()
        } else {
            // The fragment does not use a return value here. It only reacts to what _userInfo
            // later emits to the observer in initConfig.
            viewModel.getUserInfo()

        }
    }
}
