package ch

import app.api.ApiService
import app.util.ApiClientFactory
import bh.ApiEmpty
import bh.ApiException
import bh.ApiResponse
import bh.ApiSuccess
import com.selrerel.abt.beans.SignInBaseResponse
import com.selrerel.abt.beans.SignInBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.awaitResponse

/**
 * The sign-in request of LoginNewActivity's view model. A refused sign-in is an ApiException whose message is the
 * server's error body (JSON with "message"), which the screen reads.
 */
class LoginRepository(
    private val api: ApiService = ApiClientFactory.createServiceWithDefaultUrl(ApiService::class.java)
) {
    fun signIn(signInBean: SignInBean): Flow<ApiResponse<SignInBaseResponse>> = flow {
        val response = api.signIn(signInBean).awaitResponse()
        val body = response.body()
        emit(
            when {
                !response.isSuccessful -> ApiException(response.errorBody()?.string())
                body == null -> ApiEmpty()
                else -> ApiSuccess(body)
            }
        )
    }.catch { emit(ApiException(it.message, it)) }
}
