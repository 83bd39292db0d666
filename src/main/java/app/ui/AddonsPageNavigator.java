/*
 * Turns the add-ons page's requests into screens. Sheets open through the fragment callback
 * inherited from BaseRouter, and full screens through startActivity on the router's context. Each
 * method builds its sheet or intent from the entities it is given and opens it at once, keeping no
 * state between calls.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.service.components.addon.activationsuccess.ActivationSuccessActivity;
import com.meldalio.oneapp.service.components.addon.deactivationsuccess.DeactivationSuccessActivity;

import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.Category;
import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData;

/**
 * Where the add-ons page leads: an add-on, offer or offer group opens in a bottom sheet (the same
 * sheets as the service's add-on list), a category on the service's screen.
 */
public final class AddonsPageNavigator extends BaseRouter implements AddonsPageContracts.AddonsNavigator {

    public AddonsPageNavigator(Context context) {
        super(context);
    }

    @Override
    public void showAddon(Addon addon, Product product, UserRole paymentInfo) {
        // The product and role are passed unchanged to the sheet builder, with null for its third
        // argument.
        mFragmentCallback.openBottomSheetFragment(ServiceBuilder.createAddonSheet(addon, product, null, paymentInfo));
    }

    @Override
    public void showCategory(Category category, DetailedProduct product, UserRole paymentInfo) {
        // Only the category's id and the product reach the category screen; the role given here is
        // not passed on.
        mContext.startActivity(ServiceBuilder.createCategoryIntent(mContext, category.getId(), product));
    }

    @Override
    public void showContextualHelp(ContextualHelpItem helpItem, ContextualHelpItemType helpItemType, String section, String title) {
        // Contextual help is built by ScreenFactory rather than ServiceBuilder but opens as a
        // sheet the same way.
        mFragmentCallback.openBottomSheetFragment(ScreenFactory.createContextualHelpFragment(helpItem, helpItemType, section, title));
    }

    @Override
    public void showOfferDetails(Offer offer, Product product, OfferGroupsInfo.Type offerType, UserRole paymentInfo) {
        // The presenter calls this with a null offer type, which goes to the sheet builder as it
        // is.
        mFragmentCallback.openBottomSheetFragment(ServiceBuilder.createOfferSheet(offer, product, offerType, paymentInfo));
    }

    @Override
    public void showOrderResult(Addon addon, Product product, boolean removal) {
        // A removal sends the whole add-on and product to the deactivation screen. An order sends
        // only text: for an add-on named "Roaming", the title is "Roaming" and the message is
        // activation_success_message formatted with "Roaming".
        mContext.startActivity(removal
                ? new Intent(mContext, DeactivationSuccessActivity.class).putExtra("DeactivationSuccessActivity.addon", addon)
                        .putExtra("DeactivationSuccessActivity.product", product)
                : new Intent(mContext, ActivationSuccessActivity.class).putExtra("ActivationSuccessActivity.title", addon.getName())
                        .putExtra("ActivationSuccessActivity.successMessage", mContext.getString(R.string.activation_success_message, addon.getName())));
    }

    @Override
    public void showOfferGroup(OfferGroup offerGroup, Product product, UserRole paymentInfo, ConsumptionValues consumptionValues, ExtraData extraData) {
        // The consumption values and extra data come from the presenter and reach the offer group
        // sheet untouched.
        mFragmentCallback.openBottomSheetFragment(ServiceBuilder.createOfferGroupSheet(offerGroup, product, paymentInfo, consumptionValues, extraData));
    }
}
