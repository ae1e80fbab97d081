/*
 * Exposes one shared TaskSingleTone through the companion's getInstance property, which is filled
 * from a private nested holder object.
 */
package com.teldalio.warehouse.model

//单例模式
class TaskSingleTone private constructor() {

    companion object {
        var getInstance = SingletonHolder.holder
    }

    fun print():String {
        return "singletone"
    }

    class BtnClick(): OnClick {
        override fun onClick(messages: String) {
            TODO("not implemented")
        }
    }

    interface OnClick {
        fun onClick(messages: String)
    }

    /**
     * Only caller of the private constructor, so this holder makes the one instance.
     */
    private object SingletonHolder {
        val holder = TaskSingleTone()
    }

}
