/*
 * Static injector that stores a PhoneNumberHelper in a ProductBriefInfoCardView's mPhoneNumberTool
 * field, without checks.
 */
package app.ui;

import com.meldalio.oneapp.service.elements.ProductBriefInfoCardView;

import dagger.MembersInjector;

public final class ProductBriefInfoCardViewMembersInjector {
    public static void injectPhoneNumberTool(ProductBriefInfoCardView instance, PhoneNumberHelper phoneNumberHelper) {
        instance.mPhoneNumberTool = phoneNumberHelper;
    }
}
