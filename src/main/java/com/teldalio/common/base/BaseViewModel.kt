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
     * isLoading is reset to false only if block returns normally.
     */
    protected fun serverAwait(
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch {
            isLoading.value = true
            block()
            isLoading.value = false
        }.addTo(jobs)
    }

    override fun onCleared() {
        for (job in jobs) {
            job.cancel()
        }
        super.onCleared()
    }

}
