/*
 * Tracks one home's gateway transaction from its first response to its final outcome.
 * applyCmsThrottle reads the transaction id, retry interval and retry count from the first
 * response's headers and caps the retries with a CMS setting. handleFailure either counts another
 * retry through applyThrottle or reports the error through onError, and on HTTP 403 checks the
 * home lock status first. onStreamData forwards each transaction status to HomeGatewayV2Stream and
 * logs analytics events that carry the home and product ids both encrypted and SHA-256 hashed.
 * requestContext must be assigned before any analytics event is built.
 */
package com.meldalio.oneapp.homegateway.api.usecases

import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.AnalyticsEvent
import app.ui.AppLog
import app.ui.CryptoHelper
import app.ui.EventTracker
import app.ui.HgwApiClient
import app.ui.HgwDataManager
import app.ui.HomeGatewayV2Stream
import javax.inject.Inject
import app.ui.Named
import io.reactivex.schedulers.Schedulers
import app.ui.Sha256Hasher
import app.ui.encryptSafe
import com.meldalio.oneapp.core.api.exception.RetrofitException
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager
import com.meldalio.oneapp.homegatewayinterface.data.request.RequestContext
import com.meldalio.oneapp.homegatewayinterface.error.HomeLockedException
import com.meldalio.oneapp.homegatewayinterface.error.IgnoreTransactionException
import com.meldalio.oneapp.homegatewayinterface.error.TransactionExhaustedException
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider
import dagger.Lazy
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

/**
 * Subclasses supply execute and onError and may override shouldRetry and applyThrottle; the
 * dependencies are field-injected, so none may be used before injection.
 */
@SuppressWarnings("checkstyle:VisibilityModifier", "checkstyle:OperatorWrap")
abstract class UseCase(private val homeId: String) {

    /**
     * Values read from one response's X-TRANSACTION-ID, X-RETRY-INTERVAL and X-RETRY-COUNT
     * headers.
     */
    data class Header(val trxId: String, val interval: Int, val retryCount: Int)

    @Inject
    lateinit var mHgwApiClient: Lazy<HgwApiClient>

    @Inject
    lateinit var mHgwDataManager: IHgwDataManager

    @Inject
    lateinit var mHomeGatewayV2Stream: HomeGatewayV2Stream

    @Inject
    lateinit var mAnalyticsUtil: EventTracker

    @Inject
    @field:Named("CoreCipherTool")
    lateinit var mCoreCipherTool: CryptoHelper

    @Inject
    lateinit var serviceCmsSettingsProvider: IServiceCmsSettingsProvider

    @Inject
    lateinit var hgwDataManager: HgwDataManager

    protected lateinit var requestContext: RequestContext

    /**
     * Number of retries allowed for the transaction, set by applyCmsThrottle and used by
     * applyThrottle to turn a countdown into an attempt number.
     */
    var totalRetryCount: Int = 0
    /**
     * Stays null until applyCmsThrottle sees the first response; while it is null, analytics
     * events leave out the transaction id and retry settings.
     */
    var transactionHeader: Header? = null
    private var retryInterval: Int = 0
    /**
     * Attempt number reported as "count" in analytics; it is 0 before any retry and is reset to 0
     * after an exhausted or failed transaction.
     */
    private var retryCount: Int = 0
    abstract fun onError(e: Throwable?)

    /**
     * Reported as analytics mode "snackbar" or "auto"; when retryCount is 0 it also decides
     * whether a response is logged as retried or as started.
     */
    var snackbarMode: Boolean = false
    var retryIndex: Int = -1

    open fun shouldRetry(): Boolean {
        return true
    }

    abstract fun execute()

    protected fun getRetryInterval(): Int {
        return retryInterval
    }

    /**
     * params counts down the remaining retries and is turned into an attempt number: with
     * totalRetryCount 5, params 5 gives retryCount 1 and params 2 gives 4; 0 gives 5 and -1 gives
     * 1. Every value except 0 also logs a retried request.
     */
    open fun applyThrottle(params: Int) {
        if (params == -1) {
            retryCount = 1
        } else if (params == 0) {
            retryCount = totalRetryCount
        } else {
            retryCount = totalRetryCount - params + 1
        }

        if (params != 0) {
            trackRetriedRequest()
        }
    }

    @SuppressWarnings("checkstyle:OperatorWrap")
    fun handleFailure(e: Throwable, retryIndex: Int, transactionError: String?) {
        // Only these socket-level exceptions count as a network failure that may be retried.
        val networkFailure = (e is ConnectException || e is SocketException || e is SocketTimeoutException || e is UnknownHostException)
        // A retry needs all three: a non-empty transaction error, a network failure, and
        // shouldRetry returning true; anything else goes down the error path.
        if (!transactionError.isNullOrEmpty() && networkFailure && shouldRetry()) {
            applyThrottle(retryIndex)
        } else {
            // On 403 the lock status is fetched on the io scheduler and handled on the main
            // thread. On success the caller gets HomeLockedException and pending transactions
            // receive the status; if the lookup fails, the original exception is reported instead.
            if (e is RetrofitException && e.details.code == 403) {
                mHgwApiClient.get()
                        .apiInterface!!
                        .getHomeLockStatus(homeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ homeLockStatus ->
                            onError(HomeLockedException())
                            mHgwDataManager.invokePendingTransactions(homeId, homeLockStatus)
                            AppLog.log("#### Home lock status in 403 for home $homeId is ${homeLockStatus.lock}")
                        }, {
                            AppLog.logError(it)
                            onError(e)
                        })
            } else {
                onError(e)
            }
        }
    }

    // Spreads the header's retries over the CMS max retry count when that count is lower
    fun applyCmsThrottle(apiResponse: Response<String>) {
        // Only the first response of a transaction sets these values; later calls keep them
        // because transactionHeader is no longer null.
        if (transactionHeader == null) {
            transactionHeader = parseTransactionHeader(apiResponse)
            val cmsSetting = serviceCmsSettingsProvider.getServiceSettings()
            val maxRetryFromCms = cmsSetting.getManageServiceHomeGatewaySettings().getMaxRetry()
            val transHeader = transactionHeader

            // A CMS maximum of 0 means no cap, so the header's interval and count are used
            // unchanged.
            if (maxRetryFromCms == 0 || transHeader!!.retryCount <= maxRetryFromCms) {
                retryInterval = transHeader!!.interval
                totalRetryCount = transHeader.retryCount
                AppLog.log("#### using original intrval and retry as maxRetry from cms is $maxRetryFromCms")
            } else {
                // The total wait time is kept and spread over fewer retries: interval 2 with 10
                // retries and a cap of 4 gives 20 / 4 = 5; interval 3 with 5 retries and a cap of
                // 2 gives 7.5, which rounds up to 8.
                val factor = (transHeader!!.interval * transHeader.retryCount).toDouble().div(maxRetryFromCms)
                retryInterval = Math.ceil(factor).toInt()
                totalRetryCount = maxRetryFromCms
                AppLog.log("#### Original interval is ${transHeader.interval} and throttled interval is $retryInterval")
                AppLog.log("#### Original retry is ${transHeader.retryCount} and throttled interval is $totalRetryCount")
            }
        }
    }

    private fun parseTransactionHeader(apiResponse: Response<String>): Header {
        // A response without X-TRANSACTION-ID throws NullPointerException; a missing interval or
        // count becomes 0, and a non-numeric value throws NumberFormatException.
        val transactionId = apiResponse.headers().get("X-TRANSACTION-ID")!!
        val interval = apiResponse.headers().get("X-RETRY-INTERVAL")?.toInt() ?: 0
        val retryCount = apiResponse.headers().get("X-RETRY-COUNT")?.toInt() ?: 0
        return Header(transactionId, interval, retryCount)
    }

    // HTTP 202 Accepted
    fun isAcceptedStatus(apiResponse: Response<String>): Boolean {
        return apiResponse.code() == 202
    }

    /**
     * PENDING and LOADING mark the home as locked; every other status, including SUCCESS and
     * ERROR, unlocks it.
     */
    fun emitHomeLockChange(status: StreamData.Status, homeId: String) {
        when (status) {
            StreamData.Status.PENDING, StreamData.Status.LOADING -> {
                mHomeGatewayV2Stream.emitHomeLockedChange(homeId, Pair(homeId, true))
            }
            else -> {
                mHomeGatewayV2Stream.emitHomeLockedChange(homeId, Pair(homeId, false))
            }
        }
    }

    /**
     * Each status is re-emitted paired with this use case and the request context, so subscribers
     * can tell which transaction it belongs to; the analytics events follow.
     */
    fun onStreamData(data: StreamData<*>, requestContext: RequestContext) {
        AppLog.log("status is ${data.status}")
        when (data.status) {
            StreamData.Status.LOADING -> {
                mHomeGatewayV2Stream.emitHomeCurrentTransaction(homeId, StreamDataWithMeta.loading(homeId, Pair(this, requestContext)))
                AnalyticsEvent.create().apply {
                    addProdIdFields()
                    addHomeIdFields()
                    addTransactionFields(transactionHeader)

                }.run {
                    mAnalyticsUtil.trackPair("HGW", "Transaction started request", this)
                    this
                }
            }
            StreamData.Status.SUCCESS -> {
                mHomeGatewayV2Stream.emitHomeCurrentTransaction(homeId, StreamDataWithMeta.just(homeId, data.data, Pair(this, requestContext)))
                val respData = data.data
                if (respData != null) {
                    // A success on the first attempt also counts as a response: it is logged as
                    // started, or as retried in snackbar mode.
                    if (retryCount == 0) {
                        if (snackbarMode) trackRetriedResponse() else trackStartedResponse()
                    }
                    AnalyticsEvent.create().apply {
                        addProdIdFields()
                        addHomeIdFields()
                        addTransactionFields(transactionHeader)
                        params["count"] = retryCount.toString()
                    }.run {
                        mAnalyticsUtil.trackPair("HGW", "Transaction succeeded", this)
                    }
                }
            }
            StreamData.Status.ERROR -> {
                // The error is always emitted first, and the analytics event depends on its type;
                // IgnoreTransactionException is emitted but logs nothing and keeps retryCount.
                mHomeGatewayV2Stream.emitHomeCurrentTransaction(homeId, StreamDataWithMeta.error(homeId, data.throwable, Pair(this, requestContext)))
                when (data.throwable) {
                    is TransactionExhaustedException -> {
                        AnalyticsEvent.create().apply {
                            addProdIdFields()
                            addHomeIdFields()
                            addTransactionFields(transactionHeader)
                            params["count"] = retryCount.toString()
                        }.run {
                            mAnalyticsUtil.trackPair("HGW", "Transaction exhausted", this)
                            retryCount = 0
                        }
                    }
                    is IgnoreTransactionException -> {
                        // do nothing
                    }

                    else -> {
                        val fields = AnalyticsEvent.create().apply {
                            addProdIdFields()
                            addHomeIdFields()
                            addTransactionFields(transactionHeader)
                            params["count"] = retryCount.toString()
                            // Only a RetrofitException adds the server's response message as
                            // "error".
                            data.throwable?.let {
                                if (it is RetrofitException) {
                                    params["error"] = it.response.message
                                }
                            }
                        }
                        mAnalyticsUtil.trackPair("HGW", "Transaction error", fields)
                        retryCount = 0
                    }
                }
            }
            StreamData.Status.PENDING -> {
                mHomeGatewayV2Stream.emitHomeCurrentTransaction(homeId, StreamDataWithMeta.pending(homeId, Pair(this, requestContext)))
                // The first pending response is logged as started unless snackbar mode is on;
                // every later one is logged as retried.
                if (retryCount == 0) {
                    if (snackbarMode) trackRetriedResponse() else trackStartedResponse()
                } else {
                    trackRetriedResponse()
                }
            }
            else -> {
            }
        }
    }

    private fun trackStartedResponse() {
        AnalyticsEvent.create().apply {
            addProdIdFields()
            addHomeIdFields()
            addTransactionFields(transactionHeader)
        }.run {
            mAnalyticsUtil.trackPair("HGW", "Transaction started response", this)
        }
    }

    private fun trackRetriedRequest() {
        AnalyticsEvent.create().apply {
            addProdIdFields()
            addHomeIdFields()
            addTransactionFields(transactionHeader)
            params["count"] = retryCount.toString()
        }.run { mAnalyticsUtil.trackPair("HGW", "Transaction retried request", this) }
    }

    private fun trackRetriedResponse() {
        AnalyticsEvent.create().apply {
            addProdIdFields()
            addHomeIdFields()
            addTransactionFields(transactionHeader)
            params["count"] = retryCount.toString()
        }.run {
            mAnalyticsUtil.trackPair("HGW", "Transaction retried response", this)
        }
    }

    private fun AnalyticsEvent.addTransactionFields(transactionHeader: Header?) {
        // requestContext is lateinit, so any analytics call before it is assigned throws
        // UninitializedPropertyAccessException.
        params["TransactionName"] = requestContext.transaction.value
        params["mode"] = if (snackbarMode) "snackbar" else "auto"
        // The retry settings are added only once a header has been parsed, so events logged before
        // the first response have just the name and mode.
        transactionHeader?.let {
            params["TransactionID"] = it.trxId
            params["TotalRetryCount"] = totalRetryCount.toString()
            params["RetryInterval"] = retryInterval.toString()
        }
    }

    private fun AnalyticsEvent.addHomeIdFields() {
        // The home id is sent both encrypted and as a SHA-256 hex hash.
        val value = mCoreCipherTool.encryptSafe(homeId, true)
        params["hgw_homeid"] = value
        Sha256Hasher.sha256Hex(homeId).run {
            params["hgw_homeid_hashed"] = this
        }
    }

    private fun AnalyticsEvent.addProdIdFields() {
        // When no product id is known for the home, the sid fields are left out of the event.
        mHgwDataManager.getProdIdFromHomeId(homeId)?.let { prodId ->
            mCoreCipherTool.encryptSafe(prodId, true).run {
                params["sid"] = this
            }
            Sha256Hasher.sha256Hex(prodId).run {
                params["sid_hash"] = this
            }
        }
    }
}
