/*
 * The home gateway's consent sheet keeps its own copy of the consents it was handed and compares
 * each item's toggle, by position, with the consent's granted answer to decide whether Accept
 * selected is offered. Both accept paths build one Consent answer per consent and send them
 * together in a single gateway update request. A success leaves the sheet, while a failed or
 * errored request restores the buttons. The mSending flag, set by onConsentAccepting and cleared
 * when a send ends, keeps Accept selected disabled while a request is running.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.homegateway.components.manageservice.components.consents.components.HgwOnboardingConsentItemView;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.data.request.Consent;
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdateConsentRequest;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The home gateway's consents sheet: shows each consent of the list the sheet got, sends the
 * answers (all granted, or as ticked) to the gateway and leaves the sheet once they are taken.
 * Revoking a required consent is asked first. Accept selected is offered once an answer changed.
 */
public class ConsentPresenter extends BasePresenter3<ConsentContract.View, Object, Object> implements ConsentContract.Presenter {

    /**
     * Filled once in onCreate; position i here matches the i-th consent item added to the view,
     * which the toggle checks rely on.
     */
    private final IHgwDataManager mHgwDataManager;
    private final List<ConsentResponse> mConsents = new ArrayList<>();
    /**
     * True from onConsentAccepting until the update request ends or a required revoke goes to
     * confirmation.
     */
    private boolean mSending;

    public ConsentPresenter(ConsentContract.View view, IHgwDataManager hgwDataManager) {
        super(view);
        mHgwDataManager = hgwDataManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setupButtonLabels();
        mView.setAcceptSelectedEnabled(false);
        // A missing response or list leaves the sheet with no items, and both accept paths then
        // send an empty answer list.
        if (mView.getConsentResponse() != null && mView.getConsentResponse().getConsentResponseList() != null) {
            mConsents.addAll(mView.getConsentResponse().getConsentResponseList());
        }
        for (ConsentResponse consent : mConsents) {
            HgwOnboardingConsentItemView item = new HgwOnboardingConsentItemView(mView.getViewContext(), consent);
            mView.addConsentItem(item, createLinks(consent));
        }
    }

    /**
     * A text a link, opening its address.
     */
    private ViewGroup createLinks(ConsentResponse consent) {
        LinearLayout links = new LinearLayout(mView.getViewContext());
        links.setOrientation(LinearLayout.VERTICAL);
        ConsentResponse.ConsentDetail detail = consent.getConsentDetail();
        if (detail != null && detail.getLinks() != null) {
            for (ConsentResponse.Link link : detail.getLinks()) {
                TextView text = new TextView(mView.getViewContext());
                text.setText(link.getTitle());
                // The new-task flag lets the view's context start the browser even when it is not
                // an activity context.
                text.setOnClickListener(v -> mView.getViewContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
                links.addView(text);
            }
        }
        return links;
    }

    /** A toggle changed. */
    public void onItemChecked() {
        // Toggling back to the original answers disables the button again, because hasChanges then
        // finds no mismatch.
        mView.setAcceptSelectedEnabled(!mSending && hasChanges());
    }

    private boolean hasChanges() {
        for (int i = 0; i < mConsents.size(); i++) {
            // A mismatch means the toggle at this position no longer shows the consent's granted
            // answer.
            if (mView.isItemCheckMismatch(i, mConsents.get(i).isGranted())) {
                return true;
            }
        }
        return false;
    }

    private boolean isChecked(int index) {
        boolean granted = mConsents.get(index).isGranted();
        // Recovers the toggle state from the mismatch: granted true with no mismatch gives true,
        // granted true with a mismatch gives false, and granted false with a mismatch gives true.
        return mView.isItemCheckMismatch(index, granted) != granted;
    }

    @Override
    public void onConsentAccepting() {
        mSending = true;
    }

    @Override
    public void acceptAll() {
        List<Consent> answers = new ArrayList<>();
        for (ConsentResponse consent : mConsents) {
            answers.add(new Consent(consent.getCode(), true));
        }
        send(answers);
    }

    @Override
    public void acceptSelected() {
        List<Consent> answers = new ArrayList<>();
        boolean revokesRequired = false;
        for (int i = 0; i < mConsents.size(); i++) {
            boolean checked = isChecked(i);
            answers.add(new Consent(mConsents.get(i).getCode(), checked));
            // Stays true once any required consent is left unticked.
            revokesRequired |= !checked && mConsents.get(i).getRequired();
        }
        if (revokesRequired) {
            // The answers are captured now, so confirming sends the toggles as they were when the
            // button was pressed.
            mView.showConfirmation(() -> send(answers));
            // Nothing is sent yet, so the buttons are restored as if no send had started.
            mSending = false;
            mView.setupButtonLabels();
            mView.setAcceptSelectedEnabled(hasChanges());
        } else {
            send(answers);
        }
    }

    private void send(List<Consent> answers) {
        // Runs on an io thread and delivers its result on the main thread, because the callbacks
        // touch the view.
        mCompositeDisposable.add(mHgwDataManager.updateConsent(new UpdateConsentRequest(mView.getProductId(), mView.getHomeId(), answers))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mSending = false;
                    if (response.isSuccessful()) {
                        // Only a successful response leaves the sheet; any other response keeps it
                        // open with the current toggles.
                        mView.performNavigation();
                    } else {
                        mView.setupButtonLabels();
                        mView.setAcceptSelectedEnabled(hasChanges());
                    }
                }, error -> {
                    AppLog.logError(error);
                    mSending = false;
                    mView.setupButtonLabels();
                    mView.setAcceptSelectedEnabled(hasChanges());
                }));
    }
}
