/*
 * Records a launched coroutine job in a list for later cancellation.
 */
@file:JvmName("BaseViewModelKt")

package com.teldalio.common.base

import kotlinx.coroutines.Job

internal infix fun Job.addTo(list: MutableList<Job>){
    list.add(this)
}
