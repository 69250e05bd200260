package gl;

/**
 * Stand-in name for Retrofit's {@code retrofit2.Response}, as {@link d_2} hands it on: the
 * members this package's callers use, each handed on to the Retrofit response.
 */
public final class e0_2<T> {
    private final retrofit2.Response<T> response;

    e0_2(retrofit2.Response<T> response) {
        this.response = response;
    }

    public T a() {
        return response.body();
    }

    public int b() {
        return response.code();
    }

    public okhttp3.ResponseBody d() {
        return response.errorBody();
    }
}
