/*
 * Presenter that joins a profile load state and button clicks to the view, router and interactor
 * held by BasePresenter3. bind turns the ProfileData load state into a view call and then passes
 * the data and its state to the interactor's subscribe. onButtonClicked logs an analytics event
 * before it navigates.
 */
package app.ui;

import android.annotation.SuppressLint;

public final class ConnectServicesPresenter extends BasePresenter3<ProfileContract3.ProfileListener, ProfileContract3.ProfileNavigator, ProfileContract3.ProfileView>
         implements ProfileContract3.ProfilePresenterContract {

   protected EventTracker analyticsTracker;

   public ConnectServicesPresenter(ProfileContract3.ProfileListener view, ProfileContract3.ProfileView interactor, ProfileContract3.ProfileNavigator router,
         EventTracker eventTracker) {
      // The base constructor takes view, router, interactor in that order, which is not this
      // constructor's parameter order.
      super(view, router, interactor);
      analyticsTracker = eventTracker;
   }

   @SuppressLint("CheckResult")
   @Override
   public final void onButtonClicked() {
      analyticsTracker.logMessage("click_on_connect_more_services_cta");
      mRouter.navigate();
   }

   @Override
   public final void showError() {
      mView.onRetry();
   }

   @Override
   public final void showContent() {
      mView.showContent();
   }

   @Override
   public final void onItemClicked() {
      mInteractor.dispose();
   }

   @Override
   public final void bind(ProfileInteractor.ProfileData profileData) {
      // DONE shows content and ERROR shows the retry state. Any other state, such as LOADING,
      // leaves the view as it is.
      if (profileData.getState().equals(ProfileInteractor.ProfileData.LoadState.DONE)) {
         mView.showContent();
      } else if (profileData.getState().equals(ProfileInteractor.ProfileData.LoadState.ERROR)) {
         mView.onRetry();
      }
      // Runs for every state, after any view update above.
      mInteractor.subscribe(profileData, profileData.getState());
   }
}
