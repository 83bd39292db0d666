// Stand-in for the Huawei HMS SMS reader (Huawei mobile services): there are no HMS here to
// listen for the one-time code SMS, so starting always fails; the code is then typed by hand.
package com.huawei.hms.support.sms;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

public final class ReadSmsManager {
    private ReadSmsManager() {
    }

    public static Task<Void> start(Context context) {
        return Tasks.fromException(new IllegalStateException("Huawei mobile services are not available"));
    }
}
