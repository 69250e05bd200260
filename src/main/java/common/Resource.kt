package common

/**
 * What a screen observes of a request: Loading while it runs, Success with its data, or Error with
 * a message (and any data). Not sealed: screens handle the states they show.
 */
abstract class Resource<out T>(val data: T? = null, val message: String? = null) {
    class Success<out T>(data: T?) : Resource<T>(data)
    class Error<out T>(message: String?, data: T? = null) : Resource<T>(data, message)
    class Loading<out T>(data: T? = null) : Resource<T>(data)
}
