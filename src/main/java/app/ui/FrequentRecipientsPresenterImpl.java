/*
 * Presenter for the frequent recipients list. It gives the card model to the interactor, then
 * picks the view state from the model's status, reusing the last loaded model when a finished one
 * arrives without recipients. Interactor callbacks switch the view between loading, recipients,
 * empty and error. A recipient click runs a search, sends an analytics event and may open the
 * contact detail. Search subscriptions are kept in a container that onDestroy clears.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import java.util.Collections;
import java.util.List;

import app.ui.FrequentRecipientsCardViewModel.CardModel;
import app.ui.FrequentRecipientsCardViewModel.CardModel.CardStatus;
import app.ui.FrequentRecipientsContract.FrequentRecipientsInteractor;
import app.ui.FrequentRecipientsContract.FrequentRecipientsPresenter;
import app.ui.FrequentRecipientsContract.FrequentRecipientsRouter;
import app.ui.FrequentRecipientsContract.FrequentRecipientsView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public final class FrequentRecipientsPresenterImpl extends BasePresenter3<FrequentRecipientsView, FrequentRecipientsRouter, FrequentRecipientsInteractor> implements
        FrequentRecipientsPresenter {

    protected CompositeDisposable disposables = new CompositeDisposable();
    protected EventTracker analyticsUtil;
    protected TopupPreferences topupPreferences;
    protected IServiceCmsSettings cmsSettings;
    protected ProfileRepository configService;
    protected PhoneNumberHelper phoneNumberTool;
    /**
     * The model last passed to onRecipientsLoaded. It is used to redisplay recipients when a DONE
     * model arrives with no list.
     */
    private CardModel lastModel;
    protected Translator languageService;

    public FrequentRecipientsPresenterImpl(FrequentRecipientsView view, FrequentRecipientsInteractor interactor, FrequentRecipientsRouter router, EventTracker analyticsUtil,
            TopupPreferences topupPreferences, IServiceCmsSettings cmsSettings, ProfileRepository configService, Translator languageService, PhoneNumberHelper phoneNumberTool) {

        super(view, router, interactor);
        this.analyticsUtil = analyticsUtil;
        this.topupPreferences = topupPreferences;
        this.cmsSettings = cmsSettings;
        this.configService = configService;
        this.languageService = languageService;
        this.phoneNumberTool = phoneNumberTool;
    }

    @Override
    public final void loadRecipients(CardModel model) {
        // The interactor subscribes before the status check, so stream updates are handled
        // whichever branch follows.
        this.mInteractor.loadRecipients(model);
        // A null status means the model is new. Marking it LOADING notifies the model's listener,
        // the loading state is shown without animation, and a repository refresh starts.
        if (model.getStatus() == null) {
            model.setStatus(CardStatus.LOADING);
            mView.showLoading(false);
            this.mInteractor.refreshRecipients();
        } else if (model.getStatus().equals(CardStatus.LOADING)) {
            // When the model is already loading, only the loading state is shown and no new
            // refresh is requested.
            mView.showLoading(false);
        } else if (model.getStatus().equals(CardStatus.DONE)) {
            CardModel toLoad;
            // Example: a DONE model with null recipients, after an earlier load stored a
            // three-recipient model in lastModel, shows those three. With no lastModel it shows
            // the empty state.
            if (lastModel != null && model.getRecipients() == null) {
                toLoad = lastModel;
            } else {
                toLoad = model;
            }

            onRecipientsLoaded(false, toLoad);
        } else if (model.getStatus().equals(CardStatus.ERROR)) {
            // ERROR shows the error state without animation and starts no retry; a retry waits for
            // onRetry.
            mView.showError(false);
        }
    }

    @Override
    public final void onRetry() {
        this.mInteractor.retryOnError();
    }

    @Override
    public final void onLoadingStarted() {
        this.mView.showLoading(true);
    }

    @Override
    public final void refreshRecipients() {
        // The interactor calls this when the stream reports an error, so it shows the error state
        // with animation instead of reloading.
        this.mView.showError(true);
    }

    @Override
    public final void onRecipientsLoaded(boolean animate, CardModel model) {
        // Stored before the empty check, so an empty result also becomes lastModel.
        this.lastModel = model;
        if (model.getRecipients() == null || model.getRecipients().isEmpty()) {
            this.mView.showEmpty(animate);
        } else {
            this.mView.showRecipients(animate, model.getRecipients(), hasExpiringRecipients(model.getRecipients()));
        }
    }

    /**
     * Returns true as soon as one recipient has a non-null getDaysUntilExpires. Example: the
     * values null, 5, null stop at the second entry with true. An empty list gives false.
     */
    static boolean hasExpiringRecipients(List<FrequentRecipient> recipients) {
        boolean hasExpirable = false;
        for (FrequentRecipient recipient : recipients) {
            if (recipient.getDaysUntilExpires() != null) {
                hasExpirable = true;
                break;
            }
        }

        return hasExpirable;
    }

    @SuppressLint("CheckResult")
    @Override
    public final void onRecipientClicked(final FrequentRecipient recipient, final int position) {
        // The phone number is formatted to E.164 before the search. The subscription is kept in
        // disposables so onDestroy can clear it.
        this.disposables.add(this.mInteractor.searchRecipients(phoneNumberTool.formatE164(recipient.getPhoneNumber())).subscribe(new Consumer() {
            public void accept(Object result) {
                List items = (List) result;
                AnalyticsEvent event = AnalyticsEvent.create();
                // Sent on every successful search, even when no product is found. Status is
                // "expiring" only if this recipient has an expiry, and value is the clicked
                // position as text.
                event.params
                        .put("status", hasExpiringRecipients(Collections.singletonList(recipient)) ? "expiring" : "");
                event.params.put("value", String.valueOf(position));
                analyticsUtil.submit("frequent_recipients", event);
                // Opens only when the search returned at least one product, using the recipient's
                // own product id and unformatted phone number.
                if (!items.isEmpty()) {
                    mRouter.openContactDetail(recipient.getProductId(), recipient.getPhoneNumber());
                }
            }
        }, new Consumer() {
            public void accept(Object throwable) {
                // Any search failure shows the translated lookup-error message and does not
                // navigate.
                mView.showMessage(languageService.getTranslationString(TopUpResources.Strings.RECIPIENT_LOOKUP_ERROR).toString());
            }
        }));
    }

    @Override
    public final void stopLoading() {
        // The interactor defers the stop if a load is still running.
        this.mInteractor.stopLoading();
    }

    @Override
    public final void onDestroy() {
        // The view stops loading first, then pending searches are cleared. Clear leaves the
        // container usable, unlike dispose.
        this.mView.stopLoading();
        this.disposables.clear();
        super.onDestroy();
    }
}
