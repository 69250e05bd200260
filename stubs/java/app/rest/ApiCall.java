package app.rest;

/**
 * Stand-in name for Retrofit's {@code retrofit2.Call}, as this package's callbacks ({@link ApiCallback})
 * receive it: it holds the Retrofit call under way.
 */
public final class ApiCall<T> {
    public final retrofit2.Call<T> call;

    ApiCall(retrofit2.Call<T> call) {
        this.call = call;
    }
}
