/*
 * Holds typed references to the views of an animated card layout, so callers can reach each view
 * without calling findViewById. The abstract class only stores views. A concrete subclass maps the
 * layout, casts each view and hands them to the protected constructor. That constructor forwards
 * the binding component, root view and observed-field count to ViewDataBinding. Every field is
 * final, so the views a binding holds stay fixed for its lifetime, and a freshly inflated view
 * needs a new binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class AnimatedCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageBottom;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textLabel;

    @NonNull
    public final TextView textValue;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final ImageView imageShare;

    @NonNull
    public final TextView textFooter;

    @NonNull
    public final TextView textLeft;

    @NonNull
    public final LottieAnimationView animationRight;

    @NonNull
    public final EditText inputName;

    @NonNull
    public final ImageView imageStart;

    @NonNull
    public final EditText inputCode;

    @NonNull
    public final TextView textCount;

    @NonNull
    public final ImageView imageEnd;

    @NonNull
    public final EditText inputNote;

    @NonNull
    public final TextView textTotal;

    @NonNull
    public final ImageView imageCenter;

    @NonNull
    public final LottieAnimationView animationLeft;

    @NonNull
    public final TextView textRight;

    @NonNull
    public final TextView textHeader;

    /**
     * The parameters come in a different order from the field declarations, and the body assigns
     * by name. A subclass must therefore pass views in this parameter order. Swapping two views of
     * the same type, such as imageTop and imageBottom, would still compile but bind the wrong
     * view.
     */
    protected AnimatedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView
        , ImageView imageStart
        , ImageView imageEnd
        , LottieAnimationView animationLeft
        , ImageView imageTop
        , ImageView imageBottom
        , ImageView imageCenter
        , ImageView imageBack
        , LottieAnimationView animationRight
        , ImageView imageShare
        , TextView textTitle
        , TextView textSubtitle
        , EditText inputText
        , TextView textLabel
        , TextView textValue
        , TextView textDate
        , TextView textTime
        , TextView textStatus
        , TextView textAmount
        , EditText inputNote
        , TextView textCount
        , TextView textTotal
        , EditText inputCode
        , EditText inputName
        , TextView textFooter
        , TextView textHeader
        , TextView textLeft
        , TextView textRight
    ) {
        // Java requires this call first. _localFieldCount sizes the parent's table of observed
        // fields, so it must match what the subclass actually tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imageBottom = imageBottom;
        this.textTitle = textTitle;
        this.textStatus = textStatus;
        this.textSubtitle = textSubtitle;
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.textDate = textDate;
        this.textTime = textTime;
        this.textAmount = textAmount;
        this.imageTop = imageTop;
        this.cardView = cardView;
        this.inputText = inputText;
        this.imageShare = imageShare;
        this.textFooter = textFooter;
        this.textLeft = textLeft;
        this.animationRight = animationRight;
        this.inputName = inputName;
        this.imageStart = imageStart;
        this.inputCode = inputCode;
        this.textCount = textCount;
        this.imageEnd = imageEnd;
        this.inputNote = inputNote;
        this.textTotal = textTotal;
        this.imageCenter = imageCenter;
        this.animationLeft = animationLeft;
        this.textRight = textRight;
        this.textHeader = textHeader;
    }

}
