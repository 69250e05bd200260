/*
 * Binding for the user summary fragment layout. It holds two ConstraintLayouts, two divider views,
 * a text input and its layout, a recycler list, a card view, sixteen TextViews and two
 * AppCompatTextViews. Every reference is set once in the protected constructor, and the static
 * overloads inflate the fixed user summary layout and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public abstract class UserSummaryFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Divider views are typed as plain View, so only View methods apply without a cast.
     */
    public final View dividerOne;
    public final View dividerTwo;
    public final TextInputEditText inputText;
    /**
     * textOne to textFour come from the four TextViews right after the edit text, and textFive to
     * textTwelve come from those after the input layout.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final RecyclerView recyclerList;
    public final MaterialCardView cardView;
    public final TextInputLayout inputLayout;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;
    public final TextView textEleven;
    public final TextView textTwelve;
    /**
     * titleText and subtitleText are matched by type: the first AppCompatTextView argument becomes
     * the title and the last becomes the subtitle.
     */
    public final AppCompatTextView titleText;
    /**
     * textThirteen to textSixteen take the four TextViews between the two AppCompatTextView
     * arguments.
     */
    public final TextView textThirteen;
    public final TextView textFourteen;
    public final TextView textFifteen;
    public final TextView textSixteen;
    public final AppCompatTextView subtitleText;

    /**
     * With twenty-six views, the positional mapping is easy to break. The same-typed TextViews are
     * split into groups of four, eight and four by other arguments, and moving any of them shifts
     * every later text field without a compile error.
     */
    protected UserSummaryFragmentBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view2, View view3, TextInputEditText textInputEditText, TextView textView, TextView textView2, TextView textView3, TextView textView4, RecyclerView recyclerView, MaterialCardView materialCardView, TextInputLayout textInputLayout, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, AppCompatTextView appCompatTextView, TextView textView13, TextView textView14, TextView textView15, TextView textView16, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.dividerOne = view2;
        this.dividerTwo = view3;
        this.inputText = textInputEditText;
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.textFour = textView4;
        this.recyclerList = recyclerView;
        this.cardView = materialCardView;
        this.inputLayout = textInputLayout;
        this.textFive = textView5;
        this.textSix = textView6;
        this.textSeven = textView7;
        this.textEight = textView8;
        this.textNine = textView9;
        this.textTen = textView10;
        this.textEleven = textView11;
        this.textTwelve = textView12;
        this.titleText = appCompatTextView;
        this.textThirteen = textView13;
        this.textFourteen = textView14;
        this.textFifteen = textView15;
        this.textSixteen = textView16;
        this.subtitleText = appCompatTextView2;
    }

    /**
     * Forwards with the default component.
     */
    public static UserSummaryFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserSummaryFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates the fixed layout and casts the result to this binding type.
        return (UserSummaryFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_user_summary, viewGroup, z, obj);
    }
}
