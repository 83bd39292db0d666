/*
 * Variant of ConsentListPresenter that calls consentInteractor.onConsentsSaved after a successful
 * save, before the view is shown the returned list.
 */
package app.ui;

import com.meldalio.oneapp.setting.api.model.BaseConsent;
import com.meldalio.oneapp.setting.api.model.Consent;

import java.util.List;

public final class ConsentSavePresenter extends ConsentListPresenter {

    public ConsentSavePresenter(ConsentService consentService, ConsentRepository consentRepository, AuthSessionManager authSessionManager, List<Consent> list) {
        super(consentService, consentRepository, authSessionManager, list);
    }

    @Override
    protected final void saveConsents(List<BaseConsent> basics) {
        // Runs first, so the interactor learns of the save before the view updates.
        this.consentInteractor.onConsentsSaved();
        super.saveConsents(basics);
    }

}
