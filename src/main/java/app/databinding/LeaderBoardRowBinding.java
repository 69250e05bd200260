/*
 * Binding for the leader board row layout. It holds an avatar image, root layout and card view,
 * keeps a LeaderBoardModel field beside an abstract setter, and inflates itself from the layout
 * resource through two static overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.performance.model.LeaderBoardBaseResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import in.newtel.abt.onthego.R;

public abstract class LeaderBoardRowBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    /**
     * The constructor leaves this null; being protected and never written here, it changes only
     * through subclass code.
     */
    protected LeaderBoardBaseResponse.Data.LeaderBoardModel leaderBoard;

    public abstract void setLeaderBoard(LeaderBoardBaseResponse.Data.LeaderBoardModel leaderBoardModel);

    protected LeaderBoardRowBinding(Object obj, View view, int i, CircleImageView circleImageView, ConstraintLayout constraintLayout, MaterialCardView materialCardView) {
        super(obj, view, i);
        this.avatarImage = circleImageView;
        this.rootLayout = constraintLayout;
        this.cardView = materialCardView;
    }

    /**
     * Convenience overload that passes the data binding default component, so callers need not
     * supply one.
     */
    public static LeaderBoardRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeaderBoardRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates the fixed leader board row layout; the cast fails at runtime if that layout
        // yields a different binding class.
        return (LeaderBoardRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.leader_board_row_layout, viewGroup, z, obj);
    }
}
