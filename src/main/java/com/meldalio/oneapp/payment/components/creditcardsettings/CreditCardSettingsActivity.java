/*
 * Lists the customer's stored cards and hosts the payment-method settings. Injection and then
 * mPaymentBuilder.attach wire the presenter. setView lays out the translated labels and listeners,
 * and a delete (submit) button that starts hidden. The card list is filled through clearCards,
 * showCard, showItems or showEmptyState, and CardsAdapter builds each row. The static handle
 * methods take the activity explicitly and forward one user action each, mostly to the presenter.
 * Activity results reach the presenter after the default handling.
 */
package com.meldalio.oneapp.payment.components.creditcardsettings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.SubmitButton;

import java.util.List;

import app.ui.AdditionalInfoItem;
import app.ui.CardDeleteClickListener;
import app.ui.CardItem;
import app.ui.CardSelectClickListener;
import app.ui.ComponentProvider;
import app.ui.CreditCardSettingsContracts;
import app.ui.Injected;
import app.ui.PaymentAttacher;
import app.ui.PaymentInjector;
import app.ui.R;
import app.ui.SettingsActionClickListener;
import app.ui.SettingsAddCardClickListener;
import app.ui.SettingsPinClickListener;

/**
 * The customer's payment methods: the stored cards (each opening the choice of the default method,
 * each with a delete button whose deletion the submit button confirms), adding a card, and the
 * profile PIN that payments ask for.
 */
public class CreditCardSettingsActivity extends BaseActivity<CreditCardSettingsContracts.CreditCardSettingsPresenter>
        implements CreditCardSettingsContracts.CreditCardSettingsActivityView {

    @Injected
    public PaymentAttacher mPaymentBuilder;

    /**
     * Holds the card rows and also serves as the parent that CardsAdapter inflates rows against.
     */
    protected ViewGroup mCards;
    protected View mEmptyState;
    protected View mProgress;
    protected SubmitButton mSubmitButton;
    /**
     * Created in setView; it builds every card row and serves the add button's listener.
     */
    protected CardsAdapter mAdapter;

    @Override
    protected void initPresenter() {
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        mPaymentBuilder.attach(this);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_credit_card_settings);
        setTitle(mLanguageService.getTranslationString(R.string.payment_methods_title));
        mCards = findViewById(R.id.item_container);
        mEmptyState = findViewById(R.id.empty_state);
        mProgress = findViewById(R.id.progress_bar);
        mSubmitButton = findViewById(R.id.submit_button);
        mSubmitButton.setText(mLanguageService.getTranslationString(R.string.payment_methods_delete));
        // Delete confirmation goes to the presenter; the button stays hidden until
        // setSubmitEnabled(true).
        mSubmitButton.setOnClickListener(v -> mPresenter.onDeleteConfirmed());
        mAdapter = new CardsAdapter(this);
        TextView add = findViewById(R.id.add_card_button);
        add.setText(mLanguageService.getTranslationString(R.string.payment_methods_add_card));
        // There are two add buttons: the list one goes through the adapter, and the empty-state
        // one through the activity.
        add.setOnClickListener(new SettingsActionClickListener(mAdapter));
        TextView emptyAdd = findViewById(R.id.empty_add_card_button);
        emptyAdd.setText(mLanguageService.getTranslationString(R.string.payment_methods_add_card));
        emptyAdd.setOnClickListener(new SettingsAddCardClickListener(this));
        findViewById(R.id.pin_row).setOnClickListener(new SettingsPinClickListener(this));
        // Starts hidden and disabled.
        setSubmitEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter receives every result, cancelled ones included, after the default
        // handling.
        mPresenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public android.content.Context getViewContext() {
        return this;
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void clearCards() {
        // Removes only the rows and leaves the empty state's visibility as it was.
        mCards.removeAllViews();
    }

    @Override
    public void showCard(AdditionalInfoItem item) {
        // Any card shown hides the empty state.
        mEmptyState.setVisibility(View.GONE);
        mCards.addView(mAdapter.createRow(item));
    }

    @Override
    public void showEmptyState() {
        // Rows are removed too, so the empty state never shows beside stale cards.
        mCards.removeAllViews();
        mEmptyState.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItems(List<CardItem> items) {
        // Replaces all rows. Each item's data is cast to AdditionalInfoItem. An empty list only
        // clears the rows; the empty state comes from showEmptyState.
        clearCards();
        for (CardItem item : items) {
            showCard((AdditionalInfoItem) item.getData());
        }
    }

    @Override
    public void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideKeyboard() {
        // Nothing happens when no view has focus, since there is no window token to hide the
        // keyboard from.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void setLoading(boolean value) {
        // Enabled again only while visible. A button hidden by setSubmitEnabled(false) stays
        // disabled after setLoading(false).
        mSubmitButton.setEnabled(!value && mSubmitButton.getVisibility() == View.VISIBLE);
        mProgress.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public SubmitButton getSubmitButton() {
        return mSubmitButton;
    }

    @Override
    public void setSubmitEnabled(boolean value) {
        // Enabling and showing go together, so a disabled submit is also hidden.
        mSubmitButton.setEnabled(value);
        mSubmitButton.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean value) {
        // mProgress is shared with showProgress, hideProgress and setLoading; the last call
        // decides its visibility.
        mProgress.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    /** Shows whether payments ask for the profile PIN. */
    public void setPinRequired(boolean required) {
        ((TextView) findViewById(R.id.pin_row)).setText(mLanguageService.getTranslationString(
                required ? R.string.payment_methods_pin_required : R.string.payment_methods_pin_not_required));
    }

    /**
     * Static entry points take the activity as an argument; each forwards one user action.
     */
    public static void handleAddCardClick(CreditCardSettingsActivity activity) {
        activity.mPresenter.onAddCardClicked();
    }

    public static void handleBackClick(CreditCardSettingsActivity activity) {
        // Back finishes directly without involving the presenter.
        activity.finishView();
    }

    public static void handleCardClick(CreditCardSettingsActivity activity, AdditionalInfoItem card) {
        activity.mPresenter.showCardDetails(card);
    }

    public static void handleDialogDismiss(CreditCardSettingsActivity activity) {
        // Dismissing a dialog only hides the soft keyboard.
        activity.hideKeyboard();
    }

    public static void handlePinClick(CreditCardSettingsActivity activity) {
        activity.mPresenter.onPinClicked();
    }

    /**
     * Builds the row of each card: its name (the default one marked), a tap choosing the default
     * method, and its delete button.
     */
    public static class CardsAdapter {
        /**
         * The rows read this activity's presenter, language service and mCards.
         */
        public final CreditCardSettingsActivity activity;

        public CardsAdapter(CreditCardSettingsActivity activity) {
            this.activity = activity;
        }

        View createRow(AdditionalInfoItem card) {
            // mCards supplies layout params but the row is not attached; showCard adds it.
            View row = LayoutInflater.from(activity).inflate(R.layout.item_credit_card_settings, activity.mCards, false);
            TextView name = row.findViewById(R.id.card_name);
            name.setText(activity.mPresenter.formatCardName(card.getBankCardDetails()));
            // The default label is visible only for the preferred card, though its text is set for
            // every row.
            row.findViewById(R.id.label_default).setVisibility(card.isPreferred() ? View.VISIBLE : View.GONE);
            ((TextView) row.findViewById(R.id.label_default)).setText(activity.mLanguageService.getTranslationString(R.string.payment_methods_default));
            // The row tap and the delete button both carry this row's card to their listeners.
            row.setOnClickListener(new CardSelectClickListener(this, card));
            TextView delete = row.findViewById(R.id.delete_button);
            delete.setText(activity.mLanguageService.getTranslationString(R.string.payment_methods_delete));
            delete.setOnClickListener(new CardDeleteClickListener(this, card));
            return row;
        }
    }
}
