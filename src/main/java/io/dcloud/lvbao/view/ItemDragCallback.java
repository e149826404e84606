/*
 * An ItemTouchHelper callback that allows dragging in all four directions and turns swiping off.
 * Each step of a drag passes both adapter positions to ChannelAdapter.moveItem, and returning true
 * tells the helper the item has moved.
 */
package io.dcloud.lvbao.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the scanned pages be reordered by dragging them in their grid.
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {
    private final ChannelAdapter adapter;

    public ItemDragCallback(Context context, ChannelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags of 0 turn swiping off, which is why onSwiped has nothing to do.
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
        adapter.moveItem(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
