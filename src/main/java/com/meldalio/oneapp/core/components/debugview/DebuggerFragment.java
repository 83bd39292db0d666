/*
 * Builds the whole sheet in code inside a scroll view: a selectable info text, then a back end
 * address section and a log file section. Each section is wired to its own presenter and bound to
 * the fragment's lifecycle. describe puts together the package name, version name, device and API
 * base address. UrlSwitchSection serves as the address presenter's view and lays out its field,
 * save button and switch when that presenter asks for the field. LogFilesSection lists the log
 * file rows and passes its select-all box and share button on to its presenter.
 */
package com.meldalio.oneapp.core.components.debugview;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewGroupKt;

import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.AppSwitch;
import com.meldalio.oneapp.core.widgets.SubmitButton;

import javax.inject.Inject;

import app.ui.ActionButton;
import app.ui.AuthSessionManager;
import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.DateFormatUtil;
import app.ui.DebugInfoProvider;
import app.ui.Environment;
import app.ui.FormTextField;
import app.ui.InstallationUtil;
import app.ui.LogFileItemView;
import app.ui.LogFilesContract;
import app.ui.LogFilesPresenter;
import app.ui.PreferencesAdapter;
import app.ui.R;
import app.ui.UrlSwitchContract;
import app.ui.UrlSwitchInteractorImpl;
import app.ui.UrlSwitchPresenter;
import app.ui.UrlSwitchPresenterImpl;
import app.ui.UrlSwitchRouterImpl;
import kotlin.sequences.Sequence;

/**
 * The debug sheet of the internal builds (a shake offers it): the version of the app, the device
 * and the back end the app talks to; the switch of the back end's address (the app starts again
 * against the new one) and of the file logging; the log files, to share the chosen ones.
 */
public class DebuggerFragment extends BaseFragment2<Object> {

    /**
     * These are filled by the inject call in initPresenter; onCreateView hands them to the two
     * section presenters.
     */
    @Inject
    public Environment mEnvironment;

    @Inject
    public AuthSessionManager mAuthSessionManager;

    @Inject
    public PreferencesAdapter mPreferences;

    @Inject
    public DateFormatUtil mDateFormatUtil;

    @Inject
    public InstallationUtil mInstallationUtil;

    @Override
    protected void initPresenter() {
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ScrollView scroll = new ScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels; at a density of 3.0 that is 48 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        content.setPadding(padding, padding, padding, padding);
        TextView info = new TextView(context);
        // Selectable, so the version, device and address can be copied from the sheet.
        info.setTextIsSelectable(true);
        info.setText(describe());
        content.addView(info);

        // the sections open the activity's screens (sharing), so they take the activity's context
        UrlSwitchSection urlSwitch = new UrlSwitchSection(requireActivity());
        content.addView(urlSwitch);
        // This presenter is kept in no field; binding it to the fragment's lifecycle observable
        // ties it to the fragment.
        new UrlSwitchPresenterImpl(urlSwitch, new UrlSwitchInteractorImpl(mPreferences), new UrlSwitchRouterImpl(requireActivity()),
                mLanguageService, mAuthSessionManager).bindToLifecycle(getLifecycleObservable());

        LogFilesSection logFiles = new LogFilesSection(requireActivity());
        content.addView(logFiles);
        // The section's select-all box and share button call this presenter when clicked, so it is
        // set right after the section is built, before the view is returned.
        logFiles.presenter = new LogFilesPresenter(logFiles, mLanguageService, mDateFormatUtil, mInstallationUtil, mEnvironment);
        logFiles.presenter.bindToLifecycle(getLifecycleObservable());

        scroll.addView(content);
        return scroll;
    }

    private String describe() {
        StringBuilder text = new StringBuilder();
        String packageName = requireContext().getPackageName();
        text.append("App: ").append(packageName);
        try {
            PackageInfo packageInfo = requireContext().getPackageManager().getPackageInfo(packageName, 0);
            // Appended after the package name with a space, for example the package followed by
            // its version name.
            text.append(' ').append(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The own package is always found; nothing more to show otherwise.
        }
        text.append("\nDevice: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(", Android ").append(Build.VERSION.RELEASE);
        // Without an Environment, the info text simply has no back end line.
        if (mEnvironment != null) {
            text.append("\nBack end: ").append(mEnvironment.getApiBaseUrl());
        }
        return text.toString();
    }

    /** The back end's address to switch to, its save button, and the file logging switch. */
    static final class UrlSwitchSection extends LinearLayout implements UrlSwitchContract.UrlSwitchView {

        private final SubmitButton save;
        private final AppSwitch fileLogging;

        UrlSwitchSection(Context context) {
            super(context);
            setOrientation(VERTICAL);
            // The button and switch are only created here; createField adds them below the field.
            save = new SubmitButton(context);
            save.setText(R.string.url_switch_save);
            fileLogging = new AppSwitch(context);
            fileLogging.setText(R.string.url_switch_file_logging);
        }

        @Override
        @SuppressWarnings("rawtypes")
        public FormTextField createField(CharSequence label, CharSequence hint, String value) {
            AppEditText field = new AppEditText(getContext());
            field.setLabel(label);
            field.setHint(hint);
            field.setText(value);
            addView(field);
            addView(save);
            addView(fileLogging);
            return field;
        }

        @Override
        public ActionButton getForm() {
            // The save button serves as the presenter's form action.
            return save;
        }

        @Override
        public AppSwitch getSwitch() {
            return fileLogging;
        }

        @Override
        public Context getViewContext() {
            return getContext();
        }

        @Override
        public void setPresenter(UrlSwitchPresenter presenter) {
        }
    }

    /** The log files, newest first, each to tick; the header ticks them all, the button shares them. */
    static final class LogFilesSection extends LinearLayout implements LogFilesContract.LogFilesView {

        /**
         * Set by the fragment right after construction; the click listeners read it only when a
         * click happens.
         */
        LogFilesPresenter presenter;
        private final TextView debugInfo;
        private final CheckBox all;
        private final LinearLayout rows;

        LogFilesSection(Context context) {
            super(context);
            setOrientation(VERTICAL);
            debugInfo = new TextView(context);
            addView(debugInfo);
            all = new CheckBox(context);
            all.setText(R.string.log_files_select_all);
            // When the click arrives, the box already shows its new state, and that state is
            // passed to the presenter.
            all.setOnClickListener(view -> presenter.setAllChecked(all.isChecked()));
            addView(all);
            rows = new LinearLayout(context);
            rows.setOrientation(VERTICAL);
            addView(rows);
            SubmitButton share = new SubmitButton(context);
            share.setText(R.string.log_files_share);
            share.setOnClickListener(view -> presenter.shareSelectedLogs());
            addView(share);
        }

        @Override
        public void setAllChecked(boolean checked) {
            // setChecked does not fire the OnClickListener, so the presenter can set the box
            // without its own handler being called again.
            all.setChecked(checked);
        }

        @Override
        public void showDebugInfo(DebugInfoProvider.DebugInfo info) {
            // One line of name, version and default language, separated by commas, with the device
            // id on the next line.
            debugInfo.setText(info.getAppName() + ", " + info.getAppVersion() + ", " + info.getDefaultLanguage() + "\n" + info.getDeviceId());
        }

        @Override
        public void addItem(LogFileItemView item) {
            // Each row is appended below the ones already there.
            rows.addView(item);
        }

        @Override
        public Sequence<View> getItems() {
            // The rows as a lazy Sequence, in the order addItem added them.
            return ViewGroupKt.getChildren(rows);
        }

        @Override
        public Context getViewContext() {
            return getContext();
        }

        @Override
        public void setPresenter(LogFilesContract.LogFilesPresenterApi presenter) {
        }
    }
}
