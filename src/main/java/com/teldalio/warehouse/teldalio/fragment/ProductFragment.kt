package com.teldalio.warehouse.teldalio.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.teldalio.warehouse.module.base.BaseFragment

/**
 * A page of ProductActivity: "position" 0 is 入库商品, 1 出库商品. Written for its one caller,
 * which passes only that argument.
 */
class ProductFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val title = TextView(inflater.context)
        title.gravity = Gravity.CENTER
        title.text = if (arguments?.getInt("position", 0) == 1) "出库商品" else "入库商品"
        return title
    }
}
