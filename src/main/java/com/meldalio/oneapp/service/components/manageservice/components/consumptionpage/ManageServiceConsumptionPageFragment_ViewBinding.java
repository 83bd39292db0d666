/*
 * Binds the consumption page's eight view fields in the ButterKnife style: the constructor looks
 * up each id in the inflated view and assigns the result, cast to its type, straight to the
 * fragment's field. Utils.findRequiredViewAsType throws when an id is missing or its view has the
 * wrong type, and names the field in the message, so the layout must contain all eight views.
 */
package com.meldalio.oneapp.service.components.manageservice.components.consumptionpage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class ManageServiceConsumptionPageFragment_ViewBinding implements Unbinder {
    private ManageServiceConsumptionPageFragment target;

    @Override
    public void unbind() {
        // Only the target reference is cleared; the fragment's view fields keep the views they
        // were given.
        this.target = null;
    }

    public ManageServiceConsumptionPageFragment_ViewBinding(ManageServiceConsumptionPageFragment manageServiceConsumptionPageFragment, View view) {
        this.target = manageServiceConsumptionPageFragment;
        manageServiceConsumptionPageFragment.mContainer = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.container, "field 'mContainer'", LinearLayout.class);
        manageServiceConsumptionPageFragment.mMainContainer = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.main_container, "field 'mMainContainer'", LinearLayout.class);
        manageServiceConsumptionPageFragment.mRootContainer = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.root_container, "field 'mRootContainer'", LinearLayout.class);
        manageServiceConsumptionPageFragment.mOfferContainer = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.offer_container, "field 'mOfferContainer'", LinearLayout.class);
        manageServiceConsumptionPageFragment.mEmptyContainer = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.empty_container, "field 'mEmptyContainer'", LinearLayout.class);
        manageServiceConsumptionPageFragment.mBuyAddonBtn = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.buy_addon_btn, "field 'mBuyAddonBtn'", AppButton.class);
        manageServiceConsumptionPageFragment.mConsumptionContainer = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.consumption_container, "field 'mConsumptionContainer'", LinearLayout.class);
        manageServiceConsumptionPageFragment.mConsumptionView = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.consumption_view, "field 'mConsumptionView'", LinearLayout.class);
    }
}
