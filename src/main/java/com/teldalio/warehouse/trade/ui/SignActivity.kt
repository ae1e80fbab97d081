/*
 * Shows a trade order's price, day count and time, lets the user draw a signature on a PaintView,
 * and turns the signature into a signed order. Canvas size and output options come from intent
 * extras in initData, which must run before the PaintView is drawn on. Tapping tv_ok calls save(),
 * which builds and writes the image on a worker thread and reports back through mHandler. On
 * success the file path goes to fileViewModel.reqFileToken. The observers registered in initConfig
 * then pass uploadPath to reqTradeOrderSign, and when tradeOrderSign emits true they post an event
 * and close the screen.
 */
package com.teldalio.warehouse.trade.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.router.Routers
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.ktx.visible
import com.teldalio.common.model.ImageModel
import com.teldalio.common.widget.signature.config.PenConfig
import com.teldalio.common.widget.signature.util.BitmapUtil
import com.teldalio.common.widget.signature.view.PaintSettingWindow
import com.teldalio.common.widget.signature.view.PaintView
import com.teldalio.warehouse.file.vm.FileViewModel
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.databinding.SignActivityBinding
import com.teldalio.warehouse.trade.vm.TradeOrderViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.TRADE_SIGN)
class SignActivity : BaseActivity<SignActivityBinding>(), View.OnClickListener, PaintView.StepCallback {
    /**
     * Becomes true once a width or height is given in pixels, or the size is taken from an image;
     * onConfigurationChanged then leaves the canvas size alone.
     */
    private var hasSize = false

    //是否裁剪
    private var isCrop = false

    //保存的图片格式
    private var format: String? = null

    //背景色
    private var bgColor = 0

    //保存后的图片路径
    private var mSavePath: String? = null

    //保存的进度条
    private var mSaveProgressDlg: ProgressDialog? = null

    //画板宽高
    private var mWidth = 0f
    /**
     * Canvas size in pixels, passed to paintView.init.
     */
    private var mHeight = 0f

    //宽度比例
    private var widthRate = 1.0f

    //高度比例
    private var heightRate = 1.0f
    private var settingWindow: PaintSettingWindow? = null

    /**
     * Gives back the saved-image result whose uploadPath feeds the sign request.
     */
    private val fileViewModel: FileViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.sign_activity
    }

    override fun initView() {
        debounceClick(mBinding.btnClear)

        debounceClick(mBinding.tvOk)

        // Clear is disabled and the tip shown while the canvas is empty; onOperateStatusChanged
        // keeps both in step after each stroke.
        mBinding.btnClear.isEnabled = !mBinding.paintView.isEmpty()
        mBinding.tvTips.visibility = if (mBinding.paintView.isEmpty()) View.VISIBLE else View.GONE

        mBinding.paintView.setBackgroundColor(Color.WHITE)
        mBinding.paintView.setStepCallback(this)
        //获取画笔粗细等级
        PenConfig.PAINT_SIZE_LEVEL = PenConfig.getPaintTextLevel(this)
        //获取画笔颜色
        PenConfig.PAINT_COLOR = PenConfig.getPaintColor(this)
    }

    //点击间隔不足600毫秒时忽略本次点击
    private fun debounceClick(view: View) {
        view.setOnClickListener { clicked ->
            val currentTimeMillis = System.currentTimeMillis()
            // The last-click time is stored even when a click is ignored, so fast repeated taps
            // keep extending the wait. For taps at 0, 500 and 1000 ms, only the first passes,
            // since 1000 − 500 = 500 < 600. TriggerTime is shared by any code that uses it.
            val canClick = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (canClick) {
                onClick(clicked)
            }
        }
    }

    private val viewModel: TradeOrderViewModel by viewModel()

    private var orderSn: String? = null
    private var mSignPicUrl: String? = null
    override fun initData() {
        // orderSn is read later by the upload observer; if missing, an empty string is sent.
        orderSn = intent.getStringExtra("orderSn")
        val tradeTotalPrice = intent.getStringExtra("tradeTotalPrice")
        val days = intent.getStringExtra("days")
        val tradeTime = intent.getLongExtra("tradeTime", 0)

        mBinding.tvTradePrice.text = "￥$tradeTotalPrice"
        mBinding.tvDays.text = "${days}天"
        // A missing tradeTime defaults to 0 milliseconds.
        mBinding.tvTradeTime.text = TimeUtils.millis2String(tradeTime, "yyyy-MM-dd HH:mm:ss")

        isCrop = intent.getBooleanExtra("crop", false)
        format = intent.getStringExtra("format")
        bgColor = intent.getIntExtra("background", 0)
        val pathName = intent.getStringExtra("image")
        val width = intent.getFloatExtra("width", 1.0f)
        val height = intent.getFloatExtra("height", 1.0f)

        // A value in (0, 1] counts as a ratio and the canvas falls back to 350 dp. Any other
        // value, such as 800, is taken as a pixel width and marks the size as fixed.
        if (!(width > 0f && width <= 1)) {
            hasSize = true
            mWidth = width
        } else {
            widthRate = width
            mWidth = SizeUtils.dp2px(350f).toFloat()
        }

        if (!(height > 0f && height <= 1)) {
            hasSize = true
            mHeight = height
        } else {
            heightRate = height
            mHeight = SizeUtils.dp2px(200f).toFloat()
        }
        // An oversized canvas closes the screen before the PaintView is initialised, so nothing
        // else runs.
        if (mWidth > CANVAS_MAX_WIDTH) {
            Toast.makeText(
                applicationContext,
                "画板宽度已超过$CANVAS_MAX_WIDTH",
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        } else if (mHeight > CANVAS_MAX_HEIGHT) {
            Toast.makeText(
                applicationContext,
                "画板高度已超过$CANVAS_MAX_HEIGHT",
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        //仅当指定图片、未指定长宽时，自动适配图片宽高
        if (!hasSize && !TextUtils.isEmpty(pathName)) {
            // The image sets the canvas size only when neither dimension was given in pixels.
            val bitmap = BitmapFactory.decodeFile(pathName)
            mWidth = bitmap.width.toFloat()
            mHeight = bitmap.height.toFloat()
            hasSize = true
            // An image over 3000 px on either side is scaled to fit within 3000×3000, and only the
            // scaled dimensions are kept; the PaintView still receives pathName.
            if (mWidth > CANVAS_MAX_WIDTH || mHeight > CANVAS_MAX_HEIGHT) {
                val dst = BitmapUtil.zoomImg(
                    bitmap,
                    CANVAS_MAX_WIDTH, CANVAS_MAX_HEIGHT
                )
                mWidth = dst.width.toFloat()
                mHeight = dst.height.toFloat()
            }
        }

        mBinding.paintView.init(mWidth.toInt(), mHeight.toInt(), pathName)
        // A background of 0 means none was given, so the white set in initView stays.
        if (bgColor != 0) {
            mBinding.paintView.setBackgroundColor(bgColor)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Closes any open paint-setting window before the layout changes.
        if (settingWindow != null) {
            settingWindow!!.dismiss()
        }
        val windowWidth = SizeUtils.dp2px(350f)
        val windowHeight = SizeUtils.dp2px(200f)
        // Only a default-sized canvas is redrawn at 350×200 dp, carrying over its last bitmap;
        // canvases with a fixed size keep their size.
        if (null != mBinding.paintView && !hasSize) {
            mBinding.paintView.resize(mBinding.paintView.lastBitmap, windowWidth, windowHeight)
        }
    }


    /**
     * Reached only through debounceClick, so clicks closer together than 600 ms never get here.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            R.id.btn_clear -> {
                mBinding.paintView.reset()
                mBinding.tvTips.visible()
            }
            R.id.tv_ok -> {
                save()
            }
        }
    }

    /**
     * Removes queued save results so the handler does not touch the dialog or start an upload
     * after the screen is destroyed.
     */
    override fun onDestroy() {
        if (null != mBinding.paintView) {
            mBinding.paintView.release()
        }
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The dialog cannot be cancelled, so it stays up until mHandler dismisses it on success or
     * failure.
     */
    private fun initSaveProgressDlg() {
        mSaveProgressDlg = ProgressDialog(this)
        mSaveProgressDlg!!.setMessage("正在保存,请稍候...")
        mSaveProgressDlg!!.setCancelable(false)
    }

    override fun initConfig() {
        super.initConfig()
        // A non-null result starts the sign request with the returned uploadPath.
        fileViewModel._imageModel.observe(getViewLifeCycleOwner(), Observer<ImageModel> { resp ->
            if (resp != null) {
                mSignPicUrl = resp.uploadPath
                viewModel.reqTradeOrderSign(orderSn ?: "", mSignPicUrl ?: "")
            }
        })

        // Only a true value counts as signed. The screen then announces OPTION_TRADE_ORDER_SUCCESS
        // through EventBus and closes.
        viewModel.tradeOrderSign.observe(getViewLifeCycleOwner(), Observer<Boolean> {
            if (it != null && it) {
                ToastUtils.show("已签约")
                EventBus.getDefault().post(MessageEvent(MessageCode.OPTION_TRADE_ORDER_SUCCESS, ""))
                finish()
            }
        })
    }

    private fun save() {
        // An empty canvas is rejected before any dialog or thread is started.
        if (mBinding.paintView.isEmpty()) {
            Toast.makeText(applicationContext, "没有写入任何文字", Toast.LENGTH_SHORT).show()
            return
        }
        if (mSaveProgressDlg == null) {
            initSaveProgressDlg()
        }
        mSaveProgressDlg!!.show()
        // Building and writing the bitmap runs off the main thread. Every outcome, including an
        // exception, goes back as a message so the dialog is always dismissed on the main thread.
        Thread(Runnable {
            try {
                var bitmap = mBinding.paintView.buildAreaBitmap(isCrop)
                // JPG has no transparency, so white is used as the background when none was given;
                // this change to bgColor remains for later saves.
                if ("JPG" == format && bgColor == 0) {
                    bgColor = Color.WHITE
                }
                if (bgColor != 0) {
                    bitmap = BitmapUtil.drawBgToBitmap(bitmap, bgColor)
                }
                if (bitmap == null) {
                    mHandler!!.obtainMessage(
                        MSG_SAVE_FAILED
                    ).sendToTarget()
                } else {
                    // Written on the worker thread and read by mHandler after the success message
                    // arrives.
                    mSavePath =
                        BitmapUtil.saveImage(this@SignActivity, bitmap, 100, format)
                    if (mSavePath != null) {
                        mHandler!!.obtainMessage(
                            MSG_SAVE_SUCCESS
                        ).sendToTarget()
                    } else {
                        mHandler!!.obtainMessage(
                            MSG_SAVE_FAILED
                        ).sendToTarget()
                    }
                }
            } catch (e: Exception) {
                mHandler!!.obtainMessage(
                    MSG_SAVE_FAILED
                ).sendToTarget()
            }
        }).start()
    }


    /**
     * PaintView calls this after strokes change, keeping Clear and the tip matched to whether the
     * canvas is empty.
     */
    override fun onOperateStatusChanged() {
        mBinding.btnClear.isEnabled = !mBinding.paintView.isEmpty()
        mBinding.tvTips.visibility = if (mBinding.paintView.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showQuitTip() {
        val builder = AlertDialog.Builder(this@SignActivity)
        builder.setTitle("提示")
            .setMessage("当前文字未保存，是否退出？")
            .setNegativeButton(
                "取消",
                null
            )
            .setPositiveButton("确定",
                DialogInterface.OnClickListener { dialog, which ->
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                })
        builder.show()
    }

    /**
     * A Handler made without a looper attaches to the thread that creates it, here the thread
     * constructing the activity, so handleMessage can update the UI.
     */
    private val mHandler: Handler? = object : Handler() {
        //UI线程中处理消息队列
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_SAVE_SUCCESS -> {
                    mSaveProgressDlg!!.dismiss()
                    if (!TextUtils.isEmpty(mSavePath)) {
                        // An empty path is treated as nothing to upload, even on success.
                        fileViewModel.reqFileToken(this@SignActivity, ImageModel(mSavePath))
                    }

                }
                MSG_SAVE_FAILED -> {
                    mSaveProgressDlg!!.dismiss()
                    Toast.makeText(
                        applicationContext,
                        "保存失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    companion object {
        /**
         * Message codes sent from save() to mHandler.
         */
        private const val MSG_SAVE_SUCCESS = 1
        private const val MSG_SAVE_FAILED = 2

        /**
         * 画板最大宽度，单位像素
         */
        const val CANVAS_MAX_WIDTH = 3000

        /**
         * 画板最大高度，单位像素
         */
        const val CANVAS_MAX_HEIGHT = 3000
    }
}
