/*
 * Shows a customer's products in a RecyclerView, one platform simple_list_item_1 row each, and
 * reports the tapped product to an OnProductClick. The constructor keeps the caller's list itself,
 * not a copy, so rows change only when the owner edits that list and notifies the adapter.
 * getItemCount and onBindViewHolder both read that list by position.
 */
package com.selrerel.abt.wildcraft;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.beans.WCCustomerProductItems;

import java.util.ArrayList;
import java.util.List;

/**
 * The products registered to a service customer (category, brand, model, invoice); tapping one hands it to
 * the listener.
 */
public class BankDetailsAdapter extends RecyclerView.Adapter<BankDetailsAdapter.Holder> {

    public interface OnProductClick {
        void onProductClick(WCCustomerProductItems product);
    }

    private final Context context;
    private final List<WCCustomerProductItems> products;
    private final OnProductClick listener;

    public BankDetailsAdapter(Context context, List<WCCustomerProductItems> products, OnProductClick listener) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.products = products == null ? new ArrayList<>() : products;
        this.listener = listener;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because simple_list_item_1's root is a single TextView; attachToRoot is
        // false because RecyclerView attaches the row itself.
        return new Holder((TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WCCustomerProductItems product = products.get(position);
        // Categories "Mixer", brand "B1", model "M2" and invoice "INV9" read "Mixer / B1 / M2
        // (INV9)"; Java string joining prints a null field as "null".
        holder.text.setText(product.categoryName + " / " + product.brandName + " / " + product.modelName + " (" + product.invoice + ")");
        // The lambda captures this row's product, and each bind replaces the listener, so a
        // recycled row reports its new product.
        holder.text.setOnClickListener(v -> listener.onProductClick(product));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}
