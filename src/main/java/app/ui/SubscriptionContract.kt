package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService

/**
 * Groups the view, presenter, interactor and card selection contracts of the subscription screen.
 * It holds no state itself.
 */
class SubscriptionContract {
    /**
     * getSubscription and getSelectedService must return non-null values, while getService may
     * return null, so callers must handle a missing service.
     */
    interface SubscriptionView:PresentableView<SubscriptionPresenter> {
        /**
         * Shows a message.
         * @param message represents message to be presented on view.
         */
        fun showMessage(message: String)

        fun finish()
        /**
         * Shows or hides the loading indicator.
         * @param visible represents the show/hide trigger for loading indicator
         */
        fun setProgressVisible(visible: Boolean)
        /**
         * Sets the loading flag.
         * @param isLoading represents isLoading flag
         */
        fun setLoading(isLoading: Boolean)

        /**
         * Returns subscription item.
         * @return AdditionalInfoItem
         */
        fun getSubscription(): AdditionalInfoItem
        /**
         * Returns the loading flag.
         * @return Boolean
         */
        fun isLoading(): Boolean
        /**
         * @return FreezeState
         */
        fun getSelectedService(): FreezeState
        /**
         * Returns the service.
         * @return IService
         */
        fun getService(): IService?
    }
    /**
     * Besides the subscription methods, the presenter side also extends PasscodeScreenView.
     */
    interface SubscriptionPresenter: PasscodeScreenView {
        /**
         * Sets the subscription.
         * @param subscription represents subscription to set.
         */
        fun setSubscription(subscription: AdditionalInfoItem)

        fun clear()

        /**
         * Shows the subscription.
         * @param subscription represents subscription to show.
         */
        fun showSubscription(subscription: AdditionalInfoItem)
        /**
         * @return TypeTransformer<StreamData<List<AdditionalInfoItem>>>
         */
        fun getSubscriptionStream(): TypeTransformer<StreamData<List<AdditionalInfoItem>>>
        /**
         * @return TypeTransformer<List<IManageableAsset>>
         */
        fun getResultStream(): TypeTransformer<List<IManageableAsset>>

        fun getActionStream(): TypeTransformer<Any>

        fun getUpdateStream(): TypeTransformer<Any>

        fun reset()
        /**
         * Shows assets.
         */
        fun showAssets(assetList: List<IManageableAsset>)
    }
    /**
     * onSubscriptionsChanged receives both the old and the new item, and neither may be null.
     */
    interface SubscriptionInteractor : BaseInteractor<SubscriptionPresenter> {
        /**
         * @param old represents old subscription parameter.
         * @param new represents new subscription parameter.
         */
        fun onSubscriptionsChanged(old: AdditionalInfoItem, new: AdditionalInfoItem)
        /**
         * Notify when subscription is selected.
         * @param subscriptionItem represents subscription item.
         */
        fun onSubscriptionSelected(subscriptionItem: AdditionalInfoItem)
    }
    /**
     * showSubscription takes a non-null service, price and subscription, so all three must be
     * resolved before it is called.
     */
    interface CardSelectionView: NavigationRouter {
        /**
         * @param service represents the service.
         * @param price represents the freeze state.
         * @param subscription represents the subscription item.
         */
        fun showSubscription(service: IService, price: FreezeState, subscription: AdditionalInfoItem)

        fun showEmpty()
    }
}
