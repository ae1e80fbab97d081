/*
 * Shows the detail of one order as a header of summary fields above a list of its trade items,
 * loaded by the order number passed in the launching intent. The intent extra "from" picks one of
 * three variants, which set the title, the header rows and the bottom action button. requestData
 * fills both the header and the list, and it runs again after each post that returns code 0. A
 * picked gallery image passes along a chain: selectSingPic opens the picker, onActivityResult
 * gives the compressed file to QiNiuUtils together with handler, and handler passes the first
 * uploaded path to onUpdateInfo, which posts it against orderSn. The header view and mListProduct
 * are shared state that each reload rewrites in place.
 */
package com.teldalio.warehouse.teldalio.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialog.v3.WaitDialog
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.teldalio.warehouse.R
import com.teldalio.warehouse.api.api.Api
import com.teldalio.warehouse.api.api.HttpUtils
import com.teldalio.warehouse.api.api.SimpleSubscriber
import com.teldalio.warehouse.config.MyApp
import com.teldalio.warehouse.teldalio.adapter.BuyBackOrderAdapter
import com.teldalio.warehouse.teldalio.model.BaseBean
import com.teldalio.warehouse.teldalio.model.StorageBean
import com.teldalio.warehouse.teldalio.model.StorageHeader
import com.teldalio.warehouse.teldalio.model.TraderOrder
import com.teldalio.common.model.ImageModel
import com.teldalio.warehouse.module.base.BaseImagePagerActivity
import com.teldalio.warehouse.module.base.BasePictureActivity
import com.teldalio.warehouse.module.listener.PermissionListener
import com.teldalio.warehouse.utils.DateUtils
import com.teldalio.warehouse.utils.LogUtils
import com.teldalio.warehouse.utils.NetworkUtil
import com.teldalio.common.utils.QiNiuUtils
import com.blankj.utilcode.util.SpanUtils
import com.teldalio.warehouse.utils.ToastUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import java.util.ArrayList

/**
 * Depends on BasePictureActivity for checkMyPermission and for the selectSingPic hook that this
 * class overrides.
 */
class BuyBackDetailActivity : BasePictureActivity() {
    /*数据model*/
    var storageBean: StorageBean? = null

    /*商品数据*/
    lateinit var mListProduct: MutableList<TraderOrder>

    /**
     * Sent unchanged as the key for the detail request, the payment upload and the confirm
     * request, so it must be set before requestData runs.
     */
    var orderSn: String? = null /*传入的单号*/

    /**
     * Holds the raw state string from the latest successful load. Nothing in this class reads it.
     */
    var orderStatus: String? = null
    /**
     * Read from the "from" extra and defaults to 0 when that extra is missing; it drives both the
     * screen title and the header branch in requestData.
     */
    var orderBy = 0 //三种情况 0:贸易单; 1:回购单; 2:采购单;

    //产品rec
    lateinit var productAdapter: BuyBackOrderAdapter

    //头布局
    lateinit var headerView: View
    /**
     * Lets requestData inflate and attach the header only once, so repeated reloads do not stack
     * duplicate headers above the list.
     */
    val isHeaderViewInit: Boolean
        get() = ::headerView.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trade_detail)
        // Any value other than 0, 1 or 2 leaves the title as the layout sets it, and requestData
        // then fills only the shared header rows.
        orderBy = intent.getIntExtra("from", 0)
        orderSn = intent.getStringExtra("detailID")
        when (orderBy) {
            0 -> findViewById<TextView>(R.id.txt_title).text = "贸易单信息"
            1 -> findViewById<TextView>(R.id.txt_title).text = "回购单信息"
            2 -> findViewById<TextView>(R.id.txt_title).text = "采购单信息"
            else -> {
            }
        }
        // The matching dismiss happens in both callbacks of requestData, so the spinner stays up
        // until the first response or error.
        WaitDialog.show(this@BuyBackDetailActivity, "正在加载...")
        mListProduct = ArrayList()
        // The adapter keeps the same list instance, so later clear/addAll calls on mListProduct
        // followed by notifyDataSetChanged are what refresh the rows.
        productAdapter = BuyBackOrderAdapter(mListProduct)
        findViewById<RecyclerView>(R.id.list_product).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Keeps the header visible even when the order has no items and the adapter would
        // otherwise show only its empty state.
        productAdapter.headerWithEmptyEnable = true
        findViewById<RecyclerView>(R.id.list_product).adapter = productAdapter
        requestData()
        findViewById<TextView>(R.id.btn_storage).setOnClickListener {
            // no action is bound to the button for any order type
            when (orderBy) {
                0 -> {
                }
                1 -> {
                }
                2 -> {
                }
            }
        }
    }

    /**
     * Opens the gallery for a single image with no camera and no crop, compressed to at most 400
     * KB. The selection returns to onActivityResult under PictureConfig.CHOOSE_REQUEST only after
     * the photo permission check passes.
     */
    override fun selectSingPic() {
        checkMyPermission(object : PermissionListener(PermissionListener.PHOTO) {
            override fun onPermissionClick() {
                PictureSelector.create(this@BuyBackDetailActivity).openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(false)
                        .enableCrop(false)
                        .compress(true)
                        .compressMaxKB(400)
                        .compressMode(1)
                        .glideOverride(800, 800)
                        .withAspectRatio(1, 1)
                        .rotateEnabled(true)
                        .scaleEnabled(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        })
    }

    /**
     * Loads the order detail and rebuilds the screen from it. It runs once from onCreate and again
     * after a successful upload or confirm, so every step here must be safe to repeat on the same
     * header view.
     */
    fun requestData() {
        HttpUtils.getInstance().toSubscribecaibei<StorageHeader>(Api.getInstance().getBuyBackDetail(orderSn), object : SimpleSubscriber<StorageHeader>() {
            override fun _onNext(result: StorageHeader) {
                LogUtils.d("result :$result")
                val data = result.data
                storageBean = data
                // Dismissed before the null check, so a response without data clears the spinner
                // but leaves the screen as it was.
                WaitDialog.dismiss()
                if (data != null) {
                    if (!isHeaderViewInit) {
                        headerView = LayoutInflater.from(this@BuyBackDetailActivity).inflate(R.layout.header_trade_detail, null)
                        //增加头布局
                        productAdapter.addHeaderView(headerView)
                    }
                    // Sets a 15 and 1 radius and shadow scale, both multiplied by MyApp.dptopx1,
                    // with 0.6 shadow alpha. It runs again on every reload.
                    headerView.findViewById<QMUILinearLayout>(R.id.ll_storage).setRadiusAndShadow(15 * MyApp.dptopx1, 1 * MyApp.dptopx1, 0.6f)
                    // When tradeOrderList is null, the rows from the previous load stay in place
                    // rather than being cleared.
                    if (data.tradeOrderList != null) {
                        mListProduct.clear()
                        mListProduct.addAll(data.tradeOrderList!!)
                        productAdapter.notifyDataSetChanged()
                    }
                    headerView.findViewById<TextView>(R.id.txt_1).text = "单号：" + data.orderSn
                    headerView.findViewById<TextView>(R.id.txt_2).text = "时间：" + DateUtils.cangbeiTime(data.createTime)
                    headerView.findViewById<TextView>(R.id.txt_3).text = "商品总价：¥" + data.goodsTotalPrice
                    // The payment link appears only when paymentPicture has non-blank text, so a
                    // null or "  " value hides it.
                    headerView.findViewById<TextView>(R.id.txt_payment).visibility = if (data.paymentPicture.isNullOrBlank()) View.GONE else View.VISIBLE
                    headerView.findViewById<TextView>(R.id.txt_payment).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val urls = ArrayList<String?>()
                            urls.add(data.paymentPicture)
                            // Passes a one-element list under the "url" key, in the shape the
                            // pager activity reads for a set of images.
                            startActivity(Intent(this@BuyBackDetailActivity, BaseImagePagerActivity::class.java).putExtra("url", urls))
                        }
                    })
                    orderStatus = data.state
                    // Each branch overwrites some of the shared header rows. Type 1 replaces txt_3
                    // with totalPrice in place of goodsTotalPrice and hides txt_5 to txt_7, while
                    // types 0 and 2 fill txt_4 to txt_7.
                    when (orderBy) {
                        0 -> {
                            // This code only ever sets the button to VISIBLE. If a reload brings a
                            // state not listed here, the button keeps its earlier text and
                            // visibility.
                            when (data.state) {
                                "wait_buyback" -> {
                                    //我要回购
                                    findViewById<TextView>(R.id.btn_storage).text = "我要回购"
                                    findViewById<TextView>(R.id.btn_storage).visibility = View.VISIBLE
                                }
                                "wait_confirm" -> {
                                    //确认收款
                                    findViewById<TextView>(R.id.btn_storage).text = "确认收款"
                                    findViewById<TextView>(R.id.btn_storage).visibility = View.VISIBLE
                                }
                            }
                            val spannableString = SpanUtils()
                                    .append("申请状态：")
                                    .append(data.stateDes)
                                    .setForegroundColor(Color.parseColor("#008FD5"))
                                    .setBold()
                                    .create()
                            headerView.findViewById<TextView>(R.id.txt_title).text = "贸易单信息"
                            // A null buyerName shows the placeholder "匹配中" in its place, so a
                            // blank name is never shown.
                            headerView.findViewById<TextView>(R.id.txt_4).text = "贸易方：" + (data.buyerName ?: "匹配中")
                            headerView.findViewById<TextView>(R.id.txt_5).text = "贸易金额：¥" + data.totalPrice
                            headerView.findViewById<TextView>(R.id.txt_6).text = "回购时间：" + DateUtils.cangbeiTime(data.buybackTime)
                            headerView.findViewById<TextView>(R.id.txt_7).text = spannableString
                        }
                        1 -> {
                            val spannableString = SpanUtils()
                                    .append("回购状态：")
                                    .append(data.stateDes)
                                    .setForegroundColor(Color.parseColor("#008FD5"))
                                    .setBold()
                                    .create()
                            headerView.findViewById<TextView>(R.id.txt_title).text = "回购单信息"
                            headerView.findViewById<TextView>(R.id.txt_3).text = "商品总价：¥" + data.totalPrice
                            headerView.findViewById<TextView>(R.id.txt_4).text = spannableString
                            headerView.findViewById<TextView>(R.id.txt_5).visibility = View.GONE
                            headerView.findViewById<TextView>(R.id.txt_6).visibility = View.GONE
                            headerView.findViewById<TextView>(R.id.txt_7).visibility = View.GONE
                        }
                        2 -> {
                            // Only the "unpaid" state offers the payment-proof button. The image
                            // it leads to is posted through onUpdateInfo.
                            when (data.state) {
                                "unpaid" -> {
                                    //上传付款凭证
                                    findViewById<TextView>(R.id.btn_storage).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.btn_storage).text = "上传付款凭证"
                                }
                            }
                            val spannableString = SpanUtils()
                                    .append("申请状态：")
                                    .append(data.stateDes)
                                    .setForegroundColor(Color.parseColor("#008FD5"))
                                    .setBold()
                                    .create()
                            //采购单信息
                            headerView.findViewById<TextView>(R.id.txt_title).text = "采购单信息"
                            headerView.findViewById<TextView>(R.id.txt_4).text = "商户方：" + (data.buyerName ?: "匹配中")
                            headerView.findViewById<TextView>(R.id.txt_5).text = "贸易金额：¥" + data.totalPrice
                            headerView.findViewById<TextView>(R.id.txt_6).text = "回购时间：" + DateUtils.cangbeiTime(data.buybackTime)
                            headerView.findViewById<TextView>(R.id.txt_7).text = spannableString
                        }
                    }
                }
            }

            // Dismisses the spinner so a failed load does not block the screen, then shows the
            // error text.
            override fun _onError(message: String) {
                WaitDialog.dismiss()
                ToastUtils.show(message)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's own request code with an OK result is handled; a cancelled pick does
        // nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val result: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (result != null && result.size > 0) {
                // With no network, the picked image is dropped without any message to the user.
                if (NetworkUtil.isNetworkConnected(this@BuyBackDetailActivity)) {
                    val mList = ArrayList<ImageModel>()
                    val imageModel = ImageModel()
                    // Only the first selection is used, and its compressed path is taken because
                    // selectSingPic turned compression on.
                    imageModel.imgPath = result[0].compressPath
                    mList.add(imageModel)
                    QiNiuUtils.getInstance().initImage(this@BuyBackDetailActivity, mList, handler)
                }
            }
        }
    }

    /**
     * Receives the upload result from QiNiuUtils. msg.obj is expected to be the same kind of
     * ImageModel list that was handed in, now with uploadPath filled.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val `object` = msg.obj as MutableList<ImageModel>?
            if (`object` != null && `object`.size > 0) {
                // Runs onUpdateInfo on the UI thread, because it shows a toast before starting the
                // post.
                runOnUiThread {
                    onUpdateInfo(`object`[0].uploadPath)
                }
            }
        }
    }


    /**
     * 上传信息
     */
    fun onUpdateInfo(url: String) {
        ToastUtils.show("正在上传")
        // Links the uploaded image URL to orderSn. Only retCode 0 shows success and reloads; a
        // null or non-zero code and any error end without feedback beyond the earlier "正在上传"
        // toast.
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().postTradePayMent(orderSn, url), object : SimpleSubscriber<BaseBean>() {
            override fun _onNext(result: BaseBean) {
                if (result.retCode != null) {
                    if (result.retCode == 0) {
                        runOnUiThread {
                            ToastUtils.show("上传成功")
                            requestData()
                        }

                    }
                }
            }

            override fun _onError(message: String) {}
        })
    }

    /**
     * Sends the confirm request for orderSn and, on retCode 0, reloads the detail so the header
     * and button show the new state. Other codes and errors are ignored.
     */
    private fun onMarkPay() {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().postTradeConfirm(orderSn), object : SimpleSubscriber<BaseBean>() {
            override fun _onNext(result: BaseBean) {
                if (result.retCode != null) {
                    if (result.retCode == 0) {
                        runOnUiThread {
                            ToastUtils.show("确认成功")
                            requestData()
                        }
                    }
                }
            }

            override fun _onError(message: String) {}
        })
    }

}
