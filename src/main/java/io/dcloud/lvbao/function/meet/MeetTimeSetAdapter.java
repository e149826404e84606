/*
 * Shows each MeetSetTimeBean's time string as a centered TextView built in code rather than
 * inflated, one item per list entry.
 */
package io.dcloud.lvbao.function.meet;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import io.dcloud.lvbao.function.entity.obj.MeetSetTimeBean;

/**
 * The hour labels over a meeting room's day grid.
 */
public class MeetTimeSetAdapter extends RecyclerView.Adapter<MeetTimeSetAdapter.ViewHolder> {
    /**
     * Held by reference with no setter or notify call here, so whoever changes the list must also
     * notify this adapter.
     */
    private final List<MeetSetTimeBean> list;
    private final Context context;

    public MeetTimeSetAdapter(List<MeetSetTimeBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout params are set, so the RecyclerView's layout manager supplies its defaults for
        // width and height.
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView view) {
            super(view);
        }
    }
}
