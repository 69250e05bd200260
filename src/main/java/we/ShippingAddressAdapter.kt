/*
 * Shows one row per entry of addresses, in list order. onCreateViewHolder inflates
 * shipping_address_item and Holder looks up its views once. onBindViewHolder then fills them from
 * the address at that position and sets the tap, which passes the caller this row's own card and
 * group so it can change them.
 */
package we

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import `in`.newtel.abt.onthego.R

/**
 * The shipping addresses of a client (ViewClientShyamDetailFragment): one folding card per
 * address, its id over its full address; a tap hands on the address with its card and the group
 * that folds.
 */
class ShippingAddressAdapter(
    context: Context,
    private val addresses: List<AddClientShyamModel.ShippingAddress?>,
    private val onClick: (AddClientShyamModel.ShippingAddress?, MaterialCardView, Group) -> Unit
) : RecyclerView.Adapter<ShippingAddressAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The row layout's root must be a MaterialCardView, or this cast throws when the holder is
         * built.
         */
        val card = view as MaterialCardView
        val title = view.findViewById<TextView>(R.id.shippingTitle)!!
        val detail = view.findViewById<TextView>(R.id.shippingDetail)!!
        val group = view.findViewById<Group>(R.id.shippingGroup)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.shipping_address_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val address = addresses[position]
        holder.title.text = "Shipping address ${address?.id ?: ""}"
        // Nulls are dropped but empty strings are kept: address1 "12 Main St", a null city,
        // stateName "Goa" and pincode 403001 give "12 Main St, Goa, 403001", and an address with
        // every part null gives an empty line.
        holder.detail.text = listOfNotNull(address?.address1, address?.cityName, address?.stateName, address?.pincode?.toString())
            .joinToString(", ")
        holder.itemView.setOnClickListener { onClick(address, holder.card, holder.group) }
    }

    override fun getItemCount() = addresses.size
}
