/*
 * Minimal view contract: it exposes a context and accepts its presenter.
 */
package app.ui;

import android.content.Context;

public interface PresentableView<P extends PasscodeScreenView> {
    Context getViewContext();

    void setPresenter(P presenter);
}
