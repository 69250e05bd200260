/*
 * Shows a searchable list of scheduled agent tasks, one card per task with the client name,
 * address, distance and a tappable contact number. The constructor copies the given list twice.
 * filteredTasks keeps every task as the filter source, while tasks holds what is on screen and is
 * what onBindViewHolder and getItemCount read. getFilter matches a query against client names, and
 * publishResults swaps the matching list into tasks and redraws every row. Tapping a card
 * navigates to the task details screen with the task in a Bundle, and tapping the number opens the
 * dialer.
 */
package app.adapter3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RetailerOrderTasksListItemBinding;

import com.selrerel.abt.beans.AgentScheduleTasksModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class AgentTasksAdapter extends RecyclerView.Adapter<AgentTasksAdapter.AgentTaskViewHolder> implements Filterable {

    private static final String TAG = AgentTasksAdapter.class.getSimpleName();
    /**
     * Rows currently on screen; it starts as a full copy and is replaced by the list built in
     * performFiltering each time a filter result is published.
     */
    private List<AgentScheduleTasksModel> tasks;
    // Full, unfiltered list used as the source for filtering.
    private List<AgentScheduleTasksModel> filteredTasks;
    /**
     * Used by dialNumber to resolve and start the dial intent.
     */
    private Context context;

    /**
     * Both lists are separate copies of services, so later changes to the caller's list are not
     * seen here, and clearing tasks never empties filteredTasks.
     */
    public AgentTasksAdapter(Context context, List<AgentScheduleTasksModel> services) {
        this.context = context;
        this.tasks = new ArrayList<>(services);
        this.filteredTasks = new ArrayList<>(services);
    }

    /**
     * Puts null under taskScheduleStoreData and the task under taskStaticScheduleData, then finds
     * the NavController from the clicked view's hierarchy. The view must sit inside a navigation
     * host, or findNavController throws IllegalStateException.
     */
    private static void navigateToTaskDetails(final AgentScheduleTasksModel task, View view) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("taskScheduleStoreData", null);

        bundle.putParcelable("taskStaticScheduleData", task);

        NavController navController = Navigation.findNavController(view);
        navController.navigate(R.id.action_retailerOrderTasksFragment_to_retailerOrderTasksDetailsFragment, bundle);

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. If
     * resolveActivity finds no app for the tel: URI, nothing is started, so the tap does nothing
     * instead of throwing ActivityNotFoundException.
     */
    private void dialNumber(SpannableString number, View view){
        String dialNumber = number.toString();
        Intent dialIntent = new Intent(android.content.Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + dialNumber));
        if (dialIntent.resolveActivity(this.context.getPackageManager()) != null)
            this.context.startActivity(dialIntent);
    }


    /**
     * Fills the row's views, then sets the card click listener again on every bind so the lambda
     * captures this row's item and not one from an earlier bind.
     */
    private void bindTask(final AgentScheduleTasksModel item, final AgentTaskViewHolder holder) {
        String address = item.getClientAddress();
        bindTaskFields(item.getStatus(), holder, item);

        holder.binding.card.setOnClickListener(v -> navigateToTaskDetails(item, v));
    }

    private void bindTaskFields(final int status, final AgentTaskViewHolder holder,
                                final AgentScheduleTasksModel task) {


        String custName = task.getClientName();
        final String address = task.getClientAddress();
        double distance = task.getDistance();

        // The distance is shown as String.valueOf(double) with no unit or rounding, e.g. 2.5 shows
        // as 2.5 and 3 shows as 3.0.
        holder.binding.priceText.setText(String.valueOf(distance));

        if (custName != null) {
            holder.binding.statusText.setVisibility(View.VISIBLE);
            holder.binding.statusText.setText(custName);
        } else {
            // Hidden when the task has no name, and shown again when a later task has one.
            holder.binding.statusText.setVisibility(View.GONE);
        }

        if (address != null) {
            holder.binding.quantityText.setVisibility(View.VISIBLE);
            holder.binding.quantityText.setText(address);
        } else {
            // Same show and hide pattern as the name: the VISIBLE in the other branch undoes a
            // GONE left by an earlier bind.
            holder.binding.quantityText.setVisibility(View.GONE);
        }

        String orderMobileNum = task.getClientContactNum();

        // With no number the view is hidden and its click listener is cleared.
        if (orderMobileNum != null && !orderMobileNum.isEmpty()) {

            final SpannableString phoneSpan = new SpannableString(orderMobileNum);

            // The underline covers the whole string from index 0 to its length, e.g. 0 to 10 for a
            // ten-character number.
            phoneSpan.setSpan(new UnderlineSpan(), 0, orderMobileNum.length(), 0);

            holder.binding.totalText.setVisibility(View.VISIBLE);
            holder.binding.totalText.setText(phoneSpan);

            // The lambda captures this row's span, so a tap dials the number bound here.
            holder.binding.totalText.setOnClickListener(v -> dialNumber(phoneSpan, v));
        } else {
            holder.binding.totalText.setVisibility(View.GONE);
            holder.binding.totalText.setOnClickListener(null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AgentTaskViewHolder holder, int position) {
        // Reads from tasks, the current filtered list, so positions match what getItemCount
        // reports.
        AgentScheduleTasksModel task = tasks.get(position);

        bindTask(task, holder);
    }


    @NonNull
    @Override
    public AgentTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RetailerOrderTasksListItemBinding binding = RetailerOrderTasksListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        AgentTaskViewHolder viewHolder = new AgentTaskViewHolder(binding);


        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. performFiltering runs on a worker thread and only
        // reads filteredTasks, and publishResults runs on the main thread and is the only place
        // that replaces tasks.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                List<AgentScheduleTasksModel> filteredList = new ArrayList<>();

                // A null or empty query copies all of filteredTasks, which restores the full list.
                if (query == null || query.length() == 0) {
                    filteredList.addAll(filteredTasks);
                } else {
                    // Lowercases both sides so the match ignores case; a task with a null client
                    // name never matches.
                    String filterPattern = query.toString().toLowerCase();

                    // For example, the query MART becomes mart and matches a client named Blue
                    // Mart, whose name lowercases to blue mart.
                    for (AgentScheduleTasksModel order : filteredTasks) {
                        if(order.getClientName() != null && order.getClientName().toLowerCase().contains(filterPattern))
                            filteredList.add(order);
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clears the old visible list before pointing tasks at the new result. That list
                // is a separate copy, so filteredTasks is untouched, and notifyDataSetChanged then
                // redraws all rows.
                tasks.clear();
                // The cast holds because performFiltering always stores an ArrayList in
                // results.values.
                tasks = (ArrayList<AgentScheduleTasksModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a pooled holder for
        // the same position.
        return position;
    }

    /**
     * Holds the inflated row binding so the bind code reaches the card and text views through it.
     */
    class AgentTaskViewHolder extends RecyclerView.ViewHolder {
        RetailerOrderTasksListItemBinding binding;

        public AgentTaskViewHolder(RetailerOrderTasksListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
