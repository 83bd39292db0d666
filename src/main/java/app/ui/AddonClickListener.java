/*
 * Keeps the add-on list's adapter and one row's data, and on a tap hands that row's add-on to the
 * presenter reached through the adapter's fragment.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.addon.serviceaddon.ServiceAddonActivity;

/**
 * Tapping an add-on row of a service's add-on sheet opens the add-on.
 */
public final class AddonClickListener implements View.OnClickListener {
    private final ServiceAddonActivity.ItemAdapter adapter;
    private final AddonItem.AddonItemData data;

    public AddonClickListener(ServiceAddonActivity.ItemAdapter adapter, AddonItem.AddonItemData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // The presenter is looked up at tap time, not at construction, so it only has to be set
        // when the row is clicked.
        adapter.fragment.mPresenter.onAddonClicked(data.getAddon());
    }
}
