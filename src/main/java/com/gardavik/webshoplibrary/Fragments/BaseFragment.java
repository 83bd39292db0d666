package com.gardavik.webshoplibrary.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.R;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Utilities.ProgressBarDialog;
import com.gardavik.webshoplibrary.Utilities.Util;

/**
 * A screen of the shop: the shop's toolbar (menu, back, title, close) over the screen's own
 * content, which setupFragmentView adds to fragmentContainer. The menu button leaves the shop for
 * the app, back goes to the screen before, close goes back to the tab's first screen. Screens are
 * added over each other in the host's tab content, so the screen covers the one below and takes
 * its touches.
 */
public class BaseFragment extends Fragment {

    protected FrameLayout fragmentContainer;
    protected TextView tvScreenTitle;
    protected ImageView ivBackButton;
    protected ImageView ivXButton;
    protected ImageView ivMenuButton;
    protected ProgressBarDialog progressBarDialog = new ProgressBarDialog();

    /** Set on a screen's scrolling content: touching it hides the keyboard. */
    protected View.OnTouchListener listener = (v, event) -> {
        Util.hideKeyboard(getActivity());
        return false;
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webshop_fragment_base, container, false);
        fragmentContainer = view.findViewById(R.id.fragmentContainer);
        tvScreenTitle = view.findViewById(R.id.tvScreenTitle);
        ivBackButton = view.findViewById(R.id.ivBackButton);
        ivXButton = view.findViewById(R.id.ivXButton);
        ivMenuButton = view.findViewById(R.id.ivMenuButton);
        ivMenuButton.setOnClickListener(v -> requireActivity().finish());
        ivBackButton.setOnClickListener(v -> requireActivity().onBackPressed());
        ivXButton.setOnClickListener(v -> getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE));
        setupToolbarView();
        setupFragmentView();
        return view;
    }

    /** Adds the screen's content to fragmentContainer. */
    public void setupFragmentView() {
    }

    /** Sets the title and which of the toolbar's buttons show. */
    public void setupToolbarView() {
    }

    /**
     * The callback of a call this screen makes, dropped (its spinner closed) once the screen has
     * left: its views and resources are gone then.
     */
    protected IResponseCallback whileShown(final IResponseCallback callback) {
        return new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                if (isAdded()) {
                    callback.onSuccess(response);
                } else {
                    progressBarDialog.dismiss();
                }
            }

            @Override
            public void onError(CustomError customError) {
                if (isAdded()) {
                    callback.onError(customError);
                } else {
                    progressBarDialog.dismiss();
                }
            }
        };
    }

    /** Adds a row (title, and the detail under it when there is one) to a screen's list. */
    protected View addRow(ViewGroup list, String title, String detail, View.OnClickListener click) {
        View row = getLayoutInflater().inflate(R.layout.webshop_list_row, list, false);
        ((TextView) row.findViewById(R.id.rowTitle)).setText(title);
        TextView detailView = row.findViewById(R.id.rowDetail);
        detailView.setText(detail);
        detailView.setVisibility(detail == null ? View.GONE : View.VISIBLE);
        if (click != null) {
            row.setOnClickListener(click);
        }
        list.addView(row);
        return row;
    }

    /** Shows back when the screen was opened over another, else the menu button. */
    protected void showBackOrMenu() {
        boolean opened = getParentFragmentManager().getBackStackEntryCount() > 0;
        ivBackButton.setVisibility(opened ? View.VISIBLE : View.GONE);
        ivMenuButton.setVisibility(opened ? View.GONE : View.VISIBLE);
        ivXButton.setVisibility(View.GONE);
    }

    /** Opens the screen over this one, in the host's tab content; back returns here. */
    protected void open(Fragment screen, String tag) {
        Util.getAnimatedFragmentTransaction(requireActivity().getSupportFragmentManager().beginTransaction())
                .add(R.id.tabcontent, screen, tag)
                .addToBackStack(null)
                .commit();
    }
}
