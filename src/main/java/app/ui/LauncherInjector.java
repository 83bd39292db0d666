/*
 * Interface with one void method for each of four launcher UI types, the activity, the language
 * support view, and the force-update and global-maintenance dialogs, each taking the instance to
 * inject.
 */
package app.ui;

import com.meldalio.oneapp.launcher.components.LanguageSupportView;
import com.meldalio.oneapp.launcher.components.appblock.forceupdate.ForceUpdateFragmentDialog;
import com.meldalio.oneapp.launcher.components.appblock.globalmaintenance.GlobalMaintenanceFragmentDialog;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;

public interface LauncherInjector {
    void injectForceUpdateDialog(ForceUpdateFragmentDialog forceUpdateDialog);

    void injectGlobalMaintenanceDialog(GlobalMaintenanceFragmentDialog dialog);

    void injectLanguageSupportView(LanguageSupportView languageSupportView);

    void injectLauncherActivity(LauncherActivity activity);
}
