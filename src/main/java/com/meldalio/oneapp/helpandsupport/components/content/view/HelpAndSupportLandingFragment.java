/*
 * Builds the help tab as a list that shows either the help categories or the search hits, plus
 * buttons for the ticket list and, if available, the live chat. Categories and hits arrive as
 * StreamData on two model-stream subjects; both are observed on the main thread and both write
 * into the same LinearLayout. mCategories holds the last good categories, so clearing the search
 * field can bring them back without a new load. The text in the search field decides which of the
 * two feeds may change the list, so a late result for one never covers the other.
 */
package com.meldalio.oneapp.helpandsupport.components.content.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.FunctionCardListItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.SearchHelpAndSupportCardListItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.SearchResultCountListItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.SearchResultEmptyListItemView;
import com.meldalio.oneapp.helpandsupport.data.entity.HelpAndSupportCategoryResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.HelpAndSupportDataNode;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

import org.joda.time.DateTime;

import java.util.List;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.DialogContent;
import app.ui.ChatNavigator;
import app.ui.HelpAndSupportBuilder;
import app.ui.LiveChatService;
import app.ui.HelpAndSupportComponent;
import app.ui.HelpAndSupportDataManager;
import app.ui.HelpAndSupportModelStream;
import app.ui.HelpAndSupportScreenPresenter;
import app.ui.ListItemView;
import app.ui.R;
import app.ui.Translator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The help tab: the categories of the help tree, a search over the whole tree and the way to the
 * customer's tickets. A tap on a category or a hit opens its screen. While the search field holds
 * text the hits replace the categories.
 */
public class HelpAndSupportLandingFragment extends DialogContent<HelpAndSupportScreenPresenter> {

    @Inject
    public HelpAndSupportModelStream mModelStream;

    @Inject
    public HelpAndSupportDataManager mDataManager;

    @Inject
    public HelpAndSupportBuilder mBuilder;

    @Inject
    public LiveChatService mLiveChatService;

    @Inject
    public ChatNavigator mLiveChatBuilder;

    LinearLayout mList;
    EditText mSearch;

    /**
     * Holds both subscriptions so that onDestroyView can end them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The last categories that arrived with SUCCESS status. It stays null until the first such
     * delivery, and empty searches before then leave the list as it is.
     */
    private HelpAndSupportCategoryResponse mCategories;

    @Override
    protected void initPresenter() {
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
        setPresenter(new HelpAndSupportScreenPresenter(this));
    }

    @Override
    public CharSequence getTitle(Translator translator) {
        return translator.getFormattedTranslation(R.string.help_and_support_title);
    }

    @Override
    public AppMenuItem.MenuItem getMenuItem() {
        return AppMenuItem.MenuItem.HELP;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_and_support_landing, container, false);
        scrollView = view.findViewById(R.id.help_landing_scroll);
        mList = view.findViewById(R.id.help_landing_list);
        mSearch = view.findViewById(R.id.help_landing_search);
        mSearch.setHint(mLanguageService.getFormattedTranslation(R.string.help_and_support_search_hint));
        // Each edit is trimmed before it is routed, so a field holding only spaces counts as empty
        // and shows the categories.
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onSearchChanged(s.toString().trim());
            }
        });
        Button tickets = view.findViewById(R.id.help_landing_tickets);
        tickets.setText(mLanguageService.getFormattedTranslation(R.string.help_and_support_my_tickets));
        tickets.setOnClickListener(v -> startActivity(mBuilder.provideShowAllTicketScreen(getContext(), null)));
        // The live chat is offered when the configuration holds a chat account
        if (mLiveChatService.isAuthenticated()) {
            Button chat = view.findViewById(R.id.help_landing_chat);
            chat.setVisibility(View.VISIBLE);
            chat.setOnClickListener(v -> startActivity(mLiveChatBuilder.createLiveChatIntent(requireContext())));
        }
        setContent(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing on the main thread is required because both handlers add and remove views.
        mDisposables.add(mModelStream.categoriesSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCategories));
        mDisposables.add(mModelStream.searchResultsSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchResults));
        // Categories the data manager already holds are drawn at once through the same handler, so
        // the tab isn't blank while the refresh runs.
        HelpAndSupportCategoryResponse stored = mDataManager.getCategories();
        if (stored != null) {
            onCategories(StreamData.just(stored));
        }
        mDataManager.refresh();
        mDataManager.setUserLastVisitHns(DateTime.now());
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the composite usable, so onViewCreated can add new
        // subscriptions when the fragment's view is created again.
        mDisposables.clear();
        super.onDestroyView();
    }

    void onCategories(StreamData<HelpAndSupportCategoryResponse> data) {
        // A delivery that isn't SUCCESS is ignored, so the list and mCategories keep their last
        // good state.
        if (data.getStatus() != StreamData.Status.SUCCESS) {
            return;
        }
        mCategories = data.getData();
        // While a query is typed, new categories are only stored, so they don't replace the hits
        // on screen.
        if (mSearch.getText().toString().trim().isEmpty()) {
            showNodes(mCategories.getNodes());
        }
    }

    void onSearchChanged(String query) {
        if (query.isEmpty()) {
            // If the field is emptied before any categories have arrived, nothing is drawn and the
            // current list stays.
            if (mCategories != null) {
                showNodes(mCategories.getNodes());
            }
        } else {
            // The hits come back through searchResultsSubject and are drawn in onSearchResults.
            mDataManager.search(query);
        }
    }

    void onSearchResults(StreamData<HelpAndSupportCategoryResponse> data) {
        String query = mSearch.getText().toString().trim();
        // A result that arrives after the field was cleared is dropped, so it can't replace the
        // categories that are back on screen.
        if (data.getStatus() != StreamData.Status.SUCCESS || query.isEmpty()) {
            return;
        }
        mList.removeAllViews();
        List<HelpAndSupportDataNode> hits = data.getData().getNodes();
        // For example, zero hits give a single empty-result item with the query. Three hits give a
        // count header showing 3, followed by three hit cards.
        if (hits.isEmpty()) {
            addItem(new SearchResultEmptyListItemView(getContext()), query);
            return;
        }
        addItem(new SearchResultCountListItemView(getContext()), hits.size());
        for (HelpAndSupportDataNode node : hits) {
            addNode(new SearchHelpAndSupportCardListItemView(getContext()), node);
        }
    }

    private void showNodes(List<HelpAndSupportDataNode> nodes) {
        mList.removeAllViews();
        for (HelpAndSupportDataNode node : nodes) {
            addNode(new FunctionCardListItemView(getContext()), node);
        }
    }

    /**
     * Both category cards and hit cards open the same node screen for their node.
     */
    private void addNode(View item, HelpAndSupportDataNode node) {
        addItem(item, node);
        item.setOnClickListener(v -> startActivity(mBuilder.provideNodeScreen(getContext(), node)));
    }

    private void addItem(View item, Object data) {
        ((ListItemView) item).setData(data);
        mList.addView(item);
    }
}
