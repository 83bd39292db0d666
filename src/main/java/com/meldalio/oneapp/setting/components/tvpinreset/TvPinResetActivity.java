/*
 * Shows a description and a reset button in the shared settings-list layout; a tap asks the
 * profile repository to reset the TV PIN. The request runs on the io scheduler and reports back on
 * the main thread. On success, a translated message goes into the result under EXTRA_MESSAGE and
 * the navigation presenter is told to continue. On failure, the button is enabled again and an
 * error text replaces the description. The pending request is held in a CompositeDisposable, which
 * is cleared when the activity is destroyed.
 */
package com.meldalio.oneapp.setting.components.tvpinreset;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.TvPinReset;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.NavigationContracts;
import app.ui.NavigationPresenterImpl;
import app.ui.ProfileRepository;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingsCloseRouter;
import app.ui.SettingsNavigator;
import app.ui.Translator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Resets the PIN of the customer's TV service. A reset closes the screen and the settings list
 * shows the message it sent back; a failed one stays here with its message.
 */
public class TvPinResetActivity extends BaseActivity<NavigationContracts.NavigationPresenter> implements NavigationContracts.NavigationView {

    /**
     * The result extra from which the caller reads the success message.
     */
    public static final String EXTRA_MESSAGE = "tvPinResetMessage";

    @Inject
    public SettingsNavigator mSettingBuilder;

    @Inject
    public ProfileRepository mProfileRepository;

    @Inject
    public Translator mLanguageService;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void setView() {
        setContentView(R.layout.activity_setting_list);
    }

    @Override
    protected void initPresenter() {
        ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
        // onCreate reads mLanguageService right after super.onCreate, so the injection here must
        // already have run by then.
        setPresenter(new NavigationPresenterImpl(this, new SettingsCloseRouter(this)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText(mLanguageService.getTranslationString(R.string.tv_pin_reset_title));
        LinearLayout container = findViewById(R.id.container);
        TextView description = new TextView(this);
        description.setText(mLanguageService.getTranslationString(R.string.tv_pin_reset_description));
        container.addView(description);
        Button reset = new Button(this);
        reset.setText(mLanguageService.getTranslationString(R.string.tv_pin_reset_button));
        // The button and description are passed in so the callbacks can enable the one again and
        // overwrite the other.
        reset.setOnClickListener(view -> reset(reset, description));
        container.addView(reset);
    }

    private void reset(Button button, TextView description) {
        // Disabled while the request runs so further taps send no second reset; only the error
        // path enables it again, while success leaves the screen.
        button.setEnabled(false);
        // A new, empty TvPinReset is sent each time; the work runs on the io scheduler and both
        // callbacks run on the main thread, where views may be changed.
        disposables.add(mProfileRepository.resetTvPin(new TvPinReset())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_MESSAGE, mLanguageService.getTranslationString(R.string.tv_pin_reset_success)));
                    // setResult only reaches the caller if it is called before the activity
                    // finishes, so it comes before onContinue.
                    mPresenter.onContinue();
                }, error -> {
                    button.setEnabled(true);
                    // The error text replaces the description, and nothing restores the original
                    // text when a later retry succeeds.
                    description.setText(mLanguageService.getTranslationString(R.string.tv_pin_reset_error));
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposes a request that is still running, so neither callback touches the views of a
        // destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
