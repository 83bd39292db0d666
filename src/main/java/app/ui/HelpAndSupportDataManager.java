package app.ui;

import com.google.gson.Gson;
import com.meldalio.oneapp.core.data.entity.ContextualHelpResponse;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.helpandsupport.data.entity.HelpAndSupportCategoryResponse;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.helpandsupport.data.entity.HelpAndSupportDataNode;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportDataManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;

/**
 * Loads the help tree and the contextual help, and answers searches in the tree. Each loaded tree
 * is published on the model stream and kept in the content holder, so that a failed load still
 * shows the tree loaded last.
 */
public final class HelpAndSupportDataManager implements IHelpAndSupportDataManager {

    static final String CATEGORIES_KEY = "helpAndSupport.categories";
    static final String LAST_VISIT_KEY = "helpAndSupport.lastVisit";

    private final HelpAndSupportSettings settings;
    private final HelpAndSupportDataSource dataSource;
    private final ContentHolder contentHolder;
    private final HelpAndSupportModelStream modelStream;
    private final FlowTracker flowTracker;
    private final Gson gson = new Gson();
    private final NodeSearchMatcher matcher = new NodeSearchMatcher();

    private HelpAndSupportCategoryResponse categories;
    private Disposable loading;

    public HelpAndSupportDataManager(HelpAndSupportSettings settings, HelpAndSupportDataSource dataSource, ContentHolder contentHolder,
                                     HelpAndSupportModelStream modelStream, FlowTracker flowTracker) {
        this.settings = settings;
        this.dataSource = dataSource;
        this.contentHolder = contentHolder;
        this.modelStream = modelStream;
        this.flowTracker = flowTracker;
    }

    /**
     * The contextual help is only fetched when the configuration enables it; otherwise it is
     * empty and no screen offers help.
     */
    @Override
    public Single<ContextualHelpResponse> getContextualHelp() {
        if (!settings.get().isEnableContextualHelp()) {
            return Single.just(new ContextualHelpResponse());
        }
        return dataSource.apiInterface.getContextualHelp();
    }

    /**
     * Loads the help tree again and publishes loading, then the tree or the error. A load still
     * running is not started twice.
     */
    public void refresh() {
        if (loading != null && !loading.isDisposed()) {
            return;
        }
        modelStream.categoriesSubject.onNext(StreamData.loading());
        loading = dataSource.apiInterface.getHelpCategories()
                .subscribeOn(Schedulers.io())
                .subscribe(this::onCategoriesLoaded, this::onCategoriesFailed);
    }

    void onCategoriesLoaded(HelpAndSupportCategoryResponse response) {
        categories = response;
        contentHolder.content.putString(CATEGORIES_KEY, gson.toJson(response));
        modelStream.categoriesSubject.onNext(StreamData.just(response));
    }

    void onCategoriesFailed(Throwable throwable) {
        HelpAndSupportCategoryResponse cached = getCategories();
        modelStream.categoriesSubject.onNext(cached != null ? StreamData.just(cached) : StreamData.error(throwable));
    }

    /**
     * The tree loaded last, from this run or a stored earlier one; null before any load.
     */
    public HelpAndSupportCategoryResponse getCategories() {
        if (categories == null) {
            String stored = contentHolder.content.getString(CATEGORIES_KEY);
            if (stored != null) {
                categories = gson.fromJson(stored, HelpAndSupportCategoryResponse.class);
            }
        }
        return categories;
    }

    /**
     * The node with the given id anywhere in the tree, or null.
     */
    public HelpAndSupportDataNode findNode(String nodeId) {
        HelpAndSupportCategoryResponse tree = getCategories();
        if (tree == null || nodeId == null) {
            return null;
        }
        List<HelpAndSupportDataNode> path = new NodePathFinder(nodeId, tree.getNodes()).findPath();
        return path.isEmpty() ? null : path.get(0);
    }

    /**
     * The node the customer opened last, or null at the landing screen.
     */
    public HelpAndSupportDataNode getCurrentNode() {
        return findNode(flowTracker.getCurrentNodeId());
    }

    /**
     * Publishes the categories and contents of the whole tree that match every word of the
     * query.
     */
    public void search(String query) {
        HelpAndSupportCategoryResponse tree = getCategories();
        List<HelpAndSupportDataNode> found = new ArrayList<>();
        if (tree != null) {
            for (HelpAndSupportDataNode node : NodeListUtils.flatten(tree.getNodes())) {
                if (matcher.matches(query, node)) {
                    found.add(node);
                }
            }
        }
        modelStream.searchResultsSubject.onNext(StreamData.just(new HelpAndSupportCategoryResponse(found)));
    }

    @Override
    public void fetchLatestTicketUpdatedTimestamp(String userRelatedPartyId) {
        dataSource.apiInterface.getTickets(userRelatedPartyId, "0")
                .subscribeOn(Schedulers.io())
                .subscribe(this::onTicketsForTimestamp, throwable -> { });
    }

    void onTicketsForTimestamp(SupportTicketResponse response) {
        modelStream.ticketDateSubject.onNext(new Pair<>(latestUpdate(response.getOpenTickets()),
                latestUpdate(response.getClosedTickets())));
    }

    /**
     * The latest last-update date of the tickets, or null when none has one.
     */
    static String latestUpdate(List<SupportTicketResponse.Ticket> tickets) {
        String latest = null;
        if (tickets != null) {
            for (SupportTicketResponse.Ticket ticket : tickets) {
                String update = ticket.getLastUpdate() != null ? ticket.getLastUpdate() : ticket.getCreationDate();
                if (update != null && (latest == null || new DateTime(update).isAfter(new DateTime(latest)))) {
                    latest = update;
                }
            }
        }
        return latest;
    }

    @Override
    public String getUserLastVisitHns() {
        return contentHolder.content.getString(LAST_VISIT_KEY);
    }

    /**
     * Notes that the customer opened help and support now: ticket updates up to now count as seen.
     */
    public void setUserLastVisitHns(DateTime visit) {
        contentHolder.content.putString(LAST_VISIT_KEY, visit.toString());
    }
}
