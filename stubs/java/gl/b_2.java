package gl;

/**
 * Stand-in name for Retrofit's {@code retrofit2.Call}, as this package's callbacks ({@link d_2})
 * receive it: it holds the Retrofit call under way.
 */
public final class b_2<T> {
    public final retrofit2.Call<T> call;

    b_2(retrofit2.Call<T> call) {
        this.call = call;
    }
}
