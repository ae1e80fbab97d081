/*
 * A dialog showing the loading layout; touching outside does not close it, though Back can still
 * cancel it.
 */
package com.teldalio.common.widget.loading

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import com.teldalio.common.databinding.IosLoadingBinding

/**
 * 加载中对话框
 */
class SimpleLoadingDialog(context: Context) : AppCompatDialog(context) {
    init {
        setContentView(IosLoadingBinding.inflate(LayoutInflater.from(context)).root)
        setCanceledOnTouchOutside(false)
    }
}
