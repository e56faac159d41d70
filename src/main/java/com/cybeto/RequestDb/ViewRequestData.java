/*
 * Lists every stored booking-request row, newest first, in a one-column list. onCreate reads all
 * rows from the RequestDatabase singleton once and hands them to a private adapter, which binds
 * each string to a stock one-line text view. Because the rows are read only when the screen is
 * created, requests stored while it is open show up only after it is reopened.
 */
package com.cybeto.RequestDb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.databinding.ActivityViewRequestDataBinding;

import java.util.List;

/**
 * Drawer screen listing the request data kept in RequestDatabase.
 */
public class ViewRequestData extends AppCompatActivity {

    /**
     * Loads the stored rows into the list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityViewRequestDataBinding binding = ActivityViewRequestDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // getAllRequests builds a fresh list on each call, so storing new requests later does not
        // change what this adapter holds.
        binding.recyclerview.setAdapter(new RowAdapter(RequestDatabase.getInstance(this).getAllRequests()));
    }

    /**
     * One text line per stored row.
     */
    private static class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> rows;

        RowAdapter(List<String> rows) {
            this.rows = rows;
        }

        /** A plain one-line text row. */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The root of simple_list_item_1 is itself a TextView, which is why onBindViewHolder
            // can cast itemView directly.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
            // wrap the view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        /** Shows the row's text. */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(rows.get(position));
        }

        /** One row per stored request. */
        @Override
        public int getItemCount() {
            // With no stored rows this returns 0, and the list stays blank with no placeholder.
            return rows.size();
        }
    }
}
