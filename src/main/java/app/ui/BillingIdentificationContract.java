/*
 * Declares the identification screen's view, which takes input rows, a message, a loading state
 * and a click listener, and reports the chosen IdentificationType.
 */
package app.ui;

import android.view.View;

public final class BillingIdentificationContract {

    public interface IdentificationView extends PresentableView<IdentificationPresenter> {
        void addItem(View view);

        IdentificationType getIdentificationType();

        void setLoading(boolean loading);

        void setMessage(CharSequence message);

        void setOnClickListener(View.OnClickListener onClickListener);
    }
}
