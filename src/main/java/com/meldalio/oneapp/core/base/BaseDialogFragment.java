/*
 * Injects the dialog and sets its presenter in onCreate, then publishes the dialog's lifecycle
 * steps through one BehaviorSubject that presenters extending BasePresenter3 subscribe to. The
 * view is bound with ButterKnife before CREATE is sent, so the presenter can fill it, and PAUSE,
 * STOP and DESTROY are sent before the superclass call, while the dialog is still in the earlier
 * state. When inflateLayout returns null, the framework skips onViewCreated, so no CREATE is sent
 * and no views are bound.
 */
package com.meldalio.oneapp.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import app.ui.BasePresenter3;
import app.ui.EventTracker;
import app.ui.LifecycleStep;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.Lazy;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the screens shown as dialogs. Works as {@link BaseFragment}: {@link #initPresenter()}
 * injects the dialog and sets its presenter, which then follows the dialog's lifecycle; the view
 * comes from {@link #inflateLayout}.
 */
public abstract class BaseDialogFragment<P> extends DialogFragment {

    @Inject
    public Lazy<EventTracker> mLazyLoadAnalyticsUtil;

    public P mPresenter;

    /**
     * A BehaviorSubject replays the latest step, so a presenter that binds late still learns the
     * current state.
     */
    protected final BehaviorSubject<LifecycleStep> mLifecycleEvent = BehaviorSubject.create();

    private Unbinder unbinder;

    /** Injects the dialog and sets its presenter. */
    protected abstract void initPresenter();

    /** The view of the dialog; dialogs that build their own dialog window return null. */
    public View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * Runs from initPresenter inside onCreate, before any step is sent, so a bound presenter sees
     * every step from CREATE on; presenters of other types are stored but get no steps.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setPresenter(P presenter) {
        this.mPresenter = presenter;
        if (presenter instanceof BasePresenter3) {
            ((BasePresenter3) presenter).bindToLifecycle(getLifecycleObservable());
        }
    }

    public Observable<LifecycleStep> getLifecycleObservable() {
        return mLifecycleEvent;
    }

    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateLayout(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before CREATE so that views the presenter touches on CREATE are already
        // set.
        unbinder = ButterKnife.bind(this, view);
        mLifecycleEvent.onNext(LifecycleStep.CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleEvent.onNext(LifecycleStep.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleEvent.onNext(LifecycleStep.RESUME);
    }

    @Override
    public void onPause() {
        // Sent before super so subscribers can stop their work while the dialog is still resumed.
        mLifecycleEvent.onNext(LifecycleStep.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleEvent.onNext(LifecycleStep.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // unbinder is null when onViewCreated never ran (no view), and it is cleared so a second
        // call does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // DESTROY is the last step the presenter hears; nothing is sent after it.
        mLifecycleEvent.onNext(LifecycleStep.DESTROY);
        super.onDestroy();
    }
}
