/*
 * Holds typed references to a form with two buttons, six text inputs with six TextInputLayout
 * wrappers, two spinners, an image view, an extra row layout and the ConstraintLayout root. A
 * generated subclass passes the views to the constructor, which stores each once in a public final
 * field; the class itself binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so it is only created through a subclass that supplies all nineteen views.
 */
public abstract class TourFormBinding extends ViewDataBinding {
    // views
    public final Button btnOne;
    public final Button btnTwo;
    public final TextInputEditText editFive;
    public final TextInputEditText editFour;
    public final TextInputEditText editOne;
    public final TextInputEditText editSix;
    public final TextInputEditText editThree;
    public final TextInputEditText editTwo;
    public final ImageView imageView;
    public final LinearLayout layoutExtra;
    public final ConstraintLayout layoutRoot;
    public final TextInputLayout layoutInputFive;
    public final TextInputLayout layoutInputFour;
    public final TextInputLayout layoutInputOne;
    public final TextInputLayout layoutInputSix;
    public final TextInputLayout layoutInputThree;
    public final TextInputLayout layoutInputTwo;
    public final Spinner spinnerOne;
    public final Spinner spinnerTwo;

    /**
     * The order is buttons, root, the six edit texts one to six, the image, the extra layout, the
     * two spinners, then the six input layouts one to six. The edit texts all share one type and
     * the input layouts another, so a mix-up within either group still compiles.
     */
    protected TourFormBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button btnOne, android.widget.Button btnTwo, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, com.google.android.material.textfield.TextInputEditText editOne, com.google.android.material.textfield.TextInputEditText editTwo, com.google.android.material.textfield.TextInputEditText editThree, com.google.android.material.textfield.TextInputEditText editFour, com.google.android.material.textfield.TextInputEditText editFive, com.google.android.material.textfield.TextInputEditText editSix, android.widget.ImageView imageView, android.widget.LinearLayout layoutExtra, android.widget.Spinner spinnerOne, android.widget.Spinner spinnerTwo, com.google.android.material.textfield.TextInputLayout layoutInputOne, com.google.android.material.textfield.TextInputLayout layoutInputTwo, com.google.android.material.textfield.TextInputLayout layoutInputThree, com.google.android.material.textfield.TextInputLayout layoutInputFour, com.google.android.material.textfield.TextInputLayout layoutInputFive, com.google.android.material.textfield.TextInputLayout layoutInputSix) {
        // localFieldCount tells the base class how many observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.btnOne = btnOne;
        this.btnTwo = btnTwo;
        this.layoutRoot = layoutRoot;
        this.editOne = editOne;
        this.editTwo = editTwo;
        this.editThree = editThree;
        this.editFour = editFour;
        this.editFive = editFive;
        this.editSix = editSix;
        this.imageView = imageView;
        this.layoutExtra = layoutExtra;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.layoutInputOne = layoutInputOne;
        this.layoutInputTwo = layoutInputTwo;
        this.layoutInputThree = layoutInputThree;
        this.layoutInputFour = layoutInputFour;
        this.layoutInputFive = layoutInputFive;
        this.layoutInputSix = layoutInputSix;
    }
}
