/*
 * Edits a buyback list passed in as JSON in the dataMode extra, shows it in a RecyclerView and
 * submits it. On creation it registers on the event bus, parses the extra into mListProduct and
 * binds an adapter that shares that list. Each BuybackEditEvent serializes the whole list again
 * and asks for a preview, whose totalPrice fills txt_sum_price. The btn_storage click sends the
 * same serialized list to createBuyBack. On success it posts EventRefresh and closes the screen
 * about a second later; on failure it shows errorMsg.
 */
package com.teldalio.warehouse.teldalio.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kongzue.dialog.v3.TipDialog
import com.kongzue.dialog.v3.WaitDialog
import com.teldalio.warehouse.R
import com.teldalio.warehouse.api.api.Api
import com.teldalio.warehouse.api.api.HttpUtils
import com.teldalio.warehouse.api.api.TeldaLioSubScriber
import com.teldalio.warehouse.teldalio.adapter.HuiGouEditProductAdapter
import com.teldalio.warehouse.teldalio.model.BaseBean
import com.teldalio.warehouse.teldalio.model.BuybackEditEvent
import com.teldalio.warehouse.teldalio.model.StorageBean
import com.teldalio.warehouse.teldalio.model.TradePreResult
import com.teldalio.warehouse.module.base.BaseActivity
import com.teldalio.warehouse.module.model.EventRefresh
import com.teldalio.warehouse.utils.EventBusUtils
import com.teldalio.warehouse.utils.LogUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HuiGouEditActivity : BaseActivity() {
    var pageIndex = 0
        private set
    lateinit var mListProduct: MutableList<StorageBean>
    lateinit var mSelectAdapter: HuiGouEditProductAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_huigou_edit)
        // Registered here and unregistered in onDestroy, so onEdit receives BuybackEditEvent only
        // while this screen exists.
        EventBusUtils.register(this)
        mListProduct = ArrayList<StorageBean>()
        // The adapter holds this same list instance, so the addAll below shows up after
        // notifyDataSetChanged.
        mSelectAdapter = HuiGouEditProductAdapter(mListProduct)

        findViewById<RecyclerView>(R.id.list_huigou).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.list_huigou).adapter = mSelectAdapter

        var dataMode: String = intent.getStringExtra("dataMode")!!
        // An empty extra skips parsing and leaves the list empty.
        if (dataMode.length > 0) {
            var list: ArrayList<StorageBean>? =
                Gson().fromJson(dataMode, object : TypeToken<ArrayList<StorageBean>>() {}.type)
            if (list != null) {
                mListProduct.addAll(list)
                mSelectAdapter.notifyDataSetChanged()
            }
        }

        findViewById<TextView>(R.id.btn_storage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                var param: MutableMap<String, String> = HashMap<String, String>()
                // The whole list goes to the server as one JSON string under the single key param.
                param["param"] = Gson().toJson(mListProduct)
                LogUtils.d("data : --->>> " + Gson().toJson(mListProduct))
                createBuyBack(param)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEdit(itemm: BuybackEditEvent) {
        LogUtils.d("data : --->>> " + Gson().toJson(mListProduct))
        var param: MutableMap<String, String> = HashMap<String, String>()
        param["param"] = Gson().toJson(mListProduct)
        createPre(param)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * 回购预览
     * <p>
     * 显示成交应付总额
     */
    fun createPre(paramsMap: Map<String, Any>) {
        var api = Api.getInstance().createBuyBackPre(
            paramsMap
        )

        HttpUtils.getInstance().toSubscribecaibei(
            api,
            object : TeldaLioSubScriber<TradePreResult>() {

                override fun onCallback(t: TradePreResult) {
                    // Only retCode 0 updates the total; any other code leaves the previous total
                    // on screen.
                    if (t.retCode == 0) {
                        findViewById<TextView>(R.id.txt_sum_price).text = t.data.totalPrice.toString()
                    }
                }
            })
    }

    /**
     * 创建回购单
     * <p>
     * 该接口，点击 确认 按钮时，调用
     * <p>  "paramsMap" 参数:
     * <p> param: param  String 参数封装在param数组中
     */
    fun createBuyBack(paramsMap: Map<String, Any>) {
        var api = Api.getInstance().createBuyBack(
            paramsMap
        )

        HttpUtils.getInstance().toSubscribecaibei(
            api,
            object : TeldaLioSubScriber<BaseBean>() {

                override fun onCallback(t: BaseBean) {
                    if (t.retCode == 0) {
                        WaitDialog.show(this@HuiGouEditActivity as AppCompatActivity, "回购成功", TipDialog.TYPE.SUCCESS)
                        // Posted so that any subscriber to EventRefresh can reload after the
                        // buyback is created.
                        EventBusUtils.post(EventRefresh())
                        // The one-second delay keeps the success tip visible before the screen
                        // closes.
                        Handler().postDelayed(Runnable { finish() }, 1000)
                    } else {
                        WaitDialog.show(this@HuiGouEditActivity as AppCompatActivity, t.errorMsg, TipDialog.TYPE.ERROR)
                    }
                }
            })
    }
}
