/*
 * Lays the row out horizontally, centered vertically, then inflates v_item_settings into it and
 * gives that binding the same ObservableField held in info.
 */
package com.teldalio.warehouse.user.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.ObservableField
import com.teldalio.warehouse.user.databinding.VItemSettingsBinding

/**
 * A settings row (icon, title, description, arrow) bound to [info] through v_item_settings.
 */
class ItemSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * All fields are read-only, so changing the row means storing a new bean in info. The colors
     * take their defaults when only text is given.
     */
    class ItemSettingsBean(
        val title: String? = null,
        val desc: String? = null,
        val titleColor: Int = Color.parseColor("#333333"),
        val descColor: Int = Color.parseColor("#999999")
    )

    val info = ObservableField(ItemSettingsBean())

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        VItemSettingsBinding.inflate(LayoutInflater.from(context), this, true).info = info
    }
}
