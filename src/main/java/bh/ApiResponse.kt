package bh

/**
 * What a repository hands a view model for one request: ApiSuccess with the body (also read as
 * data), ApiException with the error message when the call failed, ApiEmpty when the body was
 * empty. Not sealed: view models handle the cases they show.
 */
abstract class ApiResponse<out T>

class ApiSuccess<out T>(val body: T) : ApiResponse<T>() {
    val data: T get() = body
}

class ApiException<out T>(val errorMessage: String?, val exception: Throwable? = null) : ApiResponse<T>() {
    val message: String? get() = errorMessage
}

class ApiEmpty<out T> : ApiResponse<T>()
