/*
 * Gives activities a shared start-up order: onCreate binds the layout from getLayoutRes, creates a
 * loading dialog, adds a common title bar, styles the status bar, and builds an optional status
 * layout. It then registers with EventBus before running the initView, initConfig and initData
 * hooks in that order. onDestroy undoes the binding and the EventBus registration. Subclasses
 * change behaviour by overriding the open hooks rather than onCreate.
 */
package com.teldalio.common.base

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.teldalio.common.R
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.interceptor.LoginNavigationCallbackImpl
import com.teldalio.common.ktx.bindView
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.widget.loading.SimpleLoadingDialog
import com.teldalio.common.widget.status.DefaultOnStatusChildClickListener
import com.teldalio.common.widget.status.StatusLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity {
    /**
     * Assigned only in onCreate; reading it earlier throws, which is why onDestroy checks
     * isInitialized.
     */
    protected lateinit var mBinding: T
    /**
     * Kept so the argument-less init hooks can still see restored state.
     */
    protected var mSavedInstanceState: Bundle? = null
    protected var mTvTitle: TextView? = null
    protected var mIvBack: ImageView? = null
    protected var mTitleBar: View? = null
    protected var mRightAction: ImageView? = null
    /**
     * Stays null when cancelTitleBar returns true or the title layout lacks this id.
     */
    var mRightTitle: TextView? = null
        protected set
    /**
     * Null unless getStatusWrapView returns a view.
     */
    protected var mStatusLayoutManager: StatusLayoutManager? = null
    /**
     * Created before the init hooks run, so they can already show it.
     */
    var loadingDialog: SimpleLoadingDialog? = null
    constructor() : super() {}
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSavedInstanceState = savedInstanceState
        mBinding = bindView(
            this, getLayoutRes()
        )
        // Lets LiveData used in layout expressions update the views while this owner is active.
        mBinding.lifecycleOwner = getViewLifeCycleOwner(this)
        loadingDialog = SimpleLoadingDialog(this)
        // Must follow bindView: initTitleBar casts mBinding.root.parent to FrameLayout, which
        // fails unless the root is already attached to such a parent.
        initTitleBar()
        initStatusBar()
        initStatusLayout()
        // BaseActivity declares a @Subscribe method, so register does not fail for subclasses that
        // add none of their own.
        EventBus.getDefault().register(this)
        initView()
        initConfig()
        initData()
    }

    /**
     * 初始化状态布局
     */
    private fun initStatusLayout() {
        // With the default null, no StatusLayoutManager is built and mStatusLayoutManager stays
        // null.
        val view: View? = getStatusWrapView()
        if (view != null) {
            mStatusLayoutManager = StatusLayoutManager.Builder(view)
                .setOnStatusChildClickListener(object : DefaultOnStatusChildClickListener() {
                    override fun onEmptyChildClick(view: android.view.View) = onEmptyClick(view)
                    override fun onErrorChildClick(view: android.view.View) = onErrorClick(view)
                    override fun onCustomChildClick(view: android.view.View) = onCustomClick(view)
                }).build()
        }
    }

    /**
     * 初始化状态布局包装View
     *
     * @return View
     * @see initStatusLayout
     */
    open fun getStatusWrapView(): View? {
        return null
    }

    /**
     * 局部Loading -> 点击自定义视图
     */
    private fun onCustomClick(view: android.view.View) {
    }

    /**
     * 局部Loading -> 点击空白重试
     */
    private fun onEmptyClick(view: android.view.View) {
    }

    /**
     * 局部Loading -> 点击错误重试
     */
    private fun onErrorClick(view: android.view.View) {
    }

    /**
     * 添加父类开关，如果子类继承后想自己处理title可以使用此开关
     */
    open fun cancelTitleBar(): Boolean {
        // Returning true skips the bar entirely, leaving the title views null and the content
        // without a top margin.
        return false
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int
    open fun initTitleBar() {
        if (cancelTitleBar()) return
        // Inflated without a parent, so addView gives it FrameLayout's default params, whose
        // height is then replaced below.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_common_title, null, false)
        mTitleBar = view
        if (mTitleBar == null) return
        (mBinding.root.parent as FrameLayout).addView(mTitleBar)
        val height = 46
        //设定标题栏高度为46dp
        val layoutParams = mTitleBar!!.layoutParams as FrameLayout.LayoutParams
        // For example, 46dp at density 3 gives 46 × 3 + 0.5, rounded down to 138 px.
        layoutParams.height = SizeUtils.dp2px(height.toFloat())

        //设定rootView的距离顶部
        val layoutRootParams: FrameLayout.LayoutParams = mBinding.root.layoutParams as FrameLayout.LayoutParams
        // The bar is drawn on top of the same FrameLayout, so the content is shifted down by the
        // same height to stay visible below it.
        layoutRootParams.topMargin = SizeUtils.dp2px(height.toFloat())
        mTvTitle = mTitleBar!!.findViewById(R.id.tv_title)
        mRightTitle = mTitleBar!!.findViewById(R.id.tv_right_title)
        mRightAction = mTitleBar!!.findViewById(R.id.iv_right_action)
        // findViewById returns null for a missing id, which is why these views are later used with
        // ?.
        mIvBack = mTitleBar!!.findViewById(R.id.iv_back)
        //自动获取manifest中的android:label值 作为title
        val info: ActivityInfo =
            packageManager.getActivityInfo(componentName, PackageManager.MATCH_DEFAULT_ONLY)
        // loadLabel resolves both a literal manifest label and a string-resource label, falling
        // back to the application label when the activity has none.
        mTvTitle?.text = info.loadLabel(packageManager)
        //点击back，回退上一个页面
        mIvBack?.setOnClickListener { finish() }
    }

    /**
     * 设置状态栏为白色，深色字体
     */
    open fun initStatusBar() {
        // fitsSystemWindows(true) pads the content so it does not sit under the white status bar.
        ImmersionBar.with(this).statusBarColor(android.R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()
    }

    /**
     * 初始化View等
     */
    open fun initView() {
        LogUtils.d(
            "${javaClass.simpleName} 初始化 initView"
        )
    }

    /**
     * 初始化配置
     */
    open fun initConfig() {
        LogUtils.d(
            "${javaClass.simpleName} 初始化 initConfig"
        )
    }

    /**
     * 数据初始化
     */
    open fun initData() {
        LogUtils.d(
            "${javaClass.simpleName} 初始化 initData"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers an onCreate that stopped before bindView assigned mBinding.
        if (::mBinding.isInitialized) mBinding.unbind()
        // Balances the registration in onCreate, so the bus does not keep delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 以界面生命周期观察 LiveData
     */
    protected fun <T> LiveData<T>.observeKt(block: ((T) -> Unit)) {
        // LiveData removes this observer when the given owner is destroyed, so no manual removal
        // is needed.
        observe(getViewLifeCycleOwner(this@BaseActivity),
            Observer<T> { block(it) }
        )
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Events are delivered on the main thread, so overrides may touch views; the base version
     * ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: MessageEvent<String>) {
    }

    fun navigation(router: String, params: Bundle? = null) {
        // The result is handled by LoginNavigationCallbackImpl, with this activity as the starting
        // context.
        ARouter.getInstance().build(router).with(params).navigation(
            this,
            LoginNavigationCallbackImpl()
        )
    }

}
