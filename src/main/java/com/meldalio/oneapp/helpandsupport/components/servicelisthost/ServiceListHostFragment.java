/*
 * Lists the manageable assets of the last remembered profile, one tappable text row each, inside
 * the form layout with its title hidden. The subscription starts in onCreateView, delivers on the
 * main thread, and on error draws an empty list. A tap pushes the asset, wrapped in OptionalValue,
 * into the model stream's assetsSubject and then goes back. onDestroyView clears the subscription,
 * so no later emission touches the list of a destroyed view.
 */
package com.meldalio.oneapp.helpandsupport.components.servicelisthost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.List;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.HelpAndSupportComponent;
import app.ui.HelpAndSupportModelStream;
import app.ui.OptionalValue;
import app.ui.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Lets the customer pick the service a ticket is about: the services of the remembered profile,
 * one row each. The picked one goes to the help and support model stream, where the form reads it.
 */
public class ServiceListHostFragment extends BaseFragment<Object> {

    @Inject
    public IServiceModelStream mServiceModelStream;

    @Inject
    public HelpAndSupportModelStream mModelStream;

    /**
     * Set in onCreateView before the subscription starts; showServices writes into it.
     */
    LinearLayout mList;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void initPresenter() {
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_and_support_form, container, false);
        // The support form's layout is reused only as a scrolling field container, so its title is
        // hidden.
        view.findViewById(R.id.help_form_title).setVisibility(View.GONE);
        mList = view.findViewById(R.id.help_form_fields);
        // observeOn moves delivery to the main thread because showServices adds views; an error is
        // turned into an empty list instead of reaching the subscriber.
        mDisposables.add(mServiceModelStream.getManageableAssetsFromLastRememberedProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showServices, error -> showServices(java.util.Collections.emptyList())));
        return view;
    }

    void showServices(List<IManageableAsset> assets) {
        // Removing the old rows first makes a second emission replace the list rather than append
        // to it.
        mList.removeAllViews();
        for (IManageableAsset asset : assets) {
            TextView row = new TextView(getContext());
            row.setText(asset.getName());
            row.setOnClickListener(v -> onServiceSelected(asset));
            mList.addView(row);
        }
    }

    void onServiceSelected(IManageableAsset asset) {
        // The choice is published before the screen closes; getActivity is null once the fragment
        // is detached, so going back is skipped then.
        mModelStream.assetsSubject.onNext(new OptionalValue<>(asset));
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the composite usable, so a view created again can add a
        // new subscription.
        mDisposables.clear();
        super.onDestroyView();
    }
}
