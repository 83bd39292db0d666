/*
 * onNext callback for DeviceListInteractor2.trackEvent: casts each emitted item to
 * TimeRuleDetailResponse and hands it to the interactor's presenter through showTimeRuleDetail.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import io.reactivex.functions.Consumer;

final class TimeRuleDetailConsumer implements Consumer {
    private final DeviceListInteractor2 interactor;

    public TimeRuleDetailConsumer(DeviceListInteractor2 interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object response) {
        interactor.mPresenter.showTimeRuleDetail((TimeRuleDetailResponse) response);
    }
}
