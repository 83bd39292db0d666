/*
 * Singleton that returns a new, unconfigured OkHttpClient.Builder on each build call.
 */
package app.ui

import com.gardavik.webshoplibrary.Services.Interface.OkHttpBuilderBuilder
import okhttp3.OkHttpClient

object OkHttpBuilderFactory: OkHttpBuilderBuilder {

    override fun build(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
    }
}
