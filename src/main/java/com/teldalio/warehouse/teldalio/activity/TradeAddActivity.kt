/*
 * Lets the user build a trade: pick a buyback period from a bottom menu, then open product search,
 * then submit. The chosen products come back as a SelectProductList EventBus event. Each event,
 * and each quantity change in the list, sends a quote request whose result fills in the buyback
 * time and price range. Submitting sends the same days and param map to the create endpoint; on
 * success it posts TradeCreate and closes the screen. The EventBus registration in onCreate is
 * paired with the unregister in onDestroy.
 */
package com.teldalio.warehouse.teldalio.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.kongzue.dialog.interfaces.OnMenuItemClickListener
import com.kongzue.dialog.v3.BottomMenu
import com.teldalio.warehouse.R
import com.teldalio.warehouse.api.api.Api
import com.teldalio.warehouse.api.api.HttpUtils
import com.teldalio.warehouse.api.api.TeldaLioSubScriber
import com.teldalio.warehouse.teldalio.adapter.TradeEditItemAdapter
import com.teldalio.warehouse.teldalio.model.BaseBean
import com.teldalio.warehouse.teldalio.model.ProductBean
import com.teldalio.warehouse.teldalio.model.SelectProductList
import com.teldalio.warehouse.teldalio.model.TradeCreate
import com.teldalio.warehouse.teldalio.model.TradePreResult
import com.teldalio.warehouse.module.base.BaseActivity
import com.teldalio.warehouse.module.base.BaseWebViewActivity
import com.teldalio.warehouse.utils.ClickUtils
import com.teldalio.warehouse.utils.DateUtils
import com.teldalio.warehouse.utils.EventBusUtils
import com.teldalio.warehouse.utils.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.teldalio.warehouse.utils.ToastUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TradeAddActivity : BaseActivity(), View.OnClickListener {
    /**
     * Holds the menu index from 0 to 3, or -1 while no period is chosen. btn_add will not open
     * product search while it is negative.
     */
    var indexMonth = -1
    /**
     * The last product list received by onEventSelect, serialized with Gson as the "param" value.
     * Submitting is refused while it is null.
     */
    var selectSk: List<ProductBean>? = null
    /**
     * Gate read by requestSubmit: true means no create request is in flight.
     */
    var isCanSumbit = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trade_add)
        findViewById<TextView>(R.id.btn_add).setOnClickListener(this)
        findViewById<TextView>(R.id.txt_submit).setOnClickListener(this)
        // Needed so onEventSelect receives SelectProductList events while this screen is alive.
        EventBusUtils.register(this)

        findViewById<RelativeLayout>(R.id.rl_time).setOnClickListener {
            BottomMenu.build(this@TradeAddActivity).setTitle("选择回购时间")
                    .setMenuTextList(arrayOf("3个月", "6个月", "9个月", "12个月"))
                    .setOnMenuItemClickListener(object : OnMenuItemClickListener {
                        override fun onClick(text: String, index: Int) {
                            // Only the index is kept; every request turns it into a day count:
                            // 0→90, 1→180, 2→270, and 3 is fixed at 365 rather than 360.
                            indexMonth = index
                            findViewById<TextView>(R.id.txt_day).text = text
                        }

                    })

                    .show()
        }

        // 商品列表
        findViewById<RecyclerView>(R.id.list_product).layoutManager = LinearLayoutManager(this)

        // 用户协议
        val content = (SpanUtils()).append("我已阅读并同意").append("《贸易协议》").setForegroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(this@TradeAddActivity, BaseWebViewActivity::class.java)
                        intent.putExtra("title", "贸易协议")
                        intent.putExtra("url", "https://www.example-vendor.example/useragreement.html")
                        startActivity(intent)
                    }

                    // Keeps the paint's link color but removes the default underline from the
                    // agreement link.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ds.linkColor
                        ds.isUnderlineText = false
                    }
                }).create()

        findViewById<TextView>(R.id.txt_user_protocal).text = content
        // Without LinkMovementMethod, the ClickableSpan in the text never receives taps.
        findViewById<TextView>(R.id.txt_user_protocal).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Delivered on the main thread because the handler replaces the RecyclerView adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSelect(list: SelectProductList) {
        // Each event builds a new adapter, so the list shows only the latest selection and
        // replaces any earlier one.
        val adapter = TradeEditItemAdapter(list.data)
        findViewById<RecyclerView>(R.id.list_product).adapter = adapter
        selectSk = list.data
        // Reads indexMonth when the quantity changes, so the quote uses the period chosen at that
        // moment, not at selection time.
        adapter.onNumChangeListener = {
            LogUtils.d("data :" + list.data)
            selectSk = list.data
            val map = mutableMapOf<String, Any>()

            map.put("days", if (indexMonth == 3) {
                365
            } else {
                (indexMonth + 1) * 3 * 30
            }
            )
            map.put("param", Gson().toJson(list.data))
            requestPre(map)
        }

        val map = mutableMapOf<String, Any>()

        // Worked example: index 1 ("6个月") gives (1+1)*3*30 = 180 days, index 3 gives 365, and the
        // unset value -1 would give 0.
        map.put("days", if (indexMonth == 3) {
            365
        } else {
            (indexMonth + 1) * 3 * 30
        }
        )
        map.put("param", Gson().toJson(list.data))
        // First quote for the newly received list, sent before any quantity is edited.
        requestPre(map)
    }

    fun requestPre(paramsMap: Map<String, Any>) {
        // The reply is used only when retCode is 0 and data is non-null. Then the buyback time is
        // formatted with DateUtils.cangbeiTime and the price range is shown as "min ~ max".
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().createTradePre(paramsMap), object : TeldaLioSubScriber<TradePreResult>() {
            override fun onCallback(data: TradePreResult) {
                if (data.retCode != null && data.retCode == 0) {
                    data.data?.let {
                        findViewById<TextView>(R.id.txt_day2).text = DateUtils.cangbeiTime(data.data!!.buybackTime!!)
                        findViewById<TextView>(R.id.txt_summory_price).text = "${it.minPrice} ~ ${it.maxPrice}"
                    }


                }


            }
        })

    }

    fun requestSubmit(paramsMap: Map<String, Any>) {
        if (!isCanSumbit) {
            return
        }
        // Cleared before the request so repeated taps send one trade. It is set back on a
        // non-zero retCode or a failed request; on success the screen finishes.
        isCanSumbit = false
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().createTrade(paramsMap), object : TeldaLioSubScriber<BaseBean>() {
            override fun onCallback(data: BaseBean) {
                if (data.retCode != null && data.retCode == 0) {
                    ToastUtils.show("创建成功")
                    // Posted before finish(), so other subscribers learn a trade was created as
                    // this screen closes.
                    EventBusUtils.post(TradeCreate())
                    finish()
                } else {
                    isCanSumbit = true
                }


            }

            override fun _onError(message: String?) {
                isCanSumbit = true
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onCreate. Otherwise the destroyed activity would stay
        // subscribed.
        EventBusUtils.unregister(this)
    }

    override fun onClick(v: View) {


        // Checks for submit run in this order: agreement checkbox, product selection, fast-click
        // filter, then requestSubmit's in-flight flag.
        when (v.id) {
            R.id.txt_submit -> {

                val check = findViewById<CheckBox>(R.id.check_protocal)
                if (!check.isChecked) {
                    ToastUtils.show("请先阅读并同意贸易协议")
                    return
                }
                if (selectSk == null) {
                    ToastUtils.show("请添加贸易商品")
                    return
                }

                val map = mutableMapOf<String, Any>()

                map.put("days", if (indexMonth == 3) {
                    365
                } else {
                    (indexMonth + 1) * 3 * 30
                }
                )
                map.put("param", Gson().toJson(selectSk))
                // Drops rapid repeat taps before they reach requestSubmit, which adds its own
                // gate.
                if (ClickUtils.isNotFastClick()) {
                    requestSubmit(map)
                }
            }
            R.id.btn_add -> {
                // A period is required first because every quote and submit derives "days" from
                // indexMonth.
                if (indexMonth < 0) {
                    ToastUtils.show("请选择回购日期")
                    return
                }
                goActivity(null, TradeProductSearchActivity::class.java)
            }
        }

    }

}
