/*
 * Gives every item of a RecyclerView the same space on all four sides, read once from a dimension
 * resource. Two neighbouring items each add their own offset, so the gap between them is twice the
 * offset.
 */
package com.gardavik.webshoplibrary.Adapters.Details.Holders;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same space (a dimension resource) around every item of a grid.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int offset;

    public ItemOffsetDecoration(Context context, int offsetId) {
        // getDimensionPixelSize converts the resource to whole pixels for this screen's density.
        offset = context.getResources().getDimensionPixelSize(offsetId);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(offset, offset, offset, offset);
    }
}
