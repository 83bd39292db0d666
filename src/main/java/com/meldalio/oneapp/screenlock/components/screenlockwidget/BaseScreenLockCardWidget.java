/*
 * Base card view shared by the screen lock widgets: a LinearLayout that holds its presenter, the
 * action it currently stands for, a visibility flag and the injected analytics, translation and
 * builder services. Subclasses fill the injected fields and must call setPresenter before
 * bindToLifecycle, because that call forwards straight to the presenter.
 */
package com.meldalio.oneapp.screenlock.components.screenlockwidget;

import android.content.Context;
import android.widget.LinearLayout;

import app.ui.EmailEntryView;
import app.ui.EventTracker;
import javax.inject.Inject;
import app.ui.LifecycleStep;
import io.reactivex.Observable;
import app.ui.ScreenLockApi;
import app.ui.ScreenLockBuilder;
import app.ui.ScreenLockView;
import app.ui.ScreenLockWidgetContract;
import app.ui.Translator;

public abstract class BaseScreenLockCardWidget<P extends ScreenLockWidgetContract.Presenter> extends LinearLayout
        implements ScreenLockWidgetContract.View<P>, EmailEntryView {
    public P presenter;

    public ScreenLockView screenLockView;

    /**
     * Set by the subclass constructors and cleared by resetMode, so getMode can return null after
     * a reset.
     */
    public ScreenLockApi.ScreenLockAction mode;

    /**
     * Kept apart from the Android view visibility; setVisible only stores the flag and changes
     * nothing on screen.
     */
    protected boolean visible;

    @Inject
    public EventTracker mAnalyticsUtil;

    @Inject
    public Translator mLanguageService;

    @Inject
    public ScreenLockBuilder mBuilder;

    public BaseScreenLockCardWidget(Context context) {
        super(context);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        // Throws if setPresenter has not been called yet, since the call goes straight to the
        // presenter.
        presenter.bindToLifecycle(lifecycle);
    }

    public void setScreenLockView(ScreenLockView screenLockView) {
        this.screenLockView = screenLockView;
    }

    @Override
    public final ScreenLockApi.ScreenLockAction getMode() {
        return mode;
    }

    public final boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** The card no longer stands for an action; it gets one again when it is shown anew. */
    public void resetMode() {
        this.mode = null;
    }
}
