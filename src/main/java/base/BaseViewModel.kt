package base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The view model the PJP screen's AddPJPViewModel extends: the loading state and the error message
 * of its requests, which the screen observes (isLoading, errorMessage).
 */
open class BaseViewModel : ViewModel() {

    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<String>()

    fun isLoading(): LiveData<Boolean> = loading

    fun errorMessage(): LiveData<String> = error

    protected fun showLoading(data: Any?) {
        loading.value = (data as? Boolean) ?: true
    }

    protected fun handleError(message: String?) {
        loading.value = false
        error.value = message
    }

    protected fun showMessage(message: String?) {
        error.value = message
    }
}
