/*
 * Click listener for one add-on card. On click it gets the presenter from the factory's fragment
 * through AddonsPageFragment.addonClickPresenter and calls addAddon.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.addonspage.AddonsPageFragment;

public final class OfferAssetClickHandler implements View.OnClickListener {

    private final AddonsPageFragment.AddonsViewFactory parent;
    private final AddonItem.AddonItemData assetHolder;

    public OfferAssetClickHandler(AddonsPageFragment.AddonsViewFactory addonsViewFactory, AddonItem.AddonItemData addonItemData) {
        this.parent = addonsViewFactory;
        this.assetHolder = addonItemData;
    }

    @Override
    public final void onClick(View view) {
        // Both the fragment and the add-on are read at click time, from parent.fragment and from
        // the captured item data.
        AddonsPageFragment.addonClickPresenter(this.parent.fragment).addAddon(this.assetHolder.getAddon());
    }
}
