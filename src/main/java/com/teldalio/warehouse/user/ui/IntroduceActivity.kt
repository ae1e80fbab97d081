/*
 * Lets the user edit and save an introduction text, along with a signboard value, through
 * ProfileViewModel. The activity is opened with both values as intent extras. initConfig copies
 * the introduction into the edit box and keeps the signboard in a field. Save taps are debounced
 * before onClick sends both values to the view model. Its _updateUserIntroduce result then shows a
 * toast and closes the screen.
 */
package com.teldalio.warehouse.user.ui

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityIntroduceBinding
import com.teldalio.warehouse.user.vm.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.USER_PROFILE_INTRODUCE)
class IntroduceActivity : BaseActivity<ActivityIntroduceBinding>(), View.OnClickListener {

    private val viewModel: ProfileViewModel by viewModel()

    /**
     * Holds the "signboard" extra so it can be sent back unchanged with the edited introduction.
     */
    private var mSignboard: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_introduce
    }

    override fun initView() {
        super.initView()
        mBinding.profileVm = viewModel
        mBinding.btnSave.setOnClickListener {
            // Ignore clicks that come within 600 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            val triggered = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            // The stamp is updated even for ignored taps, so taps at 0, 500 and 1000 ms fire only
            // the first (each later gap is 500 ms); it lives on TriggerTime, so other code writing
            // it also shifts this check.
            TriggerTime.triggerLastTime = currentTimeMillis
            if (triggered) {
                onClick(it)
            }
        }
    }

    override fun initConfig() {
        super.initConfig()
        mSignboard = intent.getStringExtra("signboard")
        val introduce = intent.getStringExtra("introduce")
        findViewById<AppCompatEditText>(R.id.et_introduce).setText(introduce)
        viewModel._updateUserIntroduce.observe(getViewLifeCycleOwner()) {
            // Only a true result closes the screen; false or null leaves the user on the page with
            // their text.
            if (it == true) {
                ToastUtils.show("保存成功")
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                val introduce = findViewById<AppCompatEditText>(R.id.et_introduce).text.toString()
                // A missing signboard extra is sent as an empty string instead of null.
                val sinboard = mSignboard ?: ""
                viewModel.reqUpdateUserIntroduce(introduce, sinboard)
            }
        }
    }
}
