/*
 * Implements the billing-address bottom-sheet view by turning each call into a screen change.
 * showAddresses opens a full bottom-sheet fragment built from the list. hideAddresses starts the
 * payment feedback error activity for a result, with request code 31. showEmptyState starts the
 * empty-state intent. hideAddresses casts mContext to BaseActivity, so it needs an activity
 * context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.payment.components.paymentfeedbackerror.PaymentFeedbackErrorActivity;

import java.util.ArrayList;

public final class FeedbackBottomSheetNavigator extends BaseRouter implements BillingAddressContract.BottomSheetView {

    protected final PaymentAttacher paymentFlowHelper;


    public FeedbackBottomSheetNavigator(Context pContext, PaymentAttacher pPaymentFlowHelper) {
        super(pContext);
        paymentFlowHelper = pPaymentFlowHelper;
    }

    @Override
    public final void showAddresses(ArrayList<AdditionalInfoItem> pAddresses) {
        mFragmentCallback.openFullBottomSheetFragment(PaymentAttacher.createAddressesFragment(pAddresses));
    }

    @Override
    public final void hideAddresses() {
        Intent intent = PaymentAttacher.createFeedbackIntent(mContext);
        intent.putExtra(PaymentFeedbackErrorActivity.EXTRA_FLAG, true);
        ((BaseActivity) mContext).startActivityForResult(intent, 31);
    }

    @Override
    public final void showEmptyState() {
        Intent intent = PaymentAttacher.createEmptyStateIntent(mContext);
        mContext.startActivity(intent);
    }
}
