/*
 * Inflates the DC insurance report and holds its radio group, the nominee's name, date of birth,
 * relation and contact entries, the add-picture image, the image list and the submit button.
 * Lookups run once in the private constructor, which only inflate calls, and the screen reads the
 * fields afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_agrev_dc_insurance (the DC insurance report), written as the
 * build tools generate one: the views the screen reads, found by their ids (the nominee's date of
 * birth is the view the screen's clicks know as edNomineeDOB).
 */
public final class FragmentAgrevDcInsuranceBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final RadioGroup radioGroup;
    public final TextInputEditText nomineeName;
    /**
     * Found by the id edNomineeDOB, not by its field name. Clicks set up on that id reach this
     * same view.
     */
    public final TextInputEditText nomineeDob;
    public final TextInputEditText nomineeRelation;
    public final TextInputEditText nomineeContact;
    public final ImageView imageAddPicture;
    public final RecyclerView imageRecyclerView;
    public final Button btnSubmit;

    private FragmentAgrevDcInsuranceBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        // One RadioGroup is bound without its buttons, so the answer is read through the group's
        // checked id.
        radioGroup = rootView.findViewById(R.id.radioGroup);
        nomineeName = rootView.findViewById(R.id.nomineeName);
        nomineeDob = rootView.findViewById(R.id.edNomineeDOB);
        nomineeRelation = rootView.findViewById(R.id.nomineeRelation);
        nomineeContact = rootView.findViewById(R.id.nomineeContact);
        imageAddPicture = rootView.findViewById(R.id.imageAddPicture);
        imageRecyclerView = rootView.findViewById(R.id.imageRecyclerView);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAgrevDcInsuranceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view the layout's own root. attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_agrev_dc_insurance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAgrevDcInsuranceBinding((LinearLayout) root);
    }
}
