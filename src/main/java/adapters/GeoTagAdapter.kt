/*
 * Shows each saved geo tag as a platform two-line row, the outlet id above an image count, and
 * reports a tap on a row through clickListener with the record bound there.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.beans.SubmitOutletGeoTagModel

/**
 * The outlet geo tags kept offline for upload (RetailerTasksUploadFragment), one row each: the outlet and its
 * images; tapping a row hands the geo tag to clickListener.
 */
class GeoTagAdapter(
    private val items: List<SubmitOutletGeoTagModel>,
    private val clickListener: (SubmitOutletGeoTagModel) -> Unit
) : RecyclerView.Adapter<GeoTagAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * text1 and text2 are the two text views of the platform two-line layout inflated below.
         */
        val outletText: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val imagesText: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.outletText.text = item.outletId
        // A null image list counts as zero, so a tag with no images reads "0 image(s)".
        holder.imagesText.text = "${item.outletImages?.size ?: 0} image(s)"
        // The listener is reset on every bind, so a recycled row reports the record it now shows.
        holder.itemView.setOnClickListener { clickListener(item) }
    }

    override fun getItemCount(): Int = items.size
}
