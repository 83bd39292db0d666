package com.meldalio.oneapp.core.components.debugview;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.Environment;

/**
 * The debug sheet of the internal builds: the version of the app, the device and the back end the
 * app talks to.
 */
public class DebuggerFragment extends BaseFragment2<Object> {

    @Inject
    public Environment mEnvironment;

    @Override
    protected void initPresenter() {
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        TextView info = new TextView(inflater.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        info.setPadding(padding, padding, padding, padding);
        info.setTextIsSelectable(true);
        info.setText(describe());
        scroll.addView(info);
        return scroll;
    }

    private String describe() {
        StringBuilder text = new StringBuilder();
        String packageName = requireContext().getPackageName();
        text.append("App: ").append(packageName);
        try {
            PackageInfo packageInfo = requireContext().getPackageManager().getPackageInfo(packageName, 0);
            text.append(' ').append(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The own package is always found; nothing more to show otherwise.
        }
        text.append("\nDevice: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(", Android ").append(Build.VERSION.RELEASE);
        if (mEnvironment != null) {
            text.append("\nBack end: ").append(mEnvironment.getApiBaseUrl());
        }
        return text.toString();
    }
}
