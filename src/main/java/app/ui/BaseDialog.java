package app.ui;

import androidx.fragment.app.DialogFragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * A dialog that ends with a result of type T: the one who shows it observes the result, which
 * comes once, when the user picks it; the dialog closes then.
 */
public abstract class BaseDialog<T> extends DialogFragment {

    private final PublishSubject<T> result = PublishSubject.create();

    public Observable<T> observeResult() {
        return result;
    }

    /** Hands the result to the observer and closes the dialog. */
    protected void setResult(T value) {
        result.onNext(value);
        result.onComplete();
        dismissAllowingStateLoss();
    }
}
