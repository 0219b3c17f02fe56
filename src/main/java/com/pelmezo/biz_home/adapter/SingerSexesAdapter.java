/*
 * Shows a single-choice list of SingerGroup names with a plain RecyclerView adapter. The choice
 * lives in selectedPosition. A tap stores the new index, rebinds the new and previous rows so
 * their text colour and selected flag update, and then reports the item to the listener. Because
 * selectedPosition starts at 0, the first row shows selected before any tap.
 */
package com.pelmezo.biz_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_home.R;
import com.pelmezo.ktv.SingerGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SingerSexesAdapter extends RecyclerView.Adapter<SingerSexesAdapter.SexViewHolder> {

    public Context context;
    public OnSexSelectedListener listener;
    public int selectedPosition;
    /**
     * Row rebound as the old choice on the next tap; it is updated only when a listener is
     * present.
     */
    public int previousPosition;
    public LayoutInflater inflater;
    /**
     * Held by reference, so the count and names follow the caller's list, but changes still need a
     * notify call before they show.
     */
    public List<SingerGroup> items;

    public interface OnSexSelectedListener {
        void onSexSelected(SingerGroup item, int position);
    }

    public SingerSexesAdapter(Context context, List<SingerGroup> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public SexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SexViewHolder(inflater.inflate(R.layout.item_singer_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SexViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).getDisplayName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with the highlight on row 0, tapping row 3 sets selectedPosition to 3,
                // rebinds rows 3 and 0, and then hands item 3 to the listener.
                selectedPosition = position;
                notifyItemChanged(selectedPosition);
                notifyItemChanged(previousPosition);
                if (selectedPosition == position) {
                    if (null != listener) {
                        listener.onSexSelected(items.get(position), position);
                        previousPosition = selectedPosition;
                    }
                }
            }
        });
        // The chosen row gets white text and all others get color_CFC8E0; the selected flag on the
        // item view is set to match.
        holder.nameView.setTextColor(position == selectedPosition ?
                context.getResources().getColor(R.color.white) :
                context.getResources().getColor(R.color.color_CFC8E0));
        holder.itemView.setSelected(position == selectedPosition);
    }

    public void setListener(OnSexSelectedListener listener) {
        this.listener = listener;
    }

    public class SexViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView nameView;

        public SexViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_singer_type_name);
        }
    }
}
