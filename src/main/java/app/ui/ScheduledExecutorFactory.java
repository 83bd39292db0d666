/*
 * Supplies ServiceExecutor with scheduled executor services by delegating each create() call to a
 * library factory method, passing the argument 1 and a library constant.
 */
package app.ui;

import com.google.android.gms.internal.common.zze;
import com.google.android.gms.internal.common.zzj;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Implementation of ExecutorFactory that provides single thread ScheduledExecutor.
 */
final class ScheduledExecutorFactory implements ServiceExecutor.ExecutorFactory {

    @Override
    public ScheduledExecutorService create() {
        return zze.zzak().zza(1, zzj.zzjn);
    }
}
