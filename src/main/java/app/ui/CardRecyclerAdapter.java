/*
 * A RecyclerView adapter that keeps a flat list of CardItem rows and groups each run of unselected
 * rows into a card by setting their first and last flags. A BaseItemAdapter creates and binds the
 * views. That factory must be attached through the constructor or attachFactory before the adapter
 * is used, because attachFactory also reads the pixel paddings from the factory's context.
 * appendItems, addItem and removeItem change the list and notify this adapter. setItems relinks
 * without notifying. dispatchDiffUpdates replaces the list and reports the diff to a CardHost,
 * shifted by an offset.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.meldalio.oneapp.core.data.entity.Sizes;

import java.util.ArrayList;
import java.util.List;

public class CardRecyclerAdapter extends Adapter<ViewHolder> {
    /**
     * Null until attachFactory runs, so binding needs a factory attached first.
     */
    private Sizes sizes;
    /**
     * Public and changed in place by the list methods; the order here is the adapter's position
     * order.
     */
    public final List<CardItem> items = new ArrayList();
    /**
     * Supplies the context and parent for new views, creates views by view type, and binds data
     * and payloads into them.
     */
    protected BaseItemAdapter viewFactory;

    protected static final class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * appendItems and removeItem send LAST with notifyItemChanged for the row whose last flag may
     * have changed.
     */
    public enum ChangePayload {
        FIRST,
        MID,
        LAST
    }

    /**
     * Accepts null and leaves the adapter without a factory until attachFactory is called, which
     * is what PresentedCardAdapter does.
     */
    public CardRecyclerAdapter(BaseItemAdapter viewFactory) {
        if (viewFactory != null) {
            attachFactory(viewFactory);
        }
    }

    public CardRecyclerAdapter() {
    }

    public final void attachFactory(BaseItemAdapter viewFactory) {
        this.viewFactory = viewFactory;
        // Converts PAD_M, PAD_S and PAD_L to pixels once and stores them in Sizes; bindItem later
        // reads getMPadM for left and right and getMPadS for top and bottom.
        this.sizes = new Sizes(this.viewFactory.context.getResources().getDimensionPixelSize(Resources2.Dimens.PAD_M), this.viewFactory.context.getResources().getDimensionPixelSize(Resources2.Dimens.PAD_S), this.viewFactory.context.getResources().getDimensionPixelSize(Resources2.Dimens.PAD_L));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ignores the RecyclerView's parent argument and builds the view with the factory's own
        // context and parent.
        View child = this.viewFactory.createView(this.viewFactory.context, this.viewFactory.parent, viewType);
        if (child != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the list's width and
            // is as tall as its content.
            child.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        }
        return new ItemViewHolder(child);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type stored on each CardItem decides which view onCreateViewHolder asks the
        // factory for.
        return this.items.get(position).getViewType();
    }

    /**
     * Binds in a fixed order: data into the ListItemView2, then padding and background, then the
     * factory's bindView. bindView runs even when the cast or setData threw, because both
     * exceptions are caught and logged.
     */
    public final void bindItem(ViewHolder holder, CardItem item) {
        View child = holder.itemView;
        try {
            ListItemView2 itemView = (ListItemView2) child;
            itemView.setData(item.getData());
            CardBackgroundUtils cardBackgroundUtils = CardBackgroundUtils.INSTANCE;
            Context context = child.getContext();
            Sizes sizes = this.sizes;
            Tracer.beginSection("CardBackgroundUtils::decorateItself");
            // Always true once the cast above succeeded, since any other view type has already
            // left the try block through ClassCastException.
            if (child instanceof ListItemView2) {
                ((ListItemView2) child).setContentPadding(sizes.getMPadM(), sizes.getMPadS(), sizes.getMPadM(), sizes.getMPadS());
                // A selected item keeps the view's current background; any other item gets a
                // background chosen from its CardBackground and its derived CardPosition.
                if (!item.isSelected()) {
                    CardBackgroundUtils.applyBackground(context, item.getBackground(), item.getPosition(), child);
                }
                Tracer.endSection();
            }
            Logger2.debug("DebugLogs - onBindViewHolder %s", item.getClass());
        } catch (ClassCastException e) {
            Logger2.error(e, "Wrong class for item view type");
        } catch (IllegalArgumentException e2) {
            Logger2.error(e2, "Wrong date received");
        }
        String title = item.getTitle();
        if (title != null && !title.isEmpty()) {
            item.getTitle();
        }
        // Runs outside the try, so exceptions from the factory's binding are not caught here.
        this.viewFactory.bindView(child, item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Hands the RecyclerView to the factory, so a factory must be attached before this adapter
        // is set on a list.
        this.viewFactory.attachTo(recyclerView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, this.items.get(position));
    }

    /**
     * Unlike the three-argument onBindViewHolder, an empty payload list does nothing here rather
     * than a full bind.
     */
    public final void bindItemPayload(ViewHolder holder, CardItem item, List<Object> payloads) {
        if (!payloads.isEmpty()) {
            this.viewFactory.bindPayload(holder.itemView, item, payloads);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // An empty list means a full rebind, because RecyclerView's base method calls the
        // two-argument onBindViewHolder. Otherwise only the factory's bindPayload updates the
        // view, for example for ChangePayload.LAST.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            this.viewFactory.bindPayload(holder.itemView, this.items.get(position), payloads);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * PresentedCardAdapter overrides this; getItem routes through it so the override applies there
     * too.
     */
    public CardItem getItem2(int position) {
        return this.items.get(position);
    }

    public CardItem getItem(int position) {
        return getItem2(position);
    }

    /**
     * Replaces the content and relinks the new rows but sends no change notification, so
     * refreshing the list is left to the caller.
     */
    public final void setItems(List<CardItem> items) {
        this.items.clear();
        this.items.addAll(items);
        linkItems(items, null);
    }

    /**
     * Copies newItems in and relinks first and last flags exactly as linkItems does. It then
     * replays diffResult as insert, remove, move and change calls on host, with every position
     * shifted by offset, so these rows can sit at offset inside the host's list.
     */
    public final void dispatchDiffUpdates(ListDiff.DiffResult diffResult, List<CardItem<?>> newItems, CardHost host, int offset) {
        this.items.clear();
        this.items.addAll(newItems);
        // The last unselected item of the current run; it is null at the start and after a
        // selected item, so the next unselected item begins a new card.
        CardItem nullIfLast = null;
        for (int i = 0; i < newItems.size(); i++) {
            CardItem item = (CardItem) newItems.get(i);
            if (item.isSelected()) {
                if (nullIfLast != null) {
                    nullIfLast.setLast(true);
                    nullIfLast = null;
                }
            } else {
                boolean isFirst;
                if (nullIfLast == null) {
                    isFirst = true;
                } else {
                    isFirst = false;
                }
                item.setFirst(isFirst);
                if (nullIfLast != null) {
                    nullIfLast.setLast(false);
                }
                nullIfLast = item;
            }
        }
        if (nullIfLast != null) {
            nullIfLast.setLast(true);
        }
        // Adds offset to every position before calling host; a move shifts both ends.
        ListChangeCallback updateCallback = new ListChangeCallback() {
            @Override
            public final void onInserted(int position, int count) {
                host.notifyItemRangeInserted(position + offset, count);
            }

            @Override
            public final void onRemoved(int position, int count) {
                host.notifyItemRangeRemoved(position + offset, count);
            }

            @Override
            public final void onMoved(int fromPosition, int toPosition) {
                host.notifyItemMoved(fromPosition + offset, toPosition + offset);
            }

            @Override
            public final void onChanged(int position, int count, Object payload) {
                host.notifyItemRangeChanged(position + offset, count, payload);
            }
        };
        // Every update goes through the batching wrapper, so the flush after the loop is needed
        // for held calls to reach host.
        BatchingChangeCallback batchingCallback = new BatchingChangeCallback(updateCallback);
        ArrayList<ListDiff.PendingMove> pendingMoves = new ArrayList<>();
        // Each step handles the gap between a matched range's end and the start of the range after
        // it, so the bounds begin at the full list sizes.
        int oldEnd = diffResult.oldListSize;
        int newEnd = diffResult.newListSize;
        // Walks the matched ranges from the end, dispatching removals, insertions and changed items in between
        for (int i = diffResult.matches.size() - 1; i >= 0; i--) {
            ListDiff.MatchedRange range = diffResult.matches.get(i);
            int length = range.length;
            int oldRangeEnd = range.oldStart + length;
            int newRangeEnd = range.newStart + length;
            // A gap in the old list after this range holds removed items. For example, oldStart 2
            // with length 3 and oldEnd 8 removes 3 items from index 5.
            if (oldRangeEnd < oldEnd) {
                diffResult.dispatchRemovals(pendingMoves, batchingCallback, oldRangeEnd, oldEnd - oldRangeEnd, oldRangeEnd);
            }
            // A gap in the new list holds inserted items, dispatched at oldRangeEnd; walking
            // backwards keeps the old positions before it valid.
            if (newRangeEnd < newEnd) {
                diffResult.dispatchAdditions(pendingMoves, batchingCallback, oldRangeEnd, newEnd - newRangeEnd, newRangeEnd);
            }
            for (int k = length - 1; k >= 0; k--) {
                // Matched items whose flags, masked with 0x1f, equal 2 are reported as single
                // changes, with a payload taken from the item callback.
                if ((diffResult.oldItemFlags[range.oldStart + k] & 0x1f) == 2) {
                    batchingCallback.onChanged(range.oldStart + k, 1, diffResult.itemCallback.getChangePayload(range.oldStart + k, range.newStart + k));
                }
            }
            // The next, earlier range's gaps end where this range starts.
            oldEnd = range.oldStart;
            newEnd = range.newStart;
        }
        batchingCallback.flush();
    }

    /**
     * Appends without relinking, so the first and last flags of this item and of the previous row
     * stay as they were.
     */
    public void addItem(CardItem cardItem) {
        this.items.add(cardItem);
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Forces a separate card: the new items are not joined to the current last row, which keeps
     * its last flag and gets no LAST change.
     */
    public final void addItems(List<CardItem> cardItems) {
        appendItems(cardItems, true);
    }

    /**
     * Joins the new item to the card of the current last row when that row is unselected.
     */
    public final void appendItem(CardItem cardItem) {
        List<CardItem> singleItem = new ArrayList();
        singleItem.add(cardItem);
        appendItems(singleItem, false);
    }

    /**
     * Example: with three unselected rows, appendItem(D) picks row 2 as the link. Row 2 gets last
     * false and a LAST change, D gets first false and last true, and position 3 is reported
     * inserted. An empty list returns before any notification.
     */
    public final void appendItems(List<? extends CardItem> cardItems, boolean forceNonSequential) {
        if (!cardItems.isEmpty()) {
            int startSize = getItemCount();
            this.items.addAll(cardItems);
            CardItem previousItem = null;
            if (!forceNonSequential && startSize > 0) {
                CardItem oldLastItem = this.items.get(startSize - 1);
                if (!oldLastItem.isSelected()) {
                    previousItem = oldLastItem;
                }
            }
            linkItems(cardItems, previousItem);
            if (!forceNonSequential && startSize > 0) {
                notifyItemChanged(startSize - 1, ChangePayload.LAST);
            }
            notifyItemRangeInserted(startSize, cardItems.size());
        }
    }

    /**
     * -1 means not found and is ignored. Only removing the final row relinks a neighbour: the new
     * last row, if unselected, becomes last and gets a LAST change.
     */
    public final void removeItem(int index) {
        if (index != -1) {
            this.items.remove(index);
            if (index == this.items.size() && index > 0) {
                CardItem newLastItem = this.items.get(index - 1);
                if (!newLastItem.isSelected()) {
                    newLastItem.setLast(true);
                    notifyItemChanged(index - 1, ChangePayload.LAST);
                }
            }
            notifyItemRemoved(index);
        }
    }

    /**
     * Example: for [A, B, S selected, C], A is first, B is last, and C is both, so C is SINGLE.
     * S's flags are left untouched, and a non-null previousItem joins the first run to it.
     */
    public static void linkItems(List<? extends CardItem> cardItems, CardItem previousItem) {
        for (int i = 0; i < cardItems.size(); i++) {
            CardItem item = (CardItem) cardItems.get(i);
            if (item.isSelected()) {
                if (previousItem != null) {
                    previousItem.setLast(true);
                    previousItem = null;
                }
            } else {
                boolean isFirst;
                if (previousItem == null) {
                    isFirst = true;
                } else {
                    isFirst = false;
                }
                item.setFirst(isFirst);
                if (previousItem != null) {
                    previousItem.setLast(false);
                }
                previousItem = item;
            }
        }
        if (previousItem != null) {
            previousItem.setLast(true);
        }
    }
}
