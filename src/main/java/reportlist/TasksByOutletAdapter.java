/*
 * Shows a list of tasks for an outlet, one data-bound row per task, and passes the tapped task to
 * a callback given by the caller. Rows come from the holder's shared factory, which inflates a
 * ManageVisitsRowBinding. bind sets the task into the binding, then overwrites two text views by
 * hand: one with the formatted start time and one with a status label chosen from the task's
 * status code. The caller's list is kept by reference, so the caller must notify the adapter after
 * changing it.
 */
package reportlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ManageVisitsRowBinding;
import app.geo.TimeUtils;

import com.selrerel.abt.schedule_tasks.model.TasksByOutletBasedFilterBaseResponse;

import in.newtel.abt.onthego.R;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TasksByOutletAdapter extends RecyclerView.Adapter<TasksByOutletAdapter.TaskViewHolder> {
    @NotNull
    private final List<TasksByOutletBasedFilterBaseResponse.Data> items;
    @NotNull
    private final Function1<TasksByOutletBasedFilterBaseResponse.Data, Unit> clickListener;

    public TasksByOutletAdapter(@NotNull List<TasksByOutletBasedFilterBaseResponse.Data> recipes, @NotNull Function1<? super TasksByOutletBasedFilterBaseResponse.Data, Unit> clickListener) {
        super();
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.items = recipes;
        // The cast lets invoke take a Data value; a listener for any supertype of Data still fits.
        this.clickListener = (Function1<TasksByOutletBasedFilterBaseResponse.Data, Unit>) clickListener;
    }

    /**
     * Gets the task captured at bind time and forwards it to the callback.
     */
    private static final void onItemClick(TasksByOutletAdapter this$0, TasksByOutletBasedFilterBaseResponse.Data currentRecipe, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currentRecipe, "$currentRecipe");
        this$0.clickListener.invoke(currentRecipe);
    }

    @Override
    public void onBindViewHolder(@NotNull TaskViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Get the current recipe
        final TasksByOutletBasedFilterBaseResponse.Data currentRecipe = items.get(position);

        // Bind the recipe object to the holder
        holder.bind(currentRecipe);
        // The listener is on constraintLayout and is replaced on every bind, so a recycled row
        // reports only its current task.
        holder.getBinding().constraintLayout.setOnClickListener(view -> onItemClick(this, currentRecipe, view));

    }

    @NotNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // viewType is ignored because all rows share one layout.
        return TaskViewHolder.FACTORY.create(parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static final class  TaskViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ManageVisitsRowBinding binding;
        @NotNull
        public static final TaskViewHolderFactory FACTORY = new TaskViewHolderFactory(null);

        public TaskViewHolder(@NotNull ManageVisitsRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public final void bind(@NotNull TasksByOutletBasedFilterBaseResponse.Data result) {
            Intrinsics.checkNotNullParameter(result, "result");

            binding.setData(result);

            // The start time is passed through TimeUtils.formatDateTimeDmy before it is shown.
            binding.textView7.setText(TimeUtils.formatDateTimeDmy(result.getStartTime()));

            // Status codes 5, 6, 7 and 10, and any other value, fall to the default case. That
            // case clears the text, so a recycled holder does not keep its previous item's label.
            switch(result.getTaskStatus()) {
                // Each listed code maps to one string resource; for example, status 2 shows
                // task_status_completed and status 9 shows leave_for_client_btn_task_schedule.
                case 0:
                    binding.textView4.setText(R.string.status_not_started);
                    break;
                case 1:
                    binding.textView4.setText(R.string.task_status_start);
                    break;
                case 2:
                    binding.textView4.setText(R.string.task_status_completed);
                    break;
                case 3:
                    binding.textView4.setText(R.string.task_status_cancel);
                    break;
                case 4:
                    binding.textView4.setText(R.string.task_status_reschedule);
                    break;
                case 8:
                    binding.textView4.setText(R.string.task_status_expired);
                    break;
                case 9:
                    binding.textView4.setText(R.string.leave_for_client_btn_task_schedule);
                    break;
                case 11:
                    binding.textView4.setText(R.string.task_status_quotation_sent);
                    break;
                case 12:
                    binding.textView4.setText(R.string.task_status_quotation_approved);
                    break;
                case 13:
                    binding.textView4.setText(R.string.task_status_quotation_rejected);
                    break;
                default:
                    binding.textView4.setText("");
                    break;
            }
            // Runs after both setData and the manual setText calls, so everything is applied
            // before the row is measured.
            binding.executePendingBindings();

        }

        @NotNull
        public final ManageVisitsRowBinding getBinding() {
            // This is used to add event listener to the root layout
            return binding;
        }

        public static final class TaskViewHolderFactory {
            private TaskViewHolderFactory() {
            }

            @NotNull
            public final TaskViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToParent is false because RecyclerView attaches the row itself.
                ManageVisitsRowBinding binding = ManageVisitsRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");

                return new TaskViewHolder(binding);
            }

            public TaskViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}
