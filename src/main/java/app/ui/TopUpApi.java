/*
 * Exposes top-up backend calls as RxJava Singles. Each call first reads the current profile id
 * from ProfileRepository's stream, then uses flatMap and one small mapper per call to pass that id
 * to the matching TopUpService method. Arguments are captured in the mapper when the public method
 * runs. The HTTP call starts only once the profile id is emitted after subscription. Boolean flags
 * choose between two service methods that share one path.
 */
package app.ui;

import app.ui.ConsentConfigProvider.ConsentConfig;
import com.meldalio.oneapp.service.data.entities.service.TopupHistoryResponse;
import io.reactivex.Single;
import java.util.List;

public final class TopUpApi extends BaseApiService<TopUpService> {
    /**
     * Supplies the profile id sent as the profileId query parameter on every call here. The field
     * is not final, so code in this package can swap it, and later calls use the new repository.
     */
    protected ProfileRepository profileRepository;

    public TopUpApi(Environment environment, ConsentConfig consentConfig, ProfileRepository profileRepository) {
        // The TopUpService type and the Retrofit instance from the environment go to the base
        // class. The mappers then call TopUpService methods through apiInterface.
        super(environment, consentConfig, environment.getRetrofit(), TopUpService.class);
        this.profileRepository = profileRepository;
    }

    /**
     * True routes to getTopUpHistoryCached and false to getTopUpHistoryPage; both hit
     * topupHistories with the same four queries. Example: page 0, showAll false, filter true give
     * page=0&showAllTopUps=false&profileId=…&applyCustomerVisibleFilter=true.
     */
    public final Single<TopupHistoryResponse> getTopUpHistory(int page, boolean showAllTopUps, boolean useCache, boolean applyCustomerVisibleFilter) {
        if (useCache) {
            return this.profileRepository.getStringStream().flatMap(new CachedHistoryPageMapper(this, page, showAllTopUps, applyCustomerVisibleFilter));
        }
        return this.profileRepository.getStringStream().flatMap(new HistoryPageMapper(this, page, showAllTopUps, applyCustomerVisibleFilter));
    }

    public final Single<TopUpHistoryDetails> getTopUpHistoryDetails(String topUpId) {
        return this.profileRepository.getStringStream().flatMap(new HistoryDetailsMapper(this, topUpId));
    }

    public final Single<RepeatTopUpResult> repeatTopUp(String topUpId) {
        return this.profileRepository.getStringStream().flatMap(new RepeatTopUpMapper(this, topUpId));
    }

    /**
     * Here the flag is noCache. True picks getRecurringTopUpsList, which sends a no-cache header;
     * false picks getRecurringTopUpsCached, which sends none.
     */
    public final Single<List<RecurringTopUp>> getRecurringTopUps(boolean noCache) {
        if (noCache) {
            return this.profileRepository.getStringStream().flatMap(new RecurringTopUpsMapper(this));
        }
        return this.profileRepository.getStringStream().flatMap(new RecurringTopUpsAltMapper(this));
    }

    public final Single<RecurringTopUpDetails> getRecurringTopUpDetails(String topUpId) {
        return this.profileRepository.getStringStream().flatMap(new RecurringDetailsMapper(this, topUpId));
    }

    /**
     * As with recurring top-ups, true picks the service method carrying the no-cache header, and
     * false picks the plain one.
     */
    public final Single<List<FrequentRecipient>> getFrequentRecipients(boolean noCache) {
        if (noCache) {
            return this.profileRepository.getStringStream().flatMap(new FrequentRecipientsMapper(this));
        }
        return this.profileRepository.getStringStream().flatMap(new FrequentRecipientsAltMapper(this));
    }
}
