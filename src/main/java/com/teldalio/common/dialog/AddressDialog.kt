/*
 * Builds a bottom dialog in which the user drills down a region tree loaded from a JSON asset,
 * with one pager page and one tab per level. Picking a region trims the chosen list, the pages and
 * the tabs back to that level. It then either appends the region's children as a new page or,
 * after the third pick or at a leaf, dismisses the dialog and reports up to three code/name pairs.
 * Selecting a tab moves the pager, and each pick moves both the pager and the tabs to the next
 * level.
 */
package com.teldalio.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teldalio.common.databinding.AddressDialogBinding

/**
 * 省市区选择对话框，数据来自 assets/region.json
 */
class AddressDialog {

    /**
     * The result receiver; the code and name of any level not reached, because a leaf came first,
     * are null.
     */
    interface OnListener {
        fun onSelected(
            dialog: BaseDialog?,
            province: String?,
            provinceName: String?,
            city: String?,
            cityName: String?,
            district: String?,
            districtName: String?
        )

        /**
         * Called only from the close button, after the dialog is dismissed; other ways of
         * dismissing do not call it.
         */
        fun onCancel(dialog: BaseDialog?)
    }

    /**
     * 一个行政区：code、名称、下级
     */
    data class Region(val code: String, val name: String, val children: List<Region>?)

    /**
     * Collects a title and a listener. show does all the building, so each call makes a new dialog
     * and reads the asset again.
     */
    class Builder(private val context: Context) {
        private var title: String? = null
        private var listener: OnListener? = null

        fun setTitle(title: String): Builder = apply { this.title = title }

        fun setListener(listener: OnListener): Builder = apply { this.listener = listener }

        fun show(): BaseDialog {
            val dialog = BaseDialog(context)
            val binding = AddressDialogBinding.inflate(LayoutInflater.from(context))
            binding.tvAddressTitle.text = title
            // Parsed with Gson on the calling thread each time show runs; a missing or malformed
            // asset throws out of show.
            val provinces: List<Region> = context.assets.open("region.json").reader().use {
                Gson().fromJson(it, object : TypeToken<List<Region>>() {}.type)
            }
            // 已选的省、市；第三级选完即回调
            val chosen = mutableListOf<Region>()
            // pages[i] is the list shown at level i and starts with the provinces; the pager
            // adapter reads this same list, so changes here change the pager.
            val pages = mutableListOf(provinces)
            // lateinit lets the pick callback refer to the adapter it is itself passed into.
            lateinit var adapter: RegionPagerAdapter
            adapter = RegionPagerAdapter(pages) { level, region ->
                while (chosen.size > level) chosen.removeAt(chosen.size - 1)
                while (pages.size > level + 1) pages.removeAt(pages.size - 1)
                while (binding.tbAddressTab.tabCount > level + 1) binding.tbAddressTab.removeTabAt(binding.tbAddressTab.tabCount - 1)
                // The tab of the picked level shows the region name in place of the prompt.
                binding.tbAddressTab.getTabAt(level)?.text = region.name
                chosen.add(region)
                val children = region.children
                // Stops at a region with no children or after three picks; the children of a
                // third-level region are never shown.
                if (children.isNullOrEmpty() || chosen.size == 3) {
                    dialog.dismiss()
                    listener?.onSelected(
                        dialog,
                        chosen.getOrNull(0)?.code, chosen.getOrNull(0)?.name,
                        chosen.getOrNull(1)?.code, chosen.getOrNull(1)?.name,
                        chosen.getOrNull(2)?.code, chosen.getOrNull(2)?.name
                    )
                } else {
                    // The page is appended and the adapter notified before currentItem moves, so
                    // the target page already exists.
                    pages.add(children)
                    binding.tbAddressTab.addTab(binding.tbAddressTab.newTab().setText("请选择"))
                    adapter.notifyDataSetChanged()
                    binding.vpAddressPager.currentItem = level + 1
                    // Selecting the tab also fires the tab listener, which sets the same pager
                    // item again.
                    binding.tbAddressTab.getTabAt(level + 1)?.select()
                }
            }
            // This is the first tab, for the province level; the pick callback adds the others.
            binding.tbAddressTab.addTab(binding.tbAddressTab.newTab().setText("请选择"))
            binding.tbAddressTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.vpAddressPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            binding.vpAddressPager.adapter = adapter
            binding.ivAddressCloser.setOnClickListener {
                dialog.dismiss()
                listener?.onCancel(dialog)
            }
            // BaseDialog's setContentView also pins the window to the bottom at full width.
            dialog.setContentView(binding.root)
            dialog.show()
            return dialog
        }
    }

    /**
     * One page per level; each page is a vertical RecyclerView listing that level's regions.
     */
    private class RegionPagerAdapter(
        private val pages: List<List<Region>>,
        private val onPick: (level: Int, region: Region) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The count follows the shared pages list. Trims are not notified, but a trim is always
         * followed by either an append that notifies or a dismiss.
         */
        override fun getItemCount() = pages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val list = RecyclerView(parent.context)
            list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            list.layoutManager = LinearLayoutManager(parent.context)
            return object : RecyclerView.ViewHolder(list) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each bind creates a new inner adapter that captures this page's list and its
            // position.
            val regions = pages[position]
            (holder.itemView as RecyclerView).adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = regions.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val text = TextView(parent.context)
                    // The padding values are pixels, not dp.
                    text.setPadding(40, 30, 40, 30)
                    return object : RecyclerView.ViewHolder(text) {}
                }

                override fun onBindViewHolder(item: RecyclerView.ViewHolder, index: Int) {
                    (item.itemView as TextView).text = regions[index].name
                    // position is the page index, and it is reported as the level of the pick.
                    item.itemView.setOnClickListener { onPick(position, regions[index]) }
                }
            }
        }
    }
}
