package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.helpandsupport.data.entity.HelpAndSupportCategoryResponse;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportModelStream;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import dagger.Lazy;
import javax.inject.Inject;

/**
 * Holds the subjects that publish categories, search results, ticket counts, the selected asset
 * and the latest ticket date.
 */
@Marker
public class HelpAndSupportModelStream implements IHelpAndSupportModelStream {

    public final AppVisibilityObservable<StreamData<HelpAndSupportCategoryResponse>> categoriesSubject = AppVisibilityObservable.create();
    public final AppVisibilityObservable<StreamData<HelpAndSupportCategoryResponse>> searchResultsSubject = AppVisibilityObservable.create();
    public final AppVisibilityObservable<Pair<Integer, String>> ticketCountSubject = AppVisibilityObservable.create();
    public final LatestValueSubject<OptionalValue<IManageableAsset>> assetsSubject = LatestValueSubject.create();
    /**
     * Lazy because the data manager is itself built with this stream, so it is resolved only on
     * first get().
     */
    final Lazy<HelpAndSupportDataManager> modelLazy;
    final AppVisibilityObservable<Pair<String, String>> ticketDateSubject = AppVisibilityObservable.create();

    @Inject
    public HelpAndSupportModelStream(Lazy<HelpAndSupportDataManager> lazy) {
        this.modelLazy = lazy;
    }

    @Override
    public AppVisibilityObservable<Pair<String, String>> getLatestTicketDateSubject() {
        return ticketDateSubject;
    }

    // Refreshes the data manager, then signals completion to the emitter.
    static void refreshAndComplete(HelpAndSupportModelStream stream, CompletionEmitter emitter) {
        stream.modelLazy.get().refresh();
        emitter.onComplete();
    }
}
