/*
 * Shows a centred confirm dialog with an optional title and message. Confirm runs the optional
 * callback and then closes the dialog, while cancel only closes it.
 */
package com.teldalio.warehouse.user.dialog

import android.content.Context
import android.widget.TextView
import androidx.core.view.isVisible
import com.teldalio.warehouse.user.R
import com.lxj.xpopup.core.CenterPopupView

class MessagePopup(
    context: Context,
    private val title: String? = null,
    private val message: String? = null,
    private val onConfirmListener: OnConfirmListener? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_layout_logout

    override fun onCreate() {
        super.onCreate()
        val cancelView: TextView = findViewById(R.id.tv_cancel)
        val confirmView: TextView = findViewById(R.id.tv_confirm)
        val titleView: TextView = findViewById(R.id.tv_title)
        val messageView: TextView = findViewById(R.id.tv_message)
        titleView.text = title
        messageView.text = message
        // The title is hidden when it is null, empty or whitespace, but the message view stays
        // visible even when its text is null.
        titleView.isVisible = title.isNullOrBlank().not()

        cancelView.setOnClickListener {
            dismiss()
        }
        confirmView.setOnClickListener {
            // dismiss is called whether or not a listener was given, so a null callback still
            // closes the dialog.
            onConfirmListener?.onConfirm()
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
