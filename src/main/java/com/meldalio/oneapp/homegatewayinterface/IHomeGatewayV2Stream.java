package com.meldalio.oneapp.homegatewayinterface;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdatePasswordRequest;
import com.meldalio.oneapp.homegatewayinterface.data.response.CreateTimeRuleResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import io.reactivex.Observable;
import kotlin.Pair;

/**
 * Tells the screens about the changes of a home while its gateway applies them: consents given or
 * taken back, the home locked by a running transaction, the states of time rule, password and
 * internet changes, and new home details.
 */
public interface IHomeGatewayV2Stream {

    /**
     * A product's activation consent was given (true) or taken back (false); first is the product
     * id.
     */
    void emitHgwConsentChange(Pair<String, Boolean> change);

    Observable<Pair<String, Boolean>> hgwConsentChangeSubject();

    /**
     * (home id, locked) of the given home.
     */
    Observable<Pair<String, Boolean>> getHomeLockedChangeSubject(String homeId);

    Observable<StreamData<CreateTimeRuleResponse>> createTimeRuleStatus(String homeId);

    Observable<StreamData<TimeRuleDetailResponse>> updateTimeRuleStatus(String homeId);

    Observable<StreamData<Object>> deleteTimeRuleStatus(String homeId);

    /**
     * The state of a Wi-Fi password change; the meta is the new name and password.
     */
    Observable<StreamDataWithMeta<Object, UpdatePasswordRequest>> getPasswordChangedStatus(String homeId);

    /**
     * The state of a home internet pause or resume; the data is the pause rule while one is in
     * force.
     */
    Observable<StreamData<Object>> gatewayInternetStatus(String homeId);

    Observable<StreamData<HgwHomeDetailResponse>> hgwHomeDetailResponseChangeSubject();

    void emitHomeDetailChange(StreamData<HgwHomeDetailResponse> change);
}
