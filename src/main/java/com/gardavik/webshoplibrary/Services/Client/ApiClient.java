package com.gardavik.webshoplibrary.Services.Client;

import android.os.Handler;
import android.os.Looper;

import com.gardavik.webshoplibrary.Services.Interface.OkHttpBuilderBuilder;

import app.ui.ApiCall;
import app.ui.ConsentConfigProvider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shop's REST client. The app sets the server's address and the OkHttp builder when it opens
 * the shop (init); every service call then gets a client on them (getClientBild), whose answers
 * come back on the main thread.
 */
public final class ApiClient {

    private static String baseUrl;
    private static OkHttpClient httpClient;

    private ApiClient() {
    }

    public static synchronized void init(String url, OkHttpBuilderBuilder builder) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        httpClient = builder.build().build();
    }

    public static synchronized ConsentConfigProvider getClientBild() {
        if (baseUrl == null) {
            throw new IllegalStateException("The shop's server address is not set");
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .callbackExecutor(mainThread::post)
                .addCallAdapterFactory(new ApiCall.AdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return new ConsentConfigProvider(retrofit);
    }
}
