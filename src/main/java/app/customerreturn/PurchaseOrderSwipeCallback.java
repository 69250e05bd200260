/*
 * Handles swipes on a RecyclerView whose rows use
 * PurchaseOrderReportDetailsEntityAdapter.PurchaseOrderEntityViewHolder. A completed swipe is
 * forwarded to the listener with the row's adapter position. Drawing, selection and clearing go
 * through ItemTouchHelper's default UI helper on the holder's viewForeground layout alone, so only
 * that layout is translated during the gesture. The holder is cast in each drawing and state
 * callback, so every row must be of that holder type.
 */
package app.customerreturn;

import android.graphics.Canvas;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.fragments.template_18.adapter.PurchaseOrderReportDetailsEntityAdapter;

public class PurchaseOrderSwipeCallback extends ItemTouchHelper.SimpleCallback {

    private PurchaseOrderSwipeListener swipeListener;
    /**
     * Both direction arguments are ItemTouchHelper flags. With dragDirs set to 0 no drag begins
     * and onMove is never consulted.
     */
    public PurchaseOrderSwipeCallback(int dragDirs, int swipeDirs, PurchaseOrderSwipeListener swipeListener) {
        super(dragDirs, swipeDirs);

        this.swipeListener = swipeListener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Accepts every move without touching the adapter.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition() may return RecyclerView.NO_POSITION (-1) when the data changed
        // after the last layout. The listener receives it as is.
        swipeListener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        // Any other holder type fails with ClassCastException here and in the three methods below.
        LinearLayout foregroundView = ((PurchaseOrderReportDetailsEntityAdapter.PurchaseOrderEntityViewHolder) viewHolder).viewForeground;

        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);

    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                  RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        LinearLayout foregroundView = ((PurchaseOrderReportDetailsEntityAdapter.PurchaseOrderEntityViewHolder) viewHolder).viewForeground;

        ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);

    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // A null holder arrives when the gesture ends and the state turns idle. Nothing is
        // selected then.
        if (viewHolder != null) {
            LinearLayout foregroundView = ((PurchaseOrderReportDetailsEntityAdapter.PurchaseOrderEntityViewHolder) viewHolder).viewForeground;
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        LinearLayout foregroundView = ((PurchaseOrderReportDetailsEntityAdapter.PurchaseOrderEntityViewHolder) viewHolder).viewForeground;
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public int convertToAbsoluteDirection(int dragFlags, int swipeFlags) {
        return super.convertToAbsoluteDirection(dragFlags, swipeFlags);
    }

    public interface PurchaseOrderSwipeListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
