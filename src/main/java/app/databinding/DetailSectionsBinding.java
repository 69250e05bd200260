/*
 * Holds final references to four LinearLayout sections and three label TextViews, which a concrete
 * subclass supplies from its mapped view array. The class adds no binding logic, so every field is
 * fixed after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailSectionsBinding extends ViewDataBinding {

    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    protected DetailSectionsBinding(Object bindingComponent, View root, int index,
            LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
            LinearLayout sectionFour, TextView labelOne, TextView labelTwo, TextView labelThree) {
        // The superclass is set up before any view field is assigned; index is its count of
        // observable local fields.
        super(bindingComponent, root, index);
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
