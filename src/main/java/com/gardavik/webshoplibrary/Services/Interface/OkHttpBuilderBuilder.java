package com.gardavik.webshoplibrary.Services.Interface;

import okhttp3.OkHttpClient;

/**
 * Handed to the library by the app: the OkHttp builder the shop's client is built from.
 */
public interface OkHttpBuilderBuilder {

    OkHttpClient.Builder build();
}
