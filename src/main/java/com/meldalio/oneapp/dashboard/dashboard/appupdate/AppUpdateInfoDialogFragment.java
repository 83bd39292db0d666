package com.meldalio.oneapp.dashboard.dashboard.appupdate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.core.data.entity.AppUpdateInfo;

import javax.inject.Inject;

import app.ui.AppUpdateHolder;
import app.ui.ComponentProvider;
import app.ui.DashboardComponent;
import app.ui.Logger2;
import app.ui.R;

/**
 * The dashboard's note that a newer version of the app is in the store. Unlike the forced update
 * it can be put off: "later" closes it for the rest of the session, "update" opens the store page.
 */
public class AppUpdateInfoDialogFragment extends BaseDialogFragment<Void> {

    @Inject
    public AppUpdateHolder mAppUpdateHolder;

    @Override
    protected void initPresenter() {
        ((DashboardComponent) ComponentProvider.getComponent()).injectAppUpdateDialog(this);
    }

    @Override
    public View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.app_update_info_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUpdateInfo updateInfo = mAppUpdateHolder.updateInfo;
        TextView description = view.findViewById(R.id.description);
        if (updateInfo != null && updateInfo.getVersionName() != null) {
            description.setText(getString(R.string.app_update_info_description, updateInfo.getVersionName()));
        }
        Button updateButton = view.findViewById(R.id.button);
        updateButton.setOnClickListener(v -> openStore(updateInfo));
        view.findViewById(R.id.app_update_later).setOnClickListener(v -> putOff());
    }

    /** Opens the store page of the new version; the note stays away for the session. */
    private void openStore(AppUpdateInfo updateInfo) {
        putOff();
        if (updateInfo == null || updateInfo.getStoreUrl() == null) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateInfo.getStoreUrl())));
        } catch (ActivityNotFoundException e) {
            Logger2.logError(e, "No app opens %s", updateInfo.getStoreUrl());
        }
    }

    private void putOff() {
        mAppUpdateHolder.dismissed = true;
        dismiss();
    }
}
