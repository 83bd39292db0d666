package com.meldalio.oneapp.helpandsupport.components.supportform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldalio.oneapp.core.base.BaseFragment;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.FormFactory;
import app.ui.HelpAndSupportComponent;
import app.ui.LanguageService;
import app.ui.PhoneNumberHelper;
import app.ui.R;

/**
 * The form for a new support ticket, shown inside the help and support screens.
 */
public class SupportFormFragment extends BaseFragment<Object> {

    @Inject
    public FormFactory mBuilder;

    @Inject
    public DateFormatUtil mDateFormatUtil;

    @Inject
    public LanguageService mLanguageService;

    @Inject
    public PhoneNumberHelper mPhoneNumberTool;

    @Override
    protected void initPresenter() {
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_and_support_form, container, false);
        ((TextView) view.findViewById(R.id.help_form_title)).setText(
                mLanguageService.getTranslationString(R.string.help_and_support_new_ticket));
        return view;
    }
}
