package com.gardavik.webshoplibrary.Observers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Tells the shop's tab host to change tabs: the event is the broadcast's action ("NotifyBeginBuying"
 * opens the catalogue), sent to this app only.
 */
public final class TabBroadcastUtil {

    private TabBroadcastUtil() {
    }

    public static void broadcast(Context context, String event, Bundle extras) {
        Intent intent = new Intent(event).setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.sendBroadcast(intent);
    }
}
