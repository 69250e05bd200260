/*
 * Wraps one Retrofit call: the model given at construction is sent asynchronously when
 * startAddClientAPI runs, and the outcome only reaches the debug log.
 */
package com.selrerel.abt.client_outlet

import android.util.Log
import app.api.ApiService
import com.selrerel.abt.beans.DataIntegerBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Sends an existing client's details to the server (updateClientDetails). */
class ExistingClientAPI(private val data: ClientDataInnerModel, private val repository: ApiService) {

    fun startAddClientAPI() {
        // enqueue returns at once, and both callbacks only log, so callers get no result, status
        // code or error back.
        repository.updateClientDetails(data).enqueue(object : Callback<DataIntegerBaseResponse> {
            override fun onResponse(call: Call<DataIntegerBaseResponse>, response: Response<DataIntegerBaseResponse>) {
                Log.d("ExistingClientAPI", "onResponse: ${response.code()} ${response.body()}")
            }

            override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
                Log.d("ExistingClientAPI", "onFailure: $t")
            }
        })
    }
}
