/*
 * Shows the given brands in a bottom popup and reports the user's choice to the listener. onCreate
 * wires three actions. The close button only dismisses. Reset reports an empty id and name.
 * Tapping a row reports that brand's id and name. Both reporting actions then dismiss the popup.
 * Its height is fixed at 60% of the app screen height.
 */
package com.teldalio.warehouse.home.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.teldalio.warehouse.home.R
import com.teldalio.warehouse.home.adapter.BrandListAdapter
import com.teldalio.warehouse.home.model.BrandItemBean
import com.lxj.xpopup.core.BottomPopupView

/**
 * 品牌列表弹窗
 */
class SelectBrandBottomPopup(
    context: Context,
    private val brands: MutableList<BrandItemBean>?,
    private val selectListener: OnSelectListener?,
) : BottomPopupView(context) {

    /**
     * Created lazily, on its first use in onCreate.
     */
    private val mAdapter: BrandListAdapter by lazy {
        BrandListAdapter()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_layout_select_brand
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.btn_close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_reset).setOnClickListener {
            selectListener?.onSelect("", "")
            dismiss()
        }

        val rvBrands = findViewById<RecyclerView>(R.id.rv_brands)
        rvBrands.adapter = mAdapter
        mAdapter.setNewData(brands)
        // The item is read back from the adapter at the tapped position, so the reported brand
        // matches the list the adapter currently holds.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as BrandItemBean
            selectListener?.onSelect(bean.id,bean.name)
            dismiss()
        }
    }


    override fun getPopupHeight(): Int {
        // For an app screen height of 2000 px this gives 1200. toInt drops any fraction.
        return (ScreenUtils.getAppScreenHeight() * 0.6f).toInt()
    }

    interface OnSelectListener {
        fun onSelect(brandId: String, brandName: String)
    }
}
