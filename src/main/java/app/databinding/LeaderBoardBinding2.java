/*
 * Holds the views of the fragment_leader_board layout (four material buttons, a button toggle
 * group, a circular avatar image, a RecyclerView and three text views) and inflates that layout.
 * inflate supplies the default binding component and delegates to inflateWithComponent, which
 * passes the layout id to ViewDataBinding.inflateInternal. The constructor is protected, so the
 * binding returned by inflation is a subclass instance that filled these final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import in.newtel.abt.onthego.R;

public abstract class LeaderBoardBinding2 extends ViewDataBinding {

    /**
     * The four buttons share a type and lead the argument list; the binding records no link
     * between them and toggleGroup.
     */
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final MaterialButton button3;
    public final MaterialButton button4;
    public final ConstraintLayout rootLayout;
    /**
     * A CircleImageView from the de.hdodenhof library, passed in after rootLayout.
     */
    public final CircleImageView avatarImage;
    public final RecyclerView recyclerView;
    public final MaterialButtonToggleGroup toggleGroup;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

    /**
     * Arguments follow the field declaration order, from button1 through textView3.
     */
    protected LeaderBoardBinding2(Object bindingComponent, View root, int localFieldCount,
            MaterialButton button1,
            MaterialButton button2, MaterialButton button3, MaterialButton button4,
            ConstraintLayout rootLayout, CircleImageView avatarImage,
            RecyclerView recyclerView, MaterialButtonToggleGroup toggleGroup, TextView textView1,
            TextView textView2, TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.toggleGroup = toggleGroup;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * With attachToParent true and a non-null container, LayoutInflater adds the inflated root to
     * container; with false, container only supplies layout parameters and the caller adds the
     * view.
     */
    public static LeaderBoardBinding2 inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeaderBoardBinding2 inflateWithComponent(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent, Object component) {
        // The returned binding's type is inferred from this method's return type, so the layout
        // must produce a LeaderBoardBinding2 subclass.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leader_board, container, attachToParent,
                component);
    }
}
