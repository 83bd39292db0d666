/*
 * An abstract page that lists manageable assets in a RecyclerView and switches between list,
 * loading, empty and error states by changing visibility. The constructor inflates and binds the
 * layout, sets a vertical layout manager, runs the subclass's initLayout and wires the error
 * view's retry action. setPresenter must be called before setItems, showEmpty or bindToLifecycle,
 * because each of them reads the presenter. setItems builds the card list, with an optional
 * header, one card per asset and an optional connect-more card, and records the asset count for
 * analytics. ItemAdapter creates the asset views and sends a click on an item to the presenter's
 * openAsset.
 */
package com.meldalio.oneapp.service.components.landing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.AppRecycler;
import com.meldalio.oneapp.core.widgets.CommonErrorView;
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.service.components.landing.elements.ManageableAssetListFooterView;
import com.meldalio.oneapp.service.components.landing.elements.ManageableAssetListItemView;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

import java.util.ArrayList;
import java.util.List;

import app.ui.AnalyticsEvent;
import app.ui.AnimationFactory;
import app.ui.AssetCategory;
import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.DividerItem;
import app.ui.EventTracker;
import app.ui.Injected;
import app.ui.JuvoServiceContract;
import app.ui.LifecycleStep;
import app.ui.ManageableAssetItemViewModel;
import app.ui.PhoneNumberHelper;
import app.ui.R;
import app.ui.ScrollPositionTracker2;
import app.ui.ServicesPageClickListener;
import app.ui.ServicesPageItemClickListener;
import app.ui.ServicesPageRetryClickListener;
import app.ui.ToggleCardItem;
import app.ui.Translator;
import app.ui.VoidRequest;

public abstract class ServicesPage<P extends JuvoServiceContract.ServicesView> extends FrameLayout implements JuvoServiceContract.ListView2<P> {

    @Injected
    public PhoneNumberHelper mPhoneNumberTool;

    @Injected
    public IMenuEventEmitter mMenuEventEmitter;

    @Injected
    public Translator mLanguageService;

    @Injected
    public EventTracker mAnalyticUtil;

    @BindView(R.id.progress_bar)
    protected AppProgressBar mProgressBar;

    @BindView(R.id.list)
    protected AppRecycler mList;

    @BindView(R.id.connect_service_button)
    protected AppButton mConnectServiceButton;

    @BindView(R.id.list_empty_message_container)
    ViewGroup mListEmptyMessageContainer;

    @BindView(R.id.error_view)
    CommonErrorView mErrorView;

    @BindView(R.id.error_view_container)
    LinearLayout mErrorViewContainer;

    @BindView(R.id.empty_title)
    TextView mEmptyTitle;

    @BindView(R.id.empty_description)
    TextView mEmptyDescription;

    protected P presenter;
    /**
     * Passed to every asset item view that ItemAdapter creates.
     */
    protected AnimationFactory contactUtil;
    /**
     * When null, there is no header card and the empty state uses the generic text.
     */
    protected AssetCategory serviceCategory;
    /**
     * Created lazily on the first setItems and reused afterwards, with its items replaced on each
     * call.
     */
    protected CardRecyclerAdapter adapter;
    /**
     * Set by load and removed by unload.
     */
    protected ScrollPositionTracker2 scrollListener;
    protected ContactService contactService;

    public ServicesPage(Context context, ContactService contactService, AssetCategory category) {
        super(context);
        this.contactService = contactService;
        this.serviceCategory = category;
        // The fields are bound before any of them is used below.
        ButterKnife.bind(inflate(context, R.layout.services_page, this));
        contactUtil = AnimationFactory.create(context);
        mList.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // Runs from the constructor, so in a subclass it executes before that subclass's own field
        // initializers and constructor body.
        initLayout();
        // The retry listener leads to retryLoad, which asks the presenter to reload.
        mErrorView.setContent(mLanguageService.getTranslationString(R.string.errors_generic_title),
                mLanguageService.getTranslationString(R.string.error_retry_description),
                new ServicesPageRetryClickListener(this));
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return super.getContext();
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        presenter.bindToLifecycle(lifecycle);
    }

    @Override
    public final NestedScrollView getScrollView() {
        return null;
    }

    @Override
    public final void load(Runnable callback) {
        // Each call registers a new tracker and keeps only the latest one, so each load should be
        // followed by an unload before the next load.
        scrollListener = new ScrollPositionTracker2(mList) {
        };
        getViewTreeObserver()
                .addOnScrollChangedListener(scrollListener);

        // The callback runs synchronously, after the tracker has been registered.
        callback.run();
    }

    @Override
    public final void unload() {
        // Calling this before any load does nothing.
        if (scrollListener != null) {
            getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
    }

    @Override
    public final RecyclerView getContent() {
        return mList;
    }

    @Override
    public final AssetCategory getAdapterContext() {
        return serviceCategory;
    }

    @Override
    public final void refresh() {
        mList.smoothScrollToPosition(0);
    }

    @Override
    public void setItems(List<ManageableAsset> items) {
        if (adapter == null) {
            adapter = new CardRecyclerAdapter(new ItemAdapter(getViewContext()));
        }

        List<CardItem> cards = new ArrayList<>();
        // The divider always comes first, even when there are no assets.
        cards.add(new DividerItem(R.dimen.services_list_divider));

        if (serviceCategory != null) {
            CardItem<CharSequence> headerTitle = new ToggleCardItem<>(mLanguageService.getTranslationString(R.string.services_title));
            headerTitle.setSelected(true);
            cards.add(headerTitle);
        }

        // A null or empty list adds no asset cards, but the list is still shown with its divider
        // and any header or footer.
        if (items != null && !items.isEmpty()) {
            for (ManageableAsset item : items) {
                cards.add(new ManageableAssetItemViewModel(item));
            }
        }

        // The connect-more card is added after all the assets, so it ends up last.
        if (presenter.isConnectMoreEnabled()) {
            cards.add(new VoidRequest());
        }

        mList.setVisibility(VISIBLE);
        adapter.setItems(cards);
        // The adapter is set again on every call, even when it is the same instance.
        mList.setAdapter(adapter);

        // The count is sent as text, for example "3" for three assets and "0" when the list is
        // null.
        int assetCount = items != null ? items.size() : 0;
        AnalyticsEvent event = AnalyticsEvent.create();
        event.params.put("count", String.valueOf(assetCount));
        mAnalyticUtil.store(this, event);
    }

    @Override
    public final void showError() {
        mProgressBar.setVisibility(GONE);
        // Removing the listener means the button does nothing in the error state; showEmpty sets
        // it again.
        mConnectServiceButton.setOnClickListener(null);
        mListEmptyMessageContainer.setVisibility(GONE);
        mList.setVisibility(GONE);
        mErrorViewContainer.setVisibility(VISIBLE);
    }

    @Override
    public final void showEmpty() {
        mList.setVisibility(GONE);
        mErrorViewContainer.setVisibility(GONE);
        mProgressBar.setVisibility(GONE);
        // The button is shown only when the presenter allows connecting more services, but its
        // click listener is always set.
        mConnectServiceButton.setVisibility(presenter.isConnectMoreEnabled() ? VISIBLE : GONE);
        mConnectServiceButton.setOnClickListener(new ServicesPageClickListener(this));

        if (serviceCategory != null) {

            CharSequence category;

            // Maps the category to its translated label. Any value not listed gives null, which is
            // then passed into the formatted text.
            switch (serviceCategory) {
                case MOBILE_POSTPAID:
                    category = mLanguageService.getTranslationString(R.string.postpaid);
                    break;
                case MOBILE_PREPAID:
                    category = mLanguageService.getTranslationString(R.string.prepaid);
                    break;
                case MOBILE_INTERNET:
                    category = mLanguageService.getTranslationString(R.string.internet);
                    break;
                case FIXED_VOICE:
                    category = mLanguageService.getTranslationString(R.string.services_fixed_voice);
                    break;
                case FIXED_INTERNET:
                    category = mLanguageService.getTranslationString(R.string.internet_fixed);
                    break;
                case TV:
                    category = mLanguageService.getTranslationString(R.string.tv);
                    break;
                case ICT_CLOUD:
                    category = mLanguageService.getTranslationString(R.string.services_cloud);
                    break;
                case SUBSCRIPTION_SERVICE:
                    category = mLanguageService.getTranslationString(R.string.subscriptions);
                    break;
                default:
                    category = null;
            }

            mEmptyDescription.setText(mLanguageService.getFormattedTranslation(R.string.services_no_or_no_more, category));
        } else {
            // With no category and connect-more enabled, the description is left unchanged.
            if (!presenter.isConnectMoreEnabled()) {
                mEmptyDescription.setText(mLanguageService.getTranslationString(R.string.services_no_or_no_more_generic));
            }
        }
        mListEmptyMessageContainer.setVisibility(VISIBLE);
    }

    @Override
    public final void showLoading() {
        mErrorViewContainer.setVisibility(GONE);
        mConnectServiceButton.setOnClickListener(null);
        mListEmptyMessageContainer.setVisibility(GONE);
        mList.setVisibility(GONE);
        mProgressBar.setVisibility(VISIBLE);
    }

    @Override
    public final void hideLoading() {
        mProgressBar.setVisibility(GONE);
    }

    /**
     * A static entry point for the retry listener, taking the page as an explicit argument.
     */
    public static void retryLoad(ServicesPage page) {
        page.presenter.reload();
    }

    /**
     * A static entry point for the empty-state button's listener.
     */
    public static void onEmptyAction(ServicesPage page) {
        page.presenter.onConnectMore();
    }

    @Override
    public CharSequence getTitle() {
        return null;
    }

    /**
     * Called once from the constructor, after the list has its layout manager.
     */
    protected abstract void initLayout();

    public final class ItemAdapter extends BaseItemAdapter {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public final View createView(Context ctx, CardItem.CardBackground cardBackground, int viewType) {
            View view;
            if (R.layout.manageable_asset_footer == viewType) {
                // The footer view receives the presenter itself, so the presenter must be set
                // before the list is filled.
                view = new ManageableAssetListFooterView(ctx, presenter);
            } else if (R.layout.manageable_asset_item == viewType) {
                view = new ManageableAssetListItemView(ctx, mPhoneNumberTool, contactUtil, contactService, false);
            } else {
                view = super.createView(ctx, cardBackground, viewType);
            }
            return view;
        }

        @Override
        public final void bindView(View view, CardItem cardItem) {
            super.bindView(view, cardItem);
            // Only asset cards get the category content description, a visible arrow and a click
            // listener; other card types keep the base binding.
            if (cardItem.getViewType() == R.layout.manageable_asset_item) {
                ManageableAssetListItemView viewTarget = (ManageableAssetListItemView) view;
                viewTarget.setContentDescription(((ManageableAsset) cardItem.getData()).getCategory().name());
                viewTarget.mArrow.setVisibility(VISIBLE);
                viewTarget.setOnClickListener(new ServicesPageItemClickListener(this, cardItem));
            }
        }

        /**
         * Opens the clicked asset through the enclosing page's presenter.
         */
        public static void onItemClick(ServicesPage.ItemAdapter itemAdapter, CardItem cardItem) {
            itemAdapter.getOuter().presenter.openAsset((ManageableAsset) cardItem.getData());
        }

        /**
         * Gives the static onItemClick access to the enclosing page.
         */
        private ServicesPage getOuter() {
            return ServicesPage.this;
        }
    }
}
