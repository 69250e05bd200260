/*
 * Lists CompetitorBrandsModel brands as checkbox rows for multiple selection, keeping the chosen
 * ids in the static list BrandSelectDialog.selectedIds, which it shares with that dialog. Each
 * bind first adds a model's id to that list if the model is flagged selected, and then sets the
 * checkbox from the list. A row click toggles the list entry, the checkbox and the model flag
 * together, then rebinds the row. updateData swaps in a new brand list and search text, and names
 * are tinted where they match search text longer than one character.
 */
package app.adapter5;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.client.BrandSelectDialog;

import com.selrerel.abt.client_outlet.model.CompetitorBrandsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

public class CompetitorBrandAdapter extends RecyclerView.Adapter<CompetitorBrandAdapter.BrandViewHolder> {
    /**
     * Replaced as a whole by updateData, and every position used by the adapter indexes into it.
     */
    private ArrayList<CompetitorBrandsModel>brands;
    private Context context;
    /**
     * Compared against the lower-cased brand name, so only lower-case search text can find a
     * match. The empty default means no highlighting.
     */
    private String searchText="";

    public CompetitorBrandAdapter(ArrayList<CompetitorBrandsModel> brands,Context context){
        this.brands=brands;
        this.context=context;
    }

    /**
     * A linear scan that compares with equals, so Integer ids match by value, not by identity.
     */
    private boolean isBrandSelected(Integer id){
        for (int i=0;i<BrandSelectDialog.selectedIds.size();i++){
            if (id.equals(BrandSelectDialog.selectedIds.get(i)))
                return true;
        }

        return false;
    }

    /**
     * Takes the id out of the shared selection list, comparing by value in the same way as
     * isBrandSelected.
     */
    private void removeSelectedId(Integer id){
        for (int i=0;i<BrandSelectDialog.selectedIds.size();i++){
            if (id.equals(BrandSelectDialog.selectedIds.get(i))){
                BrandSelectDialog.selectedIds.remove(i);
            }
        }
    }

    /**
     * Tints the first match of searchText in the name. Example: for the brand "Pepsi Cola" and the
     * search text "cola", indexOf on "pepsi cola" gives 6 and end is 6+4=10, so characters 6 to 9
     * get the accent color.
     */
    private void highlightMatch(int position, TextView textView){
        String brandName=brands.get(position).brand;

        SpannableString spannableString=new SpannableString(brandName);
        int end=brandName.toLowerCase().indexOf(searchText)+searchText.length();

        // A single empty state set matches every view state, so the color stays the same whether
        // the view is pressed, focused or idle.
        int[][]states=new int[][]{
                new int[]{}
        };

        int[]colors=new int[]{
                ContextCompat.getColor(context,R.color.colorAccent)
        };
        ColorStateList list=new ColorStateList(states,colors);

        // A null family and a size of -1 keep the TextView's own font and size, so only the NORMAL
        // style and the color are applied.
        TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null,
                Typeface.NORMAL,
                -1,
                list, null);

        spannableString.setSpan(
                highlightSpan,
                brandName.toLowerCase().indexOf(searchText),
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }

    @Override
    public void onBindViewHolder(final BrandViewHolder holder, final int position) {
        // Only search text of two or more characters is highlighted, and shorter text shows the
        // plain name.
        if (!searchText.equals("") && searchText.length()>1) highlightMatch(position,holder.getNameView());
        else holder.getNameView().setText(brands.get(position).brand);

        // A model already flagged as selected is added to the shared list, and contains prevents a
        // duplicate entry on every rebind.
        if (brands.get(position).isSelected() && !BrandSelectDialog.selectedIds.contains(brands.get(position).id)){
            BrandSelectDialog.selectedIds.add(brands.get(position).id);
        }

        // The checkbox always follows the shared list, so a recycled holder is reset to the right
        // state in both cases.
        if (isBrandSelected(brands.get(position).id)){
            holder.getCheckBox().setChecked(true);
        } else {
            holder.getCheckBox().setChecked(false);
        }

        holder.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The checkbox's current state decides the toggle: if it is unchecked the id is added,
            // and if it is checked the id is removed.
            if(!holder.getCheckBox().isChecked()) {
                // getAdapterPosition gives the row's current place, which may differ from the
                // position captured when this listener was set.
                BrandSelectDialog.selectedIds.add(brands.get(holder.getAdapterPosition()).id);
                holder.getCheckBox().setChecked(true);
            }else{
                removeSelectedId(brands.get(holder.getAdapterPosition()).id);
                holder.getCheckBox().setChecked(false);
            }
                // The model flag is copied from the checkbox so that the sync at bind time agrees
                // with this click.
                brands.get(holder.getAdapterPosition()).setSelected(holder.getCheckBox().isChecked());

                // Rebinding reruns onBindViewHolder for this row against the updated shared list.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });

    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_select_item,parent,false);

        return new BrandViewHolder(view);
    }

    /**
     * The list is replaced, not copied. Only the adapter passed in is notified, so passing this
     * adapter refreshes every row with the new search text.
     */
    public void updateData(ArrayList<CompetitorBrandsModel>brands,String searchText, CompetitorBrandAdapter adapter){
        this.brands=brands;
        this.searchText=searchText;
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    /**
     * Finds the three row views once each time multi_select_item is inflated.
     */
    class BrandViewHolder extends RecyclerView.ViewHolder{
        private TextView nameView;
        private AppCompatCheckBox checkBox;
        private LinearLayout container;

        BrandViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView=itemView.findViewById(R.id.dialog_item_name);
            checkBox=itemView.findViewById(R.id.dialog_item_checkbox);
            container=itemView.findViewById(R.id.main_container);
        }

        AppCompatCheckBox getCheckBox(){
            return checkBox;
        }

        TextView getNameView(){
            return nameView;
        }

        LinearLayout getContainer(){
            return container;
        }
    }
}
