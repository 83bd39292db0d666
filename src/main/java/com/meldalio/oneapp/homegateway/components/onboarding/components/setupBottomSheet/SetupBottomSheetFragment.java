/*
 * Shows a bottom sheet with close and confirm buttons, using the shared setup sheet layout. Close
 * only dismisses the sheet. Confirm dismisses it and finishes the host activity. The translator is
 * injected in onCreate.
 */
package com.meldalio.oneapp.homegateway.components.onboarding.components.setupBottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import app.R;
import app.ui.BaseBottomSheetFragment;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.SetupSheetCloseListener;
import app.ui.SetupSheetConfirmListener;
import app.ui.Translator;

/**
 * The sheet that asks whether to leave the home gateway setup: confirming ends the setup screen,
 * closing the sheet goes back to the step.
 */
public class SetupBottomSheetFragment extends BaseBottomSheetFragment {

    @Inject
    public Translator mLanguageService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hgw_setup_sheet, container, false);
        // Only close and confirm get listeners; the shared layout's cancel button keeps the state
        // the layout gives it.
        view.findViewById(R.id.hgw_sheet_close).setOnClickListener(new SetupSheetCloseListener(this));
        view.findViewById(R.id.hgw_sheet_confirm).setOnClickListener(new SetupSheetConfirmListener(this));
        return view;
    }

    public static void close(SetupBottomSheetFragment fragment) {
        fragment.dismiss();
    }

    public static void confirm(SetupBottomSheetFragment fragment) {
        fragment.dismiss();
        // getActivity returns null once the fragment is detached; then confirming only dismisses
        // the sheet.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
