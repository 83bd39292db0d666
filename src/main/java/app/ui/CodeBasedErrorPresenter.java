package app.ui;

import com.meldalio.oneapp.core.components.codebasederror.CodeBasedErrorScreen;

/**
 * The presenter of the error screen that names the error: retry and back as in BaseErrorPresenter.
 */
public final class CodeBasedErrorPresenter extends BaseErrorPresenter<CodeBasedErrorScreen, NavigationRouter, CodeBasedErrorInteractor> {
    public CodeBasedErrorPresenter(CodeBasedErrorScreen view, CodeBasedErrorInteractor interactor) {
        super(view);
        this.mInteractor = interactor;
    }
}
