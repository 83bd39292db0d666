/*
 * Injection helpers for BaseErrorActivity: one sets its mCoreBuilder to a ScreenFactory, the other
 * sets mLanguageService to a Translator; each writes its field directly and can be called on its
 * own, in any order.
 */
package app.ui;

import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;

public final class BaseErrorMembersInjector<T extends ErrorContract.ErrorPresenter> implements MemberInjection<BaseErrorActivity<T>> {
    public static <T extends ErrorContract.ErrorPresenter> void injectCoreBuilder(BaseErrorActivity<T> baseErrorActivity, ScreenFactory screenFactory) {
        baseErrorActivity.mCoreBuilder = screenFactory;
    }

    public static <T extends ErrorContract.ErrorPresenter> void injectLanguageService(BaseErrorActivity<T> baseErrorActivity, Translator translator) {
        baseErrorActivity.mLanguageService = translator;
    }
}
