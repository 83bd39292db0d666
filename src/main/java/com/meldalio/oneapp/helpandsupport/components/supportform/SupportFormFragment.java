/*
 * Builds the ticket form in code inside the shared form layout. Only the category spinner starts
 * visible; the service spinner and the three billing spinners stay hidden until their items are
 * set. Below them come subject, message, an attach button with a file-name label, and a send
 * button that starts disabled. The static handlers take the fragment and forward each user event
 * to its SupportFormScreenPresenter. The presenter drives the form back through the
 * SupportFormView methods, which hand out the widgets and fill them; onViewReady is called only
 * after every widget exists.
 */
package com.meldalio.oneapp.helpandsupport.components.supportform;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.AppSpinner;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.helpandsupport.api.entities.Attachment;
import com.meldalio.oneapp.helpandsupport.data.entity.BillingAccount;
import com.meldalio.oneapp.helpandsupport.data.entity.BillingAccounts;
import com.meldalio.oneapp.helpandsupport.data.entity.BillingDateResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.BillingItemResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportFormCategoryResponse;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.ui.ActionButton;
import app.ui.BaseRouter;
import app.ui.CharacteristicValue2;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.FormElement;
import app.ui.FormFactory;
import app.ui.FormTextField;
import app.ui.HelpAndSupportComponent;
import app.ui.LanguageService;
import app.ui.PhoneNumberHelper;
import app.ui.R;
import app.ui.SupportFormAttachClickListener;
import app.ui.SupportFormCategoryClickListener;
import app.ui.SupportFormContract;
import app.ui.SupportFormEditorActionListener;
import app.ui.SupportFormPresenterImpl;
import app.ui.SupportFormRepository;
import app.ui.SupportFormScreenPresenter;
import app.ui.SupportFormSendClickListener;
import app.ui.SupportFormTextWatcher;

/**
 * The form for a new support ticket, shown inside the help and support screens: category (a
 * billing complaint then asks for the billing account, the bill and its item), subject, message,
 * an optional attachment, and the button that sends it.
 */
public class SupportFormFragment extends BaseFragment<SupportFormScreenPresenter> implements SupportFormContract.SupportFormView {

    /**
     * Request code of the file picker, matched again in onActivityResult.
     */
    static final int REQUEST_ATTACHMENT = 4711;

    /**
     * Key of the one-entry map given to each SupportFormTextWatcher; its value, SUBJECT or
     * MESSAGE, tells handleTextChanged which field changed.
     */
    static final String FIELD = "field";
    static final String SUBJECT = "subject";
    static final String MESSAGE = "message";

    @Inject
    public FormFactory mBuilder;

    @Inject
    public DateFormatUtil mDateFormatUtil;

    @Inject
    public LanguageService mLanguageService;

    @Inject
    public PhoneNumberHelper mPhoneNumberTool;

    @Inject
    public SupportFormRepository mRepository;

    @Inject
    public IServiceModelStream mServiceModelStream;

    /**
     * All widget fields are created in onCreateView and are null before it.
     */
    AppSpinner<SupportFormCategoryResponse.FormCategory> mCategory;
    AppSpinner<IService> mService;
    AppSpinner<BillingAccount> mBillingAccount;
    AppSpinner<BillingDateResponse> mBillingDate;
    AppSpinner<BillingItemResponse.BillItem> mBillItem;
    AppEditText mSubject;
    AppEditText mMessage;
    TextView mAttachmentName;
    SubmitButton mSend;

    /**
     * Set when a file is picked and cleared by clearForm; null means the ticket has no attachment.
     */
    private Attachment mAttachment;

    @Override
    protected void initPresenter() {
        // Injection comes first because the presenter's constructor arguments read mRepository and
        // mServiceModelStream.
        HelpAndSupportComponent component = (HelpAndSupportComponent) ComponentProvider.getComponent();
        component.inject(this);
        // The router is an empty anonymous BaseRouter subclass on requireContext(), so this must
        // run while the fragment is attached.
        setPresenter(new SupportFormScreenPresenter(this, new BaseRouter(requireContext()) { },
                new SupportFormPresenterImpl(mRepository, mServiceModelStream),
                component.getSettingsProvider().getHelpAndSupportSettings(), mRepository.categoryKeySource.getBillingMonths(), mServiceModelStream));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_and_support_form, container, false);
        ((TextView) view.findViewById(R.id.help_form_title)).setText(
                mLanguageService.getTranslationString(R.string.help_and_support_new_ticket));
        LinearLayout fields = view.findViewById(R.id.help_form_fields);
        // The order of the addView calls fixes the screen order: category, service, billing
        // account, bill, bill item, subject, message, attach, file name, send.
        mCategory = spinner(fields, R.string.help_and_support_form_category, true);
        SupportFormCategoryClickListener categoryListener = new SupportFormCategoryClickListener(this);
        // A spinner selection reaches the category click listener through the onSelected adapter.
        mCategory.setOnItemSelectedListener(onSelected(categoryListener::onClick));
        mService = spinner(fields, R.string.help_and_support_form_service, false);
        mBillingAccount = spinner(fields, R.string.help_and_support_form_billing_account, false);
        mBillingAccount.setOnItemSelectedListener(onSelected(v -> mPresenter.onBillingAccountChanged()));
        mBillingDate = spinner(fields, R.string.help_and_support_form_bill, false);
        mBillingDate.setOnItemSelectedListener(onSelected(v -> mPresenter.onBillingDateChanged()));
        mBillItem = spinner(fields, R.string.help_and_support_form_bill_item, false);
        mSubject = text(fields, R.string.help_and_support_form_subject, SUBJECT);
        mMessage = text(fields, R.string.help_and_support_form_message, MESSAGE);
        Button attach = new Button(getContext());
        attach.setText(mLanguageService.getTranslationString(R.string.help_and_support_form_attach));
        attach.setOnClickListener(new SupportFormAttachClickListener(this));
        fields.addView(attach);
        mAttachmentName = new TextView(getContext());
        mAttachmentName.setVisibility(View.GONE);
        fields.addView(mAttachmentName);
        mSend = new SubmitButton(getContext());
        mSend.setText(mLanguageService.getTranslationString(R.string.help_and_support_form_send));
        // Nothing in this class enables the button; the presenter reaches it through
        // getErrorStream.
        mSend.setEnabled(false);
        mSend.setOnClickListener(new SupportFormSendClickListener(this));
        fields.addView(mSend);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after onCreateView has built every widget, so the presenter's first calls back
        // into the view find them all.
        mPresenter.onViewReady();
    }

    /**
     * Labels the spinner with its translated string, shows or hides it and appends it to the field
     * list.
     */
    private <T> AppSpinner<T> spinner(LinearLayout fields, int label, boolean visible) {
        AppSpinner<T> spinner = new AppSpinner<>(getContext());
        spinner.setLabel(mLanguageService.getTranslationString(label));
        spinner.setVisibility(visible ? View.VISIBLE : View.GONE);
        fields.addView(spinner);
        return spinner;
    }

    private AppEditText text(LinearLayout fields, int label, String field) {
        AppEditText text = new AppEditText(getContext());
        text.setLabel(mLanguageService.getTranslationString(label));
        HashMap<String, String> map = new HashMap<>();
        map.put(FIELD, field);
        // One map per field lets the same watcher class serve subject and message.
        SupportFormTextWatcher watcher = new SupportFormTextWatcher(this, map);
        text.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged forwards, so the watcher receives the finished text once
                // per edit.
                watcher.onTextChanged(editable);
            }
        });
        fields.addView(text);
        return text;
    }

    /**
     * Adapts a selection listener to a click listener and passes it the selected row's view;
     * onNothingSelected does nothing, so clearing a selection notifies no one.
     */
    private static AdapterView.OnItemSelectedListener onSelected(View.OnClickListener listener) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onClick(view);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Picks a file to attach to the ticket.
     */
    public static void onAttachClick(SupportFormFragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is accepted, and CATEGORY_OPENABLE limits the picker to content that can
        // be opened as a stream.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The result returns to this fragment's onActivityResult under REQUEST_ATTACHMENT.
        fragment.startActivityForResult(intent, REQUEST_ATTACHMENT);
    }

    /**
     * Another category was chosen.
     */
    public static void onCategoryClick(SupportFormFragment fragment) {
        fragment.mPresenter.onCategoryChanged();
    }

    /**
     * The keyboard's send action sends the form.
     */
    public static boolean handleEditorAction(SupportFormFragment fragment, int actionId) {
        // Only the send action submits; returning true marks it handled, and any other action id
        // returns false and sends nothing.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onSendClick(fragment);
            return true;
        }
        return false;
    }

    public static void onSendClick(SupportFormFragment fragment) {
        fragment.mPresenter.onSendClicked();
    }

    /**
     * A text of the form changed: the map names the field.
     */
    public static void handleTextChanged(SupportFormFragment fragment, HashMap map, Editable editable) {
        // A null editable is passed on as null text.
        String text = editable == null ? null : editable.toString();
        // Any field value other than SUBJECT, including a missing key, goes to onMessageChanged;
        // for example, a map holding field=message ends up there.
        if (SUBJECT.equals(map.get(FIELD))) {
            fragment.mPresenter.onSubjectChanged(text);
        } else {
            fragment.mPresenter.onMessageChanged(text);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must hold; a cancelled picker leaves any earlier attachment untouched.
        if (requestCode == REQUEST_ATTACHMENT && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String name = uri.getLastPathSegment();
            // The attachment holds the URI's last path segment as its name, the MIME type the
            // content resolver reports (which may be null) and the URI as a string.
            mAttachment = new Attachment(name, requireContext().getContentResolver().getType(uri), uri.toString());
            mAttachmentName.setText(name);
            mAttachmentName.setVisibility(View.VISIBLE);
            mPresenter.onAttachmentSelected(uri, name);
        }
    }

    @Override
    public FormTextField<BillingAccount> getBillingAccountStream() {
        // The getters below hand out the live widgets themselves; mBillingDate and mCategory are
        // each returned under two interface types.
        return mBillingAccount;
    }

    @Override
    public FormTextField<BillingDateResponse> getBillingDateSpinner() {
        return mBillingDate;
    }

    @Override
    public FormElement<?> getBillingDateStream() {
        return mBillingDate;
    }

    @Override
    public FormTextField<BillingItemResponse.BillItem> getBillItemStream() {
        return mBillItem;
    }

    @Override
    public FormElement<?> getCategorySpinnerStream() {
        return mCategory;
    }

    @Override
    public CharacteristicValue2 getMessageField() {
        return mMessage;
    }

    @Override
    public FormTextField<SupportFormCategoryResponse.FormCategory> getCategoryStream() {
        return mCategory;
    }

    /**
     * The subject field.
     */
    @Override
    public FormTextField<String> getDescriptionStream() {
        return mSubject;
    }

    /**
     * The button that sends the form.
     */
    @Override
    public ActionButton getErrorStream() {
        return mSend;
    }

    /**
     * The billing account spinner, as the texts it shows.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public AppSpinner<String> getAccountSpinner() {
        // The raw cast returns the same object as mBillingAccount, so anything done through either
        // reference acts on one widget.
        return (AppSpinner) mBillingAccount;
    }

    @Override
    public void setMessage(String message) {
        mMessage.setText(message);
    }

    @Override
    public void setSubject(String subject) {
        mSubject.setText(subject);
    }

    @Override
    public void showBillingAccounts(BillingAccounts accounts) {
        // Filling the spinner also shows it; clearForm hides it again.
        mBillingAccount.setItems(accounts.getBillingAccounts());
        mBillingAccount.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBillingDates(List<BillingDateResponse> dates) {
        mBillingDate.setItems(dates);
        mBillingDate.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBillingItem(BillingItemResponse response) {
        mBillItem.setItems(response.getBillItems());
        mBillItem.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCategories(List<SupportFormCategoryResponse.FormCategory> categories) {
        mCategory.setItems(categories);
    }

    @Override
    public void showServices(List<IService> services) {
        List<Pair<IService, String>> items = new ArrayList<>();
        for (IService service : services) {
            // Each service is paired with its name for the spinner.
            items.add(new Pair<>(service, service.getName()));
        }
        mService.setItems(items);
        // The spinner shows only when there is something to pick: for example, two services show
        // it and none hide it.
        mService.setVisibility(services.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public String getSubjectText() {
        return mSubject.getValue();
    }

    @Override
    public Attachment getAttachment() {
        return mAttachment;
    }

    @Override
    public void showLoading() {
        // Progress 1 marks a request in flight, and hideLoading resets it to 0.
        mSend.setProgress(1);
    }

    @Override
    public void hideLoading() {
        mSend.setProgress(0);
    }

    @Override
    public void showCategoryAt(int position) {
        mCategory.setSelection(position);
    }

    @Override
    public void clearForm() {
        // Resets subject and message, hides the three billing spinners and drops the attachment;
        // the category and service spinners keep their items and visibility.
        mSubject.reset();
        mMessage.reset();
        mBillingAccount.setVisibility(View.GONE);
        mBillingDate.setVisibility(View.GONE);
        mBillItem.setVisibility(View.GONE);
        mAttachment = null;
        mAttachmentName.setVisibility(View.GONE);
        // The presenter is told only after the local attachment state has been cleared.
        mPresenter.onAttachmentRemoved();
    }

    @Override
    public FormTextField<IService> getServiceStream() {
        return mService;
    }
}
