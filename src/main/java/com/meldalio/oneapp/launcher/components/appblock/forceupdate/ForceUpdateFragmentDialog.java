package com.meldalio.oneapp.launcher.components.appblock.forceupdate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldalio.oneapp.launcher.components.appblock.BaseAppBlockFragmentDialog;

import app.ui.ComponentProvider;
import app.ui.LauncherInjector;
import app.ui.Logger2;
import app.ui.R;

/**
 * Dialog shown when the app configuration demands an update. It can't be closed: its only action
 * opens the store page the configuration links to.
 */
public class ForceUpdateFragmentDialog extends BaseAppBlockFragmentDialog<Void> {

    public static final String ARG_TITLE = "ForceUpdateFragmentDialog.ARG_TITLE";
    public static final String ARG_LINK = "ForceUpdateFragmentDialog.ARG_LINK";

    @BindView(R.id.button)
    Button mUpdateButton;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.force_update_dialog, container, false);
    }

    @Override
    protected void initPresenter() {
        ((LauncherInjector) ComponentProvider.getComponent()).injectForceUpdateDialog(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is the label of the update action; without one the layout's label stays.
        String title = getArguments() != null ? getArguments().getString(ARG_TITLE) : null;
        if (title != null && !title.isEmpty()) {
            mUpdateButton.setText(title);
        }
    }

    /** Opens the store page; the dialog stays, so the app stays blocked until it is updated. */
    @OnClick(R.id.button)
    void updateButtonClicked() {
        mAnalytics.get().trackAnalyticsEventClick("update");
        CharSequence link = getArguments() != null ? getArguments().getCharSequence(ARG_LINK) : null;
        if (link == null || link.length() == 0) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.toString())));
        } catch (ActivityNotFoundException e) {
            Logger2.logError(e, "No app opens %s", link);
        }
    }
}
