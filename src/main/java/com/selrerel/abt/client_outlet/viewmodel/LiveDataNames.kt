package com.selrerel.abt.client_outlet.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * The short name under which the collectors of this package set a LiveData's value.
 */
internal fun <T> MutableLiveData<T>.o(value: T) {
    this.value = value
}
