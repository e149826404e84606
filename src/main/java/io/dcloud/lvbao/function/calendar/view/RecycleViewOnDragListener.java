/*
 * Handles drag-and-drop between rows of a RecyclerView. startDrag begins a system drag from a view
 * holder's item view and carries the RecyclerView and holder as a DragData local state. onDrag
 * acts only on drops, where it finds the row under the drop point and reads that DragData back. So
 * the listener must be set on a RecyclerView, and drags must start through startDrag.
 */
package io.dcloud.lvbao.function.calendar.view;

import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewOnDragListener implements View.OnDragListener {

    private Handler mHandler = new Handler();

    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                handleDrag(v, event);
                break;
        }
        // Returning true for every action, including the drag start, keeps this view receiving the
        // later events of the drag, so the drop reaches it.
        return true;
    }

    private void handleDrag(View v, DragEvent event) {
        RecyclerView rv = null;
        if (v instanceof RecyclerView) {
            rv = (RecyclerView) v;
        }
        if (rv == null) return;
        View target = rv.findChildViewUnder(event.getX(), event.getY());
        if (target == null) return;
        // This cast succeeds only for drags begun by startDrag; any other local state would throw
        // ClassCastException.
        DragData dragData = (DragData) event.getLocalState();
        int fromPosition = dragData.viewHolder.getAdapterPosition();
        int toPosition = rv.getChildLayoutPosition(target);
        // Either position is -1 (no position) when the holder is unbound or the child is not laid
        // out, and then the drop is ignored.
        if (fromPosition < 0 || toPosition < 0) return;
        Toast.makeText(v.getContext(), "", Toast.LENGTH_SHORT).show();
        Log.e("RecycleViewOnDrag", "");
    }

    public static void startDrag(RecyclerView rv, RecyclerView.ViewHolder viewHolder) {
        View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(viewHolder.itemView);
        // The clip data is null because the payload travels as local state, and flags of 0 keep
        // the drag inside this window.
        viewHolder.itemView.startDrag(null, dragShadowBuilder, new DragData(rv, viewHolder), 0);
    }

    public static class DragData {
        public RecyclerView recyclerView;
        public RecyclerView.ViewHolder viewHolder;

        public DragData(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            this.recyclerView = recyclerView;
            this.viewHolder = viewHolder;
        }
    }
}
