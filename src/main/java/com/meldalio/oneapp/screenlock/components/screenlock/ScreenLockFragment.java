/*
 * Shows the screen lock cards for one action, kept in the fragment arguments under "actionType".
 * That action picks which of two containers is shown and used: the authentication container for
 * AUTHENTICATE_PIN and AUTHENTICATE_FINGERPRINT, the regular one otherwise. Every card method
 * repeats this test, so cards are added, hidden, removed, scrolled and animated in the visible
 * container. The presenter bound in initPresenter drives the cards through these view methods,
 * while errors, dismissals and action results go to the host context when it implements
 * ScreenLockActions. Arguments holding an action type must exist before the view is created.
 */
package com.meldalio.oneapp.screenlock.components.screenlock;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.transition.ChangeBounds;
import androidx.transition.Slide;
import androidx.transition.TransitionSet;

import butterknife.BindView;

import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;
import com.meldalio.oneapp.screenlock.components.screenlockwidget.BaseScreenLockCardWidget;

import app.ui.ComponentProvider;
import app.ui.EmailEntryView;
import javax.inject.Inject;
import app.ui.Logger2;
import app.ui.Measurable;
import app.ui.ResourceIds9;
import app.ui.ScreenLockActions;
import app.ui.ScreenLockAnalytics;
import app.ui.ScreenLockApi;
import app.ui.ScreenLockBuilder;
import app.ui.ScreenLockOptionsContract;
import app.ui.ScreenLockModule2;
import app.ui.TransitionHelper;
import app.ui.Translator;
import app.ui.ViewCachingFragment;

public class ScreenLockFragment extends ViewCachingFragment<ScreenLockOptionsContract.Presenter> implements ScreenLockOptionsContract.ScreenLockOptionsView, ScreenLockAnalytics {
    @BindView(ResourceIds9.IdResIds.CONTAINER)
    FrameLayout mContainer;
    
    @Inject
    public Translator mLanguageService;
    
    @BindView(ResourceIds9.IdResIds.SCREEN_LOCK_WIDGET_CONTAINER)
    ViewGroup mScreenLockWidgetContainer;
    
    @BindView(ResourceIds9.IdResIds.SCREEN_LOCK_WIDGET_CONTAINER_AUTHENTICATION)
    ViewGroup mScreenLockWidgetContainerAuthentication;
    
    @Inject
    public ScreenLockBuilder mScreenLockBuilder;
    
    @BindView(ResourceIds9.IdResIds.SCROLL_VIEW)
    ScrollView mScrollView;
    
    @BindView(ResourceIds9.IdResIds.TOOLBAR)
    AppFullBottomSheetToolbar mToolbar;
    
    /**
     * Resets updatePending; onPause removes it from the handler, so a queued run is dropped.
     */
    private final Runnable clearFlagTask = new Runnable() {
        @Override
        public final void run() {
            ScreenLockFragment.this.updatePending = false;
        }
    };
    private Handler handler;
    /**
     * Stays null when the host context does not implement ScreenLockActions, which is why every
     * call on it checks for null first.
     */
    private ScreenLockActions listener;
    private Toast toast;
    /**
     * Cleared by clearFlagTask and again on every resume.
     */
    private boolean updatePending;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds9.LayoutResIds.FRAGMENT_SCREEN_LOCK, container, false);
    }
    
    /**
     * Injection must come before the builder call, because only the component sets
     * mScreenLockBuilder; the builder then receives this fragment.
     */
    @Override
    public void initPresenter() {
        ((Measurable) ComponentProvider.getComponent()).inject(this);
        ((ScreenLockModule2) mScreenLockBuilder).injectPinPresenter(this);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler = new Handler();
        // The toast is built once with the translated text, so mLanguageService must already be
        // injected when this runs.
        this.toast = Toast.makeText(getViewContext(), this.mLanguageService.getTranslationString(ResourceIds9.StringResIds.SCREEN_LOCK_TOAST), Toast.LENGTH_SHORT);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exactly one container stays visible. Authentication actions hide the toolbar, drop the
        // container background and hide the regular container; every other action hides the
        // authentication container.
        if (((ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType")) == ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN || ((ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType")) == ScreenLockApi.ScreenLockAction.AUTHENTICATE_FINGERPRINT) {
            this.mToolbar.setVisibility(View.GONE);
            this.mContainer.setBackground(null);
            this.mScreenLockWidgetContainer.setVisibility(View.GONE);
            return;
        }
        this.mScreenLockWidgetContainerAuthentication.setVisibility(View.GONE);
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of the wrong type is logged, not fatal; the listener then stays null and the
        // callbacks below do nothing.
        try {
            this.listener = (ScreenLockActions) context;
        } catch (ClassCastException e) {
            Logger2.error(e.getMessage());
        }
    }
    
    @Override
    public final ScreenLockApi.ScreenLockAction getActionType() {
        return (ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType");
    }
    
    @Override
    public final void setActionType(ScreenLockApi.ScreenLockAction screenLockAction) {
        // Overwrites the stored action in the existing arguments bundle and logs the screen name
        // again under the new action, so the arguments must not be null.
        getArguments().putSerializable("actionType", screenLockAction);
        logScreenName();
    }
    
    @Override
    public final void onActionSelected(ScreenLockApi.ScreenLockAction screenLockAction) {
        this.mPresenter.onActionSelected(screenLockAction);
    }
    
    @Override
    public final void onError(Throwable t) {
        if (this.listener != null) {
            this.listener.onError(t);
        }
    }
    
    /**
     * The card is marked visible before it is attached, and the listener learns the action only
     * once the card is in place. For example, with actionType AUTHENTICATE_PIN the card goes into
     * the authentication container, and with CREATE into the regular one.
     */
    @Override
    public final void addCard(View widget, ScreenLockApi.ScreenLockAction screenLockAction) {
        ((BaseScreenLockCardWidget) widget).setVisible(true);
        if (widget instanceof EmailEntryView) {
            ((EmailEntryView) widget).bindToLifecycle(getLifecycleObservable());
        }
        if (((ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType")) == ScreenLockApi.ScreenLockAction.AUTHENTICATE_FINGERPRINT || ((ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType")) == ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN) {
            this.mScreenLockWidgetContainerAuthentication.addView(widget);
        } else {
            this.mScreenLockWidgetContainer.addView(widget);
        }
        if (this.listener != null) {
            this.listener.switchVerificationMethod(screenLockAction);
        }
    }
    
    @Override
    public final void hideCard(View widget) {
        // The loop bound and the child lookup both pick the container from the current action, so
        // they refer to the same container.
        for (int i = 0; i < (((ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType")) == ScreenLockApi.ScreenLockAction.AUTHENTICATE_FINGERPRINT || ((ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType")) == ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN ? this.mScreenLockWidgetContainerAuthentication.getChildCount() : this.mScreenLockWidgetContainer.getChildCount()); i++) {
            View child;
            if (((ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType")) == ScreenLockApi.ScreenLockAction.AUTHENTICATE_FINGERPRINT || ((ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType")) == ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN) {
                child = this.mScreenLockWidgetContainerAuthentication.getChildAt(i);
            } else {
                child = this.mScreenLockWidgetContainer.getChildAt(i);
            }
            // A match is hidden in place: unlike in removeCard it stays a child of the container,
            // and it is marked not visible and reset before being set to GONE. Children that do
            // not match are left alone.
            if (child.equals(widget)) {
                BaseScreenLockCardWidget baseScreenLockCardWidget = (BaseScreenLockCardWidget) widget;
                baseScreenLockCardWidget.setVisible(false);
                baseScreenLockCardWidget.resetMode();
                child.setVisibility(View.GONE);
            }
        }
    }
    
    @Override
    public void onDismiss() {
        // The presenter is told first and the host second, so the host's cancel handling runs
        // after the presenter has seen the dismissal.
        super.onDismiss();
        this.mPresenter.onDismissed();
        if (this.listener != null) {
            this.listener.onVerificationDismissed();
        }
    }
    
    /**
     * release runs while the card is still attached, before it is detached from the container the
     * action selects.
     */
    @Override
    public final void removeCard(View widget) {
        ((BaseScreenLockCardWidget) widget).release();
        if (((ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType")) == ScreenLockApi.ScreenLockAction.AUTHENTICATE_FINGERPRINT || ((ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType")) == ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN) {
            this.mScreenLockWidgetContainerAuthentication.removeView(widget);
        } else {
            this.mScreenLockWidgetContainer.removeView(widget);
        }
    }
    
    /**
     * The listener parameter here is the animator listener and hides the field of the same name.
     * Worked example: a container width of 1000, a scroll view width of 400 and scrollX of 100
     * leave 1000 - 500 = 500; with diffX 600 the offset is 100, so scrollX animates from 100 to 0
     * over 300 ms.
     */
    @Override
    public final void animateScrollBy(int diffX, Animator.AnimatorListener listener) {
        // Amount by which the target lies beyond the currently visible right edge
        int offset = diffX - ((((ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType")) == ScreenLockApi.ScreenLockAction.AUTHENTICATE_FINGERPRINT || ((ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType")) == ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN ? this.mScreenLockWidgetContainerAuthentication : this.mScreenLockWidgetContainer).getMeasuredWidth() - (this.mScrollView.getWidth() + this.mScrollView.getScrollX()));
        ObjectAnimator anim = ObjectAnimator.ofInt(this.mScrollView, "scrollX", new int[]{this.mScrollView.getScrollX() - offset}).setDuration(300);
        anim.addListener(listener);
        anim.start();
    }
    
    /**
     * The transition set is built fresh on each call and begun on the container the current action
     * selects, the same one addCard fills.
     */
    @Override
    public final void animateCardSwap(View currentCard, View nextCard) {
        // The current card first slides out to the left. The
        // next card then slides in from the right, together with ChangeBounds.
        // Each transition takes 300 ms.
        TransitionHelper.beginTransition(((ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType")) == ScreenLockApi.ScreenLockAction.AUTHENTICATE_FINGERPRINT || ((ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType")) == ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN ? this.mScreenLockWidgetContainerAuthentication : this.mScreenLockWidgetContainer, new TransitionSet().setOrdering(TransitionSet.ORDERING_SEQUENTIAL).addTransition(new Slide(Gravity.LEFT).addTarget(currentCard)).addTransition(new TransitionSet().setOrdering(TransitionSet.ORDERING_TOGETHER).addTransition(new Slide(Gravity.RIGHT).addTarget(nextCard)).addTransition(new ChangeBounds())).setDuration(300));
    }
    
    @Override
    public final void notifyActionChanged(ScreenLockApi.ScreenLockAction actionType) {
        // Forwards the action to the host's onActionResult; with no host listener the change is
        // dropped.
        if (this.listener != null) {
            this.listener.onActionResult(actionType);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        this.updatePending = false;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        if (this.handler != null) {
            // Drops any queued clearFlagTask, so it does not run while the fragment is paused.
            this.handler.removeCallbacks(this.clearFlagTask);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void logScreenName() {
        // The key is the fully qualified class name, a dot, then the action's toString(). For
        // example, CREATE gives this class's name followed by "." and CREATE's string. An action
        // with no case here, such as AUTHENTICATION_SUCCESS, keeps only the trailing dot, and a
        // null action throws at the switch.
        String mTrackingName = new StringBuilder().append(getClass().getName()).append(".").toString();
        switch ((ScreenLockApi.ScreenLockAction) getArguments().getSerializable("actionType")) {
            case CREATE:
                mTrackingName = new StringBuilder().append(mTrackingName).append(ScreenLockApi.ScreenLockAction.CREATE.toString()).toString();
                break;
            case CONFIRM:
                mTrackingName = new StringBuilder().append(mTrackingName).append(ScreenLockApi.ScreenLockAction.CONFIRM.toString()).toString();
                break;
            case CHANGE:
                mTrackingName = new StringBuilder().append(mTrackingName).append(ScreenLockApi.ScreenLockAction.CHANGE.toString()).toString();
                break;
            case REMOVE:
                mTrackingName = new StringBuilder().append(mTrackingName).append(ScreenLockApi.ScreenLockAction.REMOVE.toString()).toString();
                break;
            case PROFILE_CREATE:
                mTrackingName = new StringBuilder().append(mTrackingName).append(ScreenLockApi.ScreenLockAction.PROFILE_CREATE.toString()).toString();
                break;
            case PROFILE_CHANGE:
                mTrackingName = new StringBuilder().append(mTrackingName).append(ScreenLockApi.ScreenLockAction.PROFILE_CHANGE.toString()).toString();
                break;
            case PROFILE_CONFIRM:
                mTrackingName = new StringBuilder().append(mTrackingName).append(ScreenLockApi.ScreenLockAction.PROFILE_CONFIRM.toString()).toString();
                break;
            case PROFILE_REMOVE:
                mTrackingName = new StringBuilder().append(mTrackingName).append(ScreenLockApi.ScreenLockAction.PROFILE_REMOVE.toString()).toString();
                break;
            case AUTHENTICATE_FINGERPRINT:
                mTrackingName = new StringBuilder().append(mTrackingName).append(ScreenLockApi.ScreenLockAction.AUTHENTICATE_FINGERPRINT.toString()).toString();
                break;
            case AUTHENTICATE_PIN:
                mTrackingName = new StringBuilder().append(mTrackingName).append(ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN.toString()).toString();
                break;
        }
        this.mLazyLoadAnalyticsUtil.get().registerWithKey(this, mTrackingName);
    }

    @Override
    public final void bindClickListener(View.OnClickListener onClickListener) {
        // The handler goes on the toolbar's navigation button, which onViewCreated hides for the
        // authentication actions.
        mToolbar.setNavigationOnClickListener(onClickListener);
    }
}
