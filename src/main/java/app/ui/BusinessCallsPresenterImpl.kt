package app.ui

import com.meldalio.oneapp.service.api.response.ManageBusinessCallDetailResponse
import com.meldalio.oneapp.service.data.entities.managebusinesscalls.WeekDay
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceStateRule
import io.reactivex.schedulers.Schedulers

/**
 * The editor of one time rule of a business-call service: the days it covers and its time of day
 * (a full day is 00:00 to 23:59). A new rule covers every day at first. Saving puts the rule in
 * place of the one edited (found by its content) or after the others; deleting drops it. Either way
 * the service goes to the server with all its rules, and the answer goes back to the rows' screen.
 */
class BusinessCallsPresenterImpl(
    view: BusinessCallsContract.BusinessCallsView,
    interactor: BusinessCallsContract.BusinessCallsInteractor,
    private val languageService: Translator
) : BasePresenter3<BusinessCallsContract.BusinessCallsView, Any, BusinessCallsContract.BusinessCallsInteractor>(view, null, interactor),
    BusinessCallsContract.BusinessCallsPresenter {

    private var days: List<WeekDay> = emptyList()

    override val serviceId: String
        get() = mView.errorMessage

    override fun onCreate() {
        super.onCreate()
        val rule = mView.stateRule
        days = Weekday.values().map { WeekDay(it, TimeRules.isDayInList(it, rule?.days)) }
        mView.showDays(days)
        mView.setTimeRange(TimeRules.parseTime(rule?.dayPeriod?.startTime ?: FULL_DAY_START),
            TimeRules.parseTime(rule?.dayPeriod?.endTime ?: FULL_DAY_END))

        mForm = FormFactory.builder().addField(mView.daysView).addField(mView.timeView).build(mView.actionButton)
        mCompositeDisposable.add(mForm.observeSubmit().filter { it }.subscribe { save() })
    }

    private fun save() {
        mView.clearSchedule()
        // A full day needs no times; otherwise the end must come after the start.
        val fullDay = mView.isDirty
        if (days.none { it.selected } || (!fullDay && !TimeRules.isEndAfterStart(mView.description, mView.title))) {
            mView.showMessage(languageService.getTranslationString(R.string.manage_service_validation_error))
            mForm.hideProgress()
            return
        }
        val rule = ServiceStateRule(mView.stateRule?.id, days.filter { it.selected }.map { it.week.dayName },
            ServiceStateRule.DayPeriod(if (fullDay) FULL_DAY_START else mView.description, if (fullDay) FULL_DAY_END else mView.title))
        val rules = mView.service?.serviceStateRules?.toMutableList() ?: mutableListOf()
        val index = mView.stateRule?.let { rules.indexOf(it) } ?: -1
        if (index >= 0) rules[index] = rule else rules.add(rule)
        send(rules, true)
    }

    /**
     * Deletes the edited rule. A new rule has nothing to delete: the editor just closes.
     */
    override fun onRefresh() {
        val edited = mView.stateRule
        if (edited == null) {
            mView.showValidationError()
            return
        }
        send(mView.service?.serviceStateRules?.filter { it != edited } ?: emptyList(), false)
    }

    private fun send(rules: List<ServiceStateRule>, save: Boolean) {
        val service = mView.service ?: return
        service.serviceStateRules = rules
        // The days can't be changed while the rule is sent.
        mView.showSaving(false)
        val detail = ManageBusinessCallDetailResponse(ArrayList(), listOf(service))
        if (save) mInteractor.saveDetail(detail) else mInteractor.loadDetail(detail)
    }

    override fun onDetail(detail: ManageBusinessCallDetailResponse?) {
        mView.showDetail(detail)
    }

    override fun onResponse(detail: ManageBusinessCallDetailResponse?) {
        mView.showDetail(detail)
    }

    override fun createDetailSource(): TypeTransformer<ManageBusinessCallDetailResponse> {
        NetworkErrorComposerFactory.prepare()
        return NetworkErrorComposerFactory.create(mView.viewContext, null, Schedulers.io(), ActionBehaviour("Action.CloseHost"), true)
    }

    /**
     * The full-day box locks the time pickers at 00:00 to 23:59.
     */
    override fun onSwitchChanged(active: Boolean) {
        if (active) {
            mView.showTimeRange(TimeRules.parseTime(FULL_DAY_START), TimeRules.parseTime(FULL_DAY_END))
        }
        mView.setActive(active)
    }

    override fun onAllDaysChanged(checked: Boolean) {
        days.forEach { it.selected = checked }
        mView.clearSchedule()
        mView.showDays(days)
    }

    override fun onDayToggled(weekDay: WeekDay, checked: Boolean) {
        mView.clearSchedule()
        // Once every day is chosen the list folds into the all-days box.
        if (validateDays(days)) {
            mView.showDays(days)
        }
    }

    override fun validateDays(days: List<WeekDay>?): Boolean = !days.isNullOrEmpty() && days.all { it.selected }

    companion object {
        private const val FULL_DAY_START = "00:00"
        private const val FULL_DAY_END = "23:59"
    }
}
