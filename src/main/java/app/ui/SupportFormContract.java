/*
 * Groups the support-form contracts in one holder: an interactor that loads billing data and
 * submits tickets, a navigator, a presenter that receives load results and supplies stream
 * transformers, and a view that renders form fields. In SupportFormPresenterImpl, each load wraps
 * a network call in a stream and applies the matching get...Stream transformer from the presenter.
 * The value then goes to the matching callback, and errors go to onLoadError or onSubmitError.
 */
package app.ui;

import android.net.Uri;

import com.meldalio.oneapp.core.widgets.AppSpinner;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.helpandsupport.api.entities.Attachment;
import com.meldalio.oneapp.helpandsupport.api.entities.NewSupportTicket;
import com.meldalio.oneapp.helpandsupport.components.supportform.SupportFormFragment;
import com.meldalio.oneapp.helpandsupport.data.entity.BillingAccount;
import com.meldalio.oneapp.helpandsupport.data.entity.BillingAccounts;
import com.meldalio.oneapp.helpandsupport.data.entity.BillingDateResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.BillingItemResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportFormCategoryResponse;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettings;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;

import java.util.List;

public final class SupportFormContract {
    /**
     * Implemented by SupportFormPresenterImpl. Each load method below starts one network request
     * and reports back through SupportFormPresenter callbacks.
     */
    public interface SupportFormInteractor extends BaseInteractor<SupportFormPresenter> {
        public abstract void loadBillingAccounts();

        /**
         * accountId and monthOffset are passed unchanged to the billing-dates API call. Results
         * arrive at onBillingDatesLoaded and failures at onLoadError.
         */
        public abstract void loadBillingDates(String accountId, int monthOffset);

        public abstract void loadBillingItems(String accountId);

        /**
         * The ticket is sent under the id of the last profile delivered to the interactor. Success
         * calls onSubmitSuccess and failure calls onSubmitError.
         */
        public abstract void submitTicket(NewSupportTicket ticket);
    }

    public interface SupportFormNavigator extends BaseNavigator {
        public abstract void openAttachment(Uri uri, String name);

        public abstract void openForm(SupportFormFragment fragment);
    }

    public interface SupportFormPresenter extends PasscodeScreenView {
        /**
         * The interactor casts what the get...Stream methods return to RxJava transformers and
         * applies them to its request chains. Implementations must therefore return an
         * ObservableTransformer for the profile stream and SingleTransformers for the others.
         */
        public abstract StateStream<BillingAccounts> getBillingAccountsStream();

        public abstract StateStream<SupportFormCategoryResponse> getCategoryStream();

        public abstract StateStream<StreamData<IProfile>> getProfileStream();

        public abstract StateStream<List<BillingDateResponse>> getBillingDateStream();

        public abstract StateStream<BillingItemResponse> getBillingItemStream();

        public abstract IHelpAndSupportSettings getSettings();

        public abstract StateStream<Boolean> getSubmitResultStream();

        public abstract boolean isFormValid();

        public abstract int getSelectedCategoryIndex();

        public abstract boolean isBillingCategorySelected();

        public abstract void onAttachmentRemoved();

        public abstract void onAttachmentSelected(Uri uri, String name);

        public abstract void onBillingAccountsLoaded(BillingAccounts accounts);

        /**
         * Called by SupportFormBillingDatesConsumer with the list from loadBillingDates.
         */
        public abstract void onBillingDatesLoaded(List<BillingDateResponse> dates);

        public abstract void onBillingItemLoaded(BillingItemResponse response);

        /**
         * Called by SupportFormCategoryConsumer with the response of the category request started
         * in init.
         */
        public abstract void onCategoriesLoaded(SupportFormCategoryResponse response);

        public abstract void onFormOpened(SupportFormFragment fragment);

        /**
         * Receives errors from the category and billing loads through SupportFormErrorConsumer,
         * before the error passes through the matching transformer.
         */
        public abstract void onLoadError(Throwable error);

        public abstract void onMessageChanged(String message);

        public abstract void onSubjectChanged(String subject);

        /**
         * Receives submit failures through SupportFormTicketErrorConsumer.
         */
        public abstract void onSubmitError(Throwable error);

        /**
         * Called by SupportFormRefreshConsumer once a submit result arrives, whatever its Boolean
         * value.
         */
        public abstract void onSubmitSuccess();

        public abstract void onViewReady();

        /**
         * Called for each profile update that passes SupportFormTicketPredicate, after the
         * interactor has stored that profile's id.
         */
        public abstract void setProfile(IProfile profile);
    }

    public interface SupportFormView extends BaseScreen<SupportFormPresenter> {
        public abstract FormTextField<BillingAccount> getBillingAccountStream();

        public abstract FormTextField<BillingDateResponse> getBillingDateSpinner();

        public abstract FormElement<?> getBillingDateStream();

        public abstract FormTextField<BillingItemResponse.BillItem> getBillItemStream();

        public abstract FormElement<?> getCategorySpinnerStream();

        public abstract CharacteristicValue2 getMessageField();

        public abstract FormTextField<SupportFormCategoryResponse.FormCategory> getCategoryStream();

        public abstract FormTextField<String> getDescriptionStream();

        public abstract ActionButton getErrorStream();

        public abstract AppSpinner<String> getAccountSpinner();

        public abstract void setMessage(String message);

        public abstract void setSubject(String subject);

        public abstract void showBillingAccounts(BillingAccounts accounts);

        public abstract void showBillingDates(List<BillingDateResponse> dates);

        public abstract void showBillingItem(BillingItemResponse response);

        public abstract void showCategories(List<SupportFormCategoryResponse.FormCategory> categories);

        public abstract void showServices(List<IService> services);

        public abstract String getSubjectText();

        public abstract Attachment getAttachment();

        public abstract void showLoading();

        public abstract void hideLoading();

        public abstract void showCategoryAt(int position);

        public abstract void clearForm();

        public abstract FormTextField<IService> getServiceStream();
    }
}
