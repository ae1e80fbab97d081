/*
 * Every override only calls ArrayList with the same argument, so lookups, removals and size behave
 * exactly as in ArrayList<HomeCourseItem>. Matching uses HomeCourseItem's equals, and removeAt
 * throws on an out-of-range index.
 */
package com.teldalio.warehouse.cloud.net

class AISelection : ArrayList<HomeCourseItem>() {

    override fun contains(element: HomeCourseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: HomeCourseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: HomeCourseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: HomeCourseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): HomeCourseItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
