/*
 * Shows a single-choice list of SongRegion labels through a plain RecyclerView adapter.
 * selectedPosition holds the choice. On a tap the adapter stores the index, rebinds both the new
 * and the previous row so their colour and selected flag change, and passes the region to the
 * listener. Because the field starts at 0, the first label appears chosen before any tap.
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
import com.pelmezo.ktv.SongRegion;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SingerTypeAdapter extends RecyclerView.Adapter<SingerTypeAdapter.TypeViewHolder> {

    public Context context;
    public OnTypeSelectedListener listener;
    public int selectedPosition;
    /**
     * Row treated as the old choice on the next tap; it only moves forward when a listener is set.
     */
    public int previousPosition;
    public LayoutInflater inflater;
    /**
     * The caller's list is used directly, so getItemCount and the labels track it, but edits still
     * need a notify call before they show.
     */
    public List<SongRegion> items;

    public interface OnTypeSelectedListener {
        void onTypeSelected(SongRegion item, int position);
    }

    public SingerTypeAdapter(Context context, List<SongRegion> items) {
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
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(inflater.inflate(R.layout.item_singer_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).getLabel());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 1 highlighted, tapping row 4 sets selectedPosition to 4,
                // rebinds rows 4 and 1, and then gives region 4 to the listener.
                selectedPosition = position;
                notifyItemChanged(selectedPosition);
                notifyItemChanged(previousPosition);
                if (selectedPosition == position) {
                    if (null != listener) {
                        listener.onTypeSelected(items.get(position), position);
                        previousPosition = selectedPosition;
                    }
                }
            }
        });
        // White text marks the chosen row and color_CFC8E0 the rest, and the item view's selected
        // flag is set to match.
        holder.nameView.setTextColor(position == selectedPosition ?
                context.getResources().getColor(R.color.white) :
                context.getResources().getColor(R.color.color_CFC8E0));
        holder.itemView.setSelected(position == selectedPosition);
    }

    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView nameView;

        public TypeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_singer_type_name);
        }
    }
}
