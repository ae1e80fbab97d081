/*
 * Shows one order's detail and lets the user act on it. The "from" and "detailID" extras choose
 * which order it is. onCreate sets up the product list and calls requestData, which calls one of
 * three detail endpoints, keeps the result in storageBean and orderStatus, fills a header view and
 * sets the bottom button's text and visibility from the state. A button click does one of three
 * things: confirms payment, hands the order to HuiGouEditActivity as JSON, or opens a single-image
 * picker. A picked image goes through onActivityResult to QiNiuUtils, comes back through handler
 * and reaches onUpdateInfo, which posts the uploaded path; each successful post reloads through
 * requestData.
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

import com.google.gson.Gson
import com.kongzue.dialog.v3.WaitDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.teldalio.warehouse.R
import com.teldalio.warehouse.api.api.Api
import com.teldalio.warehouse.api.api.HttpUtils
import com.teldalio.warehouse.api.api.SimpleSubscriber
import com.teldalio.warehouse.config.MyApp
import com.teldalio.warehouse.teldalio.adapter.TradeDetailAdapter
import com.teldalio.warehouse.teldalio.model.BaseBean
import com.teldalio.warehouse.teldalio.model.ProductBean
import com.teldalio.warehouse.teldalio.model.StorageBean
import com.teldalio.warehouse.teldalio.model.StorageHeader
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

import io.reactivex.Observable

import java.io.Serializable
import java.util.ArrayList


/**
 * Calls checkMyPermission and goActivity from BasePictureActivity, and overrides its selectSingPic
 * to open the picker.
 */
class TradeDetailActivity : BasePictureActivity() {

    /**
     * Inflated only on the first successful load; isHeaderViewInit guards this so that later
     * reloads reuse the same view instead of adding a second header to the adapter.
     */
    lateinit var headerView: View
    /**
     * Stays null until the first response arrives, so an early click in the trade buyback branch
     * does nothing.
     */
    var storageBean: StorageBean? = null
    var orderSn: String? = null
    /**
     * The adapter holds this same list instance, so loads clear and refill it in place rather than
     * replacing it.
     */
    lateinit var mListProduct: MutableList<ProductBean>
    lateinit var productAdapter: TradeDetailAdapter
    var orderBy = 0 // 0 贸易单 1 回购单 2 采购单
    private val txt_title get() = findViewById<TextView>(R.id.txt_title)
    private val list_product get() = findViewById<RecyclerView>(R.id.list_product)
    private val btn_storage get() = findViewById<TextView>(R.id.btn_storage)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trade_detail)
        // A missing "from" extra gives 0. A value outside 0..2 leaves the title unset, but
        // requestData still loads it through the purchase endpoint, its else branch.
        orderBy = intent.getIntExtra("from", 0)
        orderSn = intent.getStringExtra("detailID")
        when (orderBy) {
            0 -> txt_title.text = "贸易单信息"
            1 -> txt_title.text = "回购单信息"
            2 -> txt_title.text = "采购单信息"
        }
        // Both callbacks of requestData dismiss this dialog.
        WaitDialog.show(this, "正在加载...")
        mListProduct = ArrayList()
        productAdapter = TradeDetailAdapter(orderBy, mListProduct)
        list_product.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        productAdapter.headerWithEmptyEnable = true
        list_product.adapter = productAdapter
        requestData()
        // What a click does depends on orderBy and on the orderStatus stored by the last load;
        // orderBy 1 has no branch here, so a click does nothing.
        btn_storage.setOnClickListener {
            when (orderBy) {
                0 -> {
                    // The button is visible for a trade order only in "wait_confirm" or
                    // "wait_buyback", so every other visible click turns the order into a buyback
                    // draft.
                    if ("wait_confirm" == orderStatus) {
                        onMarkPay()
                    } else {
                        storageBean?.let { bean ->
                            val list = ArrayList<StorageBean>()
                            // The loaded bean is changed in place before it is serialized: buyerId
                            // is copied to merchantId and each goodsId to id.
                            bean.merchantId = bean.buyerId
                            bean.goodsList?.forEach {
                                it.id = it.goodsId
                                it.skuList?.forEach { sku ->
                                    sku.kuncun = sku.amount - sku.buybackAmount
                                    sku.buybackAmount = 0
                                }
                            }
                            // The edit screen receives a JSON array under "dataMode", so the
                            // single bean is wrapped in a list.
                            list.add(bean)
                            val data = Gson().toJson(list)
                            LogUtils.d("data :$data")
                            val bundle = Bundle()
                            bundle.putString("dataMode", data)
                            goActivity(bundle, HuiGouEditActivity::class.java)
                            // Closes this screen after the edit screen starts, so going back from
                            // the edit screen does not return here.
                            finish()
                        }
                    }
                    Unit
                }
                2 -> {
                    selectSingPic()
                    Unit
                }
            }
        }
    }

    /**
     * The photo permission is checked first, and the picker opens only inside onPermissionClick.
     * It allows one compressed image and no camera, and returns through onActivityResult with
     * CHOOSE_REQUEST.
     */
    override fun selectSingPic() {
        checkMyPermission(object : PermissionListener(PermissionListener.PHOTO) {
            override fun onPermissionClick() {
                PictureSelector.create(this@TradeDetailActivity)
                        .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)// 主题样式设置
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(false)// 是否显示拍照按钮
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)                          // 是否压缩
                        .compressMaxKB(400) // 压缩的大小400K
                        .compressMode(1)
                        .glideOverride(800, 800)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .rotateEnabled(true)
                        .scaleEnabled(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        })
    }

    var orderStatus: String? = null

    /**
     * Runs from onCreate and again after a successful confirm or payment upload, so the header and
     * button follow the server's latest state.
     */
    fun requestData() {
        val observable: Observable<StorageHeader>?
        when (orderBy) {
            0 -> {
                observable = Api.getInstance().getTradeDetail(orderSn)
                Unit
            }
            1 -> {
                observable = Api.getInstance().getBuyBackDetail(orderSn)
                Unit
            }
            else -> {
                observable = Api.getInstance().getPurchaseDetail(orderSn)
                Unit
            }
        }
        HttpUtils.getInstance().toSubscribecaibei(observable, object : SimpleSubscriber<StorageHeader>() {
            override fun _onNext(result: StorageHeader) {
                LogUtils.d("result :$result")
                // Replaced even when data is null; in that case the let block is skipped and the
                // header keeps its earlier content.
                storageBean = result.data
                WaitDialog.dismiss()
                storageBean?.let { data ->
                    if (!isHeaderViewInit) {
                        headerView = LayoutInflater.from(this@TradeDetailActivity).inflate(R.layout.header_trade_detail, null)
                        productAdapter.addHeaderView(headerView)
                    }
                    // Applied again on every load, not only when the header is first inflated.
                    headerView.findViewById<QMUILinearLayout>(R.id.ll_storage).setRadiusAndShadow(15 * MyApp.dptopx1, MyApp.dptopx1, 0.6f)
                    // If goodsList is null, the products already shown stay as they are.
                    data.goodsList?.let {
                        mListProduct.clear()
                        mListProduct.addAll(it)
                        productAdapter.notifyDataSetChanged()
                    }
                    headerView.findViewById<TextView>(R.id.txt_1).text = "单号：${data.orderSn}"
                    headerView.findViewById<TextView>(R.id.txt_2).text = "时间：${DateUtils.cangbeiTime(data.createTime)}"
                    headerView.findViewById<TextView>(R.id.txt_3).text = "商品总价：¥${data.goodsTotalPrice}"
                    // The payment link shows only when paymentPicture is non-blank; a click opens
                    // BaseImagePagerActivity with a one-item list under "url".
                    headerView.findViewById<TextView>(R.id.txt_payment).visibility = if (data.paymentPicture.isNullOrBlank()) View.GONE else View.VISIBLE
                    headerView.findViewById<TextView>(R.id.txt_payment).setOnClickListener {
                        val list = ArrayList<String?>()
                        list.add(data.paymentPicture)
                        val intent = Intent(this@TradeDetailActivity, BaseImagePagerActivity::class.java)
                        intent.putExtra("url", list as Serializable)
                        startActivity(intent)
                    }
                    // Read later by the button's click handler to choose between confirming
                    // payment and creating a buyback draft.
                    orderStatus = data.state
                    when (orderBy) {
                        0 -> {
                            // Only these two states show the button. Other states hide it.
                            when (data.state) {
                                "wait_buyback" -> {
                                    btn_storage.text = "我要回购"
                                    btn_storage.visibility = View.VISIBLE
                                    Unit
                                }
                                "wait_confirm" -> {
                                    btn_storage.text = "确认收款"
                                    btn_storage.visibility = View.VISIBLE
                                    Unit
                                }
                                else -> btn_storage.visibility = View.GONE
                            }
                            // SpanUtils styles only the most recent append, so the label stays
                            // plain and only stateDes is coloured and bold.
                            val spans = SpanUtils()
                                    .append("申请状态：").append(data.stateDes)
                                    .setForegroundColor(Color.parseColor("#008FD5"))
                                    .setBold().create()
                            headerView.findViewById<TextView>(R.id.txt_title).text = "贸易单信息"
                            // A null buyerName shows placeholder text instead.
                            headerView.findViewById<TextView>(R.id.txt_4).text = "贸易方：${data.buyerName ?: "匹配中"}"
                            headerView.findViewById<TextView>(R.id.txt_5).text = "贸易金额：¥${data.totalPrice}"
                            headerView.findViewById<TextView>(R.id.txt_6).text = "回购时间：${DateUtils.cangbeiTime(data.buybackTime)}"
                            headerView.findViewById<TextView>(R.id.txt_7).text = spans
                            Unit
                        }
                        // Leaves the button untouched, overwrites txt_3 with totalPrice instead of
                        // goodsTotalPrice, shows the status in txt_4 and hides txt_5 to txt_7.
                        1 -> {
                            headerView.findViewById<TextView>(R.id.txt_title).text = "回购单信息"
                            val spans = SpanUtils()
                                    .append("回购状态：").append(data.stateDes)
                                    .setForegroundColor(Color.parseColor("#008FD5"))
                                    .setBold().create()
                            headerView.findViewById<TextView>(R.id.txt_3).text = "商品总价：¥${data.totalPrice}"
                            headerView.findViewById<TextView>(R.id.txt_4).text = spans
                            headerView.findViewById<TextView>(R.id.txt_5).visibility = View.GONE
                            headerView.findViewById<TextView>(R.id.txt_6).visibility = View.GONE
                            headerView.findViewById<TextView>(R.id.txt_7).visibility = View.GONE
                            Unit
                        }
                        2 -> {
                            // For a purchase order, the upload button appears only in the "unpaid"
                            // state.
                            if ("unpaid" == data.state) {
                                btn_storage.visibility = View.VISIBLE
                                btn_storage.text = "上传付款凭证"
                                Unit
                            } else {
                                btn_storage.visibility = View.GONE
                            }
                            headerView.findViewById<TextView>(R.id.txt_title).text = "采购单信息"
                            val spans = SpanUtils()
                                    .append("申请状态：").append(data.stateDes)
                                    .setForegroundColor(Color.parseColor("#008FD5"))
                                    .setBold().create()
                            headerView.findViewById<TextView>(R.id.txt_4).text = "商户方：${data.buyerName ?: "匹配中"}"
                            headerView.findViewById<TextView>(R.id.txt_5).text = "贸易金额：¥${data.totalPrice}"
                            headerView.findViewById<TextView>(R.id.txt_6).text = "回购时间：${DateUtils.cangbeiTime(data.buybackTime)}"
                            headerView.findViewById<TextView>(R.id.txt_7).text = spans
                            Unit
                        }
                    }
                }
            }

            // Dismisses the loading dialog so it does not stay open after a failure, then shows
            // the message.
            override fun _onError(message: String) {
                WaitDialog.dismiss()
                ToastUtils.show(message)
            }
        })
    }

    /**
     * True once headerView has been assigned, which first happens in requestData's success
     * callback.
     */
    val isHeaderViewInit: Boolean
        get() = this::headerView.isInitialized


    /**
     * Acts only on an OK result for CHOOSE_REQUEST with at least one selected item, and uploads
     * the first item's compressPath. With no network connection, nothing further happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList != null && selectList.size > 0) {
                val mContext = this
                if (NetworkUtil.isNetworkConnected(mContext)) {
                    val imageModelList: MutableList<ImageModel> = ArrayList()
                    val imageModel = ImageModel()
                    imageModel.imgPath = selectList[0].compressPath
                    imageModelList.add(imageModel)
                    QiNiuUtils.getInstance().initImage(mContext, imageModelList, handler)
                }
            }
        }
    }

    /**
     * QiNiuUtils sends its result to this handler, with the image list in msg.obj; the first
     * item's uploadPath goes to onUpdateInfo on the UI thread.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val mList = msg.obj as List<ImageModel>?
            if (mList != null && mList.size > 0) {
                runOnUiThread { onUpdateInfo(mList[0].uploadPath) }
            }
        }
    }

    /**
     * Posts the uploaded image url together with orderSn. Only a retCode of 0 counts as success,
     * which shows a toast and reloads; any other code leaves the screen as it is.
     */
    fun onUpdateInfo(url: String) {
        ToastUtils.show("正在上传")
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().postTradePayMent(orderSn, url), object : SimpleSubscriber<BaseBean>() {
            override fun _onNext(result: BaseBean) {
                val code = result.retCode
                if (code != null && code.toInt() == 0) {
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            ToastUtils.show("上传成功")
                            requestData()
                        }
                    })
                }
            }

            override fun _onError(message: String) {
                ToastUtils.show(message)
            }
        })
    }

    /**
     * Confirms receipt of payment for the current orderSn; on retCode 0 it reloads so the button
     * follows the new state. _onError is empty, so a failed call changes nothing on screen.
     */
    private fun onMarkPay() {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().postTradeConfirm(orderSn), object : SimpleSubscriber<BaseBean>() {
            override fun _onNext(result: BaseBean) {
                val code = result.retCode
                if (code != null && code.toInt() == 0) {
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            ToastUtils.show("确认成功")
                            requestData()
                        }
                    })
                }
            }

            override fun _onError(message: String) {}
        })
    }

}
