/*
 * Stores the views of a form with a photo card, five image views, two text inputs with their
 * TextInputLayouts, two SearchableSpinners, two containers and a title. A subclass passes these
 * fifteen views to the protected constructor, which copies each into a final field; nothing here
 * looks up, inflates or binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ImageFormBinding extends ViewDataBinding {

    /**
     * imageFirst comes before the two inputs in the parameter list, while imageSecond to
     * imageFifth follow them. Callers must match that order, not the numbering.
     */
    public final ImageView imageFirst;

    public final TextInputEditText inputFirst;

    public final TextInputEditText inputSecond;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final ImageView imageFourth;

    public final ImageView imageFifth;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final MaterialCardView cardPhoto;

    /**
     * Both spinners are SearchableSpinners, so platform Spinners cannot be passed for them.
     */
    public final SearchableSpinner spinnerFirst;

    public final SearchableSpinner spinnerSecond;

    public final TextInputLayout layoutInputFirst;

    public final TextInputLayout layoutInputSecond;

    public final TextView textTitle;

    protected ImageFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageFirst, TextInputEditText inputFirst, TextInputEditText inputSecond,
            ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ImageView imageFifth,
            LinearLayout layoutFirst, LinearLayout layoutSecond, MaterialCardView cardPhoto,
            SearchableSpinner spinnerFirst, SearchableSpinner spinnerSecond,
            TextInputLayout layoutInputFirst, TextInputLayout layoutInputSecond, TextView textTitle) {
        // super must run first. The fifteen fields are then assigned once each, in argument order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.cardPhoto = cardPhoto;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.layoutInputFirst = layoutInputFirst;
        this.layoutInputSecond = layoutInputSecond;
        this.textTitle = textTitle;
    }
}
