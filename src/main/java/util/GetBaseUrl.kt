package util

import android.content.Context
import app.util.ApiClientFactory

/** The screens' short call for a Retrofit service of the app's server (app.util.ApiClientFactory). */
fun <S> GetBaseUrl(context: Context, serviceClass: Class<S>): S =
    ApiClientFactory.GetBaseUrl(context, serviceClass)
