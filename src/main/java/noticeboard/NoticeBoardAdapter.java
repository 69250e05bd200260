package noticeboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.notice_board.model.NoticeBoardListInfo;
import com.selrerel.abt.notice_board.model.NoticeBoardReceiverEntity;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Adapter for the notice list. Tapping a row notifies the listener and then opens the message
 * detail screen with that notice.
 */
public class NoticeBoardAdapter extends RecyclerView.Adapter<NoticeBoardAdapter.NoticeViewHolder> {
    /**
     * Static, so every instance of this adapter shares the last listener set through setListener.
     */
    private static NoticeClickListener listener;
    private List<NoticeBoardListInfo> notices;
    private Context context;
    private String[] monthNames;

    public NoticeBoardAdapter(Context c, List<NoticeBoardListInfo> notices) {
        // This list is replaced on the next line by the caller's list, which is kept by reference.
        this.notices = new ArrayList<>();
        this.notices = notices;
        this.context = c;
        // Indexed by Calendar.MONTH, which runs from 0 for January to 11. June is spelled out in
        // full while the other months use three letters.
        this.monthNames = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "June", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    }

    /**
     * View holder for one notice row.
     */
    public class NoticeViewHolder extends RecyclerView.ViewHolder {
        TextView senderIdView;
        TextView dateView;
        TextView messageBodyView;
        TextView subjectView;
        LinearLayout itemLayout;

        public NoticeViewHolder(View v) {
            super(v);
            this.senderIdView = (TextView) v.findViewById(R.id.tv_msgid);
            this.dateView = (TextView) v.findViewById(R.id.tv_msgDate);
            this.messageBodyView = (TextView) v.findViewById(R.id.tv_msgBody);
            this.subjectView = (TextView) v.findViewById(R.id.tv_msgSubject);
            this.itemLayout = (LinearLayout) v.findViewById(R.id.noticeBoardItemLayout);
        }
    }

    @Override
    public void onBindViewHolder(final NoticeViewHolder holder, int position) {
        NoticeBoardListInfo notice = notices.get(position);
        // SenderId
        holder.senderIdView.setText(notice.getSenderId() + "");
        // Subject
        holder.subjectView.setText(notice.getSubject());
        // Message Body
        holder.messageBodyView.setText(notice.getMessage());
        // Date
        Calendar cal = Calendar.getInstance();
        // The message time is read as epoch milliseconds and shown in the device's default time
        // zone.
        cal.setTimeInMillis(notice.getMsgTime());
        // For example, month 2 and day 5 give "Mar 5". The year and time are not shown.
        String dateText = monthNames[cal.get(Calendar.MONTH)] + " " + cal.get(Calendar.DAY_OF_MONTH);
        holder.dateView.setText(dateText);
        List<NoticeBoardReceiverEntity> entity = notice.getNoticeBoardReceiverEntity();
        if (entity != null) {
            // Only the first receiver entry is checked. An empty, non-null list throws
            // IndexOutOfBoundsException here.
            if (entity.get(0).getIsRead() == 0) {
                // Unread notices are set to black. Nothing resets the colour for read rows, so a
                // recycled holder keeps whatever colour it was last given.
                holder.senderIdView.setTextColor(context.getResources().getColor(R.color.colorBlack));
                holder.subjectView.setTextColor(context.getResources().getColor(R.color.colorBlack));
                holder.messageBodyView.setTextColor(context.getResources().getColor(R.color.colorBlack));
                holder.dateView.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before navigation and must already be set, or this call
                // throws NullPointerException.
                listener.onItemClick(v, position, notice);
                Bundle bundle = new Bundle();
                // The detail screen reads the notice from the "List" argument.
                bundle.putParcelable("List", notice);
                Navigation.findNavController(v).navigate(R.id.action_noticeBoardFragment_to_noticeBoardMessageDetailFragment, bundle);
            }
        });

    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_board_item, parent, false);
        return new NoticeViewHolder(v);
    }

    public void setListener(NoticeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    public interface NoticeClickListener {
        void onItemClick(View v, int position, NoticeBoardListInfo recordInfo);
    }
}
