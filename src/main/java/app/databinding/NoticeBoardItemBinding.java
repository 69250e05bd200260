/*
 * Looks up five views of a notice-board row, a LinearLayout and four TextViews, directly by id on
 * the root and keeps them in public final fields, then tags the root with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Data binding of layout/notice_board_item, written as the build tools generate one: a field for each view
 * of the layout that has an id. It has no variables.
 */
public class NoticeBoardItemBinding extends ViewDataBinding {
    public final android.widget.LinearLayout noticeBoardItemLayout;
    public final android.widget.TextView tvMsgid;
    public final android.widget.TextView tvMsgDate;
    public final android.widget.TextView tvMsgSubject;
    public final android.widget.TextView tvMsgBody;

    public NoticeBoardItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null for an id absent from the layout, so any of these fields may
        // be null.
        noticeBoardItemLayout = root.findViewById(R.id.noticeBoardItemLayout);
        tvMsgid = root.findViewById(R.id.tv_msgid);
        tvMsgDate = root.findViewById(R.id.tv_msgDate);
        tvMsgSubject = root.findViewById(R.id.tv_msgSubject);
        tvMsgBody = root.findViewById(R.id.tv_msgBody);
        setRootTag(root);
    }
}
