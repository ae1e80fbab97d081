/*
 * Swaps a status view into the content view's slot in its parent, with the content view's index
 * and layout params, and sets the content view GONE; showing the content again removes the status
 * view and makes it VISIBLE. Each status view is inflated on its first show and reused after.
 */
package com.teldalio.common.widget.status

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldalio.common.databinding.LayoutStatusLayoutManagerEmptyBinding
import com.teldalio.common.databinding.LayoutStatusLayoutManagerErrorBinding
import com.teldalio.common.databinding.LayoutStatusLayoutManagerLoadingBinding

/**
 * 在内容 View 的位置切换 加载中 / 空数据 / 出错 / 内容 布局
 */
class StatusLayoutManager private constructor(
    private val contentView: View,
    private val listener: DefaultOnStatusChildClickListener?
) {
    private val inflater = LayoutInflater.from(contentView.context)
    /**
     * Starts as the content view, so showSuccessLayout before any other show returns at once.
     */
    private var currentView: View = contentView

    private val loadingView: View by lazy {
        LayoutStatusLayoutManagerLoadingBinding.inflate(inflater).root
    }
    private val emptyView: View by lazy {
        LayoutStatusLayoutManagerEmptyBinding.inflate(inflater).apply {
            statusLayoutManagerBtStatusEmptyClick.setOnClickListener { listener?.onEmptyChildClick(it) }
        }.root
    }
    private val errorView: View by lazy {
        LayoutStatusLayoutManagerErrorBinding.inflate(inflater).apply {
            statusLayoutManagerBtStatusErrorClick.setOnClickListener { listener?.onErrorChildClick(it) }
        }.root
    }

    fun showLoadingLayout() = show(loadingView)

    fun showEmptyLayout() = show(emptyView)

    fun showErrorLayout() = show(errorView)

    fun showSuccessLayout() = show(contentView)

    // The content view stays in the layout (hidden while a status view shows in its place), so the
    // screens still find its views by id while loading (e.g. onRefresh(findViewById(R.id.refresh_layout))).
    private fun show(view: View) {
        if (view === currentView) return
        // With no parent yet nothing changes, so the same call can be repeated once the content
        // view is attached.
        val parent = contentView.parent as? ViewGroup ?: return
        if (currentView !== contentView) parent.removeView(currentView)
        if (view === contentView) {
            contentView.visibility = View.VISIBLE
        } else {
            (view.parent as? ViewGroup)?.removeView(view)
            // addView throws for a view that still has a parent, hence the removal above;
            // inserting at the content view's index puts the status view just before it, e.g.
            // content at index 2 moves to 3.
            parent.addView(view, parent.indexOfChild(contentView), contentView.layoutParams)
            contentView.visibility = View.GONE
        }
        currentView = view
    }

    class Builder(private val contentView: View) {
        private var listener: DefaultOnStatusChildClickListener? = null

        fun setOnStatusChildClickListener(listener: DefaultOnStatusChildClickListener): Builder =
            apply { this.listener = listener }

        fun build(): StatusLayoutManager = StatusLayoutManager(contentView, listener)
    }
}
