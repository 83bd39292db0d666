/*
 * Recycler adapter that shows one empty-state card for the call list and passes a filter callback
 * into that card's view. The constructor and setFilters each replace the item list with a single
 * EmptyStateItem built from the given EmptyReason. The inner factory builds an
 * EmptyCallListItemView for the empty-list layout id and hands it the current filterChangeListener
 * when it is bound, so the listener must be set before binding for that view to receive it.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.elements.EmptyCallListItemView;

import java.util.ArrayList;
import java.util.List;

public final class CallListFilterAdapter extends CardRecyclerAdapter implements AdapterItem {

    /**
     * Read from the outer adapter on each bind, so a new listener reaches only views bound after
     * it is set.
     */
    protected SearchFilterCallback filterChangeListener;
    protected ListAdapter listener;

    public CallListFilterAdapter(Context context, EmptyStateItem.EmptyReason emptyReason) {
        super();
        attachFactory(new FilterViewFactory(context));
        List<CardItem> mItems = new ArrayList<>();
        mItems.add(new EmptyStateItem(new EmptyStateItem.EmptyStateData(emptyReason)));
        setItems(mItems);
    }

    /**
     * Replaces the whole item list with one empty-state item for the given reason, the same list
     * the constructor builds.
     */
    public void setFilters(EmptyStateItem.EmptyReason emptyReason) {
        List<CardItem> mItems = new ArrayList<>();
        mItems.add(new EmptyStateItem(new EmptyStateItem.EmptyStateData(emptyReason)));
        setItems(mItems);
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        // Left blank intentionally.
    }

    @Override
    public CardItem getItem2(int position) {
        return items.get(position);
    }

    @Override
    public boolean isEmptyViewType(int viewType) {
        return viewType == R.id.list_item_empty_call_list;
    }

    @Override
    public void setListener(ListAdapter listener) {
        this.listener = listener;
    }

    public void setFilterChangeListener(SearchFilterCallback filterChangeListener) {
        this.filterChangeListener = filterChangeListener;
    }

    public final class FilterViewFactory extends BaseItemAdapter {
        public FilterViewFactory(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, CardItem.CardBackground type,
                               int layout) {
            View view;
            // Only the list_item_empty_call_list layout gets the custom view; every other layout
            // id falls back to the base factory.
            if (R.id.list_item_empty_call_list == layout) {
                view = new EmptyCallListItemView(context);
            } else {
                view = super.createView(context, type, layout);
            }
            return view;
        }

        @Override
        public void bindView(final View view, final CardItem data) {
            super.bindView(view, data);
            // The base binding has already run even for null data; only the listener hand-off is
            // skipped.
            if (data == null) {
                return;
            }

            if (view instanceof EmptyCallListItemView) {
                ((EmptyCallListItemView) view).setFilterChangeListener(filterChangeListener);
            }
        }
    }
}
