/*
 * Holds a small form's views: a submit button, one text input with its layout, a searchable
 * spinner and a plain spinner, an item list, an image and four section containers. A subclass
 * passes them to the protected constructor, which keeps each one in a public final field.
 */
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
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SpinnerFormBinding3 extends ViewDataBinding {

    public final Button submitButton;
    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;
    public final SearchableSpinner searchableSpinner;
    public final Spinner spinner;
    public final RecyclerView recyclerView;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final LinearLayout layoutFourth;
    public final ImageView imageView;

    /**
     * Parameter order differs from field order, with the recycler, both spinners and inputLayout
     * last. The four LinearLayouts share a type, so misordering them compiles but swaps sections;
     * subclasses must follow this list exactly.
     */
    protected SpinnerFormBinding3(Object bindingComponent, View root, int localFieldCount,
                                  Button submitButton, TextInputEditText inputText, ImageView imageView,
                                  LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth,
                                  RecyclerView recyclerView, Spinner spinner, SearchableSpinner searchableSpinner, TextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.imageView = imageView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.searchableSpinner = searchableSpinner;
        this.inputLayout = inputLayout;
    }
}
