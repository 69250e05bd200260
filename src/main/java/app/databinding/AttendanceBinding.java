/*
 * Builds FragmentTrainingBinding's two card views, buttonAttended in slot 1 and buttonNeeded in
 * slot 2, and leaves all rebind logic to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import binding.FragmentTrainingBinding;
import in.newtel.abt.onthego.R;

/**
 * The binding built for fragment_training; it has no variables.
 */
public class AttendanceBinding extends FragmentTrainingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.buttonAttended, 1);
        sViewsWithIds.put(R.id.buttonNeeded, 2);
    }

    public AttendanceBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, one above the highest index 2; the null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (MaterialCardView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // setRootTag runs after the root's tag is cleared, so the root ends up tagged with this
        // binding.
        setRootTag(root);
        invalidateAll();
    }
}
