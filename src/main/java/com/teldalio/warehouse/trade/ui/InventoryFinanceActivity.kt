/*
 * Builds a trade from goods held in storage: the user picks goods, a return duration of 30, 60 or
 * 90 days and an optional remark, sees a price preview, then saves. Goods arrive through an
 * EventBus event and are stored in the adapter. After each change, calIds joins their traceable
 * codes into one string, and reqPreview sends that string with the duration to the view model.
 * Observers registered in initConfig write the returned minimum price and handle a successful
 * create by navigating to the trade list and finishing. mDuration, mTraceableCodeList and mRemark
 * are shared by the preview and save paths, so each must be updated before reqPreview or save
 * reads it.
 */
package com.teldalio.warehouse.trade.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.router.Routers
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.ktx.gone
import com.teldalio.common.ktx.visible
import com.teldalio.common.webview.WebViewActivity
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.adapter.SelectedGoodsListAdapter
import com.teldalio.warehouse.trade.databinding.ActivityInventoryFinanceBinding
import com.teldalio.warehouse.trade.dialog.AddRemarkBottomPopup
import com.teldalio.warehouse.trade.model.WarehouseGoodsItemBean
import com.teldalio.warehouse.trade.vm.InventoryFinanceViewModel
import com.lxj.xpopup.XPopup

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.TRADE_INVENTORY_FINANCE)
class InventoryFinanceActivity : BaseActivity<ActivityInventoryFinanceBinding>(),
    View.OnClickListener {

    /**
     * Injected through Koin; its tradePreview and tradeCreate LiveData are observed in initConfig.
     */
    private val viewModel: InventoryFinanceViewModel by viewModel()
    /**
     * The adapter's data list is the only record of the selected goods; calIds and the add-goods
     * screen both read from it.
     */
    private val mGoodsAdapter: SelectedGoodsListAdapter by lazy { SelectedGoodsListAdapter() }

    /**
     * True while the duration options are expanded and the arrow points down; iv_arrow clicks flip
     * it.
     */
    private var mShow = true
    /**
     * Sent as-is to both view-model requests, so it must always match the highlighted day option;
     * starts at the 30-day choice.
     */
    private var mDuration = "30"

    private var mRemark: String? = null
    /**
     * Null until calIds first runs, and an empty string once the list is emptied; reqPreview and
     * save both treat either as "no goods".
     */
    private var mTraceableCodeList: String? = null

    override fun getLayoutRes(): Int = R.layout.activity_inventory_finance

    override fun initView() {
        super.initView()
        mBinding.financeVm = viewModel
        mBinding.adapter = mGoodsAdapter
        // The arrow and the three day options call onClick directly, with no debounce; only
        // remark, add goods and save pass through isTrigger.
        mBinding.ivArrow.setOnClickListener(this@InventoryFinanceActivity)
        mBinding.fl30days.setOnClickListener(this@InventoryFinanceActivity)
        mBinding.fl60days.setOnClickListener(this@InventoryFinanceActivity)
        mBinding.fl90days.setOnClickListener(this@InventoryFinanceActivity)
        mBinding.llRemark.setOnClickListener {
            if (isTrigger()) {
                onClick(it)
            }
        }
        mBinding.llAddGoods.setOnClickListener {
            if (isTrigger()) {
                onClick(it)
            }
        }
        mBinding.btnSave.setOnClickListener {
            if (isTrigger()) {
                onClick(it)
            }
        }
        loadSpanView()

        // The row is removed before calIds runs, because calIds rebuilds the codes from the
        // adapter's current data; the preview then reflects the shorter list.
        mGoodsAdapter.setOnItemChildClickListener { _, _, position ->
            mGoodsAdapter.remove(position)

            calIds()

            reqPreview()
        }
    }

    // Ignores clicks that follow the previous one within 600 ms
    private fun isTrigger(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val trigger = currentTimeMillis - TriggerTime.triggerLastTime >= 600
        // The stamp is updated even when a tap is rejected, so rapid taps keep extending the
        // window: taps at 0, 400 and 800 ms let only the first one through.
        TriggerTime.triggerLastTime = currentTimeMillis
        return trigger
    }

    /**
     * Joins codes in list order with commas and no trailing separator; a null code becomes an
     * empty entry, so codes A, null, C give "A,,C", and an empty list gives "".
     */
    private fun calIds() {
        val sb = StringBuilder()
        mGoodsAdapter.data.forEachIndexed { index, bean ->
            if (index == mGoodsAdapter.data.size - 1) {
                sb.append(bean.traceableCode ?: "")
            } else {
                sb.append(bean.traceableCode ?: "").append(",")
            }
        }
        mTraceableCodeList = sb.toString()
    }

    private fun reqPreview() {
        // With no codes, the price is reset locally to ￥0 and no request is made; a list whose
        // only code is null also lands here, since it yields "".
        if (mTraceableCodeList.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_total_price).text = "￥0"
        } else {
            // This dialog is dismissed by the tradePreview observer once a result arrives.
            loadingDialog?.show()
            viewModel.reqTradePreview(mDuration, mTraceableCodeList!!)
        }

    }

    override fun initConfig() {
        super.initConfig()

        // The dialog is dismissed before the null check, so a null preview still clears it but
        // leaves the old price shown.
        viewModel.tradePreview.observe(getViewLifeCycleOwner(), {
            loadingDialog?.dismiss()
            it ?: return@observe
            findViewById<TextView>(R.id.tv_total_price).text = "￥${it.minPrice}"
        })

        // Only a value of exactly true counts as success; false or null just dismiss the dialog
        // and keep the user on this screen.
        viewModel.tradeCreate.observe(getViewLifeCycleOwner(), {
            loadingDialog?.dismiss()
            if (it == true) {
                ToastUtils.show("创建成功")
                navigation("/trade/trade/list/token")
                finish()
            }
        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_arrow -> {
                // Both branches refresh tv_duration from mDuration, so the collapsed summary
                // always shows the current choice.
                if (mShow) {
                    findViewById<ImageView>(R.id.iv_arrow)
                        .setImageResource(R.drawable.ic_arrow_up_thick)
                    findViewById<TextView>(R.id.tv_duration).text = "${mDuration}天"
                    findViewById<LinearLayout>(R.id.ll_return_duration).gone()
                    findViewById<TextView>(R.id.tv_duration).visible()
                    mShow = false
                } else {
                    findViewById<ImageView>(R.id.iv_arrow)
                        .setImageResource(R.drawable.ic_arrow_down_thick)
                    findViewById<TextView>(R.id.tv_duration).text = "${mDuration}天"
                    findViewById<LinearLayout>(R.id.ll_return_duration).visible()
                    findViewById<TextView>(R.id.tv_duration).gone()
                    mShow = true
                }
            }
            // Each day branch sets mDuration, restyles all three options so only the chosen one is
            // highlighted, then re-requests the preview at the new duration.
            R.id.fl_30days -> {
                mDuration = "30"
                findViewById<TextView>(R.id.tv_30days)
                    .setTextColor(ContextCompat.getColor(this, R.color.color_097BEF))
                findViewById<TextView>(R.id.tv_60days)
                    .setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                findViewById<TextView>(R.id.tv_90days)
                    .setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                findViewById<FrameLayout>(R.id.fl_30days)
                    .setBackgroundResource(R.drawable.shape_selected_day)
                findViewById<FrameLayout>(R.id.fl_60days)
                    .setBackgroundResource(R.drawable.shape_unselected_day)
                findViewById<FrameLayout>(R.id.fl_90days)
                    .setBackgroundResource(R.drawable.shape_unselected_day)
                findViewById<ImageView>(R.id.iv_30days).visible()
                findViewById<ImageView>(R.id.iv_60days).gone()
                findViewById<ImageView>(R.id.iv_90days).gone()

                reqPreview()
            }
            R.id.fl_60days -> {
                mDuration = "60"
                findViewById<TextView>(R.id.tv_30days)
                    .setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                findViewById<TextView>(R.id.tv_60days)
                    .setTextColor(ContextCompat.getColor(this, R.color.color_097BEF))
                findViewById<TextView>(R.id.tv_90days)
                    .setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                findViewById<FrameLayout>(R.id.fl_30days)
                    .setBackgroundResource(R.drawable.shape_unselected_day)
                findViewById<FrameLayout>(R.id.fl_60days)
                    .setBackgroundResource(R.drawable.shape_selected_day)
                findViewById<FrameLayout>(R.id.fl_90days)
                    .setBackgroundResource(R.drawable.shape_unselected_day)
                findViewById<ImageView>(R.id.iv_30days).gone()
                findViewById<ImageView>(R.id.iv_60days).visible()
                findViewById<ImageView>(R.id.iv_90days).gone()

                reqPreview()
            }
            R.id.fl_90days -> {
                mDuration = "90"
                findViewById<TextView>(R.id.tv_30days)
                    .setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                findViewById<TextView>(R.id.tv_60days)
                    .setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                findViewById<TextView>(R.id.tv_90days)
                    .setTextColor(ContextCompat.getColor(this, R.color.color_097BEF))
                findViewById<FrameLayout>(R.id.fl_30days)
                    .setBackgroundResource(R.drawable.shape_unselected_day)
                findViewById<FrameLayout>(R.id.fl_60days)
                    .setBackgroundResource(R.drawable.shape_unselected_day)
                findViewById<FrameLayout>(R.id.fl_90days)
                    .setBackgroundResource(R.drawable.shape_selected_day)
                findViewById<ImageView>(R.id.iv_30days).gone()
                findViewById<ImageView>(R.id.iv_60days).gone()
                findViewById<ImageView>(R.id.iv_90days).visible()

                reqPreview()
            }
            R.id.ll_remark -> {
                // The popup opens the soft keyboard automatically; the remark is only stored when
                // the user confirms.
                XPopup.Builder(this).autoOpenSoftInput(true)
                    .asCustom(
                        AddRemarkBottomPopup(this,
                            object : AddRemarkBottomPopup.OnConfirmListener {
                                override fun onConfirm(context: String) {
                                    mRemark = context ?: ""
                                    findViewById<TextView>(R.id.tv_remark).text = mRemark
                                    // A blank remark restores the placeholder tip and hides the
                                    // remark text; a non-blank one does the reverse.
                                    if (!mRemark.isNullOrBlank()) {
                                        findViewById<TextView>(R.id.tv_tip_remark).gone()
                                        findViewById<TextView>(R.id.tv_remark).visible()
                                    } else {
                                        findViewById<TextView>(R.id.tv_tip_remark).visible()
                                        findViewById<TextView>(R.id.tv_remark).gone()
                                    }
                                }
                            })
                    )
                    .show()
            }
            R.id.ll_add_goods -> {
                val bundle = Bundle()
                // The current codes and selection are passed so the goods list can start from what
                // is already chosen; an empty list is sent rather than leaving the key absent.
                bundle.putString("traceableCodeList", mTraceableCodeList)
                if (null != mGoodsAdapter.data && mGoodsAdapter.data.isNotEmpty()) {
                    bundle.putParcelableArrayList(
                        "selectedGoods",
                        mGoodsAdapter.data as ArrayList<WarehouseGoodsItemBean>
                    )
                } else {
                    bundle.putParcelableArrayList("selectedGoods", arrayListOf())
                }
                navigation("/trade/goods/list/token", bundle)
            }
            R.id.btn_save -> {
                // Saving requires at least one code; the remark falls back to an empty string when
                // the user never set one.
                if (mTraceableCodeList.isNullOrBlank()) {
                    ToastUtils.show("请添加商品")
                    return
                }

                viewModel.reqTradeCreate(mDuration, mTraceableCodeList!!, mRemark ?: "")
            }
        }
    }

    /**
     * Runs on the main thread because it updates the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodsMessageEvent(event: MessageEvent<ArrayList<WarehouseGoodsItemBean>>) {
        if (event.code == MessageCode.SELECT_SELECT_GOODS_TRADE) {
            // Replaces the whole selection rather than appending, so the event must carry the full
            // list; events with any other code are ignored.
            mGoodsAdapter.setNewData(event.data)

            calIds()

            reqPreview()
        }
    }

    /**
     * Builds the agreement sentence, in which only the middle phrase is coloured and tappable.
     */
    private fun loadSpanView() {
        val span = SpannableStringBuilder()
        span.append("本人已阅读并同意")
        val mSpan = SpannableString("服务相关协议")
        // The range 0 to 6 covers all six characters of the link phrase, so both spans apply to
        // exactly that phrase.
        mSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#097BEF")), 0, 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mSpan.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                // Tapping the phrase opens the service terms in the in-app web view, titled with
                // the same phrase.
                WebViewActivity.openUrl(
                    this@InventoryFinanceActivity,
                    "https://www.terms.example/tradeServiceTerms.html",
                    "服务相关协议"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // Uses the paint's link colour and removes the default underline, so the phrase
                // looks like coloured text rather than a standard link.
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.append(mSpan)
        span.append("，同意将仓储的商品信息公开到贸易大厅，本贸易金额不得用于购房和投资股票、理财等")

        findViewById<TextView>(R.id.tv_agreement).text = span
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan and
        // the terms link would do nothing.
        findViewById<TextView>(R.id.tv_agreement).movementMethod = LinkMovementMethod.getInstance()

    }

}
