/*
 * Four Context-to-AdapterItem builders, one each for header, footer, banner and card items.
 */
package app.ui;

import android.content.Context;

public interface MultiContextProvider {
    AdapterItem provideHeader(Context context);

    AdapterItem provideFooter(Context context);

    AdapterItem provideBanner(Context context);

    AdapterItem provideCard(Context context);
}
