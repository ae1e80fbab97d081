/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more, backed by
 * MessageViewModel. Refresh and load-more only issue requests with pageIndex. The _userMsgs
 * observer decides whether a response replaces or extends the adapter data, and it advances
 * pageIndex. So the page counter moves only when results arrive. A title-bar action marks every
 * message read. Tapping a message that has a URL opens it in WebViewActivity.
 */
package com.teldalio.warehouse.user.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.common.webview.WebViewActivity
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.adapter.MessageListAdapter
import com.teldalio.warehouse.user.databinding.ActivityMessageListBinding
import com.teldalio.warehouse.user.model.UserMsgItemBean
import com.teldalio.warehouse.user.vm.MessageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.USER_MESSAGE_LIST)
class MessageListActivity : BaseActivity<ActivityMessageListBinding>(),
    AppRefreshLayout.OnAppRefreshLoadMoreListener {

    override fun getLayoutRes(): Int {
        return R.layout.activity_message_list
    }

    private val viewModel by viewModel<MessageViewModel>()

    private val mAdapter by lazy {
        MessageListAdapter()
    }

    /**
     * Index of the next page to request; refresh resets it to 0 and only the _userMsgs observer
     * advances it.
     */
    private var pageIndex = 0

    override fun getStatusWrapView(): View? {
        // The status layout (empty/success) wraps the message RecyclerView, not the whole screen.
        return findViewById<RecyclerView>(R.id.rv_home)
    }

    override fun initView() {
        super.initView()
        mBinding.messageListVm = viewModel
        mBinding.adapter = mAdapter
        // The mark-all-read action only appears when the base class provides a right title view.
        mRightTitle?.let {
            it.text = "全部已读"
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                viewModel.reqReadAllUserMsg()
            }
        }
        mBinding.refreshLayout.setOnAppRefreshLoadMoreListener(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as UserMsgItemBean
            // Messages without a URL ignore taps.
            if (!item.url.isNullOrBlank()) {
                WebViewActivity.openUrl(this@MessageListActivity, item.url, "")
            }
        }
    }

    override fun initData() {
        super.initData()
        // The first load goes through the same path as a pull-to-refresh, so it starts at page 0.
        onRefresh(findViewById(R.id.refresh_layout))
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        pageIndex = 0
        viewModel.reqUserMsgList(pageIndex)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        // Requests the current pageIndex, which the observer has already moved past the last
        // loaded page.
        viewModel.reqUserMsgList(pageIndex)
    }

    override fun initConfig() {
        super.initConfig()
        viewModel._userMsgs.observe(getViewLifeCycleOwner()) {
            // A pageIndex of 0 marks a response to a refresh, so the list is replaced; e.g. a
            // non-empty page 0 sets pageIndex to 1, load-more then asks for page 1, and its
            // response is appended and sets it to 2.
            if (pageIndex == 0) {
                mAdapter.setNewData(it?.toMutableList())
                findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                if (it.isNullOrEmpty()) {
                    mStatusLayoutManager?.showEmptyLayout()
                } else {
                    // An empty first page leaves pageIndex at 0 and shows the empty layout, so the
                    // next load-more asks for page 0 again.
                    pageIndex++
                    mStatusLayoutManager?.showSuccessLayout()
                }
            } else {
                // Later pages advance the counter even when the response is empty.
                pageIndex++
                mAdapter.addData(it)
                findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
            }
        }
        viewModel._userReadMsg.observe(getViewLifeCycleOwner()) {
            if (it == true) {
                ToastUtils.show("已全部阅读")
            }
        }
    }


}
