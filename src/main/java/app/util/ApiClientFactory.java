package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.selrerel.abt.AppController;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import util.AppUtils;

/**
 * Builds the Retrofit services. The base URL is the server the user picked at login (stored as
 * "ServerURL"); the default URL is the host of the parts-inventory endpoints.
 *
 * The system property onthego.server (for example http://127.0.0.1:8089), when set, replaces the
 * scheme, host and port of every URL the clients call, the base URL and the absolute URLs of the
 * service alike; the path (such as /fftapi/) stays.
 */
public class ApiClientFactory {

    public static final String SERVER_SETTING = "onthego.server";
    static final String DEFAULT_URL = "https://203.0.113.10:8272/api/";

    /**
     * The given URL with the scheme, host and port of the onthego.server setting, or the URL as it
     * is when the setting is absent.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_SETTING);
        HttpUrl from = url == null ? null : HttpUrl.parse(url);
        if (TextUtils.isEmpty(server) || from == null) {
            return url;
        }
        HttpUrl to = HttpUrl.get(server);
        return from.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    public static <S> S createService(Context context, Class<S> serviceClass) {
        String baseUrl = AppUtils.getHtcmcString(context, "ServerURL");
        return build(TextUtils.isEmpty(baseUrl) ? DEFAULT_URL : baseUrl, serviceClass);
    }

    public static <S> S create(Context context, Class<S> serviceClass) {
        return createService(context, serviceClass);
    }

    public static <S> S GetBaseUrl(Context context, Class<S> serviceClass) {
        return createService(context, serviceClass);
    }

    public static <S> S getBaseUrl(Context context, Class<S> serviceClass) {
        return createService(context, serviceClass);
    }

    public static <S> S createServiceWithDefaultUrl(Class<S> serviceClass) {
        return build(DEFAULT_URL, serviceClass);
    }

    public static <S> S createServiceWithDefaultUrl(Context context, Class<S> serviceClass) {
        return build(DEFAULT_URL, serviceClass);
    }

    private static <S> S build(String baseUrl, Class<S> serviceClass) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(serverUrl(chain.request().url().toString())).build()))
                .build();
        return new Retrofit.Builder()
                .baseUrl(serverUrl(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // Answers reach the main thread, as Retrofit does on Android (a JVM host is not detected as one).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(serviceClass);
    }

    /**
     * A path of the Apache posts (app.network.ApiClient, e.g. "report3T6") resolved against the API base URL that
     * createService uses (the stored ServerURL, else the default URL), then pointed by the onthego.server setting.
     */
    public static String apiUrl(String path) {
        String baseUrl = AppUtils.getHtcmcString(AppController.getInstance(), "ServerURL");
        return serverUrl(HttpUrl.get(TextUtils.isEmpty(baseUrl) ? DEFAULT_URL : baseUrl).resolve(path).toString());
    }
}
