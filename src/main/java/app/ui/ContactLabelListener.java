/*
 * Supplies contact display data for the recipient by reading the presenter's current view on every
 * call, so values follow the form and are not cached. The label and the phone number both go
 * through formatInternational with null extra arguments.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;

final class ContactLabelListener implements ContactDisplayView.ContactData {
    final TopUpDetailPresenter outer;

    ContactLabelListener(TopUpDetailPresenter presenter) {
        this.outer = presenter;
    }

    @Override
    public final String getLabel() {
        String str;
        PhoneNumberHelper phoneNumberTool = this.outer.phoneNumberTool;
        // The presenter's view is cast on each call; a view that does not implement
        // TopUpDetailView throws ClassCastException here.
        String contactLabel = ((TopUpContract.TopUpDetailView) this.outer.mView).getContactLabel();
        // A null or empty contact label falls back to the phone number, so a label of "" with a
        // phone number set yields the formatted phone number.
        if (contactLabel == null || contactLabel.isEmpty()) {
            str = ((TopUpContract.TopUpDetailView) this.outer.mView).getPhoneNumber();
        } else {
            str = ((TopUpContract.TopUpDetailView) this.outer.mView).getContactLabel();
        }
        return phoneNumberTool.formatInternational(str, null, null);
    }

    @Override
    public final Integer getIconResId() {
        return PaymentResources.DrawableIds.contactIcon;
    }

    @Override
    public final String getPhoneNumber() {
        return this.outer.phoneNumberTool.formatInternational(((TopUpContract.TopUpDetailView) this.outer.mView).getPhoneNumber(), null, null);
    }

    @Override
    public final String getFormattedName(PhoneNumberHelper phoneNumberTool) {
        return getPhoneNumber();
    }

    @Override
    public final Integer getBundleResId() {
        return Integer.valueOf(0);
    }

    @Override
    public final boolean hideContactBookInformation() {
        return false;
    }

    @Override
    public final Integer getCategoryIconResId() {
        return null;
    }
}
