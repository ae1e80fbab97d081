/*
 * Lists the user's bound bank cards and lets the user unbind one through a bottom popup.
 * reqUserBankcards loads the list on start, on pull-to-refresh, after a successful unbind and when
 * a SELECT_BIND_BANK_UPDATED event arrives. The _userBankcardList observer fills the adapter, and
 * the _unbindBankcard observer shows a toast and reloads the list. Tapping a card opens
 * UnbindBottomPopup with the card id, and its OnSelectListener callback sends the unbind request.
 */
package com.teldalio.warehouse.user.ui

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.adapter.BankcardListAdapter
import com.teldalio.warehouse.user.databinding.ActivityBankcardListBinding
import com.teldalio.warehouse.user.dialog.UnbindBottomPopup
import com.teldalio.warehouse.user.model.UserBankcardItemBean
import com.teldalio.warehouse.user.vm.BankCardViewModel
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.USER_MY_CAPITAL_BANKCARD_LIST)
class BankCardListActivity :
    BaseActivity<ActivityBankcardListBinding>(),
    AppRefreshLayout.OnAppRefreshLoadMoreListener {

    override fun getLayoutRes(): Int {
        return R.layout.activity_bankcard_list
    }

    override fun getStatusWrapView(): View? {
        return findViewById<AppRefreshLayout>(R.id.refresh_layout)
    }

    private val viewModel by viewModel<BankCardViewModel>()
    private val mAdapter: BankcardListAdapter by lazy {
        BankcardListAdapter()
    }

    override fun initConfig() {
        super.initConfig()
        val bankcards = viewModel._userBankcardList
        bankcards.observe(this.getViewLifeCycleOwner(), Observer {
            // Success is shown first and is then replaced by the empty layout when the list is
            // null or empty, so no separate else branch is needed.
            mStatusLayoutManager?.showSuccessLayout()
            mAdapter.setNewData(it?.toMutableList())
            if (it.isNullOrEmpty()) {
                mStatusLayoutManager?.showEmptyLayout()
            }
        })

        viewModel._unbindBankcard.observe(this.getViewLifeCycleOwner(), Observer {
            // The value can be null, so only an explicit true counts as a successful unbind, and
            // false or null leave the screen unchanged.
            if (it == true) {
                ToastUtils.show("已解绑")
                // Reloading after the unbind drops the removed card from the list.
                viewModel.reqUserBankcards()
            }
        })
    }

    override fun initView() {
        super.initView()
        mBinding.apply {
            bankcardListVm = viewModel
            adapter = mAdapter
            refreshLayout.setOnAppRefreshLoadMoreListener(this@BankCardListActivity)
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as UserBankcardItemBean
                // The id may be null, and the popup receives it as is.
                showUnbindDialog(data.id)
            }
        }
    }

    private fun showUnbindDialog(id: String?) {
        XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .asCustom(UnbindBottomPopup(this, id, object:
                UnbindBottomPopup.OnSelectListener {
                override fun onSelect(userBankId: String?) {
                    // When the popup returns a null id, no unbind request is made.
                    userBankId?.apply {
                        viewModel.reqUnbindBankcard(userBankId)
                    }
                }
            }))
            .show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBankMessageEvent(event: MessageEvent<String>) {
        // Runs on the main thread, and every event code other than SELECT_BIND_BANK_UPDATED is
        // ignored.
        if (event.code == MessageCode.SELECT_BIND_BANK_UPDATED) {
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
     * Loading more sends no request, so the card list only changes through reloads of the whole
     * list.
     */
    override fun onLoadMore(refreshLayout: AppRefreshLayout) {

    }
}
