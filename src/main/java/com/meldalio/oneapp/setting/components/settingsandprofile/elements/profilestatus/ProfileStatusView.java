/*
 * Shows a profile card as a vertical stack of title, subtitle, status and edit texts plus a
 * progress bar, and forwards each tap to a presenter. Outside the layout editor, the constructor
 * injects its dependencies and builds a ProfileLandingPresenter from them. That presenter then
 * drives the card through the ProfileView callbacks: loading, name and e-mail or title and
 * subtitle, status text, and showing or hiding. The card, the status text and the edit text each
 * get their own listener class, but all three end in the same onTap call.
 */
package com.meldalio.oneapp.setting.components.settingsandprofile.elements.profilestatus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import javax.inject.Inject;

import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;

import io.reactivex.Observable;

import app.ui.ComponentProvider;
import app.ui.EventTracker;
import app.ui.LifecycleStep;
import app.ui.ProfileContract4;
import app.ui.ProfileLandingPresenter;
import app.ui.ProfileNavigatorImpl2;
import app.ui.ProfileRepository;
import app.ui.ProfileStreamPresenter2;
import app.ui.ScreenFactory2;
import app.ui.Translator;
import app.ui.ProfileStatusCtaClickListener;
import app.ui.ProfileStatusDetailClickListener;
import app.ui.ProfileStatusEditClickListener;
import app.ui.SettingComponentInjector;
import app.ui.SettingsNavigator;

/**
 * The profile card on top of the settings: the customer's name and e-mail, or what is still
 * missing in the profile, with its status. A tap on the card, its status or its edit link goes to
 * the presenter, which opens what the profile's status needs.
 */
public class ProfileStatusView extends LinearLayout implements ProfileContract4.ProfileView {

    @Inject
    public SettingsNavigator mBuilder;

    @Inject
    public EventTracker mAnalyticsUtil;

    @Inject
    public ScreenFactory2 mProfileBuilder;

    @Inject
    public ProfileRepository mProfileRepository;

    @Inject
    public IServiceModelStream mServiceModelStream;

    @Inject
    public IServiceCmsSettingsProvider mServiceCmsSettingsProvider;

    @Inject
    public IMenuEventEmitter mMenuEventEmitter;

    @Inject
    public Translator mLanguageService;

    /**
     * Stays null in the layout editor, because the constructor skips building it there; onTap
     * checks for that case.
     */
    protected ProfileContract4.ProfilePresenter mPresenter;

    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView statusView;
    private final TextView editView;
    private final ProgressBar progressView;

    public ProfileStatusView(Context context) {
        this(context, null);
    }

    public ProfileStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // In the layout editor, injection and the presenter are skipped and only the child views
        // are built, so the preview still renders.
        if (!isInEditMode()) {
            ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
            // Must come after inject, because every argument of the presenter comes from the
            // injected fields, which are null before it.
            setPresenter(new ProfileLandingPresenter(this, new ProfileNavigatorImpl2(context, mProfileBuilder),
                    new ProfileStreamPresenter2(mProfileRepository, mServiceModelStream), mLanguageService, mAnalyticsUtil,
                    mServiceCmsSettingsProvider.getServiceSettings().getManageProfile(), mMenuEventEmitter));
        }
        // Children are added in this order, so the card reads top to bottom as title, subtitle,
        // status, edit link, then the progress bar.
        titleView = addText(context);
        subtitleView = addText(context);
        statusView = addText(context);
        editView = addText(context);
        progressView = new ProgressBar(context);
        // Stays hidden until the presenter calls setLoading(true); GONE means it takes no room
        // until then.
        progressView.setVisibility(GONE);
        addView(progressView);
        // The whole card, the status text and the edit text each get a listener; a tap on one of
        // those children goes to that child's listener rather than the card's.
        setOnClickListener(new ProfileStatusDetailClickListener(this));
        statusView.setOnClickListener(new ProfileStatusCtaClickListener(this));
        editView.setOnClickListener(new ProfileStatusEditClickListener(this));
    }

    /** The card loads the profile and ends its loads with the screen that shows it. */
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        ((ProfileLandingPresenter) mPresenter).bindToLifecycle(lifecycle);
    }

    /**
     * Creates a text, appends it as the card's next child and returns it, so the order of the
     * calls above decides the order on screen.
     */
    private TextView addText(Context context) {
        TextView text = new TextView(context);
        addView(text);
        return text;
    }

    /** The edit link, the status and the card all ask the presenter what a tap opens. */
    public static void handleEditClick(ProfileStatusView view) {
        view.onTap();
    }

    public static void handleCtaClick(ProfileStatusView view) {
        view.onTap();
    }

    public static void handleDetailClick(ProfileStatusView view) {
        view.onTap();
    }

    /**
     * Every tap route ends here; with no presenter, as in the layout editor, a tap does nothing.
     */
    private void onTap() {
        if (mPresenter != null) {
            mPresenter.getTitle();
        }
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(ProfileContract4.ProfilePresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void setTitlePlaceholderEnabled(boolean enabled) {
        // INVISIBLE, not GONE, so the title keeps its space while the placeholder is on and the
        // rows below do not move.
        titleView.setVisibility(enabled ? INVISIBLE : VISIBLE);
    }

    @Override
    public void setLoading(boolean loading) {
        progressView.setVisibility(loading ? VISIBLE : GONE);
    }

    @Override
    public void setNameAndEmail(String name, String email) {
        titleView.setText(name);
        subtitleView.setText(email);
    }

    @Override
    public void setStatusText(String status) {
        statusView.setText(status);
    }

    @Override
    public void setTitleAndSubtitle(CharSequence title, CharSequence subtitle) {
        titleView.setText(title);
        subtitleView.setText(subtitle);
    }

    @Override
    public void hideContent() {
        // Only the edit link is hidden here; the card itself stays visible.
        editView.setVisibility(GONE);
    }

    @Override
    public void showContent() {
        // Turns the whole card back on, undoing showEmptyState, and shows the edit link as well.
        setVisibility(VISIBLE);
        editView.setVisibility(VISIBLE);
    }

    @Override
    public void showEmptyState() {
        // Hides the whole card with all its children; within this class only showContent makes it
        // visible again.
        setVisibility(GONE);
    }

    /**
     * Where the card is shown; the presenter routes a tap differently on the menu.
     */
    @Override
    public String getTitle() {
        // A fixed value, so the presenter always treats this card as the settings one and never as
        // the menu one.
        return "Settings";
    }
}
