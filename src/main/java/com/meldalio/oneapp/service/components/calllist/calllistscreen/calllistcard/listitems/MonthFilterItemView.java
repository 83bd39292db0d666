package com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.filterview.CallListFilterFragment;
import com.meldalio.oneapp.service.data.entities.calllist.BillingCycle;

import java.util.List;

import app.ui.BillSeparatorActionListener;
import app.ui.CallListFilters;
import androidx.fragment.app.FragmentManager;
import app.ui.CardItem;
import app.ui.ComponentProvider;
import javax.inject.Inject;
import app.ui.ListItemView;
import app.ui.MonthFilterItemClickListener;
import app.ui.MonthFilterSelectListener;
import app.ui.MonthListGroup;
import app.ui.R;
import app.ui.ResultCallback3;
import app.ui.SearchFilterCallback;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

/**
 * Card row that shows the chosen month or billing cycle, opens a bottom sheet to pick another,
 * opens the call-list filter screen, and summarizes active filters as HTML text.
 */
public class MonthFilterItemView extends LinearLayout implements ListItemView, ResultCallback3, SearchFilterCallback {

    @Inject
    public Translator mLanguageService;

    @BindView(R.id.action)TextView mMonthTextView;
    @BindView(R.id.month_filter_button)ImageView mFilterButton;
    @BindView(R.id.month_filtered_text)TextView mFilteredText;

    /**
     * Set by showBottomSheet; onResult dismisses it when it is visible.
     */
    protected MonthBottomSheetFragment bottomSheet;
    /**
     * Both are taken from the bound data on every bind, so a rebind with other data sends later
     * events elsewhere.
     */
    protected SearchFilterCallback filterListener;
    protected ResultCallback3 selectedListener;
    /**
     * Given at construction. setFilterText summarizes them in the order second, third, first;
     * openFilterScreen sends them under the direction, location and type keys.
     */
    protected CallListFilters.FilterGroup firstFilter;
    CallListFilters.FilterGroup secondFilter;
    CallListFilters.FilterGroup thirdFilter;
    /**
     * Taken from the bound data; the search callbacks call start on it, and openFilterScreen hands
     * it the new fragment.
     */
    protected BillSeparatorActionListener navigator;
    protected Context context;

    /**
     * The last search text, handed to the filter screen as its starting term; onFilterCleared
     * resets it to empty.
     */
    private String filterText = "";
    /**
     * The bound data object itself, not a copy: onResult and setFilterText write selectedItem and
     * selected back into it.
     */
    private MonthListGroup.MonthListGroupData state;

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void setHeaderState(CardItem.CardPosition headerState) {
    }

    public MonthFilterItemView(Context context, FragmentManager callback, CallListFilters.FilterGroup firstFilter, CallListFilters.FilterGroup secondFilter, CallListFilters.FilterGroup thirdFilter, boolean enableMonthFilter) {
        super(context);
        // The layout is inflated and bound before the ServiceComponentVisitor call;
        // mLanguageService is only read later, by the filter-summary methods and showBottomSheet.
        ButterKnife.bind(inflate(context, R.layout.cu_cm_cycle_list_item, this));

        ((ServiceComponentVisitor)ComponentProvider.getComponent()).visit(this);
        this.context = context;

        this.firstFilter = firstFilter;
        this.secondFilter = secondFilter;
        this.thirdFilter = thirdFilter;
        mMonthTextView.setOnClickListener(new MonthFilterSelectListener(this, callback));
        // INVISIBLE rather than GONE keeps the button's space when the month filter is off.
        mFilterButton.setVisibility(enableMonthFilter ? VISIBLE : INVISIBLE);
    }

    @Override
    public final void bind(Object itemData) {
        // An argument of another type throws ClassCastException; null changes nothing, and state
        // stays as it was.
        MonthListGroup.MonthListGroupData data = (MonthListGroup.MonthListGroupData) itemData;
        if(data != null) {
            state = data;
            selectedListener = data.monthProvider;
            filterListener = data.callback;
            navigator = data.listener;
            // selectedItem wins. Otherwise items.get(0) labels the row, so items must not be empty
            // then. BillingCycle shows its name and Pair its second element; any other type leaves
            // the text unchanged.
            if (state.selectedItem != null) {
                if (state.selectedItem instanceof BillingCycle) {
                    mMonthTextView.setText(((BillingCycle) state.selectedItem).getName());
                } else if (state.selectedItem instanceof Pair) {
                    mMonthTextView.setText((CharSequence) ((Pair) state.selectedItem).second);
                }
            } else {
                Object item = state.items.get(0);
                if (item instanceof BillingCycle) {
                    mMonthTextView.setText(((BillingCycle) item).getName());
                } else if (item instanceof Pair) {
                    mMonthTextView.setText((CharSequence) ((Pair) item).second);
                }
            }
            // A selected item hides the filter summary; setFilterText sets selected back to false
            // when it shows one.
            if(data.selected && mFilteredText.getVisibility() == VISIBLE) {
                mFilteredText.setVisibility(GONE);
            }
            mFilterButton.setOnClickListener(new MonthFilterItemClickListener(this, data));
        }
    }

    @Override
    public final void onResult(Object item) {
        if (item instanceof BillingCycle) {
            mMonthTextView.setText(((BillingCycle) item).getName());
        } else if (item instanceof Pair) {
            mMonthTextView.setText((CharSequence) ((Pair) item).second);
        }
        state.selectedItem = item;
        if ((bottomSheet != null) && bottomSheet.isVisible()) {
            bottomSheet.dismiss();
        }
        if(selectedListener != null) {
            selectedListener.onResult(item);
        }
    }

    @Override
    public final void onSearchTextChanged(String text) {
        filterText = text;
        navigator.start();
        filterListener.onSearchTextChanged(text);
        setFilterText();
    }

    @Override
    public final void onFilterCleared() {
        filterText = "";
        filterListener.onFilterCleared();
    }

    /**
     * Groups are appended as second, third, then first. For two groups with text A and B the
     * result is "A&nbsp;" + append word + "&nbsp;B&nbsp;".
     */
    public void setFilterText() {
        mFilteredText.setVisibility(VISIBLE);
        state.selected = false;
        StringBuffer filterText = new StringBuffer();
        filterText = appendFilterText(secondFilter.getItems(), filterText);
        filterText = appendFilterText(thirdFilter.getItems(), filterText);
        filterText = appendFilterText(firstFilter.getItems(), filterText);
        // With no contributing group the summary is hidden. Otherwise the translated prefix,
        // &nbsp;, the group texts and the translated suffix are joined and rendered as HTML.
        if (filterText.length() != 0) {
            mFilteredText.setText(Html.fromHtml(mLanguageService.getTranslationString(R.string.cm_filter_selected_text).toString()
                    + "&nbsp;"
                    + filterText
                    + mLanguageService.getTranslationString(R.string.cm_filter_selected_filter)));
            mFilteredText.setVisibility(VISIBLE);
        } else {
            mFilteredText.setVisibility(GONE);
        }
    }

    private StringBuffer appendFilterText(List<CallListFilters.FilterOption> filterText, StringBuffer completeText) {
        // A group contributes only when buildSelectedText is non-empty; from the second
        // contributing group on, the translated append word and &nbsp; come first.
        if(buildSelectedText(filterText).length() != 0) {
            if(completeText.length() != 0) {
                completeText.append(mLanguageService.getTranslationString(R.string.cm_filter_selected_append));
                completeText.append("&nbsp;");
            }
            completeText.append(buildSelectedText(filterText));
            completeText.append("&nbsp;");
        }
        return completeText;
    }

    // empty when no option except the last one is deselected
    private StringBuffer buildSelectedText(List<CallListFilters.FilterOption> options) {
        StringBuffer buffer = new StringBuffer();
        boolean filtered = false;
        // The loop stops before the last option, so that option never counts. [A selected, B
        // deselected, C] gives "<b>A</b>" with A's translated text; [A, B selected, C deselected]
        // gives empty, as does a list of zero or one option.
        for (int size = 0; size < options.size()-1; size++) {
            if(options.get(size).isSelected()) {
                if(buffer.length() != 0) {
                    buffer.append(", ");
                }
                buffer.append("<b>");
                // Each selected option's text goes through getFormattedTranslation and is wrapped
                // in <b> so it renders bold in the summary.
                buffer.append(mLanguageService.getFormattedTranslation(options.get(size).getText()));
                buffer.append("</b>");
            } else {
                filtered = true;
            }
        }
        if(!filtered) {
            return new StringBuffer();
        }
        return buffer;
    }

    @Override
    public final void onSearchSubmitted(String text) {
        filterText = text;
        navigator.start();
        filterListener.onSearchSubmitted(text);
        setFilterText();
    }

    public static void showBottomSheet(MonthFilterItemView presenter, FragmentManager manager) {
        // The sheet reports picks to this view's onResult and shares state.items by reference; the
        // title comes from one of two translations, chosen by billingCycleEnabled.
        presenter.bottomSheet = new MonthBottomSheetFragment<>();
        presenter.bottomSheet.context = presenter.context;
        presenter.bottomSheet.listener = presenter;
        presenter.bottomSheet.items = presenter.state.items;
        presenter.bottomSheet.show(manager, presenter.bottomSheet.getTag());
        presenter.bottomSheet.title = presenter.state.billingCycleEnabled ? presenter.mLanguageService.getTranslationString(R.string.filter_month) : presenter.mLanguageService.getTranslationString(R.string.cm_multiple_cycle);
    }

    /**
     * The filter groups go in as Serializable arguments, and the stored search term seeds the
     * screen. The fragment reports back through this view as its presenter (SearchFilterCallback).
     */
    public static void openFilterScreen(MonthFilterItemView presenter, MonthListGroup.MonthListGroupData data) {
        Bundle arguments = new Bundle();
        // The keys mirror the constructor's groups: second is the direction filter, third the
        // location filter and first the type filter.
        arguments.putSerializable(CallListFilterFragment.getDirectionFilterKey(), presenter.secondFilter);
        arguments.putSerializable(CallListFilterFragment.getLocationFilterKey(), presenter.thirdFilter);
        arguments.putSerializable(CallListFilterFragment.getTypeFilterKey(), presenter.firstFilter);
        arguments.putSerializable(CallListFilterFragment.getTypeFilterKey(), presenter.firstFilter);
        // isMonthFilter from the passed data decides whether the screen enables search.
        arguments.putBoolean(CallListFilterFragment.getSearchEnabledKey(), data.isMonthFilter);
        arguments.putString(CallListFilterFragment.getSearchTermKey(), presenter.filterText);
        CallListFilterFragment filterFragment = new CallListFilterFragment();
        // The presenter goes onto the fragment directly, since a Bundle carries only the
        // serializable arguments.
        filterFragment.presenter = presenter;
        filterFragment.setArguments(arguments);
        // navigator comes from bind, so this needs a bind with non-null data first.
        presenter.navigator.addComponent(filterFragment);
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {

    }
}
