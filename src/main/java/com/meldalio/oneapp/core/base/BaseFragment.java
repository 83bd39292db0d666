package com.meldalio.oneapp.core.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import app.ui.ActivityResult;
import app.ui.BasePresenter3;
import app.ui.BottomSheetNavigator;
import app.ui.EventTracker;
import app.ui.LifecycleStep;
import app.ui.Translator;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.Lazy;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the screens shown as fragments (in an activity or in the app's bottom sheet). As in
 * {@link BaseActivity}: {@link #initPresenter()} injects the fragment and sets its presenter, and
 * the presenter follows the fragment's lifecycle. CREATE is sent once the view exists, so the
 * presenter can fill it.
 */
public abstract class BaseFragment<P> extends Fragment {

    @Inject
    public Translator mLanguageService;

    @Inject
    public Lazy<EventTracker> mLazyLoadAnalyticsUtil;

    public P mPresenter;

    /** The activity hosting the fragment, when it opens bottom sheets; set on attach. */
    protected BottomSheetNavigator mFragmentCallback;

    /**
     * What the screen's toolbar navigation (back or close) does: it closes the screen
     * ({@link #finish()}) unless the host that shows the fragment decides otherwise.
     */
    protected View.OnClickListener navigationClickListener = v -> finish();

    protected final BehaviorSubject<LifecycleStep> mLifecycleEvent = BehaviorSubject.create();

    private final PublishSubject<ActivityResult> mActivityResultSubject = PublishSubject.create();

    private Unbinder unbinder;

    /** Injects the fragment and sets its presenter. */
    protected abstract void initPresenter();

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

    /**
     * The results of the screens this fragment started (or that report to it as their target),
     * as they arrive in onActivityResult. Screens whose contract asks for them
     * (BaseFragmentContract) hand these on.
     */
    public Observable<ActivityResult> getFragmentResults() {
        return mActivityResultSubject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mActivityResultSubject.onNext(new ActivityResult(requestCode, resultCode, data));
    }

    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BottomSheetNavigator) {
            mFragmentCallback = (BottomSheetNavigator) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields annotated with @BindView are bound to the views of this fragment.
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

    /**
     * Whether the hosting activity was reset (an error screen asked for it), so the screen drops
     * what it showed before.
     */
    @SuppressWarnings("rawtypes")
    public boolean isResetHost() {
        return getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).isResetHost();
    }

    @SuppressWarnings("rawtypes")
    public void resetHost(boolean resetHost) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).resetHost(resetHost);
        }
    }

    @Override
    public void onPause() {
        mLifecycleEvent.onNext(LifecycleStep.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleEvent.onNext(LifecycleStep.STOP);
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mLifecycleEvent.onNext(hidden ? LifecycleStep.HIDE_FRAGMENT : LifecycleStep.SHOW_FRAGMENT);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleEvent.onNext(LifecycleStep.DESTROY);
        super.onDestroy();
    }

    /** Reports the screen to analytics; screens that track their name override it. */
    public void logScreenName() {
    }

    /** Called when the bottom sheet showing this fragment steps back from it or closes. */
    public void onDismiss() {
    }

    /** Closes the screen: the sheet step it is shown in, or else its activity. */
    public void finish() {
        if (mFragmentCallback != null) {
            mFragmentCallback.dismissTopFragment();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
