/*
 * Sends a create-time-rule request for one home and reports its progress as stream data, sending
 * it again while isAcceptedStatus holds for the response. execute builds requestContext and
 * createRuleRequest, emits a first state and calls createTimeRule with count -1. Each accepted
 * response leads to applyThrottle, which waits and calls createTimeRule again with a lower count
 * until the count reaches 0. Any other response is mapped and emitted. Every emission needs
 * requestContext, so execute must run before a response can arrive.
 */
package app.ui

import android.annotation.SuppressLint

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta
import com.meldalio.oneapp.homegateway.api.usecases.UseCase
import com.meldalio.oneapp.homegatewayinterface.data.request.Action
import com.meldalio.oneapp.homegatewayinterface.data.request.CreateRuleRequest
import com.meldalio.oneapp.homegatewayinterface.data.request.HomeType
import com.meldalio.oneapp.homegatewayinterface.data.request.Identifier
import com.meldalio.oneapp.homegatewayinterface.data.request.RequestContext
import com.meldalio.oneapp.homegatewayinterface.data.response.CreateTimeRuleResponse
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse
import com.meldalio.oneapp.homegatewayinterface.error.IgnoreTransactionException
import com.meldalio.oneapp.homegatewayinterface.error.TransactionExhaustedException

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * trxId is mutable because each createTimeRule call overwrites it with the id used for that
 * attempt; a non-null value at execute time makes the first emission pending instead of loading.
 */
internal class CreateTimeRuleUseCase(
    private val homeId: String,
    private val timeRuleDetailResponse: TimeRuleDetailResponse?,
    private val names: List<String>?,
    var trxId: String?
) : UseCase(homeId) {

    /**
     * Set in execute and reused by every retry from applyThrottle; when timeRuleDetailResponse is
     * null it is not assigned, and the request passed on is null.
     */
    var createRuleRequest: CreateRuleRequest? = null

    init {
        HomeGatewayProvider.subcomponent.inject(this)
    }

    override fun execute() {

        requestContext = RequestContext(homeId, names, Identifier.CREATE_TIME_RULE)

        // The name is force-unwrapped, so a detail response without a name throws before any state
        // is emitted.
        timeRuleDetailResponse?.let { timeRuleDetailResponse ->

            createRuleRequest = CreateRuleRequest(HomeType.CONNECTED_HOME, timeRuleDetailResponse.name!!, 11, Action.INTERNET_PAUSE, requestContext, timeRuleDetailResponse.devices, timeRuleDetailResponse.days)
        }

        if (trxId != null) {
            emitStreamData(StreamDataWithMeta.pending(homeId, timeRuleDetailResponse))
        } else {
            emitStreamData(StreamDataWithMeta.loading(homeId, timeRuleDetailResponse))
        }
        createTimeRule(homeId, createRuleRequest, trxId, -1)
    }

    @SuppressLint("CheckResult")
    private fun createTimeRule(homeId: String, request: CreateRuleRequest?, trxId: String?, webResponseNumberOfRetries: Int) {
        AppLog.log("createTimeRule API invoked with trxId $trxId")
        // Stored so that handleFailure and the next attempt see the id of the request just made.
        this.trxId = trxId
         mHgwApiClient.get().createTimeRule(homeId, request, trxId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                AppLog.log("#### createTimeRule onNext response ${response.code()}")
                // An accepted response carries no rule result; the use case emits pending and
                // hands the current count to applyThrottle for the next attempt.
                if (isAcceptedStatus(response)) {
                    applyCmsThrottle(response)
                    emitStreamData(StreamDataWithMeta.pending(homeId, timeRuleDetailResponse))
                    applyThrottle(webResponseNumberOfRetries)
                } else {
                    // A non-accepted response must have a body, which is force-unwrapped; the
                    // attached rule detail combines the ruleId from the response with the name,
                    // devices and days that were sent.
                    val createTimeRuleResponse = CreateTimeRuleResponse.mapData(response.body()!!)
                    createTimeRuleResponse?.timeRuleDetailResponse = TimeRuleDetailResponse(createTimeRuleResponse?.ruleId, request?.name, null, request?.devices, request?.days)
                    emitCreateTimeRuleResponse(createTimeRuleResponse)
                }
            }, { throwable ->
                handleFailure(throwable, webResponseNumberOfRetries, this.trxId)
            }, { AppLog.log("#### createTimeRule onComplete response") })
    }

    override fun applyThrottle(retryCount: Int) {
        super.applyThrottle(retryCount)
        // Waits getRetryInterval seconds, then resends with retryIndex - 1. With totalRetryCount 3
        // the counts run -1, 2, 1, 0, which makes four requests, and a fourth accepted response
        // reaches the 0 branch.
        Observable.timer(getRetryInterval().toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // -1 starts a fresh retry cycle, 0 means all retries are used up
                when (retryCount) {
                    -1 -> retryIndex = totalRetryCount
                    0 -> {
                        onError(TransactionExhaustedException())
                        // Resets retryIndex so that a later cycle starts from the full count, and
                        // returns without sending.
                        retryIndex = totalRetryCount
                        return@subscribe
                    }
                    else -> retryIndex = retryCount
                }
                // Retries send transactionHeader?.trxId, not the trxId passed to the
                // constructor.
                createTimeRule(homeId, createRuleRequest, transactionHeader?.trxId, retryIndex - 1)
            }
    }

    /**
     * Both errors pass through emitStreamData, so emitHomeLockChange runs once for each.
     */
    override fun onError(e: Throwable?) {
        AppLog.logError(e, "#### createTimeRule onError response ${e?.message}")
        emitStreamData(StreamData.error(homeId, e))
        //Send ignore transaction
        emitStreamData(StreamData.error(homeId, IgnoreTransactionException()))
    }

    /**
     * Order is lock change, then onStreamData with requestContext, then the gateway stream.
     */
    private fun emitStreamData(response: StreamData<CreateTimeRuleResponse>) {
        val status = response.status
        emitHomeLockChange(status, homeId)
        onStreamData(response, requestContext)
        mHomeGatewayV2Stream.emitCreateTimeRuleChange(homeId, response)
    }

    /**
     * Subscribers see the mapped result followed by a null item on the same stream.
     */
    private fun emitCreateTimeRuleResponse(createTimeRuleResponse: CreateTimeRuleResponse?) {
        emitStreamData(StreamData.just(homeId, createTimeRuleResponse))
        val value: CreateTimeRuleResponse? = null
        emitStreamData(StreamData.just(homeId, value))
    }

}
