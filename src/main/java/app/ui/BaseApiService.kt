package app.ui

import com.meldalio.oneapp.coreinterface.exception.TokenRefreshException
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base of the app's API clients. Builds the Retrofit proxy of API_CLASS on apiUrl, read once at
 * construction, over the shared client of [ConsentConfigProvider.ConsentConfig]: Gson bodies,
 * RxJava 2 streams that fail with RetrofitException, the session id header and the session's
 * bearer token. With hasBearerToken the Authorization values the API methods pass themselves are
 * bare tokens and go out as "Bearer <token>".
 */
abstract class BaseApiService<T> @JvmOverloads constructor(
    environment: Environment,
    consentConfig: ConsentConfigProvider.ConsentConfig,
    apiUrl: String,
    API_CLASS: Class<T>,
    hasBearerToken: Boolean = false
) {

    @JvmField
    protected val mEnvironment: Environment = environment

    @JvmField
    protected val mConsentConfig: ConsentConfigProvider.ConsentConfig = consentConfig

    @JvmField
    val apiInterface: T

    init {
        val retrofit = Retrofit.Builder()
            .baseUrl(apiUrl)
            .client(getOkHttpClient(true, hasBearerToken, true, true, true))
            .addCallAdapterFactory(RetrofitErrorCallAdapterFactory(consentConfig.gson))
            .addConverterFactory(GsonConverterFactory.create(consentConfig.gson))
            .build()
        apiInterface = retrofit.create(API_CLASS)
    }

    /**
     * The client this API's requests go through; the session's bearer token is attached.
     */
    open fun getOkHttpClient(
        isAuthEnabled: Boolean,
        isTokenAuth: Boolean,
        isHttpLoggerEnabled: Boolean,
        enableCertificatePinning: Boolean,
        enableGzipDecoding: Boolean
    ): OkHttpClient = getOkHttpClient(isAuthEnabled, true, isTokenAuth, isHttpLoggerEnabled, enableCertificatePinning, enableGzipDecoding)

    /**
     * @param isAuthEnabled the requests authenticate at all.
     * @param isBearerAuth a request without an Authorization header of its own gets the session's
     * access token as "Bearer <token>" while someone is signed in; a 401 answer to it makes the
     * session refresh its token and the request goes once more.
     * @param isTokenAuth Authorization values the API methods pass are bare tokens: "Bearer " goes
     * before them.
     * @param isHttpLoggerEnabled request and answer lines go to the log.
     * @param enableCertificatePinning pins the backend's certificates; the environment names none,
     * so the platform's trust decides.
     * @param enableGzipDecoding answers may come gzipped (OkHttp unpacks them); without it the
     * client asks for them uncompressed.
     */
    fun getOkHttpClient(
        isAuthEnabled: Boolean,
        isBearerAuth: Boolean,
        isTokenAuth: Boolean,
        isHttpLoggerEnabled: Boolean,
        enableCertificatePinning: Boolean,
        enableGzipDecoding: Boolean
    ): OkHttpClient {
        val builder = mConsentConfig.client.newBuilder()
        val sessionId = mEnvironment.getRequestSessionId()
        builder.addInterceptor(Interceptor { chain ->
            val request = chain.request().newBuilder().header("x-request-session-id", sessionId)
            if (!enableGzipDecoding) {
                request.header("Accept-Encoding", "identity")
            }
            val own = chain.request().header(AUTHORIZATION)
            if (isAuthEnabled && isTokenAuth && own != null && !own.startsWith(BEARER)) {
                request.header(AUTHORIZATION, BEARER + own)
            } else if (isAuthEnabled && isBearerAuth && own == null) {
                accessToken()?.let { request.header(AUTHORIZATION, BEARER + it) }
            }
            chain.proceed(request.build())
        })
        // after the headers above, so cached answers are keyed by the token that was sent
        builder.addInterceptor(mConsentConfig.cacheManager.interceptor)
        if (isAuthEnabled && isBearerAuth) {
            builder.authenticator(Authenticator { _, response ->
                val sent = response.request().header(AUTHORIZATION)
                // a bearer request is tried once more, with a token newer than the refused one
                if (sent == null || !sent.startsWith(BEARER) || response.priorResponse() != null) {
                    null
                } else {
                    var token = accessToken()
                    if (token != null && BEARER + token == sent) {
                        mConsentConfig.tokenStore.refreshSession()
                        token = accessToken()
                    }
                    if (token == null || BEARER + token == sent) null
                    else response.request().newBuilder().header(AUTHORIZATION, BEARER + token).build()
                }
            })
        }
        if (isHttpLoggerEnabled) {
            builder.addInterceptor(HttpLoggingInterceptor(OkHttpLogger()).setLevel(HttpLoggingInterceptor.Level.BASIC))
        }
        return builder.build()
    }

    private fun accessToken(): String? = try {
        mConsentConfig.tokenStore.accessToken
    } catch (e: TokenRefreshException) {
        null
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer "
    }
}
