/*
 * Holds the Rx subjects that publish help-and-support data: categories, search results, ticket
 * counts, the latest ticket date and the current asset. The PublishSubjects deliver only items
 * emitted after a subscriber attaches. assetsSubject, a BehaviorSubject, replays its latest value
 * to each new subscriber. The data manager is reached through a Lazy, so it is created only when
 * refreshAndComplete first needs it.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.helpandsupport.data.entity.HelpAndSupportCategoryResponse;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportModelStream;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import dagger.Lazy;
import javax.inject.Inject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.CompletableEmitter;

@Marker
public class HelpAndSupportModelStream implements IHelpAndSupportModelStream {

    public final PublishSubject<StreamData<HelpAndSupportCategoryResponse>> categoriesSubject = PublishSubject.create();
    public final PublishSubject<StreamData<HelpAndSupportCategoryResponse>> searchResultsSubject = PublishSubject.create();
    public final PublishSubject<Pair<Integer, String>> ticketCountSubject = PublishSubject.create();
    public final BehaviorSubject<OptionalValue<IManageableAsset>> assetsSubject = BehaviorSubject.create();
    /**
     * Lazy is required because HelpAndSupportDataManager itself takes this stream as a constructor
     * argument. Resolving it eagerly would need the manager before the stream exists.
     */
    final Lazy<HelpAndSupportDataManager> modelLazy;
    final PublishSubject<Pair<String, String>> ticketDateSubject = PublishSubject.create();

    @Inject
    public HelpAndSupportModelStream(Lazy<HelpAndSupportDataManager> lazy) {
        this.modelLazy = lazy;
    }

    @Override
    public PublishSubject<Pair<String, String>> getLatestTicketDateSubject() {
        return ticketDateSubject;
    }

    // Refreshes the data manager, then signals completion to the emitter.
    static void refreshAndComplete(HelpAndSupportModelStream stream, CompletableEmitter emitter) {
        // refresh runs before onComplete, so subscribers see completion only after refresh
        // returns. If refresh throws, onComplete is not reached.
        stream.modelLazy.get().refresh();
        emitter.onComplete();
    }
}
