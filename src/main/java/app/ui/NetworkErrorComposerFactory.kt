package app.ui

import android.content.Context
import android.content.Intent
import com.meldalio.oneapp.core.api.exception.RetrofitException
import com.meldalio.oneapp.core.components.genericerror.major.MajorErrorActivity
import com.meldalio.oneapp.core.components.nointerneterror.NoInternetErrorActivity
import com.meldalio.oneapp.core.components.unknownerror.UnknownErrorActivity
import io.reactivex.Scheduler
import io.reactivex.subjects.Subject
import retrofit2.HttpException
import java.io.IOException

/**
 * Builds the error composers that presenters hand their interactors for network streams. A
 * composer holds its stream on a failed call (a RetrofitException, HttpException or
 * IOException) and opens an error screen for it: no connection, an error answer of the backend,
 * or anything else. The screen's retry subscribes to the stream again; an error that arrives as
 * a StreamData item runs the given refresh action instead. The back behaviour says what leaving
 * the screen does to the host (close it or load it again). Other errors reach the subscriber.
 *
 * The factory keeps no state per stream: every create builds a new composer, so reset, init,
 * prepare and the like only return the factory.
 */
object NetworkErrorComposerFactory {

    /** Supplies the intents that start the app over from its launch screen. */
    fun interface IntentsProvider {
        fun getIntents(): Array<Intent>
    }

    @Volatile
    private var intentsProvider: IntentsProvider? = null

    /** The application registers how to start the app over, once its component is built. */
    @JvmStatic
    fun register(provider: IntentsProvider) {
        intentsProvider = provider
    }

    /** Starts the app over from its launch screen; false when no application registered how. */
    @JvmStatic
    fun restartApp(context: Context): Boolean {
        val intents = intentsProvider?.getIntents() ?: return false
        if (intents.isEmpty()) return false
        context.startActivities(intents)
        return true
    }

    @JvmStatic
    fun getInstance(): NetworkErrorComposerFactory = this

    @JvmStatic
    fun reset(): NetworkErrorComposerFactory = this

    @JvmStatic
    fun resetErrors(): NetworkErrorComposerFactory = this

    @JvmStatic
    fun init(): NetworkErrorComposerFactory = this

    @JvmStatic
    fun initialize(): NetworkErrorComposerFactory = this

    @JvmStatic
    fun ensureInitialized(): NetworkErrorComposerFactory = this

    @JvmStatic
    fun prepare(): NetworkErrorComposerFactory = this

    /** The factory for composers of one value type. */
    @JvmStatic
    @JvmName("prepareFor")
    fun <T> prepare(): TypedFactory<T> = TypedFactory()

    class TypedFactory<T> internal constructor() {
        @JvmOverloads
        fun create(context: Context?, view: Runnable?, retry: Scheduler?, errorBehaviour: ActionBehaviour?,
                   cancelable: Boolean = false): NetworkErrorComposer<T> =
                NetworkErrorComposerFactory.create(context, view, retry, errorBehaviour, cancelable)
    }

    /**
     * @param context        the screen whose stream it is; the error screen opens over it
     * @param view           the refresh action a retry runs for an error that came as a StreamData
     *                       item; may be null
     * @param retry          where the stream is subscribed to again after a retry
     * @param errorBehaviour what the back button of the error screen does to the host; may be null
     * @param cancelable     whether leaving the error screen with back also tries the stream again
     */
    @JvmStatic
    @JvmOverloads
    fun <T> create(context: Context?, view: Runnable?, retry: Scheduler?, errorBehaviour: ActionBehaviour?,
                   cancelable: Boolean = false): NetworkErrorComposer<T> =
            BaseController(ActivityRouter(context, NetworkErrorScreen(errorBehaviour, cancelable)),
                    NetworkErrorPredicate, view, retry)

    @JvmStatic
    @JvmOverloads
    fun <T> compose(context: Context?, view: Runnable?, retry: Scheduler?, errorBehaviour: ActionBehaviour?,
                    cancelable: Boolean = false): NetworkErrorComposer<T> = create(context, view, retry, errorBehaviour, cancelable)

    @JvmStatic
    @JvmOverloads
    fun <T> createTransformer(context: Context?, view: Runnable?, retry: Scheduler?, errorBehaviour: ActionBehaviour?,
                              cancelable: Boolean = false): NetworkErrorComposer<T> = create(context, view, retry, errorBehaviour, cancelable)

    @JvmStatic
    @JvmOverloads
    fun <T> createComposer(context: Context?, view: Runnable?, retry: Scheduler?, errorBehaviour: ActionBehaviour?,
                           cancelable: Boolean = false): NetworkErrorComposer<T> = create(context, view, retry, errorBehaviour, cancelable)

    @JvmStatic
    @JvmOverloads
    fun <T> createErrorComposer(context: Context?, view: Runnable?, retry: Scheduler?, errorBehaviour: ActionBehaviour?,
                                cancelable: Boolean = false): NetworkErrorComposer<T> = create(context, view, retry, errorBehaviour, cancelable)

    @JvmStatic
    fun <T> composeWithFlag(context: Context?, view: Runnable?, retry: Scheduler?, errorBehaviour: ActionBehaviour?,
                            cancelable: Boolean): NetworkErrorComposer<T> = create(context, view, retry, errorBehaviour, cancelable)

    @JvmStatic
    fun <T> composeWithRetry(context: Context?, view: Runnable?, retry: Scheduler?, errorBehaviour: ActionBehaviour?,
                             cancelable: Boolean): NetworkErrorComposer<T> = create(context, view, retry, errorBehaviour, cancelable)

    @JvmStatic
    fun <T> createWithRetry(context: Context?, view: Runnable?, retry: Scheduler?, errorBehaviour: ActionBehaviour?,
                            cancelable: Boolean): NetworkErrorComposer<T> = create(context, view, retry, errorBehaviour, cancelable)

    @JvmStatic
    @JvmOverloads
    fun <T> createStream(context: Context?, view: Runnable?, retry: Scheduler?, errorBehaviour: ActionBehaviour?,
                         cancelable: Boolean = false): NetworkErrorComposer<T> = create(context, view, retry, errorBehaviour, cancelable)

    @JvmStatic
    @JvmOverloads
    fun <T> createStreamComposer(context: Context?, view: Runnable?, retry: Scheduler?, errorBehaviour: ActionBehaviour?,
                                 cancelable: Boolean = false): NetworkErrorComposer<T> = create(context, view, retry, errorBehaviour, cancelable)

    @JvmStatic
    @JvmOverloads
    fun <T> createAction(context: Context?, view: Runnable?, retry: Scheduler?, errorBehaviour: ActionBehaviour?,
                         cancelable: Boolean = false): NetworkErrorComposer<T> = create(context, view, retry, errorBehaviour, cancelable)

    /** A composer whose values may be missing: the type argument is the value type without null. */
    @JvmStatic
    @JvmOverloads
    fun <T> composeErrors(context: Context?, view: Runnable?, retry: Scheduler?, errorBehaviour: ActionBehaviour?,
                          cancelable: Boolean = false): StateStream<T?> = create(context, view, retry, errorBehaviour, cancelable)

    /** A composer without refresh action or back behaviour, subscribing again on io. */
    @JvmStatic
    fun <T> createNetworkErrorComposer(context: Context?): NetworkErrorComposer<T> = create(context, null, null, null)

    /** The failed calls a network error composer handles. */
    private object NetworkErrorPredicate : ErrorPredicate {
        override fun test(throwable: Throwable?): Boolean =
                throwable is RetrofitException || throwable is HttpException || throwable is IOException
    }

    /** No connection, an error answer of the backend, or an unexpected failure. */
    private fun screenFor(throwable: Throwable?): Class<*> = when {
        throwable is IOException -> NoInternetErrorActivity::class.java
        throwable is RetrofitException && throwable.kind == RetrofitException.Kind.NETWORK -> NoInternetErrorActivity::class.java
        throwable is RetrofitException && throwable.kind == RetrofitException.Kind.HTTP -> MajorErrorActivity::class.java
        throwable is HttpException -> MajorErrorActivity::class.java
        else -> UnknownErrorActivity::class.java
    }

    private class NetworkErrorScreen(private val backBehaviour: ActionBehaviour?, private val cancelable: Boolean) :
            ActivityRouter.ErrorLaunchCallback {
        private var shownScreen: Class<*>? = null

        override fun onLaunch(context: Context, subjectIdentifier: String?, throwable: Throwable?, subject: Subject<Any>?) {
            val screen = screenFor(throwable)
            shownScreen = screen
            val intent = ActivityTarget.errorIntent(context, screen, subjectIdentifier, throwable, subject, backBehaviour)
            intent.putExtra("BaseErrorActivity.Cancelable", cancelable)
            context.startActivity(intent)
        }

        override fun onLaunchWithoutSubject(context: Context) {
            val screen = shownScreen ?: return
            shownScreen = null
            ActivityTarget(screen, null).onLaunchWithoutSubject(context)
        }
    }
}
