/*
 * A ServicesBasePresenter also typed as ServicesViewContract: its constructor hands all eleven
 * collaborators to the base class unchanged and in the same order, and it adds no behavior, so all
 * its logic comes from ServicesBasePresenter.
 */
package app.ui;

import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

public final class ManageProfileBasePresenter extends ServicesBasePresenter implements ServicesViewContract {
    public ManageProfileBasePresenter(JuvoServiceContract.ListView2 delegate, JuvoServiceContract.Router router, JuvoServiceContract.ViewHost<JuvoServiceContract.ServicesView> mPresenter, PhoneNumberHelper phoneNumberHelper, Translator languageService, IMenuEventEmitter navigator, BillsStatusNotifier notifier, ManageableAssetSelector assetSelector, IServiceCmsSettings cmsSettings, AppUpdateHolder updateHolder, CryptoHelper cryptoHelper) {
        super(delegate, router, mPresenter, phoneNumberHelper, languageService, navigator, notifier, assetSelector, cmsSettings, updateHolder, cryptoHelper);
    }
}
