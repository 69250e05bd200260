/*
 * Binds ComplaintImage records to photo rows, loads each url through Glide with a placeholder, and
 * routes a row's taps to its Listener. setImages copies the given list, so the remove button edits
 * only the adapter's copy and the caller learns of each removal through onImageRemove. The preview
 * callback gets adapterPosition read at tap time, so the index matches the list after earlier
 * removals.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ej.ServiceComplaintsResponse.ServiceComplaintData.ComplaintImage
import `in`.newtel.abt.onthego.R

/**
 * The photos of a complaint (DefectPhotosFragment): each row shows the photo; a tap previews it, its buttons
 * download it or take it out of the list.
 */
class DefectPhotosAdapter(private val listener: Listener) : RecyclerView.Adapter<DefectPhotosAdapter.PhotoHolder>() {
    interface Listener {
        fun onImageDownload(view: View, complaintImage: ComplaintImage)
        fun onImagePreview(view: View, complaintImage: ComplaintImage, i: Int)
        fun onImageRemove(view: View, complaintImage: ComplaintImage)
    }

    private var images: MutableList<ComplaintImage> = mutableListOf()
    private var context: Context? = null

    fun setImages(context: Context, images: List<ComplaintImage>, isUpdated: Int) {
        this.context = context
        this.images = images.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhotoHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_complaint_photo, parent, false))

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val image = images[position]
        // Glide.with(itemView) ties the load to the row's view. into() on a recycled ImageView
        // cancels that view's earlier load, so a reused row never ends up with the previous photo.
        Glide.with(holder.itemView).load(image.url).placeholder(R.drawable.ic_image_24).into(holder.photo)
        holder.itemView.setOnClickListener { listener.onImagePreview(it, image, holder.adapterPosition) }
        holder.download.setOnClickListener { listener.onImageDownload(it, image) }
        holder.remove.setOnClickListener {
            // This removes by equals, so with two equal ComplaintImage entries only the first
            // goes. Every row is redrawn because later positions shift, and the listener is told
            // only after the list has changed.
            images.remove(image)
            notifyDataSetChanged()
            listener.onImageRemove(it, image)
        }
    }

    override fun getItemCount() = images.size

    class PhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val photo: ImageView = view.findViewById(R.id.photo_image)!!
        val download: ImageButton = view.findViewById(R.id.photo_download)!!
        val remove: ImageButton = view.findViewById(R.id.photo_remove)!!
    }
}
