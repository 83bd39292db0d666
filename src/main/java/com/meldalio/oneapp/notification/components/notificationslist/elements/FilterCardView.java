/*
 * Shows a spinner of notification filters inside a card and reports the user's pick to an optional
 * listener. The constructor inflates the layout, binds the views and injects the translator. It
 * then fills the spinner with one pair per filter, holding the filter itself and its translated
 * label, in the fixed order from getFilters. buildFilterItems and setSelectedFilter both use that
 * order, so a filter's spinner position is its index in that array. setData expects a
 * NotificationFilter and moves the spinner to it.
 */
package com.meldalio.oneapp.notification.components.notificationslist.elements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.AppSpinner;
import com.meldalio.oneapp.notificationinterface.data.NotificationFilter;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppResources;
import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.ListItemView;
import app.ui.Logger;
import app.ui.Refreshable;
import app.ui.Translator;

public class FilterCardView extends FrameLayout implements ListItemView {

	@BindView(AppResources.ViewIds.ID_CONTAINER)
	LinearLayout mContentContainer;

	@BindView(AppResources.ViewIds.ID_SPINNER)
	AppSpinner mSpinner;

	@Injected
	public Translator mLanguageService;

	/**
	 * Null until setOnItemListSelectListener is called; while it is null, selections are only
	 * logged.
	 */
	protected OnFilterSelectedListener selectListener;

	public FilterCardView(Context context) {
		super(context);

		LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.LAYOUT_FILTER_CARD, this, true);
		ButterKnife.bind(this);

		// Injection has to come before setItems, because buildFilterItems reads mLanguageService
		// to translate the labels.
		Refreshable refreshableComponent = (Refreshable) ComponentProvider.getComponent();
		refreshableComponent.inject(this);

		mSpinner.setItems(buildFilterItems());

		mSpinner.addOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Every item set on the spinner here is a Pair built in buildFilterItems, so the
				// cast holds for those items, and the first element is the filter.
				@SuppressWarnings("unchecked")
				Pair<NotificationFilter, String> selectedPair = (Pair<NotificationFilter, String>) parent.getItemAtPosition(position);
				NotificationFilter filter = selectedPair.getFirst();

				if (selectListener != null) {
					selectListener.onFilterSelected(filter);
				}

				Logger.log("Selected filter: %s", filter);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	public void setOnItemListSelectListener(OnFilterSelectedListener selectListener) {
		this.selectListener = selectListener;
	}

	/**
	 * Finds the filter's position by identity in getFilters, so MESSAGES gives index 1. A null or
	 * unlisted filter matches nothing, leaves index at -1 and throws IllegalArgumentException.
	 */
	public void setSelectedFilter(NotificationFilter filter) {
		NotificationFilter[] references = getFilters();

		int index = -1;
		for (int i = 0; i < references.length; i++) {
			if (filter == references[i]) {
				index = i;
				break;
			}
		}

		if (index == -1) {
			throw new IllegalArgumentException(String.format("This filter is not supported: %s", filter));
		}

		mSpinner.setSelection(index);
	}

	/**
	 * Builds one pair per filter in getFilters' order, so list positions match setSelectedFilter's
	 * indices. A filter added to getFilters without a case here makes the constructor throw.
	 */
	private List<Pair<?, String>> buildFilterItems() {
		List<Pair<?, String>> items = new ArrayList<>();
		NotificationFilter[] references = getFilters();
		for (NotificationFilter filter : references) {
			int stringId;

			switch (filter) {
				case NONE:
					stringId = AppResources.StringIds.STRING_FILTER_NONE;
					break;
				case MESSAGES:
					stringId = AppResources.StringIds.STRING_FILTER_MESSAGES;
					break;
				case TICKETS:
					stringId = AppResources.StringIds.STRING_FILTER_TICKETS;
					break;
				case ORDERS:
					stringId = AppResources.StringIds.STRING_FILTER_ORDERS;
					break;
				case REQUESTS:
					stringId = AppResources.StringIds.STRING_FILTER_REQUESTS;
					break;
				default:
					throw new IllegalArgumentException(String.format("This type of filter is not supported: %s", filter));
			}

			// The translated CharSequence is turned into a String so the pair holds plain text for
			// display.
			String translatedName = mLanguageService.getTranslationString(stringId).toString();
			items.add(new Pair<>(filter, translatedName));
		}

		return items;
	}

	/**
	 * Returns a new array on each call, so no caller can change the order that the other methods
	 * rely on.
	 */
	private static NotificationFilter[] getFilters() {
		return new NotificationFilter[] {
			NotificationFilter.NONE,
			NotificationFilter.MESSAGES,
			NotificationFilter.TICKETS,
			NotificationFilter.ORDERS,
			NotificationFilter.REQUESTS
		};
	}

	@Override
	public void setContentPadding(int left, int top, int right, int bottom) {

	}

	@Override
	public final void setPosition(CardItem.CardPosition position) {

	}

	/**
	 * Any argument that is not a NotificationFilter fails this cast with ClassCastException; null
	 * reaches setSelectedFilter and throws there.
	 */
	@Override
	public final void setData(Object data) {
		this.setSelectedFilter((NotificationFilter) data);
	}

	@Override
	public final int getViewType() {
		return 0;
	}

	public interface OnFilterSelectedListener {
		void onFilterSelected(NotificationFilter filter);
	}
}
