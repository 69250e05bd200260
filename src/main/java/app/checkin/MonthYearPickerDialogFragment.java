/*
 * Shows a dialog with month and year number pickers and reports the chosen pair through a
 * DatePickerDialog.OnDateSetListener set by the caller; setOnDateSetListener must be called before
 * the user presses OK.
 */
package app.checkin;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import in.newtel.abt.onthego.R;

import java.util.Calendar;

public class MonthYearPickerDialogFragment extends DialogFragment {

    private DatePickerDialog.OnDateSetListener dateSetListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Calendar calendar = Calendar.getInstance();
        View dialog = inflater.inflate(R.layout.month_year_picker_dialog, null);
        final NumberPicker monthPicker = dialog.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = dialog.findViewById(R.id.picker_year);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH is 0-based, so March (2) is shown as 3; the picker range is 1 to 12.
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);

        final int year = calendar.get(Calendar.YEAR);
        // Years run from 2000 to the current year, starting on the current year.
        yearPicker.setMinValue(2000);
        yearPicker.setMaxValue(year);
        yearPicker.setValue(year);

        builder.setView(dialog)
                .setPositiveButton(R.string.alert_dialog_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The view is null and the day is 0; the month is 1-based, unlike the
                        // 0-based month the platform date picker passes to this listener.
                        dateSetListener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                    }
                })
                .setNegativeButton(R.string.cancel_btn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancels the dialog without calling the listener.
                        MonthYearPickerDialogFragment.this.requireDialog().cancel();
                    }
                });


        return builder.create();
    }

    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener listener) {
        this.dateSetListener = listener;
    }
}
