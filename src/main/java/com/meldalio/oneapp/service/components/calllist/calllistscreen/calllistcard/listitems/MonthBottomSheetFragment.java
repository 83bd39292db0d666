/*
 * Bottom sheet that lists items of type T in a vertical RecyclerView and reports a pick to a
 * ResultCallback3. The caller fills context, listener, title and items directly, before the view
 * exists. onViewCreated then binds the views, builds a MonthListAdapter from context and listener,
 * loads the items and sets the title and close action. Values assigned after onViewCreated are not
 * picked up.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseBottomSheetFragment;
import app.ui.MonthSheetClickListener;
import app.ui.R;
import app.ui.ResultCallback3;

public class MonthBottomSheetFragment<T> extends BaseBottomSheetFragment {

    @BindView(R.id.month_sheet_close)ImageView mCloseAction;
    @BindView(R.id.title)TextView mTitle;
    @BindView(R.id.month_sheet_list)RecyclerView mRecyclerView;

    /**
     * Package-private so a presenter in this package can fill them before showing; an empty items
     * list gives an empty sheet.
     */
    Context context;
    ResultCallback3<T> listener;
    CharSequence title;
    List<T> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.cu_cm_month_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the fields as they are at this point, so the listener must already be
        // set for picks to be reported.
        MonthListAdapter adapter = new MonthListAdapter<>(context, listener);
        mRecyclerView.setAdapter(adapter);
        // Clear then addAll replaces whatever the new adapter holds, and notifyDataSetChanged
        // makes the list redraw with these items.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        mCloseAction.setOnClickListener(new MonthSheetClickListener(this));
        mTitle.setText(title);
    }
    /**
     * Static helper that closes the given sheet through dismiss.
     */
    public static void dismissFragment(MonthBottomSheetFragment monthBottomSheetFragment) {
        monthBottomSheetFragment.dismiss();
    }
}
