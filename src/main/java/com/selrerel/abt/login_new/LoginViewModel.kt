/*
 * Drives a sign-in request and publishes its progress as a read-only state flow that starts at
 * Idle. signIn collects the repository's result flow in viewModelScope, sets Loading just before
 * collection begins, then maps each emitted result to Success or Error for observers of state.
 */
package com.selrerel.abt.login_new

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bh.ApiEmpty
import bh.ApiException
import bh.ApiSuccess
import bh.Resource

import ch.LoginRepository

import com.selrerel.abt.beans.SignInBaseResponse
import com.selrerel.abt.beans.SignInBean

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginViewModel(
    private val repository: LoginRepository = LoginRepository()
) : ViewModel() {

    private val mutableState = MutableStateFlow<Resource<SignInBaseResponse>>(Resource.Idle())
    val state = mutableState.asStateFlow()

    fun signIn(signInBean: SignInBean) {
        viewModelScope.launch {
            repository.signIn(signInBean)
                .onStart {
                    mutableState.value = Resource.Loading()
                }
                .collect { apiResult ->
                    when (apiResult) {

                        is ApiSuccess -> {
                            val data = apiResult.data
                            // A call counts as success only when the body is present and status is
                            // exactly true; a null body or a false or null status becomes Error
                            // carrying the body's message, which may itself be null.
                            mutableState.value = if (data != null && data.status == true) {
                                Resource.Success(apiResult.data)
                            } else {
                                Resource.Error(data?.message)
                            }
                        }

                        is ApiEmpty -> mutableState.value = Resource.Error("Empty response has been received")

                        is ApiException -> mutableState.value = Resource.Error(apiResult.message)
                    }
                }
        }
    }
}
