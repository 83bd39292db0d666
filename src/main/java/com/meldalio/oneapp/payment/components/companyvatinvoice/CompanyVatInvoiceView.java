/*
 * Builds a vertical form for a company receipt: a translated title and eight AppEditText fields,
 * each exposed through the CompanyReceiptView getters. The constructor injects first, because the
 * title and field helper need mLanguageService. It then creates the fields, and only at the end
 * calls mBuilder.attach, so whatever attach does already sees every field set. getData reads the
 * typed values into a CompanyReceiptInfo, and setDataOnViews writes such an object back into the
 * fields. The submit listener passed in is only stored and returned by getSubmitAction.
 */
package com.meldalio.oneapp.payment.components.companyvatinvoice;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.payment.api.request.CompanyReceiptInfo;

import app.ui.AutoSelectView;
import app.ui.CharacteristicValue2;
import app.ui.CompanyReceiptContracts;
import app.ui.ComponentProvider;
import app.ui.PaymentAttacher;
import app.ui.PaymentInjector;
import app.ui.R;
import app.ui.Translator;

/**
 * The company receipt (VAT invoice) of a business customer's payment: the company's name, VAT id,
 * address and contact, each required. The details saved with the last payment show again.
 */
public class CompanyVatInvoiceView extends LinearLayout implements CompanyReceiptContracts.CompanyReceiptView {

    /**
     * Both fields are filled by injection in the constructor, not by the caller.
     */
    public PaymentAttacher mBuilder;
    public Translator mLanguageService;

    /**
     * Set only through setPresenter, so getPresenter returns null until that call.
     */
    protected CompanyReceiptContracts.CompanyReceiptPresenterActions mPresenter;
    protected AutoSelectView.ContinueEnabledListener mSubmitAction;
    /**
     * The fields are final and created in the constructor, in the same order as they appear on
     * screen.
     */
    protected final AppEditText mCompanyName;
    protected final AppEditText mVatId;
    protected final AppEditText mStreet;
    protected final AppEditText mCity;
    protected final AppEditText mZip;
    protected final AppEditText mCountry;
    protected final AppEditText mEmail;
    protected final AppEditText mPhone;

    public CompanyVatInvoiceView(Context context, AutoSelectView.ContinueEnabledListener submitAction) {
        super(context);
        setOrientation(VERTICAL);
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        mSubmitAction = submitAction;
        TextView title = new TextView(context);
        title.setText(mLanguageService.getTranslationString(R.string.company_receipt_title));
        addView(title);
        // The call order sets the on-screen order: name, VAT id, street, city, zip, country,
        // email, phone.
        mCompanyName = field(R.id.company_receipt_name, R.string.company_receipt_name);
        mVatId = field(R.id.company_receipt_vat_id, R.string.company_receipt_vat_id);
        mStreet = field(R.id.company_receipt_street, R.string.company_receipt_street);
        mCity = field(R.id.company_receipt_city, R.string.company_receipt_city);
        mZip = field(R.id.company_receipt_zip, R.string.company_receipt_zip);
        mCountry = field(R.id.company_receipt_country, R.string.company_receipt_country);
        mEmail = field(R.id.company_receipt_email, R.string.company_receipt_email);
        mPhone = field(R.id.company_receipt_phone, R.string.company_receipt_phone);
        // Attached last, after every field exists.
        mBuilder.attach(this);
    }

    /**
     * Gives the edit text its id and translated hint, then appends it at full width below the
     * views added before it.
     */
    private AppEditText field(int id, int label) {
        AppEditText field = new AppEditText(getContext());
        field.setId(id);
        field.setHint(mLanguageService.getTranslationString(label));
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(CompanyReceiptContracts.CompanyReceiptPresenterActions presenter) {
        mPresenter = presenter;
    }

    public CompanyReceiptContracts.CompanyReceiptPresenterActions getPresenter() {
        return mPresenter;
    }

    /** The receipt's details as typed. */
    public CompanyReceiptInfo getData() {
        // Arguments follow CompanyReceiptInfo's constructor order. Swapping two would store a
        // value under the wrong detail.
        return new CompanyReceiptInfo(mCompanyName.getValue(), mVatId.getValue(), mStreet.getValue(), mCity.getValue(),
                mZip.getValue(), mCountry.getValue(), mEmail.getValue(), mPhone.getValue());
    }

    @Override
    public CharacteristicValue2 getCompanyNameField() {
        // Each getter returns the edit text itself. These returns compile only because AppEditText
        // is a CharacteristicValue2.
        return mCompanyName;
    }

    @Override
    public CharacteristicValue2 getVatIdField() {
        return mVatId;
    }

    @Override
    public CharacteristicValue2 getStreetField() {
        return mStreet;
    }

    @Override
    public CharacteristicValue2 getCityField() {
        return mCity;
    }

    @Override
    public CharacteristicValue2 getZipField() {
        return mZip;
    }

    @Override
    public CharacteristicValue2 getCountryField() {
        return mCountry;
    }

    @Override
    public CharacteristicValue2 getEmailField() {
        return mEmail;
    }

    @Override
    public CharacteristicValue2 getPhoneField() {
        return mPhone;
    }

    @Override
    public AutoSelectView.ContinueEnabledListener getSubmitAction() {
        return mSubmitAction;
    }

    @Override
    public void setDataOnViews(CompanyReceiptInfo companyReceiptInfo) {
        // Writes each detail into its field in the same order as getData, so getData after
        // setDataOnViews gives back the same details.
        mCompanyName.setText(companyReceiptInfo.getCompanyName());
        mVatId.setText(companyReceiptInfo.getVatId());
        mStreet.setText(companyReceiptInfo.getStreet());
        mCity.setText(companyReceiptInfo.getCity());
        mZip.setText(companyReceiptInfo.getZip());
        mCountry.setText(companyReceiptInfo.getCountry());
        mEmail.setText(companyReceiptInfo.getEmail());
        mPhone.setText(companyReceiptInfo.getPhone());
    }
}
