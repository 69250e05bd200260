/*
 * Holds typed references to the views of a profile form as final fields. These are name, email and
 * phone inputs, save, cancel and change buttons, a circular profile image and a photo icon, a
 * photo layout, a searchable region spinner and two sections. The protected constructor forwards
 * component, root and index to ViewDataBinding and stores each view as given. No data variable or
 * binding logic is declared here, so filling and reading the views is left to the code holding
 * this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileFormBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button changeButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final RelativeLayout photoLayout;

    @NonNull
    public final ImageView photoIcon;

    /**
     * CircleImageView is a library ImageView subclass that draws its image cropped to a circle.
     */
    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final LinearLayout sectionOne;

    @NonNull
    public final LinearLayout sectionTwo;

    @NonNull
    public final SearchableSpinner regionSpinner;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputLayout phoneLayout;

    /**
     * Three buttons and three text inputs share types here. Their argument position alone decides
     * which field each lands in, so a misordered subclass call still compiles.
     */
    protected ProfileFormBinding(Object component, View root, int index, TextInputEditText nameInput, Button saveButton, Button cancelButton, Button changeButton, ConstraintLayout rootLayout, TextInputEditText emailInput, RelativeLayout photoLayout, ImageView photoIcon, CircleImageView profileImage, LinearLayout sectionOne, LinearLayout sectionTwo, SearchableSpinner regionSpinner, TextInputEditText phoneInput, TextInputLayout phoneLayout) {
        super(component, root, index);
        this.nameInput = nameInput;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.changeButton = changeButton;
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.photoLayout = photoLayout;
        this.photoIcon = photoIcon;
        this.profileImage = profileImage;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.regionSpinner = regionSpinner;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
    }
}
