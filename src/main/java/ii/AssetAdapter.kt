/*
 * Binds each nearby asset to near_by_site_item, with the asset name in siteName and the serial
 * number in siteDetail. The tap listener is reset on each bind to the asset shown at that moment,
 * so recycled rows report the right asset.
 */
package ii

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.schedule_tasks.model.NearByOutletsBaseResponse
import `in`.newtel.abt.onthego.R

/** The equipment near the agent (NearBySiteFragment): name and serial number; a tap hands the asset on. */
class AssetAdapter(
    private val assets: List<NearByOutletsBaseResponse.Data.Asset>,
    private val onClick: (NearByOutletsBaseResponse.Data.Asset) -> Unit
) : RecyclerView.Adapter<AssetAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both lookups throw at holder creation if the layout lacks the ids, through the !!.
         */
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val asset = assets[position]
        holder.name.text = asset.assetName
        // A null serial number shows an empty detail line rather than the text "null".
        holder.detail.text = asset.serialNumber ?: ""
        // Captures this bind's asset; rebinding a recycled row replaces the listener.
        holder.itemView.setOnClickListener { onClick(asset) }
    }

    /**
     * The list is fixed at construction, so the count is always its size.
     */
    override fun getItemCount() = assets.size
}
