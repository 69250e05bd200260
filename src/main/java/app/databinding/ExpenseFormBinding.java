package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base holder for the expense form: three text inputs, a category spinner, a photo, an item list
 * and a save button, passed in this fixed order.
 */
public abstract class ExpenseFormBinding extends ViewDataBinding {

    public final Button saveButton;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final ImageView photoImage;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final RecyclerView itemList;
    public final Spinner categorySpinner;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;

    protected ExpenseFormBinding(Object bindingComponent, View root, int localFieldCount,
                                 Button saveButton,
                                 TextInputEditText firstInput,
                                 TextInputEditText secondInput,
                                 TextInputEditText thirdInput,
                                 ImageView photoImage,
                                 LinearLayout firstLayout,
                                 LinearLayout secondLayout,
                                 RecyclerView itemList,
                                 Spinner categorySpinner,
                                 TextInputLayout firstInputLayout,
                                 TextInputLayout secondInputLayout,
                                 TextInputLayout thirdInputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.photoImage = photoImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.itemList = itemList;
        this.categorySpinner = categorySpinner;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
    }
}
