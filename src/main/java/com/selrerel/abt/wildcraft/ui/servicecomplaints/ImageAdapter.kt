/*
 * Binds image strings to photo rows and hands each string unchanged to Glide with a placeholder.
 * Row taps go to the ImageActionListener: the row itself asks for a preview with its current
 * position, and its buttons ask for a download or a removal. updateImages copies the list, so a
 * removal edits only the adapter's copy, and the owner hears of it through onImageRemoved.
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
import `in`.newtel.abt.onthego.R

/**
 * The fix photos of a complaint (UploadFixPhotosFragment), by path or address: each row shows the photo; a tap
 * previews it, its buttons download it or take it out of the list.
 */
class ImageAdapter(private val listener: ImageActionListener) : RecyclerView.Adapter<ImageAdapter.ImageHolder>() {
    interface ImageActionListener {
        fun onDownloadImage(view: View, image: String)
        fun onImageRemoved(view: View, image: String)
        fun onPreviewImage(view: View, image: String, position: Int)
    }

    private var images: MutableList<String> = mutableListOf()

    fun updateImages(context: Context, images: List<String>, isUpdated: Int) {
        this.images = images.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_complaint_photo, parent, false))

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val image = images[position]
        Glide.with(holder.itemView).load(image).placeholder(R.drawable.ic_image_24).into(holder.photo)
        // adapterPosition is read at tap time, so the preview index matches the list after earlier
        // removals.
        holder.itemView.setOnClickListener { listener.onPreviewImage(it, image, holder.adapterPosition) }
        holder.download.setOnClickListener { listener.onDownloadImage(it, image) }
        holder.remove.setOnClickListener {
            // remove(String) drops the first equal string, so a path listed twice loses only one
            // row. Every row is redrawn because later positions shift by one.
            images.remove(image)
            notifyDataSetChanged()
            listener.onImageRemoved(it, image)
        }
    }

    override fun getItemCount() = images.size

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val photo: ImageView = view.findViewById(R.id.photo_image)!!
        val download: ImageButton = view.findViewById(R.id.photo_download)!!
        val remove: ImageButton = view.findViewById(R.id.photo_remove)!!
    }
}
