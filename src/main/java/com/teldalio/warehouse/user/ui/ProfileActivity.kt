/*
 * Shows the user's profile screen and lets the user change the avatar or open the introduce and
 * verification screens. Profile data arrives through the profile view model's LiveData and is
 * cached in mUserProfile. That cache drives the displayed texts and decides which route each row
 * opens. Changing the avatar runs as a chain: storage permission, a single cropped image pick, an
 * upload through the file view model, then a profile update that sends the new upload path. All
 * four rows share one debounce timestamp, and every click is ignored until a profile has been
 * received.
 */
package com.teldalio.warehouse.user.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.imageview.ShapeableImageView
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.model.ImageModel
import com.teldalio.common.router.Routers
import com.teldalio.common.utils.ImageUtils
import com.teldalio.warehouse.file.vm.FileViewModel
import com.teldalio.warehouse.user.databinding.ActivityProfileBinding
import com.teldalio.warehouse.user.model.UserProfileBean
import com.teldalio.warehouse.user.vm.ProfileViewModel
import com.tbruyelle.rxpermissions2.RxPermissions

import org.koin.androidx.viewmodel.ext.android.viewModel
import com.fenrilor.common.utils.getBasePictureHost

@Route(path = Routers.USER_PROFILE)
class ProfileActivity : BaseActivity<ActivityProfileBinding>(), View.OnClickListener {
    private val viewModel: ProfileViewModel by viewModel()
    private val fileViewModel: FileViewModel by viewModel()
    /**
     * Created on first access, which happens only inside the avatar branch of onClick.
     */
    private val rxPermissions: RxPermissions by lazy {
        RxPermissions(this)
    }

    /**
     * Holds the latest emission of _userProfile and is null until the first one. onClick returns
     * early while it is null, so taps made before the profile loads do nothing.
     */
    private var mUserProfile: UserProfileBean? = null

    override fun getLayoutRes(): Int {
        return com.teldalio.warehouse.user.R.layout.activity_profile
    }

    override fun initView() {
        super.initView()
        mBinding.profileVm = viewModel
    }

    override fun initData() {
        super.initData()
        // The profile is requested here and again in onResume, so it is fetched twice on first
        // start and once more each time the user comes back from a screen opened by this activity.
        viewModel.reqUserProfile()
    }

    override fun onResume() {
        super.onResume()
        viewModel.reqUserProfile()
    }

    override fun initConfig() {
        super.initConfig()
        // A null emission still overwrites mUserProfile but skips the view updates, so the old
        // texts stay visible while clicks stop working.
        viewModel._userProfile.observe(getViewLifeCycleOwner()) {
            mUserProfile = it

            if (mUserProfile != null) {
                // The avatar URL is the picture host prefix joined with the profile's signboard
                // value, the same form used after a new upload.
                ImageUtils.loadImageAvator(this@ProfileActivity,
                    "${getBasePictureHost("https://cdn.warehouse.example/")}${mUserProfile!!.signboard}",
                    findViewById<ShapeableImageView>(com.teldalio.warehouse.user.R.id.iv_avatar))
                findViewById<AppCompatTextView>(com.teldalio.warehouse.user.R.id.tv_contact_mobile).text =
                    mUserProfile!!.mobile ?: ""
                findViewById<AppCompatTextView>(com.teldalio.warehouse.user.R.id.tv_introduce).text =
                    mUserProfile!!.introduce ?: ""

                // The company row shows companyName only for "agree". "audit" and "unagree" show
                // fixed review-status texts. Any other value, including null, shows a prompt to
                // start verification.
                when (mUserProfile!!.auditState) {
                    "agree" -> {
                        findViewById<AppCompatTextView>(com.teldalio.warehouse.user.R.id.tv_company_name).text =
                            mUserProfile!!.companyName ?: ""
                    }
                    "audit" -> {
                        findViewById<AppCompatTextView>(com.teldalio.warehouse.user.R.id.tv_company_name).text =
                            "审核中"
                    }
                    "unagree" -> {
                        findViewById<AppCompatTextView>(com.teldalio.warehouse.user.R.id.tv_company_name).text =
                            "审核失败"
                    }
                    else -> {
                        findViewById<AppCompatTextView>(com.teldalio.warehouse.user.R.id.tv_company_name).text =
                            "去认证审核"
                    }
                }

                // Same mapping as the company row, but driven by userAuditState, and it shows
                // contactName when approved.
                when (mUserProfile!!.userAuditState) {
                    "agree" -> {
                        findViewById<AppCompatTextView>(com.teldalio.warehouse.user.R.id.tv_real_name).text =
                            mUserProfile!!.contactName ?: ""
                    }
                    "audit" -> {
                        findViewById<AppCompatTextView>(com.teldalio.warehouse.user.R.id.tv_real_name).text =
                            "审核中"
                    }
                    "unagree" -> {
                        findViewById<AppCompatTextView>(com.teldalio.warehouse.user.R.id.tv_real_name).text =
                            "审核失败"
                    }
                    else -> {
                        findViewById<AppCompatTextView>(com.teldalio.warehouse.user.R.id.tv_real_name).text =
                            "去认证审核"
                    }
                }
            }
        }

        // After a successful update, the returned signboard is written into the cached profile.
        // This lets the next introduce navigation pass the new avatar without waiting for a
        // refetch.
        viewModel._updateUserProfile.observe(getViewLifeCycleOwner()) {
            if (it != null) {
                mUserProfile?.signboard = it
                ToastUtils.show("已修改")
            }
        }

        // Fires after an upload. The picked image is shown at once from its uploadPath, then that
        // path is saved together with the cached introduce text, or an empty string if there is
        // none.
        fileViewModel._imageModel.observe(getViewLifeCycleOwner()) {
            if (it != null) {
                ImageUtils.loadImageAvator(this@ProfileActivity,
                    "${getBasePictureHost("https://cdn.warehouse.example/")}${it.uploadPath}",
                    findViewById<ShapeableImageView>(com.teldalio.warehouse.user.R.id.iv_avatar))
                viewModel.reqUpdateUserProfile(mUserProfile?.introduce ?: "", it.uploadPath ?: "")
            }
        }

        // Clicks within 600 ms of the previous one are ignored
        findViewById<LinearLayout>(com.teldalio.warehouse.user.R.id.ll_avatar).setOnClickListener { v ->
            val currentTimeMillis = System.currentTimeMillis()
            // Example: taps at 0, 400 and 900 ms. The 400 tap is dropped because 400 < 600. The
            // 900 tap is also dropped because it is measured from 400, giving 500.
            val accepted = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            // The timestamp is refreshed even for rejected taps, so rapid repeated tapping keeps
            // every tap out until a 600 ms pause.
            TriggerTime.triggerLastTime = currentTimeMillis
            if (accepted) {
                onClick(v)
            }
        }

        findViewById<LinearLayout>(com.teldalio.warehouse.user.R.id.ll_introduce).setOnClickListener { v ->
            val currentTimeMillis = System.currentTimeMillis()
            // TriggerTime.triggerLastTime is shared, so a tap here within 600 ms of a tap on any
            // other row is also ignored.
            val accepted = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (accepted) {
                onClick(v)
            }
        }

        findViewById<LinearLayout>(com.teldalio.warehouse.user.R.id.ll_real_name).setOnClickListener { v ->
            val currentTimeMillis = System.currentTimeMillis()
            val accepted = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (accepted) {
                onClick(v)
            }
        }

        findViewById<LinearLayout>(com.teldalio.warehouse.user.R.id.ll_company_name).setOnClickListener { v ->
            val currentTimeMillis = System.currentTimeMillis()
            val accepted = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (accepted) {
                onClick(v)
            }
        }
    }

    override fun onClick(v: View?) {
        // Every branch below reads mUserProfile with !!, and this single check is what keeps those
        // reads from throwing.
        if (mUserProfile == null) {
            return
        }

        if (v?.id == com.teldalio.warehouse.user.R.id.ll_avatar) {
            // Both storage permissions are requested together. The subscriber receives one
            // combined result, which is true only when both are granted; otherwise a toast asks
            // the user to enable storage permission.
            rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe {
                    if (it) {
                        selectPic()
                    } else {
                        ToastUtils.show("请开启存储权限")
                    }
                }
        } else if (v?.id == com.teldalio.warehouse.user.R.id.ll_introduce) {
            // The introduce editor receives the current signboard and introduce. A missing
            // introduce is sent as an empty string.
            val bundle = Bundle().apply {
                putString("signboard", mUserProfile!!.signboard)
                putString("introduce", mUserProfile!!.introduce ?: "")
            }
            navigation("/user/profileIntroduce/token", bundle)
        } else if (v?.id == com.teldalio.warehouse.user.R.id.ll_real_name) {
            // This row branches on auditState. "agree" opens the personal info screen with the
            // whole profile, and states with no match open the empty personal auth form.
            when (mUserProfile!!.auditState) {
                "agree" -> {
                    val bundle = Bundle().apply { putParcelable("profile", mUserProfile) }
                    navigation("/user/personalAuthInfo/token", bundle)
                }
                "audit" -> {
                    // For "audit" and "unagree", the final route is chosen by userAuditPersonal
                    // from userAuditState instead.
                    userAuditPersonal(mUserProfile)
                }
                "unagree" -> {
                    userAuditPersonal(mUserProfile)
                }
                else -> {
                    navigation("/user/personalAuth/token")
                }
            }
        } else if (v?.id == com.teldalio.warehouse.user.R.id.ll_company_name) {
            // Approved opens the company info screen. Under review or rejected opens the company
            // auth form with the profile attached.
            when (mUserProfile!!.auditState) {
                "agree" -> {
                    val bundle = Bundle().apply { putParcelable("profile", mUserProfile) }
                    navigation("/user/companyAuthInfo/token", bundle)
                }
                "audit" -> {
                    val bundle = Bundle().apply { putParcelable("profile", mUserProfile) }
                    navigation("/user/companyAuth/token", bundle)
                }
                "unagree" -> {
                    val bundle = Bundle().apply { putParcelable("profile", mUserProfile) }
                    navigation("/user/companyAuth/token", bundle)
                }
                else -> {
                    // Example: auditState is null and userAuditState is "audit". Company
                    // verification is then refused with a toast until personal verification
                    // reaches "agree".
                    if ("agree" == mUserProfile!!.userAuditState) {
                        navigation("/user/companyAuth/token")
                    } else {
                        ToastUtils.show("请先完成个人实名认证")
                    }
                }
            }
        }
    }

    /**
     * Maps userAuditState to a route. "agree" opens the info screen, "audit" and "unagree" open
     * the auth form with the profile attached, and any other value opens the empty auth form.
     */
    private fun userAuditPersonal(profile: UserProfileBean?) {
        if (profile == null) {
            return
        }

        when (profile.userAuditState) {
            "agree" -> {
                val bundle = Bundle().apply { putParcelable("profile", profile) }
                navigation("/user/personalAuthInfo/token", bundle)
            }
            "audit" -> {
                val bundle = Bundle().apply { putParcelable("profile", profile) }
                navigation("/user/personalAuth/token", bundle)
            }
            "unagree" -> {
                val bundle = Bundle().apply { putParcelable("profile", profile) }
                navigation("/user/personalAuth/token", bundle)
            }
            else -> {
                navigation("/user/personalAuth/token")
            }
        }
    }

    /**
     * Opens the gallery for one image with the camera off. The image is cropped to a square and
     * compressed to at most 400 KB. The result comes back to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private fun selectPic() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(com.teldalio.warehouse.user.R.style.picture_default_style)
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .isCamera(false)
            .enableCrop(true)
            .compress(true)
            .compressMaxKB(400)
            .compressMode(1)
            .glideOverride(800, 800)
            .withAspectRatio(1, 1)
            .rotateEnabled(true)
            .scaleEnabled(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed picks return a code other than RESULT_OK and are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // With no network connection, the selected image is dropped silently and no
                    // upload starts.
                    if (selectList.isNotEmpty() && NetworkUtils.isConnected()) {
                        // Only the first selection is used, through its cutPath, the cropped file.
                        // The upload result then comes back through fileViewModel._imageModel.
                        fileViewModel.reqFileToken(this, ImageModel(selectList[0].cutPath), true)
                    }
                }
            }
        }
    }

}
