// Stand-in for the Play services scheduled executor factory (Google Play services), under its
// obfuscated name: zza(threads, priority) makes a scheduled pool of that many threads of that
// priority (a zzj value).
package com.google.android.gms.internal.common;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class zzf {
    zzf() {
    }

    public ScheduledExecutorService zza(int threads, int priority) {
        return Executors.newScheduledThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable);
            thread.setPriority(priority);
            return thread;
        });
    }
}
