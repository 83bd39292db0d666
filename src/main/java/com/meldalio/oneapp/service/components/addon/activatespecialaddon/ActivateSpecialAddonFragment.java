package com.meldalio.oneapp.service.components.addon.activatespecialaddon;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;
import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.AddonGroup;
import com.meldalio.oneapp.service.data.entities.service.Product;

import java.util.Collections;

import app.R;
import app.ui.AddonItem;
import app.ui.AddonListItemView;
import app.ui.BaseFragment2;
import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentProvider;
import app.ui.ResourceIds10;
import app.ui.ServiceComponentVisitor;

/**
 * Bottom-sheet step that asks to confirm the activation of a special add-on (one offered to the
 * service outside its add-on catalogue): it shows the add-on's row; the submit button hands the
 * confirmation (with the add-on and product) to the fragment manager's result listener under
 * RESULT_CONFIRMED and steps back. The add-on and its product come with the arguments.
 */
public class ActivateSpecialAddonFragment extends BaseFragment2<Object> {
    /** The add-on, in the arguments and in the result. */
    public static final String ARG_ADDON = "ActivateSpecialAddonFragment.addon";
    private static final String ARG_PRODUCT = "ActivateSpecialAddonFragment.product";
    public static final String RESULT_CONFIRMED = "ActivateSpecialAddonFragment.confirmed";

    protected RecyclerView mList;
    protected SubmitButton mSubmitButton;
    protected AppFullBottomSheetToolbar mToolbar;

    public static ActivateSpecialAddonFragment newInstance(Addon addon, Product product) {
        ActivateSpecialAddonFragment fragment = new ActivateSpecialAddonFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ADDON, addon);
        args.putSerializable(ARG_PRODUCT, product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_activate_special_addon, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mList = view.findViewById(R.id.list);
        mSubmitButton = view.findViewById(R.id.submit_button);
        mToolbar = view.findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());
        mList.setLayoutManager(new LinearLayoutManager(getViewContext()));
        CardRecyclerAdapter adapter = new CardRecyclerAdapter(new BaseItemAdapter(getViewContext()) {
            @Override
            public View createItemView(Context context, CardItem.CardBackground background, int viewType) {
                // Add-on rows show the period of a recurring price by its name only.
                return viewType == ResourceIds10.LayoutIds.addonViewType
                        ? new AddonListItemView(context, false) : super.createItemView(context, background, viewType);
            }
        });
        mList.setAdapter(adapter);
        Addon addon = getAddon();
        if (addon != null) {
            adapter.setItems(Collections.<CardItem>singletonList(
                    new AddonItem(new AddonItem.AddonItemData(addon, (AddonGroup.Type) null), 0)));
        }
        mSubmitButton.setEnabled(addon != null);
        mSubmitButton.setOnClickListener(v -> {
            getParentFragmentManager().setFragmentResult(RESULT_CONFIRMED, getArguments());
            finish();
        });
    }

    public Addon getAddon() {
        return getArguments() == null ? null : (Addon) getArguments().getSerializable(ARG_ADDON);
    }
}
