package app.ui;

import com.meldalio.oneapp.core.widgets.HomeRecyclerLayoutManager;

import kotlin.Pair;

/**
 * A package section of the dashboard list (the secondary services in their packages): the
 * dashboard's adapter (HomeAdapter) places the section's rows, lays them out and hands it the
 * changes of the customer's services.
 */
public interface AdapterContract extends AdapterItem {

    /** The dashboard is refreshing (pull to refresh) or done. */
    void setRefreshing(boolean isRefreshing);

    /** A change of one of the customer's services (a ServiceMeta) reaches the section. */
    void onDataUpdated(Object serviceBaseItem);

    AdapterKind getPackageType();

    void setLayoutManager(HomeRecyclerLayoutManager layoutManager);

    /** The section's column spans, or null when its rows take the full width. */
    Pair<Integer, Integer> getSpanInfo();

    /** Whether rows of this view type belong to the section. */
    boolean isPackageViewType(int type);

    void setAdapter(HomeAdapter adapter);
}
