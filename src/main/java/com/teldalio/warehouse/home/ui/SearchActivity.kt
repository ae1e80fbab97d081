/*
 * Runs the home search screen: a search action from the keyboard opens the search-result route
 * with the typed text under the "search" key, and a non-blank query is added to a string set in
 * shared preferences. The saved set is read in initData and shown as tags in a flow layout, and
 * tapping a tag fills the box and opens the same route. The clear button writes an empty set and
 * redraws the tags. Back and clear taps pass through a throttle that shares one timestamp.
 */
package com.teldalio.warehouse.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenrilor.common.network.config.SP_KEY_SEARCH_RECORD_HOME
import com.fenrilor.common.utils.AppSpUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.home.R
import com.teldalio.warehouse.home.databinding.ActivitySearchBinding
import com.teldalio.warehouse.home.vm.SearchViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.HOME_SEARCH)
class SearchActivity : BaseActivity<ActivitySearchBinding>(), View.OnClickListener {

    private val viewModel by viewModel<SearchViewModel>()

    override fun getLayoutRes(): Int {
        return R.layout.activity_search
    }

    override fun initView() {
        super.initView()
        mBinding.searchVm = viewModel
        mBinding.ivBack.clickListener(this)
        mBinding.ivClear.clickListener(this)

        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val search = findViewById<AppCompatEditText>(R.id.et_search).text.toString()
                val bundle = Bundle()
                bundle.putString("search", search)
                // Navigation comes before the blank check, so a blank query still opens the result
                // page but is never recorded.
                navigation("/home/searchResult", bundle)
                if (search.isNotBlank()){
                    val stringSet = AppSpUtils.getStringSet(SP_KEY_SEARCH_RECORD_HOME)
                    //记得去重
                    val list = if (stringSet.isNullOrEmpty()) {
                        hashSetOf()
                    } else {
                        // Because the history is a set, searching the same text twice stores it
                        // once.
                        stringSet as HashSet<String>
                    }
                    list.add(search)
                    // The tags on screen are not redrawn here, so a new query shows up only after
                    // loadHistory runs again.
                    AppSpUtils.put(SP_KEY_SEARCH_RECORD_HOME,list)
                }
            }
            // Returning false leaves the editor's default handling of the action in place.
            false
        }

    }

    /**
     * 600ms 内的连续点击只响应间隔足够的那一次
     */
    private fun View.clickListener(onClickListener: View.OnClickListener) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp is updated even when a tap is rejected, so steady taps keep being
            // dropped: last 1000, tap at 1400 gives 400 < 600 and is dropped, storing 1400; a tap
            // at 1800 is dropped too.
            val isAllowed = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (isAllowed) {
                onClickListener.onClick(it)
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> finish()
            //点击清空,清出记录
            R.id.iv_clear ->{
                // Writing an empty set and then reloading leaves the flow layout with no tags.
                AppSpUtils.put(SP_KEY_SEARCH_RECORD_HOME,hashSetOf<String>())
                loadHistory()
            }
        }
    }

    /**
     * 加载搜索记录
     */
    private fun loadHistory() {
        val stringSet = AppSpUtils.getStringSet(SP_KEY_SEARCH_RECORD_HOME)
        val list = if (stringSet.isNullOrEmpty()) {
            arrayListOf<String>()
        } else {
            // Only the first 20 strings in the set's iteration order are kept, which need not be
            // the most recent ones.
            if (stringSet.size > 20) {
                val arrayList = arrayListOf<String>()
                arrayList.addAll(stringSet)
                arrayList.subList(0, 20)
            } else {
                arrayListOf<String>().apply {
                    addAll(stringSet)
                }
            }
        }

        val flowLayout = findViewById<TagFlowLayout>(R.id.flow_layout)
        flowLayout.adapter = object : TagAdapter<String>(list) {
            //说白了就是getView
            override fun getView(parent: FlowLayout, position: Int, item: String): View {
                val inflate = LayoutInflater.from(this@SearchActivity)
                        .inflate(R.layout.layout_item_search_history_flowlayout, findViewById<TagFlowLayout>(R.id.flow_layout), false)
                inflate.findViewById<TextView>(R.id.tv_key).text = item
                inflate.setOnClickListener {
                    //todo 自己实现点击事件
                }
                return inflate
            }
        }
        // The position indexes the same list that was handed to the adapter, so a tag maps to its
        // own text.
        findViewById<TagFlowLayout>(R.id.flow_layout).setOnTagClickListener { view, position, parent ->
            val s = list[position]
            findViewById<AppCompatEditText>(R.id.et_search).setText(s)
            val bundle = Bundle()
            bundle.putString("search", s)
            navigation("/home/searchResult", bundle)
            true
        }
    }



    override fun initData() {
        super.initData()
        //从 SharePreferences 加载搜索记录
        loadHistory()
    }

    /**
     * 搜索界面不显示标题栏
     */
    override fun cancelTitleBar(): Boolean {
        return true
    }


}
