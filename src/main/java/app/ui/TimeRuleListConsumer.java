/*
 * Rx consumer that receives a loaded time-rule list and passes it to the presenter's view through
 * showTimeRuleList, together with the cached flag fixed at construction.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleListResponse;
import io.reactivex.functions.Consumer;

final class TimeRuleListConsumer implements Consumer
{
    private final boolean isCached;
    private final TimeRuleListPresenterImpl presenterImpl;

    public TimeRuleListConsumer(TimeRuleListPresenterImpl presenterImpl, boolean isCached)
    {
        this.presenterImpl = presenterImpl;
        this.isCached = isCached;
    }

    @Override
    public final void accept(Object item)
    {
        // The item is cast to TimeRuleListResponse, so any other type throws ClassCastException.
        this.presenterImpl.mPresenter.showTimeRuleList((TimeRuleListResponse) item, this.isCached);
    }
}
