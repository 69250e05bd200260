/*
 * Shows shelf survey images in a list, loading each image from its model's path with Glide. The
 * constructor copies the given list, and no setter exists, so the contents stay fixed for the
 * adapter's lifetime. Each holder finds its ImageView once, and each bind starts a load into it.
 */
package surveyreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.rm_survey.model.ShelfAnalysisImageRMSurveyModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

public class ShelfImageAdapter extends RecyclerView.Adapter<ShelfImageAdapter.ShelfImageHolder> {

    private List<ShelfAnalysisImageRMSurveyModel> shelfImages;
    private Context context;

    public ShelfImageAdapter(Context context, List<ShelfAnalysisImageRMSurveyModel> images){
        // A copy, so the caller's list can change afterwards without affecting this adapter.
        shelfImages = new ArrayList<>(images);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ShelfImageHolder holder, int position) {
        ShelfAnalysisImageRMSurveyModel shelfImage = shelfImages.get(position);
        // Uses the context given at construction, not the parent's, so the load follows that
        // context's lifecycle; loading into the same ImageView replaces any earlier request on it.
        Glide.with(context).load(shelfImage.path).into(holder.imageView);
        // Each bind sets a new listener, replacing the one from the holder's previous row.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an image does nothing
            }
        });
    }

    @Override
    public ShelfImageHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The parent supplies layout params, while attachToRoot false leaves attaching to
        // RecyclerView.
        View view = layoutInflater.inflate(R.layout.layout_image_listitem,parent,false);
        final ShelfImageHolder shelfImageHolder = new ShelfImageHolder(view);
        return  shelfImageHolder;
    }

    @Override
    public int getItemCount() {
        return shelfImages.size();
    }

    public class ShelfImageHolder extends RecyclerView.ViewHolder{
        ImageView imageView;


        public ShelfImageHolder(View itemView) {
            super(itemView);
            // Looked up once per holder; the layout must contain image_view, or the bind's Glide
            // call has no target.
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
