/*
 * Builds a card list that shows one status card: a selected title item with translated text,
 * followed by a single status item that wraps the container passed to the constructor. The
 * constructor makes the component call, assembles these two items, hands them to the base adapter
 * and refreshes it. addHeader attaches a ViewFactory that turns the status card and profile info
 * layout ids into their views and leaves every other view type to the base adapter.
 * isSupportedViewType reports the same two ids. The list has no footer items, and its title,
 * subtitle and description are null.
 */
package com.meldalio.oneapp.service.components.juvostatuscard;

import android.content.Context;
import android.view.View;

import com.meldalio.oneapp.core.widgets.adapters.cardlist.BaseCardListAdapter;
import com.meldalio.oneapp.service.components.juvostatuscard.listitems.JuvoStatusCardListItemView;
import com.meldalio.oneapp.service.data.entities.service.details.JuvoStatusContainer;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardListContent;
import app.ui.CharSequenceItem;
import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.JuvoStatusCardContract;
import app.ui.JuvoStatusCardItem;
import app.ui.ProfileInfoView;
import app.ui.R;
import app.ui.ScreenFactory2;
import app.ui.ServiceComponent;

public class JuvoStatusCardAdapter extends BaseCardListAdapter implements CardListContent {

    /**
     * Marked for injection and not read anywhere in this class.
     */
    @Injected
    public ScreenFactory2 mServiceBuilder;

    protected JuvoStatusCardContract.Presenter presenter;

    /**
     * The container is not checked here; a null or incomplete container reaches the item view,
     * which then hides itself when bound.
     */
    public JuvoStatusCardAdapter(Context context, JuvoStatusContainer container) {
        super(context);
        ((ServiceComponent) ComponentProvider.getInstance()).show(this);

        List<CardItem> items = new ArrayList<>();

        CardItem<CharSequence> titleItem = new CharSequenceItem(mLanguageService.getTranslationString(R.string.juvo_status_title));
        titleItem.setSelected(true);
        items.add(titleItem);

        // The status item holds the whole container, so the list item view decides what to show
        // from it when bound.
        JuvoStatusCardItem.Data data = new JuvoStatusCardItem.Data(container);
        items.add(new JuvoStatusCardItem(data));

        setItems(items);

        notifyDataSetChanged();
    }

    @Override
    public final List<CardItem> getFooterItems() {
        return new ArrayList<>();
    }

    /**
     * Maps layout ids to views for this list; only the two ids it checks get custom views.
     */
    protected final class ViewFactory extends BaseItemAdapter {

        public ViewFactory(Context context) {
            super(context);
        }

        @Override
        public final View createView(Context ctx, CardItem.CardBackground cardBackground, int viewType) {
            View view;
            // The ids checked here must match isSupportedViewType, or a supported type would fall
            // back to the base createView.
            if (R.layout.juvo_status_card == viewType) {
                view = new JuvoStatusCardListItemView(ctx);
            } else if (R.layout.profile_info == viewType) {
                view = new ProfileInfoView(ctx);
            } else {
                view = super.createView(ctx, cardBackground, viewType);
            }
            return view;
        }

        @Override
        public final void bindView(View view, CardItem cardItem) {
            super.bindView(view, cardItem);
        }
    }

    @Override
    public final boolean isSupportedViewType(int viewType) {
        // Accepts only the status card and profile info layouts and rejects every other type.
        return viewType == R.layout.juvo_status_card || viewType == R.layout.profile_info;
    }

    @Override
    public final void addHeader(Context context) {
        // The factory is built with the context given here, not the one passed to the constructor.
        attachFactory(new ViewFactory(context));
    }

    @Override
    public final void scrollToTop() {
        presenter.scrollToTop();
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {

    }

    @Override
    public final CharSequence getTitle() {
        return null;
    }

    @Override
    public final CharSequence getSubtitle() {
        return null;
    }

    @Override
    public final CharSequence getDescription() {
        return null;
    }
}
