/*
 * Screen listing the customer's payment methods as rows, one of which is saved as the default.
 * initPresenter injects fields and attaches the screen to the payment builder. setView inflates
 * the layout and wires the save button. The presenter then fills the list through clearDescription
 * and addPaymentMethodRow. The rows alone hold the choice: setPosition, setSelected and row taps
 * mark rows, and the three getSelected methods scan for the first chosen one. onDefaultSaved
 * returns RESULT_OK and closes.
 */
package com.meldalio.oneapp.payment.components.selectdefaultpaymentmethods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.payment.components.selectdefaultpaymentmethods.elements.SelectPaymentMethodRowView;

import app.ui.AutoSelectView;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.Injected;
import com.meldalio.oneapp.core.utils.Pair;
import app.ui.PaymentAttacher;
import app.ui.PaymentInjector;
import app.ui.R;
import app.ui.SelectPaymentMethodRowViewMembersInjector;
import app.ui.SelectPaymentMethodsContract;

/**
 * The choice of the default payment method: the customer's payment methods, one row each, the
 * default one chosen; saving makes the chosen one the default.
 */
public class SelectDefaultPaymentMethodsActivity extends BaseActivity<SelectPaymentMethodsContract.SelectPaymentMethodsInteractor>
        implements SelectPaymentMethodsContract.SelectPaymentMethodsView {

    /**
     * Intent extra key, read back by getRequestedPaymentMethodId, which gives null when the intent
     * lacks it.
     */
    static final String EXTRA_PAYMENT_METHOD_ID = "Param.PaymentMethodId";

    @Injected
    public PaymentAttacher mPaymentBuilder;
    @Injected
    public DateFormatUtil mDateFormatUtil;

    protected ViewGroup mRows;
    protected View mProgress;
    protected TextView mDescription;
    protected View mSaveButton;

    /** The choice, the given method (a card the customer tapped) chosen at first. */
    public static Intent createIntent(Context context, String paymentMethodId) {
        return new Intent(context, SelectDefaultPaymentMethodsActivity.class).putExtra(EXTRA_PAYMENT_METHOD_ID, paymentMethodId);
    }

    @Override
    protected void initPresenter() {
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        // Runs after inject, since mPaymentBuilder is set only by the injection.
        mPaymentBuilder.attach(this);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_select_default_payment_methods);
        setTitle(mLanguageService.getTranslationString(R.string.payment_methods_default_title));
        mRows = findViewById(R.id.item_container);
        mProgress = findViewById(R.id.progress_bar);
        mDescription = findViewById(R.id.default_payment_description);
        mSaveButton = findViewById(R.id.submit_button);
        ((TextView) mSaveButton).setText(mLanguageService.getTranslationString(R.string.payment_methods_default_save));
        // The chosen row is read only at tap time, so the id passed is null when no row is chosen.
        mSaveButton.setOnClickListener(v -> mPresenter.selectPaymentMethod(getSelectedIdFromView()));
    }

    /** The method the screen was opened for. */
    public String getRequestedPaymentMethodId() {
        return getIntent().getStringExtra(EXTRA_PAYMENT_METHOD_ID);
    }

    /** The new default method was saved. */
    public void onDefaultSaved() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void setMaxHeight() {
        mRows.requestLayout();
    }

    @Override
    public void setLoading(boolean showLoading) {
        // Disabling save while loading keeps a save from being sent during a load or another save.
        mSaveButton.setEnabled(!showLoading);
        setLoadingVisibility(showLoading);
    }

    @Override
    public void setPosition(int position) {
        // Indexes follow the order in which rows were added. Position -1, or any index past the
        // end, unmarks every row. Each child is cast, so mRows may hold only row views.
        for (int i = 0; i < mRows.getChildCount(); i++) {
            ((SelectPaymentMethodRowView) mRows.getChildAt(i)).setChosen(i == position);
        }
    }

    @Override
    public void setSelected(String id) {
        for (int i = 0; i < mRows.getChildCount(); i++) {
            SelectPaymentMethodRowView row = (SelectPaymentMethodRowView) mRows.getChildAt(i);
            // Each row compares its own id, so a null argument unmarks every row and a matching id
            // marks only its rows.
            row.setChosen(row.getPaymentMethodId().equals(id));
        }
    }

    @Override
    public void setLoadingVisibility(boolean visible) {
        mProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearDescription() {
        // Removes the rows as well as the text, readying the screen for a fresh list.
        mRows.removeAllViews();
        mDescription.setText(null);
    }

    @Override
    public void setDescriptionText(boolean visible) {
        mDescription.setText(mLanguageService.getTranslationString(R.string.payment_methods_default_description));
        mDescription.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addPaymentMethodRow(String id, CharSequence name, CharSequence subtitle, Price price, boolean enabled, boolean isSelected, boolean isExtended) {
        SelectPaymentMethodRowView row = new SelectPaymentMethodRowView(this);
        // The row is created directly rather than by the injector, so its translator and date
        // formatter are passed in before bind.
        SelectPaymentMethodRowViewMembersInjector.injectLanguageService(row, mLanguageService);
        SelectPaymentMethodRowViewMembersInjector.injectDateFormatUtil(row, mDateFormatUtil);
        row.bind(id, name, subtitle, enabled, isSelected);
        // A tap re-marks all rows by this id, which leaves only the tapped id chosen.
        row.setOnChosenListener(v -> setSelected(id));
        mRows.addView(row);
    }

    @Override
    public String getSelectedIdFromView() {
        // The first chosen row wins; null when none is chosen.
        for (int i = 0; i < mRows.getChildCount(); i++) {
            SelectPaymentMethodRowView row = (SelectPaymentMethodRowView) mRows.getChildAt(i);
            if (row.isChosen()) {
                return row.getPaymentMethodId();
            }
        }
        return null;
    }

    @Override
    public Pair<String, String> getSelectedPaymentMethodFromView() {
        for (int i = 0; i < mRows.getChildCount(); i++) {
            SelectPaymentMethodRowView row = (SelectPaymentMethodRowView) mRows.getChildAt(i);
            if (row.isChosen()) {
                return new Pair<>(row.getPaymentMethodId(), row.getName().toString());
            }
        }
        return null;
    }

    @Override
    public int getSelectedIndexFromView() {
        for (int i = 0; i < mRows.getChildCount(); i++) {
            if (((SelectPaymentMethodRowView) mRows.getChildAt(i)).isChosen()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Price getPriceFromView() {
        return null; // choosing the default method costs nothing
    }

    @Override
    public AutoSelectView.ContinueEnabledListener getFilterView() {
        // The filter callback drives the save button's enabled state directly.
        return mSaveButton::setEnabled;
    }

    @Override
    public AutoSelectView.AutoSelectListener getNavigationView() {
        return continueAfter -> {
            // Only a true flag saves, using the same chosen-row lookup as the save button.
            if (continueAfter) {
                mPresenter.selectPaymentMethod(getSelectedIdFromView());
            }
        };
    }
}
