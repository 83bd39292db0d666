/*
 * The presenter supplies the pages as fragments, and onViewCreated puts them into a
 * FragmentStatePagerAdapter on the child fragment manager. Each page change is reported back to
 * the presenter. The pager is built in code, so it gets a generated id, which is saved with the
 * instance state and used again when the view is recreated. The getters read the item type,
 * service and segment from the arguments for the presenter, and also the help item, which may be
 * absent.
 */
package com.meldalio.oneapp.core.components.contextualhelp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.ContextualHelpAnalytics;
import app.ui.ContextualHelpContract;
import app.ui.ContextualHelpPresenter;
import app.ui.ContextualHelpScreenFactoryImpl;
import app.ui.CoreComponent;
import app.ui.ScreenFactory;

/**
 * The contextual help sheet: the pages of one help item, swiped through in a pager. The item, its
 * type and the service it is shown for come in the arguments (see ScreenFactory).
 */
public class ContextualHelpFragment extends BaseFragment2<ContextualHelpContract.ContextualHelpPager>
        implements ContextualHelpContract.ContextualHelpFragmentView {

    @Inject
    public ContextualHelpAnalytics mAnalytics;

    @Inject
    public ScreenFactory mScreenFactory;

    protected ViewPager mPager;

    private static final String STATE_PAGER_ID = "contextual_help_pager_id";

    private int mPagerId = View.NO_ID;

    @Override
    protected void initPresenter() {
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        // Injection has to run first because this presenter is built from mScreenFactory and
        // mAnalytics.
        setPresenter(new ContextualHelpPresenter(this,
                new ContextualHelpScreenFactoryImpl(requireContext(), mScreenFactory), mAnalytics));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // FragmentStatePagerAdapter needs the pager to have an id, and its saved pages are
        // restored by that id, so the id must be the same each time the view is created.
        mPager = new ViewPager(inflater.getContext());
        // An id already held means this fragment instance is only recreating its view, so that id
        // is kept; otherwise the saved state is tried.
        if (mPagerId == View.NO_ID && savedInstanceState != null) {
            mPagerId = savedInstanceState.getInt(STATE_PAGER_ID, View.NO_ID);
        }
        if (mPagerId == View.NO_ID) {
            // Reached on the first creation, or when nothing was saved.
            mPagerId = View.generateViewId();
        }
        mPager.setId(mPagerId);
        return mPager;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated fragment reuses the id and gets its pages back.
        outState.putInt(STATE_PAGER_ID, mPagerId);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets its own copy of the presenter's list, taken once each time the view is
        // created.
        final List<BaseFragment<?>> pages = new ArrayList<>(mPresenter.getFragments());
        mPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is zero-based: the second page reports 1.
                mPresenter.onPageChanged(position);
            }
        });
    }

    @Override
    public ContextualHelpItemType getItemType() {
        // requireArguments throws IllegalStateException when no arguments are set, while
        // getHelpItem below returns null instead.
        return (ContextualHelpItemType) requireArguments().getSerializable("contextual_help_type");
    }

    @Override
    public String getService() {
        return requireArguments().getString("service_category");
    }

    @Override
    public String getSegment() {
        return requireArguments().getString("serviceSegment");
    }

    @Override
    public ContextualHelpItem getHelpItem() {
        Bundle arguments = getArguments();
        return arguments == null ? null : (ContextualHelpItem) arguments.getSerializable("contextual_help_item");
    }
}
