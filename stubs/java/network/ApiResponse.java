package network;

/**
 * Stand-in name for Retrofit's {@code retrofit2.Response}, as {@link ApiCallback} hands it on: the
 * members this package's callers use, each handed on to the Retrofit response.
 */
public final class ApiResponse<T> {
    private final retrofit2.Response<T> response;

    ApiResponse(retrofit2.Response<T> response) {
        this.response = response;
    }

    public T body() {
        return response.body();
    }

    public int code() {
        return response.code();
    }

    public okhttp3.ResponseBody errorBody() {
        return response.errorBody();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    /**
     * retrofit2.Response has no getBody; it returns the same value as body().
     */
    public T getBody() {
        return response.body();
    }
}
