/*
 * Renders each goods attribute as a key/value row. The attribute name goes in the key field and
 * all of its values go into one value string.
 */
package com.teldalio.warehouse.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.home.R
import com.teldalio.warehouse.home.model.AttributeValuesBean
import com.teldalio.warehouse.home.model.GoodsAttributesBean

class GoodsDetailParamsAdapter : BaseQuickAdapter<GoodsAttributesBean, BaseViewHolder>(R.layout.layout_item_goods_detail_params_home) {
    override fun convert(helper: BaseViewHolder, item: GoodsAttributesBean) {
        // Values are joined with "/" in list order, so Red and Blue give "Red/Blue". An empty
        // value list gives an empty string.
        helper.setText(R.id.tv_params_key, item.attributeName)
            .setText(R.id.tv_params_value, item.attributeValues.joinToString("/") { value: AttributeValuesBean ->
                value.attributeValue
            })
    }

}
