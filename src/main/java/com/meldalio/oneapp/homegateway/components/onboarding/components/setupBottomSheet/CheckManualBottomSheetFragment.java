/*
 * Shows a bottom sheet with close, cancel and confirm buttons, using the shared setup sheet
 * layout. Close and cancel only dismiss it. Confirm dismisses it and, when the host is the
 * onboarding activity with a step on show, tells that step to move to its next screen. The
 * translator and builder are injected in onCreate.
 */
package com.meldalio.oneapp.homegateway.components.onboarding.components.setupBottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegateway.components.onboarding.OnboardingActivity;
import com.meldalio.oneapp.homegatewayinterface.base.HgwSetupBaseFragment;

import javax.inject.Inject;

import app.R;
import app.ui.BaseBottomSheetFragment;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.BuilderComponent;
import app.ui.CheckManualCancelListener;
import app.ui.CheckManualCloseListener;
import app.ui.CheckManualConfirmListener;
import app.ui.Translator;

/**
 * The sheet that asks whether the step was done as the gateway's manual shows: confirming moves
 * the setup on to the next step, cancelling or closing the sheet stays on the step.
 */
public class CheckManualBottomSheetFragment extends BaseBottomSheetFragment {

    @Inject
    public Translator mLanguageService;

    @Inject
    public BuilderComponent mBuilder;

    /**
     * Injection comes after super.onCreate and before onCreateView runs, so the fields are set
     * before the view is built.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hgw_setup_sheet, container, false);
        view.findViewById(R.id.hgw_sheet_close).setOnClickListener(new CheckManualCloseListener(this));
        view.findViewById(R.id.hgw_sheet_confirm).setOnClickListener(new CheckManualConfirmListener(this));
        // Shown here because the layout is shared with the leave-setup sheet, which leaves this
        // button as the layout defines it.
        View cancel = view.findViewById(R.id.hgw_sheet_cancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new CheckManualCancelListener(this));
        return view;
    }

    /**
     * Close and cancel both only dismiss; the step on screen stays as it was.
     */
    public static void close(CheckManualBottomSheetFragment fragment) {
        fragment.dismiss();
    }

    public static void cancel(CheckManualBottomSheetFragment fragment) {
        fragment.dismiss();
    }

    public static void confirm(CheckManualBottomSheetFragment fragment) {
        fragment.dismiss();
        // The instanceof check also covers a null activity. If the sheet is hosted elsewhere or no
        // step is shown, confirming only closes the sheet.
        if (fragment.getActivity() instanceof OnboardingActivity) {
            HgwSetupBaseFragment step = ((OnboardingActivity) fragment.getActivity()).getSetupFragment();
            if (step != null) {
                // The step moves on just as it does from its own primary button.
                step.moveToNextScreen();
            }
        }
    }
}
