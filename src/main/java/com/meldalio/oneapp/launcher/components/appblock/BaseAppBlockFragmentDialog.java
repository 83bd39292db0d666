package com.meldalio.oneapp.launcher.components.appblock;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldalio.oneapp.core.base.BaseDialogFragment;

import app.ui.AnalyticsEvent;
import app.ui.EventTracker;
import app.ui.InFlightViewHelper;
import dagger.Lazy;
import javax.inject.Inject;

/**
 * Base of the dialogs that block the app at its start (force update, maintenance). They cover the
 * launcher, can't be cancelled and show the description the app configuration gives, as plain
 * text or as HTML.
 */
public abstract class BaseAppBlockFragmentDialog<P> extends BaseDialogFragment<P> {

    public static final String ARG_DESCRIPTION = "BaseAppBlockFragmentDialog.ARG_DESCRIPTION";
    public static final String ARG_IS_HTML_DESCRIPTION = "BaseAppBlockFragmentDialog.ARG_IS_HTML_DESCRIPTION";

    @Inject
    public InFlightViewHelper mLauncherBuilder;

    /** Tracks the clicks of the dialog on the app's analytics. */
    protected final Lazy<ClickTracker> mAnalytics = () -> new ClickTracker(mLazyLoadAnalyticsUtil.get(), getClass().getSimpleName());

    TextView mDescription;

    /** The dialog's own layout; the base binds its description. */
    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDescription.setText(getDescription());
    }

    /** The description of the arguments; HTML when the configuration marks it so. */
    protected CharSequence getDescription() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return "";
        }
        CharSequence description = arguments.getCharSequence(ARG_DESCRIPTION, "");
        if (arguments.getBoolean(ARG_IS_HTML_DESCRIPTION)) {
            return Html.fromHtml(description.toString(), Html.FROM_HTML_MODE_COMPACT);
        }
        return description;
    }

    /** The clicks of one dialog, as events of its screen. */
    public static final class ClickTracker {
        private final EventTracker tracker;
        private final String screen;

        ClickTracker(EventTracker tracker, String screen) {
            this.tracker = tracker;
            this.screen = screen;
        }

        public void trackAnalyticsEventClick(String label) {
            tracker.trackPair(screen, "click", AnalyticsEvent.create().addParameter("label", label));
        }
    }
}
