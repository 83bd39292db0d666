/*
 * Declares one inject overload per loyalty screen type; each takes an already created instance,
 * and Java picks the overload by the argument's static type, so a subclass passed as its parent
 * type gets only the parent's injection.
 */
package app.ui;

import com.meldalio.oneapp.loyalty.components.assetsheet.LoyaltyAssetSheetFragment;
import com.meldalio.oneapp.loyalty.components.home.LoyaltyActivity;

import com.meldalio.oneapp.loyalty.components.home.element.LoyaltyOfferItemView;
import com.meldalio.oneapp.loyalty.components.loyaltyhistory.LoyaltyHistoryActivity;

/**
 * The part of the app component that injects the loyalty screens.
 */
public interface Shareable {
    void inject(LoyaltyOfferItemView loyaltyOfferItemView);

    void inject(LoyaltyHistoryActivity loyaltyHistoryActivity);

    void inject(LoyaltyActivity loyaltyActivity);

    void inject(LoyaltyAssetSheetFragment loyaltyAssetSheetFragment);
}
