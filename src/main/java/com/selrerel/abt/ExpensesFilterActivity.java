/*
 * Shows a title-less filter screen where the user picks a from date, a to date and one of three
 * expense statuses, prefilled from the launching Intent's extras. OK validates the dates, then
 * returns them with a status code under result code 12333. Cancel returns the same keys with empty
 * dates and status 0. The keys romDate, toDate and expence are read on entry and written on exit,
 * so callers must use these exact spellings.
 */
package com.selrerel.abt;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import util.AppUtils;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ExpensesFilterActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText fromDateEdit, toDateEdit;
    private RadioButton allRadio, approvedRadio, rejectedRadio;

    /**
     * Both date fields open a picker when clicked instead of taking typed input; every click goes
     * to onClick.
     */
    private void bindViews() {
        fromDateEdit = (EditText) findViewById(R.id.edt_fromDate);
        toDateEdit = (EditText) findViewById(R.id.edt_todate);
        ImageView okImage = (ImageView) findViewById(R.id.okImageView);
        ImageView cancelImage = (ImageView) findViewById(R.id.cancelImageview);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        allRadio = (RadioButton) findViewById(R.id.radioBtn_All);
        approvedRadio = (RadioButton) findViewById(R.id.radioBtn_Approved);
        rejectedRadio = (RadioButton) findViewById(R.id.radioBtn_Rejected);

        okImage.setOnClickListener(this);
        cancelImage.setOnClickListener(this);
        toDateEdit.setOnClickListener(this);
        fromDateEdit.setOnClickListener(this);
    }

    /**
     * Opens at today's date. Calendar months are 0-based, so picking the first month stores index
     * 0, which yyyy-MM-dd formats as 01. Clearing the error removes the mark left by a failed OK.
     */
    private void showDatePicker(final EditText dateEdit) {
        Calendar c = Calendar.getInstance();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        DatePickerDialog datePickerDialog = new DatePickerDialog(ExpensesFilterActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                String date = sdf.format(calendar.getTime());
                dateEdit.setText(date);
                dateEdit.setError(null);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edt_fromDate:
                showDatePicker(fromDateEdit);
                break;
            case R.id.edt_todate:
                showDatePicker(toDateEdit);
                break;
            case R.id.okImageView:
                String fromDate = fromDateEdit.getText().toString();
                String toDate = toDateEdit.getText().toString();
                // Checks run in order and stop at the first failure: empty from date, empty to
                // date, then the AppUtils range check. Only a form that passes all three returns a
                // result.
                if (AppUtils.isNullOrEmpty(fromDate)) {
                    fromDateEdit.setError("");
                    return;
                } else if (AppUtils.isNullOrEmpty(toDate)) {
                    toDateEdit.setError("");
                    return;
                } else if(!AppUtils.isValidDateRange(fromDate, toDate)) {
                    AppUtils.showToast(this, "Select Proper Dates");
                    return;
                }

                Intent returnIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("romDate", fromDate);
                bundle.putString("toDate", toDate);
                // All maps to 0, Approved to 1, and anything else, including no selection, to 2.
                if(allRadio.isChecked()) {
                    bundle.putString("expence", "0");
                } else {
                    bundle.putString("expence", approvedRadio.isChecked() ? "1" : "2");
                }
                returnIntent.putExtras(bundle);
                setResult(12333, returnIntent);
                finish();
                break;
            case R.id.cancelImageview:
                returnIntent = new Intent();
                bundle = new Bundle();
                // Cancel still returns result 12333, with empty dates and All, so the caller
                // receives a reset filter.
                bundle.putString("romDate", "");
                bundle.putString("toDate", "");
                bundle.putString("expence", "0");
                returnIntent.putExtras(bundle);
                setResult(12333, returnIntent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
        supportRequestWindowFeature(1);
        setContentView(R.layout.filter_layout);
        bindViews();


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fromDateEdit.setText(extras.getString("romDate"));
            toDateEdit.setText(extras.getString("toDate"));
            String selection = extras.getString("expence");
            // A missing status leaves the buttons as laid out; 0 selects All, 1 selects Approved,
            // and any other value selects Rejected.
            if(selection != null) {
                if(selection.equals("0")) {
                    allRadio.setChecked(true);
                } else if(selection.equals("1")) {
                    approvedRadio.setChecked(true);
                } else {
                    rejectedRadio.setChecked(true);
                }
            }
        }

    }

}
