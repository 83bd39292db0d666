/*
 * Carries home gateway changes from the code that learns of them to the screens of each home,
 * using RxJava subjects. Each kind of change has its own PublishSubject, so a subscriber hears
 * only what is emitted after it subscribes. The home-filtered getters pass on only items whose key
 * or first value equals the requested id. Transactions work differently: each home id gets its own
 * BehaviorSubject, made on first use from either side, so a screen opened later gets that home's
 * latest transaction at once.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream;
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdatePasswordRequest;
import com.meldalio.oneapp.homegatewayinterface.data.response.CreateTimeRuleResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;

/**
 * The home changes stream, one for the app. Every change carries the id of its home (the
 * stream data's key, or the pair's first value); a screen asks for the changes of its own home.
 * The current transaction of each home is kept so that a screen opened later learns of it.
 */
public final class HomeGatewayV2Stream implements IHomeGatewayV2Stream {
    /**
     * Changes come in only through the emit methods; the getters hand the subjects out as
     * Observables, filtered for one home or not.
     */
    private final PublishSubject<Pair<String, Boolean>> consentChange = PublishSubject.create();
    private final PublishSubject<Pair<String, Boolean>> homeLockedChange = PublishSubject.create();
    private final PublishSubject<StreamData<CreateTimeRuleResponse>> createTimeRule = PublishSubject.create();
    private final PublishSubject<StreamData<TimeRuleDetailResponse>> updateTimeRule = PublishSubject.create();
    private final PublishSubject<StreamData<Object>> deleteTimeRule = PublishSubject.create();
    private final PublishSubject<StreamDataWithMeta<Object, UpdatePasswordRequest>> passwordChange = PublishSubject.create();
    private final PublishSubject<StreamData<Object>> internetStatus = PublishSubject.create();
    private final PublishSubject<StreamData<HgwHomeDetailResponse>> homeDetail = PublishSubject.create();
    /**
     * Holds the latest transaction of whichever home emitted last, across all homes; the per-home
     * copies live in homeTransactions.
     */
    private final BehaviorSubject<StreamDataWithMeta<?, ?>> currentTransaction = BehaviorSubject.create();
    /**
     * One BehaviorSubject per home id, kept for the life of this stream; computeIfAbsent on a
     * ConcurrentHashMap makes at most one subject per id even under concurrent calls, and a null
     * id throws.
     */
    private final Map<String, BehaviorSubject<StreamDataWithMeta<?, ?>>> homeTransactions = new ConcurrentHashMap<>();

    @Override
    public void emitHgwConsentChange(Pair<String, Boolean> change) {
        consentChange.onNext(change);
    }

    @Override
    public Observable<Pair<String, Boolean>> hgwConsentChangeSubject() {
        return consentChange;
    }

    /**
     * The home is locked (second true) or free again.
     */
    public void emitHomeLockedChange(String homeId, Pair<String, Boolean> change) {
        homeLockedChange.onNext(change);
    }

    @Override
    public Observable<Pair<String, Boolean>> getHomeLockedChangeSubject(String homeId) {
        // Matches on the pair's first value, so a pair whose first value is null never matches;
        // homeId must not be null, or the filter throws when a change arrives.
        return homeLockedChange.filter(change -> homeId.equals(change.getFirst()));
    }

    /**
     * The state of the transaction running on the home; its meta names the transaction.
     */
    public void emitHomeCurrentTransaction(String homeId, StreamDataWithMeta<Object, ?> transaction) {
        // Both subjects get the same transaction: the shared one first, then the home's own. The
        // home's subject is made here if no screen has asked for it yet, so the transaction is
        // kept for a screen that subscribes later.
        currentTransaction.onNext(transaction);
        homeTransactionSubject(homeId).onNext(transaction);
    }

    /**
     * The current transaction of the home, the latest one first for a screen opened later.
     */
    public Observable<StreamDataWithMeta<?, ?>> getHomeCurrentTransaction(String homeId) {
        // Subscribing before any emit works: the subject starts empty, and the first transaction
        // reaches the subscriber when it comes.
        return homeTransactionSubject(homeId);
    }

    private BehaviorSubject<StreamDataWithMeta<?, ?>> homeTransactionSubject(String homeId) {
        // Emit and get both go through this lookup, and entries are never removed, so they always
        // meet the same subject for an id.
        return homeTransactions.computeIfAbsent(homeId, id -> BehaviorSubject.create());
    }

    public void emitCreateTimeRuleChange(String homeId, StreamData<CreateTimeRuleResponse> change) {
        createTimeRule.onNext(change);
    }

    @Override
    public Observable<StreamData<CreateTimeRuleResponse>> createTimeRuleStatus(String homeId) {
        // The StreamData key is the home id; a change whose key differs or is null is skipped for
        // this subscriber, and nothing emitted before subscribing is replayed.
        return createTimeRule.filter(change -> homeId.equals(change.getKey()));
    }

    public void emitUpdateTimeRuleChange(StreamData<TimeRuleDetailResponse> change) {
        updateTimeRule.onNext(change);
    }

    @Override
    public Observable<StreamData<TimeRuleDetailResponse>> updateTimeRuleStatus(String homeId) {
        return updateTimeRule.filter(change -> homeId.equals(change.getKey()));
    }

    public void emitDeleteTimeRuleChange(StreamData<Object> change) {
        deleteTimeRule.onNext(change);
    }

    @Override
    public Observable<StreamData<Object>> deleteTimeRuleStatus(String homeId) {
        return deleteTimeRule.filter(change -> homeId.equals(change.getKey()));
    }

    public void emitPasswordChange(StreamDataWithMeta<Object, UpdatePasswordRequest> change) {
        passwordChange.onNext(change);
    }

    @Override
    public Observable<StreamDataWithMeta<Object, UpdatePasswordRequest>> getPasswordChangedStatus(String homeId) {
        return passwordChange.filter(change -> homeId.equals(change.getKey()));
    }

    public void emitInternetStatus(StreamData<Object> change) {
        internetStatus.onNext(change);
    }

    @Override
    public Observable<StreamData<Object>> gatewayInternetStatus(String homeId) {
        return internetStatus.filter(change -> homeId.equals(change.getKey()));
    }

    @Override
    public void emitHomeDetailChange(StreamData<HgwHomeDetailResponse> change) {
        homeDetail.onNext(change);
    }

    @Override
    public Observable<StreamData<HgwHomeDetailResponse>> hgwHomeDetailResponseChangeSubject() {
        // Unfiltered: every subscriber hears the home detail changes of all homes and must check
        // the key itself.
        return homeDetail;
    }
}
