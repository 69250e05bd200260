/*
 * Holds typed references to a notification count row and a bindable Notification item. The row has
 * a ConstraintLayout root, a card, a title text and a count text. The three-argument inflate
 * passes the default binding component to the four-argument inflate, which inflates the row layout
 * through ViewDataBinding.inflateInternal. A caller then supplies a
 * NotificationsGroupByTypeBaseResponse.Data.Notification through setNotification, implemented by a
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.dashboard.model.NotificationsGroupByTypeBaseResponse;

import in.newtel.abt.onthego.R;

public abstract class NotificationCountRowBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final TextView titleText;
    public final TextView countText;
    /**
     * Protected so a concrete subclass can hold the notification it binds; this class itself never
     * reads or writes it.
     */
    protected NotificationsGroupByTypeBaseResponse.Data.Notification notification;

    protected NotificationCountRowBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, MaterialCardView cardView, TextView titleText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.titleText = titleText;
        this.countText = countText;
    }

    /**
     * Same as calling the four-argument overload with DataBindingUtil.getDefaultComponent().
     */
    public static NotificationCountRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationCountRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.notification_count_detail_row_layout, root, attachToRoot, bindingComponent);
    }

    public abstract void setNotification(NotificationsGroupByTypeBaseResponse.Data.Notification notification);
}
