package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import io.reactivex.functions.Consumer;

/**
 * Turns stream statuses into profile load states and forwards the stream items to the interactor's
 * subject.
 */
final class ServicesStreamConsumer implements Consumer<StreamDataWithMeta> {
   private final ServicesCountInteractor interactor;
   private final ProfileInteractor.ProfileData profileData;

   public ServicesStreamConsumer(ServicesCountInteractor interactor, ProfileInteractor.ProfileData profileData) {
      this.interactor = interactor;
      this.profileData = profileData;
   }

   @Override
   public final void accept(StreamDataWithMeta data) {
      // LOADING, SUCCESS and ERROR update the state and forward the item only when the state changes. A
      // repeated status is dropped. Other statuses are ignored.
      switch(data.getStatus()) {
         case LOADING:
            if (!this.profileData.getState2().equals(ProfileInteractor.ProfileData.LoadState.LOADING)) {
               this.profileData.setState(ProfileInteractor.ProfileData.LoadState.LOADING);
               break;
            }
            return;
         case SUCCESS:
            if (!this.profileData.getState2().equals(ProfileInteractor.ProfileData.LoadState.DONE)) {
               this.profileData.setState(ProfileInteractor.ProfileData.LoadState.DONE);
               break;
            }
            return;
         case ERROR:
            if (!this.profileData.getState2().equals(ProfileInteractor.ProfileData.LoadState.ERROR)) {
               this.profileData.setState(ProfileInteractor.ProfileData.LoadState.ERROR);
               // A new ERROR is forwarded once, after the switch. A
               // repeated ERROR is dropped.
               break;
            }
            return;
         default:
            return;
      }

      this.interactor.servicesSubject.onNext(data);
   }
}
