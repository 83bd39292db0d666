/*
 * Injection helper that assigns a Translator directly to a BaseSuccessActivity's mLanguageService
 * field; it returns nothing and checks neither argument.
 */
package app.ui;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;

public final class BaseSuccessMembersInjector<P extends MessageContract.MessagePresenter> implements MemberInjection<BaseSuccessActivity<P>> {
    public static <P extends MessageContract.MessagePresenter> void injectLanguageService(BaseSuccessActivity<P> baseSuccessActivity, Translator translator) {
        baseSuccessActivity.mLanguageService = translator;
    }
}
