/*
 * Drives swipe gestures on rows whose holders are
 * SaleReportDetailsEntityAdapter.SaleReportEntityViewHolder. It moves and draws only each row's
 * viewForeground layer through the default ItemTouchUIUtil, so whatever sits behind that layer
 * shows as the row slides. A finished swipe is passed to the SwipeListener with its direction and
 * adapter position. Every callback that receives a holder casts it to that holder type, so
 * attaching this to another adapter throws ClassCastException.
 */
package app.customerreturn;

import android.graphics.Canvas;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.fragments.template_18.adapter.SaleReportDetailsEntityAdapter;

public class SwipeCallback extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback {
    /**
     * Receives each completed swipe and is set once, in the constructor.
     */
    private SwipeListener listener;

    public SwipeCallback(int dragDirs, int swipeDirs, SwipeListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // show the item when user swipe the card
        if (viewHolder != null){
            LinearLayout foregroundView = ((SaleReportDetailsEntityAdapter.SaleReportEntityViewHolder) viewHolder).viewForeground;
            getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the adapter changed since
        // the last layout, so the listener should check it before indexing.
        listener.onItemSwiped(viewHolder, direction,viewHolder.getAdapterPosition());
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        // Always reports the move as accepted. Only the drag directions given to the constructor
        // decide whether dragging can start.
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Resets the foreground layer's translation once the gesture or its settle animation ends.
        LinearLayout foregroundView = ((SaleReportDetailsEntityAdapter.SaleReportEntityViewHolder) viewHolder).viewForeground;
        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        LinearLayout foregroundView = ((SaleReportDetailsEntityAdapter.SaleReportEntityViewHolder) viewHolder).viewForeground;
        // dX moves just the foreground layer while the row's other children stay put. For example,
        // a dX of -200 slides it 200 pixels left.
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        LinearLayout foregroundView = ((SaleReportDetailsEntityAdapter.SaleReportEntityViewHolder) viewHolder).viewForeground;
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    public interface SwipeListener{

        void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
