/*
 * Shows the about screen with the installed app version name and reacts to clicks on three views,
 * all handled by this activity's onClick. It routes on view id: the two text links open policy
 * pages in WebViewActivity, and the version row asks VersionViewModel for version information.
 */
package com.teldalio.warehouse.user.ui

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.clickListener
import com.teldalio.common.router.Routers
import com.teldalio.common.webview.WebViewActivity
import com.teldalio.warehouse.update.vm.VersionViewModel
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityAboutUsBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.MINE_ABOUT_US)
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>(), View.OnClickListener {

    /**
     * Koin creates this lazily on first access, which here happens only when the version row is
     * clicked.
     */
    private val versionViewModel : VersionViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.activity_about_us

    override fun initView() {
        super.initView()
        mBinding.apply {
            // All three listeners point to onClick below.
            llCheckVersion.clickListener(this@AboutUsActivity)
            tvPrivacy.clickListener(this@AboutUsActivity)
            tvUserAppointment.clickListener(this@AboutUsActivity)
            tvVersion.text = "Version  ${AppUtils.getAppVersionName()}"
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.tv_privacy -> {
                WebViewActivity.openUrl(this, "https://www.app-site.example/policy.html", "隐私保护政策")
            }
            R.id.tv_user_appointment -> {
                WebViewActivity.openUrl(this, "https://www.app-site.example/useragreement.html", "用户使用协议")
            }
            R.id.ll_check_version -> versionViewModel.reqVersionInfo(true)
        }
    }
}
