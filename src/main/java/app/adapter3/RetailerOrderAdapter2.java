/*
 * Lists retailer purchase-order lines in a RecyclerView and lets the user change each line's
 * quantity, either as one plain count or, for items with a nonzero case count, as cases plus
 * single pieces (the peace fields). Each editor action and plus or minus button reads the row's
 * text fields and computes a line total from the unit price field. If its stock checks pass, it
 * calls updateQuantity, which writes into the model objects, empties the AbtMcDatabase cart and
 * saves every line that still has a quantity, then calls PriceChangeListener.
 */
package app.adapter3;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class RetailerOrderAdapter2 extends RecyclerView.Adapter<RetailerOrderAdapter2.RetailerOrderViewHolder> {

    /**
     * Formats with at most two fraction digits, no trailing zeros and no grouping, rounding
     * half-even: 12.5 gives "12.5", 3.0 gives "3", 2.456 gives "2.46" and 1234 gives "1234".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("##.##");
    /**
     * Read once in the constructor; when it equals 3 the case and piece handlers skip both the
     * empty-stock gate and the stock cap.
     */
    private final Integer retailerModuleEnabled;
    private List<SubmitRetailerPurchaseOrderDetailModel> items;
    private Context context;
    /**
     * Local cart table that updateQuantity empties and refills from items after every accepted
     * change.
     */
    AbtMcDatabase cart = null;
    private PriceChangeListener priceListener;
    /**
     * One value for the whole adapter: each onBindViewHolder overwrites it with the bound item's
     * stock, so a later check in any row compares against the item bound most recently. A value of
     * 0 skips the cap check.
     */
    private double stockAvailable = 0.0;

    /**
     * With 1, case and piece edits need a nonzero stockAvailable; with 0 they go ahead whatever
     * the stock.
     */
    private Integer warehouseEnabled;

    public RetailerOrderAdapter2(Context context, List<SubmitRetailerPurchaseOrderDetailModel> items, PriceChangeListener priceListener) {
        this.context = context;
        this.cart = new AbtMcDatabase(context);
        // A shallow copy: the list is new but the model objects are the caller's, so the writes in
        // updateQuantity show through the caller's list too.
        this.items = new ArrayList<>(items);
        this.priceListener = priceListener;
        // Both settings are read once here, so later changes to them take effect only in a new
        // adapter.
        this.retailerModuleEnabled = AppUtils.getHtcmcInt(this.context, "retailerModule");
        this.warehouseEnabled = AppUtils.getRetailerOrderInt(this.context, "StoreDistributorHasWareHouse");
    }

    /**
     * Commits a typed plain quantity. It acts on an Enter key event or an IME Done action and
     * always returns false, so the editor's default action still runs. Text that does not parse as
     * an int, an empty field included, makes parseInt throw NumberFormatException.
     */
    private boolean onQuantityEditorAction(RetailerOrderViewHolder viewHolder, final int position, final SubmitRetailerPurchaseOrderDetailModel item, final double caseCount, TextView textView, int actionId, KeyEvent keyEvent) {
        // && binds tighter than ||, so this reads (event is Enter) or (action is Done); a null
        // event with Done still passes.
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            int quantity = Integer.parseInt(viewHolder.binding.thirdInput.getText().toString().trim());
            Integer caseQuantity = 0;
            Integer peaceQuantity = 0;
            // Cases and pieces go in as zero; updateQuantity uses them only in its case branch.
            updateQuantity(position, quantity, viewHolder.binding, item, caseQuantity, peaceQuantity, caseCount, 0.0);
        }
        return false;
    }

    /**
     * Adds one to the plain quantity shown, writes it back and commits it; the field must hold an
     * int, as in onQuantityEditorAction.
     */
    private void incrementQuantity(RetailerOrderViewHolder viewHolder, final int position, final SubmitRetailerPurchaseOrderDetailModel item, final double caseCount, View v) {
        int quantity = Integer.parseInt(viewHolder.binding.thirdInput.getText().toString().trim());
        quantity = quantity + 1;
        if (quantity >= 0) {
            viewHolder.binding.thirdInput.setText(decimalFormat.format(quantity));
            Integer caseQuantity = 0;
            Integer peaceQuantity = 0;
            updateQuantity(position, quantity, viewHolder.binding, item, caseQuantity, peaceQuantity, caseCount, 0.0);
        }
    }

    /**
     * Subtracts one; from 0 the result is -1, which fails the check below, so nothing changes and
     * the quantity never goes negative here.
     */
    private void decrementQuantity(RetailerOrderViewHolder viewHolder, final int position, final SubmitRetailerPurchaseOrderDetailModel item, final double caseCount, View v) {
        int quantity = Integer.parseInt(viewHolder.binding.thirdInput.getText().toString().trim());
        quantity = quantity - 1;
        if (quantity >= 0) {
            viewHolder.binding.thirdInput.setText(decimalFormat.format(quantity));
            Integer caseQuantity = 0;
            Integer peaceQuantity = 0;
            updateQuantity(position, quantity, viewHolder.binding, item, caseQuantity, peaceQuantity, caseCount, 0.0);
        }
    }

    /**
     * Commits a typed case count. The gate lets the edit go ahead only when retailerModuleEnabled
     * is 3, warehouseEnabled is 0, or warehouseEnabled is 1 with a nonzero stockAvailable;
     * otherwise it shows a toast and returns false.
     */
    private boolean onCaseEditorAction(RetailerOrderViewHolder viewHolder, double caseCount, int position, TextView v, int actionId, KeyEvent event) {
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            if (retailerModuleEnabled != 3) {
                // The empty branch is the pass case; only the else branch stops the edit.
                if ((stockAvailable != 0 && warehouseEnabled == 1) || warehouseEnabled == 0) {

                } else {
                    Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            int caseQuantity = 0;
            int peaceQuantity = 0;
            // Empty case or piece fields count as zero.
            if (!viewHolder.binding.firstInput.getText().toString().isEmpty())
                caseQuantity = Integer.parseInt(viewHolder.binding.firstInput.getText().toString().trim());

            if (!viewHolder.binding.secondInput.getText().toString().isEmpty())
                peaceQuantity = Integer.parseInt(viewHolder.binding.secondInput.getText().toString().trim());

            // Cap check, e.g. caseCount 12 with 2 cases and 5 pieces is 12*2+5 = 29 units; against
            // a stockAvailable of 24 it shows "Stock cannot be more than 24" and commits nothing.
            if (stockAvailable != 0 && retailerModuleEnabled != 3) {
                if ((caseCount * caseQuantity) + peaceQuantity > stockAvailable) {
                    Toast.makeText(context, "Stock cannot be more than " + (int) stockAvailable, Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Line total is units times the unit price field: 29 units at 1.5 give 43.5, shown as
            // "43.5".
            double total = ((caseQuantity * caseCount) + peaceQuantity) * Double.parseDouble(viewHolder.binding.fourthInput.getText().toString().trim());
            viewHolder.binding.firstText.setText(decimalFormat.format(total) + "");
            // Writing the parsed value back normalises the field, e.g. " 03" becomes "3".
            viewHolder.binding.firstInput.setText(caseQuantity + "");
            viewHolder.binding.firstInput.clearFocus();
            int quantity = 0;
            // Passes quantity 0; for a case item updateQuantity works from the case and piece
            // counts and the total given here.
            updateQuantity(position, quantity, viewHolder.binding, null, caseQuantity, peaceQuantity, caseCount, total);
        }
        return false;
    }

    /**
     * Adds one case after the same gate as onCaseEditorAction. The cap is checked with the
     * incremented count, so a press that would exceed stock leaves the field as it was.
     */
    private void incrementCase(RetailerOrderViewHolder viewHolder, double caseCount, int position, View v) {
        if (retailerModuleEnabled != 3) {
            if ((stockAvailable != 0 && warehouseEnabled == 1) || warehouseEnabled == 0) {
            } else {
                Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        int caseQuantity = 0;
        int peaceQuantity = 0;
        if (!viewHolder.binding.firstInput.getText().toString().isEmpty())
            caseQuantity = Integer.parseInt(viewHolder.binding.firstInput.getText().toString().trim());
        caseQuantity = caseQuantity + 1;

        if (!viewHolder.binding.secondInput.getText().toString().isEmpty())
            peaceQuantity = Integer.parseInt(viewHolder.binding.secondInput.getText().toString().trim());

        if (stockAvailable != 0 && retailerModuleEnabled != 3) {
            if ((caseCount * caseQuantity) + peaceQuantity > stockAvailable) {
                Toast.makeText(context, "Stock cannot be more than " + (int) stockAvailable, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        double total = ((caseQuantity * caseCount) + peaceQuantity) * Double.parseDouble(viewHolder.binding.fourthInput.getText().toString().trim());
        viewHolder.binding.firstText.setText(decimalFormat.format(total) + "");
        viewHolder.binding.firstInput.setText(caseQuantity + "");
        viewHolder.binding.firstInput.clearFocus();
        int quantity = 0;
        updateQuantity(position, quantity, viewHolder.binding, null, caseQuantity, peaceQuantity, caseCount, total);
    }

    /**
     * Removes one case. It has the same gate but no cap check, since the count only falls. The
     * field is written before the total is computed, so the total uses the clamped value.
     */
    private void decrementCase(RetailerOrderViewHolder viewHolder, double caseCount, int position, View v) {
        if (retailerModuleEnabled != 3) {
            if ((stockAvailable != 0 && warehouseEnabled == 1) || warehouseEnabled == 0) {
            } else {
                Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        int caseQuantity = 0;
        int peaceQuantity = 0;
        if (!viewHolder.binding.firstInput.getText().toString().isEmpty()) {
            caseQuantity = Integer.parseInt(viewHolder.binding.firstInput.getText().toString().trim());
            caseQuantity = caseQuantity - 1;
        }
        // Clamps at zero: an empty field or a field at 0 ends as 0.
        caseQuantity = caseQuantity < 0 ? 0 : caseQuantity;
        viewHolder.binding.firstInput.setText(caseQuantity + "");
        // The unit price field must parse as a double; Double.valueOf throws NumberFormatException
        // on empty text.
        Double unitPrice = Double.valueOf(viewHolder.binding.fourthInput.getText().toString().trim());

        // Re-reads the value just written, which gives the same number.
        if (!viewHolder.binding.firstInput.getText().toString().isEmpty())
            caseQuantity = Integer.parseInt(viewHolder.binding.firstInput.getText().toString().trim());

        if (!viewHolder.binding.secondInput.getText().toString().isEmpty())
            peaceQuantity = Integer.parseInt(viewHolder.binding.secondInput.getText().toString().trim());

        Double total = ((caseQuantity * caseCount) + peaceQuantity) * unitPrice;

        viewHolder.binding.firstText.setText(decimalFormat.format(total) + "");
        viewHolder.binding.firstInput.clearFocus();
        int quantity = 0;
        updateQuantity(position, quantity, viewHolder.binding, null, caseQuantity, peaceQuantity, caseCount, total);
    }

    /**
     * Commits a typed piece count with the same gate, cap and total as onCaseEditorAction, but
     * normalises and unfocuses the piece field instead of the case field.
     */
    private boolean onPeaceEditorAction(RetailerOrderViewHolder viewHolder, double caseCount, int position, TextView v, int actionId, KeyEvent event) {
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            int caseQuantity = 0;
            int peaceQuantity = 0;

            if (retailerModuleEnabled != 3) {
                if ((stockAvailable != 0 && warehouseEnabled == 1) || warehouseEnabled == 0) {
                } else {
                    Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if (!viewHolder.binding.secondInput.getText().toString().isEmpty())
                peaceQuantity = Integer.parseInt(viewHolder.binding.secondInput.getText().toString().trim());

            if (!viewHolder.binding.firstInput.getText().toString().isEmpty())
                caseQuantity = Integer.parseInt(viewHolder.binding.firstInput.getText().toString().trim());

            if (stockAvailable != 0 && retailerModuleEnabled != 3) {
                if ((caseCount * caseQuantity) + peaceQuantity > stockAvailable) {
                    Toast.makeText(context, "Stock cannot be more than " + (int) stockAvailable, Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            double total = ((caseQuantity * caseCount) + peaceQuantity) * Double.parseDouble(viewHolder.binding.fourthInput.getText().toString().trim());
            viewHolder.binding.firstText.setText(decimalFormat.format(total) + "");
            viewHolder.binding.secondInput.setText(peaceQuantity + "");
            viewHolder.binding.secondInput.clearFocus();
            int quantity = 0;
            updateQuantity(position, quantity, viewHolder.binding, null, caseQuantity, peaceQuantity, caseCount, total);
        }
        return false;
    }

    /**
     * Adds one piece; as in incrementCase the cap uses the new count, e.g. caseCount 12, 2 cases
     * and 23 pieces becomes 48 units and is refused against a stock of 47.
     */
    private void incrementPeace(RetailerOrderViewHolder viewHolder, double caseCount, int position, View v) {
        if (retailerModuleEnabled != 3) {
            if ((stockAvailable != 0 && warehouseEnabled == 1) || warehouseEnabled == 0) {
            } else {
                Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        int caseQuantity = 0;
        int peaceQuantity = 0;
        if (!viewHolder.binding.secondInput.getText().toString().isEmpty())
            peaceQuantity = Integer.parseInt(viewHolder.binding.secondInput.getText().toString().trim());
        peaceQuantity = peaceQuantity + 1;

        if (!viewHolder.binding.firstInput.getText().toString().isEmpty())
            caseQuantity = Integer.parseInt(viewHolder.binding.firstInput.getText().toString().trim());

        if (stockAvailable != 0 && retailerModuleEnabled != 3) {
            if ((caseCount * caseQuantity) + peaceQuantity > stockAvailable) {
                Toast.makeText(context, "Stock cannot be more than " + (int) stockAvailable, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        double total = ((caseQuantity * caseCount) + peaceQuantity) * Double.parseDouble(viewHolder.binding.fourthInput.getText().toString().trim());
        viewHolder.binding.firstText.setText(decimalFormat.format(total) + "");
        viewHolder.binding.secondInput.setText(peaceQuantity + "");
        viewHolder.binding.secondInput.clearFocus();
        int quantity = 0;
        updateQuantity(position, quantity, viewHolder.binding, null, caseQuantity, peaceQuantity, caseCount, total);
    }

    /**
     * Removes one piece, clamped at zero, with the gate but no cap, mirroring decrementCase for
     * the piece field.
     */
    private void decrementPeace(RetailerOrderViewHolder viewHolder, double caseCount, int position, View v) {
        if (retailerModuleEnabled != 3) {
            if ((stockAvailable != 0 && warehouseEnabled == 1) || warehouseEnabled == 0) {
            } else {
                Toast.makeText(context, "Stock is Empty", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        int caseQuantity = 0;
        int peaceQuantity = 0;
        if (!viewHolder.binding.secondInput.getText().toString().isEmpty()) {
            peaceQuantity = Integer.parseInt(viewHolder.binding.secondInput.getText().toString().trim());
            peaceQuantity = peaceQuantity - 1;
        }
        peaceQuantity = peaceQuantity < 0 ? 0 : peaceQuantity;
        viewHolder.binding.secondInput.setText(peaceQuantity + "");
        Double unitPrice = Double.valueOf(viewHolder.binding.fourthInput.getText().toString().trim());

        if (!viewHolder.binding.firstInput.getText().toString().isEmpty())
            caseQuantity = Integer.parseInt(viewHolder.binding.firstInput.getText().toString().trim());

        if (!viewHolder.binding.secondInput.getText().toString().isEmpty())
            peaceQuantity = Integer.parseInt(viewHolder.binding.secondInput.getText().toString().trim());

        Double total = ((caseQuantity * caseCount) + peaceQuantity) * unitPrice;
        viewHolder.binding.firstText.setText(decimalFormat.format(total) + "");
        viewHolder.binding.secondInput.clearFocus();
        int quantity = 0;
        updateQuantity(position, quantity, viewHolder.binding, null, caseQuantity, peaceQuantity, caseCount, total);
    }

    // notice this is the actual view manipulator
    @Override
    public void onBindViewHolder(RetailerOrderViewHolder viewHolder, int position) {
        final SubmitRetailerPurchaseOrderDetailModel item = items.get(position);

        viewHolder.binding.sixteenthText.setText(item.getProduct());

        // Visibility is reset on every bind: plain quantity steppers shown, other texts and the
        // animation hidden; the case branch below then hides the steppers again for case items.
        viewHolder.binding.thirdImage.setVisibility(View.VISIBLE);
        viewHolder.binding.sixthImage.setVisibility(View.VISIBLE);
        viewHolder.binding.thirdInput.setVisibility(View.VISIBLE);
        viewHolder.binding.ninthText.setVisibility(View.GONE);
        viewHolder.binding.eighthText.setVisibility(View.GONE);
        viewHolder.binding.fifthText.setVisibility(View.GONE);
        viewHolder.binding.sixthText.setVisibility(View.GONE);
        viewHolder.binding.firstAnimation.setVisibility(View.GONE);

        viewHolder.binding.firstText.setText(decimalFormat.format(item.getTotal()));
        viewHolder.binding.fourthInput.setText(decimalFormat.format(item.getUnitPrice()));
        viewHolder.binding.thirdInput.setText(decimalFormat.format(item.getOrderQty()));
        viewHolder.binding.firstText.setText(decimalFormat.format(item.getTotal()));

        // Without a path no load is started, so seventhImage keeps whatever it showed before.
        if (item.getImagePath() != null && !item.getImagePath().isEmpty())
            Glide.with(context)
                    .load(item.getImagePath())
                    .into(viewHolder.binding.seventhImage);

        double caseCount = item.getCaseCount();
        // Overwrites the adapter-wide stockAvailable with this item's stock.
        stockAvailable = item.getstockAvailability();
        double finalCaseCount = caseCount;
        // Case items show the case and piece containers, fill them from the model and make the
        // plain quantity field neither focusable nor clickable, so their quantity changes only
        // through cases and pieces.
        if (caseCount != 0) {
            viewHolder.binding.secondContainer.setVisibility(View.VISIBLE);
            viewHolder.binding.fourthContainer.setVisibility(View.VISIBLE);
            viewHolder.binding.firstInput.setText(decimalFormat.format(item.getCaseQuantity()));
            viewHolder.binding.secondInput.setText(decimalFormat.format(item.getPeaceQuantity()));
            viewHolder.binding.thirdImage.setVisibility(View.GONE);
            viewHolder.binding.sixthImage.setVisibility(View.GONE);
            viewHolder.binding.thirdInput.setFocusable(false);
            viewHolder.binding.thirdInput.setClickable(false);

        }

        // Listeners are set again on each bind, each capturing this bind's position, item and case
        // count; the plain handlers pass the bound item on to updateQuantity as its model.
        viewHolder.binding.thirdInput.setOnEditorActionListener((v, actionId, event) -> onQuantityEditorAction(viewHolder, position, item, finalCaseCount, v, actionId, event));
        viewHolder.binding.sixthImage.setOnClickListener((v) -> incrementQuantity(viewHolder, position,  item, finalCaseCount, v));
        viewHolder.binding.thirdImage.setOnClickListener((v) -> decrementQuantity(viewHolder, position,  item, finalCaseCount, v));

        // Case and piece handlers receive only the position and case count; they read everything
        // else from the row's text fields.
        viewHolder.binding.firstInput.setOnEditorActionListener((v, actionId, event) -> onCaseEditorAction(viewHolder, finalCaseCount, position, v, actionId, event));
        viewHolder.binding.secondImage.setOnClickListener((v) -> incrementCase(viewHolder, finalCaseCount, position, v));
        viewHolder.binding.firstImage.setOnClickListener((v) -> decrementCase(viewHolder, finalCaseCount, position, v));

        viewHolder.binding.secondInput.setOnEditorActionListener((v, actionId, event) -> onPeaceEditorAction(viewHolder, finalCaseCount, position, v, actionId, event));
        viewHolder.binding.fifthImage.setOnClickListener((v) -> incrementPeace(viewHolder, finalCaseCount, position, v));
        viewHolder.binding.fourthImage.setOnClickListener((v) -> decrementPeace(viewHolder, finalCaseCount, position, v));

    }

    @NonNull
    @Override
    public RetailerOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LottieCardFormBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.retailer_flow_products_list_item1, parent, false);
        return new RetailerOrderViewHolder(binding);
    }


    // notified after the cart has been rebuilt from the current quantities
    public interface PriceChangeListener {
        /**
         * The adapter's only call, at the end of updateQuantity, passes 0.0, so the argument
         * signals a change rather than carrying a price.
         */
        public void onPriceChanged(Double price);
    }

    public class RetailerOrderViewHolder extends RecyclerView.ViewHolder {
        public LottieCardFormBinding binding;

        public RetailerOrderViewHolder(LottieCardFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id names a slot in the list, not an order line.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    /**
     * Stores a change into the item at position, rebuilds the cart from all lines and notifies the
     * listener. The branch follows the item's own caseCount, not the caseCount argument.
     */
    private void updateQuantity(int position, int quantity, LottieCardFormBinding binding, SubmitRetailerPurchaseOrderDetailModel model, int caseQuantity, int peaceQuantity, double caseCount, double total) {

        if (items.get(position).caseCount == null || items.get(position).caseCount == 0) {
            items.get(position).orderQty = quantity;
            // Plain branch: total is orderQty times the unit price of the model argument, which
            // the plain handlers pass as this same item; e.g. quantity 4 at 2.5 gives 10, shown as
            // "10".
            items.get(position).total = model.orderQty * model.getUnitPrice();
            binding.firstText.setText(decimalFormat.format(model.getTotal()));
            binding.thirdInput.clearFocus();
        } else {
            // Case branch: the counts and the total worked out by the caller are stored as given.
            items.get(position).caseQuantity = caseQuantity;
            items.get(position).peaceQuantity = peaceQuantity;
            items.get(position).total = total;
            if (caseQuantity != 0 && peaceQuantity != 0) {
                items.get(position).orderQty = (int) ((caseCount * caseQuantity)) + peaceQuantity;
            }
        }

        // Both branches end by showing orderQty in the plain quantity field.
        binding.thirdInput.setText(decimalFormat.format(items.get(position).orderQty));

        // The cart is emptied and refilled rather than patched, so after each change it holds
        // exactly the lines that pass the test below.
        cart.deleteAllRetailerCartItems();

        for (int cnt = 0; cnt < items.size(); cnt++) {
            // A line is saved when it is a plain item with orderQty above 0, or a case item with
            // any cases or pieces.
            boolean isCase = items.get(cnt).caseCount != null && items.get(cnt).caseCount != 0;
            if ((items.get(cnt) != null && !isCase && items.get(cnt).orderQty > 0) || (items.get(cnt) != null && isCase && (items.get(cnt).caseQuantity > 0 || items.get(cnt).peaceQuantity > 0)))
                cart.saveRetailerCartItemFromRetailer(items.get(cnt));
        }

        // Called after the cart is rebuilt, so the listener sees the updated cart.
        priceListener.onPriceChanged(0.0);
    }
}
