/*
 * Shows a list of admin records as RecyclerView rows and reports the tapped row's record to a
 * function supplied by the caller. The shared view-holder factory inflates each row's data
 * binding. onBindViewHolder puts the record at a position into that binding and attaches the click
 * handler. A tap then goes through the static onItemClick helper into clickListener.
 */
package adminlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.superadmin.model.GetAdminsUnderSuperAdminDataModel;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import app.databinding.AdminRowBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdminListAdapter extends RecyclerView.Adapter<AdminListAdapter.AdminViewHolder> {


    /**
     * Holds the same list reference the constructor received, and getItemCount and
     * onBindViewHolder read it directly.
     */
    @NotNull
    private final List<GetAdminsUnderSuperAdminDataModel> admins;
    @NotNull
    private final Function1<GetAdminsUnderSuperAdminDataModel, Unit> clickListener;

    public AdminListAdapter(@NotNull List<GetAdminsUnderSuperAdminDataModel> recipes, @NotNull Function1<? super GetAdminsUnderSuperAdminDataModel, Unit> clickListener) {
        super();
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.admins = recipes;

        // The cast narrows a function that accepts any supertype of the record to one typed on the
        // record itself. It is sound because such a function can always take a record.
        this.clickListener = (Function1<GetAdminsUnderSuperAdminDataModel, Unit>) clickListener;
    }

    /**
     * Static form of the row click handler, which receives the adapter explicitly as this$0 and
     * passes the bound record to clickListener.
     */
    private static final void onItemClick(AdminListAdapter this$0, GetAdminsUnderSuperAdminDataModel $currentRecipe, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($currentRecipe, "$currentRecipe");
        this$0.clickListener.invoke($currentRecipe);
    }

    @Override
    public void onBindViewHolder(@NotNull AdminListAdapter.AdminViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must lie between 0 and admins.size() - 1, which getItemCount keeps true;
        // otherwise List.get throws IndexOutOfBoundsException.
        final GetAdminsUnderSuperAdminDataModel currentRecipe = admins.get(position);
        holder.bind(currentRecipe);

        // The listener is set again on every bind, so a recycled row reports its new record and
        // not the one it showed before.
        holder.getBinding().rootLayout.setOnClickListener(view -> onItemClick(this, currentRecipe, view));

    }

    
    @Override
    @NotNull
    public AdminListAdapter.AdminViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return AdminListAdapter.AdminViewHolder.FACTORY.create(parent);
    }

    @Override
    public int getItemCount() {
        return admins.size();
    }

    public static final class AdminViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final AdminRowBinding binding;
        @NotNull
        public static final AdminListAdapter.AdminViewHolder.Factory FACTORY = new AdminListAdapter.AdminViewHolder.Factory(null);

        public AdminViewHolder(@NotNull AdminRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull GetAdminsUnderSuperAdminDataModel result) {
            Intrinsics.checkNotNullParameter(result, "result");
            binding.setAdmin(result);
            // Applies the binding now instead of on the next frame, so a reused row shows the new
            // record before it is measured and drawn.
            binding.executePendingBindings();
        }


        @NotNull
        public final AdminRowBinding getBinding() {
            return binding;
        }

        public static final class Factory {
            private Factory() {
            }


            public Factory(DefaultConstructorMarker $constructor_marker) {
                this();
            }

           @NotNull
            public final AdminListAdapter.AdminViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // attachToParent is false because RecyclerView attaches the row itself; parent
                // still supplies the layout parameters.
                AdminRowBinding binding = AdminRowBinding.inflate(layoutInflater, parent, false);

                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new AdminListAdapter.AdminViewHolder(binding);
            }
        }
    }
}
