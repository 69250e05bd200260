package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DeclarationEfficiencyRowBinding;

import com.selrerel.abt.fragments.model.UserDeclarationEfficiencyBaseResponse;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

public final class UserDeclarationAdapter extends RecyclerView.Adapter<UserDeclarationAdapter.UserDeclarationViewHolder> {
    @NotNull
    private final List<UserDeclarationEfficiencyBaseResponse.Data> items;
    @NotNull
    private final Function1<UserDeclarationEfficiencyBaseResponse.Data, Unit> clickListener;


    @Override
    @NotNull
    public UserDeclarationViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return UserDeclarationViewHolder.factory.create(parent);
    }

    @Override
    public void onBindViewHolder(@NotNull final UserDeclarationViewHolder holder, int position) {
        final UserDeclarationEfficiencyBaseResponse.Data currentRecipe = this.items.get(position);
        new StringBuilder().append("onBindViewHolder: current rec ").append(currentRecipe.getAmountAch());
        holder.bind(currentRecipe);
        // Only this layout is tappable; the listener is set again on each bind so it reports the
        // entry now shown.
        holder.getBinding().constraintLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                clickListener.invoke(currentRecipe);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public UserDeclarationAdapter(@NotNull List<UserDeclarationEfficiencyBaseResponse.Data> recipes, @NotNull Function1<? super UserDeclarationEfficiencyBaseResponse.Data, Unit> clickListener) {
        super();
        this.items = recipes;
        // The unchecked cast narrows a function that accepts a supertype; it is only ever called
        // with entries from items.
        this.clickListener = (Function1<UserDeclarationEfficiencyBaseResponse.Data, Unit>) clickListener;
    }

    public static final class UserDeclarationViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final DeclarationEfficiencyRowBinding binding;
        @NotNull
        public static final UserDeclarationViewHolder.ViewHolderFactory factory = new UserDeclarationViewHolder.ViewHolderFactory();

        @NotNull
        public final DeclarationEfficiencyRowBinding getBinding() {
            return this.binding;
        }

        public final void bind(@NotNull UserDeclarationEfficiencyBaseResponse.Data result) {
            this.binding.setData(result);
            // Each ratio is rounded by roundToInt and given a " %" suffix; labelB and labelC carry
            // amounts and so get no suffix.
            binding.labelF.setText(kotlin.math.MathKt.roundToInt(result.getFdFundAch())+" %");
            // roundToInt rounds halves up for positive values, so 72.5 shows as "73 %"; it throws
            // IllegalArgumentException if the value is NaN.
            binding.labelE.setText(kotlin.math.MathKt.roundToInt(result.getCasaFundAch())+" %");
            binding.labelD.setText(kotlin.math.MathKt.roundToInt(result.getCasaAccountAch())+" %");
            binding.labelH.setText(kotlin.math.MathKt.roundToInt(result.getRdAccountAch())+" %");
            binding.labelG.setText(kotlin.math.MathKt.roundToInt(result.getPrimaryAccountAch())+" %");
            binding.labelI.setText(kotlin.math.MathKt.roundToInt(result.getVisitCustomerCountAch())+" %");
            // Values beyond the Int range are clamped to Int.MAX_VALUE or Int.MIN_VALUE before
            // they are turned into text.
            binding.labelC.setText(String.valueOf(kotlin.math.MathKt.roundToInt(result.getAmountDec())));
            binding.labelB.setText(String.valueOf(kotlin.math.MathKt.roundToInt(result.getAmountCom())));

            // labelA, like the other ratio labels, shows a rounded figure with a " %" suffix; 99.4
            // shows as "99 %".
            binding.labelA.setText(kotlin.math.MathKt.roundToInt(result.getAmountAch()) + " %");
            // Applies the data variable set above at once, so the row is complete before
            // RecyclerView lays it out.
            binding.executePendingBindings();
        }

        public UserDeclarationViewHolder(@NotNull DeclarationEfficiencyRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class ViewHolderFactory {
            /**
             * Private, so holders are only made through the static factory field.
             */
            private ViewHolderFactory() {
            }

            @NotNull
            public final UserDeclarationViewHolder create(@NotNull ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // attachToParent is false because RecyclerView adds the row view to the list
                // itself.
                DeclarationEfficiencyRowBinding rowBinding = DeclarationEfficiencyRowBinding.inflate(inflater, parent, false);
                return new UserDeclarationViewHolder(rowBinding);
            }
        }
    }
}
