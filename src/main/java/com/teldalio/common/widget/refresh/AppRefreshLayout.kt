/*
 * Adds a pull-to-refresh layout whose chaining methods keep returning this subclass, plus default
 * text-only header and footer that every instance uses. The companion's init installs the header
 * and footer creators once, before any instance is built. Refresh is ended by the layout itself as
 * soon as the caller's listener returns. Load-more stays open until the caller ends it with
 * finishLoadMore or finishLoadMoreWithNoMoreData.
 */
package com.teldalio.common.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper

/**
 * @Description:     SmartRefreshLayout可以通过链式转换后调用，而不能够直接调用
 * 不能够直接调用的原因：SmartRefreshLayout 内部 return this 实际是是 RefreshLayout，而不是本身 SmartRefreshLayout
 */
class AppRefreshLayout : SmartRefreshLayout {
    companion object {
        // No refresh header or footer is set anywhere else; without a header autoRefresh() never
        // reaches the refreshing state, and without a footer finishLoadMore() never ends a load-more.
        // The footer also takes the no-more-data state that finishLoadMoreWithNoMoreData() sets.
        init {
            setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderWrapper(label(context, "正在刷新…")) }
            // The label is captured so the wrapper and the override below share one TextView, and
            // only its text changes between loading and no-more-data.
            setDefaultRefreshFooterCreator { context, _ ->
                val label = label(context, "正在加载…")
                object : RefreshFooterWrapper(label) {
                    // Returning true tells the layout this footer shows the no-more-data state
                    // itself.
                    override fun setNoMoreData(noMoreData: Boolean): Boolean {
                        label.text = if (noMoreData) "没有更多了" else "正在加载…"
                        return true
                    }
                }
            }
        }

        /**
         * Builds a centred label with 12 dp of vertical padding turned into pixels. For example, a
         * density of 3.0 gives 36 px above and below.
         */
        private fun label(context: Context, text: String) = TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(0, padding, 0, padding)
        }
    }

    constructor(context: Context?) : super(context) {

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
    }

    interface OnAppRefreshLoadMoreListener {
        fun onRefresh(refreshLayout: AppRefreshLayout)

        fun onLoadMore(refreshLayout: AppRefreshLayout)
    }

    /**
     * Wraps the caller's listener so it receives this AppRefreshLayout instead of the base
     * RefreshLayout. The return value allows further chained calls.
     */
    fun setOnAppRefreshLoadMoreListener(listener: OnAppRefreshLoadMoreListener): AppRefreshLayout {
            super.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    listener.onRefresh(this@AppRefreshLayout)

                    // The header closes as soon as listener.onRefresh returns, whether or not work
                    // started there has finished.
                    finishRefresh()
                }

                // No finish call is made here, so the footer stays in its loading state until the
                // caller ends it.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    listener.onLoadMore(this@AppRefreshLayout)
                }
            })

            return this
    }

    /**
     * These overrides only narrow the return type, so a chain such as
     * finishLoadMore().setOnAppRefreshLoadMoreListener(...) compiles.
     */
    override fun finishRefresh(): AppRefreshLayout {
        super.finishRefresh()

        return this
    }

    override fun finishLoadMore(): AppRefreshLayout {
        super.finishLoadMore()

        return this
    }

    override fun finishLoadMoreWithNoMoreData(): AppRefreshLayout {
        super.finishLoadMoreWithNoMoreData()

        return this
    }
}
