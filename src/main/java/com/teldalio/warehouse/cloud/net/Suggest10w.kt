/*
 * An ArrayList of HomeCourseItem whose overrides all pass straight to ArrayList, plus one extra
 * method that removes by position.
 */
package com.teldalio.warehouse.cloud.net

class Suggest10w : ArrayList<HomeCourseItem>(){
    override fun contains(element: HomeCourseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: HomeCourseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: HomeCourseItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes the item at index through removeAt and returns it, so it can be called apart from
     * remove(element), which removes by value.
     */
    fun remove_2(index: Int): HomeCourseItem {
        return removeAt(index)
    }

    override fun remove(element: HomeCourseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): HomeCourseItem {
        return super.removeAt(index)
    }

}
