package app.ui;

import android.content.Context;

/**
 * A view that is given its presenter, as PresentableView, for presenters of any type.
 */
public interface PresentableView2<P> {
    Context getViewContext();

    void setPresenter(P presenter);
}
