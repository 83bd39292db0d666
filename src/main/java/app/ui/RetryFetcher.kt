/*
 * Drives a retryWhen stream. Each error is mapped by RetryHandler either to a delayed signal,
 * which triggers resubscription, or to a terminal error. The attempt count lives on the fetcher,
 * is shared by every handler it creates, and only grows.
 */
package app.ui

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Retries network failures up to [maxRetries] times, waiting [retryDelayMs] between attempts.
 */
class RetryFetcher : Function<Observable<Throwable>, ObservableSource<*>> {
    var retryCount = 0
    val maxRetries = 3
    val retryDelayMs = 5000L

    class RetryHandler(private val fetcher: RetryFetcher) : Function<Throwable, ObservableSource<*>> {

        override fun apply(error: Throwable): ObservableSource<*> {
            if (error is SocketException ||
                error is SocketTimeoutException || error is UnknownHostException
            ) {
                // Only network errors count. With maxRetries 3, the first and second such errors
                // raise the count to 1 and 2 and wait 5000 ms before retrying. The third raises it
                // to 3 and ends the stream.
                fetcher.retryCount++
                return if (fetcher.retryCount < fetcher.maxRetries) {
                    Observable.timer(fetcher.retryDelayMs, TimeUnit.MILLISECONDS)
                } else {
                    Observable.error<Any>(Callable { Exception("Tried to fetch in ${fetcher.maxRetries} retries but it resulted in failure") })
                }
            }
            // Any other error ends the stream at once, wrapped in a new Exception.
            return Observable.error<Any>(Callable { Exception(error) })
        }
    }

    override fun apply(objectObservable: Observable<Throwable>): ObservableSource<*> {
        return objectObservable.flatMap(RetryHandler(this))
    }
}
