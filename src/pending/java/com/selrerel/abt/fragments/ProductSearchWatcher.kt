/*
 * Filters the fragment's product list as the user types in the product search dialog. Each text
 * change rebuilds the shared filtered list from the products whose names contain the typed text,
 * ignoring case. The matches are shown in the dialog's recycler view.
 */
package com.selrerel.abt.fragments

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import `in`.newtel.abt.onthego.R
import adapters.ProductsAdapter

class ProductSearchWatcher internal constructor(private val fragment: DealerStockOutFragment): TextWatcher {

    /**
     * Kept across calls; it is replaced whenever a match is found and wraps the shared filtered
     * list.
     */
    private var adapter: ProductsAdapter? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        fragment.filteredProducts().clear()

        val dialog = fragment.productAlertDialog()
        // The adapter is detached first, so a search with no matches leaves the recycler view
        // empty.
        dialog.findViewById<RecyclerView>(R.id.recyclerViewStatus).adapter = null

        for(product in fragment.productsList()) {
            // Matching is a case-insensitive substring test; typing "mix" matches both "Mixer" and
            // "Hand MIXER".
            if(product.productName!!.contains(s, true)) {
                fragment.filteredProducts().add(product)
                adapter = ProductsAdapter(fragment.filteredProducts(), fragment)
            }
        }

        if(fragment.filteredProducts().isNotEmpty()) {
            val productAlertDialog = fragment.productAlertDialog()
            productAlertDialog.findViewById<RecyclerView>(R.id.recyclerViewStatus).adapter = adapter
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

}
