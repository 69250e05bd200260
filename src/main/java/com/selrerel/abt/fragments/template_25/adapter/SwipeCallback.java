/*
 * Swipe handler for rows of ProductPromotionAdapter. ItemTouchHelper calls it while a row is
 * selected, drawn, swiped and reset, and each finished swipe is handed to a SwipeListener with the
 * row's adapter position. Selection, drawing and reset all go through ItemTouchHelper's default UI
 * util applied to the holder's viewForeground only, so the holder's background layer stays in
 * place while the foreground slides. Every method that gets a holder casts it to
 * ProductPromotionViewHolder, so this callback fits only a RecyclerView using that adapter.
 */
package com.selrerel.abt.fragments.template_25.adapter;

import android.graphics.Canvas;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Receives each completed swipe; it is not null-checked, so it must be set before any swipe
     * ends.
     */
    private SwipeListener swipeListener;

    /**
     * The two ints go straight to SimpleCallback as its drag directions and swipe directions, in
     * that order.
     */
    public SwipeCallback(int optRemove, int swipeHorizontal, SwipeListener swipeListener) {
        super(optRemove, swipeHorizontal);
        this.swipeListener = swipeListener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Reports a move as accepted without reordering any data; it only matters if drag
        // directions were passed in.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes null when a gesture ends and the state returns to idle, so that
        // case is skipped.
        if (viewHolder != null) {
            final LinearLayout foreground = ((ProductPromotionAdapter.ProductPromotionViewHolder) viewHolder).viewForeground;
            getDefaultUIUtil().onSelected(foreground);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition may be RecyclerView.NO_POSITION, which is -1, if the adapter changed
        // before layout; the listener receives it unchanged.
        swipeListener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final LinearLayout foregroundView = ((ProductPromotionAdapter.ProductPromotionViewHolder) viewHolder).viewForeground;
        // Resets the foreground's translation when the swipe ends or is cancelled, so a reused
        // holder does not stay shifted.
        getDefaultUIUtil().clearView(foregroundView);
    }



    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Only delegates to SimpleCallback, so relative start and end flags resolve to left or
        // right by layout direction as usual.
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final LinearLayout foregroundView = ((ProductPromotionAdapter.ProductPromotionViewHolder) viewHolder).viewForeground;
        // Moves the foreground by dX and dY instead of the whole itemView, which keeps the row's
        // other layers still under it.
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                                boolean isCurrentlyActive) {
        final LinearLayout foregroundView = ((ProductPromotionAdapter.ProductPromotionViewHolder) viewHolder).viewForeground;
        // Same as onChildDraw but for the draw-over pass, again applied to the foreground only.
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    /**
     * A swipe on the third row passes position 2, the same index
     * ProductPromotionAdapter.removeItem takes.
     */
    public interface SwipeListener{
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
