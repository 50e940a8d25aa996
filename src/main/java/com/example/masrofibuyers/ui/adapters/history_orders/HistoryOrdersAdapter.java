/*
 * Shows a list of past orders in a RecyclerView, one inflated row per Order with its id and its
 * total. A tap on a row's open button is reported to the HistoryOrdersInterface given at
 * construction. The list is held by reference and replaced with setList, and getItemCount and
 * onBindViewHolder read it on each layout pass.
 */
package com.example.masrofibuyers.ui.adapters.history_orders;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.masrofibuyers.databinding.HistoryItemBinding;
import com.example.masrofibuyers.models.order.Order;

import java.util.ArrayList;

public class HistoryOrdersAdapter extends RecyclerView.Adapter<HistoryOrdersAdapter.HistoryViewHolder> {
    private ArrayList<Order> list;
    private HistoryOrdersInterface historyOrdersInterface;

    public HistoryOrdersAdapter(HistoryOrdersInterface historyOrdersInterface) {
        this.historyOrdersInterface = historyOrdersInterface;
    }

    public void setList(ArrayList<Order> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HistoryItemBinding binding = HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as empty, so the view can be attached before setList is
        // called.
        return list == null ? 0 : list.size();
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {
        HistoryItemBinding binding;

        public HistoryViewHolder(@NonNull HistoryItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @SuppressLint("DefaultLocale")
        void bind(Order model) {
            binding.historyItemTvId.setText(String.valueOf(model.getId()));
            // The default-locale format keeps two decimals, so 12.5 shows as 12.50, or 12,50 in a
            // comma-decimal locale, followed by a fixed currency suffix.
            binding.historyItemTvTotal.setText(String.format("%.2f", model.getTotal()) + " د.ج");

            binding.historyItemBtnOpen.setOnClickListener(view -> {
                historyOrdersInterface.onOrderClicked(model);
            });
        }
    }
}
