/*
 * Lists check-in and check-out report entries, binding each CheckInCheckOutT23ReportModel into a
 * row with agent, date, time spent, variance, distance variance, a start-to-end time range, store
 * and an optional mom line. Null checks go through kotlin Intrinsics, which throw when a required
 * argument or value is null. The constructor copies the list once. onCreateViewHolder inflates the
 * row, and onBindViewHolder fills it and hides or shows label4 for each row.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import app.databinding.CheckInReportDetailsItemBinding;

import com.selrerel.abt.fragments.template_23.model.CheckInCheckOutT23ReportModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckInCheckOutAdapter extends RecyclerView.Adapter<CheckInCheckOutAdapter.ViewHolder>
{
    @NotNull
    public static final Companion Companion = new Companion();

    private static final String TAG = CheckInCheckOutAdapter.class.getSimpleName();

    private final Context context;

    private final List<CheckInCheckOutT23ReportModel> models;

    public CheckInCheckOutAdapter(@NotNull final Context mContext, @Nullable final List<? extends CheckInCheckOutT23ReportModel> list)
    {
        super();

        Intrinsics.checkNotNullParameter(mContext, "mContext");

        this.context = mContext;
        // Although the parameter is marked @Nullable, a null list fails here, so callers must pass
        // a list, which may be empty.
        Intrinsics.checkNotNull(list);
        models = new ArrayList<>(list);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int i)
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The pattern ###.## prints at most two decimals and drops trailing zeros: 2.5 gives "2.5"
        // and 10.0 gives "10".
        final DecimalFormat df = new DecimalFormat("###.##");

        final CheckInCheckOutT23ReportModel countModel = models.get(i);

        holder.getBinding().label6.setText(countModel.agentName);

        holder.getBinding().label3.setText(countModel.reportDateValue);

        holder.getBinding().label5.setText(countModel.timeSpent);

        holder.getBinding().label7.setText(String.valueOf(countModel.variance));

        final TextView labelEight = holder.getBinding().label8;

        final Number varianceInDistance = countModel.varianceInDistance;
        // A null varianceInDistance makes this check throw, unlike ciTime and reportDate below,
        // which are allowed to be null.
        Intrinsics.checkNotNullExpressionValue(varianceInDistance, "countModel.varianceInDistance");
        // stringPlus joins the formatted number and the unit suffix, so 2.5 is shown as "2.5
        // miters".
        labelEight.setText(Intrinsics.stringPlus(df.format(varianceInDistance.doubleValue()), " miters"));

        String startDate = "";
        String endDate = "";

        // The range runs from the check-in time (ciTime) to the report's check-out time (reportDate);
        // a missing time leaves its side blank.
        final Number checkInTime = countModel.ciTime;
        if (checkInTime != null)
        {
            Intrinsics.checkNotNullExpressionValue(checkInTime, "countModel.ciTime");
            startDate = AppUtils.convertDateWeekOfDayTime(checkInTime.longValue());
        }

        final Number reportDateForEnd = countModel.reportDate;
        if (reportDateForEnd != null)
        {
            Intrinsics.checkNotNullExpressionValue(reportDateForEnd, "countModel.reportDate");
            endDate = AppUtils.convertDateWeekOfDayTime(reportDateForEnd.longValue());
        }

        // With both times missing the label reads " - ", and with only the check-in time set it
        // reads the start date followed by " - ".
        holder.getBinding().label1.setText(startDate + " - " + endDate);

        final CharSequence mom = countModel.mom;
        // label4 is hidden when mom is null or empty, and shown again for a row that has one, as a
        // recycled holder may have been hidden.
        if (mom == null || mom.length() == 0)
        {
            holder.getBinding().label4.setVisibility(View.GONE);
        }
        else
        {
            holder.getBinding().label4.setVisibility(View.VISIBLE);
            holder.getBinding().label4.setText(mom);
        }

        holder.getBinding().label2.setText(countModel.store);
    }


    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final CheckInReportDetailsItemBinding binding = CheckInReportDetailsItemBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new ViewHolder(binding);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Position doubles as view type, so a holder is reused only at its own position.
        return position;
    }

    @Override
    public int getItemCount()
    {
        return models.size();
    }

    /**
     * Keeps the inflated row binding so onBindViewHolder can reach the labels directly.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder
    {

        @NotNull
        private CheckInReportDetailsItemBinding binding;

        public ViewHolder(@NotNull CheckInReportDetailsItemBinding binding)
        {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final CheckInReportDetailsItemBinding getBinding()
        {
            return binding;
        }

    }


    public static final class Companion
    {
        private Companion()
        {
        }

    }
}
