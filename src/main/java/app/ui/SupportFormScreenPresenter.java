/*
 * The view holds the selections (category, service, billing account, bill and bill item) in
 * streams, and the presenter reads their current values. Subject, message and attachment live in
 * fields that the view's callbacks update. Loads go through the interactor, which reports back
 * through the on...Loaded callbacks. Each StateStream handed to the interactor handles failures on
 * its stream, and the submit stream gets a different behaviour from the loads. Changes to the
 * category, account, subject or message recompute isFormValid and set the view's error stream
 * enabled to match.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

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
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The presenter of the support form: once the form is shown it has the customer's profile and the
 * form's categories and the customer's services to choose from loaded; a billing
 * category asks for the billing account, the bill and the bill item the complaint is about, each
 * loaded once the one before is chosen; sending files the ticket
 * (category, subject, message, and the service, bill and attachment where given) and closes the
 * form (from a help topic, the customer's tickets then open).
 */
public class SupportFormScreenPresenter extends BasePresenter3<SupportFormContract.SupportFormView, NavigationRouter, SupportFormContract.SupportFormInteractor>
        implements SupportFormContract.SupportFormPresenter {

    /**
     * Only returned by getSettings; no other method here reads it.
     */
    private final IHelpAndSupportSettings settings;

    /**
     * How many months back of bills are asked for when a billing account is chosen; passed
     * unchanged to loadBillingDates.
     */
    private final int billingMonths;

    /**
     * Source of the customer's services; subscribed to in each onViewReady call.
     */
    private final IServiceModelStream serviceModelStream;

    /**
     * One transformer for each interactor stream, all built in the constructor against the view's
     * context.
     */
    private final StateStream<BillingAccounts> billingAccountsStream;
    private final StateStream<SupportFormCategoryResponse> categoryStream;
    private final StateStream<StreamData<IProfile>> profileStream;
    private final StateStream<List<BillingDateResponse>> billingDateStream;
    private final StateStream<BillingItemResponse> billingItemStream;
    private final StateStream<Boolean> submitResultStream;

    /**
     * Null until onCategoriesLoaded runs; while it is null, getSelectedCategoryIndex gives -1, so
     * the form can't be valid.
     */
    private List<SupportFormCategoryResponse.FormCategory> categories;

    private IProfile profile;

    /**
     * Null until the view reports the first edit; TextUtils.isEmpty treats null and empty text
     * alike, so a field nobody has touched blocks validity.
     */
    private String subject;

    private String message;

    /**
     * Set by onAttachmentSelected and cleared by onAttachmentRemoved; a new selection replaces the
     * old one, so a ticket carries at most one file.
     */
    private Attachment attachment;

    public SupportFormScreenPresenter(SupportFormContract.SupportFormView view, NavigationRouter router, SupportFormContract.SupportFormInteractor interactor,
                                      IHelpAndSupportSettings settings, int billingMonths, IServiceModelStream serviceModelStream) {
        super(view, router, interactor);
        this.serviceModelStream = serviceModelStream;
        this.settings = settings;
        this.billingMonths = billingMonths;
        // The five load transformers share this close behaviour; only the submit transformer gets
        // RESET_HOST, so a failed send is handled differently from a failed load.
        ActionBehaviour closeForm = new ActionBehaviour(ActionBehaviour.CLOSE_HOST);
        this.billingAccountsStream = new BaseStream<>(view.getViewContext(), closeForm);
        this.categoryStream = new BaseStream<>(view.getViewContext(), closeForm);
        this.profileStream = new BaseStream<>(view.getViewContext(), closeForm);
        this.billingDateStream = new BaseStream<>(view.getViewContext(), closeForm);
        this.billingItemStream = new BaseStream<>(view.getViewContext(), closeForm);
        this.submitResultStream = new BaseStream<>(view.getViewContext(), new ActionBehaviour(ActionBehaviour.RESET_HOST));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interactor started by init in onViewReady is destroyed together with the presenter.
        mInteractor.destroy();
    }

    /**
     * The form's views are there: its profile, categories and the customer's services (to choose
     * the one the ticket is about) are loaded.
     */
    @Override
    public void onViewReady() {
        // Loading stays visible until onCategoriesLoaded or onLoadError hides it; the services
        // subscription below never touches it.
        mView.showLoading();
        mInteractor.init();
        // Only SUCCESS items reach the view, so the services picker never gets loading or error
        // states; an error of the stream itself is only logged. The work runs on the io scheduler,
        // and results are delivered on the main thread, where the view is touched.
        mCompositeDisposable.add(serviceModelStream.getIProductsListStream(null, null)
                .filter(services -> services.hasStatus(StreamData.Status.SUCCESS))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(services -> mView.showServices(services.getData()), Logger2::logError));
    }

    @Override
    public void onFormOpened(SupportFormFragment fragment) {
        // Each opening of the form fragment clears what the view shows.
        mView.clearForm();
    }

    @Override
    public StateStream<BillingAccounts> getBillingAccountsStream() {
        return billingAccountsStream;
    }

    @Override
    public StateStream<SupportFormCategoryResponse> getCategoryStream() {
        return categoryStream;
    }

    @Override
    public StateStream<StreamData<IProfile>> getProfileStream() {
        return profileStream;
    }

    @Override
    public StateStream<List<BillingDateResponse>> getBillingDateStream() {
        return billingDateStream;
    }

    @Override
    public StateStream<BillingItemResponse> getBillingItemStream() {
        return billingItemStream;
    }

    @Override
    public IHelpAndSupportSettings getSettings() {
        return settings;
    }

    @Override
    public StateStream<Boolean> getSubmitResultStream() {
        return submitResultStream;
    }

    /**
     * A category, a subject and a message are given; a billing complaint names its billing
     * account too.
     */
    @Override
    public boolean isFormValid() {
        // indexOf compares with equals, so no category chosen, or one not in the loaded list,
        // gives -1 and fails here, before subject and message are looked at.
        if (getSelectedCategoryIndex() < 0 || TextUtils.isEmpty(subject) || TextUtils.isEmpty(message)) {
            return false;
        }
        // A non-billing category passes here. A billing category also needs the account stream to
        // hold a value, while the bill and bill item stay optional.
        return !isBillingCategorySelected() || mView.getBillingAccountStream().getValue() != null;
    }

    @Override
    public int getSelectedCategoryIndex() {
        SupportFormCategoryResponse.FormCategory category = mView.getCategoryStream().getValue();
        // Example: with three categories loaded and the second chosen, the result is 1; with
        // nothing chosen or no categories loaded yet, it is -1.
        return categories == null || category == null ? -1 : categories.indexOf(category);
    }

    @Override
    public boolean isBillingCategorySelected() {
        SupportFormCategoryResponse.FormCategory category = mView.getCategoryStream().getValue();
        return category != null && category.isBilling();
    }

    /**
     * Another category was chosen: a billing complaint loads the billing accounts to choose from.
     */
    public void onCategoryChanged() {
        // A non-billing category loads nothing; each switch back to a billing category loads the
        // accounts again.
        if (isBillingCategorySelected()) {
            mInteractor.loadBillingAccounts();
        }
        mView.getErrorStream().setEnabled(isFormValid());
    }

    /**
     * Another billing account was chosen: its bills of the last months are loaded.
     */
    public void onBillingAccountChanged() {
        BillingAccount account = mView.getBillingAccountStream().getValue();
        if (account != null) {
            // Nothing is loaded while no account is chosen; billingMonths limits how far back the
            // bills go.
            mInteractor.loadBillingDates(account.getId(), billingMonths);
        }
        mView.getErrorStream().setEnabled(isFormValid());
    }

    /**
     * Another bill was chosen: its items are loaded.
     */
    public void onBillingDateChanged() {
        // Unlike the other selection changes, this one doesn't recompute validity, because the
        // bill never counts toward it.
        BillingDateResponse bill = mView.getBillingDateSpinner().getValue();
        if (bill != null) {
            mInteractor.loadBillingItems(bill.getBillId());
        }
    }

    @Override
    public void onAttachmentRemoved() {
        attachment = null;
    }

    @Override
    public void onAttachmentSelected(Uri uri, String name) {
        // ContentResolver.getType may return null for a uri it can't type; the value is stored as
        // it comes.
        String mimeType = mView.getViewContext().getContentResolver().getType(uri);
        attachment = new Attachment(name, mimeType, uri.toString());
    }

    @Override
    public void onBillingAccountsLoaded(BillingAccounts accounts) {
        mView.showBillingAccounts(accounts);
    }

    @Override
    public void onBillingDatesLoaded(List<BillingDateResponse> dates) {
        mView.showBillingDates(dates);
    }

    @Override
    public void onBillingItemLoaded(BillingItemResponse response) {
        mView.showBillingItem(response);
    }

    @Override
    public void onCategoriesLoaded(SupportFormCategoryResponse response) {
        // Kept so that later selections can be matched to a position; this also ends the loading
        // shown since onViewReady.
        categories = response.getCategories();
        mView.hideLoading();
        mView.showCategories(categories);
    }

    @Override
    public void onLoadError(Throwable error) {
        // Only the loading is hidden; no message is shown here.
        mView.hideLoading();
    }

    @Override
    public void onMessageChanged(String message) {
        // Stored first, because isFormValid reads the field.
        this.message = message;
        mView.getErrorStream().setEnabled(isFormValid());
    }

    @Override
    public void onSubjectChanged(String subject) {
        this.subject = subject;
        mView.getErrorStream().setEnabled(isFormValid());
    }

    /**
     * Files the ticket the form describes.
     */
    public void onSendClicked() {
        // Checked again at send time. Passing it guarantees that the category value read below is
        // set, and for a billing category that the account value is set too.
        if (!isFormValid()) {
            return;
        }
        NewSupportTicket ticket = new NewSupportTicket(mView.getCategoryStream().getValue().getId(), subject, message);
        IService service = mView.getServiceStream().getValue();
        if (service != null) {
            ticket.setServiceId(service.getId());
        }
        // Billing selections are sent only while a billing category is chosen. Account, bill and
        // item picked under an earlier billing choice are dropped after a switch to another
        // category.
        if (isBillingCategorySelected()) {
            ticket.setBillingAccountId(mView.getBillingAccountStream().getValue().getId());
            BillingDateResponse bill = mView.getBillingDateSpinner().getValue();
            if (bill != null) {
                ticket.setBillId(bill.getBillId());
            }
            BillingItemResponse.BillItem item = mView.getBillItemStream().getValue();
            if (item != null) {
                ticket.setBillItemId(item.getId());
            }
        }
        if (attachment != null) {
            ticket.setAttachment(attachment);
        }
        // The loading stays visible until onSubmitSuccess or onSubmitError hides it.
        mView.showLoading();
        mInteractor.submitTicket(ticket);
    }

    @Override
    public void onSubmitError(Throwable error) {
        mView.hideLoading();
        // The failure is shown as a long toast, and the form keeps its contents for another try.
        Toast.makeText(mView.getViewContext(), getErrorMessage(error), Toast.LENGTH_LONG).show();
    }

    /**
     * The ticket is filed: the form is cleared and closed; sent from a help topic (not from the
     * customer's tickets), the tickets open, with the new one listed.
     */
    @Override
    public void onSubmitSuccess() {
        mView.hideLoading();
        mView.clearForm();
        // The context is read before goBack, because the check and the tickets launch below still
        // use it after the form has closed.
        Context context = mView.getViewContext();
        mRouter.goBack(context);
        // A host that is itself the tickets view starts no second tickets screen; any other host
        // starts one, passing null as the second argument.
        if (!(context instanceof SupportTicketContract.TicketHomeView)) {
            context.startActivity(((HelpAndSupportComponent) ComponentProvider.getComponent()).getBuilder2().provideShowAllTicketScreen(context, null));
        }
    }

    @Override
    public void setProfile(IProfile profile) {
        this.profile = profile;
    }
}
