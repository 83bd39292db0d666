/*
 * Builds the top-up tab from views added in code: a number entry field, a frequent-recipients
 * card, a history list and a recurring list. The number field and the recipients card get their
 * dependencies through injector helpers and the payment attacher, and the card is bound to the
 * fragment's lifecycle before it loads. A TopUpLandingPresenter built in initPresenter fills both
 * lists through showHistory and showRecurring, and answers card actions with showRecurringDetails
 * or showError. Each list is cleared and rebuilt on every call. History rows open their details,
 * and a recurring card can be stopped, expanded or used to start a top-up of its number.
 */
package com.meldalio.oneapp.topup.components.topuplanding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import com.meldalio.oneapp.payment.components.recurringcard.RecurringCardView;
import com.meldalio.oneapp.service.data.entities.service.TopupHistoryResponse;
import com.meldalio.oneapp.topup.components.topuplanding.cards.enterphonenumbercard.listitems.enterphonenumber.EnterPhoneNumberView;
import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.FrequentRecipientsCardView;

import java.util.List;

import app.ui.AmountFormatter;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.DialogContent;
import app.ui.EnterPhoneNumberViewInjector;
import app.ui.EventTracker;
import app.ui.Injected;
import app.ui.PaymentAttacher;
import app.ui.PaymentInjector;
import app.ui.PaymentNavigator;
import app.ui.PhoneNumberHelper;
import app.ui.ProfileRepository;
import app.ui.R;
import app.ui.RecurringCardMembersInjector;
import app.ui.RecurringTopUp;
import app.ui.RecurringTopUpDetails;
import app.ui.TopUpApi;
import app.ui.TopUpBuilder;
import app.ui.TopUpLandingContract;
import app.ui.TopUpLandingPresenter;
import app.ui.TopupPreferences;
import app.ui.Translator;

/**
 * The top-up landing (the top-up tab): the number to top up (typed in, or given in the tab's
 * arguments), the frequent recipients, the past top-ups (each opening its details) and the
 * recurring top-ups.
 */
public class TopUpLandingFragment extends DialogContent<TopUpLandingPresenter> implements TopUpLandingContract.LandingView {

    /**
     * Argument keys; when the phone number argument is present, the product id argument is passed
     * to the number field with it.
     */
    static final String ARG_PRODUCT_ID = "Param.ProductId";
    static final String ARG_PHONE_NUMBER = "Param.PhoneNumber";

    @Injected
    public TopUpBuilder mTopUpBuilder;
    @Injected
    public TopUpApi mTopUpApi;
    @Injected
    public PaymentAttacher mPaymentBuilder;
    @Injected
    public PaymentNavigator mPaymentNavigator;
    @Injected
    public EventTracker mEventTracker;
    @Injected
    public TopupPreferences mTopupPreferences;
    @Injected
    public ProfileRepository mProfileRepository;
    @Injected
    public PhoneNumberHelper mPhoneNumberHelper;

    protected ViewGroup mHistory;
    protected ViewGroup mRecurring;
    protected TextView mHistoryTitle;
    protected TextView mRecurringTitle;

    @Override
    protected void initPresenter() {
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        // Only the API goes to the presenter; the other injected fields are used by the views
        // built below.
        setPresenter(new TopUpLandingPresenter(this, mTopUpApi));
    }

    @Override
    public CharSequence getTitle(Translator translator) {
        return translator.getTranslationString(R.string.menu__topup);
    }

    @Override
    public AppMenuItem.MenuItem getMenuItem() {
        // Ties this fragment to the top-up entry of the menu.
        return AppMenuItem.MenuItem.TOPUP;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout holds only containers and titles; all content is added in onViewCreated.
        return inflater.inflate(R.layout.fragment_top_up_landing, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        EnterPhoneNumberView number = new EnterPhoneNumberView(requireContext());
        // The entry view is created in code, so its fields are set one by one through the injector
        // helpers before it is used.
        EnterPhoneNumberViewInjector.injectTopUpBuilder(number, mTopUpBuilder);
        EnterPhoneNumberViewInjector.injectPhoneNumberTool(number, mPhoneNumberHelper);
        EnterPhoneNumberViewInjector.injectAnalyticsUtil(number, mEventTracker);
        number.setTexts(mLanguageService);
        Bundle arguments = getArguments();
        // The number is filled in only when the phone number argument exists; the product id may
        // still be null if it is missing.
        if (arguments != null && arguments.getString(ARG_PHONE_NUMBER) != null) {
            number.setNumber(arguments.getString(ARG_PRODUCT_ID), arguments.getString(ARG_PHONE_NUMBER));
        }
        ((ViewGroup) view.findViewById(R.id.enter_number_container)).addView(number);
        // the customer's frequent recipients: picking one opens the top-up of that number
        FrequentRecipientsCardView recipients = new FrequentRecipientsCardView(requireContext());
        ((ViewGroup) view.findViewById(R.id.item_container)).addView(recipients);
        // The card is attached to its dependencies and bound to this fragment's lifecycle before
        // load is called on it.
        mPaymentBuilder.attach(recipients, mTopUpApi, mPaymentNavigator, mEventTracker, mTopupPreferences, mProfileRepository,
                mLanguageService, mPhoneNumberHelper).bindToLifecycle(getLifecycleObservable());
        recipients.load();
        mHistory = view.findViewById(R.id.history_container);
        mRecurring = view.findViewById(R.id.recurring_container);
        mHistoryTitle = view.findViewById(R.id.history_title);
        mRecurringTitle = view.findViewById(R.id.recurring_title);
        mHistoryTitle.setText(mLanguageService.getTranslationString(R.string.top_up_history_title));
        mRecurringTitle.setText(mLanguageService.getTranslationString(R.string.top_up_recurring_title));
        // Called only after mHistory, mRecurring and both titles are assigned, because showHistory
        // and showRecurring use them without null checks.
        super.onViewCreated(view, savedInstanceState);
    }

    /** One row a past top-up: its amount, number and date; it opens its details. */
    @Override
    public void showHistory(List<TopupHistoryResponse.TopupHistoryItem> items) {
        mHistory.removeAllViews();
        // The title is hidden for both null and empty lists, but only null returns early; an empty
        // list simply leaves the container empty.
        mHistoryTitle.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
        if (items == null) {
            return;
        }
        for (TopupHistoryResponse.TopupHistoryItem item : items) {
            // Inflated with attachToRoot false and added explicitly below; the layout's root must
            // be a TextView, or the cast throws.
            TextView row = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.item_top_up_history, mHistory, false);
            // The parts are joined by two spaces, and the date is left out when there is no
            // confirmation date: for example, amount A and number N with no date give "A  N".
            row.setText(AmountFormatter.format(item.getAmount()) + "  " + mPhoneNumberHelper.formatInternational(item.getPhoneNumber(), null, null)
                    + (item.getConfirmationDate() != null ? "  " + new DateFormatUtil(mLanguageService).formatDate(mLanguageService.getTranslationString(R.string.payment_date_label), item.getConfirmationDate()) : ""));
            // Each row's lambda holds its own item, so a row opens the details of its own top-up
            // id.
            row.setOnClickListener(v -> startActivity(mTopUpBuilder.createHistoryDetailsIntent(requireContext(), item.getId())));
            mHistory.addView(row);
        }
    }

    @Override
    public void showRecurring(List<RecurringTopUp> recurringTopUps) {
        mRecurring.removeAllViews();
        mRecurringTitle.setVisibility(recurringTopUps == null || recurringTopUps.isEmpty() ? View.GONE : View.VISIBLE);
        if (recurringTopUps == null) {
            return;
        }
        for (RecurringTopUp recurringTopUp : recurringTopUps) {
            RecurringCardView card = new RecurringCardView(requireContext());
            // The card is built in code, so its navigator and translator are set through its
            // injector before bind.
            RecurringCardMembersInjector.injectBuilder(card, mPaymentNavigator);
            RecurringCardMembersInjector.injectLanguageService(card, mLanguageService);
            card.bind(recurringTopUp, new RecurringCardView.Listener() {
                @Override
                public void onStop(RecurringTopUp stopped) {
                    // Stopping a recurring top-up and loading its details go through the
                    // presenter; topping up now opens the top-up screen directly.
                    mPresenter.stopRecurring(stopped);
                }

                @Override
                public void onDetails(RecurringTopUp shown) {
                    mPresenter.loadRecurringDetails(shown);
                }

                @Override
                public void onTopUpNow(RecurringTopUp topUp) {
                    // Passes a null product id, so the top-up screen opens for the number alone.
                    startActivity(mTopUpBuilder.createTopUpIntent(requireContext(), null, topUp.getPhoneNumber()));
                }
            });
            mRecurring.addView(card);
        }
    }

    @Override
    public void showRecurringDetails(String recurringTopUpId, RecurringTopUpDetails details) {
        // Finds the cards by id; the cast holds because showRecurring adds only
        // RecurringCardViews, and several cards with the same id would all show the details.
        for (int i = 0; i < mRecurring.getChildCount(); i++) {
            RecurringCardView card = (RecurringCardView) mRecurring.getChildAt(i);
            if (card.getRecurringTopUp().getId().equals(recurringTopUpId)) {
                card.showDetails(details);
            }
        }
    }

    @Override
    public void showError(String message) {
        // A null message falls back to the generic error string.
        Toast.makeText(requireContext(), message != null ? message : getString(R.string.errorGeneric), Toast.LENGTH_LONG).show();
    }
}
