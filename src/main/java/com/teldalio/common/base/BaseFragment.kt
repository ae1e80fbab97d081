/*
 * Serves as a base fragment that inflates getLayoutRes(), and in onViewCreated builds an optional
 * status layout, asks the subclass for its binding, ties that binding to the view lifecycle and
 * then calls initConfig. On the first onResume after each view creation it calls initData, which
 * registers the fragment with the default EventBus. onDestroy reverses this by unbinding,
 * unregistering and clearing the flag. Lifecycle and visibility callbacks are forwarded to the
 * immersion-bar proxy, and navigation goes through ARouter with a login callback.
 */
package com.teldalio.common.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.gyf.immersionbar.components.SimpleImmersionProxy
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.interceptor.LoginNavigationCallbackImpl
import com.teldalio.common.widget.status.DefaultOnStatusChildClickListener
import com.teldalio.common.widget.status.StatusLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment : Fragment, SimpleImmersionOwner {
    /**
     * Binding returned by bindView, given the view lifecycle owner and unbound in onDestroy.
     */
    private var mBinding: ViewDataBinding? = null
    /**
     * Null unless getStatusWrapView returns a view. It is set in initStatusLayout before bindView
     * runs.
     */
    var mStatusLayoutManager: StatusLayoutManager? = null
        protected set
    private val mSimpleImmersionProxy = SimpleImmersionProxy(this)
    /**
     * Limits initData to once per created view. It is set on the first onResume and cleared in
     * onCreateView and onDestroy.
     */
    private var mLoading = false
    private var isViewCreated = false

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Override to return the view the status layout manager wraps. Returning null leaves
     * mStatusLayoutManager null.
     */
    open fun getStatusWrapView(): View? {
        return null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mSimpleImmersionProxy.onHiddenChanged(hidden)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mSimpleImmersionProxy.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When a fragment comes back from the back stack, its view is rebuilt here. The flag is
        // cleared, so the next onResume runs initData again.
        mLoading = false
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status layout is built first, so bindView and initConfig can already use
        // mStatusLayoutManager.
        initStatusLayout()
        mBinding = bindView(view, savedInstanceState)
        // Lets LiveData expressions in the layout update only while this view's lifecycle is
        // active.
        mBinding?.lifecycleOwner = viewLifecycleOwner
        initConfig()
    }

    override fun onResume() {
        super.onResume()
        if (!mLoading) {
            mLoading = true
            initData()
        }
    }

    /**
     * Overrides should call super so that onMessageEvent receives events. The isRegistered check
     * matters because initData can run again on the same instance after its view is recreated.
     */
    open fun initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding?.unbind()
        mSimpleImmersionProxy.onDestroy()
        EventBus.getDefault().unregister(this)
        mLoading = false
    }

    /**
     * Uses viewLifecycleOwner, so call it only once the view exists. The observer is removed when
     * the view is destroyed.
     */
    protected fun <T> LiveData<T>.observeKt(block: (T) -> Unit) {
        observe(viewLifecycleOwner, Observer {
            block(it)
        })
    }

    abstract fun getLayoutRes(): Int
    abstract fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding?

    override fun initImmersionBar() {
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    open fun initConfig() {

    }

    /**
     * params may be null. requireActivity throws if the fragment is not attached, and
     * LoginNavigationCallbackImpl receives the navigation outcome.
     */
    fun navigation(router: String, params: Bundle? = null) {
        ARouter.getInstance()
            .build(router)
            .with(params)
            .navigation(
                requireActivity(),
                LoginNavigationCallbackImpl()
            )
    }

    private fun initStatusLayout() {
        getStatusWrapView()?.let { statusWrapView ->
            mStatusLayoutManager = StatusLayoutManager.Builder(statusWrapView)
                .setOnStatusChildClickListener(object : DefaultOnStatusChildClickListener() {
                    override fun onEmptyChildClick(view: View) {
                        onEmptyClick(view)
                    }

                    override fun onErrorChildClick(view: View) {
                        onErrorClick(view)
                    }

                    override fun onCustomChildClick(view: View) {
                        onCustomClick(view)
                    }
                }).build()
        }
    }

    /**
     * Delivered on the main thread, and only after initData has registered the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: MessageEvent<String>) {

    }

    private fun onErrorClick(view: View) {

    }

    private fun onEmptyClick(view: View) {

    }

    private fun onCustomClick(view: View) {

    }
}
