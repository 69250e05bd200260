/*
 * Binds one notification row. setNotification stores the model, sets bit 0 and schedules a rebind,
 * and executeBindings then reads the receiver name and the message into the two text views. The
 * card at slot 3 is found by id, while the root and the two text views come from binding tags
 * whose tags the constructor clears. The dirty bits are only read or written while holding this
 * binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.dashboard.model.NotificationsGroupByTypeBaseResponse;

import in.newtel.abt.onthego.R;

public class NotificationItemBinding extends NotificationCountRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card is the only view located by id, at slot 3.
        sViewsWithIds.put(R.id.row_cardView, 3);
    }

    /**
     * Bit 0 is the notification and bit 1 a full rebind; -1 stays until invalidateAll sets it to
     * 2.
     */
    private long mDirtyFlags = -1L;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (MaterialCardView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNotification(NotificationsGroupByTypeBaseResponse.Data.Notification Notification) {
        // The model is stored before the bit is set, so the scheduled executeBindings reads the
        // new value.
        this.notification = Notification;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together, so a setNotification made during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationNotificationMsg = null;
        NotificationsGroupByTypeBaseResponse.Data.Notification notification = this.notification;
        java.lang.String notificationReceiverName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null notification both strings stay null, and both text views are set to
                // null.
                if (notification != null) {
                    // read notification.notificationMsg
                    notificationNotificationMsg = notification.getNotificationMsg();
                    // read notification.receiverName
                    notificationReceiverName = notification.getReceiverName();
                }
        }
        // Runs when bit 0 or bit 1 was pending; otherwise the views keep their text.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.setText(this.titleText, notificationReceiverName);
            adapters.BindingAdapters.setText(this.countText, notificationNotificationMsg);
        }
    }
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
        flag mapping end*/
}
