/*
 * Holds the views of a task list item: title, date and time texts, an action button, a delete
 * icon, a detail layout and the card container. A subclass locates the views and passes them in,
 * and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTaskItemBinding extends ViewDataBinding {
    public final TextView taskTitleText;
    public final Button actionButton;
    public final ConstraintLayout cardContainer;
    public final ImageView deleteIcon;
    public final LinearLayout detailLayout;
    public final TextView dateText;
    public final TextView timeText;

    /**
     * Three parameters share the TextView type, so only their position tells the title, date and
     * time views apart. A subclass must keep that order.
     */
    protected BaseTaskItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  TextView taskTitleText, Button actionButton,
                                  ConstraintLayout cardContainer,
                                  ImageView deleteIcon,
                                  LinearLayout detailLayout,
                                  TextView dateText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);

        this.taskTitleText = taskTitleText;
        this.actionButton = actionButton;
        this.cardContainer = cardContainer;
        this.deleteIcon = deleteIcon;
        this.detailLayout = detailLayout;
        this.dateText = dateText;
        this.timeText = timeText;
    }
}
