package app;

import com.meldalio.oneapp.core.widgets.HomeRecyclerLayoutManager;

import app.ui.AdapterItem;
import app.ui.AdapterKind;
import app.ui.CardItem;
import kotlin.Pair;

/**
 * A service section of the dashboard list: the dashboard's adapter places the section's rows
 * (ItemAdapterWrapper), lays them out and hands it the updates of its services.
 */
public interface ServiceAdapterContract extends AdapterItem {

    /** The section's column spans, or null when its rows take the full width. */
    Pair<Integer, Integer> getSpanSizes();

    /** The dashboard is refreshing (pull to refresh) or done. */
    void setLoading(boolean isLoading);

    void setLayoutManager(HomeRecyclerLayoutManager layoutManager);

    CardItem<?> getItem(int position);

    void setAdapterWrapper(ItemAdapterWrapper adapterWrapper);

    AdapterKind getKind();

    /** A change of one of the customer's services (a ServiceMeta) reaches the section. */
    void updatePayload(Object payload);

    /** Whether rows of this view type belong to the section. */
    boolean is_servicelayout(int viewType);
}
