package app.ui;

import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettings;
import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.setting.api.model.BaseConsent;
import com.meldalio.oneapp.setting.api.model.Consent;
import com.meldalio.oneapp.setting.api.model.ConsentGroup;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads and saves the customer's consents. Each load is pushed into the ConsentRepository: all
 * groups for the consent lists, and the pending ones under their key ("privacy": the privacy
 * consents not answered yet; "notification": the notification groups with a consent not answered
 * yet) for the start and the sign-in. The answers are also kept where the trackers read them.
 */
public class ConsentService {

    static final String KEY_PRIVACY = "privacy";
    static final String KEY_NOTIFICATION = "notification";

    protected final ConsentInteractor interactor;
    protected final NotificationConsentStore notificationConsentStore;
    protected final ISettingCmsSettingsProvider settingsProvider;
    protected final ConsentRepository repository;
    protected final AnalyticsLogger2 analyticsStore;

    public ConsentService(ConsentInteractor interactor, NotificationConsentStore notificationConsentStore,
                          ISettingCmsSettingsProvider settingsProvider, ConsentRepository repository, AnalyticsLogger2 analyticsStore) {
        this.interactor = interactor;
        this.notificationConsentStore = notificationConsentStore;
        this.settingsProvider = settingsProvider;
        this.repository = repository;
        this.analyticsStore = analyticsStore;
    }

    public void fetchSimplifiedConsents() {
        load(KEY_PRIVACY, false);
    }

    public void fetchNotificationConsents() {
        load(KEY_NOTIFICATION, false);
    }

    /**
     * All consent groups with the customer's answers, as the backend holds them now.
     */
    public Single<List<ConsentGroup>> fetchConsents() {
        return interactor.getConsents(false);
    }

    /**
     * Loads both kinds.
     */
    public void loadConsents() {
        load(KEY_PRIVACY, false);
        load(KEY_NOTIFICATION, false);
    }

    /**
     * Loads both kinds again, past the backend's cached copy.
     */
    public void refresh() {
        load(KEY_PRIVACY, true);
        load(KEY_NOTIFICATION, true);
    }

    public Single<List<BaseConsent>> saveConsents(List<Consent> consents, String scope) {
        return interactor.saveConsents(consents);
    }

    /**
     * After a save the pending consents are loaded again, so what waits on them sees the answers.
     */
    public void onConsentsSaved() {
        refresh();
    }

    public boolean isSimplifiedConsentEnabled() {
        ISettingCmsSettings settings = settingsProvider.getSettingSettings();
        return settings != null && settings.isSimplifiedConsentEnabled();
    }

    @SuppressWarnings("unchecked")
    private void load(String key, boolean refresh) {
        interactor.getConsents(refresh)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(groups -> repository.consentStream.onNext(StreamData.just(key, groups)))
                .doOnSuccess(new ConsentCacheConsumer(this, key))
                .map(new ConsentGroupMapper(this, key))
                .subscribe(data -> repository.groupsSubject.onNext((StreamData<List<TopUpModel>>) data),
                        error -> {
                            repository.consentStream.onNext(StreamData.error(key, error));
                            repository.groupsSubject.onNext(StreamData.error(key, error));
                        });
    }

    /**
     * Keeps the answers the trackers read: for the privacy consents whether all are answered
     * (the mandatory consent) and whether all are given (the GDPR consent); for the notification
     * consents, when one was first given.
     */
    static void cacheConsents(ConsentService service, String key, List consentResponses) {
        boolean answered = true;
        boolean given = true;
        for (Object item : consentResponses) {
            ConsentGroup group = (ConsentGroup) item;
            if ((group.getType() == ConsentGroup.Type.PRIVACY_CONSENT) != KEY_PRIVACY.equals(key) || group.getConsents() == null) {
                continue;
            }
            for (Consent consent : group.getConsents()) {
                answered &= consent.isAnswered();
                given &= consent.getValue();
            }
        }
        if (KEY_PRIVACY.equals(key)) {
            service.analyticsStore.preferences.putBoolean(AnalyticsLogger2.MANDATORY_CONSENT, answered);
            service.analyticsStore.preferences.putBoolean(AnalyticsLogger2.GDPR_CONSENT, answered && given);
        } else if (answered && given && service.notificationConsentStore.getNotificationConsentAcceptTime() == null) {
            service.notificationConsentStore.setNotificationConsentAcceptTime(DateTime.now());
        }
    }

    /**
     * The pending consents of the key: the unanswered privacy consents, or the notification groups
     * with an unanswered consent.
     */
    static StreamData<List<TopUpModel>> mapConsents(ConsentService service, String key, List consentGroups) {
        List<TopUpModel> pending = new ArrayList<>();
        for (Object item : consentGroups) {
            ConsentGroup group = (ConsentGroup) item;
            if (group.getConsents() == null) {
                continue;
            }
            if (KEY_PRIVACY.equals(key) && group.getType() == ConsentGroup.Type.PRIVACY_CONSENT) {
                for (Consent consent : group.getConsents()) {
                    if (!consent.isAnswered()) {
                        pending.add(consent);
                    }
                }
            } else if (KEY_NOTIFICATION.equals(key) && group.getType() == ConsentGroup.Type.NOTIFICATION_CONSENT) {
                for (Consent consent : group.getConsents()) {
                    if (!consent.isAnswered()) {
                        pending.add(group);
                        break;
                    }
                }
            }
        }
        return StreamData.just(key, pending);
    }
}
