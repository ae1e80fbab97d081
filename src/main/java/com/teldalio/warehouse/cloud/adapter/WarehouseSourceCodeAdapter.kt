/*
 * Binds each source-code item to a one-line row showing its traceable code, with null shown as
 * empty text.
 */
package com.teldalio.warehouse.cloud.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.SourceCodeItemBean

class WarehouseSourceCodeAdapter :
    BaseQuickAdapter<SourceCodeItemBean, BaseViewHolder>(R.layout.layout_item_warehouse_source_code_list) {

    override fun convert(helper: BaseViewHolder, item: SourceCodeItemBean) {
        helper.setText(R.id.tv_trace_code, item.traceableCode ?: "")
    }
}
