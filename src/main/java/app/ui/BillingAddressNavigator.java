/*
 * Turns address-list view calls into navigation, either opening a bottom sheet through the
 * fragment callback or launching payment activities from the stored context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.payment.components.paymentfeedbackerror.PaymentFeedbackErrorActivity;

import java.util.ArrayList;

public final class BillingAddressNavigator extends BaseRouter implements AddressListContract.AddressListView {
    protected final PaymentAttacher navigationHelper;

    public BillingAddressNavigator(Context context, PaymentAttacher paymentAttacher) {
        super(context);
        this.navigationHelper = paymentAttacher;
    }

    @Override
    public final void showAddresses(ArrayList<AdditionalInfoItem> arrayList) {
        // The sheet is built from the given list, and the fragment callback inherited from
        // BaseRouter opens it.
        this.mFragmentCallback.openBottomSheetFragment(PaymentAttacher.createBottomSheetFragment(arrayList));
    }

    @Override
    public final void showLoading() {
        // The mContext cast requires a BaseActivity, and any other Context throws
        // ClassCastException. Request code 31 is the code the activity's onActivityResult receives
        // back.
        Intent createFeedbackErrorIntent = PaymentAttacher.createFeedbackErrorIntent(this.mContext);
        createFeedbackErrorIntent.putExtra(PaymentFeedbackErrorActivity.EXTRA_SHOW_FEEDBACK_ERROR, true);
        ((BaseActivity) this.mContext).startActivityForResult(createFeedbackErrorIntent, 31);
    }

    @Override
    public final void showEmptyState() {
        // Uses plain startActivity, so unlike showLoading no result comes back.
        this.mContext.startActivity(PaymentAttacher.createDefaultIntent(this.mContext));
    }
}
