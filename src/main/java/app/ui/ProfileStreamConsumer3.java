/*
 * Reacts to each profile stream update for ServiceManagePresenter, which subscribes it in init.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import io.reactivex.functions.Consumer;

final class ProfileStreamConsumer3 implements Consumer {
   private final ServiceManagePresenter presenter;

   @Override
   public final void accept(Object value) {
      StreamData streamData = (StreamData)value;
      switch (streamData.getStatus()) {
         case SUCCESS:
            // A success stores the profile on the presenter, where it stays until the next
            // success, before the profile and its manageable assets and bundles are shown.
            presenter.profile = (Profile)streamData.getData();
            presenter.mPresenter.showProfile(presenter.profile);
            presenter.mPresenter.showAssetsAndBundles(presenter.profile.getManageableAssets(), presenter.profile.getBundles());
            return;
         case LOADING:
            presenter.mPresenter.showLoading();
            return;
         case ERROR:
            presenter.mPresenter.showError();
            break;
         // Any other status changes nothing on screen.
         default:
            break;
      }
   }

   public ProfileStreamConsumer3(ServiceManagePresenter presenter) {
      this.presenter = presenter;
   }
}
