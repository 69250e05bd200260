package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for fragment_training, the training dashboard: its two cards.
 */
public abstract class FragmentTrainingBinding extends ViewDataBinding {
    public final MaterialCardView card1;
    public final MaterialCardView card2;

    protected FragmentTrainingBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView card1, MaterialCardView card2) {
        super(bindingComponent, root, localFieldCount);
        this.card1 = card1;
        this.card2 = card2;
    }
}
