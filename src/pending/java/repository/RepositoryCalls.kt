package repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.awaitResponse

/**
 * How the repositories run one Retrofit call of ApiService for a view model: the states a screen
 * observes (Loading, then Success with the body or Error with the reason) in the request-state
 * family the view model names, or the reply kinds (ApiSuccess, ApiEmpty, ApiException) its
 * collectors tell apart.
 */
internal fun <T> commonResource(call: () -> Call<T>): Flow<common.Resource<T>> = flow {
    emit(common.Resource.Loading())
    val response = call().awaitResponse()
    emit(if (response.isSuccessful) common.Resource.Success(response.body()) else common.Resource.Error(response.message()))
}.catch { emit(common.Resource.Error(it.message)) }

internal fun <T> networkResource(call: () -> Call<T>): Flow<network.Resource<T>> = flow {
    emit(network.Resource.Loading())
    val response = call().awaitResponse()
    emit(if (response.isSuccessful) network.Resource.Success(response.body()) else network.Resource.Error(response.message()))
}.catch { emit(network.Resource.Error(it.message)) }

internal fun <T> ajResource(call: () -> Call<T>): Flow<aj.Resource<T>> = flow {
    emit(aj.Resource.Loading())
    val response = call().awaitResponse()
    emit(if (response.isSuccessful) aj.Resource.Success(response.body()) else aj.Resource.Error(response.message()))
}.catch { emit(aj.Resource.Error(it.message)) }

internal fun <T> networkReply(call: () -> Call<T>): Flow<network.ApiResponse<T>> = flow {
    val response = call().awaitResponse()
    val body = response.body()
    emit(
        when {
            !response.isSuccessful -> network.ApiException(response.message())
            body == null -> network.ApiEmpty()
            else -> network.ApiSuccess(body)
        }
    )
}.catch { emit(network.ApiException(it.message)) }

internal fun <T> bhReply(call: () -> Call<T>): Flow<bh.ApiResponse<T>> = flow {
    val response = call().awaitResponse()
    val body = response.body()
    emit(
        when {
            !response.isSuccessful -> bh.ApiException(response.message())
            body == null -> bh.ApiEmpty()
            else -> bh.ApiSuccess(body)
        }
    )
}.catch { emit(bh.ApiException(it.message)) }
