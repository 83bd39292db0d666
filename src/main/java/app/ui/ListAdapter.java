package app.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.core.widgets.adapters.cardlist.BaseCardListAdapter;

import app.ItemAdapterWrapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The list of a screen made of sections (AdapterItems, each a RecyclerView adapter of its own),
 * shown one after another. It reads the section list on every call, so sections the presenter adds
 * to or removes from that list show once it calls notifyDataSetChanged. The sections it is made
 * with are told of the list (setListener) and, when they have work of their own (EmailEntryView),
 * bound to the screen's lifecycle; a section added later gets both from whoever adds it. A section
 * reports its own changes at the positions the list gives its rows (the list is their CardHost).
 */
public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemAdapterWrapper, HomeAdapter {

    private final List<AdapterItem> sections;

    private ListItemAnimator animator;

    /** The view types of the list: a section's adapter and its own view type, by list view type. */
    private final List<RecyclerView.Adapter> typeAdapters = new ArrayList<>();
    private final List<Integer> typeIds = new ArrayList<>();

    /** The screen's lifecycle, which a section follows from when the list first sees it. */
    private final Observable<LifecycleStep> lifecycle;
    private final List<AdapterItem> attached = new ArrayList<>();

    public ListAdapter(List<AdapterItem> sections, Observable<LifecycleStep> lifecycle) {
        this.sections = sections;
        this.lifecycle = lifecycle;
        attachSections();
    }

    /** Sections may join the list after it was made (a call list card once its billing cycles load). */
    private void attachSections() {
        for (AdapterItem section : sections) {
            if (attached.contains(section)) {
                continue;
            }
            attached.add(section);
            section.setListener(this);
            if (section instanceof EmailEntryView && lifecycle != null) {
                ((EmailEntryView) section).bindToLifecycle(lifecycle);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> adapter(AdapterItem section) {
        return (RecyclerView.Adapter<RecyclerView.ViewHolder>) section;
    }

    @Override
    public int getItemCount() {
        attachSections();
        int count = 0;
        for (AdapterItem section : sections) {
            count += adapter(section).getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int offset = 0;
        for (AdapterItem section : sections) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = adapter(section);
            if (position < offset + adapter.getItemCount()) {
                int type = adapter.getItemViewType(position - offset);
                for (int i = 0; i < typeAdapters.size(); i++) {
                    if (typeAdapters.get(i) == adapter && typeIds.get(i) == type) {
                        return i;
                    }
                }
                typeAdapters.add(adapter);
                typeIds.add(type);
                return typeAdapters.size() - 1;
            }
            offset += adapter.getItemCount();
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ((RecyclerView.Adapter<RecyclerView.ViewHolder>) typeAdapters.get(viewType)).onCreateViewHolder(parent, typeIds.get(viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int offset = 0;
        for (AdapterItem section : sections) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = adapter(section);
            if (position < offset + adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, position - offset);
                return;
            }
            offset += adapter.getItemCount();
        }
    }

    /** The list position of the section's first row; the row count when the list has no such section. */
    @Override
    public int findPosition(AdapterItem item) {
        int offset = 0;
        for (AdapterItem section : sections) {
            if (section == item) {
                return offset;
            }
            offset += adapter(section).getItemCount();
        }
        return offset;
    }

    @Override
    public int getAdapterOffset(AdapterItem section) {
        return findPosition(section);
    }

    @Override
    public int positionOf(AdapterItem section) {
        return findPosition(section);
    }

    /** The animator the list runs this adapter's changes with. */
    public void setAnimator(ListItemAnimator animator) {
        this.animator = animator;
    }

    public ListItemAnimator getAnimator() {
        return animator;
    }

    /** The place of a card section's item in the whole list, -1 when no card section holds it. */
    public int indexOf(Object item) {
        int offset = 0;
        for (AdapterItem section : sections) {
            List<CardItem> items = section instanceof BaseCardListAdapter ? ((BaseCardListAdapter) section).items
                    : section instanceof CardRecyclerAdapter ? ((CardRecyclerAdapter) section).items : null;
            int index = items != null ? items.indexOf(item) : -1;
            if (index >= 0) {
                return offset + index;
            }
            offset += adapter(section).getItemCount();
        }
        return -1;
    }
}
