/*
 * Lists products for a price check, shows each product's current price, and collects a changed
 * price per product. Tapping a card validates its price input and appends an entry with the
 * product's old and new price to submittedItems. It then passes that whole list to the listener
 * and removes the row from products, so each row can be submitted once. A row bounces into view
 * the first time a position beyond the furthest one already animated is bound.
 */
package app.survey;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.survey_reports.model.PriceCheckReportEntitySurveyModel;
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.AttachmentCardBinding;

public class PriceCheckAdapter
        extends RecyclerView.Adapter<PriceCheckAdapter.PriceCheckViewHolder> {

    private Context context;
    private int selectedPosition = -1;

    public class PriceCheckViewHolder extends RecyclerView.ViewHolder {
        public AttachmentCardBinding binding;

        public PriceCheckViewHolder(AttachmentCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<ProductDetailsSurveyModel> products;
    private OnPriceChangeListener listener;
    private List<PriceCheckReportEntitySurveyModel> submittedItems = new ArrayList<>();

    public PriceCheckAdapter(Context context, List<ProductDetailsSurveyModel> list, OnPriceChangeListener listener) {
        this.context = context;
        this.products = new ArrayList<>(list);
        this.listener = listener;
    }

    public interface OnPriceChangeListener {
        void onPriceChanged(List<PriceCheckReportEntitySurveyModel> items);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
/**
 * position comes from the bind that set up the click handler, and removeItem uses it to drop the
 * row.
 */
private void onPriceSubmitClick(PriceCheckViewHolder holder, final ProductDetailsSurveyModel product, int position, View v){
    if (listener != null) {
        Editable changedPrice = holder.binding.nameInput.getText();
        Objects.requireNonNull(changedPrice);
        String str = changedPrice.toString();
        // Empty or unparsable text, such as ".", leaves the new price at 0.0 after printing the
        // stack trace; only the empty case is rejected below, so "." is submitted as 0.0.
        double changePriceNumber = 0;
        try {
            changePriceNumber = Double.valueOf(str);
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
        }

        holder.binding.inputLayout.setErrorEnabled(false);
        if (str.length() == 0) {
            holder.binding.inputLayout.setError("Please Enter Changed Price");
            holder.binding.nameInput.requestFocus();
        } else {
            // Example: a product priced 20.0 with "18.5" typed becomes an entry with old price
            // 20.0 and changed price 18.5. Entries are appended without checking for an earlier
            // one for the same product.
            PriceCheckReportEntitySurveyModel priceCheckReportEntitySurveyModel = new PriceCheckReportEntitySurveyModel();
            priceCheckReportEntitySurveyModel.setProductId(product.getProductId());
            priceCheckReportEntitySurveyModel.setOldPrice(product.getPrice());
            priceCheckReportEntitySurveyModel.setChangedPrice(changePriceNumber);
            submittedItems.add(priceCheckReportEntitySurveyModel);
            new StringBuilder().append("onBindViewHolder:  changed price ").append(str);
            listener.onPriceChanged(submittedItems);
            holder.binding.nameInput.setText("");
            removeItem(position);
        }

    }
    new StringBuilder().append("onClick: agent Task model ").append(product.getProductName());
}

    /**
     * Removing from products before notifying lets RecyclerView animate the row out. The range
     * notice makes the rows that moved up get bound again, which refreshes the positions their
     * click lambdas captured.
     */
    private void removeItem(int position) {
        products.remove(position);
        notifyItemRemoved(position);
        // Update items after the removed item
        notifyItemRangeChanged(position, products.size());
    }
    /**
     * selectedPosition holds the highest position animated so far and starts at -1, so position 0
     * animates. Scrolling back to lower positions, or rows moving up after a removal, do not
     * animate again.
     */
    private void playEntryAnimation(View itemView, int position) {
        // Only play the animation for newly added views (position > selectedPosition)
        if (position > selectedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context,
                    R.anim.bounce);
            itemView.startAnimation(animation);
            selectedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(final PriceCheckViewHolder holder, int position) {
        final ProductDetailsSurveyModel product = products.get(position);
        holder.binding.titleText.setText(product.getProductName());
        holder.binding.subtitleText.setText(String.valueOf(product.getPrice()));
        Context context = this.context;
        Glide.with(context).load(product.getImage()).into(holder.binding.statusImage);


        holder.binding.cardView.setOnClickListener(v -> onPriceSubmitClick(holder, product,position, v));
        playEntryAnimation(holder.itemView, position);
    }

    @Override
    public PriceCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AttachmentCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.price_check_survey_list_item,
                parent,
                false);

        PriceCheckViewHolder holder = new PriceCheckViewHolder(binding);

        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per position, so holders are pooled per row instead of being shared across
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
