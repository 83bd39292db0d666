/*
 * Stateless dialog listener shared through INSTANCE. Whatever the button index, it forwards the
 * dialog to CompanyPinnedServiceCardWidget.dismissDialog.
 */
package app.ui;

import android.content.DialogInterface;

import com.meldalio.oneapp.service.components.companypinnedservicecard.CompanyPinnedServiceCardWidget;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CompanyPinnedServiceCardWidget.dismissDialog(dialogInterface);
    }
}
