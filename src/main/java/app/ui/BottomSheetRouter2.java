/*
 * Implements the addons navigation by building a bottom sheet fragment for an addon, an offer or
 * an offer group through ServiceBuilder and handing it to mFragmentCallback to open. Each call is
 * independent and keeps no state between calls.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import com.meldalio.oneapp.service.data.entities.service.Product;

public final class BottomSheetRouter2 extends BaseRouter implements AddonsContract.AddonsRouter {

    /** Creation of bottom sheets. */
    protected final ServiceBuilder bottomSheetFactory;

    /**
     * Create a new bottomSheetRouter instance with the application context.
     *
     * @param context application context
     */
    public BottomSheetRouter2(final Context context, ServiceBuilder bottomSheetFactory) {
        // The context goes to BaseRouter, and the factory is stored in a final field next to it.
        super(context);
        this.bottomSheetFactory = bottomSheetFactory;
    }


    // ------------------------------------------------------------------------
    // Navigation actions
    // ------------------------------------------------------------------------


    @Override
    public void openOfferGroupDetails(final OfferGroup offerGroup, final Product product, final UserRole userRole) {
        // The offer group sheet gets no offer groups type, and null for its two trailing
        // arguments.
        BaseFragment<?> fragment = ServiceBuilder.createOfferGroupSheet(offerGroup, product, userRole, null, null);
        mFragmentCallback.openBottomSheetFragment(fragment);
    }

    @Override
    public void openAddonDetails(final Addon addon, final Product product,
                                 final OfferGroupsInfo.Type offerGroupType, final UserRole navigation) {
        // Unlike the offer group sheet, the addon and offer sheets also receive the offer groups
        // type the presenter read from the view.
        BaseFragment<?> fragment = ServiceBuilder.createAddonSheet(addon, product, offerGroupType, navigation);
        mFragmentCallback.openBottomSheetFragment(fragment);
    }

    @Override
    public void openOfferDetails(Offer offer, Product product, OfferGroupsInfo.Type offerGroupType, UserRole navigation) {
        BaseFragment<?> fragment = ServiceBuilder.createOfferSheet(offer, product, offerGroupType, navigation);
        mFragmentCallback.openBottomSheetFragment(fragment);
    }
}
