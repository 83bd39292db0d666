package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.payment.components.paybill.PayBillActivity;

import java.util.List;

/**
 * Where the bill details lead: the payment of the bill (or of the charges picked), its documents
 * or itemised bill, its links and its help.
 */
public class DetailedBillRouter extends BaseRouter implements DetailedBillContract.Router {

    /** The document type that stands for the bill's itemised list. */
    public static final String ITEMIZED = "itemized";

    protected final BillingIntents builder;
    protected final boolean payForSomeoneElse;

    public DetailedBillRouter(Context context, BillingIntents builder, boolean payForSomeoneElse) {
        super(context);
        this.builder = builder;
        this.payForSomeoneElse = payForSomeoneElse;
    }

    @Override
    public void openLink(String title, String url) {
        openUrl(url);
    }

    @Override
    public void showCharges(List<Bill2> charges, Money total) {
        mContext.startActivity(PayBillActivity.createIntent(mContext, charges, total, false));
    }

    @Override
    public void openDocument(String billId, String type) {
        mContext.startActivity(ITEMIZED.equals(type) ? builder.createItemizedBillIntent(mContext, billId)
                : builder.createBillDocumentsIntent(mContext, billId));
    }

    /** The payment of the bill, the paymentUrl being the bill's id. */
    @Override
    public void openPayment(String accountId, String paymentUrl) {
        mContext.startActivity(builder.buildPaymentIntent(mContext, paymentUrl, accountId, null, true, payForSomeoneElse));
    }

    /** The help of the item, in the bottom sheet. */
    @Override
    public void openHelpItem(ContextualHelpItem item, ContextualHelpItemType itemType) {
        mFragmentCallback.openBottomSheetFragment(ScreenFactory.createContextualHelpFragment(item, itemType, null, null));
    }
}
