package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Addon;

import app.R;

/**
 * Presenter of the add-on deactivation success screen: the server's message when it sent one, else
 * a message naming the add-on (and the plan it goes back to, when the screen has one); the button
 * closes the screen.
 */
public final class DeactivationSuccessPresenter
        extends ContentPresenter<DeactivationSuccessContract.DeactivationSuccessView, NavigationRouter, BaseInteractor<?>> {

    protected final Translator translator;
    protected final boolean withPlan;

    public DeactivationSuccessPresenter(DeactivationSuccessContract.DeactivationSuccessView view, Translator translator,
                                        boolean withPlan) {
        super(view);
        this.translator = translator;
        this.withPlan = withPlan;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setTitle(translator.getTranslationString(R.string.deactivation_success_title));
        String successMessage = mView.getSuccessMessage();
        Addon addon = mView.getAddon();
        if (successMessage != null && !successMessage.isEmpty()) {
            mView.setMessage(successMessage);
        } else if (withPlan && addon != null && mView.getPlan() != null) {
            mView.setMessage(translator.getFormattedTranslation(R.string.deactivation_success_plan_message,
                    addon.getName(), mView.getPlan().getName()));
        } else if (addon != null) {
            mView.setMessage(translator.getFormattedTranslation(R.string.deactivation_success_message, addon.getName()));
        }
    }

    @Override
    public void onPrimaryAction() {
        mView.finish();
    }
}
