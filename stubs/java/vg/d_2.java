package vg;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in name for Retrofit's {@code retrofit2.Callback}: a Retrofit callback (pass it to
 * {@code Call.enqueue}) that hands each result on to this package's {@link b_2} / {@link t_2}.
 */
public interface d_2<T> extends Callback<T> {
    void b(b_2<T> call, t_2<T> response);

    void a(b_2<T> call, Throwable t);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        b(new b_2<>(call), new t_2<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        a(new b_2<>(call), t);
    }
}
