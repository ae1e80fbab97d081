/*
 * Collects a person's real name, ID number and a photo, then submits them for identity
 * certification. Intent extras prefill the fields and the existing picture, and an "audit" state
 * locks the inputs and hides the submit button. Tapping the photo frame asks for storage
 * permission, opens a cropping image picker and uploads the cropped file through FileViewModel.
 * The upload result is shown and its path is stored for submission. Submitting validates the
 * inputs and calls AuthViewModel, whose result shows a toast and closes the screen.
 */
package com.teldalio.warehouse.user.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.clickListener
import com.teldalio.common.ktx.gone
import com.teldalio.common.ktx.viewLifeCycleOwner
import com.teldalio.common.model.ImageModel
import com.teldalio.common.router.Routers
import com.teldalio.common.utils.ImageUtils
import com.teldalio.warehouse.file.vm.FileViewModel
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityPersonalAuthBinding
import com.teldalio.warehouse.user.model.UserProfileBean
import com.teldalio.warehouse.user.vm.AuthViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixvalio.service.network.UserInfoBean

import org.koin.androidx.viewmodel.ext.android.viewModel
import com.fenrilor.common.utils.getBasePictureHost

/**
 * Registers the screen with ARouter under the user-certification route, so other modules open it
 * by path.
 */
@Route(path = Routers.USER_PERSONAL_AUTH)
class PersonalAuthActivity : BaseActivity<ActivityPersonalAuthBinding>() , View.OnClickListener{

    private val viewModel by viewModel<AuthViewModel>()
    /**
     * Handles the image upload; its _imageModel result is observed in initConfig.
     */
    private val fileViewModel by viewModel<FileViewModel>()
    /**
     * Lazy, so the permission helper is built on the first tap, after the activity exists.
     */
    private val rxPermissions: RxPermissions by lazy { RxPermissions(this) }

    /**
     * Relative path of the photo sent on submit; each upload result observed in initConfig
     * replaces it.
     */
    private var mPersonalLicense: String? = "xxx.png"

    override fun getLayoutRes(): Int {
        return R.layout.activity_personal_auth
    }

    override fun initView() {
        super.initView()
        // Binds the view model into the layout's data-binding variable.
        mBinding.personalAuthVm = viewModel
    }

    override fun initData() {
        super.initData()

        // Both extras are optional; when one is missing, its prefill block is skipped.
        val profileBean = intent.getParcelableExtra<UserProfileBean>("profile")
        val userInfoBean = intent.getParcelableExtra<UserInfoBean>("userInfo")

        profileBean?.let {
            findViewById<AppCompatEditText>(R.id.et_real_name).setText(it.contactName ?: "")
            findViewById<AppCompatEditText>(R.id.et_id_card).setText(it.idCard ?: "")

            // The image URL is the picture host prefix followed by the bean's relative picture
            // path.
            ImageUtils.loadImageNoPlaceholder(
                this,
                getBasePictureHost("https://cdn.storage.example/") + it.idCardPicture,
                findViewById<AppCompatImageView>(R.id.iv_license)
            )
            // Only "audit" changes the UI, making the fields read-only and the photo frame
            // unclickable; any other state leaves everything editable.
            when(it.auditState){
                "audit" -> {
                    findViewById<AppCompatEditText>(R.id.et_real_name).isFocusable = false
                    findViewById<AppCompatEditText>(R.id.et_real_name).isFocusableInTouchMode = false
                    findViewById<AppCompatEditText>(R.id.et_id_card).isFocusable = false
                    findViewById<AppCompatEditText>(R.id.et_id_card).isFocusableInTouchMode = false

                    findViewById<AppCompatButton>(R.id.btn_certificate).gone()
                    findViewById<FrameLayout>(R.id.fl_license)
                    findViewById<FrameLayout>(R.id.fl_license).isEnabled = false
                }
                "unagree" -> {//拒绝
                }
            }
        }
        // Runs after the profile block, so when both extras are present these values overwrite the
        // profile's.
        userInfoBean?.let {
            findViewById<AppCompatEditText>(R.id.et_real_name).setText(it.contactName ?: "")
            findViewById<AppCompatEditText>(R.id.et_id_card).setText(it.idCard ?: "")

            ImageUtils.loadImageNoPlaceholder(
                this,
                getBasePictureHost("https://cdn.storage.example/") + it.idCardPicture,
                findViewById<AppCompatImageView>(R.id.iv_license)
            )

            when(it.auditState){
                "audit" -> {
                    findViewById<AppCompatEditText>(R.id.et_real_name).isFocusable = false
                    findViewById<AppCompatEditText>(R.id.et_real_name).isFocusableInTouchMode = false
                    findViewById<AppCompatEditText>(R.id.et_id_card).isFocusable = false
                    findViewById<AppCompatEditText>(R.id.et_id_card).isFocusableInTouchMode = false

                    findViewById<AppCompatButton>(R.id.btn_certificate).gone()
                    findViewById<FrameLayout>(R.id.fl_license)
                    findViewById<FrameLayout>(R.id.fl_license).isEnabled = false
                }
                "unagree" -> {//拒绝
                }
            }
        }
    }

    override fun initConfig() {
        super.initConfig()

        // Both clicks are routed to onClick, which switches on the view id.
        findViewById<FrameLayout>(R.id.fl_license).clickListener(this)
        findViewById<AppCompatButton>(R.id.btn_certificate).clickListener(this)
        // Any emission counts as success: it shows a confirmation toast and closes the activity.
        viewModel._certificationEmployee.observe(viewLifeCycleOwner, {
            ToastUtils.show("已提交实名认证")
            finish()
        })

        // Null emissions are ignored, leaving both the preview and the stored path unchanged.
        fileViewModel._imageModel.observe(viewLifeCycleOwner,{
            it?.let { it2 ->
                ImageUtils.loadImage(
                    this,
                    getBasePictureHost("https://cdn.storage.example/") + it2.uploadPath,
                    findViewById<AppCompatImageView>(R.id.iv_personal_license)
                )
                // Keeps the relative upload path rather than the full URL, because submit sends
                // this value.
                mPersonalLicense = it2.uploadPath
            }
        })
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when(v?.id){
            R.id.fl_license -> {
                // RxPermissions emits a single result that is true only when both permissions are
                // granted; a denial shows a toast instead of opening the picker.
                rxPermissions
                    .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe { granted ->
                        if (granted) {
                            selectPic()
                        } else {
                            ToastUtils.show("请开启存储权限")
                        }
                    }
            }
            R.id.btn_certificate -> {
                // Inputs are trimmed, so whitespace-only values are rejected. The name, ID number
                // and photo are checked in that order, and the first failure shows a toast and
                // returns.
                var name = findViewById<AppCompatEditText>(R.id.et_real_name).text.toString().trim()
                if(name.isBlank()){
                    ToastUtils.show("请输入真实姓名")
                    return
                }
                var cardId = findViewById<AppCompatEditText>(R.id.et_id_card).text.toString().trim()
                if(cardId.isBlank()){
                    ToastUtils.show("请输入身份证号")
                    return
                }
                if(mPersonalLicense.isNullOrBlank()){
                    ToastUtils.show("请上传名片照片")
                    return
                }
                // The photo path is non-null at this point because the blank check above returned
                // otherwise.
                viewModel.reqCertificationEmployee(name,cardId, mPersonalLicense!!)
            }
        }
    }

    /**
     * Picks one gallery image without a camera option. The crop is fixed at a 1:1 ratio, and the
     * result is compressed to at most 400 KB, so the upload is a small square image.
     */
    private fun selectPic() {
        // single selection, compress mode 1, request code 188
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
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
        // Only successful results for the picker's request code are handled; cancellations fall
        // through.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // With single selection, only the first item matters; its cutPath is the cropped
                // file produced because cropping is enabled.
                val resultList = PictureSelector.obtainMultipleResult(data) as List<LocalMedia>
                if (!resultList.isNullOrEmpty()) {
                    // When offline, the selection is dropped silently and no upload starts.
                    if (NetworkUtils.isConnected()) {
                        val uploadImageModel = ImageModel(resultList[0].cutPath)
                        // The upload result comes back through the _imageModel observer, not from
                        // this call.
                        fileViewModel.reqFileToken(this,uploadImageModel)
                    }
                }
            }
        }
    }
}
