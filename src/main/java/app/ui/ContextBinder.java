/*
 * Six methods, each building an AdapterItem for a given Context; the implementations decide which
 * item each one returns.
 */
package app.ui;

import android.content.Context;

public interface ContextBinder {
    AdapterItem provideBadge(Context context);

    AdapterItem provideTile(Context context);

    AdapterItem provideList(Context context);

    AdapterItem provideGrid(Context context);

    AdapterItem provideRow(Context context);

    AdapterItem provideSection(Context context);
}
