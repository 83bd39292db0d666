/*
 * Sends each line from the OkHttp logging interceptor to Logger2.log with no format arguments.
 */
package app.ui;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public final void log(String message) {
        Logger2.log(message, new Object[0]);
    }
}
