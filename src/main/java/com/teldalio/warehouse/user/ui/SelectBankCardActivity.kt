/*
 * Shows the user's bank cards in a pull-to-refresh list and hands the tapped card back to the
 * screen that opened it. The first load, a pull-to-refresh and a bind-updated bus event all call
 * reqUserBankcards; the observer set up in initConfig puts the resulting list into the adapter and
 * switches the status layout between success and empty. A selection is posted as a
 * SELECT_WITHDRAW_BANK EventBus event just before the activity finishes, so the caller must
 * subscribe to that code to receive the card.
 */
package com.teldalio.warehouse.user.ui

import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.viewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.adapter.SelectBankcardListAdapter
import com.teldalio.warehouse.user.databinding.ActivitySelectBankCardBinding
import com.teldalio.warehouse.user.model.UserBankcardItemBean
import com.teldalio.warehouse.user.vm.BankCardViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.USER_MY_CAPITAL_SELECT_BANK)
class SelectBankCardActivity : BaseActivity<ActivitySelectBankCardBinding>(), AppRefreshLayout.OnAppRefreshLoadMoreListener {

    override fun getLayoutRes() = R.layout.activity_select_bank_card

    /**
     * The status manager wraps the refresh layout, so its success and empty views take the list's
     * place.
     */
    override fun getStatusWrapView(): View? = findViewById<AppRefreshLayout>(R.id.refresh_layout)

    override fun initView() {
        super.initView()

        mBinding.bankcardListVm = viewModel
        mBinding.adapter = mAdapter
        mRightTitle?.let {
            it.text = "添加"
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                ARouter.getInstance().build("/user/myCapital/addBankCard/token").navigation()
            }

            // This listener is set inside the mRightTitle let block, so it is registered only when
            // mRightTitle is non-null.
            mBinding.refreshLayout.setOnAppRefreshLoadMoreListener(this)
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
                    val item = (adapter.getItem(position) as UserBankcardItemBean)
                    EventBus.getDefault().post(MessageEvent(MessageCode.SELECT_WITHDRAW_BANK, item))
                    finish()
                }
    }

    /**
     * 在主线程中接收事件的消息
     * @param  messageEvent 消息内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBankMessageEvent(messageEvent: MessageEvent<String>) {
        // Only this code reloads the list; events with any other code are ignored.
        if (messageEvent.code == MessageCode.SELECT_BIND_BANK_UPDATED) {
            viewModel.reqUserBankcards()
        }
    }

    override fun initData() {
        super.initData()

        viewModel.reqUserBankcards()
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        viewModel.reqUserBankcards()
    }

    /**
     * Left empty: reqUserBankcards has no paging, so nothing more is loaded.
     */
    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
    }

    override fun initConfig() {
        super.initConfig()

        viewModel._userBankcardList.observe(
                this.viewLifeCycleOwner,
                Observer {
                    mStatusLayoutManager?.showSuccessLayout()

                    // A null list makes it.toMutableList() null, and that null goes to setNewData.
                    mAdapter?.setNewData(it?.toMutableList())

                    // The success layout is always shown first, and this overrides it when the
                    // list is null or empty.
                    if (it.isNullOrEmpty()) {
                        mStatusLayoutManager?.showEmptyLayout()
                    }
                }
        )
    }

    private val mAdapter by lazy {
        SelectBankcardListAdapter()
    }

    private val viewModel: BankCardViewModel by viewModel()
}
