/*
 * Lists goods waiting for buyback, lets the user tick merchants, goods and SKUs, and passes the
 * ticked subset to HuiGouEditActivity. requestData loads page pageIndex of wait_buyback items into
 * mListProduct, which the adapter shares. The btn_storage click prunes unchecked goods and SKUs
 * from each checked merchant in place. It then serializes the result as JSON into the dataMode
 * extra, opens the edit screen and finishes. createBuyBackPer asks for a preview but does nothing
 * with the reply.
 */
package com.teldalio.warehouse.teldalio.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.teldalio.warehouse.R
import com.teldalio.warehouse.api.api.Api
import com.teldalio.warehouse.api.api.HttpUtils
import com.teldalio.warehouse.api.api.TeldaLioSubScriber
import com.teldalio.warehouse.api.api.SimpleSubscriber
import com.teldalio.warehouse.teldalio.adapter.HuiGouSelectProductAdapter
import com.teldalio.warehouse.teldalio.model.BaseBean
import com.teldalio.warehouse.teldalio.model.ProductBean
import com.teldalio.warehouse.teldalio.model.StandardBean
import com.teldalio.warehouse.teldalio.model.StorageBean
import com.teldalio.warehouse.teldalio.model.StorageBeanList
import com.teldalio.warehouse.module.base.BaseActivity
import com.teldalio.warehouse.utils.LogUtils

class HuiGouSelectActivity : BaseActivity() {
    /**
     * pageIndex is not changed in this class, so requestData here always fetches page 0 and
     * replaces the list.
     */
    var pageIndex = 0
    lateinit var mListProduct: MutableList<StorageBean>
    lateinit var mSelectAdapter: HuiGouSelectProductAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hui_gou_select)
        mListProduct = ArrayList<StorageBean>()
        mSelectAdapter = HuiGouSelectProductAdapter(mListProduct)

        findViewById<RecyclerView>(R.id.list_huigou).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.list_huigou).adapter = mSelectAdapter

        //点击 选取商品 按钮
        findViewById<TextView>(R.id.btn_storage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                //采购商品组合成json
                var list = ArrayList<StorageBean>()
                // Only checked merchants are kept. Each kept bean is changed in place, so
                // mListProduct itself also loses its unchecked goods and SKUs.
                for (bean: StorageBean in mListProduct) {
                    if (bean.isCheck()) {
                        // merchantId is copied from buyerId before the list is serialized.
                        bean.merchantId = bean.buyerId
                        list.add(bean)
                        if (bean != null) {
                            var listPro = ArrayList<ProductBean>()
                            for (bean: ProductBean in bean.goodsList!!) {
                                if (bean.isCheck()) {
                                    // id is set from goodsId so the good carries its goods id in
                                    // the id field.
                                    bean.id = bean.goodsId
                                    listPro.add(bean)
                                    if (bean.skuList != null) {
                                        if (bean.skuList != null) {
                                            var listStand = ArrayList<StandardBean>()
                                            for (bean: StandardBean in bean.skuList!!) {
                                                if (bean.isCheck()) {
                                                    // kuncun becomes the quantity still available; for
                                                    // example, amount 10 and buybackAmount 3 give kuncun
                                                    // 7, and buybackAmount is then reset to 0.
                                                    bean.kuncun = bean.amount - bean.buybackAmount
                                                    bean.buybackAmount = 0
                                                    listStand.add(bean)
                                                }
                                            }
                                            // Keeps only the checked SKUs; a checked good with no
                                            // checked SKUs ends up with an empty skuList.
                                            bean.skuList = listStand
                                        }
                                    }
                                }
                            }
                            // Keeps only the checked goods; a checked merchant with no checked
                            // goods ends up with an empty goodsList.
                            bean.goodsList = listPro
                        }
                    }
                }

                // If nothing is checked, the click returns without navigating.
                if (list.size == 0) {
                    return
                } else {
                    var data = Gson().toJson(list)
                    LogUtils.d("data :" + data)

                    var bundle: Bundle = Bundle();
                    // HuiGouEditActivity reads this key and parses it back into a list of
                    // StorageBean.
                    bundle.putString("dataMode", data)
                    goActivity(bundle, HuiGouEditActivity::class.java)
                    // Finishing removes this screen from the back stack, so leaving the edit
                    // screen does not return here.
                    finish()
                }
            }
        })

        requestData()
    }

    /**
     * 回购预览
     * <p> "paramsMap" 参数:
     * <p> param: param  String 参数封装在param数组中
     */
    fun createBuyBackPer(paramsMap: Map<String, Any>) {
        var api = Api.getInstance().createBuyBackPre(
            paramsMap
        )

        HttpUtils.getInstance().toSubscribecaibei(
            api,
            object : TeldaLioSubScriber<BaseBean>() {

                override fun onCallback(t: BaseBean) {
                    // Only retCode 0 is matched and its branch is empty, so no reply changes this
                    // screen.
                    when (t.retCode) {
                        0 -> {
                            //当前页面 不需要操作啥
                        }
                    }
                }

            })
    }

    /**
     * 获取商品列表
     */
    fun requestData() {
        var api = Api.getInstance().getMaoyiProductList(
            pageIndex, "wait_buyback",
            "detail"
        )
        HttpUtils.getInstance().toSubscribecaibei(
            api,
            object : SimpleSubscriber<StorageBeanList>() {
                override fun _onNext(o: StorageBeanList) {

                    LogUtils.d("result :" + o)
                    val data = o.data
                    if (data != null) {
                        // Page 0 clears the list first; any other page would be appended to the
                        // current contents.
                        if (pageIndex == 0) {
                            mListProduct.clear()
                        }
                        // Appends into the same list the adapter holds, then tells the adapter to
                        // redraw.
                        mListProduct.addAll(data as MutableList<StorageBean>)
                        mSelectAdapter.notifyDataSetChanged()
                    }
                }

                // Errors are shown to the user, and the list keeps its previous contents.
                override fun _onError(message: String) {
                    Toast.makeText(this@HuiGouSelectActivity, message, Toast.LENGTH_SHORT).show()
                }
            })
    }

}
