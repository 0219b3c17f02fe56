package com.pelmezo.ktv;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The syllables the nine-key keypad offers for the digits typed so far; a click hands the syllable
 * and its position to the listener.
 */
public class CandidateAdapter extends RecyclerView.Adapter<CandidateAdapter.CandidateHolder> {

    public interface OnCandidateClickListener {
        void onCandidateClick(String candidate, int index);
    }

    public final List<CharSequence> candidates = new ArrayList<>();
    public OnCandidateClickListener listener;
    public View extraView;

    public void setOnCandidateClickListener(OnCandidateClickListener listener) {
        this.listener = listener;
    }

    /**
     * orientation is RecyclerView's: 0 a row, 1 a column.
     */
    public void attachTo(RecyclerView recyclerView, int orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
        recyclerView.setAdapter(this);
    }

    /**
     * A view shown only while there are syllables, such as the line beside the list.
     */
    public void bindExtraView(View extraView) {
        this.extraView = extraView;
    }

    public void setCandidates(List<CharSequence> list, boolean compact) {
        candidates.clear();
        candidates.addAll(list);
        notifyDataSetChanged();
        if (extraView != null) {
            extraView.setVisibility(candidates.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public CandidateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = DensityUtils.dp2px(parent.getContext(), 12);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xCCFFFFFF);
        textView.setTextSize(20);
        textView.setFocusable(true);
        return new CandidateHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull CandidateHolder holder, int position) {
        final String candidate = candidates.get(position).toString();
        holder.textView.setText(candidate);
        holder.textView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCandidateClick(candidate, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return candidates.size();
    }

    public static class CandidateHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public CandidateHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
