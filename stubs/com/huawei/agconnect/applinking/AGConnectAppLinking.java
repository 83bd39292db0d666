// Stand-in for Huawei AppGallery Connect App Linking (app links service): no app link service is
// reachable here, so an activity never carries a resolved app link (success with no data).
package com.huawei.agconnect.applinking;

import android.app.Activity;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

public class AGConnectAppLinking {
    private static final AGConnectAppLinking INSTANCE = new AGConnectAppLinking();

    private AGConnectAppLinking() {
    }

    public static AGConnectAppLinking getInstance() {
        return INSTANCE;
    }

    public Task<ResolvedLinkData> getAppLinking(Activity activity) {
        return Tasks.fromResult(null);
    }
}
