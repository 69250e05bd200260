/*
 * Builds a report form at run time from field definitions returned by the server, lets the user
 * fill it in and attach uploaded images or a drawn signature, then posts the answers as JSON.
 * onCreateView reads the fragment arguments and stored agent settings and calls loadDynamicForm,
 * which inflates one row per field into formContainer in list order and tags each row with its
 * field model. Camera, gallery and signature buttons record their row in pendingView and start an
 * activity or dialog; onActivityResult and onSignatureSaved turn the result into a file for
 * uploadImage, which stores the returned URL in fields, lists and the row's URL TextView. The
 * submit row calls submitForm, which walks formContainer's children in order, stops at the first
 * failed check and otherwise hands the payload to postReport. Each network call is bracketed by
 * showProgress and dismissProgressDialog, which share the single progressDialog reference.
 */
package com.selrerel.abt.dynamic_form;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.ImageUrlAdapter;
import app.api.ApiService;
import app.calnolin.SignatureDialogFragment;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.selrerel.abt.AppController;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.dynamic_form.model.DropdownDetails2Model;
import com.selrerel.abt.dynamic_form.model.DynamicTableFieldList2Model;
import com.selrerel.abt.dynamic_form.model.InputDataDynamicForm2Model;
import com.selrerel.abt.dynamic_form.model.InputDynamicForm2BaseResponse;
import com.selrerel.abt.dynamic_form.model.SubmitDynamicReportInfoModel;
import com.selrerel.abt.schedule_tasks.model.SubmitDynamicFormScheduleDataModel;

import in.newtel.abt.onthego.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Screen that renders and submits a server-defined form. The three listener interfaces let it
 * receive spinner selections, plain clicks and the signature bitmap from SignatureDialogFragment,
 * whose target fragment it becomes. Its onClick and onItemSelected bodies are empty, so spinner
 * choices are read back only at submit time.
 */
public class DynamicFormViewEditFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, SignatureDialogFragment.SignatureSaveListener {
    public static String TAG = DynamicFormViewEditFragment.class.getSimpleName();
    /**
     * The one loader shown during network calls. Null means none is showing, which lets
     * showProgress create a fresh one and keeps repeated showProgress calls from stacking loaders
     * while one is visible.
     */
    private LoaderDialogFragment progressDialog;
    /**
     * formContainer receives every generated row, and its direct children are what submitForm and
     * clearFormValues iterate. Anything a field needs to submit must therefore be a direct child
     * carrying its field model as tag. dynamicFormLayout is only the anchor for snackbars.
     */
    private LinearLayout formContainer, dynamicFormLayout;
    /**
     * Each of these is reassigned whenever a row of that kind is inflated, so with two signature
     * rows the field points at the second one. Uploads instead find their target image through
     * pendingView.
     */
    private ImageView signatureImage, cameraImage, galleryImage;
    /**
     * Like the image fields, these hold the recycler of the most recently built multi-image row of
     * each kind. uploadImage scrolls them after adding a URL.
     */
    private RecyclerView cameraRecycler, galleryRecycler;
    private NavController navController;
    /**
     * Retrofit service built in onCreateView. loadDynamicForm and uploadImage enqueue calls on it,
     * while postReport goes through Volley instead.
     */
    private ApiService viewModel;
    private String agentId, reportName;
    private ImageUrlAdapter cameraAdapter, galleryAdapter;
    /**
     * The three URLs stay null until an upload of that kind succeeds; submitForm treats non-null
     * as uploaded, and clearFormValues sets them back to null. outletId comes from the arguments
     * and is sent in submitForm. address is filled from the last known location.
     */
    private String signatureUrl = null, cameraUrl = null, galleryUrl = null, parentId, outletId, address;
    /**
     * Uploaded URLs for the multi-image camera (type 18) and gallery (type 14) rows. uploadImage
     * appends to both the list and its adapter, and submitForm emits one reportInfo entry per list
     * element.
     */
    private List<String> cameraImageUrls = new ArrayList<>();
    private List<String> galleryImageUrls = new ArrayList<>();
    /**
     * Copied from the form definition response and echoed as reportType in the submitted JSON. It
     * stays 0 until that response arrives.
     */
    private int reportType;
    /**
     * Both stay 0.0 when no last known network location is available or the permission is denied,
     * and are submitted as they are.
     */
    private double latitude, longitude;
    /**
     * Target of the next camera capture. launchCamera sets it to a new file Uri passed as
     * EXTRA_OUTPUT, and onActivityResult reads it back for request codes 17 and 18 because the
     * camera writes to that file. handleGalleryResult also overwrites it.
     */
    private Uri imageUri;
    /**
     * Values of the currently checked multi-select options, shared by every multi-select field on
     * the form. It is created empty in onCreateView and updated by each checkbox listener.
     * submitForm uses only its size.
     */
    ArrayList<String> checkedValues;
    /**
     * Read with getInt, which yields 0 when the key is absent, so after autoboxing it is non-null
     * whenever arguments exist.
     */
    private Integer reportId;

    /**
     * Set by the signature, single-camera and single-gallery buttons just before they start their
     * flow. uploadImage looks up the image and URL views inside it for types 17, 13 and 3, so it
     * must name the row whose button was tapped.
     */
    View pendingView = null; // keeps the specific row
    /**
     * Opens a chooser for any app that returns an image via ACTION_GET_CONTENT. The request code
     * (13 single, 14 multiple) comes back through onActivityResult and is reused as the upload
     * type.
     */
    private void startGalleryPicker(int requestCode) {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(i, "Select File"), requestCode);
    }

    /**
     * Fetches the field list for the report and builds the form rows. The loader is shown first
     * and is dismissed on every response or failure path. A true status returns early, so the
     * no-data snackbar appears only for a missing body or a false status. A null data object or an
     * empty field list leaves the form blank without a message.
     */
    private void loadDynamicForm(String agentId, int id, Integer reportId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Request body combining the stored agent id, the dynamicFormReportId argument and
                // the reportId argument.
                SubmitDynamicFormScheduleDataModel submitFormData = new SubmitDynamicFormScheduleDataModel(agentId, id, reportId);
                viewModel.submitDynamicReportForm(submitFormData).enqueue(new Callback<InputDynamicForm2BaseResponse>() {
                    @Override
                    public void onResponse(Call<InputDynamicForm2BaseResponse> call, retrofit2.Response<InputDynamicForm2BaseResponse> response) {
                        // Dismissed first so that every branch below, including the early returns,
                        // leaves no loader on screen.
                        dismissProgressDialog();
                        if (response != null) {
                            Log.i(TAG, "onResponse:  " + response);
                            InputDynamicForm2BaseResponse inputDynamicFormModelBaseResponse = response.body();
                            if (inputDynamicFormModelBaseResponse != null && inputDynamicFormModelBaseResponse.getStatus()) {
                                InputDataDynamicForm2Model res = inputDynamicFormModelBaseResponse.getData();
                                Log.i(TAG, "onRequestSuccess:  res " + inputDynamicFormModelBaseResponse.getData());
                                if (res != null) {
                                    // Recorded before the field list is checked, so even an empty
                                    // form keeps its report type for submitForm.
                                    reportType = res.getReportType();
                                    List<DynamicTableFieldList2Model> fields = res.getDynamicTableFields();

                                    // An empty or missing field list ends here with the loader
                                    // already gone and no snackbar, because this return bypasses
                                    // the no-data message at the end of the callback.
                                    if (fields == null || fields.isEmpty()) {
                                        return;
                                    }
                                    LayoutInflater inflater = LayoutInflater.from(getContext());
                                    // Rows are added in the order the server lists the fields.
                                    // submitForm later reads them in that same child order, which
                                    // fixes the order of the reportInfo entries.
                                    for (DynamicTableFieldList2Model field : fields) {
                                        View view;
                                        // Types 1 to 3 share the single-line layout, and the sub
                                        // data type chooses the keyboard: 0 plain text, 1 email, 2
                                        // masked password. Any other sub type gets only the hint,
                                        // with no prefill and no length limit.
                                        if (field.getDataType() == 1 || field.getDataType() == 2 || field.getDataType() == 3) { //ABOVE are String type
                                            view = inflater.inflate(R.layout.edit_text_custom_layout, formContainer, false);
                                            TextInputLayout textInputLayout = view.findViewById(R.id.textinputlayout);
                                            TextInputEditText editText = view.findViewById(R.id.edRMRecommendation);
                                            textInputLayout.setHint(field.getLabel());
                                            // Prefill previous value if available
                                            String prevValue = field.getPreviousValue();
                                            Log.i(TAG, "onResponse: ED "+field.getDataType());
                                            if (field.getSubDataType() == 0) {
                                                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                                                if (prevValue != null) {
                                                    editText.setText(prevValue); // pre-fill
                                                }
                                                // The filter is installed after the prefill, so the
                                                // limit governs later typing; a max length of 50
                                                // lets the user enter at most 50 characters.
                                                Objects.requireNonNull(textInputLayout.getEditText()).setFilters(
                                                        new InputFilter[]{new InputFilter.LengthFilter(field.getMaxLength())});
                                            } else if (field.getSubDataType() == 1) {
                                                // Sub type 1 is also checked in submitForm against
                                                // Patterns.EMAIL_ADDRESS, and text that does not
                                                // match stops the submission.
                                                editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                                                if (prevValue != null) {
                                                    editText.setText(prevValue); // pre-fill
                                                }
                                                Objects.requireNonNull(textInputLayout.getEditText()).setFilters(
                                                        new InputFilter[]{new InputFilter.LengthFilter(field.getMaxLength())});
                                            } else if (field.getSubDataType() == 2) {
                                                Log.i(TAG, "onResponse: ");
                                                // Combining the text class with the password
                                                // variation makes the field mask its characters.
                                                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                                                if (prevValue != null) {
                                                    editText.setText(prevValue); // pre-fill
                                                }
                                                // Move cursor to end
                                                editText.setSelection(Objects.requireNonNull(editText.getText()).length());
                                                Objects.requireNonNull(textInputLayout.getEditText()).setFilters(
                                                        new InputFilter[]{new InputFilter.LengthFilter(field.getMaxLength())});


                                            }
                                        } else if (field.getDataType() == 4) {
                                            // Type 4 is a multi-line text area with the same
                                            // prefill and max-length rules as plain text, but
                                            // without a sub type switch.
                                            view = inflater.inflate(R.layout.edit_text_custom_layout_textarea, formContainer, false);
                                            TextInputLayout textInputLayout = view.findViewById(R.id.textinputlayout);
                                            TextInputEditText editText = view.findViewById(R.id.edRMRecommendation);
                                            textInputLayout.setHint(field.getLabel());
                                            editText.setSingleLine(false);
                                            // Prefill previous value if available
                                            String prevValue = field.getPreviousValue();
                                            if (prevValue != null) {
                                                editText.setText(prevValue); // pre-fill
                                            }
                                            // With no enter action, the Enter key inserts line
                                            // breaks instead of being replaced by a keyboard
                                            // action. The scrolling movement method lets a long
                                            // answer scroll inside the field.
                                            editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                                            editText.setVerticalScrollBarEnabled(true);
                                            editText.setMovementMethod(ScrollingMovementMethod.getInstance());
                                            editText.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
                                            Objects.requireNonNull(textInputLayout.getEditText()).setFilters(
                                                    new InputFilter[]{new InputFilter.LengthFilter(field.getMaxLength())});
                                        } else if (field.getDataType() == 5) { //ABOVE are int
                                            view = inflater.inflate(R.layout.edit_text_custom_layout, formContainer, false);
                                            TextInputLayout textInputLayout = view.findViewById(R.id.textinputlayout);
                                            TextInputEditText editText = view.findViewById(R.id.edRMRecommendation);
                                            textInputLayout.setHint(field.getLabel());

                                            // Type 5 is submitted as an int. Only sub type 0 gets
                                            // a numeric keyboard, prefill and limit; other sub
                                            // types show a bare field with the hint.
                                            if (field.getSubDataType() == 0) {
                                                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                                // Prefill previous value if available
                                                String prevValue = field.getPreviousValue();
                                                if (prevValue != null) {
                                                    editText.setText(prevValue); // pre-fill
                                                }
                                                // The input is capped at 9 digits, which an int always
                                                // holds, regardless of the field's max length.
                                                Objects.requireNonNull(textInputLayout.getEditText()).setFilters(
                                                        new InputFilter[]{new InputFilter.LengthFilter(9)});
                                            }

                                        } else if (field.getDataType() == 6) { //ABOVE are float
                                            // Type 6 is submitted through Double.valueOf. The
                                            // 15-character cap covers digits and the decimal
                                            // point, for example 123456789.12345.
                                            view = inflater.inflate(R.layout.edit_text_custom_layout, formContainer, false);
                                            TextInputLayout textInputLayout = view.findViewById(R.id.textinputlayout);
                                            TextInputEditText editText = view.findViewById(R.id.edRMRecommendation);
                                            textInputLayout.setHint(field.getLabel());

                                            if (field.getSubDataType() == 0) {
                                                editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                                // Prefill previous value if available
                                                String prevValue = field.getPreviousValue();
                                                if (prevValue != null) {
                                                    editText.setText(prevValue); // pre-fill
                                                }
                                                Objects.requireNonNull(textInputLayout.getEditText()).setFilters(
                                                        new InputFilter[]{new InputFilter.LengthFilter(15)});
                                            }

                                        } else if (field.getDataType() == 26) { //ABOVE are long
                                            // Type 26 is submitted through Long.valueOf. A
                                            // 15-digit cap keeps values at or below
                                            // 999,999,999,999,999, far inside the long range of
                                            // about 9.2 × 10^18.
                                            view = inflater.inflate(R.layout.edit_text_custom_layout, formContainer, false);
                                            TextInputLayout textInputLayout = view.findViewById(R.id.textinputlayout);
                                            TextInputEditText editText = view.findViewById(R.id.edRMRecommendation);
                                            textInputLayout.setHint(field.getLabel());

                                            if (field.getSubDataType() == 0) {
                                                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                                // Prefill previous value if available
                                                String prevValue = field.getPreviousValue();
                                                if (prevValue != null) {
                                                    editText.setText(prevValue); // pre-fill
                                                }
                                                Objects.requireNonNull(textInputLayout.getEditText()).setFilters(
                                                        new InputFilter[]{new InputFilter.LengthFilter(15)});
                                            }

                                        } else if (field.getDataType() == 7) { // DATE
                                            // Date fields get no prefill. The edit text is made
                                            // non-focusable so a tap opens the DateTimePickers
                                            // picker, with the field passed as its target, instead
                                            // of the keyboard. submitForm reads the field as a
                                            // string.
                                            view = inflater.inflate(R.layout.edit_text_custom_layout, formContainer, false);
                                            TextInputLayout textInputLayout = view.findViewById(R.id.textinputlayout);
                                            textInputLayout.setHint(field.getLabel());
                                            EditText editText = Objects.requireNonNull(textInputLayout.getEditText());
                                            editText.setFocusable(false);
                                            textInputLayout.getEditText().setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    DateTimePickers.showDatePickerSimpleRes(textInputLayout.getEditText(), getActivity());
                                                }
                                            });
                                        } else if (field.getDataType() == 8) {
                                            // Type 8 follows the same pattern as type 7 but opens
                                            // showDatePickerSimpleEdit, and it is likewise
                                            // submitted as a string value.
                                            view = inflater.inflate(R.layout.edit_text_custom_layout, formContainer, false);
                                            TextInputLayout textInputLayout = view.findViewById(R.id.textinputlayout);
                                            textInputLayout.setHint(field.getLabel());
                                            EditText editText = Objects.requireNonNull(textInputLayout.getEditText());
                                            editText.setFocusable(false);
                                            textInputLayout.getEditText().setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    DateTimePickers.showDatePickerSimpleEdit(textInputLayout.getEditText(), getActivity());
                                                }
                                            });
                                        } else if (field.getDataType() == 9 || field.getDataType() == 10) { // DROPDOWN
                                            // Dropdowns are plain Spinners whose first entry is a
                                            // prompt. With options Red and Blue for a field
                                            // labelled Colour, the array is [Select Colour, Red,
                                            // Blue], and option i of the list sits at position i +
                                            // 1.
                                            view = new Spinner(getActivity());
                                            List<DropdownDetails2Model> dropdownDetailsList = field.getDropdownDetailsList();
                                            // An empty option list leaves the spinner without an
                                            // adapter, yet it is still tagged and added to the
                                            // form.
                                            if (!dropdownDetailsList.isEmpty()) {
                                                // Fetch previous value from API
                                                String prevValue = field.getPreviousValue();

                                                String[] spinnerValues = new String[dropdownDetailsList.size() + 1];
                                                spinnerValues[0] = "Select " + field.getLabel();
                                                for (DropdownDetails2Model model : dropdownDetailsList) {
                                                    spinnerValues[dropdownDetailsList.indexOf(model) + 1] = model.getOptionLabel();
                                                }

                                                // Uses the custom spinner row layout. This fragment
                                                // is registered as the selection listener, but its
                                                // onItemSelected does nothing.
                                                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_custom_layout, spinnerValues);
                                                ((Spinner) view).setAdapter(adapter);
                                                ((Spinner) view).setOnItemSelectedListener(DynamicFormViewEditFragment.this);
                                                // Preselection logic
                                                if (prevValue != null) {
                                                    // getPosition compares against display labels, so
                                                    // the previous value must equal an option label to
                                                    // be preselected. With [Select Colour, Red, Blue]
                                                    // and previous value Blue, the spinner starts at 2.
                                                    // An unmatched value returns -1 and leaves the
                                                    // prompt selected.
                                                    int position = adapter.getPosition(prevValue);
                                                    if (position >= 0) {
                                                        ((Spinner) view).setSelection(position);
                                                    }
                                                }
                                            }
                                            view.setTag(field);

                                        } else if (field.getDataType() == 11) {
                                            // MULTI SELECT
                                            List<DropdownDetails2Model> dropdownDetailsList = field.getDropdownDetailsList();
                                            if (dropdownDetailsList != null && dropdownDetailsList.size() > 0) {
                                                TextView textView = new TextView(getActivity());
                                                textView.setText(field.getLabel());
                                                String prevValues = field.getPreviousValue();
                                                formContainer.addView(textView);
                                                for (DropdownDetails2Model model : dropdownDetailsList) {
                                                    // Create checkbox dynamically
                                                    CheckBox checkBox = new CheckBox(getActivity());
                                                    checkBox.setText(model.getOptionLabel());
                                                    // The prefill checks only an option whose value
                                                    // equals the whole previous value string; previous
                                                    // value 2 checks the option with value 2. The check
                                                    // happens before the listener is attached, so a
                                                    // prefilled option does not enter checkedValues.
                                                    if (prevValues != null &&
                                                            prevValues.equals(model.getValue())) {
                                                        checkBox.setChecked(true);
                                                    }
                                                    checkBox.setLayoutParams(new LinearLayout.LayoutParams(
                                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                                            LinearLayout.LayoutParams.WRAP_CONTENT));
                                                    // Add listener
                                                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                        @Override
                                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                            String message = "You have " + (isChecked ? "checked" : "unchecked") + " this Check it Checkbox.";
                                                            Log.i(TAG, "onCheckedChanged: " + message);
                                                            // The contains checks keep each value at most once
                                                            // in the shared list, and unchecking removes it
                                                            // again.
                                                            if (isChecked) {
                                                                if (checkedValues != null && !checkedValues.contains(model.getValue())) {
                                                                    checkedValues.add(model.getValue());
                                                                }
                                                            } else {
                                                                if (checkedValues != null && checkedValues.contains(model.getValue())) {
                                                                    checkedValues.remove(model.getValue());
                                                                }
                                                            }
                                                        }
                                                    });

                                                    // Store field info in tag
                                                    checkBox.setTag(field);
                                                    formContainer.addView(checkBox);
                                                }
                                            }
                                            continue;
                                        } else if (field.getDataType() == 12) {// RADIO GROUP
                                            // Radio options are wrapped in a RadioGroup whose
                                            // first child is the label TextView. The buttons are
                                            // added without ids, and RadioGroup assigns generated
                                            // ids as they are added, which lets submitForm find
                                            // the checked button by id. No option is preselected
                                            // from the previous value.
                                            view = new RadioGroup(getActivity());
                                            List<DropdownDetails2Model> dropdownDetailsList = field.getDropdownDetailsList();
                                            if (dropdownDetailsList != null && dropdownDetailsList.size() > 0) {
                                                TextView textView = new TextView(getActivity());
                                                textView.setText(field.getLabel());
                                                String prevValue = field.getPreviousValue();
                                                ((RadioGroup) view).addView(textView);
                                                for (DropdownDetails2Model model : dropdownDetailsList) {
                                                    RadioButton radioButton = new RadioButton(getActivity());
                                                    radioButton.setText(model.getOptionLabel());
                                                    radioButton.setLayoutParams(new LinearLayout.LayoutParams(
                                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                                            LinearLayout.LayoutParams.WRAP_CONTENT));
                                                    ((RadioGroup) view).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                                                        @Override
                                                        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                                                            // This listener only logs. The choice itself is read
                                                            // from the group in submitForm.
                                                            Log.i(TAG, "onCheckedChanged: radioGroup " + checkedId);
                                                        }
                                                    });
                                                    view.setTag(field);
                                                    ((RadioGroup) view).addView(radioButton);
                                                }
                                            } else {
                                                // Unlike a dropdown, a radio field with no options
                                                // is left out of the form entirely.
                                                continue;
                                            }
                                        } else if (field.getDataType() == 19) { // ELECTRONIC SIGNATURE
                                            // Signature row. submitForm and clearFormValues
                                            // recognise it under their ConstraintLayout branch by
                                            // tag data type 19, and its URL TextView receives the
                                            // uploaded signature URL.
                                            view = inflater.inflate(R.layout.dynamic_layout_add_sign, formContainer, false);
                                            signatureImage = view.findViewById(R.id.imageSignature);
                                            Button btnSignature = view.findViewById(R.id.btnAddSignature);
                                            TextView tvLabel = view.findViewById(R.id.tvLabel);
                                            tvLabel.setText(field.getLabel());
                                            btnSignature.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Recorded before the permission check, so the
                                                    // signature uploaded later is shown in this row.
                                                    // Without camera and storage permission, the runtime
                                                    // request (code 100) is made instead, and the dialog
                                                    // opens only on a later tap.
                                                    pendingView = view;
                                                    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                                            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                                        SignatureDialogFragment dialogFragment = new SignatureDialogFragment();
                                                        FragmentManager fragmentManager = getFragmentManager();
                                                        if (fragmentManager != null) {
                                                            dialogFragment.show(fragmentManager, "dialog");
                                                        }
                                                        // Setting this fragment as target with request code
                                                        // 1 is how the dialog reaches onSignatureSaved.
                                                        dialogFragment.setTargetFragment(DynamicFormViewEditFragment.this, 1);
                                                    } else {
                                                        String[] cameraPermission = {
                                                                Manifest.permission.CAMERA,
                                                                Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                                        ActivityCompat.requestPermissions(requireActivity(), cameraPermission, 100);
                                                    }
                                                }
                                            });

                                        } else if (field.getDataType() == 17) { // CAMERA IMAGE VIEW
                                            // Single-photo row. The button goes through
                                            // launchCamera with request code 17, and the upload
                                            // fills this row's image and URL text via pendingView.
                                            view = inflater.inflate(R.layout.dynamic_layout_add_camera_image, formContainer, false);
                                            TextView tvLabel = view.findViewById(R.id.tvLabel);
                                            cameraImage = view.findViewById(R.id.imageCamera);
                                            Button btnTakePicture = view.findViewById(R.id.btnTakePicture);
                                            tvLabel.setText(field.getLabel());
                                            btnTakePicture.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    pendingView = view;
                                                    launchCamera(17);
                                                }
                                            });


                                        } else if (field.getDataType() == 18) { // MULTIPLE CAMERA IMAGE VIEW
                                            // Multi-photo row: each capture is appended to
                                            // cameraImageUrls and shown in a horizontal list.
                                            // pendingView is not set here because results go to
                                            // the list and adapter, not to row views.
                                            view = inflater.inflate(R.layout.dynamic_layout_add_camera_multi_image, formContainer, false);
                                            cameraRecycler = view.findViewById(R.id.recycler_view_equipment_image);
                                            Button btnTakePicture = view.findViewById(R.id.btnTakePicture);
                                            TextView tvLabel = view.findViewById(R.id.tvLabel);
                                            tvLabel.setText(field.getLabel());
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                            cameraRecycler.setLayoutManager(linearLayoutManager);
                                            cameraAdapter = new ImageUrlAdapter(getActivity(), cameraImageUrls);
                                            cameraRecycler.setAdapter(cameraAdapter);
                                            btnTakePicture.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    launchCamera(18);
                                                }
                                            });
                                        } else if (field.getDataType() == 13) { // GALLERY IMAGE 1
                                            // Single gallery image row, filled through pendingView
                                            // after a request code 13 pick and upload.
                                            view = inflater.inflate(R.layout.dynamic_layout_add_gallery_image, formContainer, false);
                                            galleryImage = view.findViewById(R.id.galleryImage);
                                            TextView tvLabel = view.findViewById(R.id.tvGalleryLabel);
                                            Button btnChoosePicture = view.findViewById(R.id.btnChoosePicture);
                                            tvLabel.setText(field.getLabel());
                                            btnChoosePicture.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    pendingView = view;
                                                    startGalleryPicker(13);
                                                }
                                            });

                                        } else if (field.getDataType() == 14) { //GALLERY IMAGE 2
                                            // Multi gallery row: each pick with code 14 adds one
                                            // URL to galleryImageUrls and to the horizontal list.
                                            view = inflater.inflate(R.layout.dynamic_layout_add_gallery_multi_image, formContainer, false);
                                            galleryRecycler = view.findViewById(R.id.recycler_view_equipment_gallery_images);
                                            Button btnPickFile = view.findViewById(R.id.btnPickFile);
                                            TextView tvLabel = view.findViewById(R.id.tvGalleryLabel);
                                            tvLabel.setText(field.getLabel());
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                            galleryRecycler.setLayoutManager(linearLayoutManager);
                                            galleryAdapter = new ImageUrlAdapter(getActivity(), galleryImageUrls);
                                            galleryRecycler.setAdapter(galleryAdapter);
                                            btnPickFile.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startGalleryPicker(14);
                                                }
                                            });
                                        } else if (field.getDataType() == 15) { // SUBMIT BUTTON
                                            // Submit button built in code. Its field id is only
                                            // logged, and a tap runs submitForm, whose
                                            // JSONException is caught and printed here.
                                            view = new Button(getActivity());
                                            ((Button) view).setText(field.getLabel());
                                            int buttonId = field.getId();
                                            ((Button) view).setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                                            ((Button) view).setTextColor(getResources().getColor(R.color.white));
                                            ((Button) view).setAllCaps(false);
                                            applyButtonLayout((Button) view);
                                            ((Button) view).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Log.i(TAG, "onClick: " + buttonId);
                                                    try {
                                                        submitForm();
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        } else if (field.getDataType() == 16) { // CLEAR BUTTON
                                            // Clear button. The reset happens only after the user
                                            // confirms in showResetConfirmDialog.
                                            view = new Button(getActivity());
                                            ((Button) view).setText(field.getLabel());
                                            int buttonId = field.getId();
                                            ((Button) view).setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                                            ((Button) view).setTextColor(getResources().getColor(R.color.white));
                                            ((Button) view).setAllCaps(false);
                                            applyButtonLayout((Button) view);
                                            ((Button) view).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (getActivity() != null) {
                                                        showResetConfirmDialog(getActivity());
                                                    }
                                                }
                                            });
                                        } else {
                                            // Unrecognised data types add nothing to the form.
                                            continue;
                                        }
                                        // Common tail for single-view fields. The tag is the field
                                        // model that submitForm and clearFormValues read back for
                                        // the data type, mandatory flag and sequence number.
                                        view.setTag(field);
                                        formContainer.addView(view);
                                    }
                                }
                                return;
                            }
                        }
                        // Reached only when the body is missing or its status is false.
                        AppUtils.showBoldSnackbarShort(dynamicFormLayout, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(Call<InputDynamicForm2BaseResponse> call, Throwable t) {
                        // A network failure only dismisses the loader and logs; the form stays
                        // empty with no message to the user.
                        dismissProgressDialog();
                        Log.i(TAG, "onFailure: " + t.getMessage());
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // Reached when NetworkUtils reports no connection, so no request is sent.
                AppUtils.showBoldSnackbarShort(dynamicFormLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }

    private void bindViews(View view) {
        // Both views must be bound before loadDynamicForm adds rows and shows snackbars.
        dynamicFormLayout = view.findViewById(R.id.dynamicForm);
        formContainer = view.findViewById(R.id.linearLayoutDynamicForm);
    }

    @Override
    public void onClick(View view) {
        // Empty switch. Taps on generated buttons go to their own anonymous listeners instead.
        switch (view.getId()) {
        }
    }

    /**
     * The dismiss runs on the UI thread because network callbacks call this method. The reference
     * is cleared so that showProgress creates a new loader next time. Calling this while the
     * fragment is detached does nothing.
     */
    private void dismissProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null && !progressDialog.isHidden()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                });
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private boolean isExternalStorageMounted() {
        // True only when external storage is mounted read-write. handleCapturedBitmap checks it
        // before writing the signature file.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Converts a picked content Uri to a file path, compresses that file and uploads it, with
     * requestCode (13 or 14) as the upload type. A path that cannot be resolved makes
     * requireNonNull throw; the outer catch prints it, and nothing is uploaded or shown.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleGalleryResult(Intent data, int requestCode) {
        if (data != null) {
            try {
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    String filePath = UriFileUtils.getPath(getActivity(), selectedImageUri);
                    Objects.requireNonNull(filePath);
                    // The path is rebuilt as a file Uri and then resolved again, which also
                    // replaces imageUri, the field the camera flow relies on.
                    imageUri = Uri.fromFile(new File(filePath));
                    if (imageUri != null) {
                        Log.i(TAG, "onSelectFromGalleryResult savepath " + imageUri);
                        try {
                            String fileName = UriFileUtils.getPath(getActivity(), imageUri);
                            Log.i(TAG, "onSelectFromGalleryResult path " + fileName);
                            File selectedFile = new File(fileName);
                            // A null result from compression shows a retry message instead of
                            // uploading.
                            File tempFile = AppUtils.compressImageFile(requireContext(), selectedFile);
                            if (tempFile != null) {
                                uploadImage(tempFile, requestCode);
                            } else {
                                AppUtils.showBoldSnackbarShort(dynamicFormLayout, "Something went wrong.. please try again..!!");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets each direct child of the form according to its kind. Unchecking a checkbox fires its
     * listener, which removes the value from checkedValues, and spinners return to the position 0
     * prompt. Image rows are matched by tag type, and both the row's views and the shared URL
     * fields or lists are cleared.
     */
    private void clearFormValues() {
        int childCount = formContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = formContainer.getChildAt(i);
            if (view instanceof TextInputLayout) {
                TextInputLayout textInputLayout = (TextInputLayout) view;
                if (textInputLayout.getEditText() != null) {
                    textInputLayout.getEditText().setText("");
                }
            } else if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                }
            } else if (view instanceof Spinner) {
                Spinner spinner = (Spinner) view;
                spinner.setSelection(0);
            } else if (view instanceof ConstraintLayout) {
                // Image rows carry their field model as tag; a ConstraintLayout without one is
                // skipped.
                DynamicTableFieldList2Model tag = (DynamicTableFieldList2Model) view.getTag();
                if (tag == null) continue;
                if (tag.getDataType() == 19) {
                    ImageView signatureImage = view.findViewById(R.id.imageSignature);
                    TextView urlTextView = view.findViewById(R.id.imgage_server_url);
                    urlTextView.setText("");
                    signatureUrl = null;
                    signatureImage.setImageDrawable(null);
                    // The class field points at the most recently built signature row, so this
                    // also blanks that row's image.
                    this.signatureImage.setImageResource(0);
                } else if (tag.getDataType() == 17) {
                    ImageView cameraImage = view.findViewById(R.id.imageCamera);
                    TextView urlTextView = view.findViewById(R.id.imgage_server_url);
                    urlTextView.setText("");
                    cameraUrl = null;
                    cameraImage.setImageDrawable(null);
                    this.cameraImage.setImageDrawable(null);
                } else if (tag.getDataType() == 18) {
                    // Both the list and the adapter are cleared, because uploadImage adds to each
                    // separately.
                    cameraImageUrls.clear();
                    cameraAdapter.clearImages();
                    cameraAdapter.notifyDataSetChanged();
                } else if (tag.getDataType() == 13) {
                    ImageView galleryImage = view.findViewById(R.id.galleryImage);
                    TextView urlTextView = view.findViewById(R.id.imgage_server_url);
                    urlTextView.setText("");
                    galleryUrl = null;
                    galleryImage.setImageDrawable(null);
                    this.galleryImage.setImageResource(0);
                } else if (tag.getDataType() == 14) {
                    galleryImageUrls.clear();
                    galleryAdapter.clearImages();
                    galleryAdapter.notifyDataSetChanged();
                }
            } else if (view instanceof RadioGroup) {
                RadioGroup radioGroup = (RadioGroup) view;
                radioGroup.clearCheck();
            }
        }
    }

    /**
     * Writes the signature bitmap as JPEG at quality 90 into the app's folder under public
     * Pictures, naming the file by the current time in milliseconds plus .jpg. It then asks the
     * media scanner to index the file and uploads it. An IOException is printed, and nothing is
     * uploaded.
     */
    private void saveBitmapToFile(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File rootDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        if (!rootDirectory.exists()) {
            rootDirectory.mkdirs();
        }
        try {
            File file = new File(rootDirectory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            FileOutputStream fo;
            fo = new FileOutputStream(file);
            fo.write(bytes.toByteArray());
            MediaScannerConnection.scanFile(getActivity(), new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
            fo.close();
            Log.d("TAG", "File Saved::--->" + file.getAbsolutePath());
            // Type 3 is the signature branch in uploadImage, which fills the row held in
            // pendingView.
            uploadImage(file, 3); //3 electronic signature
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads one image as a multipart request and routes the returned URL by type: 17 single
     * camera, 13 single gallery, 3 signature, 18 and 14 multi-image lists. For example, a photo
     * taken in a type 17 row arrives as uploadImage(file, 17). That sets cameraUrl, writes it into
     * the row's URL TextView and loads it into the row's image with Glide.
     */
    private void uploadImage(File file, Integer type) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                // Text parts sent with the file: the agent id, an empty outlet id (this local
                // shadows the outletId field), and operation 3, which is sent for every upload
                // type.
                RequestBody mcId = RequestBody.create(MediaType.parse("text/plain"), agentId);
                RequestBody outletId = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody updateOp = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(3));

                viewModel.uploadImage(body, mcId, outletId, updateOp).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, retrofit2.Response<SaveImageResponseModel> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            Log.i(TAG, "onRequestSuccess: " + response);
                            SaveImageResponseModel res = response.body();
                            if (res != null) {
                                if (res.getStatus()) {
                                    Log.i(TAG, "onRequestSuccess: " + res);
                                    // The single-image types depend on pendingView still naming
                                    // the row whose button started the flow.
                                    if (type == 17) {
                                        ImageView imageCameraUrl = pendingView.findViewById(R.id.imageCamera);
                                        TextView urlTextView = pendingView.findViewById(R.id.imgage_server_url);
                                        cameraUrl = res.getData();
                                        urlTextView.setText(cameraUrl);
                                        if (cameraUrl != null) {
                                            Glide.with(getActivity())
                                                    .load(cameraUrl).into(imageCameraUrl);
                                        }
                                    } else if (type == 13) {
                                        ImageView imageGallery = pendingView.findViewById(R.id.galleryImage);
                                        TextView urlTextView = pendingView.findViewById(R.id.imgage_server_url);
                                        galleryUrl = res.getData();
                                        urlTextView.setText(galleryUrl);
                                        if (galleryUrl != null) {
                                            Glide.with(getActivity())
                                                    .load(galleryUrl).into(imageGallery);
                                        }
                                    } else if (type == 3) {
                                        signatureUrl = res.getData();
                                        ImageView signatureImage = pendingView.findViewById(R.id.imageSignature);
                                        TextView urlTextView = pendingView.findViewById(R.id.imgage_server_url);
                                        urlTextView.setText(signatureUrl);
                                        if (signatureUrl != null) {
                                            Glide.with(getActivity())
                                                    .load(signatureUrl)
                                                    .into(signatureImage);
                                        }
                                    } else if (type == 18) {
                                        // This local shadows the field cameraUrl, so multi-image
                                        // uploads leave the single-camera URL untouched.
                                        String cameraUrl = res.getData();
                                        if (cameraImageUrls == null) {
                                            cameraImageUrls = new ArrayList<>();
                                        }
                                        cameraImageUrls.add(cameraUrl);
                                        cameraAdapter.addImage(cameraUrl);
                                        cameraAdapter.notifyDataSetChanged();
                                        // Posted so the scroll runs after the adapter change is
                                        // laid out; with three images it scrolls to index 2.
                                        cameraRecycler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                cameraRecycler.smoothScrollToPosition(cameraAdapter.getItemCount() - 1);
                                            }
                                        });
                                    } else if (type == 14) {
                                        String galleryUrl = res.getData();
                                        if (galleryImageUrls == null) {
                                            galleryImageUrls = new ArrayList<>();
                                        }
                                        galleryImageUrls.add(galleryUrl);
                                        galleryAdapter.addImage(galleryUrl);
                                        galleryAdapter.notifyDataSetChanged();
                                        galleryRecycler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                galleryRecycler.smoothScrollToPosition(galleryAdapter.getItemCount() - 1);
                                            }
                                        });
                                    }
                                    // Success snackbar for any successful upload; the return skips
                                    // the no-data message below.
                                    AppUtils.showBoldSnackbarShort(dynamicFormLayout, getString(R.string.image_upload_success));
                                    return;
                                }
                            }
                        }
                        // Shown for a missing body or a false status.
                        AppUtils.showBoldSnackbarShort(dynamicFormLayout, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        // A network or parsing failure is logged and the loader dismissed, with no
                        // message to the user.
                        Log.i(TAG, "onFailure: " + t.toString());
                        dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(dynamicFormLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled camera or picker changes nothing. Camera
     * codes 17 and 18 read imageUri because the camera writes to the EXTRA_OUTPUT file. Gallery
     * codes 13 and 14 need the returned data Uri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == AppCompatActivity.RESULT_OK) {
            Log.i(TAG, "onActivityResult: q" + requestCode);
            if (requestCode == 17) {
                if (imageUri == null) {
                    return;
                }
                Log.i(TAG, " savepath " + imageUri);
                try {
                    String fileName = UriFileUtils.getPath(getActivity(), imageUri);
                    Log.i(TAG, "onActivityResult: path " + fileName);
                    File selectedFile = new File(fileName);
                    File tempFile = AppUtils.compressImageFile(requireContext(), selectedFile);
                    // The compressed copy is uploaded with the request code as upload type. Any
                    // exception is printed, and nothing is uploaded.
                    uploadImage(tempFile, 17);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 18) {
                if (imageUri == null) {
                    return;
                }
                Log.i(TAG, " savepath " + imageUri);
                try {
                    String fileName = UriFileUtils.getPath(getActivity(), imageUri);
                    Log.i(TAG, "onActivityResult: path " + fileName);
                    File selectedFile = new File(fileName);
                    File tempFile = AppUtils.compressImageFile(requireContext(), selectedFile);
                    uploadImage(tempFile, 18);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 13) {
                if (data != null) {
                    handleGalleryResult(data, 13);
                }
            } else if (requestCode == 14) {
                if (data != null) {
                    handleGalleryResult(data, 14);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and binding come first because loadDynamicForm, called below, adds rows to
        // formContainer.
        View view = inflater.inflate(R.layout.fragment_dynamic_form, container, false);
        bindViews(view);
        // The stored agent id (mc_Id) is sent in every request, so it is read before
        // loadDynamicForm uses it.
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        // Created before the form is built, so the checkbox listeners have a list to update.
        checkedValues = new ArrayList<>();
        Bundle b = getArguments();
        if (b != null) {
            reportName = b.getString("reportName");
            reportId = b.getInt("reportId");
            int id = b.getInt("dynamicFormReportId");
            outletId = b.getString("outletId");
            // The title is set both on the support action bar and on a fragment_title TextView in
            // the activity layout.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(reportName);
            if (getActivity() != null) {
                TextView tv = getActivity().findViewById(R.id.fragment_title);
                tv.setText(reportName);
            }
            // This runs only when arguments exist; without them no form is loaded and no location
            // is read.
            if (reportId != null) {
                loadDynamicForm(agentId, id, reportId);
            }
            // reportType is still its default here, because the form definition response arrives
            // asynchronously.
            Log.i(TAG, "onCreateView: buttonId " + reportId + " Report Name " + reportName + " report type " + reportType);
            //For getting current location of agent
            LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                Location location = null;
                try {
                    // Uses only the last known network location and requests no fresh fix. A
                    // missing permission throws SecurityException, caught below, and a null
                    // location leaves latitude, longitude and address unset.
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        }
        return view;
    }

    /**
     * Starts the camera writing to a new timestamped file, and requestCode 17 or 18 decides which
     * upload branch handles the result. Without camera and storage permission it requests both
     * (code 100) and returns, so the user has to tap again.
     */
    private void launchCamera(int requestCode) {
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The explicit component is set to the first activity that handles image capture, so
            // no chooser appears.
            if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                List<ResolveInfo> resInfoList = getActivity().getPackageManager()
                        .queryIntentActivities(cameraIntent, 0);

                if (resInfoList != null && resInfoList.size() > 0) {
                    cameraIntent.setComponent(new ComponentName(resInfoList.get(0).activityInfo.packageName,
                            resInfoList.get(0).activityInfo.name));
                }

                // The same Pictures/app-name folder the signature files use; mkdirs creates it on
                // first use.
                File imageFile = new File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
                Log.i(TAG, "setTakePhoto: image file " + imageFile);
                if (!imageFile.exists()) {
                    imageFile.mkdirs();
                }
                // The pattern yyyyMMdd_HHmmss gives a 15-character, per-second stem, to which .png
                // is appended.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                File mediaFile = new File(imageFile.getAbsolutePath() + File.separator + timeStamp + ".png");
                imageUri = Uri.fromFile(mediaFile);
                Log.i(TAG, "setTakePhoto: savepath " + imageUri + " mediafile " + mediaFile);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Only 17 and 18 start the camera; any other code prepares the file and does
                // nothing further.
                switch (requestCode) {
                    case 17:
                        startActivityForResult(cameraIntent, 17);
                        break;
                    case 18:
                        startActivityForResult(cameraIntent, 18);
                        break;
                }
            }
        } else {
            String[] cameraPermission = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(requireActivity(), cameraPermission, 100);
        }
    }

    /**
     * Posts the finished report with Volley to the stored ServerURL plus dynamicreport1. A true
     * status with a message opens the success dialog, a false status shows Form not saved, and an
     * HTTP or network error shows a data-entry message. The loader is dismissed after parsing,
     * including when parsing throws.
     */
    private void postReport(JSONObject json) {
        String serverUrl = AppUtils.getHtcmcString(requireContext(), "ServerURL");
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.i(TAG, "onNetworkAvailable: json Data " + json);
                // Volley sends json as the request body. serverUrl must end with a separator,
                // because the path segment is appended directly.
                JsonObjectRequest jsonOblect = new JsonObjectRequest(Request.Method.POST, serverUrl + "dynamicreport1", json, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.i(TAG, response + "");
                        try {
                            boolean isStatus = response.getBoolean("status");
                            Log.i(TAG, "onResponse: isStatus " + isStatus);
                            if (isStatus) {
                                String message = response.getString("message");
                                // data must be present as an int; if it is missing, getInt throws
                                // JSONException, which skips the success dialog.
                                int reportData = response.getInt("data");
                                if (message != null) {
                                    showUploadSuccessDialog(reportName + " Form Submitted Successfully");
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(dynamicFormLayout, "Form not saved");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dismissProgressDialog();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d(TAG, "Error: " + error.getMessage());
                        AppUtils.showBoldSnackbarShort(dynamicFormLayout, "Please enter correct data");
                        Log.i(TAG, "onErrorResponse: " + error.getMessage());
                        dismissProgressDialog();
                    }
                }) {
                    @Override
                    public Request.Priority getPriority() {
                        return Request.Priority.NORMAL;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params1 = new HashMap<>();
                        params1.put("Content-Type", "application/json");
                        params1.put("authkey", "YOUR_AUTH_KEY");
                        return params1;
                    }
                };
                // Queued on the application-wide request queue held by AppController.
                AppController.getInstance().addToRequestQueue(jsonOblect);
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(dynamicFormLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });

    }

    /**
     * Full width, with 16 dp margins on the left, top and right and none at the bottom, so stacked
     * buttons are 16 dp apart.
     */
    private void applyButtonLayout(Button button) {
        // Set button layout params dynamically
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(AppUtils.dpToPx(16), AppUtils.dpToPx(16), AppUtils.dpToPx(16), 0);
        button.setLayoutParams(params);
    }

    /**
     * Full-screen success overlay showing the given text. setCancelable(false) comes after
     * setCanceledOnTouchOutside(true) and disables both back and outside cancellation, so the Okay
     * text is the only way out. Okay dismisses the overlay and navigates to the dashboard with
     * navController, which onViewCreated sets.
     */
    private void showUploadSuccessDialog(String data) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // A copy of the window attributes with MATCH_PARENT size is applied just before show, so
        // the overlay fills the screen.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView tvSuccess, tvSuccessOkay;
        tvSuccess = dialog.findViewById(R.id.tv_mSuccess);
        tvSuccess.setText(data);
        tvSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        tvSuccessOkay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                navController.navigate(R.id.action_dynamicFormViewEditFragment_to_dashboardFragment); // navigate to Dashboard
            }
        });
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Creates and shows a loader only when none is visible. A second call while one is showing
     * reuses it, so a single dismiss clears it. It uses the activity's platform fragment manager
     * with tag BaseFragment.
     */
    private void showProgress() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Yes clears every row through clearFormValues. No, back or an outside tap closes the dialog
     * without changes.
     */
    private void showResetConfirmDialog(Context context) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded);
        materialAlertDialogBuilder.setMessage("Do you want to reset the data?");
        materialAlertDialogBuilder.setCancelable(true);
        materialAlertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                clearFormValues();
            }
        });
        materialAlertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alert = materialAlertDialogBuilder.create();
        alert.show();
    }

    /**
     * Builds the submission: report header values first, then reportInfo entries built from the
     * rows in the form's child order. The first failed check shows a snackbar and returns, so
     * nothing is posted until every mandatory field passes. The JSON is posted only when the
     * network check succeeds; otherwise the method ends silently.
     */
    private void submitForm() throws JSONException {
        String imieNumber = AppUtils.getDeviceId(getActivity());
        String currentDatdeTime = AppUtils.getCurrentTimestamp(); //get Current Time stamp
        int viewCount = formContainer.getChildCount();
        JSONObject jsonData = new JSONObject();
        jsonData.put("agentId", agentId);
        jsonData.put("outletId", outletId);
        jsonData.put("reportType", reportType);
        jsonData.put("reportDate", currentDatdeTime);
        jsonData.put("reportMode", 1);
        jsonData.put("latitude", latitude);
        jsonData.put("longitude", longitude);
        jsonData.put("appVersion", "1.0.6");
        jsonData.put("address", address);
        jsonData.put("imei", imieNumber);
        Log.i(TAG, "submitForm: viewCount " + viewCount);
        List<SubmitDynamicReportInfoModel> reportinfList = new ArrayList<>();
        for (int i = 0; i < viewCount; i++) {
            View view = formContainer.getChildAt(i);
            if (view instanceof TextInputLayout) {
                DynamicTableFieldList2Model tag = (DynamicTableFieldList2Model) view.getTag();
                EditText editText = Objects.requireNonNull(((TextInputLayout) view).getEditText());
                String data = editText.getText().toString();
                // Mandatory text must have non-blank content. The email pattern check runs for sub
                // type 1 even when the field is optional, so a blank optional email still stops
                // submission with Enter plus the placeholder.
                if (tag.getMandatory() == 1 && data.trim().length() == 0) {
                    AppUtils.showBoldSnackbarShort(dynamicFormLayout, "Enter " + tag.getPlaceholder());
                    return;
                } else if (tag.getSubDataType() == 1 && !(Patterns.EMAIL_ADDRESS.matcher(data).matches())) {
                    AppUtils.showBoldSnackbarShort(dynamicFormLayout, "Enter " + tag.getPlaceholder());
                    return;
                }
                SubmitDynamicReportInfoModel model = new SubmitDynamicReportInfoModel();
                model.setSeqNum(tag.getSeqNum());
                model.setDataType(tag.getDataType());
                // Text, text area and both date types go in as strings, and empty text is left
                // unset.
                if (tag.getDataType() == 2 || tag.getDataType() == 1 || tag.getDataType() == 3 || tag.getDataType() == 7 || tag.getDataType() == 8 || tag.getDataType() == 4) {
                    if (!data.isEmpty()) {
                        model.setStringValue(data);
                    }
                } else if (tag.getDataType() == 5) {
                    if (!data.isEmpty()) {
                        // The 9-digit input cap keeps this within int range: the largest value,
                        // 999999999, is below 2147483647.
                        model.setIntValue(Integer.parseInt(data));
                    }
                } else if (tag.getDataType() == 6) {
                    if (!data.isEmpty()) {
                        model.setDoubleValue(Double.valueOf(data));
                    }
                } else if (tag.getDataType() == 26) {
                    if (!data.isEmpty()) {
                        model.setLongValue(Long.valueOf(data));
                    }
                }
                // Added even when empty, so every text-style row contributes its sequence number,
                // possibly with no value.
                reportinfList.add(model);
                Log.i(TAG, "submitForm: reportinfList " + reportinfList.size() + " " + tag.getSeqNum() + " " + tag.getDataType() + " " + data);
            } else if (view instanceof CheckBox) {
                DynamicTableFieldList2Model tag = (DynamicTableFieldList2Model) view.getTag();
                // Every checkbox of a mandatory multi-select repeats this check against the shared
                // checkedValues, so any checked value on the form, from any multi-select field,
                // satisfies it.
                if (tag.getMandatory() == 1 && checkedValues.size() == 0) {
                    AppUtils.showBoldSnackbarShort(dynamicFormLayout, "Enter " + tag.getPlaceholder());
                    return;
                }
                List<DropdownDetails2Model> dropdownDetailsList = tag.getDropdownDetailsList();
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    SubmitDynamicReportInfoModel model = new SubmitDynamicReportInfoModel();
                    model.setSeqNum(tag.getSeqNum());
                    model.setDataType(tag.getDataType());
                    for (DropdownDetails2Model dropdowns : dropdownDetailsList) {
                        // The option is matched by label, ignoring case, and its value, not its
                        // label, is sent. With options labelled Yes and No and values 1 and 0,
                        // checking Yes sends 1.
                        if (checkBox.getText().toString().equalsIgnoreCase(dropdowns.getOptionLabel()))
                            model.setStringValue(dropdowns.getValue());
                    }
                    reportinfList.add(model);
                }
            } else if (view instanceof RadioGroup) {
                DynamicTableFieldList2Model tag = (DynamicTableFieldList2Model) view.getTag();
                List<DropdownDetails2Model> dropdownDetailsList = tag.getDropdownDetailsList();
                RadioGroup radioGroup = (RadioGroup) view;
                if (radioGroup.getCheckedRadioButtonId() != -1) {
                    // radio button is selected
                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    RadioButton selectedRadioButton = radioGroup.findViewById(selectedId);
                    // The cast assumes the button text is a String.
                    String selectedText = (String) selectedRadioButton.getText();
                    SubmitDynamicReportInfoModel model = new SubmitDynamicReportInfoModel();
                    model.setSeqNum(tag.getSeqNum());
                    model.setDataType(tag.getDataType());
                    // Same label-to-value mapping as the checkboxes: the selected label is matched
                    // to an option, and that option's value is sent.
                    for (DropdownDetails2Model dropdowns : dropdownDetailsList) {
                        if (selectedText.equalsIgnoreCase(dropdowns.getOptionLabel()))
                            model.setStringValue(dropdowns.getValue());
                    }
                    reportinfList.add(model);
                    System.out.println("Radio button selected text " + selectedText);
                } else {
                    // radio button is not selected
                    if (tag.getMandatory() == 1) {
                        AppUtils.showBoldSnackbarShort(dynamicFormLayout, "Enter " + tag.getPlaceholder());
                        return;
                    }
                }

            } else if (view instanceof Spinner) {
                DynamicTableFieldList2Model tag = (DynamicTableFieldList2Model) view.getTag();
                Log.i(TAG, "submitForm: spinner seq num " + tag.getSeqNum());
                // Position 0 is the prompt; a field whose option list came empty has no adapter and
                // no position (-1). For a mandatory field, the prompt text becomes the message.
                if (((Spinner) view).getSelectedItemPosition() <= 0) {
                    if (tag.getMandatory() == 1) {
                        AppUtils.showBoldSnackbarShort(dynamicFormLayout, "Select " + tag.getLabel());
                        return;
                    } else {
                        continue;
                    }
                }
                // Unlike checkboxes and radios, the spinner sends its display label, not the
                // option value.
                String spinnerData = ((Spinner) view).getSelectedItem().toString();
                SubmitDynamicReportInfoModel model = new SubmitDynamicReportInfoModel();
                model.setSeqNum(tag.getSeqNum());
                model.setDataType(tag.getDataType());
                model.setStringValue(spinnerData);
                reportinfList.add(model);
            } else if (view instanceof ConstraintLayout) {
                DynamicTableFieldList2Model tag = (DynamicTableFieldList2Model) view.getTag();
                if (tag == null) {
                    continue;
                }
                if (tag.getDataType() == 19) {
                    // Presence is judged by the shared signatureUrl, but the value sent is this
                    // row's URL text set by uploadImage.
                    if (signatureUrl != null) {
                        SubmitDynamicReportInfoModel model = new SubmitDynamicReportInfoModel();
                        model.setSeqNum(tag.getSeqNum());
                        model.setDataType(tag.getDataType());
                        TextView urlTextView = view.findViewById(R.id.imgage_server_url);
                        String data = urlTextView.getText().toString();
                        model.setStringValue(data);
                        reportinfList.add(model);
                    } else {
                        if (tag.getMandatory() == 1) {
                            AppUtils.showBoldSnackbarShort(dynamicFormLayout, "Please upload signature Image ..!!");
                            return;
                        }
                    }
                } else if (tag.getDataType() == 17) {
                    if (cameraUrl != null) {
                        SubmitDynamicReportInfoModel model = new SubmitDynamicReportInfoModel();
                        model.setSeqNum(tag.getSeqNum());
                        model.setDataType(tag.getDataType());
                        TextView urlTextView = view.findViewById(R.id.imgage_server_url);
                        String result = urlTextView.getText().toString();
                        model.setStringValue(result);
                        reportinfList.add(model);
                    } else {
                        if (tag.getMandatory() == 1) {
                            AppUtils.showBoldSnackbarShort(dynamicFormLayout, "Please upload Image ..!!");
                            return;
                        }
                    }
                } else if (tag.getDataType() == 18) {
                    // One entry per uploaded URL, all sharing this field's sequence number; three
                    // photos give three entries with the same seq num.
                    if (cameraImageUrls != null && cameraImageUrls.size() > 0) {
                        for (int start = 0; start < cameraImageUrls.size(); start++) {
                            SubmitDynamicReportInfoModel model = new SubmitDynamicReportInfoModel();
                            model.setSeqNum(tag.getSeqNum());
                            model.setDataType(tag.getDataType());
                            model.setStringValue(cameraImageUrls.get(start));
                            reportinfList.add(model);
                        }
                    } else {
                        if (tag.getMandatory() == 1) {
                            AppUtils.showBoldSnackbarShort(dynamicFormLayout, "Please upload Image ..!!");
                            return;
                        }
                    }
                } else if (tag.getDataType() == 13) {
                    if (galleryUrl != null) {
                        SubmitDynamicReportInfoModel model = new SubmitDynamicReportInfoModel();
                        model.setSeqNum(tag.getSeqNum());
                        model.setDataType(tag.getDataType());
                        TextView urlTextView = view.findViewById(R.id.imgage_server_url);
                        String data = urlTextView.getText().toString();
                        model.setStringValue(data);
                        reportinfList.add(model);
                    } else {
                        if (tag.getMandatory() == 1) {
                            AppUtils.showBoldSnackbarShort(dynamicFormLayout, "Please upload Image ..!!");
                            return;
                        }
                    }
                } else if (tag.getDataType() == 14) {
                    if (galleryImageUrls != null && galleryImageUrls.size() > 0) {
                        for (int start = 0; start < galleryImageUrls.size(); start++) {
                            SubmitDynamicReportInfoModel model = new SubmitDynamicReportInfoModel();
                            model.setSeqNum(tag.getSeqNum());
                            model.setDataType(tag.getDataType());
                            model.setStringValue(galleryImageUrls.get(start));
                            reportinfList.add(model);
                        }
                    } else {
                        if (tag.getMandatory() == 1) {
                            AppUtils.showBoldSnackbarShort(dynamicFormLayout, "Please upload Image ..!!");
                            return;
                        }
                    }
                }
            }
        }
        // Gson serialises the models with their field names as JSON keys. The result is reparsed
        // into a JSONArray so it nests under reportInfo inside the org.json payload.
        Gson gson = new Gson();
        String jsonString = gson.toJson(reportinfList);
        JSONArray jsonArray = new JSONArray(jsonString);
        jsonData.put("reportInfo", jsonArray);
        // postReport repeats the connectivity check itself through NetworkUtils before sending.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            postReport(jsonData);
        }
    }

    /**
     * Empty; dropdown selections are read from the spinner at submit time.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onSignatureSaved(Bitmap bitmap) {
        handleCapturedBitmap(bitmap);
    }

    /**
     * When external storage is not mounted, the bitmap is dropped without a message.
     */
    private void handleCapturedBitmap(Bitmap bitmap) {
        if (isExternalStorageMounted()) {
            saveBitmapToFile(bitmap);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host once the view exists. The success dialog uses it
        // to go to the dashboard.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
