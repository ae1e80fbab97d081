/*
 * Binds ProductBean cards, each with a nested list of SKU rows that are inflated afresh on every
 * bind, and lets the user tick products and SKUs. Selection lives in the beans' isCheck flags, and
 * the checkboxes are drawn from those flags. A click on the header or on a SKU row changes the
 * flags and then calls notifyItemChanged, so convert runs again and redraws the card from the new
 * state. Ticking a checkbox directly only writes its own flag and does not rebind.
 */
package com.teldalio.warehouse.teldalio.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.R
import com.teldalio.warehouse.config.MyApp
import com.teldalio.warehouse.teldalio.model.ProductBean
import com.teldalio.common.utils.ImageUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout

class TradeSelectItemAdapter(data: MutableList<ProductBean>) :
        BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_select_huigou_product,data),
        LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        val ll_stands =holder.getView<LinearLayout>(R.id.ll_stands)
        val iv_pro=holder.getView<ImageView>(R.id.iv_pro)
        holder.getView<QMUILinearLayout>(R.id.qm_parent)
                .setRadiusAndShadow(15 * MyApp.dptopx1, 2 * MyApp.dptopx1, 1f)
        // Holders are recycled, so the SKU rows from the previous bind are removed first;
        // otherwise rows would pile up across binds.
        ll_stands.removeAllViews()
        // Toggling the product header toggles all of its SKUs with it
        holder.getView<View>(R.id.ll_header).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                item.isCheck=!item.isCheck
                item.skuList?.let {
                    for (i in 0 until it.size){
                        it.get(i).isCheck=item.isCheck
                    }
                }
                // Rebinding redraws the product checkbox and every SKU checkbox from the flags
                // just changed.
                notifyItemChanged(holder.adapterPosition)
            }
        })
        val product_Ck=holder.getView<CheckBox>(R.id.check_order)
        // Detaching the old listener first stops the assignment below from firing a listener left
        // from an earlier bind, which could be tied to a different item, and writing into that
        // item.
        product_Ck.setOnCheckedChangeListener(null)
        product_Ck.isChecked=item.isCheck
        product_Ck.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                item.isCheck=isChecked
            }

        })

        ImageUtils.loadImage(context,item.picture,iv_pro)
        holder.setText(R.id.txt_name,item.name)
                .setText(R.id.txt_sort,"类目："+item.categoryName)
        item.skuList?.let {
            for (bean in it){
                // Each SKU gets a newly inflated row, so its checkbox has no listener yet when its
                // state is set below.
                val view= LayoutInflater.from(context).inflate(R.layout.item_stands,null)
                ll_stands.addView(view)
                 val  check_stand=view.findViewById<CheckBox>(R.id.check_order)
                 val  txt_name=view.findViewById<TextView>(R.id.txt_name)
                 val  txt_price=view.findViewById<TextView>(R.id.txt_price)
                 val  txt_kuicun=view.findViewById<TextView>(R.id.txt_kuicun)
                 val  ll_trade_num=view.findViewById<LinearLayout>(R.id.ll_trade_num)
                txt_kuicun.visibility=View.GONE
                check_stand.isChecked=bean.isCheck
                txt_name.text="规格："+bean.skuName
                txt_price.text="价格："+bean.price
                check_stand.visibility=View.VISIBLE
                txt_kuicun.visibility=View.GONE
                ll_trade_num.visibility=View.GONE
                check_stand.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                       bean.isCheck=isChecked
                    }
                })
                // Every bind resets amount to 1 for each SKU, so any amount set elsewhere is
                // overwritten when the card is redrawn.
                bean.amount=1
                view.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View) {
                        // Ticking a SKU under an unticked product also ticks the product. For
                        // example, with product false and SKU false, the click leaves both true.
                        // Unticking a SKU never unticks the product.
                        if(!item.isCheck){
                            if(!bean.isCheck){
                                item.isCheck=true
                            }
                        }
                        bean.isCheck=!bean.isCheck
                        // Rebinding redraws the card from the updated flags.
                        notifyItemChanged(holder.adapterPosition)
                    }

                })
            }
        }

    }

}
