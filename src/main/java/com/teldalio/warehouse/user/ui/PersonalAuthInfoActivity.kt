/*
 * Shows read-only identity details passed in by the caller: initData reads a UserProfileBean from
 * the "profile" intent extra and fills the real-name and ID-card text views.
 */
package com.teldalio.warehouse.user.ui

import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityPersonalAuthInfoBinding
import com.teldalio.warehouse.user.model.UserProfileBean

@Route(path = Routers.USER_PERSONAL_INFO_AUTH)
class PersonalAuthInfoActivity : BaseActivity<ActivityPersonalAuthInfoBinding>() {
    override fun getLayoutRes(): Int
        = R.layout.activity_personal_auth_info

    override fun initView() {
        super.initView()
        mBinding.apply {

        }
    }

    override fun initData() {
        super.initData()
        // Without the extra both views keep their layout text, and a profile with null fields
        // shows empty text.
        intent.getParcelableExtra<UserProfileBean>("profile")?.also { profile ->
            findViewById<AppCompatTextView>(R.id.tv_real_name).text =
                profile.contactName ?: ""
            findViewById<AppCompatTextView>(R.id.tv_id_card).text =
                profile.idCard ?: ""
        }
    }
}
