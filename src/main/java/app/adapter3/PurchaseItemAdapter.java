/*
 * Edits the quantities of purchase-order items in a list and keeps the local retailer cart in step
 * after every change. Items with a nonzero case count are edited as a number of cases plus loose
 * pieces, with a line total computed from the row's rate field. Other items are edited as a single
 * quantity. onBindViewHolder fills each row and attaches key and button handlers, which read the
 * row's text fields, check stock and call updateQuantity. updateQuantity writes the counts into
 * the adapter's copy of the list, rewrites the whole cart from that list and notifies the total
 * listener.
 */
package app.adapter3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.geo.AbtMcDatabase;

import com.bumptech.glide.Glide;

import app.databinding.LottieCardFormBinding;

public class PurchaseItemAdapter extends RecyclerView.Adapter<PurchaseItemAdapter.PurchaseItemViewHolder> {
    /**
     * Commits a typed plain quantity when the Enter key or the IME Done action arrives. Returning
     * false leaves the event unconsumed, so the editor's default handling still runs. The field
     * must hold an integer; empty or non-numeric text makes Integer.parseInt throw
     * NumberFormatException.
     */
    private boolean onQuantityEditorAction(PurchaseItemViewHolder h, int position, SubmitRetailerPurchaseOrderDetailModel item, double caseCount, TextView v, int actionId, KeyEvent event) {

        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
            updateQuantity(position, Integer.parseInt(h.binding.thirdInput.getText().toString().trim()), h.binding, item, 0, 0, caseCount, 0.0);
        }
        return false;
    }

    /**
     * Adds one to the plain quantity shown in the row, writes it back formatted and saves it
     * through updateQuantity with zero case and piece counts.
     */
    private void incrementQuantity(PurchaseItemViewHolder h, int position, SubmitRetailerPurchaseOrderDetailModel item, double caseCount, View v) {

        int quantityNumber = Integer.parseInt(h.binding.thirdInput.getText().toString().trim());
        quantityNumber++;
        if (quantityNumber >= 0) {
            h.binding.thirdInput.setText(format.format(quantityNumber));
            updateQuantity(position, quantityNumber, h.binding, item, 0, 0, caseCount, 0.0);
        }
    }

    /**
     * Subtracts one from the plain quantity; a result below zero is dropped, so 0 stays 0 and
     * nothing is saved.
     */
    @SuppressLint("SetTextI18n")


    private void decrementQuantity(PurchaseItemViewHolder h, int position, SubmitRetailerPurchaseOrderDetailModel item, double caseCount, View v) {

        int quantityNumber = Integer.parseInt(h.binding.thirdInput.getText().toString().trim());
        quantityNumber--;
        if (quantityNumber >= 0) {
            h.binding.thirdInput.setText(format.format(quantityNumber));
            updateQuantity(position, quantityNumber, h.binding, item, 0, 0, caseCount, 0.0);
        }
    }

    //case
    private boolean onCaseEditorAction(PurchaseItemViewHolder holder, double caseCount, int position, TextView v, int actionId, KeyEvent event) {

        // Acts only on Enter or IME Done; the typed case count and the current piece count are
        // combined into units, checked and priced.
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {

            // && binds tighter than ||, so editing is allowed when the module flag is 3, when the
            // warehouse flag is 0, or when the warehouse flag is 1 and stockAvailability is
            // nonzero. Every other case shows "Stock is Empty".
            if (retailerModuleFlag == 3 || stockAvailability != 0 && warehouseFlag == 1 || warehouseFlag == 0) {
                int caseQuantityNumber = 0;
                int peaceQuantityNumber = 0;

                // An empty case or piece field counts as zero.
                if (!holder.binding.firstInput.getText().toString().isEmpty()) {
                    caseQuantityNumber = Integer.parseInt(holder.binding.firstInput.getText().toString().trim());

                }
                if (!holder.binding.secondInput.getText().toString().isEmpty()) {
                    peaceQuantityNumber = Integer.parseInt(holder.binding.secondInput.getText().toString().trim());
                }

                // The limit is checked in units and is skipped when the module flag is 3 or no
                // stock figure is set. Example: caseCount 12 with 2 cases and 5 pieces makes 29
                // units, which exceeds a stock of 25, so the toast is shown and nothing changes.
                if (stockAvailability != 0 && retailerModuleFlag != 3 && (caseQuantityNumber * caseCount) + peaceQuantityNumber > stockAvailability) {
                    Toast.makeText(context, "Stock cannot be more than " + (int) stockAvailability, Toast.LENGTH_SHORT).show();
                    return false;
                }
                // The line total is units times the rate typed in the row, e.g. 29 units at 10
                // give 290, which the formatter shows as "290".
                Double freshRate = Double.parseDouble(holder.binding.fourthInput.getText().toString().trim());
                Double freshTotal = ((caseQuantityNumber * caseCount) + peaceQuantityNumber) * freshRate;
                holder.binding.firstText.setText("" + format.format(freshTotal));
                holder.binding.firstInput.setText("" + caseQuantityNumber);
                holder.binding.firstInput.clearFocus();
                // The plain quantity and the item are passed as 0 and null here; updateQuantity
                // uses them only in its branch for items whose case count is null or zero.
                updateQuantity(position, 0, holder.binding, null, caseQuantityNumber, peaceQuantityNumber, caseCount, freshTotal);
            } else {
                Toast.makeText(this.context, "Stock is Empty", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    /**
     * Adds one case, re-checks stock against the new unit count and, if within the limit, updates
     * the total, the case field and the stored item. Example: caseCount 6 with the case field at 3
     * and the piece field at 4 gives 4 cases, i.e. 28 units.
     */
    private void incrementCase(PurchaseItemViewHolder h, double caseCount, int position, View v) {


        if (retailerModuleFlag == 3 || stockAvailability != 0 && warehouseFlag == 1 || warehouseFlag == 0) {
            int caseQuantityNumber = 0;
            int peaceQuantityNumber = 0;
            if (!h.binding.firstInput.getText().toString().isEmpty()) {
                caseQuantityNumber = Integer.parseInt(h.binding.firstInput.getText().toString().trim());

            }
            caseQuantityNumber++;
            if (!h.binding.secondInput.getText().toString().isEmpty()) {
                peaceQuantityNumber = Integer.parseInt(h.binding.secondInput.getText().toString().trim());
            }

            if (stockAvailability != 0 && retailerModuleFlag != 3 && (caseQuantityNumber * caseCount) + peaceQuantityNumber > stockAvailability) {
                Toast.makeText(context, "Stock cannot be more than " + (int) stockAvailability, Toast.LENGTH_SHORT).show();

                // Returning here leaves the case field at its old value, since the incremented
                // count has not been written yet.
                return;
            }


            Double freshRate = Double.parseDouble(h.binding.fourthInput.getText().toString().trim());
            Double freshTotal = ((caseQuantityNumber * caseCount) + peaceQuantityNumber) * freshRate;
            h.binding.firstText.setText("" + format.format(freshTotal));
            h.binding.firstInput.setText("" + caseQuantityNumber);
            h.binding.firstInput.clearFocus();
            updateQuantity(position, 0, h.binding, null, caseQuantityNumber, peaceQuantityNumber, caseCount, freshTotal);

        } else {
            Toast.makeText(this.context, "Stock is Empty", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes one case without a stock check, since the unit count can only fall. An empty case
     * field stays at 0 instead of going negative, and 0 stays 0.
     */
    private void decrementCase(PurchaseItemViewHolder h, double caseCount, int position, View v) {
        if (retailerModuleFlag == 3 || stockAvailability != 0 && warehouseFlag == 1 || warehouseFlag == 0) {
            int caseQuantityNumber = 0;
            if (!h.binding.firstInput.getText().toString().isEmpty()) {
                caseQuantityNumber = Integer.parseInt(h.binding.firstInput.getText().toString().trim());
                caseQuantityNumber--;
            }
            if (caseQuantityNumber < 0) {
                caseQuantityNumber = 0;
            }
            // The clamped value is written first and then parsed back from the field below, so the
            // total and the saved counts match what the row shows.
            h.binding.firstInput.setText("" + caseQuantityNumber);
            Double freshRate = Double.parseDouble(h.binding.fourthInput.getText().toString().trim());

            int caseQuantity = 0;
            int peaceQuantity = 0;

            if (!h.binding.firstInput.getText().toString().isEmpty()) {
                caseQuantity = Integer.parseInt(h.binding.firstInput.getText().toString().trim());
            }
            if (!h.binding.secondInput.getText().toString().isEmpty()) {
                peaceQuantity = Integer.parseInt(h.binding.secondInput.getText().toString().trim());
            }

            Double freshTotal = ((caseQuantity * caseCount) + peaceQuantity) * freshRate;
            h.binding.firstText.setText("" + format.format(freshTotal));
            h.binding.firstInput.clearFocus();
            updateQuantity(position, 0, h.binding, null, caseQuantity, peaceQuantity, caseCount, freshTotal);
        } else {
            Toast.makeText(this.context, "Stock is Empty", Toast.LENGTH_SHORT).show();
        }
    }

    //peace
    private boolean onPeaceEditorAction(PurchaseItemViewHolder h, double caseCount, int position, TextView v, int actionId, KeyEvent event) {
        // Same flow as the case editor, but for the loose-piece field: on Enter or Done the two
        // fields are combined, checked against stock and priced.
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
            if (retailerModuleFlag == 3 || (stockAvailability != 0 && warehouseFlag == 1) || (warehouseFlag == 0)) {
                int caseQuantityNumber = 0;
                int peaceQuantityNumber = 0;

                if (!h.binding.secondInput.getText().toString().isEmpty()) {
                    peaceQuantityNumber = Integer.parseInt(h.binding.secondInput.getText().toString().trim());
                }

                if (!h.binding.firstInput.getText().toString().isEmpty()) {
                    caseQuantityNumber = Integer.parseInt(h.binding.firstInput.getText().toString().trim());
                }

                if (stockAvailability != 0 && retailerModuleFlag != 3 && (caseQuantityNumber * caseCount) + peaceQuantityNumber > stockAvailability) {
                    Toast.makeText(context, "Stock cannot be more than " + (int) stockAvailability, Toast.LENGTH_SHORT).show();

                    return false;
                }
                Double freshRate = Double.parseDouble(h.binding.fourthInput.getText().toString().trim());
                Double freshTotal = ((caseQuantityNumber * caseCount) + peaceQuantityNumber) * freshRate;
                h.binding.firstText.setText("" + format.format(freshTotal));
                // Writing back the parsed number normalises the field, e.g. "007" becomes "7".
                h.binding.secondInput.setText("" + peaceQuantityNumber);
                h.binding.secondInput.clearFocus();
                updateQuantity(position, 0, h.binding, null, caseQuantityNumber, peaceQuantityNumber, caseCount, freshTotal);
            } else {
                Toast.makeText(this.context, "Stock is Empty", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }


    /**
     * Adds one loose piece. Pieces are never folded into whole cases, so 13 pieces with caseCount
     * 12 stay as 0 cases and 13 pieces.
     */
    private void incrementPeace(PurchaseItemViewHolder h, double caseCount, int position, View v) {
        if (retailerModuleFlag == 3 || (stockAvailability != 0 && warehouseFlag == 1) || (warehouseFlag == 0)) {
            int caseQuantityNumber = 0;

            int peaceQuantityNumber = 0;
            if (!h.binding.secondInput.getText().toString().isEmpty()) {
                peaceQuantityNumber = Integer.parseInt(h.binding.secondInput.getText().toString().trim());
            }

            peaceQuantityNumber++;

            if (!h.binding.firstInput.getText().toString().isEmpty()) {
                caseQuantityNumber = Integer.parseInt(h.binding.firstInput.getText().toString().trim());
            }

            if (stockAvailability != 0 && retailerModuleFlag != 3 && (caseQuantityNumber * caseCount) + peaceQuantityNumber > stockAvailability) {
                Toast.makeText(context, "Stock cannot be more than " + (int) stockAvailability, Toast.LENGTH_SHORT).show();

                return;
            }

            Double freshRate = Double.parseDouble(h.binding.fourthInput.getText().toString().trim());
            Double freshTotal = ((caseQuantityNumber * caseCount) + peaceQuantityNumber) * freshRate;
            h.binding.firstText.setText("" + format.format(freshTotal));
            h.binding.secondInput.setText("" + peaceQuantityNumber);
            h.binding.secondInput.clearFocus();
            updateQuantity(position, 0, h.binding, null, caseQuantityNumber, peaceQuantityNumber, caseCount, freshTotal);
        } else {
            Toast.makeText(this.context, "Stock is Empty", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes one piece, clamped at zero, then recomputes the total from both fields the same way
     * decrementCase does.
     */
    private void decrementPeace(PurchaseItemViewHolder h, double caseCount, int position, View v) {
        if (retailerModuleFlag == 3 || (stockAvailability != 0 && warehouseFlag == 1) || (warehouseFlag == 0)) {
            int peaceQuantityNumber = 0;
            if (!h.binding.secondInput.getText().toString().isEmpty()) {
                peaceQuantityNumber = Integer.parseInt(h.binding.secondInput.getText().toString().trim());
                peaceQuantityNumber--;
            }
            if (peaceQuantityNumber < 0) {
                peaceQuantityNumber = 0;
            }
            h.binding.secondInput.setText("" + peaceQuantityNumber);
            Double freshRate = Double.parseDouble(h.binding.fourthInput.getText().toString().trim());

            int caseQuantity = 0;
            int peaceQuantity = 0;

            if (!h.binding.firstInput.getText().toString().isEmpty()) {
                caseQuantity = Integer.parseInt(h.binding.firstInput.getText().toString().trim());
            }
            if (!h.binding.secondInput.getText().toString().isEmpty()) {
                peaceQuantity = Integer.parseInt(h.binding.secondInput.getText().toString().trim());
            }

            Double freshTotal = ((caseQuantity * caseCount) + peaceQuantity) * freshRate;
            h.binding.firstText.setText("" + format.format(freshTotal));
            h.binding.secondInput.clearFocus();
            updateQuantity(position, 0, h.binding, null, caseQuantity, peaceQuantity, caseCount, freshTotal);
        } else {
            Toast.makeText(this.context, "Stock is Empty", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared sink for all editors. The branch is chosen by the stored item's case count, not by
     * the caseCount argument. A nonzero count stores cases, pieces and the given total, and may
     * set orderQty to the unit count, e.g. 2 cases of 12 plus 5 pieces give 29. A null or zero
     * count stores quantityNumber as orderQty.
     */
    @SuppressLint("SetTextI18n")
    private void updateQuantity(int position, int quantityNumber, LottieCardFormBinding binding, SubmitRetailerPurchaseOrderDetailModel item, int caseQuantityNumber, int peaceQuantityNumber, double caseCount, double total) {

        if (items.get(position).caseCount != null && items.get(position).caseCount != 0) {
            items.get(position).caseQuantity = caseQuantityNumber;
            items.get(position).peaceQuantity = peaceQuantityNumber;
            items.get(position).total = total;
            if (caseQuantityNumber != 0 && peaceQuantityNumber != 0)
                items.get(position).orderQty = (int) (caseQuantityNumber * caseCount) + peaceQuantityNumber;
            new StringBuilder().append("updateQuantity: caseCount not 0 ").append(items.get(position).orderQty);

        } else {
            new StringBuilder().append("updateQuantity: caseCount 0 ").append(items.get(position).caseCount);
            items.get(position).orderQty = quantityNumber;
            // When item comes from onBindViewHolder it is the same object as items.get(position),
            // so the total uses the quantity just stored: 3 at a unit price of 2.5 gives 7.5.
            items.get(position).total = ((item.orderQty) * (item.getUnitPrice()));
            binding.firstText.setText(format.format(item.getTotal()));
            binding.thirdInput.clearFocus();
        }

        // The plain quantity field is refreshed from the stored orderQty in both branches,
        // including for case items whose field is not editable.
        binding.thirdInput.setText(format.format(items.get(position).orderQty));

        // The cart is cleared and rebuilt from the whole list, so afterwards it holds only list
        // items that have a quantity, and items cut to zero drop out.
        cartManager.deleteAllRetailerCartItems();


        for (int i = 0; i < items.size(); i++) {

            boolean caseNotNullAndZero;

            if (items.get(i).caseCount != null && items.get(i).caseCount != 0) {
                caseNotNullAndZero = true;
            } else {
                caseNotNullAndZero = false;
            }

            if (items.get(i) != null) {

                // Case items are kept when they have any cases or pieces; other items are kept
                // when orderQty is positive.
                if (!caseNotNullAndZero && items.get(i).orderQty > 0) {
                    cartManager.saveRetailerCartItemFromRetailer(items.get(i));
                } else if (caseNotNullAndZero && (items.get(i).caseQuantity > 0 || items.get(i).peaceQuantity > 0)) {
                    cartManager.saveRetailerCartItemFromRetailer(items.get(i));
                }
            }
        }
        // The listener receives 0.0, not a computed sum, once per update and after the cart has
        // been rewritten.
        totalListener.onTotalChanged(0.0);
    }

    public interface PurchaseTotalListener {
        void onTotalChanged(Double total);
    }

    /**
     * The adapter's copy of the order lines; the handlers change these objects in place by
     * position.
     */
    private List<SubmitRetailerPurchaseOrderDetailModel> items;
    private PurchaseTotalListener totalListener;
    private Context context;
    /**
     * Formats with at most two fraction digits and no grouping, e.g. 7.0 as "7" and 2.5 as "2.5".
     */
    private final DecimalFormat format = new DecimalFormat("##.##");
    private AbtMcDatabase cartManager;
    /**
     * Overwritten by onBindViewHolder with each bound item's stock, so the checks in the handlers
     * read the value from the most recently bound row.
     */
    private double stockAvailability = 0;
    /**
     * Read once in the constructor; the value 3 lifts the stock checks in the case and piece
     * handlers.
     */
    private final Integer retailerModuleFlag;
    /**
     * Read once in the constructor; its value 0 or 1 decides, together with stockAvailability,
     * whether case and piece edits are allowed.
     */
    private Integer warehouseFlag ;





    public PurchaseItemAdapter(Context context, List<SubmitRetailerPurchaseOrderDetailModel> items, PurchaseTotalListener totalListener) {
        this.context = context;
        cartManager = new AbtMcDatabase(context);
        // The list is copied, so the caller's list object is not changed, but the item objects
        // themselves are shared.
        this.items = new ArrayList<>(items);
        this.totalListener = totalListener;
        retailerModuleFlag = AppUtils.getHtcmcInt(this.context, "retailerModule");
        warehouseFlag = AppUtils.getRetailerOrderInt(this.context, "StoreDistributorHasWareHouse");
    }

    @Override
    public PurchaseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LottieCardFormBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.retailer_flow_products_list_item1, parent, false);

        return new PurchaseItemViewHolder(binding);
    }

    /**
     * Resets the row to plain-quantity mode and fills the name, total, rate and quantity. It
     * switches the row to case mode when the item's case count is nonzero, then attaches every
     * handler with this position captured.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PurchaseItemViewHolder holder, int position) {
        SubmitRetailerPurchaseOrderDetailModel item = items.get(position);

        double caseCount = 0;


        holder.binding.sixteenthText.setText(item.getProduct());
        holder.binding.thirdImage.setVisibility(View.VISIBLE);

        holder.binding.sixthImage.setVisibility(View.VISIBLE);
        holder.binding.thirdInput.setVisibility(View.VISIBLE);
        holder.binding.ninthText.setVisibility(View.GONE);
        holder.binding.eighthText.setVisibility(View.GONE);
        holder.binding.fifthText.setVisibility(View.GONE);
        holder.binding.sixthText.setVisibility(View.GONE);
        holder.binding.firstAnimation.setVisibility(View.GONE);

        holder.binding.firstText.setText(format.format(item.getTotal()));
        holder.binding.fourthInput.setText(format.format(item.getUnitPrice()));
        holder.binding.thirdInput.setText(format.format(item.getOrderQty()));

        holder.binding.firstText.setText(format.format(item.getTotal()));

        if (item.getImagePath() != null && !item.getImagePath().isEmpty()) {
            // The image is loaded only when a path is set; otherwise the image view is not
            // touched.
            Glide.with(context).load(item.getImagePath()).into(holder.binding.seventhImage);
        }

        caseCount = item.getCaseCount();

        stockAvailability = item.getstockAvailability();

        //case
        if (caseCount != 0) {

            // Case mode shows the case and piece inputs, hides the plain plus and minus buttons
            // and makes the plain quantity field non-editable, so quantity changes go through the
            // case and piece controls.
            holder.binding.secondContainer.setVisibility(View.VISIBLE);
            holder.binding.fourthContainer.setVisibility(View.VISIBLE);


            holder.binding.firstInput.setText(format.format(item.getCaseQuantity()));
            holder.binding.secondInput.setText(format.format(item.getPeaceQuantity()));

            holder.binding.thirdImage.setVisibility(View.GONE);
            holder.binding.sixthImage.setVisibility(View.GONE);
            holder.binding.thirdInput.setFocusable(false);
            holder.binding.thirdInput.setClickable(false);
        }
        SubmitRetailerPurchaseOrderDetailModel item1 = item;

        double finalCaseCount1 = caseCount;
        // Handlers capture the position and item at bind time rather than reading
        // holder.getAdapterPosition() when the click happens.
        holder.binding.thirdInput.setOnEditorActionListener((v, actionId, event) -> onQuantityEditorAction(holder, position, item1, finalCaseCount1, v, actionId, event));

        holder.binding.sixthImage.setOnClickListener(v -> incrementQuantity(holder, position, item1, finalCaseCount1, v));

        holder.binding.thirdImage.setOnClickListener(v -> decrementQuantity(holder, position, item1, finalCaseCount1, v));

        double finalCaseCount = caseCount;
        holder.binding.firstInput.setOnEditorActionListener((v, actionId, event) -> onCaseEditorAction(holder, finalCaseCount, position, v, actionId, event));


        holder.binding.secondImage.setOnClickListener(v -> incrementCase(holder, finalCaseCount, position, v));

        holder.binding.firstImage.setOnClickListener(v -> decrementCase(holder, finalCaseCount, position, v));


        holder.binding.secondInput.setOnEditorActionListener((v, actionId, event) -> onPeaceEditorAction(holder, finalCaseCount, position, v, actionId, event));

        holder.binding.fifthImage.setOnClickListener(v -> incrementPeace(holder, finalCaseCount, position, v));

        holder.binding.fourthImage.setOnClickListener(v -> decrementPeace(holder, finalCaseCount, position, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a holder is never moved to another index and the
     * position captured by its handlers stays the row it shows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class PurchaseItemViewHolder extends RecyclerView.ViewHolder {

        public LottieCardFormBinding binding;

        public PurchaseItemViewHolder(LottieCardFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
