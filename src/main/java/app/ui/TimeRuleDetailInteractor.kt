/*
 * Performs the gateway calls for the time rule detail screen through IHgwDataManager, and hands
 * fetched rules back to the presenter set on its BasePresenter2 base.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager

import android.annotation.SuppressLint
import app.ui.TimeRuleDetailContract.Interactor
import app.ui.TimeRuleDetailContract.Presenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class TimeRuleDetailInteractor(private val homeGatewayService: IHgwDataManager):
        BasePresenter2<Presenter>(),Interactor {

    @SuppressLint("CheckResult")
    override fun fetchTimeRuleDetail(homeId: String, ruleId: String, trackEvent:Boolean) {
        // Fetches on the io scheduler, passes the result through the presenter's error composer,
        // and calls onTimeRuleUpdated on the main thread, with trackEvent passed through
        // unchanged. Errors go to ErrorLogger. mPresenter is read while the chain is built, so it
        // must be attached before this is called.
        homeGatewayService.getTimeRuleDetail(homeId,ruleId)
                .compose(mPresenter.createErrorComposer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer{mPresenter.onTimeRuleUpdated(it, trackEvent)},ErrorLogger)
    }

    @SuppressLint("CheckResult")
    override fun renameTimeRule(homeId: String, ruleId: String, triggers: MutableList<String>) {
        homeGatewayService.deleteTimeRule(ruleId, homeId, triggers)
    }
}
