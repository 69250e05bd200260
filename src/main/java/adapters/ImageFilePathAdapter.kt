/*
 * Builds square thumbnails in code, with no layout file, and has Glide load each file path into
 * them.
 */
package adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selrerel.abt.retailer.model.OrderFilesModel

/** The photos uploaded for a report, one thumbnail each, loaded from their server paths. */
class ImageFilePathAdapter(
    private val context: Context?,
    private val files: List<OrderFilesModel>
) : RecyclerView.Adapter<ImageFilePathAdapter.ImageHolder>() {

    class ImageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        /**
         * 96 dp in pixels: at density 2.0 this is 192, so each thumbnail is 192 by 192 px.
         */
        val size = (96 * parent.resources.displayMetrics.density).toInt()
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.LayoutParams(size, size)
        /**
         * Cropped rather than letterboxed, so every thumbnail fills its square.
         */
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(image)
    }

    override fun getItemCount() = files.size

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        // When no context was given, the row view's own context is used for Glide.
        Glide.with(context ?: holder.image.context).load(files[position].filePath).into(holder.image)
    }
}
