/*
 * Service list navigator that adds nothing to BaseRouter beyond passing it the given context.
 */
package app.ui;

import android.content.Context;

public final class ServiceNavigatorImpl extends BaseRouter implements ServiceContract.ServiceNavigator {
    public ServiceNavigatorImpl(Context context) {
        super(context);
    }
}
