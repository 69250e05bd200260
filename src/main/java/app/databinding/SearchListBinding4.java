/*
 * Holds typed references to a search screen's views: a search button, a text input with its
 * TextInputLayout, a RecyclerView, a text view named textEmpty and the LinearLayout root. A
 * generated subclass passes them to the constructor, which stores each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchListBinding4 extends ViewDataBinding {
    // views
    public final Button btnSearch;
    public final TextInputEditText editSearch;
    public final RecyclerView recyclerList;
    public final TextInputLayout layoutInput;
    public final TextView textEmpty;
    public final LinearLayout layoutRoot;

    /**
     * Subclasses must pass arguments in this order, where layoutRoot comes third, between
     * editSearch and recyclerList.
     */
    protected SearchListBinding4(Object bindingComponent, View root, int localFieldCount, android.widget.Button btnSearch, com.google.android.material.textfield.TextInputEditText editSearch, android.widget.LinearLayout layoutRoot, androidx.recyclerview.widget.RecyclerView recyclerList, com.google.android.material.textfield.TextInputLayout layoutInput, android.widget.TextView textEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.btnSearch = btnSearch;
        this.editSearch = editSearch;
        this.layoutRoot = layoutRoot;
        this.recyclerList = recyclerList;
        this.layoutInput = layoutInput;
        this.textEmpty = textEmpty;
    }
}
