package com.meldalio.oneapp.core.widgets.adapters.cardlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.AdapterItem;
import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ListAdapter;
import app.ui.ListItemView2;
import app.ui.Translator;

/**
 * Base of the cards that show a list of rows (card items), one section of a screen's list. A
 * subclass gives the view factory of its rows ({@link #initFactory}) and the rows the card starts
 * with ({@link #createItems}); both are asked for when the card is first shown, after the subclass
 * is fully built. {@link #refresh()} starts the card over with its first rows.
 */
public abstract class BaseCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterItem {

    public Translator mLanguageService;

    protected final Context mContext;
    protected final Context context;

    public final List<CardItem> items = new ArrayList<>();
    protected final List<CardItem> mItems = items;

    /** The filter row of cards that filter their rows. */
    protected CardItem mFilterItem;
    /** The row that stays on top while pages of rows come and go below it. */
    protected CardItem headerItem;

    protected BaseItemAdapter viewFactory;

    /** The list that shows this card among its sections. */
    protected ListAdapter mAdapter;

    protected static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public BaseCardListAdapter(Context context) {
        this.mContext = context;
        this.context = context;
        // Every card's texts are translated (the subclasses' own injection leaves this field to the base).
        this.mLanguageService = ((app.ui.CoreComponent) app.ui.ComponentProvider.get()).getTranslator();
    }

    public Context getViewContext() {
        return context;
    }

    /** The list that shows this card: the card reports its row changes to it. */
    @Override
    public void setListener(ListAdapter listener) {
        this.mAdapter = listener;
        // First shown (the list sees the card): the rows' views and the rows the card starts with.
        if (viewFactory == null) {
            initFactory(context);
            setItems(createItems());
        }
    }

    public final void attachFactory(BaseItemAdapter viewFactory) {
        this.viewFactory = viewFactory;
    }

    // The view factory of the rows, under the names the cards give it; by default the plain rows.

    public void initFactory(Context context) {
        registerViewFactory(context);
    }

    public void registerViewFactory(Context context) {
        addHeader(context);
    }

    public void addHeader(Context context) {
        attachFactory(new BaseItemAdapter(context));
    }

    // The rows the card starts with; by default none.

    public List<CardItem> createItems() {
        return buildItems();
    }

    public List<CardItem> buildItems() {
        return new ArrayList<>();
    }

    /** Starts the card over with its first rows. */
    public void refresh() {
        setItems(createItems());
        notifyDataSetChanged();
    }

    /** The click of the card's own action (retry after an error): the card starts over. */
    public static void handleClick(BaseCardListAdapter adapter) {
        adapter.refresh();
    }

    /** Replaces the rows and links their first and last flags; the caller notifies. */
    public final void setItems(List<CardItem> cardItems) {
        List<CardItem> copy = new ArrayList<>(cardItems);
        items.clear();
        items.addAll(copy);
        CardRecyclerAdapter.linkItems(copy, null);
    }

    public final void replaceItems(List<CardItem> cardItems) {
        setItems(cardItems);
    }

    /** Appends one row, without touching the flags of the others. */
    public void addItem(CardItem cardItem) {
        items.add(cardItem);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Appends rows. Unless forceNonSequential, they continue the run of the last row when that is
     * not selected.
     */
    public final void addItems(List<CardItem> cardItems, boolean forceNonSequential) {
        if (cardItems.isEmpty()) {
            return;
        }
        int startSize = items.size();
        items.addAll(cardItems);
        CardItem previous = null;
        if (!forceNonSequential && startSize > 0 && !items.get(startSize - 1).isSelected()) {
            previous = items.get(startSize - 1);
        }
        CardRecyclerAdapter.linkItems(cardItems, previous);
        if (previous != null) {
            notifyItemChanged(startSize - 1, CardRecyclerAdapter.ChangePayload.LAST);
        }
        notifyItemRangeInserted(startSize, cardItems.size());
    }

    /** The card builds its rows when it is first shown. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (viewFactory == null) {
            initFactory(context);
        }
        if (items.isEmpty()) {
            setItems(createItems());
        }
        viewFactory.attachTo(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View child = viewFactory.createView(viewFactory.context, viewFactory.parent, viewType);
        if (child != null) {
            child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new ItemViewHolder(child);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CardItem item = items.get(position);
        if (holder.itemView instanceof ListItemView2) {
            ((ListItemView2) holder.itemView).setData(item.getData());
        } else if (holder.itemView instanceof app.ui.ListItemView) {
            // the rows of the other row interface (the call list's) take their data the same way
            ((app.ui.ListItemView) holder.itemView).setData(item.getData());
        }
        viewFactory.bindView(holder.itemView, item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            viewFactory.bindPayload(holder.itemView, items.get(position), payloads);
        }
    }
}
