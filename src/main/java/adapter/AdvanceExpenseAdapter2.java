/*
 * Shows advance expense entries in a RecyclerView, one card per entry, with its amount, a type
 * label and a status label. The constructor copies the given list, so later changes to the
 * caller's list do not reach the adapter. It also reads a parentId string once through AppUtils.
 * onBindViewHolder turns each model's numeric type and status codes into text, choosing the status
 * wording by that parentId, and wires the card so a tap passes the row's model through
 * onItemClicked to the listener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.selrerel.abt.expenses.model.AdvanceReimbursementExpenseViewAdvanceDetailModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemSummaryBinding2;

public class AdvanceExpenseAdapter2 extends RecyclerView.Adapter<AdvanceExpenseAdapter2.AdvanceExpenseViewHolder> {

  private List<AdvanceReimbursementExpenseViewAdvanceDetailModel> items;
  private final List<AdvanceReimbursementExpenseViewAdvanceDetailModel> allItems;
  private Context context;

  private OnAdvanceExpenseClickListener listener;

  /**
   * Read once at construction; it decides which status wording onBindViewHolder uses for every
   * row.
   */
  private final String parentId;

  /**
   * Implemented by the hosting screen; it receives the model of the tapped card.
   */
  public interface OnAdvanceExpenseClickListener {

    void onItemSelected(AdvanceReimbursementExpenseViewAdvanceDetailModel model);
  }

  public class AdvanceExpenseViewHolder extends RecyclerView.ViewHolder {

    public ItemSummaryBinding2 binding;

    public AdvanceExpenseViewHolder(ItemSummaryBinding2 binding) {
      super(binding.getRoot());

      this.binding = binding;
    }
  }

  public AdvanceExpenseAdapter2(Context context,
      List<AdvanceReimbursementExpenseViewAdvanceDetailModel> items,
      OnAdvanceExpenseClickListener listener) {

    this.context = context;
    this.items = new ArrayList<>(items);
    this.allItems = new ArrayList<>();
    this.allItems.addAll(items);
    this.listener = listener;
    // Must not be null, since onBindViewHolder calls equals on it for every row.
    parentId = AppUtils.getHtcmcString(context, "parentId");
    // Debug message is built but not logged.
    new StringBuilder().append("AdvanceViewReimbursementExpenseBasedOnTypeAdapter: parent Id ").append(parentId);
  }

  /**
   * A null listener turns taps into a no-op.
   */
  private void onItemClicked(AdvanceReimbursementExpenseViewAdvanceDetailModel item, View view) {

    if (listener != null) {
      listener.onItemSelected(item);
    }
  }

  @NonNull @Override
  public AdvanceExpenseAdapter2.AdvanceExpenseViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    // viewType is ignored, so every row inflates the same layout.
    ItemSummaryBinding2 binding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.reimbursement_expense_based_on_type_list_item, parent, false);

    return new AdvanceExpenseViewHolder(binding);
  }

  @Override public void onBindViewHolder(@NonNull AdvanceExpenseViewHolder holder, int position) {
    AdvanceReimbursementExpenseViewAdvanceDetailModel model = items.get(position);

    final Double advExpenseAmount = model.getExpAmount();
    final String advExpenseRemark = model.getDescription();
    final Integer advExpenseType = model.getExpType();
    final Integer advExpenseStatus = model.getStatus();

    // A null amount leaves subtitleText with whatever it showed before; otherwise String.valueOf
    // prints a value such as 1250.5 as "1250.5".
    if (advExpenseAmount != null) {
      holder.binding.subtitleText.setText(String.valueOf(advExpenseAmount));
    }
    if (advExpenseType == 1) {
      holder.binding.valueText.setText("Cab");
    }




    // Codes 1 to 5 get a label and any other code leaves valueText unchanged; advExpenseType is
    // unboxed in these comparisons, so it must not be null.
    if (advExpenseType == 1){
      holder.binding.valueText.setText("Travel");

    } else if(advExpenseType== 2){
      holder.binding.valueText.setText("Accommodation");

    }else if (advExpenseType == 3){
      holder.binding.valueText.setText("Ta/Da");

    }else if (advExpenseType == 4){
      holder.binding.valueText.setText("Miscellaneous");

    }else if (advExpenseType == 5){
      holder.binding.valueText.setText("Cab");

    }



    // For parentId "denave" a single approval level is shown: statuses 0, 5, 10 and 15 read as
    // waiting, and 11 to 14 as outcomes. Any other code leaves countText unchanged.
    if (parentId.equals("denave")) {

      if (advExpenseStatus == 0 || advExpenseStatus == 5 || advExpenseStatus == 10
          || advExpenseStatus == 15 ) {
        {
          holder.binding.countText.setText("Waiting For Approval");
        }
      } else if (advExpenseStatus == 11) {
        {
          holder.binding.countText.setText("Approved");

        }
      } else if (advExpenseStatus == 12) {

        {
          holder.binding.countText.setText("Rejected");

        }
      }else if (advExpenseStatus == 13) {

        {
          holder.binding.countText.setText("Partial Approved");

        }
      }else if (advExpenseStatus == 14) {

        {
          holder.binding.countText.setText("ReferBack");

        }
      }



    } else{


      // Any other parentId gets per-stage wording, for example status 3 reads "Waiting For RM
      // Approval" and status 13 reads "Partial Approved By GM " with its trailing space. Codes not
      // listed leave countText unchanged.
      if (advExpenseStatus == 0 || advExpenseStatus == 5 || advExpenseStatus == 10
              || advExpenseStatus == 15) {
        {
          holder.binding.countText.setText("Waiting For ASM Approval");
        }
      }else if (advExpenseStatus == 1 || advExpenseStatus == 3) {
        {
          holder.binding.countText.setText("Waiting For RM Approval");
        }
      }else if (advExpenseStatus == 2) {
        {
          holder.binding.countText.setText("Rejected By ASM");
        }
      }else if (advExpenseStatus == 4) {
        {
          holder.binding.countText.setText("Refer Back By ASM");
        }
      }else if (advExpenseStatus == 7) {
        {
          holder.binding.countText.setText("Rejected By RM");
        }
      }else if (advExpenseStatus == 6 || advExpenseStatus == 8) {
        {
          holder.binding.countText.setText("Waiting For GM Approval");
        }
      }else if (advExpenseStatus == 9) {
        {
          holder.binding.countText.setText("Refer Back By RM");
        }
      }
      else if (advExpenseStatus == 11) {
        {
          holder.binding.countText.setText("Approved");

        }
      } else if (advExpenseStatus == 12) {

        {
          holder.binding.countText.setText("Rejected GM");

        }
      }else if (advExpenseStatus == 13) {

        {
          holder.binding.countText.setText("Partial Approved By GM ");

        }
      }else if (advExpenseStatus == 14) {

        {
          holder.binding.countText.setText("Refer Back By GM");

        }
      }


    }

    // Set again on every bind, so a reused holder reports the model it now shows rather than an
    // earlier one.
    holder.binding.card.setOnClickListener(v -> onItemClicked(model, v));
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * The id is the row index, so it follows the position rather than staying with an entry.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * Returning the position gives every row its own view type, so a holder is only recycled into
   * the same position. onCreateViewHolder ignores viewType, so all types share one layout.
   */
  @Override public int getItemViewType(int position) {
    return position;
  }
}
