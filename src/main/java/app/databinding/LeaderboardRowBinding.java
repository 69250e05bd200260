/*
 * Binds one leaderboard row: a CircleImageView, a ConstraintLayout, a MaterialCardView and an
 * AppCompatTextView, plus a protected slot for a TargetAchivementLeaderboardBaseResponse.Data
 * value. The static inflate methods build the row from the
 * target_achievement_leader_board_row_layout resource. setLeaderboardData is the abstract hook
 * through which a concrete subclass receives the row's data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.performance.model.TargetAchivementLeaderboardBaseResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import in.newtel.abt.onthego.R;

public abstract class LeaderboardRowBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView circleImage;

    @NonNull
    public final ConstraintLayout layoutConstraint;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * It is protected and nothing in this class writes it, so any value it holds comes from a
     * subclass.
     */
    protected TargetAchivementLeaderboardBaseResponse.Data mLeaderboardData;

    protected LeaderboardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView circleImage, ConstraintLayout layoutConstraint,
            MaterialCardView cardView, AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleImage = circleImage;
        this.layoutConstraint = layoutConstraint;
        this.cardView = cardView;
        this.labelText = labelText;
    }

    @NonNull
    public static LeaderboardRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers who have none still reach the
        // same inflation path as the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeaderboardRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, in which case the row comes back detached. The row is added to root
        // only when root is non-null and attachToRoot is true.
        return inflateInternal(inflater, R.layout.target_achievement_leader_board_row_layout, root, attachToRoot, component);
    }

    public abstract void setLeaderboardData(
            @Nullable TargetAchivementLeaderboardBaseResponse.Data leaderboardData);
}
