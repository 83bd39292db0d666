package app.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * Leaves the default method choice: closed with a result once the new default is saved; an error
 * is told in a toast.
 */
public class SelectDefaultPaymentMethodsRouter extends BaseRouter implements SelectPaymentMethodsContract.SelectPaymentMethodsNavigator {

    public SelectDefaultPaymentMethodsRouter(Context context) {
        super(context);
    }

    public void closeSaved() {
        Activity activity = (Activity) mContext;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public void showError(String message) {
        Toast.makeText(mContext, message != null ? message : mContext.getString(R.string.errorGeneric), Toast.LENGTH_LONG).show();
    }
}
