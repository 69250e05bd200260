/*
 * Shows feedback questions, each with a rating bar, and reports each rating change as a
 * FeedbackDetail to a Kotlin function. Until setFeedbackData is called, feedbackDetails is empty
 * and every bar can be changed. Once saved answers are supplied, bars show the stored rating for a
 * matching question id and are disabled. Each bind detaches the rating listener, restores state,
 * then attaches a new listener, so restoring a saved rating reports nothing.
 */
package reportlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.schedule_tasks.model.FeedbackReportResponse;
import com.selrerel.abt.schedule_tasks.model.GetFeedbackQuestionsBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitFeedbackQuestionModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.databinding.FeedbackQuestionsRowBinding;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder> {
    @NotNull
    private final List<GetFeedbackQuestionsBaseResponse.Data> questions;
    @NotNull
    private final Function1<SubmitFeedbackQuestionModel.FeedbackDetail, Unit> listener;
    /**
     * Saved answers from a report; this starts as an empty list and is replaced, not merged, by
     * setFeedbackData.
     */
    @NotNull
    private List<FeedbackReportResponse.FeedbackDetails> feedbackDetails;


   public FeedbackAdapter(@NotNull List<GetFeedbackQuestionsBaseResponse.Data> recipes, @NotNull Function1<? super SubmitFeedbackQuestionModel.FeedbackDetail, Unit> clickListener) {
      super();
      Intrinsics.checkNotNullParameter(recipes, "recipes");
      Intrinsics.checkNotNullParameter(clickListener, "clickListener");
      this.feedbackDetails = CollectionsKt.emptyList();
      this.questions = recipes;
      this.listener = (Function1)clickListener;
   }

    /**
     * Builds the detail from the question's id and status and the new rating. It calls the
     * listener for every change the bar reports, since fromUser is not checked.
     */
    private static final void onRatingChanged(GetFeedbackQuestionsBaseResponse.Data question, FeedbackAdapter adapter, RatingBar ratingBar, float rating, boolean fromUser) {
       Intrinsics.checkNotNullParameter(question, "$currentRecipe");
       Intrinsics.checkNotNullParameter(adapter, "this$0");
          SubmitFeedbackQuestionModel.FeedbackDetail feedbackDetail = new SubmitFeedbackQuestionModel.FeedbackDetail(question.getId(), question.getStatus(), rating);
          adapter.listener.invoke(feedbackDetail);

    }

    @Override
    public void onBindViewHolder(@NotNull FeedbackAdapter.FeedbackViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        var question = questions.get(position);
        holder.getBinding().questionText.setText(question.getFeedbackQuestion());
        // Clearing the listener first stops setRating below, and any listener left on a recycled
        // holder, from reporting a change against the wrong question.
        holder.getBinding().ratingBar.setOnRatingBarChangeListener(null);
        if (!feedbackDetails.isEmpty())
        {
            var size = feedbackDetails.size();
            // Walks every saved answer, so a later answer with the same question id overwrites an
            // earlier rating. The bar is disabled on every pass, so all rows become read-only once
            // any saved answer exists, even rows with no matching answer.
            for (var i = 0; i < size; ++i) {
                if (feedbackDetails.get(i).getFbQuestionId() == question.getId()) {
                   holder.getBinding().ratingBar.setRating(feedbackDetails.get(i).getRating());
                }
                holder.getBinding().ratingBar.setEnabled(false);
            }
        }


        // Attached last, after any restored rating is in place, so only later changes reach
        // onRatingChanged.
        holder.getBinding().ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            onRatingChanged(question, this, ratingBar, rating, fromUser);
        });
    }

    @Override
    @NotNull
    public FeedbackAdapter.FeedbackViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return FeedbackViewHolder.factory.create(parent);
    }


    public final void setFeedbackData(@NotNull FeedbackReportResponse.Data feedbackData) {
        Intrinsics.checkNotNullParameter(feedbackData, "feedbackData");
        // Takes the list from the response as is and redraws all rows so the saved ratings and the
        // disabled state apply.
        this.feedbackDetails = feedbackData.getFeedbackDetails();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

   public static final class FeedbackViewHolder extends RecyclerView.ViewHolder {

      public static final Companion factory;

      @NotNull
      private final FeedbackQuestionsRowBinding binding;

      public FeedbackViewHolder(@NotNull FeedbackQuestionsRowBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      @NotNull
      public final FeedbackQuestionsRowBinding getBinding() {
         return this.binding;
      }

      static {
         factory = new Companion((DefaultConstructorMarker)null);
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }

         @NotNull
         public final FeedbackAdapter.FeedbackViewHolder create(@NotNull ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            FeedbackQuestionsRowBinding binding = FeedbackQuestionsRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
            return new FeedbackViewHolder(binding);
         }
      }
   }
}
