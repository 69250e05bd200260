/*
 * Shows a planner of scheduled client visits as a flat list, with one row per client per task
 * date, and lets the user remove rows. The constructor copies the date-wise models, and
 * buildPlannerItems flattens them into plannerItems, which backs every row while models stays the
 * grouped source. Tapping a row's icon removes that client from models through removeClient and
 * reports the grouped list to OnScheduleChangedListener. The row is then dropped from plannerItems
 * and all rows are redrawn. setData swaps in new models and rebuilds the flat rows from them, so
 * both lists change together.
 */
package reportlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrerel.abt.schedule_tasks.model.SubmitAddScheduleTaskDatewiseClientModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ExpenseItemBindingBase;

public class AddScheduleTaskAdapter extends RecyclerView.Adapter<AddScheduleTaskAdapter.PlannerViewHolder> {
    private Context context;
    private List<SubmitAddScheduleTaskDatewiseClientModel> models;
    /**
     * Flattened rows built from models, each holding one client's task date, id, name and type;
     * getItemCount and binding read only this list.
     */
    List<PlannerClientItem> plannerItems;
    /**
     * Receives the whole grouped list after each single client removal.
     */
    OnScheduleChangedListener listener;
    private int lastPosition = -1;

    public interface OnScheduleChangedListener {
        void onDataChanged(List<SubmitAddScheduleTaskDatewiseClientModel> planner);
    }

    /**
     * Copies tasks, so edits to the caller's list after construction do not reach models. Building
     * rows before the listener is stored is harmless because building never calls it.
     */
    public AddScheduleTaskAdapter(Context context, List<SubmitAddScheduleTaskDatewiseClientModel> tasks,OnScheduleChangedListener listener) {
        this.context = context;
        this.models = new ArrayList<>(tasks);
        buildPlannerItems(models);
        this.listener = listener;
    }

    public class PlannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ExpenseItemBindingBase binding;

        public PlannerViewHolder(ExpenseItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }

    }

    /**
     * Walks the dates in list order and, within each date, the clients in order, making one row
     * per client that carries its group's task date. For example, two dates holding two clients
     * and one client give three rows, the first two sharing the first date. A date with no clients
     * adds no row, and a null argument leaves plannerItems as it was.
     */
    private void buildPlannerItems(List<SubmitAddScheduleTaskDatewiseClientModel> model){
      if(model != null) {
          plannerItems = new ArrayList<>();
          for (int i = 0; i < model.size(); i++) {
              SubmitAddScheduleTaskDatewiseClientModel dateWiseClientModel = model.get(i);
              for (int j = 0; j < dateWiseClientModel.getClients().size(); j++) {
                  PlannerClientItem item = new PlannerClientItem();
                  item.setTaskDate(model.get(i).getTaskDate());
                  item.setClientId(dateWiseClientModel.getClients().get(j).getClientId());
                  item.setClientName(dateWiseClientModel.getClients().get(j).getClientName());
                  item.setClientType(dateWiseClientModel.getClients().get(j).getClientType());
                  plannerItems.add(item);
              }
          }
      }
    }

    /**
     * One row's data; the Gson annotations give it the same serialized field names as the model it
     * came from.
     */
    public class PlannerClientItem {

        @Expose
        @SerializedName("taskDate")
        public String taskDate;

        @Expose
        @SerializedName("clientId")
        public String clientId;

        @Expose
        @SerializedName("clientName")
        public String clientName;

        @Expose
        @SerializedName("clientType")
        public Integer clientType;

        public void setTaskDate(String taskDate) {
            this.taskDate = taskDate;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setClientType(Integer clientType) {
            this.clientType = clientType;
        }

        /**
         * removeClient matches on getClientId2 and getTaskDate2, and binding reads all three
         * getters.
         */
        public String getClientId2() {
            return clientId;
        }
        public String getTaskDate2() {
            return taskDate;
        }

        public String getClientName3() {
            return clientName;
        }


    }

    /**
     * Static route to the private removeClient, used from the row's click handler.
     */
    static void removeFromAdapter(AddScheduleTaskAdapter adapter, PlannerClientItem item) {
        adapter.removeClient(item);
    }

    /**
     * Turns a two-digit month into its three-letter English name and shortens a four-digit year by
     * replacing its first two digits with an apostrophe. For month "03" and a year ending in 27,
     * the result is "Mar'27". A year of any other length is appended unchanged, and a month
     * outside "01" to "12" gives an empty string.
     */
    private String formatMonthYear(String month, String year) {
        StringBuffer path = new StringBuffer();
        StringBuilder showYear = new StringBuilder(year);
        if(showYear.length() == 4) {
            showYear.replace(0, 2, "'");
        }
        if (month.equalsIgnoreCase("01")) {
            path.append("Jan");
        } else if (month.equalsIgnoreCase("02")) {
            path.append("Feb");
        } else if (month.equalsIgnoreCase("03")) {
            path.append("Mar");
        } else if (month.equalsIgnoreCase("04")) {
            path.append("Apr");
        } else if (month.equalsIgnoreCase("05")) {
            path.append("May");
        } else if (month.equalsIgnoreCase("06")) {
            path.append("Jun");
        } else if (month.equalsIgnoreCase("07")) {
            path.append("Jul");
        } else if (month.equalsIgnoreCase("08")) {
            path.append("Aug");
        } else if (month.equalsIgnoreCase("09")) {
            path.append("Sep");
        } else if (month.equalsIgnoreCase("10")) {
            path.append("Oct");
        } else if (month.equalsIgnoreCase("11")) {
            path.append("Nov");
        } else if (month.equalsIgnoreCase("12")) {
            path.append("Dec");
        } else {
            return "";
        }

        return path.append(showYear).toString();
    }

    /**
     * Checks every date group whose task date equals the row's date, ignoring case, and removes
     * the first client whose id matches, also ignoring case. A group left with no clients is
     * removed from models, so no empty date remains. The listener hears the current grouped list
     * after each removal.
     */
    private void removeClient(PlannerClientItem item) {
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getTaskDate().equalsIgnoreCase(item.getTaskDate2())) {
                for (int j = 0; j < models.get(i).getClients().size(); j++) {
                    if (models.get(i).getClients().get(j).getClientId().equalsIgnoreCase(item.getClientId2())) {
                        models.get(i).getClients().remove(j);
                        if (models.get(i).getClients().size() == 0)
                            models.remove(i);

                        listener.onDataChanged(models);
                        // Stops scanning this group once a client is removed, because the later
                        // indices have shifted.
                        break;
                    }
                }
            }
        }
    }
    /**
     * Keeps the given list itself rather than a copy, rebuilds the flat rows from it, then
     * redraws.
     */
    public void setData(List<SubmitAddScheduleTaskDatewiseClientModel> data) {
        this.models = data;
        buildPlannerItems(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PlannerViewHolder holder, final int position) {
        PlannerClientItem plan = plannerItems.get(position);
        // The task date must be hyphen-separated in year-month-day order. Only the first three
        // parts are read, so a value with fewer than three parts throws here.
        String[] date = plan.getTaskDate2().split("-");
        String year = date[0];
        String month = date[1];
        String planDate = date[2];

        if (planDate != null && !planDate.isEmpty()) {
            holder.binding.subtitleText.setText(planDate);
        }

        // The month label is set only when both parts are non-empty; formatMonthYear can still
        // return an empty string for an unknown month.
        if (month != null && !month.isEmpty() && year !=null && !year.isEmpty())
            holder.binding.amountText.setText(formatMonthYear(month, year));

        if (plan.getClientName3() != null && !plan.getClientName3().isEmpty())
            holder.binding.labelText.setText("" + plan.getClientName3());

        if (plan.getClientId2() != null && !plan.getClientId2().isEmpty())
            holder.binding.valueText.setText("" + plan.getClientId2());

        // The row is read from plannerItems before it is removed there, so removeClient gets the
        // tapped client. notifyDataSetChanged then rebinds every row, so the click handlers get
        // fresh positions.
        holder.binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFromAdapter(AddScheduleTaskAdapter.this,plannerItems.get(position));
                plannerItems.remove(position);
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public PlannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExpenseItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.add_task_planner_list_item, parent, false);
        return new PlannerViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return plannerItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type; onCreateViewHolder ignores it and inflates the
        // same layout for all.
        return position;
    }
}
