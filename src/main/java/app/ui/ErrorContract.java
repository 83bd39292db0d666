/*
 * Pairs the error view and presenter interfaces: the view finishes, reports its class and screen
 * tag, and takes result codes and states; the presenter handles back, done, retry and errors and
 * takes the cancel and result streams.
 */
package app.ui;

import io.reactivex.subjects.Subject;

public final class ErrorContract {

    public interface ErrorView<T extends ErrorPresenter> extends PresentableView<T> {
        void finish();

        Class getViewClass();

        String getScreenTag();

        void setResult(int resultCode);

        void setState(int state);
    }

    public interface ErrorPresenter extends PasscodeScreenView {
        void onBack();

        void onDone();

        void onError(Throwable error);

        void onUnknownError(Throwable error);

        void retry();

        void setCancelSubject(Subject<Object> contactSource);

        void setResultSubject(Subject<Object> contactSource);
    }
}
