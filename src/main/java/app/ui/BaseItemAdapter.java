package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Makes and binds the row views of a card list for CardRecyclerAdapter. A row's view type is the
 * layout it is drawn with, so the base inflates that layout; subclasses make their own views for
 * the types they know and hand the rest to the base.
 */
public class BaseItemAdapter {

    public final Context context;
    /** The card background the rows are made for; NONE leaves it to each row (rows written in Kotlin take it as non-null). */
    public CardItem.CardBackground parent = CardItem.CardBackground.NONE;
    protected RecyclerView recyclerView;

    public BaseItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Called by the card adapter for each new row.
     */
    public View createView(Context context, CardItem.CardBackground background, int viewType) {
        return createItemView(context, background, viewType);
    }

    /**
     * Inflates the layout whose id is the view type.
     */
    public View createItemView(Context context, CardItem.CardBackground background, int viewType) {
        return LayoutInflater.from(context != null ? context : this.context).inflate(viewType, null, false);
    }

    /**
     * Called by the card adapter after it has given the row its data.
     */
    public void bindView(View view, CardItem<?> item) {
        bindItem(view, item);
    }

    /** As bindItemView, under the name some adapters override. */
    public void bindItem(View view, CardItem<?> item) {
        bindItemView(view, item);
    }

    /**
     * Applies what a BaseListItem says of its row: clicks, enabled state and background colour;
     * of a LoadingItem its background colour.
     */
    public void bindItemView(View view, CardItem<?> item) {
        if (view != null && item instanceof LoadingItem && ((LoadingItem) item).getColor() != null) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), ((LoadingItem) item).getColor()));
        }
        if (view == null || !(item instanceof BaseListItem)) {
            return;
        }
        BaseListItem<?> listItem = (BaseListItem<?>) item;
        view.setClickable(listItem.isClickable());
        view.setEnabled(listItem.isEnabled());
        int colorRes = listItem.getColor();
        if (listItem.isSelected() && listItem.getColors() != null && listItem.getColors().second != null) {
            colorRes = listItem.getColors().second;
        } else if (listItem.getColors() != null && listItem.getColors().first != null) {
            colorRes = listItem.getColors().first;
        }
        if (colorRes != 0) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    /**
     * Called by the card adapter for a partial rebind; without payload handling the row is bound
     * again in full.
     */
    public void bindPayload(View view, CardItem<?> item, List<Object> payloads) {
        bindItemPayload(view, item, payloads);
    }

    /** As bindItemViewWithPayload, under the name some adapters override. */
    public void bindItemPayload(View view, CardItem<?> item, List<Object> payloads) {
        bindItemViewWithPayload(view, item, payloads);
    }

    public void bindItemViewWithPayload(View view, CardItem<?> item, List<Object> payloads) {
        bindItemViewWithPayloads(view, item, payloads);
    }

    public void bindItemViewWithPayloads(View view, CardItem<?> item, List<Object> payloads) {
        bindItemWithPayloads(view, item, payloads);
    }

    public void bindItemWithPayloads(View view, CardItem<?> item, List<Object> payloads) {
        bindItemViewPartial(view, item, payloads);
    }

    public void bindItemViewPartial(View view, CardItem<?> item, List<Object> payloads) {
        bindView(view, item);
    }

    /**
     * The list the rows are shown in, once the card adapter is attached to it.
     */
    public void attachTo(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
