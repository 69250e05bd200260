/*
 * Handles swipes on a RecyclerView whose rows use
 * ProductReceivingStockAdapter.ProductReceivingStockViewHolder. A finished swipe goes to the
 * listener together with the row's adapter position. The drawing, selection and reset callbacks
 * apply ItemTouchHelper's default UI helper to the holder's viewForeground layout only, so the
 * rest of the item view stays in place while that layer slides. Each of these callbacks casts the
 * holder, so the list must contain only that holder type.
 */
package app.customerreturn;

import android.graphics.Canvas;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.fragments.template_18.adapter.ProductReceivingStockAdapter;

public class ProductReceivingSwipeCallback extends ItemTouchHelper.SimpleCallback {

    private ProductReceivingSwipeListener swipeListener;
    /**
     * dragDirs and swipeDirs are ItemTouchHelper direction flags. Passing 0 for dragDirs means no
     * drag can start, so onMove is never reached.
     */
    public ProductReceivingSwipeCallback(int dragDirs, int swipeDirs, ProductReceivingSwipeListener swipeListener) {
        super(dragDirs, swipeDirs);

        this.swipeListener = swipeListener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Every move is reported as accepted, but the adapter is not changed here.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read when the swipe ends and can be RecyclerView.NO_POSITION (-1) if the
        // adapter changed before the next layout. It is passed on unchecked.
        swipeListener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        // A holder of any other type throws ClassCastException here and in the callbacks below.
        LinearLayout foregroundView = ((ProductReceivingStockAdapter.ProductReceivingStockViewHolder) viewHolder).viewForeground;

        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);

    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                  RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        LinearLayout foregroundView = ((ProductReceivingStockAdapter.ProductReceivingStockViewHolder) viewHolder).viewForeground;

        ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);

    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes null when the gesture goes idle, so there is no foreground to
        // mark.
        if (viewHolder != null) {
            LinearLayout foregroundView = ((ProductReceivingStockAdapter.ProductReceivingStockViewHolder) viewHolder).viewForeground;
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        LinearLayout foregroundView = ((ProductReceivingStockAdapter.ProductReceivingStockViewHolder) viewHolder).viewForeground;
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public int convertToAbsoluteDirection(int dragFlags, int swipeFlags) {
        return super.convertToAbsoluteDirection(dragFlags, swipeFlags);
    }

    public interface ProductReceivingSwipeListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
