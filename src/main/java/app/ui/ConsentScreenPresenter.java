package app.ui;

import com.meldalio.oneapp.setting.api.model.BaseConsent;

import java.util.List;

/**
 * The presenter of the onboarding's consent screen: told when the consents are saved, with the
 * consents as the backend now holds them (an empty list when nothing was to be saved).
 */
public interface ConsentScreenPresenter extends ConsentContract.ConsentView {

    void onConsentsLoaded(List<BaseConsent> consents);
}
