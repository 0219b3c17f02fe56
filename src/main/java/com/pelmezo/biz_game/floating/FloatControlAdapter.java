/*
 * A RecyclerView adapter that shows one row per AppItem with its icon and label, and reports taps
 * on the icon to an optional listener. items and inflater are public fields that must be set
 * before the list is attached, because getItemCount and onCreateViewHolder dereference them.
 */
package com.pelmezo.biz_game.floating;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_game.R;
import com.pelmezo.ktv.AppItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FloatControlAdapter extends RecyclerView.Adapter<FloatControlAdapter.MenuViewHolder> {
    /**
     * Must be non-null once the RecyclerView asks for a count; getItemCount calls size() on it
     * directly.
     */
    public List<AppItem> items;
    public LayoutInflater inflater;
    public OnItemClickListener2 listener;

    @Override
    public void onBindViewHolder(@NonNull @NotNull FloatControlAdapter.MenuViewHolder holder, final int i) {
        // The click lambda captures position i and reads items.get(i) when the tap happens, not at
        // bind time.
        holder.icon.setImageDrawable(items.get(i).icon);
        holder.title.setText(items.get(i).label);
        holder.icon.setOnClickListener(view -> {
            // With no listener set, taps are ignored.
            if (listener!=null)
                listener.onItemClick(items.get(i),i);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @NotNull
    @Override
    public FloatControlAdapter.MenuViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only to
        // supply layout params.
        return new FloatControlAdapter.MenuViewHolder(inflater.inflate(R.layout.game_item_flot_menu, parent, false));
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public MenuViewHolder(@NotNull View itemView) {
            super(itemView);
            // Both ids must exist in game_item_flot_menu, or these fields are null and binding
            // throws.
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(AppItem appItem, int position);
    }
}
