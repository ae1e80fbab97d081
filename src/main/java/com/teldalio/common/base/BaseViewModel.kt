/*
 * Runs suspend blocks in viewModelScope, raising isLoading while each block runs. Each launched
 * job is recorded in jobs and cancelled again in onCleared.
 */
package com.teldalio.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    private val jobs = mutableListOf<Job>()

    val isLoading = MutableLiveData<Boolean>()

    /**
     * isLoading is reset to false when block ends, whether it returns or throws.
     */
    protected fun serverAwait(
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch {
            isLoading.value = true
            try {
                block()
            } finally {
                isLoading.value = false
            }
        }.addTo(jobs)
    }

    override fun onCleared() {
        // Cancels every recorded job, whether it is still running or already finished.
        for (job in jobs) {
            job.cancel()
        }
        super.onCleared()
    }

}
