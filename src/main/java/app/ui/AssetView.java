package app.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of a list of the company's services (the asset item layout): the service's name, a pin
 * icon that pins or unpins it and a navigate icon that opens it.
 */
public class AssetView extends LinearLayout implements ListItemView2 {

    private final SparseArray<View> cachedViews = new SparseArray<>();

    public AssetView(Context context) {
        super(context);
        inflate(context, ResourceIds10.LayoutIds.ASSET_ITEM, this);
    }

    /** Looks a child up once and keeps it for the row's later binds. */
    public View findCachedView(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    public void setNavigateClickListener(View.OnClickListener listener) {
        findCachedView(R.id.navigate_icon).setOnClickListener(listener);
    }

    /**
     * The pin icon shows its change under way (dimmed, not clickable again) before the listener
     * runs; the next bind shows the result.
     */
    public void setPinClickListener(View.OnClickListener listener) {
        findCachedView(R.id.pin_icon).setOnClickListener(view -> {
            showPinLoading(true);
            listener.onClick(view);
        });
    }

    /** The caller shows the change under way itself (the pinned services card redraws the row). */
    public void setPinClickListenerWithoutLoading(View.OnClickListener listener) {
        findCachedView(R.id.pin_icon).setOnClickListener(listener);
    }

    @Override
    public void bind(Object data) {
        if (data instanceof AssetItem2.AssetItemData) {
            AssetItem2.AssetItemData item = (AssetItem2.AssetItemData) data;
            String label = item.asset.getLabel();
            ((TextView) findCachedView(R.id.name)).setText(label == null || label.isEmpty() ? item.asset.getName() : label);
            findCachedView(R.id.pin_icon).setSelected(Boolean.TRUE.equals(item.asset.isPinned()));
            showPinLoading(item.state == AssetItem2.AssetItemData.LoadState.LOADING);
        }
    }

    private void showPinLoading(boolean loading) {
        View pin = findCachedView(R.id.pin_icon);
        pin.setEnabled(!loading);
        pin.setAlpha(loading ? 0.5f : 1f);
    }
}
