/*
 * Screen for submitting company certification, prefilled from a "profile" or "userInfo" parcelable
 * in the intent, with the form locked while the audit state is "audit". Tapping the license image
 * asks for storage permissions, opens a single-image gallery picker with crop and compression, and
 * passes the cropped file to fileViewModel. The uploadPath that fileViewModel publishes is shown
 * in the image view and kept in mBusinessLicense. Tapping the certificate button checks the fields
 * and calls reqCertificationCompany. The observed result shows a toast and closes the screen.
 */
package com.teldalio.warehouse.user.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.ktx.gone
import com.teldalio.common.model.ImageModel
import com.teldalio.common.router.Routers
import com.teldalio.common.utils.ImageUtils
import com.teldalio.warehouse.file.vm.FileViewModel
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityCompanyAuthBinding
import com.teldalio.warehouse.user.model.UserProfileBean
import com.teldalio.warehouse.user.vm.AuthViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixvalio.service.network.UserInfoBean
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.fenrilor.common.utils.getBasePictureHost

/**
 * Description : 企业认证
 */
@Route(path = Routers.USER_COMPANY_AUTH)
class CompanyAuthActivity : BaseActivity<ActivityCompanyAuthBinding>(), View.OnClickListener {

    /**
     * The layout binds to this view model, and each emission of its _certificationCompany closes
     * the screen.
     */
    private val viewModel: AuthViewModel by viewModel()
    private val fileViewModel: FileViewModel by viewModel()
    private val rxPermissions: RxPermissions by lazy { RxPermissions(this) }
    /**
     * License path sent with the certification request, replaced by the uploadPath of each
     * ImageModel that fileViewModel publishes.
     */
    private var mBusinessLicense: String? = "xxx.png"    //营业执照

    override fun getLayoutRes(): Int {
        return R.layout.activity_company_auth
    }

    override fun initView() {
        super.initView()
        // Makes the view model available to data binding expressions in the layout.
        mBinding.companyAuthVm = viewModel
    }

    override fun initData() {
        super.initData()
        // Either extra, both or neither may be present; when both are, the userInfo block runs
        // second, so its values and image overwrite the profile's.
        val userProfileBean = intent.getParcelableExtra<UserProfileBean>("profile")
        val userInfoBean = intent.getParcelableExtra<UserInfoBean>("userInfo")
        if (userProfileBean != null) {
            mBinding.etCompanyName.setText(userProfileBean.companyName ?: "")
            mBinding.tvRealName.setText(userProfileBean.corporationName ?: "")
            mBinding.etIdCard.setText(userProfileBean.corporationIdCard ?: "")
            ImageUtils.loadImageNoPlaceholder(this, "${getBasePictureHost("https://cdn.storage.example/")}${userProfileBean.businessLicensePicture}", mBinding.ivLicense)
            // Only "audit" changes the form: the three text fields stop taking focus, the submit
            // button is hidden and the license image stops taking clicks, so a pending submission
            // cannot be edited; "unagree" and any other state leave the form editable.
            when (userProfileBean.auditState) {
                "audit" -> {
                    //已提交待审核
                    mBinding.etCompanyName.isFocusable = false
                    mBinding.etCompanyName.isFocusableInTouchMode = false
                    mBinding.tvRealName.isFocusable = false
                    mBinding.tvRealName.isFocusableInTouchMode = false
                    mBinding.etIdCard.isFocusable = false
                    mBinding.etIdCard.isFocusableInTouchMode = false
                    mBinding.tvCertificate.gone()
                    mBinding.ivLicense.isEnabled = false
                }
                "unagree" -> {
                    //审核不通过

                }
                else -> {
                }
            }
        }
        if (userInfoBean != null) {
            mBinding.etCompanyName.setText(userInfoBean.companyName ?: "")
            mBinding.tvRealName.setText(userInfoBean.corporationName ?: "")
            mBinding.etIdCard.setText(userInfoBean.corporationIdCard ?: "")
            ImageUtils.loadImageNoPlaceholder(this, "${getBasePictureHost("https://cdn.storage.example/")}${userInfoBean.businessLicensePicture}", mBinding.ivLicense)
            // Same locking rule as for the profile, applied to the userInfo values.
            when (userInfoBean.auditState) {
                "audit" -> {
                    //已提交待审核
                    mBinding.etCompanyName.isFocusable = false
                    mBinding.etCompanyName.isFocusableInTouchMode = false
                    mBinding.tvRealName.isFocusable = false
                    mBinding.tvRealName.isFocusableInTouchMode = false
                    mBinding.etIdCard.isFocusable = false
                    mBinding.etIdCard.isFocusableInTouchMode = false
                    mBinding.tvCertificate.gone()
                    mBinding.ivLicense.isEnabled = false
                }
                "unagree" -> {
                    //审核不通过

                }
                else -> {
                }
            }
        }
    }

    override fun initConfig() {
        super.initConfig()
        // ignore clicks that follow the previous one within 600 ms
        mBinding.tvCertificate.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            // The last-tap time lives in the shared TriggerTime object, so both views use one
            // clock, and it is updated even when a tap is dropped; taps at 1000, 1500 and 2000 ms
            // let only the first through, because each gap is 500 ms.
            val canTrigger = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (canTrigger) {
                onClick(view)
            }
        }
        mBinding.ivLicense.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            val canTrigger = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (canTrigger) {
                onClick(view)
            }
        }

        // Any emission counts as success, whatever its value: the toast shows and the activity
        // finishes.
        viewModel._certificationCompany.observe(this.getViewLifeCycleOwner(), Observer {
            ToastUtils.show("已提交企业认证")
            finish()
        })
        // Null emissions are skipped, so the displayed image and mBusinessLicense keep their last
        // value.
        fileViewModel.get_imageModel().observe(this.getViewLifeCycleOwner(), Observer {
            it?.let {
                ImageUtils.loadImageNoPlaceholder(this, "${getBasePictureHost("https://cdn.storage.example/")}${it.uploadPath}", mBinding.ivLicense)
                mBusinessLicense = it.uploadPath
            }
        })
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_license) {
            // The consumer receives a single boolean, true only when both storage permissions are
            // granted, so the picker opens only in that case.
            rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(Consumer {
                if (it) {
                    selectPic()
                } else {
                    ToastUtils.show("请开启存储权限")
                }
            })
        } else if (v?.id == R.id.tv_certificate) {
            // Fields are checked in the order name, legal person, license, ID card; the first
            // failure shows its toast and returns, so each tap gives at most one message.
            val mCompanyName = mBinding.etCompanyName.text.toString().trim()
            if (mCompanyName.isBlank()) {
                ToastUtils.show("请输入公司全称")
                return
            }
            val mRealName = mBinding.tvRealName.text.toString().trim()
            if (mRealName.isBlank()) {
                ToastUtils.show("请输入法人真实姓名")
                return
            }
            if (mBusinessLicense.isNullOrBlank()) {
                ToastUtils.show("请上传营业执照")
                return
            }
            val mIdCard = mBinding.etIdCard.text.toString().trim()
            if (mIdCard.isBlank()) {
                ToastUtils.show("请输入法人身份证号")
                return
            }
            // The !! cannot throw here because the isNullOrBlank check above returns on null.
            viewModel.reqCertificationCompany(mCompanyName, mRealName, mIdCard, mBusinessLicense!!)
        }
    }

    /**
     * 选择图片
     */
    private fun selectPic() {
        // Single choice, no camera button, square crop, compression to about 400 KB; the result
        // comes back in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)   //是否可预览图片 true or false
                .isCamera(false)     // 是否显示拍照按钮 true or false
                .enableCrop(true)    //是否裁剪 true or false
                .compress(true)
                .compressMaxKB(400) //压缩图片大小 kb
                .compressMode(1) //压缩方式
                .glideOverride(800, 800)
                .withAspectRatio(1, 1)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored and leave the current license untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
            //裁剪后回调
                PictureConfig.CHOOSE_REQUEST -> {
                    // Crop is on, so cutPath of the first item is the path of the cropped file.
                    val selectList = PictureSelector.obtainMultipleResult(data) as List<LocalMedia>
                    // With an empty result or no network connection nothing is uploaded and no
                    // message is shown.
                    if (!selectList.isNullOrEmpty()&&NetworkUtils.isConnected()) {
                        val imageModel = ImageModel(selectList[0].cutPath)
                        // The ImageModel that fileViewModel later publishes reaches the
                        // get_imageModel observer set up in initConfig.
                        fileViewModel.reqFileToken(this, imageModel)
                    }
                }
            }
        }
    }
}
