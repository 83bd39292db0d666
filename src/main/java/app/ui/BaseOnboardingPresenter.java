/*
 * Fills a setup screen from four resource ids that subclasses supply. On creation it sets the
 * image, translates the title, subtitle and description, and derives the step indicator and
 * progress visibility from the image id alone. Subclasses pick the ids and handle continue; skip
 * and cancel do nothing unless overridden.
 */
package app.ui;

public abstract class BaseOnboardingPresenter extends BasePresenter3<WifiSetupContracts.WifiSetupView, Object, Object> implements WifiSetupContracts.WifiSetupPresenter {
    protected LanguageService translator;

    public BaseOnboardingPresenter(WifiSetupContracts.WifiSetupView view, LanguageService translator) {
        super(view);
        this.translator = translator;
    }

    @Override
    public void onCreate() {
        boolean progressVisible = true;
        super.onCreate();
        this.mView.setImage(getImageResId());
        WifiSetupContracts.WifiSetupView wifiSetupView = this.mView;
        // A zero id means no text, so the view gets an empty string without a lookup.
        // Pair1Presenter, for example, returns 0 for subtitle and description, so both are set to
        // empty.
        CharSequence translationString = getTitleResId() != 0 ? this.translator.getTranslationString(getTitleResId()) : "";
        wifiSetupView.setTitle(translationString);
        wifiSetupView = this.mView;
        translationString = getSubtitleResId() != 0 ? this.translator.getTranslationString(getSubtitleResId()) : "";
        wifiSetupView.setSubtitle(translationString);
        wifiSetupView = this.mView;
        translationString = getDescriptionResId() != 0 ? this.translator.getTranslationString(getDescriptionResId()) : "";
        wifiSetupView.setDescription(translationString);
        WifiSetupContracts.WifiSetupView wifiSetupView2 = this.mView;
        // Each step flag is true only if the image id equals that step's drawable. An id matching
        // none of them, such as 0, leaves all three false.
        boolean firstStep = getImageResId() == AppResources2.DrawableRes.step_one_image;
        boolean secondStep = getImageResId() == AppResources2.DrawableRes.step_two_image;
        wifiSetupView2.setStepStates(firstStep, secondStep, getImageResId() == AppResources2.DrawableRes.step_three_image);
        wifiSetupView2 = this.mView;
        // Progress is shown only when the image id is the progress drawable; any other id,
        // including 0, clears the flag that started true.
        if (getImageResId() != AppResources2.DrawableRes.progress_image) {
            progressVisible = false;
        }
        wifiSetupView2.setProgressVisible(progressVisible);
    }

    protected abstract int getDescriptionResId();

    protected abstract int getImageResId();

    protected abstract int getSubtitleResId();

    protected abstract int getTitleResId();

    @Override
    public void onSkip() {
    }

    @Override
    public void onCancel() {
    }
}
