/*
 * Both helpers build cold flows: the call lambda runs only when a collector starts, and each
 * collection makes and sends a fresh Retrofit Call.
 */
package repository

import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import bh.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.awaitResponse

/**
 * How the repositories run one Retrofit call of ApiService for a view model: as the states a
 * screen observes (Loading, then Success with the body or Error with the reason), or as the reply
 * kinds its collectors tell apart (ApiSuccess with the body, ApiEmpty, ApiException).
 */
internal fun <T> resource(call: () -> Call<T>): Flow<Resource<T>> = flow {
    emit(Resource.Loading())
    // A network or parsing failure thrown here skips to catch, which emits Error after the Loading
    // already sent.
    val response = call().awaitResponse()
    // A non-2xx status becomes Error with the HTTP message; a 2xx reply with a null body still
    // yields Success.
    emit(if (response.isSuccessful) Resource.Success(response.body()) else Resource.Error(response.message()))
}.catch { emit(Resource.Error(it.message)) }

internal fun <T> reply(call: () -> Call<T>): Flow<ApiResponse<T>> = flow {
    val response = call().awaitResponse()
    val body = response.body()
    emit(
        when {
            !response.isSuccessful -> ApiException(response.message())
            // Checked only after success, so a 2xx reply with no body, such as 204, gives
            // ApiEmpty.
            body == null -> ApiEmpty()
            else -> ApiSuccess(body)
        }
    )
}.catch { emit(ApiException(it.message, it)) }
