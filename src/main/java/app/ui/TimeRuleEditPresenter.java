/*
 * Drives the screen where a time rule's active periods are chosen, either in simple mode, with one
 * start and end applied to all seven days, or in advanced mode, with per-day times for selected
 * days. onCreate sets up the state the other methods rely on: it seeds the week days and times
 * from the view's initial rule, builds the validated form, and wires the listeners. Form value
 * changes that emit true then reach onSubmit through SaveRuleConsumer. onSubmit writes the chosen
 * days into the view's rule and either forwards it to the router or saves it through the
 * interactor.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.homegatewayinterface.data.entity.datamodel.timerule.WeekDay;
import com.meldalio.oneapp.homegatewayinterface.data.response.Days;
import com.meldalio.oneapp.homegatewayinterface.data.response.Level;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.UpdateType;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import app.ui.TimeRuleContract2.TimeRuleInteractor;
import app.ui.TimeRuleContract2.TimeRulePresenter;
import app.ui.TimeRuleContract2.TimeRuleRouter;
import app.ui.TimeRuleContract2.TimeRuleView2;

import org.joda.time.DateTime;

public final class TimeRuleEditPresenter extends TimeRulePresenterBase<TimeRuleView2, TimeRuleRouter, TimeRuleInteractor> implements TimeRulePresenter
{
    /**
     * Supplies the translated message shown when the simple start and end times are equal.
     */
    private final Translator languageService;
    /**
     * Seven entries, Monday to Sunday, pushed to the view on every setSimpleMode call; null until
     * onCreate assigns it.
     */
    private List<WeekDay> weekDays;

    public TimeRuleEditPresenter(TimeRuleView2 view, TimeRuleInteractor interactor, TimeRuleRouter router, Translator languageService, CryptoHelper cryptoHelper, Lazy<EventTracker> analyticsTrackerProvider) {
        super(view, interactor, router, cryptoHelper, analyticsTrackerProvider);
        this.languageService = languageService;
    }

    @Override
    public final void onCreate()
    {
        super.onCreate();
        // Set before any setSimpleMode call below, because that call hands weekDays to the view.
        weekDays = createDefaultWeekDays();
        // A rule with no id and a null or empty name counts as new: simple mode with a one-hour
        // range starting now. Example: at 23:40 the start is (23,40) and the end is ((23+1)%24,
        // 40) = (0,40), so the modulo wraps past midnight.
        if (mView.getInitialTimeRule().getId() == null && (this.mView.getInitialTimeRule().getName() == null || this.mView.getInitialTimeRule().getName().isEmpty()))
        {
            setSimpleMode(true);
            com.meldalio.oneapp.core.utils.Pair<Integer, Integer> start = new com.meldalio.oneapp.core.utils.Pair(Integer.valueOf(DateTime.now().getHourOfDay()), Integer.valueOf(DateTime.now().getMinuteOfHour()));
            com.meldalio.oneapp.core.utils.Pair<Integer, Integer> end = new com.meldalio.oneapp.core.utils.Pair(Integer.valueOf((DateTime.now().getHourOfDay() + 1) % 24), Integer.valueOf(DateTime.now().getMinuteOfHour()));
            this.mView.setTimes(start, end);
        }
        else {
            final TimeRuleDetailResponse rule = this.mView.getInitialTimeRule();
            // A BASIC rule keeps only its first day's times, parsed from "HH:mm" strings, so its
            // day list must hold at least one entry with numeric parts. Example: "07:30" splits
            // into ["07","30"] and becomes (7,30); a string without a colon leaves (0,0).
            if (rule.getLevel() == Level.BASIC)
            {
                String[] startParts = rule.getDays().get(0).getStartTime().split(":");
                String[] endParts = rule.getDays().get(0).getEndTime().split(":");
                com.meldalio.oneapp.core.utils.Pair<Integer, Integer> start = new com.meldalio.oneapp.core.utils.Pair(Integer.valueOf(0), Integer.valueOf(0));
                com.meldalio.oneapp.core.utils.Pair<Integer, Integer> end = new com.meldalio.oneapp.core.utils.Pair(Integer.valueOf(0), Integer.valueOf(0));
                if (startParts.length > 1)
                {
                    start = new com.meldalio.oneapp.core.utils.Pair(Integer.valueOf(Integer.parseInt(startParts[0])), Integer.valueOf(Integer.parseInt(startParts[1])));
                }
                if (endParts.length > 1)
                {
                    end = new com.meldalio.oneapp.core.utils.Pair(Integer.valueOf(Integer.parseInt(endParts[0])), Integer.valueOf(Integer.parseInt(endParts[1])));
                }
                rule.getName();
                this.mView.setTimes(start, end);
                // The days are reset to the defaults because simple mode applies the one range to
                // every day.
                this.weekDays = createDefaultWeekDays();
                setSimpleMode(true);
            }
            else {
                // Any other level marks each weekday by whether the rule includes it, in the
                // Monday-to-Sunday order the view's indices use; the times fall back to now and
                // one hour later, not the rule's own times.
                List<WeekDay> wDays = new ArrayList<>();
                wDays.add(new WeekDay(WeekDay.Week.MON, DeviceIcons.isDayIncluded(rule, WeekDay.Week.MON)));
                wDays.add(new WeekDay(WeekDay.Week.TUE, DeviceIcons.isDayIncluded(rule, WeekDay.Week.TUE)));
                wDays.add(new WeekDay(WeekDay.Week.WED, DeviceIcons.isDayIncluded(rule, WeekDay.Week.WED)));
                wDays.add(new WeekDay(WeekDay.Week.THU, DeviceIcons.isDayIncluded(rule, WeekDay.Week.THU)));
                wDays.add(new WeekDay(WeekDay.Week.FRI, DeviceIcons.isDayIncluded(rule, WeekDay.Week.FRI)));
                wDays.add(new WeekDay(WeekDay.Week.SAT, DeviceIcons.isDayIncluded(rule, WeekDay.Week.SAT)));
                wDays.add(new WeekDay(WeekDay.Week.SUN, DeviceIcons.isDayIncluded(rule, WeekDay.Week.SUN)));
                this.weekDays = wDays;
                setSimpleMode(false);
                com.meldalio.oneapp.core.utils.Pair<Integer, Integer> start = new com.meldalio.oneapp.core.utils.Pair(DateTime.now().getHourOfDay(), DateTime.now().getMinuteOfHour());
                com.meldalio.oneapp.core.utils.Pair<Integer, Integer> end = new com.meldalio.oneapp.core.utils.Pair((DateTime.now().getHourOfDay() + 1) % 24, DateTime.now().getMinuteOfHour());
                this.mView.setTimes(start, end);
            }
        }
        // Both time inputs get the same checks: first non-empty, then, in simple mode only, the
        // simple start and end strings must differ ignoring case. Example: "08:00" and "08:00"
        // fail. Advanced mode always passes the second check. The save button is the form's submit
        // button.
        mForm = FormFactory.create()
                .addElement(mView.getStartTimeInput().setValidator(ValidatorBuilder.of(Validators.nonEmptyValidator)
                        .andWithMessage(new StringValidator()
                        {
                            @Override
                            public final boolean validate(String value)
                            {
                                if (mView.isSimpleMode())
                                {
                                    return !mView.getSimpleStartTime().equalsIgnoreCase(mView.getSimpleEndTime());
                                }
                                else
                                {
                                    return true;
                                }
                            }
                        }, languageService.getTranslationString(AppResources2.StringRes.VALIDATION_MESSAGE))))
                .addElement(mView.getEndTimeInput().setValidator(ValidatorBuilder.of(Validators.nonEmptyValidator)
                        .andWithMessage(new StringValidator()
                        {
                            @Override
                            public final boolean validate(String value)
                            {
                                if (mView.isSimpleMode())
                                {
                                    return !mView.getSimpleStartTime().equalsIgnoreCase(mView.getSimpleEndTime());
                                }
                                else
                                {
                                    return true;
                                }
                            }
                        }, languageService.getTranslationString(AppResources2.StringRes.VALIDATION_MESSAGE)))).withSubmitButton(mView.getSaveButton());

        // Only emissions that unbox to true reach SaveRuleConsumer and so onSubmit; the
        // subscription is held in mCompositeDisposable with the base class's others.
        mCompositeDisposable.add(mForm.valueChanges()
                .filter(BooleanPredicate4.INSTANCE)
                .subscribe(new SaveRuleConsumer(this)));

        // When the form reports invalid through the start input, saving is disabled and the end
        // input is cleared.
        mView.getStartTimeInput().setValidatableHandler(new ValidatableHandler() {
            @Override
            public void onFormInvalid() {
                mView.getSaveButton().setEnabled(false);
                mView.getEndTimeInput().clearValue();
            }

            @Override
            public void onValidityChanged(FormElement<?> element, boolean wasValid) {

            }

            @Override
            public void onElementRemoved(FormElement<?> element) {

            }
        });

        // Mirror of the handler above: invalid via the end input disables saving and clears the
        // start input.
        mView.getEndTimeInput().setValidatableHandler(new ValidatableHandler() {
            @Override
            public void onFormInvalid() {
                mView.getSaveButton().setEnabled(false);
                mView.getStartTimeInput().clearValue();
            }

            @Override
            public void onValidityChanged(FormElement<?> element, boolean wasValid) {

            }

            @Override
            public void onElementRemoved(FormElement<?> element) {

            }
        });

        // Any later edit of either input re-enables saving, even one that leaves the form invalid;
        // the form-invalid handlers above are what turn it off.
        mView.getStartTimeInput().addValueChangeListener(new SaveEnableOnChangeListener(this));

        mView.getEndTimeInput().addValueChangeListener(new SaveEnableListener(this));
    }

    /**
     * Switches the view's mode and republishes weekDays. Advanced mode recomputes the save button
     * at once. Simple mode revalidates the form, which is skipped while mForm is still null, as it
     * is for the calls inside onCreate before the form is built. Every call also records a screen
     * view.
     */
    @Override
    public final void setSimpleMode(boolean isSimple)
    {
        this.mView.setSimpleMode(isSimple);
        this.mView.setWeekDays(this.weekDays);
        if (!isSimple)
        {
            updateSaveButtonState();
        }
        else if (this.mForm != null)
        {
            this.mForm.revalidate();
        }
        trackScreenView(isSimple);
    }

    @Override
    public final void disableSaveButton()
    {
        this.mView.getSaveButton().setEnabled(false);
    }

    @Override
    public final void updateSaveButtonState()
    {
        // Enabled only when the view reports a valid form and at least one of the seven days is
        // selected.
        this.mView.getSaveButton().setEnabled(this.mView.isFormValid() && !hasNoDaysSelected());
    }

    /**
     * Scans view indices 0 to 6, returns false at the first selected day, and returns true only if
     * none is selected.
     */
    private boolean hasNoDaysSelected()
    {
        for (int i = 0; i < 7; i++) {
            if (this.mView.isDaySelected(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Seven Monday-to-Sunday entries built with the one-argument WeekDay constructor, so their
     * selection state is whatever that constructor sets.
     */
    private static List<WeekDay> createDefaultWeekDays()
    {
        List<WeekDay> wDays = new ArrayList<>();
        wDays.add(new WeekDay(WeekDay.Week.MON));
        wDays.add(new WeekDay(WeekDay.Week.TUE));
        wDays.add(new WeekDay(WeekDay.Week.WED));
        wDays.add(new WeekDay(WeekDay.Week.THU));
        wDays.add(new WeekDay(WeekDay.Week.FRI));
        wDays.add(new WeekDay(WeekDay.Week.SAT));
        wDays.add(new WeekDay(WeekDay.Week.SUN));
        return wDays;
    }

    /**
     * Simple mode sends all seven days with the shared range, passing indices 0 to 6 straight to
     * dayForIndex; advanced mode sends only the selected days, each with its own times.
     */
    @Override
    public final void onSubmit()
    {
        List<Days> parsedDays = new ArrayList<>();
        if (mView.isSimpleMode())
        {
            for (int day = 0; day < 7; day++)
            {
                parsedDays.add(new Days(DeviceIcons.dayForIndex(day), mView.getSimpleStartTime(), mView.getSimpleEndTime(), null));
            }
        }
        else
        {
            for (int day = 0; day < 7; day++)
            {
                // the view lists Monday first, the day index puts Sunday first
                int dayIndex = day == 6 ? 0 : day + 1;
                // Example of the mapping above: view day 0 (Monday) becomes index 1, and view day
                // 6 (Sunday) becomes index 0.
                if (mView.isDaySelected(day))
                {
                    parsedDays.add(new Days(DeviceIcons.dayForIndex(dayIndex), mView.getStartTimeAt(day), mView.getEndTimeAt(day), null));
                }
            }
        }
        // The view's rule object is changed in place; its previous days are replaced.
        TimeRuleDetailResponse rule = mView.getTimeRule();
        rule.setDays(parsedDays);
        // When isEditing is true, the save button's progress is reset, saving stays enabled and
        // the rule goes to the router via showNewRule. Otherwise the rule is updated for the home
        // with UpdateType.TIME, and confirmSave runs right after that call is made.
        if (mView.isEditing())
        {
            mView.getSaveButton().setProgress(0);
            mView.getSaveButton().setEnabled(true);
            mRouter.showNewRule(rule, mView.getHomeId(), mView.getSessionId(), mView.getDevicesMap());
        }
        else
        {
            mInteractor.updateTimeRule(mView.getHomeId(), rule, UpdateType.TIME);
            mView.confirmSave();
        }
    }

    /**
     * When isEditing is true, sends a create-flow screen event carrying the session and home ids
     * both encrypted and SHA-256 hashed, the device count and whether isNewRule holds. Otherwise
     * the edit-flow screen name goes through trackTimeRuleEvent. The simple flag picks between the
     * simple and advanced screen names.
     */
    private void trackScreenView(boolean simple) {
        if (mView.isEditing()) {
            String screenName;
            if (simple) {
                screenName = "HGW Time Rules Create New Rule Select Time Periods Simple Screen";
            } else {
                screenName = "HGW Time Rules Create New Rule Select Time Periods Advanced Screen";
            }
            TimeRuleDetailResponse rule = mView.getTimeRule();
            // Stays 0 when the rule has no device list.
            int deviceCount = 0;
            if (rule.getDevices() != null) {
                deviceCount = rule.getDevices().size();
            }
            AnalyticsEvent event = AnalyticsEvent.create(getDevicesCopy());
            event.params.put("sid", CryptoSafe.encryptSafe(analyticsHasher, mView.getSessionId(), true));
            event.params.put("sid_hash", Sha256Hasher.sha256Hex(mView.getSessionId()));
            event.params.put("hgw_homeid", CryptoSafe.encryptSafe(analyticsHasher, mView.getHomeId(), true));
            event.params.put("hgw_homeid_hashed", Sha256Hasher.sha256Hex(mView.getHomeId()));
            if (mView.isEditing()) {
                event.params.put("cnt_chosen_devices", String.valueOf(deviceCount));
                if (mView.isNewRule()) {
                    event.params.put("suggestion_rule", "yes");
                }  else {
                    event.params.put("suggestion_rule", "no");
                }
            }
            analyticsTrackerProvider.get().trackPair("HGW", screenName, event);
        }
        else {
            //update rule
            if (simple) {
                trackTimeRuleEvent("HGW Time Rules Rule Details Edit Time Periods Simple Screen");
            } else {
                trackTimeRuleEvent("HGW Time Rules Rule Details Edit Time Periods Advanced Screen");
            }
        }
    }
}
