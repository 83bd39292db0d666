package com.meldalio.oneapp.core.components.notimplemented;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meldalio.oneapp.core.base.BaseFragment;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;

/**
 * Stands in for a part of the app that this build does not have: says so, with the name of the
 * part when the arguments give it.
 */
public class NotImplementedFragment extends BaseFragment<Object> {

    public static final String EXTRA_COMPONENT_NAME = "NotImplementedActivity.ComponentName";

    @Override
    protected void initPresenter() {
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return NotImplementedActivity.createContent(inflater.getContext(),
                getArguments() != null ? getArguments().getString(EXTRA_COMPONENT_NAME) : null);
    }
}
