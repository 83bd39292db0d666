package com.meldalio.oneapp.service.components.addon.categoryaddon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;
import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.AddonGroup;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.ui.AddonItem;
import app.ui.BaseFragment2;
import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentProvider;
import app.ui.ServiceComponentVisitor;

/**
 * Bottom-sheet step that lists the add-ons of one add-on category, one AddonItem row each. The
 * add-ons and their group type come with the arguments; with none, the empty view shows instead of
 * the list.
 */
public class CategoryAddonFragment extends BaseFragment2<Object> {
    private static final String ARG_ADDONS = "CategoryAddonFragment.addons";
    private static final String ARG_GROUP_TYPE = "CategoryAddonFragment.groupType";

    RecyclerView mList;
    LinearLayout mEmptyView;
    ProgressBar mProgressBar;
    AppFullBottomSheetToolbar mToolbar;

    public static CategoryAddonFragment newInstance(ArrayList<Addon> addons, AddonGroup.Type groupType) {
        CategoryAddonFragment fragment = new CategoryAddonFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ADDONS, addons);
        args.putSerializable(ARG_GROUP_TYPE, groupType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_addon, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar.setNavigationOnClickListener(v -> finish());
        mList.setLayoutManager(new LinearLayoutManager(getViewContext()));
        CardRecyclerAdapter adapter = new CardRecyclerAdapter(new BaseItemAdapter(getViewContext()));
        mList.setAdapter(adapter);
        List<CardItem> items = getItems();
        adapter.setItems(items);
        mProgressBar.setVisibility(View.GONE);
        mList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        mEmptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * One row for each add-on of the arguments, in their order.
     */
    @SuppressWarnings("unchecked")
    private List<CardItem> getItems() {
        List<CardItem> items = new ArrayList<>();
        Bundle args = getArguments();
        if (args == null) {
            return items;
        }
        List<Addon> addons = (List<Addon>) args.getSerializable(ARG_ADDONS);
        AddonGroup.Type groupType = (AddonGroup.Type) args.getSerializable(ARG_GROUP_TYPE);
        if (addons != null) {
            for (Addon addon : addons) {
                items.add(new AddonItem(new AddonItem.AddonItemData(addon, groupType), 0));
            }
        }
        return items;
    }
}
