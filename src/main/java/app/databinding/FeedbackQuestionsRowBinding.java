/*
 * Binds one feedback question row: a card holding a constraint layout, the question text and a
 * rating bar. The static inflate methods inflate the row layout through ViewDataBinding and return
 * the binding, with the three-argument form supplying the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public abstract class FeedbackQuestionsRowBinding extends ViewDataBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
    @NonNull
    public final com.google.android.material.card.MaterialCardView rootCard;
    @NonNull
    public final android.widget.TextView questionText;

    protected FeedbackQuestionsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatRatingBar ratingBar
        , com.google.android.material.card.MaterialCardView rootCard
        , android.widget.TextView questionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
        this.rootCard = rootCard;
        this.questionText = questionText;
    }
    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
     * component has been set; attachToRoot follows LayoutInflater, so with a null root the row
     * comes back unattached.
     */
    @NonNull
    public static FeedbackQuestionsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the binding created for the row layout is a FeedbackQuestionsRowBinding;
     * any other type would throw ClassCastException here.
     */
    @NonNull
    @Deprecated
    public static FeedbackQuestionsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FeedbackQuestionsRowBinding)ViewDataBinding.<FeedbackQuestionsRowBinding>inflateInternal(inflater, R.layout.feedback_questions_row_layout, root, attachToRoot, component);
    }
}
