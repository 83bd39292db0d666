/*
 * Declares one inject overload for each billing widget, card, page and activity, and leaves every
 * body to the implementing component. A caller passes itself, and Java picks the overload whose
 * parameter type matches the caller's declared type, at compile time. So each new billing view
 * needs its own overload with its exact class. Otherwise the call picks an overload for a
 * supertype if one exists, or does not compile.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.activateebill.ActivateEbillActivity;
import com.meldalio.oneapp.billing.components.activateebill.EbillCardView;
import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.NotificationFormCardView;
import com.meldalio.oneapp.billing.components.billdetails.BillDetailsActivity;
import com.meldalio.oneapp.billing.components.billingdevicelist.BillingDevicesListActivity;
import com.meldalio.oneapp.billing.components.devicedetails.DeviceDetailsActivity;
import com.meldalio.oneapp.billing.components.devicescard.BillingDevicesCardView;
import com.meldalio.oneapp.billing.components.billdocuments.BillDocumentsActivity;
import com.meldalio.oneapp.billing.components.billdocuments.elements.BillDocumentCardListItemView;
import com.meldalio.oneapp.billing.components.billingAccountDetail.BillingAccountActivity;
import com.meldalio.oneapp.billing.components.billslist.BillsListActivity;
import com.meldalio.oneapp.billing.components.itemizedbill.ItemizedBillActivity;
import com.meldalio.oneapp.billing.components.billshistory.BillsHistoryView;
import com.meldalio.oneapp.billing.components.paidbillswidget.PaidBillsWidget;
import com.meldalio.oneapp.billing.components.payforotherbillsWidget.PayForOtherBillsCardWidget;
import com.meldalio.oneapp.billing.components.processingbillswidget.ProcessingBillsWidgetView;
import com.meldalio.oneapp.billing.components.residentialbilling.ResidentialBillingPage;
import com.meldalio.oneapp.billing.components.selectbillingaccount.SelectBillingAccountActivity;
import com.meldalio.oneapp.billing.components.subscriptionbillswidget.SubscriptionBillsListActivity;
import com.meldalio.oneapp.billing.components.subscriptionswidget.SubscriptionsWidgetView;
import com.meldalio.oneapp.billing.components.unpaidbilllistitem.UnpaidBillListItem;
import com.meldalio.oneapp.billing.components.unpaidbillswidget.UnpaidBillsWidget;

/**
 * The part of the app component that injects the billing widgets on the dashboard, and the
 * billing page with its cards and screens.
 */
public interface Navigable {
    /**
     * The dashboard widgets come first here. The page-level types follow, and then the activities,
     * but the order of declaration has no effect on which overload a call picks.
     */
    void inject(UnpaidBillsWidget unpaidBillsWidget);

    void inject(SubscriptionsWidgetView subscriptionsWidgetView);

    void inject(UnpaidBillListItem unpaidBillListItem);

    void inject(ResidentialBillingPage residentialBillingPage);

    /**
     * The fully qualified parameter type is used instead of an import. The same holds for the
     * other qualified overloads below.
     */
    void inject(com.meldalio.oneapp.billing.components.allbillingaccountlisting.BillingAccountListingPage billingAccountListingPage);

    void inject(PaidBillsWidget paidBillsWidget);

    void inject(ProcessingBillsWidgetView processingBillsWidgetView);

    void inject(PayForOtherBillsCardWidget payForOtherBillsCardWidget);

    void inject(EbillCardView ebillCardView);

    /**
     * The parameter is named serviceRow, but its type is the ListItemView of the subscriptions
     * widget's elements package. A list item from another package needs its own overload.
     */
    void inject(com.meldalio.oneapp.billing.components.subscriptionswidget.elements.ListItemView serviceRow);

    void inject(BillsHistoryView billsHistoryView);

    /**
     * The activities of the billing flows start here. Each is injected through its own overload,
     * as the widgets above are.
     */
    void inject(SelectBillingAccountActivity selectBillingAccountActivity);

    void inject(BillingAccountActivity billingAccountActivity);

    void inject(BillDetailsActivity billDetailsActivity);

    void inject(BillsListActivity billsListActivity);

    void inject(ItemizedBillActivity itemizedBillActivity);

    void inject(SubscriptionBillsListActivity subscriptionBillsListActivity);

    void inject(BillingDevicesCardView billingDevicesCardView);

    void inject(BillingDevicesListActivity billingDevicesListActivity);

    void inject(DeviceDetailsActivity deviceDetailsActivity);

    void inject(ActivateEbillActivity activateEbillActivity);

    /**
     * The e-bill notification form card is injected separately from ActivateEbillActivity above.
     * Both hold their own dependencies.
     */
    void inject(NotificationFormCardView notificationFormCardView);

    void inject(BillDocumentsActivity billDocumentsActivity);

    void inject(BillDocumentCardListItemView billDocumentCardListItemView);

    void inject(com.meldalio.oneapp.billing.components.payforotherselectormethod.BillIdentificationMethodSelectorActivity billIdentificationMethodSelectorActivity);

    /**
     * This overload and the next take classes with the same simple name, EnterMobilePhoneNumber,
     * from two packages. One is an activity and one is a view, which is why both are written fully
     * qualified.
     */
    void inject(com.meldalio.oneapp.billing.components.EnterIdentification.EnterMobilePhoneNumberActivity enterMobilePhoneNumberActivity);

    void inject(com.meldalio.oneapp.billing.components.EnterphonenumberView.EnterMobilePhoneNumberView enterMobilePhoneNumberView);

    /**
     * The barcode scanner activity is the last overload. A new billing screen is added as one more
     * overload of this kind.
     */
    void inject(com.meldalio.oneapp.billing.components.barcodebillscanner.BarcodeBillScannerActivity barcodeBillScannerActivity);
}
