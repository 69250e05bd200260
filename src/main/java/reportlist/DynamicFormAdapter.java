/*
 * Shows form list models in data-bound rows and passes the model of a row whose button is tapped
 * to a Kotlin function supplied by the caller. Rows are made through the holder's static factory
 * and bound by setting the model on the row binding. The click lambda then routes through
 * notifyItemClicked. The list is kept as given rather than copied, so binding and getItemCount
 * read the caller's list.
 */
package reportlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.databinding.TaskDynamicReportsRowBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicFormAdapter  extends RecyclerView.Adapter<DynamicFormAdapter.DynamicFormViewHolder> {
    @NotNull
    private final List<DynamicFormListModel> items;
    @NotNull
    private final Function1<DynamicFormListModel, Unit> clickListener;

   /**
    * The Kotlin Intrinsics checks throw if either argument is null, so the adapter never holds a
    * null list or listener.
    */
   public DynamicFormAdapter(@NotNull List<DynamicFormListModel> recipes, @NotNull Function1<? super DynamicFormListModel, Unit> clickListener) {
      super();
      Intrinsics.checkNotNullParameter(recipes, "recipes");
      Intrinsics.checkNotNullParameter(clickListener, "clickListener");
      this.items = recipes;
      this.clickListener = (Function1)clickListener;
   }

    /**
     * Takes the adapter as an explicit argument and invokes clickListener with the row's model;
     * the returned Unit is ignored.
     */
    private static final void notifyItemClicked(DynamicFormAdapter this$0, DynamicFormListModel currentRecipe, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currentRecipe, "$currentRecipe");
        this$0.clickListener.invoke(currentRecipe);
    }

    @Override
    public void onBindViewHolder(@NotNull DynamicFormAdapter.DynamicFormViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DynamicFormListModel currentRecipe = this.items.get(position);
        holder.bind(currentRecipe);
        // currentRecipe is captured on each bind, so a recycled holder's button points at the
        // model it now shows.
        holder.getBinding().button.setOnClickListener(it -> notifyItemClicked(this, currentRecipe, it));
    }

    @Override
    @NotNull
    public DynamicFormAdapter.DynamicFormViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflation is left to the shared factory; viewType is not used.
        return DynamicFormAdapter.DynamicFormViewHolder.factory.create(parent);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

   public static final class DynamicFormViewHolder extends RecyclerView.ViewHolder {

      public static final Companion factory;

      @NotNull
      private final TaskDynamicReportsRowBinding binding;

      public DynamicFormViewHolder(@NotNull TaskDynamicReportsRowBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      /**
       * executePendingBindings applies the new model at once rather than at the next frame, so a
       * recycled row is not measured with the old model's values.
       */
      public final void bind(@NotNull DynamicFormListModel result) {
         Intrinsics.checkNotNullParameter(result, "result");
         this.binding.setModel(result);
         this.binding.executePendingBindings();
      }

      @NotNull
      public final TaskDynamicReportsRowBinding getBinding() {
         return this.binding;
      }

      static {
         // Creates the single shared factory when the holder class loads.
         factory = new DynamicFormViewHolder.Companion((DefaultConstructorMarker)null);
      }

      public static final class Companion {
         private Companion() {
         }

         /**
          * This public constructor takes a marker argument, which the static initializer passes as
          * null, and only runs the private constructor.
          */
         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }

         @NotNull
         public final DynamicFormAdapter.DynamicFormViewHolder create(@NotNull ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflates without attaching to parent, since RecyclerView attaches the row itself.
            TaskDynamicReportsRowBinding binding = TaskDynamicReportsRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
            return new DynamicFormAdapter.DynamicFormViewHolder(binding);
         }
      }
   }
}
