package com.selrerel.abt.dynamic_form;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.ScrollingMovementMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.ImageUrlAdapter;
import app.api.ApiService;

import cafe.adriel.androidaudiorecorder.AndroidAudioRecorder;
import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

import app.checkin.FakeGpsDetector;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.selrerel.abt.AppController;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.RecordVideoActivity;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.dynamic_form.model.DropdownDetails2Model;
import com.selrerel.abt.dynamic_form.model.DynamicTableFieldList2Model;
import com.selrerel.abt.dynamic_form.model.InputDataDynamicForm2Model;
import com.selrerel.abt.dynamic_form.model.InputDynamicForm2BaseResponse;
import com.selrerel.abt.dynamic_form.model.SubmitDynamicReportInfoModel;
import com.selrerel.abt.schedule_tasks.model.SubmitDynamicFormAutoFillScheduleDataModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTasksPickListModel;
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse;
import com.selrerel.abt.schedule_tasks.model.TasksPickListDataModel;

import connectivity.ConnectivityMonitor;

import app.geo.AbtMcDatabase;
import geo.GeoUtils;

import in.newtel.abt.onthego.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.calnolin.SignatureDialogFragment;

import timber.log.Timber;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

/**
 * Serves as the click listener for the reset and auto-fill buttons bound in bindViews. It is also
 * the item-selected listener that populateSpinner attaches to every pick-list spinner, which is
 * why onItemSelected tells the spinners apart by view id. As the signature save listener it
 * receives the drawn bitmap, which is then stored or uploaded.
 */
public class DynamicFormFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener,
        SignatureDialogFragment.SignatureSaveListener {
    public static String TAG = DynamicFormFragment.class.getSimpleName();
    private LinearLayout formLayout;
    private Button autoFillButton;
    private Button resetButton;
    private LinearLayout fieldsContainer;
    private ApiService apiService;
    /**
     * These layouts and spinners are looked up again each time showPickListDialog inflates a new
     * dialog, so they always point at the latest dialog. The level lists are created once in
     * pickListCalling and are cleared and refilled by each loadPickListLevelN response.
     */
    private LinearLayout pickListLayout2, pickListLayout3, pickListLayout4, pickListLayout5;
    private List<TasksPickListDataModel> pickListLevel1, pickListLevel2, pickListLevel3, pickListLevel4, pickListLevel5;
    private Spinner pickListSpinner1, pickListSpinner2, pickListSpinner3, pickListSpinner4, pickListSpinner5;
    /**
     * Holds the descriptions chosen so far in the pick-list dialog, joined by " \n ".
     * onItemSelected rebuilds it on each selection, and onPickListDone copies it into the field
     * and then resets it to "".
     */
    private String selectedPickListText = "";
    /**
     * Read from the fragment arguments. buttonId is sent to the auto-fill request and reportType
     * is sent in the submitted report. routeOutletType picks which outlet id auto-fill sends: 0
     * sends "", 1 sends dt20OutletId and 2 sends dt22OutletId.
     */
    private int buttonId, reportType, routeOutletType;
    private String reportName;
    /**
     * The dt20 and dt22 route and outlet values come from the arguments. submitForm sends them as
     * the report's outletId and as the values of the data types 20 to 25, which are never rendered
     * as widgets.
     */
    private String dt20OutletName, dt20OutletId;
    private String dt22RouteName;
    private String dt22RouteId;
    private String dt22OutletName;
    private String dt22OutletId;
    /**
     * Values of the currently ticked checkboxes across all checkbox groups. onCheckBoxChanged adds
     * a value when a box is ticked unless it is already present, and removes it when the box is
     * unticked.
     */
    private ArrayList<String> selectedCheckValues;
    /**
     * Form definition taken from the arguments. submitForm reads its route-outlet dropdown type
     * and its field list to build the outlet and route entries, so it must be non-null before the
     * submit button is pressed.
     */
    private InputDataDynamicForm2Model reportContent;
    /**
     * Both ids are read from stored app values in onCreateView. agentId goes into every upload,
     * auto-fill and report. parentId is compared with fixed strings to pick a date picker and to
     * choose what follows a successful submit.
     */
    private String agentId;
    private String parentId;

    // Local store
    private AbtMcDatabase localStore;
    /**
     * Kept in a field so that onFailureOkClick can dismiss the same dialog that showFailureDialog
     * created.
     */
    private Dialog failureDialog;
    private LinearLayout offlineLayout;
    private LinearLayout autoFillLayout;
    private NavController navController;
    private LoaderDialogFragment progressDialog;
    /**
     * Filled once in onCreateView from the last known network location. If no fix is known or the
     * permission is missing, latitude and longitude stay 0.0 and address stays null, and those
     * values are sent with the report.
     */
    private double latitude;
    private double longitude;
    private String address;

    private ImageView cameraImage;

    private ImageView galleryImage;
    /**
     * Backing lists for the multi-image camera (18) and gallery (14) fields. A non-empty
     * previousValue replaces them with its parts split on ";", so "a.jpg;b.jpg" gives two entries.
     * The offline branches of the result handlers append local paths to them.
     */
    private List<String> imagePaths = new ArrayList<>();
    private List<String> galleryPaths = new ArrayList<>();
    /**
     * One URL per media kind for the whole fragment, not one per field. Each is set from a
     * previous value, an upload response or a local path, and cleared by reset. submitForm treats
     * a non-null value as "captured" but sends the text of the field's own URL TextView.
     */
    private String signatureUrl = null;
    private String cameraUrl = null;
    private String galleryUrl = null;

    // Field layout whose media button was pressed last; results are written into it
    private View currentViewHolder = null;
    private String videoUrl = null;

    private ImageView videoImage;
    private String galleryVideoUrl = null;
    private ImageView galleryVideoImage;

    private ImageView audioImage;
    private String audioUrl = null;

    private ImageView signatureImage;

    /**
     * Fixed file that the audio recorder writes to. After a successful recording (request code 29)
     * this same file is uploaded, so each new recording overwrites the previous one.
     */
    private String audioFilePath = null;
    /**
     * Created in onCreateView and released in onDestroyView. It gets a data source only after an
     * audio upload succeeds, and the play icon checks audioUrl before using it.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * Refer to the RecyclerView and adapter of the last multi-image field rendered. The offline
     * result branches add local paths through them, while upload responses look up the
     * RecyclerView inside currentViewHolder instead.
     */
    private RecyclerView imageRecyclerView;
    private ImageUrlAdapter imageAdapter;
    private RecyclerView galleryRecyclerView;
    private ImageUrlAdapter galleryAdapter;

    /**
     * Inflates the layout and binds the fixed views first, because renderForm, the snackbars and
     * the pick-list code all use fieldsContainer and formLayout. It then loads the stored ids,
     * creates the API service, the local store and the pick-list lists, and prepares the audio
     * path and player. The form is rendered only when arguments are present, so a fragment opened
     * without arguments shows an empty container.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic_form, container, false);
        bindViews(view);
        // Read from stored app values under fixed keys. A missing value gives whatever AppUtils
        // returns for it, and uploads and reports then send that value.
        agentId = AppUtils.getHtcmcString(requireActivity(), "mc_Id");
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        parentId = AppUtils.getHtcmcString(requireActivity(), "parentId");
        localStore = new AbtMcDatabase(requireActivity());
        // Creates the empty level lists and the checkbox value list before any field or dialog can
        // add to them.
        pickListCalling();
        Bundle bundle = getArguments();
        offlineLayout = view.findViewById(R.id.offline_layout);
        autoFillLayout.setVisibility(View.VISIBLE);
        // Points at the root of external storage; AndroidAudioRecorder writes here and
        // onActivityResult uploads it for request code 29.
        audioFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/trackerPalAudiofile.wav";
        initMediaPlayer();
        // Registers a listener with the app-wide connectivity monitor; each change passes the
        // current connected flag to onNetworkChanged.
        ConnectivityMonitor.getInstance(requireActivity()).addListener((count, isConnected, wasConnected) -> {
            onNetworkChanged(isConnected);
        });

        if (bundle != null) {
            buttonId = bundle.getInt("buttonId");
            reportName = bundle.getString("reportName");
            reportType = bundle.getInt("reportType");
            routeOutletType = bundle.getInt("routeOutletType");
            // The parcelable form definition; renderForm below and submitForm later both read this
            // object.
            reportContent = bundle.getParcelable("dynamicFormContent");
            dt20OutletId = bundle.getString("dT20OutletId");
            dt20OutletName = bundle.getString("dT20OutletName");
            dt22RouteId = bundle.getString("dT22RouteId");
            dt22RouteName = bundle.getString("dT22RouteName");
            dt22OutletId = bundle.getString("dT22OutletId");
            dt22OutletName = bundle.getString("dT22OutletName");
            Timber.d("onCreateView: buttonId "+ buttonId + " Report Name " + reportName + " \n" +
                    " routeOutletType " + routeOutletType);
            // The title is set both on the support action bar and on the activity's own title
            // TextView. requireNonNull throws if the host activity has no support action bar.
            if (reportName != null) {
                Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(reportName);
                ((TextView) requireActivity().findViewById(R.id.fragment_title)).setText(reportName);
            }
            // Reads the cached location from the network provider without asking for updates, so
            // the coordinates can be old or absent. A SecurityException, raised when location
            // permission is missing, is caught and leaves the values at their defaults.
            LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                try {
                    Location locationGps = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (locationGps != null) {
                        latitude = locationGps.getLatitude();
                        longitude = locationGps.getLongitude();
                        // Reverse-geocodes the coordinates once; the address string is what goes
                        // into the report's "address" key.
                        address = GeoUtils.getAddressFromLocation(requireActivity(), latitude, longitude);
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }

            // Rendered after the title and location are set; renderForm itself does nothing when
            // the definition is null.
            renderForm(reportContent);
        }
        return view;
    }

    private void onNetworkChanged(boolean isConnected) {
    }


    /**
     * Opens the recorder screen with request code 29, stereo at 48 kHz from the microphone,
     * writing to audioFilePath. Auto-start is off, so the user starts the recording on that
     * screen. onActivityResult handles code 29 by uploading the file.
     */
    private void startAudioRecording() {
        int color = getResources().getColor(R.color.colorPrimaryDark);
        AndroidAudioRecorder.with(this)
                .setFilePath(audioFilePath)
                .setColor(color)
                .setRequestCode(29)
                .setSource(AudioSource.MIC)
                .setChannel(AudioChannel.STEREO)
                .setSampleRate(AudioSampleRate.HZ_48000)
                .setAutoStart(false)
                .setKeepDisplayOn(true)
                .record();
    }


    /**
     * Walks the field list in order and builds one widget per field, choosing it by getDataType().
     * Each widget is appended to fieldsContainer, so calling this twice without removeAllViews
     * doubles the form; onClick empties the container before auto-fill renders again. Most views
     * are tagged with their DynamicTableFieldList2Model, and that tag is how submit, reset and
     * conditional logic find the field definition. Types that no branch handles, and the route and
     * outlet types 20 to 25, add nothing.
     */
    private void renderForm(InputDataDynamicForm2Model reportContent) {
        if (reportContent != null) {
            ((TextView) requireActivity().findViewById(R.id.fragment_title)).setText(reportContent.getReportName());
            List<DynamicTableFieldList2Model> fieldList = reportContent.getDynamicTableFields();
            if (fieldList != null && !fieldList.isEmpty()) {
                LayoutInflater layoutInflater = LayoutInflater.from(getContext());

                for (DynamicTableFieldList2Model currentField : fieldList) {
                    View currentView;
                    // Types 1, 2 and 3 share the single-line text layout. subDataType then picks
                    // the input: 0 is plain text, 1 is email and 2 is a password. Any other
                    // subDataType keeps the layout's defaults and gets no length filter.
                    if (currentField.getDataType() == 1 || currentField.getDataType() == 2 || currentField.getDataType() == 3) {
                        currentView = layoutInflater.inflate(R.layout.edit_text_custom_layout, fieldsContainer, false);
                        TextInputLayout custom_layout_text_input_layout = currentView.findViewById(R.id.textinputlayout);
                        TextInputEditText input_edit_text = currentView.findViewById(R.id.edRMRecommendation);
                        custom_layout_text_input_layout.setHint(currentField.getLabel());
                        String previousValue = currentField.getPreviousValue();
                        // The prefilled value and the length filter are set in each sub-branch
                        // because each one also sets its own input type first.
                        if (currentField.getSubDataType() == 0) {
                            input_edit_text.setInputType(InputType.TYPE_CLASS_TEXT);
                            if (previousValue != null && !previousValue.isEmpty()) {
                                input_edit_text.setText(previousValue);
                            }
                            EditText editText = Objects.requireNonNull(custom_layout_text_input_layout.getEditText());
                            // setFilters replaces any filters already on the EditText with one
                            // LengthFilter of getMaxLength(). A max length of 0 would block all
                            // typing.
                            editText.setFilters(new InputFilter[]{
                                    new InputFilter.LengthFilter(currentField.getMaxLength())
                            });
                        } else if (currentField.getSubDataType() == 1) {
                            input_edit_text.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                            if (previousValue != null && !previousValue.isEmpty()) {
                                input_edit_text.setText(previousValue);
                            }
                            EditText editText = Objects.requireNonNull(custom_layout_text_input_layout.getEditText());
                            editText.setFilters(new InputFilter[]{
                                    new InputFilter.LengthFilter(currentField.getMaxLength())
                            });
                        } else if (currentField.getSubDataType() == 2) {
                            // Password branch: the text is masked, and the cursor is moved to the
                            // end of any prefilled value so that typing continues after it.
                            Timber.d("onResponse: password ");
                            input_edit_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            if (previousValue != null && !previousValue.isEmpty()) {
                                input_edit_text.setText(previousValue);
                            }
                            input_edit_text.setSelection(Objects.requireNonNull(input_edit_text.getText()).length());
                            EditText editText = Objects.requireNonNull(custom_layout_text_input_layout.getEditText());
                            editText.setFilters(new InputFilter[]{
                                    new InputFilter.LengthFilter(currentField.getMaxLength())
                            });
                        }
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 4) {
                        // Type 4 is a multi-line text area that scrolls inside itself.
                        // IME_FLAG_NO_ENTER_ACTION keeps the enter key inserting new lines instead
                        // of running an editor action. Its length filter uses getMaxLength() like
                        // the single-line types.
                        currentView = layoutInflater.inflate(R.layout.edit_text_custom_layout_textarea, fieldsContainer,
                                false);
                        TextInputLayout custom_layout_text_input_layout = currentView.findViewById(R.id.textinputlayout);
                        TextInputEditText input_edit_text = currentView.findViewById(R.id.edRMRecommendation);
                        custom_layout_text_input_layout.setHint(currentField.getLabel());
                        input_edit_text.setSingleLine(false);
                        String previousValue = currentField.getPreviousValue();
                        if (previousValue != null && !previousValue.isEmpty()) {
                            input_edit_text.setText(previousValue);
                        }
                        input_edit_text.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                        input_edit_text.setVerticalScrollBarEnabled(true);
                        input_edit_text.setMovementMethod(ScrollingMovementMethod.getInstance());
                        input_edit_text.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
                        EditText editText = Objects.requireNonNull(custom_layout_text_input_layout.getEditText());
                        editText.setFilters(new InputFilter[]{
                                new InputFilter.LengthFilter(currentField.getMaxLength())
                        });
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 5) {
                        // Type 5 is an integer field. The filter allows up to 15 characters, but
                        // submitForm rejects more than 8. For example, "123456789" can be typed
                        // but fails at submit.
                        Timber.d("user logs creating number datatype widget");
                        currentView = layoutInflater.inflate(R.layout.edit_text_custom_layout, fieldsContainer,
                                false);
                        TextInputLayout custom_layout_text_input_layout = currentView.findViewById(R.id.textinputlayout);
                        TextInputEditText input_edit_text = currentView.findViewById(R.id.edRMRecommendation);
                        custom_layout_text_input_layout.setHint(currentField.getLabel());
                        if (currentField.getSubDataType() == 0) {
                            Timber.d("user logs setting constraints for number datatype widget");
                            input_edit_text.setInputType(InputType.TYPE_CLASS_NUMBER);
                            String previousValue = currentField.getPreviousValue();
                            if (previousValue != null && !previousValue.isEmpty()) {
                                input_edit_text.setText(previousValue);
                            }
                            EditText editText = Objects.requireNonNull(custom_layout_text_input_layout.getEditText());
                            editText.setFilters(new InputFilter[]{
                                    new InputFilter.LengthFilter(15)
                            });
                        }
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 6) {
                        currentView = layoutInflater.inflate(R.layout.edit_text_custom_layout, fieldsContainer,
                                false);
                        TextInputLayout custom_layout_text_input_layout = currentView.findViewById(R.id.textinputlayout);
                        TextInputEditText input_edit_text = currentView.findViewById(R.id.edRMRecommendation);
                        custom_layout_text_input_layout.setHint(currentField.getLabel());
                        if (currentField.getSubDataType() == 0) {
                            input_edit_text.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL); // decimal
                            String previousValue = currentField.getPreviousValue();
                            if (previousValue != null && !previousValue.isEmpty()) {
                                input_edit_text.setText(previousValue);
                            }
                            EditText editText = Objects.requireNonNull(custom_layout_text_input_layout.getEditText());
                            editText.setFilters(new InputFilter[]{
                                    new InputFilter.LengthFilter(15)
                            });
                        }
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 26) {
                        currentView = layoutInflater.inflate(R.layout.edit_text_custom_layout, fieldsContainer,
                                false);
                        TextInputLayout custom_layout_text_input_layout = currentView.findViewById(R.id.textinputlayout);
                        TextInputEditText input_edit_text = currentView.findViewById(R.id.edRMRecommendation);
                        custom_layout_text_input_layout.setHint(currentField.getLabel());
                        if (currentField.getSubDataType() == 0) {
                            input_edit_text.setInputType(InputType.TYPE_CLASS_NUMBER);
                            String previousValue = currentField.getPreviousValue();
                            if (previousValue != null && !previousValue.isEmpty()) {
                                input_edit_text.setText(previousValue);
                            }
                            EditText editText = Objects.requireNonNull(custom_layout_text_input_layout.getEditText());
                            editText.setFilters(new InputFilter[]{
                                    new InputFilter.LengthFilter(15)
                            });
                        }
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 7) {
                        currentView = layoutInflater.inflate(R.layout.edit_text_custom_layout, fieldsContainer,
                                false);
                        TextInputLayout custom_layout_text_input_layout = currentView.findViewById(R.id.textinputlayout);
                        TextInputEditText input_edit_text = currentView.findViewById(R.id.edRMRecommendation);
                        custom_layout_text_input_layout.setHint(currentField.getLabel());
                        EditText editText = Objects.requireNonNull(custom_layout_text_input_layout.getEditText());
                        editText.setFocusable(false);
                        String previousValue = currentField.getPreviousValue();
                        if (previousValue != null && !previousValue.isEmpty()) {
                            input_edit_text.setText(previousValue);
                        }
                        // The listener captures this field's own views, so each date field writes
                        // into its own text.
                        custom_layout_text_input_layout.getEditText().setOnClickListener(view -> onTextFieldClick(reportContent, input_edit_text, custom_layout_text_input_layout, view));
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 8) {
                        currentView = layoutInflater.inflate(R.layout.edit_text_custom_layout, fieldsContainer,
                                false);
                        TextInputLayout custom_layout_text_input_layout = currentView.findViewById(R.id.textinputlayout);
                        TextInputEditText input_edit_text = currentView.findViewById(R.id.edRMRecommendation);
                        custom_layout_text_input_layout.setHint(currentField.getLabel());
                        EditText editText = Objects.requireNonNull(custom_layout_text_input_layout.getEditText());
                        editText.setFocusable(false);
                        String previousValue = currentField.getPreviousValue();
                        if (previousValue != null && !previousValue.isEmpty()) {
                            input_edit_text.setText(previousValue);
                        }
                        custom_layout_text_input_layout.getEditText().setOnClickListener(view -> onDateFieldClick(custom_layout_text_input_layout, view));
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 9 || currentField.getDataType() == 10) {
                        currentView = layoutInflater.inflate(R.layout.spinner_custom_dynamic_form_layout, fieldsContainer,
                                false);
                        Spinner spinner = currentView.findViewById(R.id.spinnerDynamicForm);
                        List<DropdownDetails2Model> dropdownDetailsModelList = currentField.getDropdownDetailsList();

                        if (!dropdownDetailsModelList.isEmpty()) {
                            String previousValue = currentField.getPreviousValue();
                            String[] items = new String[dropdownDetailsModelList.size() + 1];
                            items[0] = currentField.getLabel();
                            for (DropdownDetails2Model dropdownDetailsModel : dropdownDetailsModelList) {
                                // indexOf gives the option's place in the list, and the +1 moves
                                // past the label at index 0.
                                items[dropdownDetailsModelList.indexOf(dropdownDetailsModel) + 1] = dropdownDetailsModel.getOptionLabel();
                            }
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_custom_layout, items);

                            spinner.setAdapter(arrayAdapter);
                            // Every selection, including the first one made when the adapter is
                            // set, passes the selected text to updateConditionalFields. Fields
                            // that depend on this one are then shown or hidden.
                            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    String selectedItem = parent.getSelectedItem().toString();
                                    updateConditionalFields(fieldList, currentField, fieldsContainer, selectedItem);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                            ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                            viewTreeObserver.addOnGlobalLayoutListener(() -> onSpinnerLayoutChanged(spinner, fieldList, currentField));
                            if (previousValue != null && !previousValue.isEmpty()) {
                                // previousValue is matched against the option label text, because
                                // the adapter holds labels and not option values.
                                int position = arrayAdapter.getPosition(previousValue);
                                spinner.setSelection(position);
                            }
                        }
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 30) {
                        currentView = layoutInflater.inflate(R.layout.edit_text_pick_list_custom_layout, fieldsContainer,
                                false);
                        TextInputLayout custom_layout_text_input_layout = currentView.findViewById(R.id.textInputPickList);
                        TextInputEditText input_edit_text = currentView.findViewById(R.id.edPickList);
                        custom_layout_text_input_layout.setHint(currentField.getLabel());
                        EditText editText = Objects.requireNonNull(custom_layout_text_input_layout.getEditText());
                        editText.setFocusable(false);
                        String previousValue = currentField.getPreviousValue();
                        if (previousValue != null && !previousValue.isEmpty()) {
                            input_edit_text.setText(previousValue);
                        }
                        custom_layout_text_input_layout.getEditText().setOnClickListener(view -> onPickListFieldClick(input_edit_text, currentField, view));
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 11) {
                        List<DropdownDetails2Model> dropdownDetailsModelList = currentField.getDropdownDetailsList();
                        if (dropdownDetailsModelList != null && dropdownDetailsModelList.size() > 0) {
                            TextView textView = new TextView(requireActivity());
                            textView.setText(currentField.getLabel());
                            String previousValue = currentField.getPreviousValue();
                            fieldsContainer.addView(textView);
                            for (DropdownDetails2Model dropdownDetailsModel : dropdownDetailsModelList) {
                                CheckBox checkBox = new CheckBox(requireActivity());
                                checkBox.setText(dropdownDetailsModel.getOptionLabel());
                                if (previousValue != null && previousValue.equals(dropdownDetailsModel.getValue())) {
                                    checkBox.setChecked(true);
                                }
                                checkBox.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckBoxChanged(dropdownDetailsModel, buttonView, isChecked));
                                checkBox.setTag(currentField);
                                fieldsContainer.addView(checkBox);
                            }
                        }
                    } else if (currentField.getDataType() == 12) {
                        currentView = new RadioGroup(requireActivity());
                        List<DropdownDetails2Model> dropdownDetailsModelList = currentField.getDropdownDetailsList();
                        if (dropdownDetailsModelList != null && dropdownDetailsModelList.size() > 0) {
                            TextView textView = new TextView(requireActivity());
                            textView.setText(currentField.getLabel());
                            String previousValue = currentField.getPreviousValue();
                            ((RadioGroup) currentView).addView(textView);
                            for (DropdownDetails2Model dropdownDetailsModel : dropdownDetailsModelList) {
                                RadioButton radioButton = new RadioButton(requireActivity());
                                radioButton.setText(dropdownDetailsModel.getOptionLabel());
                                if (previousValue != null && previousValue.equals(dropdownDetailsModel.getValue())) {
                                    // Gives the prefilled button an id before it is checked, so
                                    // the group can track it as the checked button.
                                    radioButton.setId(View.generateViewId());
                                    radioButton.setChecked(true);
                                }
                                radioButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                ((RadioGroup) currentView).setOnCheckedChangeListener((__, i) -> onRadioChanged(__, i));
                                currentView.setTag(currentField);
                                ((RadioGroup) currentView).addView(radioButton);
                            }
                            fieldsContainer.addView(currentView);
                        }
                    } else if (currentField.getDataType() == 13) {
                        // Type 13 is a single image picked from the camera or the library. A
                        // previous value is kept as galleryUrl, shown as the URL text and loaded
                        // into the preview. galleryImage refers to the last such field rendered.
                        currentView = layoutInflater.inflate(R.layout.dynamic_layout_add_gallery_image, fieldsContainer, false);
                        galleryImage = currentView.findViewById(R.id.galleryImage);
                        TextView tvPictureType = currentView.findViewById(R.id.tvGalleryLabel);
                        TextView tvServerUrl = currentView.findViewById(R.id.imgage_server_url);
                        Button btnChoosePicture = currentView.findViewById(R.id.btnChoosePicture);
                        tvPictureType.setText(currentField.getLabel());
                        String previousValue = currentField.getPreviousValue();
                        if (previousValue != null && !previousValue.isEmpty()) {
                            galleryUrl = previousValue;
                            tvServerUrl.setText(previousValue);
                            Glide.with(requireActivity()).load(previousValue).into(galleryImage);
                        }
                        btnChoosePicture.setOnClickListener(view -> onGalleryImageClick(currentView,view));
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 14) {
                        // Type 14 is a horizontal list of several images. A previous value split
                        // on ";" becomes galleryPaths, which the new adapter shows.
                        currentView = layoutInflater.inflate(R.layout.dynamic_layout_add_gallery_multi_image, fieldsContainer, false);

                        galleryRecyclerView = currentView.findViewById(R.id.recycler_view_equipment_gallery_images);
                        Button btnPickFile = currentView.findViewById(R.id.btnPickFile);
                        TextView tvGalleryImageLabel = currentView.findViewById(R.id.tvGalleryLabel);
                        tvGalleryImageLabel.setText(currentField.getLabel());

                        String previousValue = currentField.getPreviousValue();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
                        galleryRecyclerView.setLayoutManager(layoutManager);
                        if (previousValue != null && !previousValue.isEmpty()) {
                            galleryPaths = new ArrayList<>(Arrays.asList(previousValue.split(";")));

                        }

                        galleryAdapter = new ImageUrlAdapter(requireActivity(), galleryPaths);
                        galleryRecyclerView.setAdapter(galleryAdapter);

                        btnPickFile.setOnClickListener(view -> {
                                    onGalleryPickClick(currentView,view);
                                }
                        );

                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 15) {
                        // Type 15 is a submit button created in code. It has no tag, so the
                        // submit, reset and conditional loops pass over it.
                        Button submitButton = new Button(requireActivity());
                        currentView = submitButton;
                        submitButton.setText(currentField.getLabel());
                        int id = currentField.getId();
                        submitButton.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                        submitButton.setTextColor(getResources().getColor(R.color.white));
                        submitButton.setAllCaps(false);
                        styleButton(submitButton);
                        submitButton.setOnClickListener(view -> onSubmitClick(submitButton, view));
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 16) {
                        // Type 16 is a reset button; it asks for confirmation before clearing the
                        // fields.
                        Button resetFormButton = new Button(requireActivity());
                        currentView = resetFormButton;
                        resetFormButton.setText(currentField.getLabel());
                        int id = currentField.getId();
                        resetFormButton.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                        resetFormButton.setTextColor(getResources().getColor(R.color.white));
                        resetFormButton.setAllCaps(false);
                        styleButton(resetFormButton);
                        resetFormButton.setOnClickListener(view -> onResetFieldClick(view));
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 17) {
                        // Type 17 is a single camera photo. A previous value becomes cameraUrl and
                        // the URL text, and is loaded into the preview.
                        currentView = layoutInflater.inflate(R.layout.dynamic_layout_add_camera_image, fieldsContainer, false);
                        TextView tvCameraImageLabel = currentView.findViewById(R.id.tvLabel);
                        TextView tvServerUrl = currentView.findViewById(R.id.imgage_server_url);
                        cameraImage = currentView.findViewById(R.id.imageCamera);
                        Button btnTakePicture = currentView.findViewById(R.id.btnTakePicture);
                        tvCameraImageLabel.setText(currentField.getLabel());
                        String previousValue = currentField.getPreviousValue();
                        if (previousValue != null && !previousValue.isEmpty()) {
                            cameraUrl = previousValue;
                            tvServerUrl.setText(previousValue);
                            Glide.with(requireActivity()).load(previousValue).into(cameraImage);
                        }
                        btnTakePicture.setOnClickListener(view -> onCameraClick(currentView, view));
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 18) {
                        // Type 18 is several camera photos shown in a horizontal list. Previous
                        // values split on ";" become imagePaths, which back the adapter.
                        currentView = layoutInflater.inflate(R.layout.dynamic_layout_add_camera_multi_image, fieldsContainer, false);

                        imageRecyclerView = currentView.findViewById(R.id.recycler_view_equipment_image);
                        Button btnTakePicture = currentView.findViewById(R.id.btnTakePicture);
                        TextView tvCameraImageLabel = currentView.findViewById(R.id.tvLabel);
                        tvCameraImageLabel.setText(currentField.getLabel());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
                        imageRecyclerView.setLayoutManager(layoutManager);
                        String previousValue = currentField.getPreviousValue();
                        if (previousValue != null && !previousValue.isEmpty()) {

                            imagePaths = new ArrayList<>(Arrays.asList(previousValue.split(";")));

                        }

                        imageAdapter = new ImageUrlAdapter(requireActivity(), imagePaths);
                        imageRecyclerView.setAdapter(imageAdapter);

                        btnTakePicture.setOnClickListener(view -> onMultiCameraClick(currentView, view));

                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 19) {
                        // Type 19 is a signature. A previous value becomes signatureUrl and the
                        // URL text, and is loaded into the preview; the button opens the signature
                        // dialog.
                        currentView = layoutInflater.inflate(R.layout.dynamic_layout_add_sign, fieldsContainer, false);

                        signatureImage = currentView.findViewById(R.id.imageSignature);
                        Button btnAddSig = currentView.findViewById(R.id.btnAddSignature);
                        TextView tvSignatureLabel = currentView.findViewById(R.id.tvLabel);
                        TextView tvServerUrl = currentView.findViewById(R.id.imgage_server_url);

                        tvSignatureLabel.setText(currentField.getLabel());
                        String previousValue = currentField.getPreviousValue();
                        if (previousValue != null && !previousValue.isEmpty()) {
                            signatureUrl = previousValue;
                            tvServerUrl.setText(previousValue);
                            Glide.with(requireActivity()).load(previousValue).into(signatureImage);
                        }

                        btnAddSig.setOnClickListener(view -> onSignatureClick(currentView, view));
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);

                    } else if (currentField.getDataType() == 27) {
                        // Type 27 records a video. Unlike the image fields it has no previous
                        // value handling, so it always starts empty.
                        currentView = layoutInflater.inflate(R.layout.dynamic_layout_add_video, fieldsContainer, false);
                        TextView tvCameraImageLabel = currentView.findViewById(R.id.tvLabel);
                        videoImage = currentView.findViewById(R.id.imageCamera);
                        Button btnTakeVideo = currentView.findViewById(R.id.btnTakeVideo);
                        tvCameraImageLabel.setText(currentField.getLabel());
                        btnTakeVideo.setOnClickListener(view -> onVideoCaptureClick(currentView, view));
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 28) {
                        // Type 28 picks a video, which onActivityResult compresses and uploads.
                        currentView = layoutInflater.inflate(R.layout.dynamic_layout_gallery_video, fieldsContainer, false);
                        galleryVideoImage = currentView.findViewById(R.id.galleryVideoImage);
                        TextView tvCameraImageLabel = currentView.findViewById(R.id.tvGalleryLabel);
                        Button btnChooseVideo = currentView.findViewById(R.id.btnChooseVideo);
                        tvCameraImageLabel.setText(currentField.getLabel());

                        btnChooseVideo.setOnClickListener(view -> onVideoChooseClick(currentView, view));

                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 29) {
                        // Type 29 records audio. Tapping the preview image plays or stops the
                        // uploaded recording, and the completion listener sets the player back to
                        // the start.
                        currentView = layoutInflater.inflate(R.layout.dynamic_layout_add_audio, fieldsContainer, false);
                        TextView tvAudioLabel = currentView.findViewById(R.id.tvLabel);
                        audioImage = currentView.findViewById(R.id.imageAudio);
                        Button btnTakeAudio = currentView.findViewById(R.id.btnTakeAudio);
                        tvAudioLabel.setText(currentField.getLabel());
                        audioImage.setOnClickListener(view -> onAudioPlayClick(view));

                        if (mediaPlayer != null) {
                            mediaPlayer.setOnCompletionListener(mp -> onAudioCompletion(mp));
                        }

                        btnTakeAudio.setOnClickListener(view -> onAudioRecordClick(currentView, view));
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 98) {
                        // Type 98 inflates a fixed layout with no data; its tag makes the
                        // tag-reading loops skip it by data type.
                        currentView = layoutInflater.inflate(R.layout.dynamic_layout_boarder_view_layout, fieldsContainer, false);
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    } else if (currentField.getDataType() == 99) {
                        // Type 99 is a heading that shows the field label; it holds no value, so
                        // submit collects nothing from it.
                        currentView = layoutInflater.inflate(R.layout.dynamic_layout_text_heading, fieldsContainer, false);
                        TextView tvHeading = currentView.findViewById(R.id.tvHeading);
                        tvHeading.setText(currentField.getLabel());
                        currentView.setTag(currentField);
                        fieldsContainer.addView(currentView);
                    }
                }
            }
        }
    }

    /**
     * Each media handler first stores the field's layout in currentViewHolder. The later result or
     * upload response then writes into this field and not another of the same kind.
     */
    private void onCameraClick(View view, View v) {
        this.currentViewHolder = view;
        selectImage(17);
    }

    private void onMultiCameraClick(View view, View v) {
        this.currentViewHolder = view;
        selectImage(18);
    }

    /**
     * A signature needs camera and storage-write permission. Without them it asks with request
     * code 100; onRequestPermissionsResult acts only on 4001, so the button has to be pressed
     * again after granting.
     */
    private void onSignatureClick(View view, View v) {
        this.currentViewHolder = view;
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ) {
            SignatureDialogFragment signatureDialogFragment = new SignatureDialogFragment();
            if (getParentFragmentManager() != null) {
                signatureDialogFragment.show(getParentFragmentManager(), "dialog");
            }
            // Links the dialog to this fragment with request code 1.
            signatureDialogFragment.setTargetFragment(this, 1);
        } else {

            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    100);
        }

    }

    private void onGalleryImageClick(View view, View v) {
        this.currentViewHolder = view;
        showImageSourceDialog(13);
    }

    private void onVideoCaptureClick(View view, View v) {
        this.currentViewHolder = view;
        // From API 23 on, requestRecordPermissions either asks for permissions or opens the
        // recorder right away. Below that, permissions are granted at install and the recorder
        // opens directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            requestRecordPermissions("Video");
        }else {
            Intent intent=new Intent(requireContext(), RecordVideoActivity.class);
            startActivityForResult(intent, 27);
        }
    }

    /**
     * Opens a video chooser under request code 28, the data type of the gallery-video field.
     */
    private void onVideoChooseClick(View view,View v) {
        this.currentViewHolder = view;
        pickVideo(28);
    }

    /**
     * Works like the video capture path but ends in startAudioRecording once the permissions are
     * held.
     */
    private void onAudioRecordClick(View view, View v) {
        this.currentViewHolder = view;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            requestRecordPermissions("Audio");
        }else {
            startAudioRecording();
        }
    }

    /**
     * Multi-image gallery field: the same source dialog as type 13, with data type 14 so the
     * results append to the list.
     */
    private void onGalleryPickClick(View view,View v) {
        this.currentViewHolder = view;
        showImageSourceDialog(14);
    }

    private void onSubmitClick(Button submitButton, View v) {
        // The button is disabled to stop duplicate submissions. It is re-enabled by every
        // validation failure, by a failed post and by a response whose status is true.
        submitButton.setEnabled(false);
        try {
            submitForm(submitButton);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing only happens after the user confirms in the dialog.
     */
    private void onResetFieldClick(View v) {
        if (requireActivity() != null) {
            confirmReset(requireActivity());
        }
    }

    /**
     * audioUrl is set only by a successful audio upload, which also prepares the player. Each tap
     * either starts playback and shows a stop icon, or pauses, rewinds to 0 and shows the play
     * icon. If nothing has been uploaded, or the player has been released, a snackbar asks for a
     * recording.
     */
    private void onAudioPlayClick(View v) {
        if(audioUrl!=null && mediaPlayer!=null) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                audioImage.setImageResource(R.drawable.aar_ic_stop);
            } else {
                if(!mediaPlayer.isPlaying()){
                    return;
                }
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
                audioImage.setImageResource(R.drawable.aar_ic_play);
            }
        }else {
            AppUtils.showBoldSnackbarShort(formLayout, "Please record the Audio");
        }

    }

    /**
     * Rewinds after playback ends, so the next tap on the image plays from the beginning.
     */
    private void onAudioCompletion(MediaPlayer mp) {
        mediaPlayer.pause();
        mediaPlayer.seekTo(0);
        audioImage.setImageResource(R.drawable.aar_ic_play);
    }

    /**
     * By the time this dialog shows, the report is already stored offline, so OK returns to the
     * dashboard.
     */
    private void onFailureOkClick(View dailog) {
        failureDialog.dismiss();
        navController.navigate(R.id.action_dynamicFormFragment_to_dashboardFragment);
    }

    /**
     * Copies the accumulated pick-list path into the field and clears it, so the next dialog
     * starts from an empty path.
     */
    private void onPickListDone(TextInputEditText edPickList, BottomSheetDialog dialog, View v) {
        edPickList.setText(selectedPickListText);
        selectedPickListText = "";
        dialog.dismiss();
    }

    /**
     * Called only from the Yes button of confirmReset.
     */
    private void onResetConfirmed(DialogInterface dialog, int which) {
        clearFormFields();
    }

    private static void onResetCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Closes the success dialog and returns to the dashboard.
     */
    private void onSuccessOk(Dialog successDailog, View view) {
        successDailog.dismiss();
        navController.navigate(R.id.action_dynamicFormFragment_to_dashboardFragment);
    }

    /**
     * Full-width layout with 16 dp margins on the start, top and end, and none at the bottom, for
     * the code-built submit and reset buttons.
     */
    private void styleButton(Button button) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(AppUtils.dpToPx(16.0F), AppUtils.dpToPx(16.0F), AppUtils.dpToPx(16.0F), 0);
        button.setLayoutParams(params);
    }

    /**
     * Resets each direct child of fieldsContainer by its widget class: text is emptied, boxes are
     * unticked, spinners go back to the placeholder and radio groups are unchecked. Children that
     * are ConstraintLayout are told apart by their tagged data type, and both the field's own
     * preview and URL text and the fragment-wide URL field are cleared. The fragment-wide values
     * must be nulled too, because submitForm uses them to decide whether a media value exists.
     */
    private void clearFormFields() {
        int childCount = fieldsContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = fieldsContainer.getChildAt(i);

            if (view instanceof TextInputLayout) {
                TextInputLayout textInputLayout = (TextInputLayout) view;
                EditText editText = textInputLayout.getEditText();
                if (editText != null) {
                    editText.setText("");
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
                // Media layouts are recognised by their tag; an untagged ConstraintLayout is left
                // as it is.
                DynamicTableFieldList2Model currentField = (DynamicTableFieldList2Model) view.getTag();
                if (currentField != null) {
                    if (currentField.getDataType() == 19) {
                        ImageView signatureImage = view.findViewById(R.id.imageSignature);
                        TextView tvServerUrl = view.findViewById(R.id.imgage_server_url);
                        tvServerUrl.setText("");
                        signatureImage.setImageDrawable(null);
                        signatureUrl = null;
                        // Also clears the fragment-wide signature preview, which refers to the
                        // last signature field rendered.
                        this.signatureImage.setImageResource(0);

                    } else if (currentField.getDataType() == 17) {
                        cameraUrl = null;
                        cameraImage.setImageDrawable(null);
                        ImageView cameraImage = view.findViewById(R.id.imageCamera);
                        TextView tvServerUrl = view.findViewById(R.id.imgage_server_url);
                        tvServerUrl.setText("");
                        cameraImage.setImageDrawable(null);

                    }else if(currentField.getDataType()==18){
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_equipment_image);
                        ImageUrlAdapter adapter = recyclerView != null ? (ImageUrlAdapter) recyclerView.getAdapter() : null;
                        // A list field whose RecyclerView or adapter is missing is skipped, and
                        // the loop moves on to the next child.
                        if(adapter==null){
                            continue;
                        }
                        // Empties the adapter and redraws, so submitForm finds no URLs for this
                        // field afterwards.
                        adapter.clearImages();
                        adapter.notifyDataSetChanged();
                    } else if (currentField.getDataType() == 13) {
                        ImageView galleryImage = view.findViewById(R.id.galleryImage);
                        TextView tvServerUrl = view.findViewById(R.id.imgage_server_url);
                        tvServerUrl.setText("");
                        galleryImage.setImageDrawable(null);
                        galleryUrl = null;
                        this.galleryImage.setImageResource(0);
                    } else if(currentField.getDataType()==14){
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_equipment_gallery_images);
                        ImageUrlAdapter adapter = recyclerView != null ? (ImageUrlAdapter) recyclerView.getAdapter() : null;
                        if(adapter==null){
                            continue;
                        }
                        adapter.clearImages();
                        adapter.notifyDataSetChanged();
                    } else if (currentField.getDataType() == 27) {
                        ImageView videoImage = view.findViewById(R.id.imageCamera);
                        TextView tvServerUrl = view.findViewById(R.id.imgage_server_url);
                        tvServerUrl.setText("");
                        videoImage.setImageDrawable(null);
                        videoUrl = null;
                        this.videoImage.setImageResource(0);
                    }  else if (currentField.getDataType() == 28) {
                        ImageView galleryVideoImage = view.findViewById(R.id.galleryVideoImage);
                        TextView tvServerUrl = view.findViewById(R.id.imgage_server_url);
                        tvServerUrl.setText("");
                        galleryVideoImage.setImageDrawable(null);
                        galleryVideoUrl = null;
                        this.galleryVideoImage.setImageResource(0);
                    } else if (currentField.getDataType() == 29) {
                        ImageView audioImage = view.findViewById(R.id.imageAudio);
                        TextView tvServerUrl = view.findViewById(R.id.audio_server_url);
                        tvServerUrl.setText("");
                        audioImage.setImageDrawable(null);
                        audioUrl = null;
                        this.audioImage.setImageResource(0);
                    }
                }
            } else if (view instanceof RadioGroup) {
                RadioGroup radioGroup = (RadioGroup) view;
                radioGroup.clearCheck();
            }
        }
    }

    /**
     * Fetches the top level of a pick list. Unlike the deeper levels it shows no progress dialog.
     * A response with status true replaces the list content, and the spinner is filled only when
     * something came back. A status of false or an empty body shows the no-data snackbar, and a
     * network failure does nothing visible.
     */
    private void loadPickListLevel1(SubmitTasksPickListModel submitTasksPickListModel) {
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getTaskSchedulePickLists(submitTasksPickListModel).enqueue(new Callback<TasksPickListBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<TasksPickListBaseResponse> call, @NotNull Throwable t) {
                    }

                    @Override
                    public void onResponse(@NotNull Call<TasksPickListBaseResponse> call, @NotNull Response<TasksPickListBaseResponse> response) {
                        TasksPickListBaseResponse responseData = response.body();
                        if (responseData != null && responseData.status) {
                            pickListLevel1.clear();
                            // Assumes data is non-null whenever status is true.
                            if (!responseData.data.isEmpty()) {
                                pickListLevel1.addAll(responseData.data);
                            }
                            if (pickListLevel1 != null && pickListLevel1.size() > 0) {
                                populateSpinner(pickListSpinner1, pickListLevel1);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(fieldsContainer, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(fieldsContainer, getString(R.string.noNetworkMessage));
            }
        });
    }


    /**
     * Same as level 1, plus a progress dialog that every outcome hides, and the level-2 row is
     * made visible once it has items. Levels 3 to 5 below repeat this shape with their own list,
     * row and spinner.
     */
    private void loadPickListLevel2(SubmitTasksPickListModel submitTasksPickListModel) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getTaskSchedulePickLists(submitTasksPickListModel).enqueue(new Callback<TasksPickListBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<TasksPickListBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<TasksPickListBaseResponse> call, @NotNull Response<TasksPickListBaseResponse> response) {
                        hideProgressDialog();
                        TasksPickListBaseResponse responseData = response.body();
                        if (responseData != null && responseData.status) {
                            pickListLevel2.clear();
                            if (!responseData.data.isEmpty()) {
                                pickListLevel2.addAll(responseData.data);
                            }
                            if (pickListLevel2 != null && pickListLevel2.size() > 0) {
                                pickListLayout2.setVisibility(View.VISIBLE);
                                populateSpinner(pickListSpinner2, pickListLevel2);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(fieldsContainer, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(fieldsContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Loaded only when the chosen level-2 item has isFinal == 0.
     */
    private void loadPickListLevel3(SubmitTasksPickListModel submitTasksPickListModel) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getTaskSchedulePickLists(submitTasksPickListModel).enqueue(new Callback<TasksPickListBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<TasksPickListBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<TasksPickListBaseResponse> call, @NotNull Response<TasksPickListBaseResponse> response) {
                        hideProgressDialog();
                        TasksPickListBaseResponse responseData = response.body();
                        if (responseData != null && responseData.status) {
                            pickListLevel3.clear();
                            if (!responseData.data.isEmpty()) {
                                pickListLevel3.addAll(responseData.data);
                            }
                            if (pickListLevel3 != null && pickListLevel3.size() > 0) {
                                pickListLayout3.setVisibility(View.VISIBLE);
                                populateSpinner(pickListSpinner3, pickListLevel3);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(fieldsContainer, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(fieldsContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Loaded only when the chosen level-3 item has isFinal == 0.
     */
    private void loadPickListLevel4(SubmitTasksPickListModel submitTasksPickListModel) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getTaskSchedulePickLists(submitTasksPickListModel).enqueue(new Callback<TasksPickListBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<TasksPickListBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<TasksPickListBaseResponse> call, @NotNull Response<TasksPickListBaseResponse> response) {
                        hideProgressDialog();
                        TasksPickListBaseResponse responseData = response.body();
                        if (responseData != null && responseData.status) {
                            pickListLevel4.clear();
                            if (!responseData.data.isEmpty()) {
                                pickListLevel4.addAll(responseData.data);
                            }
                            if (pickListLevel4 != null && pickListLevel4.size() > 0) {
                                pickListLayout4.setVisibility(View.VISIBLE);
                                populateSpinner(pickListSpinner4, pickListLevel4);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(fieldsContainer, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(fieldsContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Deepest level; it is loaded only when the chosen level-4 item has isFinal == 0.
     */
    private void loadPickListLevel5(SubmitTasksPickListModel submitTasksPickListModel) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getTaskSchedulePickLists(submitTasksPickListModel).enqueue(new Callback<TasksPickListBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<TasksPickListBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<TasksPickListBaseResponse> call, @NotNull Response<TasksPickListBaseResponse> response) {
                        hideProgressDialog();
                        TasksPickListBaseResponse responseData = response.body();
                        if (responseData != null && responseData.status) {
                            pickListLevel5.clear();
                            if (!responseData.data.isEmpty()) {
                                pickListLevel5.addAll(responseData.data);
                            }
                            if (pickListLevel5 != null && pickListLevel5.size() > 0) {
                                pickListLayout5.setVisibility(View.VISIBLE);
                                populateSpinner(pickListSpinner5, pickListLevel5);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(fieldsContainer, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(fieldsContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Called by the signature dialog with the drawn bitmap; storing and uploading follow in
     * onBitmapCaptured.
     */
    @Override
    public void onSignatureSaved(Bitmap bitmap) {
        onBitmapCaptured(bitmap);
    }

    /**
     * Without mounted external storage the bitmap is dropped and the field stays unchanged.
     */
    public void onBitmapCaptured(Bitmap bitmap) {
        if (isExternalStorageMounted()) {
            saveBitmapToFile(bitmap);
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 in memory. It writes the bytes to
     * Pictures/<app_name>/<millis>.jpg, runs a media scan, then uploads with request code 3 when
     * online. Offline, the local file URI becomes signatureUrl and the field's URL text, so
     * submitForm sends that file URI. An IOException is logged and leaves the field unchanged.
     */
    private void saveBitmapToFile(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File wallpaperDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        // mkdirs creates the app folder and any missing parents on first use; its result is not
        // checked.
        if (!wallpaperDir.exists()) {
            wallpaperDir.mkdirs();
        }

        try {
            File imageFile = new File(wallpaperDir, Calendar.getInstance().getTimeInMillis() + ".jpg");

            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            fileOutputStream.write(bytes.toByteArray());

            // Registers the new file with the media store so gallery apps can list it.
            MediaScannerConnection.scanFile(requireActivity(), new String[]{imageFile.getPath()}, new String[]{"image/jpeg"}, null);

            fileOutputStream.close();
            Timber.d("File Saved::--->%s", imageFile.getAbsolutePath());
            if (AppUtils.isNetworkAvailable(getContext())) {
                // Request code 3 sends the upload response into the signature branch of
                // uploadFile.
                uploadFile(imageFile, 3);

            } else {
                signatureUrl = Uri.fromFile(imageFile).toString();
                ImageView signatureImage = currentViewHolder.findViewById(R.id.imageSignature);
                TextView tvServerUrl = currentViewHolder.findViewById(R.id.imgage_server_url);
                tvServerUrl.setText(signatureUrl);
                if (signatureUrl != null) {
                    Glide.with(requireActivity())
                            .load(signatureUrl)
                            .into(signatureImage);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The status sum works like the one explained in onRequestPermissionsResult: any missing
     * permission makes it non-zero. If the system says a rationale should be shown for any of the
     * three, a dialog explains first and its OK button asks with code 4001. Otherwise the request
     * is made directly. When all three are already held, type chooses the video recorder (27) or
     * the audio recorder.
     */
    protected void requestRecordPermissions(String type) {
        // Check if the CAMERA, RECORD_AUDIO and WRITE_EXTERNAL_STORAGE permissions are already available.
        int permissionStatus = ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.CAMERA)
                + ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.RECORD_AUDIO)
                + ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            // Permissions are not available. Check if we should show request permission rationale.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)
                    || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.RECORD_AUDIO)
                    || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Provide an additional rationale to the user if the permission was not granted
                // and the user would benefit from additional context for the use of the permission.
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(requireActivity());
                builder.setMessage("Camera, Read Contacts and Write External Storage permissions are required to do the task.");
                builder.setTitle("Please grant those permissions");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(requireActivity(),
                                new String[]{Manifest.permission.CAMERA
                                        , Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                4001);
                    }
                });

                builder.setNegativeButton("Cancel", null);
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                // Permissions have not been granted yet. Request them directly.
                ActivityCompat.requestPermissions(requireActivity(),
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        4001);
            }
        } else { // Permission has already been granted
            // The type comparison ignores case; any other string does nothing even when
            // permissions are held.
            if (type.equalsIgnoreCase("Video")){
                Intent intent=new Intent(requireContext(), RecordVideoActivity.class);
                startActivityForResult(intent, 27);
            }else if(type.equalsIgnoreCase("Audio")){
                startAudioRecording();
            }
        }
    }

    /**
     * The player has no data source yet; the audio branch of uploadFile sets it after an upload
     * succeeds.
     */
    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * Acts only on RESULT_OK, so a cancelled capture or pick leaves the field unchanged. The
     * request code is the field's data type, which chooses the branch, and each branch writes into
     * currentViewHolder.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Single camera photo: CameraXActivity returns a file path in "imageFileName". Online,
            // the image is compressed and uploaded; offline, the local path is stored.
            if (requestCode == 17) {
                String imageFileName = data.getStringExtra("imageFileName");
                if(imageFileName==null){
                    return;
                }
                if (AppUtils.isNetworkAvailable(requireActivity())) {
                    try {
                        // Any error while compressing or starting the upload is caught and logged,
                        // and nothing is uploaded.
                        uploadFile(AppUtils.compressImageToFile(imageFileName), 17);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Offline, the local path becomes cameraUrl and the field's URL text, so
                    // submitForm sends the path.
                    ImageView cameraImage = currentViewHolder.findViewById(R.id.imageCamera);
                    TextView tvServerUrl = currentViewHolder.findViewById(R.id.imgage_server_url);
                    cameraUrl = imageFileName;
                    tvServerUrl.setText(imageFileName);
                    if (cameraUrl == null) {
                        return;
                    }
                    Glide.with(requireActivity())
                            .load(cameraUrl)
                            .into(cameraImage);
                }

            }else if(requestCode==18){
                String imageFileName = data.getStringExtra("imageFileName");
                if(imageFileName==null){
                    return;
                }
                if (AppUtils.isNetworkAvailable(requireActivity())) {
                    try {
                        File file = new File(imageFileName);
                        uploadFile(file, 18);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Offline, the local path is added to the list and to the adapter, and the
                    // view is redrawn.
                    if (imagePaths == null) {
                        imagePaths = new ArrayList<>();
                    }
                    imagePaths.add(imageFileName);
                    imageAdapter.addImage(imageFileName);
                    imageAdapter.notifyDataSetChanged();
                    // post runs after the adapter change is laid out, so the last position exists
                    // when the scroll starts.
                    imageRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            imageRecyclerView.smoothScrollToPosition(imageAdapter.getItemCount() - 1);
                        }
                    });
                }

            } else if (requestCode == 13) {
                if (data == null) {
                    return;
                }
                Timber.d("onActivityResult: select file ");
                onGalleryResult(data,13);
            } else if (requestCode == 14) {
                if (data == null) {
                    return;
                }
                Timber.d("onActivityResult: select file ");
                onGalleryResult(data,14);
            }
            else if (requestCode == 28) {
                if (data == null) {
                    return;
                }
                // A progress TextView inside the pressed field's layout shows compression
                // progress.
                TextView indeterminateProgress = currentViewHolder.findViewById(R.id.progress);

                Uri videoUri = data.getData();
                String inputFile = createVideoFile(requireActivity(),videoUri);
                // The output path is fixed, so each compression overwrites the previous one.
                String output = Environment.getExternalStorageDirectory().getAbsolutePath()+"/trackerPalVideofile.mp4";
                File file = new File(output);
                // Compress the picked video before uploading it
                u2.VideoCompressor.start(inputFile, file.getPath(), new u2.CompressionListener() {
                    @Override
                    public void onFailure(String failureMessage) {
                        hideProgressDialog();
                        indeterminateProgress.setVisibility(View.GONE);
                    }
                    @Override
                    public void onSuccess() {
                        file.getPath();
                        hideProgressDialog();
                        uploadFile(file, 28);
                        indeterminateProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onProgress(float progressPercent) {
                        // Progress updates are moved onto the UI thread before the TextView is
                        // changed. The percent is cut to an integer, so 42.7 shows as "Compressing
                        // 42".
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                indeterminateProgress.setText("Compressing " + (int) progressPercent);
                            }
                        });
                    }

                    @Override
                    public void onCancelled() {
                    }

                    @Override
                    public void onStart() {
                        showProgressDialog();
                        indeterminateProgress.setVisibility(View.VISIBLE);
                    }
                }, u2.VideoQuality.LOW, false, false);

            }else if(requestCode == 27){
                if(data==null){
                    return;
                }
                String videoFileName = data.getStringExtra("videoFileName");
                ImageView videoImage = currentViewHolder.findViewById(R.id.imageCamera);
                TextView tvServerUrl = currentViewHolder.findViewById(R.id.imgage_server_url);
                videoUrl = videoFileName;
                tvServerUrl.setText(videoFileName);
                if (videoUrl == null) {
                    return;
                }
                Glide.with(requireActivity())
                        .load(videoUrl)
                        .into(videoImage);

            }else if(requestCode == 29) {
                String filePath = audioFilePath;
                File file = new File(filePath);
                uploadFile(file, 29);
            }
        }

    }

    /**
     * Opens the picked Uri's stream. Online, it copies the content into the cache directory under
     * its display name, compresses it unless it looks like a PDF, and uploads it under the field's
     * data type. Offline, only the display name is kept: for 13 it becomes galleryUrl and the URL
     * text, for 14 it is appended to the list and adapter. Any exception is logged and the field
     * stays unchanged.
     */
    @TargetApi(19)
    private void onGalleryResult(Intent data, final int requestCode) {
        Timber.d("onSelectFromGalleryResult: ");
        if (data != null) {
            try {
                Uri uri = data.getData();

                InputStream in = requireActivity().getContentResolver().openInputStream(uri);
                if (uri != null) {
                    try {
                        File myFile;
                        File newFile;
                        String fileName = UriFileUtils.getDisplayName(uri, getContext());
                        if (AppUtils.isNetworkAvailable(requireActivity())) {
                            if (fileName != null && in != null) {
                                // fileInDirectory keeps only the last part of the display name and
                                // refuses names that would land outside the cache directory.
                                myFile = fileInDirectory(requireActivity().getCacheDir(), fileName);
                                newFile = UriFileUtils.copyStreamToFile(in, myFile);
                                // Any path that contains "pdf" skips image compression. For
                                // example, ".../cache/report.pdf" is uploaded unchanged, and every
                                // other file goes through compressImageFile first.
                                if (!newFile.getAbsolutePath().contains("pdf")) {
                                    newFile = AppUtils.compressImageFile(requireContext(), newFile);
                                }
                                uploadFile(newFile, requestCode);
                            }
                        } else {
                            if (requestCode == 13) {
                                ImageView galleryImage = currentViewHolder.findViewById(R.id.galleryImage);
                                TextView tvServerUrl = currentViewHolder.findViewById(R.id.imgage_server_url);
                                galleryUrl = fileName.toString();
                                tvServerUrl.setText(galleryUrl);
                                if (galleryUrl == null) {
                                    return;
                                }
                                Glide.with(requireActivity())
                                        .load(galleryUrl)
                                        .into(galleryImage);

                            } else if(requestCode==14){
                                String imageFileName = fileName.toString();
                                if (galleryPaths == null) {
                                    galleryPaths = new ArrayList<>();
                                }
                                galleryPaths.add(imageFileName);
                                galleryAdapter.addImage(imageFileName);
                                galleryAdapter.notifyDataSetChanged();
                                // Scrolls after layout so the new last item exists.
                                galleryRecyclerView.post(() -> scrollToLastGalleryItem());
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Scrolls to the newest gallery item, at index count - 1.
     */
    private void scrollToLastGalleryItem() {
        galleryRecyclerView.smoothScrollToPosition(galleryAdapter.getItemCount() - 1);
    }

    /**
     * new File(name).getName() drops any directory parts, so "../x.jpg" becomes "x.jpg". The
     * canonical-path check then requires the result to sit directly under dir and throws
     * IOException otherwise.
     */
    private static File fileInDirectory(File dir, String name) throws IOException {
        File file = new File(dir, new File(name).getName());
        if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * True only for the fully mounted state; read-only or missing storage returns false.
     */
    public boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    // requestCode is the field data type the file belongs to (3 = signature)
    private void uploadFile(File file, final Integer requestCode) {
        // Shows the loader, checks the network, then sends a multipart request with the file under
        // "file" plus agentId, an empty text part and "1". On success requestCode selects which
        // field kind gets the returned URL, always inside currentViewHolder, and a snackbar
        // reports the result. A failed call only hides the loader, and an unknown code returns
        // without a message.
        showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                Timber.d("user logs uploading file name is " + file.getName() + " body " + filePart);
                RequestBody agentIdBody = RequestBody.create(MediaType.parse("text/plain"), agentId);
                RequestBody emptyBody = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody flagBody = RequestBody.create(MediaType.parse("text/plain"), "1");
                apiService.uploadImage(filePart, agentIdBody, emptyBody, flagBody).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, @NotNull Response<SaveImageResponseModel> response) {
                        hideProgressDialog();
                        SaveImageResponseModel dataResponse = response.body();
                        String message;
                        if (dataResponse != null && dataResponse.getStatus()) {
                            // Camera photo: the server URL replaces any local path in cameraUrl
                            // and the URL text, then the preview loads from the server.
                            if (requestCode == 17) {
                                ImageView cameraImage = currentViewHolder.findViewById(R.id.imageCamera);
                                TextView tvServerUrl = currentViewHolder.findViewById(R.id.imgage_server_url);
                                cameraUrl = dataResponse.getData();
                                tvServerUrl.setText(cameraUrl);
                                if (cameraUrl != null) {
                                    Glide.with(requireActivity())
                                            .load(cameraUrl)
                                            .into(cameraImage);
                                }
                                message = getString(R.string.image_upload_success);
                            } else if (requestCode == 18) {
                                RecyclerView recyclerView = currentViewHolder.findViewById(R.id.recycler_view_equipment_image);
                                ImageUrlAdapter adapter = (ImageUrlAdapter) recyclerView.getAdapter();
                                String imageUrl = dataResponse.getData();
                                if (adapter != null) {
                                    adapter.addImage(imageUrl);
                                    adapter.notifyDataSetChanged();
                                }
                                recyclerView.post(() -> {
                                    if (adapter != null) {
                                        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                                    }
                                });
                                message = getString(R.string.image_upload_success);
                            } else if (requestCode == 13) {
                                ImageView galleryImage = currentViewHolder.findViewById(R.id.galleryImage);
                                TextView tvServerUrl = currentViewHolder.findViewById(R.id.imgage_server_url);
                                galleryUrl = dataResponse.getData();
                                tvServerUrl.setText(galleryUrl);
                                if (galleryUrl != null) {
                                    Glide.with(requireActivity())
                                            .load(galleryUrl)
                                            .into(galleryImage);
                                }
                                message = getString(R.string.image_upload_success);
                            } else if (requestCode == 14) {
                                RecyclerView recyclerView = currentViewHolder.findViewById(R.id.recycler_view_equipment_gallery_images);
                                ImageUrlAdapter adapter = (ImageUrlAdapter) recyclerView.getAdapter();
                                String imageUrl = dataResponse.getData();
                                if (adapter != null) {
                                    adapter.addImage(imageUrl);
                                    adapter.notifyDataSetChanged();
                                }
                                recyclerView.post(() -> {
                                    if (adapter != null) {
                                        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                                    }
                                });
                                message = getString(R.string.image_upload_success);
                            } else if (requestCode == 3) {
                                signatureUrl = dataResponse.getData();
                                ImageView signatureImage = currentViewHolder.findViewById(R.id.imageSignature);
                                TextView tvServerUrl = currentViewHolder.findViewById(R.id.imgage_server_url);
                                tvServerUrl.setText(signatureUrl);
                                if (signatureUrl != null) {
                                    Glide.with(requireActivity())
                                            .load(signatureUrl)
                                            .into(signatureImage);
                                }
                                message = getString(R.string.image_upload_success);
                            } else if (requestCode == 28) {
                                ImageView galleryVideoImage = currentViewHolder.findViewById(R.id.galleryVideoImage);
                                TextView tvServerUrl = currentViewHolder.findViewById(R.id.imgage_server_url);
                                galleryVideoUrl = dataResponse.getData();
                                tvServerUrl.setText(galleryVideoUrl);
                                if (galleryVideoUrl != null) {
                                    Glide.with(requireActivity())
                                            .load(galleryVideoUrl)
                                            .into(galleryVideoImage);
                                    Timber.d("gallery video uploaded %s", galleryVideoUrl);
                                }
                                message = getString(R.string.video_upload_success);
                            } else if (requestCode == 29) {
                                ImageView audioImage = currentViewHolder.findViewById(R.id.imageAudio);
                                TextView tvServerUrl = currentViewHolder.findViewById(R.id.audio_server_url);
                                audioUrl = dataResponse.getData();
                                try {
                                    if (audioUrl != null && mediaPlayer != null) {
                                        mediaPlayer.stop();
                                        mediaPlayer.reset();
                                        mediaPlayer.setDataSource(audioUrl);
                                        mediaPlayer.prepare();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                tvServerUrl.setText(audioUrl);
                                message = getString(R.string.audio_upload_success);
                            } else {
                                // Unknown request codes return before the snackbar, so nothing is
                                // shown.
                                return;
                            }
                        } else {
                            Timber.d("onResponse: data error ");
                            message = getString(R.string.noDataError);
                        }
                        // Shows either the kind-specific success message or the no-data message
                        // when status is false or the body is missing.
                        AppUtils.showBoldSnackbarShort(formLayout, message);
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(formLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Copies the content Uri into Pictures/<app_name>/<millis>.mp4 and returns that path.
     * copyUriToFile logs errors instead of throwing, so the path is returned even if the copy
     * failed.
     */
    public static String createVideoFile(Context mContext, Uri videoUri) {

        File wallpaperDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), mContext.getString(R.string.app_name));

        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }
        File videoFile = new File(wallpaperDirectory + File.separator +Calendar.getInstance().getTimeInMillis() + ".mp4");

        copyUriToFile(mContext, videoUri, videoFile);
        return videoFile.getAbsolutePath();
    }

    /**
     * Returns without writing when the resolver gives no stream. IO and other exceptions are
     * logged and not passed on.
     */
    public static void copyUriToFile(Context context,Uri uri, File file){
        try {
            final ContentResolver resolver = context.getContentResolver();
            InputStream is = resolver.openInputStream(uri);
            if (is == null)
                return;
            OutputStream os = new FileOutputStream(file);
            copyStream(is, os);
            is.close();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 2048-byte chunks and returns the number of bytes copied. For example, a 5000-byte
     * stream reads 2048, 2048 and 904 bytes, giving 5000. The finally block closes both buffered
     * wrappers, and with them the given streams, even when a read or write fails.
     */
    public static int copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[2048];
        BufferedInputStream bufferedInput = new BufferedInputStream(input,2048);
        BufferedOutputStream bufferedOutput = new BufferedOutputStream(output,2048);
        int count = 0, n = 0;
        try {
            while ((n = bufferedInput.read(buffer, 0, 2048)) != -1) {
                bufferedOutput.write(buffer, 0, n);
                count += n;
            }
            bufferedOutput.flush();
        } finally {
            try {
                bufferedOutput.close();
            } catch (IOException e) {
                Timber.d(e.getMessage(), String.valueOf(e));
            }
            try {
                bufferedInput.close();
            } catch (IOException e) {
                Timber.d(e.getMessage(), String.valueOf(e));
            }
        }
        return count;
    }

    /**
     * Opens CameraXActivity and asks it to allow switching cameras. Only data types 13, 14, 17 and
     * 18 start it, using the type as the request code; any other type returns. Without camera and
     * write permission it asks with code 100 instead.
     */
    private void selectImage(final int dataType) {
        Timber.d("selectImage DT %s", dataType);
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(requireActivity(),
                    CameraXActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("needCameraSwitch",true);
            intent.putExtra("CameraParams", bundle);
            switch (dataType){
                case 13:{
                    startActivityForResult(intent, 13);
                    break;
                }
                case 14:{
                    startActivityForResult(intent, 14);
                    break;
                }
                case  17:{
                    startActivityForResult(intent, 17);
                    break;
                }
                case 18:{
                    startActivityForResult(intent, 18);
                    break;
                }
                default:
                    return;
            }
        } else {
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    100);
        }
    }

    /**
     * Offers "Take Photo", "Choose from Library" and "Cancel"; onImageSourceChosen acts on the
     * chosen text.
     */
    private void showImageSourceDialog(int dataType) {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded);
        builder.setTitle("Add Photo!");

        builder.setItems(items, (dialog, item) -> onImageSourceChosen(dataType, items, dialog, item));
        builder.show();
    }

    /**
     * The choice is matched by its label text, so the strings here must stay the same as in
     * showImageSourceDialog. Permissions are checked again, because the dialog can be open while
     * they change.
     */
    private void onImageSourceChosen(int dataType, CharSequence[] items, DialogInterface dialog, int item) {
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Timber.d("dialog image DT " + dataType);

            if (items[item].equals("Take Photo")) {
                selectImage(dataType);
            } else if (items[item].equals("Choose from Library")) {
                pickGalleryFile(dataType);
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        } else {
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    100);
        }
    }

    private void pickGalleryFile(int dataType) {
        String[] mimeTypes = {"image/*", "application/pdf"};

        Uri primaryExternalStorage = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            primaryExternalStorage = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        }

        Intent intent = new Intent(Intent.ACTION_PICK, primaryExternalStorage);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            String mimeTypesStr = "";
            for (int i = 0; i < 2; i++) {
                mimeTypesStr += mimeTypes[i] + "|";
            }
            intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }
        startActivityForResult(Intent.createChooser(intent, "Select File"), dataType);
        Timber.d("galleryIntent: picture type " + dataType);

    }

    /**
     * Opens a video chooser with ACTION_GET_CONTENT when permissions are held; otherwise it asks
     * with code 100.
     */
    private void pickVideo(int requestCode) {
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent();
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), requestCode);
        } else {
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    100);
        }
    }

    /**
     * A new loader is created only when there is none or the current one is hidden, which avoids
     * stacking loaders during nested calls. It is shown through the activity's framework fragment
     * manager under the tag "BaseFragment".
     */
    private void showProgressDialog() {
        // Check if progressDialog is not created yet or is not currently showing
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(),"BaseFragment");
        }
    }

    /**
     * Skipped when the activity is gone or finishing. Otherwise the dismiss runs on the UI thread
     * and the field is nulled, so the next showProgressDialog creates a fresh loader.
     */
    private void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null && !progressDialog.isHidden()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            });
        }
    }

    /**
     * Asks the server for this form already filled in for the given agent, button and outlet. On
     * status true it renders the returned definition into the container, which onClick emptied
     * first. A missing body or status of false shows the no-data snackbar.
     */
    private void autoFillForm(String agentId, Integer buttonId, String outletId) {
        showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitDynamicFormAutoFillScheduleDataModel submitDynamicFormAutoFillScheduleDataModel = new SubmitDynamicFormAutoFillScheduleDataModel(
                        agentId, buttonId, outletId
                );

                apiService.submitDynamicReportForm(submitDynamicFormAutoFillScheduleDataModel).enqueue(new Callback<InputDynamicForm2BaseResponse>() {
                    @Override
                    public void onFailure(Call<InputDynamicForm2BaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<InputDynamicForm2BaseResponse> call, Response<InputDynamicForm2BaseResponse> response) {
                        hideProgressDialog();
                        InputDynamicForm2BaseResponse dynamicFormAutoFillResModel = response.body();
                        if (dynamicFormAutoFillResModel != null && dynamicFormAutoFillResModel.getStatus()) {

                            InputDataDynamicForm2Model dynamicTableAutoFillRefDataModel = dynamicFormAutoFillResModel.getData();
                            Timber.d("onRequestSuccess:  res " + dynamicFormAutoFillResModel.getData());
                            if (dynamicTableAutoFillRefDataModel != null) {
                                renderForm(dynamicTableAutoFillRefDataModel);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(formLayout, getString(R.string.noDataError));
                        }
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(formLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });

    }

    /**
     * Cancelable confirmation dialog; Yes clears the form and No only closes the dialog.
     */
    private void confirmReset(Context context) {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded);
        builder.setMessage("Do you want to reset the data?");
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Yes", (dialog, which) -> onResetConfirmed(dialog, which));
        builder.setNegativeButton(
                "No", (dialog, which) -> onResetCancelled(dialog, which));
        AlertDialog reset = builder.create();
        reset.show();
    }


    /**
     * Handles only the five pick-list spinners, told apart by view id. Level 1 always loads level
     * 2. Levels 2 to 4 load the next level only when the chosen item has isFinal == 0, and level 5
     * only records the path.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int viewId = parent.getId();

        if (viewId == R.id.spnPickList) {
            if (position > 0) {
                // Index 0 is the "Select Picklist" placeholder, so position - 1 maps back to the
                // list. The chosen descriptions up to this level are rebuilt in
                // selectedPickListText, separated by " \n ".
                selectedPickListText = selectedPickListPath(1);
                int pickListId = pickListLevel1.get(position - 1).id;
                loadPickListLevel2(new SubmitTasksPickListModel(0, pickListId));
            }

        } else if (viewId == R.id.spnPickList2) {
            if (position > 0) {
                selectedPickListText = selectedPickListPath(2);
                int pickListId = pickListLevel2.get(position - 1).id;
                if (pickListLevel2.get(position - 1).isFinal == 0) {
                    loadPickListLevel3(new SubmitTasksPickListModel(0, pickListId));
                }
            }
        } else if (viewId == R.id.spnPickList3) {
            if (position > 0) {
                selectedPickListText = selectedPickListPath(3);
                int pickListId = pickListLevel3.get(position - 1).id;
                if (pickListLevel3.get(position - 1).isFinal == 0) {
                    loadPickListLevel4(new SubmitTasksPickListModel(0, pickListId));
                }
            }
        } else if (viewId == R.id.spnPickList4) {
            if (position > 0) {
                selectedPickListText = selectedPickListPath(4);
                int pickListId = pickListLevel4.get(position - 1).id;
                if (pickListLevel4.get(position - 1).isFinal == 0) {
                    loadPickListLevel5(new SubmitTasksPickListModel(0, pickListId));
                }
            }

        } else if (viewId == R.id.spnPickList5) {
            if (position > 0) {
                selectedPickListText = selectedPickListPath(5);
                int pickListId = pickListLevel5.get(position - 1).id;
                boolean isFinal = pickListLevel5.get(position - 1).isFinal != 0;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Joins the selected text of the first levels spinners with " \n ", skipping spinners that are
     * null or still on the placeholder. For example, "Network" at level 1 and "Outage" at level 2
     * give "Network \n Outage" for levels = 2.
     */
    private String selectedPickListPath(int levels) {
        Spinner[] spinners = {pickListSpinner1, pickListSpinner2, pickListSpinner3, pickListSpinner4, pickListSpinner5};
        String path = "";
        for (int i = 0; i < levels; i++) {
            if (spinners[i] != null && spinners[i].getSelectedItemPosition() > 0) {
                path += (path.isEmpty() ? "" : " \n ") + spinners[i].getSelectedItem().toString();
            }
        }
        return path;
    }

    /**
     * Compares tags by reference: all boxes of one checkbox group share the same model object, so
     * a tick in any of them counts for the group.
     */
    private boolean isAnyBoxChecked(DynamicTableFieldList2Model field) {
        for (int k = 0; k < fieldsContainer.getChildCount(); k++) {
            View child = fieldsContainer.getChildAt(k);
            if (child instanceof CheckBox && child.getTag() == field && ((CheckBox) child).isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts "Select Picklist" at position 0 and the descriptions after it, which is why
     * onItemSelected subtracts 1. Registering this fragment as the listener sends every selection
     * to onItemSelected.
     */
    private void populateSpinner(Spinner spinner, List<TasksPickListDataModel> pickListData) {
        String[] items = new String[pickListData.size() + 1];
        items[0] = "Select Picklist";
        for (TasksPickListDataModel pickListDataList : pickListData) {
            items[pickListData.indexOf(pickListDataList) + 1] = pickListDataList.description;
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, items);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(this);
    }

    /**
     * Lists are created here, before any dialog or checkbox uses them.
     */
    private void pickListCalling() {
        pickListLevel1 = new ArrayList<>();
        pickListLevel2 = new ArrayList<>();
        pickListLevel3 = new ArrayList<>();
        pickListLevel4 = new ArrayList<>();
        pickListLevel5 = new ArrayList<>();
        selectedCheckValues = new ArrayList<>();
    }

    /**
     * Inflates a new bottom sheet on each open and rebinds the five layout and spinner fields to
     * it. Level 1 is requested with the field's subDataType, and Submit copies the chosen path
     * into edPickList.
     */
    private void showPickListDialog(TextInputEditText edPickList, Integer pickListSubDataType) {
        View pickListDialogView = getLayoutInflater().inflate(R.layout.pick_list_issues_dialog, null);
        LinearLayout pickListLayout1 = pickListDialogView.findViewById(R.id.linearViewSpnPickList);
        pickListSpinner1 = pickListDialogView.findViewById(R.id.spnPickList);
        pickListLayout2 = pickListDialogView.findViewById(R.id.linearViewSpnPickList2);
        pickListSpinner2 = pickListDialogView.findViewById(R.id.spnPickList2);
        pickListLayout3 = pickListDialogView.findViewById(R.id.linearViewSpnPickList3);
        pickListSpinner3 = pickListDialogView.findViewById(R.id.spnPickList3);
        pickListLayout4 = pickListDialogView.findViewById(R.id.linearViewSpnPickList4);
        pickListSpinner4 = pickListDialogView.findViewById(R.id.spnPickList4);
        pickListLayout5 = pickListDialogView.findViewById(R.id.linearViewSpnPickList5);
        pickListSpinner5 = pickListDialogView.findViewById(R.id.spnPickList5);
        Button btnSubmit = pickListDialogView.findViewById(R.id.btnSubmit);


        loadPickListLevel1(new SubmitTasksPickListModel(0, pickListSubDataType));

        // Create the dialog
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        btnSubmit.setOnClickListener(view -> onPickListDone(edPickList, dialog, view));
        dialog.setContentView(pickListDialogView);
        dialog.show();
    }

    /**
     * For one specific parentId and report id, it uses a picker limited by a minimum-days argument
     * of 3 that writes into edPickList. Every other form uses the simple picker on the layout's
     * EditText.
     */
    private void onTextFieldClick(InputDataDynamicForm2Model reportContent, TextInputEditText edPickList,
                                  TextInputLayout textInputLayout, View view) {
        if (parentId.equals("laiplisd") && reportContent.getId() == 82) {
            DateTimePickers.showDatePickerMinDaysAgoInput(edPickList, 3, requireActivity());
        } else {
            DateTimePickers.showDatePickerSimpleEdit(textInputLayout.getEditText(), requireActivity());
        }
    }

    private void onDateFieldClick(TextInputLayout textInputLayout, View view) {
        DateTimePickers.showDatePickerSimpleRes(textInputLayout.getEditText(), requireActivity());
    }

    private void onPickListFieldClick(TextInputEditText edPickList, DynamicTableFieldList2Model currentField, View view) {
        showPickListDialog(edPickList, currentField.getSubDataType());
    }

    /**
     * Keeps selectedCheckValues in step with each box: a tick adds the option value once, and an
     * untick removes it.
     */
    private void onCheckBoxChanged(DropdownDetails2Model dropdownDetailsModel, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The CheckBox is checked, add its value to the selected values
            if (selectedCheckValues != null && !selectedCheckValues.contains(dropdownDetailsModel.getValue())) {
                selectedCheckValues.add(dropdownDetailsModel.getValue());
            }
        } else {
            // The CheckBox is unchecked, remove its value from the selected values
            if (selectedCheckValues != null) {
                selectedCheckValues.remove(dropdownDetailsModel.getValue());
            }
        }
    }


    /**
     * Only logs the checked id; the selected button is read from the group at submit time.
     */
    private static void onRadioChanged(RadioGroup radioGroup, int i) {
        Timber.d("onCheckedChanged: radioGroup %s", i);
    }

    private void onSpinnerLayoutChanged(Spinner spinner, List<DynamicTableFieldList2Model> fieldList, DynamicTableFieldList2Model currentField) {
        int visibility = spinner.getVisibility();
        if (spinner.getVisibility() != visibility) {
            String selectedItem = spinner.getSelectedItem().toString();
            updateConditionalFields(fieldList, currentField, fieldsContainer, selectedItem);
        }
    }

    /**
     * Checks each tagged child of the container. A child reacts when its definition is
     * condition-based (1) and its conditionSeqNum equals the changed field's seqNum. It is shown
     * when its conditionValue text equals the selected option, and otherwise hidden and emptied.
     * For example, a field with conditionSeqNum 3 and conditionValue "Yes" appears when field 3
     * selects "Yes" and hides on "No". Hidden children are skipped by submitForm.
     */
    private void updateConditionalFields(List<DynamicTableFieldList2Model> fieldList, DynamicTableFieldList2Model currentField, LinearLayout fieldsContainer, String selectedOption) {
        int fieldsCount = fieldsContainer.getChildCount();

        for (int i = 0; i < fieldsCount; i++) {
            View fieldView = fieldsContainer.getChildAt(i);
            DynamicTableFieldList2Model field = (DynamicTableFieldList2Model) fieldView.getTag();

            if (field == null) continue;

            // equals compares the boxed seqNum values by value, not by reference.
            if (field.getConditionBased() == 1 && field.getConditionSeqNum() != null && field.getConditionSeqNum().equals(currentField.getSeqNum())) {
                if (field.getConditionValue() != null && field.getConditionValue().toString().equals(selectedOption)) {
                    // Display the dependent field
                    fieldView.setVisibility(View.VISIBLE);
                } else {
                    // Hide the dependent field and clear its value
                    fieldView.setVisibility(View.GONE);

                    if (fieldView instanceof TextInputLayout) {
                        TextInputLayout textInputLayout = (TextInputLayout) fieldView;
                        if (textInputLayout.getEditText() != null) {
                            textInputLayout.getEditText().setText("");
                        }
                    }

                    if (fieldView instanceof Spinner) {
                        Spinner spinner = (Spinner) fieldView;
                        spinner.setSelection(0);
                    }
                }
            }
        }
    }


    // Stops at the first invalid field, re-enables the submit button and shows a message
    private void submitForm(Button submitButton) throws JSONException {
        // The report date is the time of pressing submit. The header holds agent, outlet, report
        // type, date, mode and location, and the entries are added to "reportInfo" at the end.
        String formattedStartDate = AppUtils.getCurrentTimestamp();
        int viewCount = fieldsContainer.getChildCount();
        JSONObject currentReportJsonObject = new JSONObject();

        currentReportJsonObject.put("agentId", agentId);
        // The outlet comes from dt20 for dropdown type 1 and from dt22 for type 2. Any other type
        // leaves "outletId" out of the JSON.
        if (reportContent.getRouteOutletDropdownType() == 1) {
            currentReportJsonObject.put("outletId", dt20OutletId);
        } else if (reportContent.getRouteOutletDropdownType() == 2) {
            currentReportJsonObject.put("outletId", dt22OutletId);
        }
        currentReportJsonObject.put("reportType", reportType);
        currentReportJsonObject.put("reportDate", formattedStartDate);
        currentReportJsonObject.put("reportMode", 1);
        currentReportJsonObject.put("latitude", latitude);
        currentReportJsonObject.put("longitude", longitude);
        currentReportJsonObject.put("address", address);
        currentReportJsonObject.put("appVersion", "1.0.6");

        Timber.d("submitForm: viewCount %s", viewCount);
        List<SubmitDynamicReportInfoModel> reportInfoList = new ArrayList<>();

        // Data types 20 to 25 have no widget. Every definition field of those types gets an entry
        // whose value comes from the arguments, and these entries come before the widget values in
        // the list.
        if (reportContent.getRouteOutletDropdownType() == 1) {
            for (DynamicTableFieldList2Model field : reportContent.getDynamicTableFields()) {
                if (field.getDataType() == 20) {
                    SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                    Timber.d("submitForm: 20 seq num %s", field.getSeqNum());
                    submitDynamicReportInfoModel.setSeqNum(field.getSeqNum());
                    submitDynamicReportInfoModel.setDataType(20);
                    submitDynamicReportInfoModel.setStringValue(dt20OutletName);
                    reportInfoList.add(submitDynamicReportInfoModel);
                } else if (field.getDataType() == 21) {
                    SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                    Timber.d("submitForm: 21 seq num %s", field.getSeqNum());
                    submitDynamicReportInfoModel.setSeqNum(field.getSeqNum());
                    submitDynamicReportInfoModel.setDataType(21);
                    submitDynamicReportInfoModel.setStringValue(dt20OutletId);
                    reportInfoList.add(submitDynamicReportInfoModel);
                }
            }
        } else if (reportContent.getRouteOutletDropdownType() == 2) {
            for (DynamicTableFieldList2Model field : reportContent.getDynamicTableFields()) {
                if (field.getDataType() == 22) {
                    //dT22RouteName
                    SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                    Timber.d("submitForm: 22 seq num %s", field.getSeqNum());
                    submitDynamicReportInfoModel.setSeqNum(field.getSeqNum());
                    submitDynamicReportInfoModel.setDataType(22);
                    submitDynamicReportInfoModel.setStringValue(dt22RouteName);
                    reportInfoList.add(submitDynamicReportInfoModel);
                } else if (field.getDataType() == 23) {
                    //dT22RouteId
                    SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                    Timber.d("submitForm: 23 seq num %s", field.getSeqNum());
                    submitDynamicReportInfoModel.setSeqNum(field.getSeqNum());
                    submitDynamicReportInfoModel.setDataType(23);
                    submitDynamicReportInfoModel.setStringValue(dt22RouteId);
                    reportInfoList.add(submitDynamicReportInfoModel);
                } else if (field.getDataType() == 24) {
                    //dT22OutletName
                    SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                    submitDynamicReportInfoModel.setSeqNum(field.getSeqNum());
                    submitDynamicReportInfoModel.setDataType(24);
                    submitDynamicReportInfoModel.setStringValue(dt22OutletName);
                    reportInfoList.add(submitDynamicReportInfoModel);
                } else if (field.getDataType() == 25) {
                    //dT22OutletId
                    SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                    submitDynamicReportInfoModel.setSeqNum(field.getSeqNum());
                    submitDynamicReportInfoModel.setDataType(25);
                    submitDynamicReportInfoModel.setStringValue(dt22OutletId);
                    reportInfoList.add(submitDynamicReportInfoModel);
                }
            }
        }

        for (int i = 0; i < viewCount; i++) {
            View dataView = fieldsContainer.getChildAt(i);
            // Fields hidden by updateConditionalFields are neither checked nor sent.
            if (dataView.getVisibility() == View.GONE) {
                continue;
            }
            Timber.d("submitForm: views ==> %s", dataView);
            // Text fields: the tag must be a field model, and the value is the EditText text. A
            // mandatory field counts as empty when it holds only whitespace.
            if (dataView instanceof TextInputLayout) {
                Timber.d("submitForm: inputedittext ");
                TextInputLayout layout = (TextInputLayout) dataView;
                DynamicTableFieldList2Model currentField = (DynamicTableFieldList2Model) dataView.getTag();
                String value = layout.getEditText().getText().toString();
                if (currentField.getMandatory() == 1 && value.trim().length() == 0) {
                    // The message uses the placeholder when it has text, otherwise the label.
                    String hintOrLabel = (currentField.getPlaceholder() != null && !currentField.getPlaceholder().isEmpty()) ? currentField.getPlaceholder() : currentField.getLabel();
                    AppUtils.showBoldSnackbarShort(formLayout, "Enter " + hintOrLabel);
                    submitButton.setEnabled(true);
                    return;
                } else {
                    // The email check applies only to non-empty values of fields with subDataType
                    // 1, so an optional empty email passes.
                    if (value.trim().length() != 0 && currentField.getSubDataType() == 1) {
                        if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                            AppUtils.showBoldSnackbarShort(formLayout, "Enter " + currentField.getPlaceholder());
                            submitButton.setEnabled(true);
                            return;
                        }
                    }
                    SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                    submitDynamicReportInfoModel.setSeqNum(currentField.getSeqNum());
                    submitDynamicReportInfoModel.setDataType(currentField.getDataType());

                    // String-valued types send the text as typed. An empty optional field still
                    // adds an entry with only seqNum and data type set.
                    if (currentField.getDataType() == 2 || currentField.getDataType() == 1 || currentField.getDataType() == 3||currentField.getDataType() == 7||currentField.getDataType() == 8||currentField.getDataType() == 4||currentField.getDataType() == 30) {
                        if (!value.isEmpty()) {
                            submitDynamicReportInfoModel.setStringValue(value);
                        }
                    } else if (currentField.getDataType() == 5) {
                        if (!value.isEmpty()) {
                            // Values longer than 8 characters stop the submit. Any string of 8
                            // digits or fewer fits in an int, so "99999999" parses. Text that does
                            // not parse is logged and the entry is sent without an int value.
                            if (value.length() > 8) {
                                AppUtils.showBoldSnackbarShort(formLayout, "Please cannot enter more than 8 chars in "+currentField.getPlaceholder());
                                submitButton.setEnabled(true);
                                return;
                            }else {
                                try {
                                    submitDynamicReportInfoModel.setIntValue(Integer.parseInt(value));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }else if (currentField.getDataType() == 6) {
                        if (!value.isEmpty()) {
                            try {
                                // Text that does not parse as a double leaves the double value
                                // unset, but the entry is still added.
                                submitDynamicReportInfoModel.setDoubleValue(Double.valueOf(value));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }else if (currentField.getDataType() == 26) {
                        if (!value.isEmpty()) {
                            try {
                                // Parsed as a long; a parse failure leaves the long value unset.
                                submitDynamicReportInfoModel.setLongValue(Long.valueOf(value));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    reportInfoList.add(submitDynamicReportInfoModel);
                    Timber.d("submitForm: reportinfList " + reportInfoList.size() + " " + currentField.getSeqNum() + " " + currentField.getDataType() + " " + value);
                }
            } else if (dataView instanceof CheckBox) {
                // Each CheckBox child is handled on its own, but the mandatory check looks at its
                // whole group. Every ticked box adds its own entry, so two ticked options give two
                // entries with the same seqNum. The value is the option whose label matches the
                // box text, ignoring case.
                DynamicTableFieldList2Model currentField = (DynamicTableFieldList2Model) dataView.getTag();
                // Mandatory checkboxes need at least one ticked box in their own group.
                if (currentField.getMandatory() == 1 && !isAnyBoxChecked(currentField)) {
                    String hintOrLabel = (currentField.getPlaceholder() != null && !currentField.getPlaceholder().isEmpty()) ? currentField.getPlaceholder() : currentField.getLabel();
                    AppUtils.showBoldSnackbarShort(formLayout, "Enter " + hintOrLabel);
                    submitButton.setEnabled(true);
                    return;
                } else {
                    List<DropdownDetails2Model> dropdownDetailsModelList = currentField.getDropdownDetailsList();
                    CheckBox checkBox = (CheckBox) dataView;
                    if (checkBox.isChecked()) {
                        SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                        submitDynamicReportInfoModel.setSeqNum(currentField.getSeqNum());
                        submitDynamicReportInfoModel.setDataType(currentField.getDataType());
                        // find the dropdownDetails value matching checkbox text
                        for (DropdownDetails2Model dropdownDetailsModel : dropdownDetailsModelList) {
                            if (checkBox.getText().toString().equalsIgnoreCase(dropdownDetailsModel.getOptionLabel())) {
                                submitDynamicReportInfoModel.setStringValue(dropdownDetailsModel.getValue());
                            }
                        }
                        reportInfoList.add(submitDynamicReportInfoModel);
                    }
                }
            } else if (dataView instanceof RadioGroup) {
                // A checked button's text is mapped back to its option value, ignoring case. A
                // mandatory group with nothing checked stops the submit.
                DynamicTableFieldList2Model currentField = (DynamicTableFieldList2Model) dataView.getTag();
                List<DropdownDetails2Model> dropdownDetailsModelList = currentField.getDropdownDetailsList();
                RadioGroup radioGroup = (RadioGroup) dataView;

                if (radioGroup.getCheckedRadioButtonId() != -1) {
                    RadioButton radioButton = dataView.findViewById(radioGroup.getCheckedRadioButtonId());
                    String option = (String) radioButton.getText();
                    SubmitDynamicReportInfoModel submitDynamicReportInfoModel2 = new SubmitDynamicReportInfoModel();
                    submitDynamicReportInfoModel2.setSeqNum(currentField.getSeqNum());
                    submitDynamicReportInfoModel2.setDataType(currentField.getDataType());
                    // find the dropdownDetails value matching radioButton text
                    for (DropdownDetails2Model dropdownDetails : dropdownDetailsModelList) {
                        if (option.equalsIgnoreCase(dropdownDetails.getOptionLabel())) {
                            submitDynamicReportInfoModel2.setStringValue(dropdownDetails.getValue());
                        }
                    }
                    reportInfoList.add(submitDynamicReportInfoModel2);
                    System.out.println("Radio button selected text " + option);
                } else if (currentField.getMandatory() == 1) {
                    String hintOrLabel = (currentField.getPlaceholder() != null && !currentField.getPlaceholder().isEmpty()) ? currentField.getPlaceholder() : currentField.getLabel();
                    AppUtils.showBoldSnackbarShort(formLayout, "Enter " + hintOrLabel);
                    submitButton.setEnabled(true);
                    return;
                }
            } else if (dataView instanceof Spinner) {
                DynamicTableFieldList2Model currentField = (DynamicTableFieldList2Model) dataView.getTag();
                Timber.d("submitForm: spinner seq num %s", currentField.getSeqNum());
                Spinner spinner = (Spinner) dataView;
                // Position 0 is the field label inserted as a placeholder, and a field whose option
                // list came empty has no adapter and no position (-1), so only positions above 0
                // count as a choice. The option label text is sent, not the option value.
                if (spinner.getSelectedItemPosition() > 0) {
                    String spinnerText = spinner.getSelectedItem().toString();
                    SubmitDynamicReportInfoModel submitDynamicReportInfoModel2 = new SubmitDynamicReportInfoModel();
                    submitDynamicReportInfoModel2.setSeqNum(currentField.getSeqNum());
                    submitDynamicReportInfoModel2.setDataType(currentField.getDataType());
                    submitDynamicReportInfoModel2.setStringValue(spinnerText);
                    reportInfoList.add(submitDynamicReportInfoModel2);
                } else if (currentField.getMandatory() == 1) {
                    // The message shown is the field label, the placeholder item's text.
                    AppUtils.showBoldSnackbarShort(formLayout, currentField.getLabel());
                    submitButton.setEnabled(true);
                    return;
                }
            }else if(dataView instanceof ConstraintLayout) {
                // Media fields are told apart by their tag's data type. The fragment-wide URL
                // field decides whether a value exists, but the value sent is the field's URL
                // TextView text, which can be a server URL or a local path saved offline.
                DynamicTableFieldList2Model currentField = (DynamicTableFieldList2Model) dataView.getTag();

                if (currentField == null) continue;

                if (currentField.getDataType() == 19) {
                    if (signatureUrl != null) {
                        SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                        submitDynamicReportInfoModel.setSeqNum(currentField.getSeqNum());
                        submitDynamicReportInfoModel.setDataType(currentField.getDataType());
                        TextView textView = dataView.findViewById(R.id.imgage_server_url);
                        String imageUrl = textView.getText().toString();
                        submitDynamicReportInfoModel.setStringValue(imageUrl);
                        reportInfoList.add(submitDynamicReportInfoModel);
                    } else if (currentField.getMandatory() == 1) {
                        AppUtils.showBoldSnackbarShort(formLayout, "Please upload signature Image ..!!");
                        submitButton.setEnabled(true);
                        return;
                    }
                } else if (currentField.getDataType() == 17) {
                    Timber.d(" image 17 server url is %s ", cameraUrl);
                    if (cameraUrl != null) {
                        SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                        submitDynamicReportInfoModel.setSeqNum(currentField.getSeqNum());
                        submitDynamicReportInfoModel.setDataType(currentField.getDataType());
                        TextView textView = dataView.findViewById(R.id.imgage_server_url);
                        String imageUrl = textView.getText().toString();
                        submitDynamicReportInfoModel.setStringValue(imageUrl);
                        reportInfoList.add(submitDynamicReportInfoModel);
                    } else if (currentField.getMandatory() == 1) {
                        AppUtils.showBoldSnackbarShort(formLayout, "Please upload Image ..!!");
                        submitButton.setEnabled(true);
                        return;
                    }
                } else if(currentField.getDataType() == 18){
                    RecyclerView recyclerView = dataView.findViewById(R.id.recycler_view_equipment_image);
                    ImageUrlAdapter adapter = recyclerView != null ? (ImageUrlAdapter) recyclerView.getAdapter() : null;
                    List<String> imagePaths = new ArrayList<>();
                    if (adapter != null) {
                        imagePaths = adapter.getImageUrls();
                    }
                    if(imagePaths!=null && imagePaths.size()>0) {
                        for(int j=0; j<imagePaths.size();j++) {
                            SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                            submitDynamicReportInfoModel.setSeqNum(currentField.getSeqNum());
                            submitDynamicReportInfoModel.setDataType(currentField.getDataType());
                            String imageUrl = imagePaths.get(j);
                            submitDynamicReportInfoModel.setStringValue(imageUrl);
                            reportInfoList.add(submitDynamicReportInfoModel);
                        }
                    }else {
                        if (currentField.getMandatory() == 1) {
                            AppUtils.showBoldSnackbarShort(formLayout, "Please upload Image ..!!");
                            submitButton.setEnabled(true);
                            return;
                        }
                    }

                }else if (currentField.getDataType() == 13) {

                    if (galleryUrl != null) {
                        SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                        submitDynamicReportInfoModel.setSeqNum(currentField.getSeqNum());
                        submitDynamicReportInfoModel.setDataType(currentField.getDataType());
                        TextView textView = dataView.findViewById(R.id.imgage_server_url);
                        String imageUrl = textView.getText().toString();
                        submitDynamicReportInfoModel.setStringValue(imageUrl);
                        reportInfoList.add(submitDynamicReportInfoModel);
                    } else if (currentField.getMandatory() == 1) {
                        AppUtils.showBoldSnackbarShort(formLayout, "Please upload Image ..!!");
                        submitButton.setEnabled(true);
                        return;
                    }
                } else if(currentField.getDataType() == 14){
                    RecyclerView recyclerView = dataView.findViewById(R.id.recycler_view_equipment_gallery_images);
                    ImageUrlAdapter adapter = recyclerView != null ? (ImageUrlAdapter) recyclerView.getAdapter() : null;
                    List<String> imagePaths = new ArrayList<>();
                    if (adapter != null) {
                        imagePaths = adapter.getImageUrls();
                    }

                    if(imagePaths!=null && imagePaths.size()>0) {
                        for(int j=0; j<imagePaths.size();j++) {
                            SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                            submitDynamicReportInfoModel.setSeqNum(currentField.getSeqNum());
                            submitDynamicReportInfoModel.setDataType(currentField.getDataType());
                            String imageUrl = imagePaths.get(j);
                            submitDynamicReportInfoModel.setStringValue(imageUrl);
                            reportInfoList.add(submitDynamicReportInfoModel);
                        }
                    }else {
                        if (currentField.getMandatory() == 1) {
                            AppUtils.showBoldSnackbarShort(formLayout, "Please upload Image ..!!");
                            submitButton.setEnabled(true);
                            return;
                        }
                    }
                }else if (currentField.getDataType() == 27) {
                    if (videoUrl != null) {
                        SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                        submitDynamicReportInfoModel.setSeqNum(currentField.getSeqNum());
                        submitDynamicReportInfoModel.setDataType(currentField.getDataType());
                        TextView textView = dataView.findViewById(R.id.imgage_server_url);
                        String imageUrl = textView.getText().toString();
                        submitDynamicReportInfoModel.setStringValue(imageUrl);
                        reportInfoList.add(submitDynamicReportInfoModel);
                    } else if (currentField.getMandatory() == 1) {
                        AppUtils.showBoldSnackbarShort(formLayout, "Please upload Video ..!!");
                        submitButton.setEnabled(true);
                        return;
                    }
                } else if (currentField.getDataType() == 29) {
                    if (audioUrl != null) {
                        SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                        submitDynamicReportInfoModel.setSeqNum(currentField.getSeqNum());
                        submitDynamicReportInfoModel.setDataType(currentField.getDataType());
                        TextView textView = dataView.findViewById(R.id.audio_server_url);
                        String audioUrlFromServer = textView.getText().toString();
                        submitDynamicReportInfoModel.setStringValue(audioUrlFromServer);
                        reportInfoList.add(submitDynamicReportInfoModel);
                    } else if (currentField.getMandatory() == 1) {
                        AppUtils.showBoldSnackbarShort(formLayout, "Please record audio ..!!");
                        submitButton.setEnabled(true);
                        return;
                    }
                } else if (currentField.getDataType() == 28) {
                    if (galleryVideoUrl != null) {
                        SubmitDynamicReportInfoModel submitDynamicReportInfoModel = new SubmitDynamicReportInfoModel();
                        submitDynamicReportInfoModel.setSeqNum(currentField.getSeqNum());
                        submitDynamicReportInfoModel.setDataType(currentField.getDataType());
                        TextView textView = dataView.findViewById(R.id.imgage_server_url);
                        String imageUrl = textView.getText().toString();
                        submitDynamicReportInfoModel.setStringValue(imageUrl);
                        reportInfoList.add(submitDynamicReportInfoModel);
                    } else if (currentField.getMandatory() == 1) {
                        AppUtils.showBoldSnackbarShort(formLayout, "Please pick Video ..!!");
                        submitButton.setEnabled(true);
                        return;
                    }
                }
            }
        }
        // Gson turns the entries into a JSON string, which is parsed again into a JSONArray so it
        // can sit inside the org.json object. Online, the fake-GPS report runs and then the post
        // is made. Offline, the JSON is saved under reportName and the failure dialog is shown.
        String jsonReportInfoListString = new Gson().toJson(reportInfoList);
        currentReportJsonObject.put("reportInfo", (new JSONArray(jsonReportInfoListString)));
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            new FakeGpsDetector(requireActivity()).reportDetectedFakeGps(requireActivity());
            postReport(currentReportJsonObject, submitButton);
        } else {
            localStore.saveOfflineDynamicFormData(reportName, currentReportJsonObject.toString());
            showFailureDialog();
        }

    }

    /**
     * Builds the endpoint from the stored server URL plus "saveDynamicReport" and queues a Volley
     * POST with the JSON body. A Volley error re-enables the button before onSubmitError runs. The
     * network is checked again here, and without it nothing is sent.
     */
    private void postReport(JSONObject currentReportJsonObject, final Button submitButton) {
        String baseUrl = AppUtils.getHtcmcString(requireContext(), "ServerURL");
        Timber.d("JSON obj %s", currentReportJsonObject);
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            showProgressDialog();
            JsonObjectRequest jsonReq = new JsonObjectRequest(Request.Method.POST, baseUrl + "saveDynamicReport", currentReportJsonObject,
                    response -> onSubmitResponse(submitButton, response), error -> {
                        submitButton.setEnabled(true);
                        onSubmitError(error);
                    }) {
                @Override
                public Request.Priority getPriority() {
                    return Request.Priority.NORMAL;
                }
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    headers.put("authkey", "YOUR_AUTH_KEY");
                    return headers;
                }

            };
            AppController.getInstance().addToRequestQueue(jsonReq);

        }

    }

    /**
     * On status true, the report id is read from data.reportId. One specific parentId then
     * navigates to the expense-link sheet with that id, and any other shows the success dialog. A
     * malformed response is logged, and the loader is hidden in every case.
     */
    private void onSubmitResponse(Button submitButton, JSONObject response) {
        try {
            if (response.getBoolean("status")) {
                submitButton.setEnabled(true);
                Integer reportId = response.getJSONObject("data").getInt("reportId");
                if (parentId.equals("perfect")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("dynamicReportId", reportId);
                    navController.navigate(R.id.action_dynamicFormFragment_to_dynamicFormLinkExpenseBottomSheetDialogFragment,bundle);
                } else {
                    String message = reportName + " Form Submitted Successfully";
                    showSuccessDialog(message);
                }
            } else {
                // Show that form is not saved
                AppUtils.showBoldSnackbarShort(formLayout, "Form not saved");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        hideProgressDialog();
    }

    /**
     * A Volley error, including a non-2xx reply, shows a fixed snackbar and hides the loader.
     */
    private void onSubmitError(VolleyError error) {
        VolleyLog.d("Error: " + error.getMessage());
        AppUtils.showBoldSnackbarShort(formLayout, "Please enter correct data");
        Timber.d("onErrorResponse: %s", error.getMessage());
        hideProgressDialog();
    }

    /**
     * Full-screen dialog with a transparent background that Back cannot close. Its OK text
     * dismisses it and returns to the dashboard, so the user leaves the form after a successful
     * submit.
     */
    private void showSuccessDialog(String message) {
        final Dialog successDailog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDailog.setContentView(R.layout.uploadsucces);
        successDailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDailog.setCanceledOnTouchOutside(true);
        successDailog.setCancelable(false);
        successDailog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = successDailog.getWindow();
        layoutParams.copyFrom(window.getAttributes());

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView tv_mSuccess = successDailog.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(message);
        TextView tv_mSuccessOkay = successDailog.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(dailog -> onSuccessOk(successDailog, dailog));
        window.setAttributes(layoutParams);
        successDailog.show();
    }

    /**
     * Same full-screen pattern as the success dialog. It is stored in failureDialog so the OK
     * handler can dismiss this instance.
     */
    private void showFailureDialog() {
        failureDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        failureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        failureDialog.setContentView(R.layout.uploadfailure);
        Timber.d("failureDailog: ");
        Window window2 = failureDialog.getWindow();
        Objects.requireNonNull(window2);
        window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        failureDialog.setCanceledOnTouchOutside(true);
        failureDialog.setCancelable(false);
        failureDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
        Window window = failureDialog.getWindow();
        layoutParams2.copyFrom(window.getAttributes());

        layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView tv_mFailureOkay = failureDialog.findViewById(R.id.tv_mFailureOkay);
        tv_mFailureOkay.setOnClickListener(dailog -> onFailureOkClick(dailog));

        window.setAttributes(layoutParams2);
        failureDialog.show();
    }


    /**
     * The NavController is looked up once the view exists; the dialogs and the submit response use
     * it to navigate.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    /**
     * Binds the static views and makes this fragment the click listener for the reset and
     * auto-fill buttons.
     */
    private void bindViews(View fragmentView) {
        formLayout = fragmentView.findViewById(R.id.dynamicForm);
        fieldsContainer = fragmentView.findViewById(R.id.linearLayoutDynamicForm);
        autoFillLayout = fragmentView.findViewById(R.id.linearViewAutoFill);
        resetButton = fragmentView.findViewById(R.id.buttonResetForm);
        autoFillButton = fragmentView.findViewById(R.id.btnTaskDetailAutoFill);
        resetButton.setOnClickListener(this);
        autoFillButton.setOnClickListener(this);
    }

    /**
     * Releases the player together with the view. Nulling it makes a later play tap show the
     * recording prompt instead of using the released player.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Reset asks for confirmation first. Auto-fill empties the container first, because renderForm
     * appends, then sends the outlet id that matches routeOutletType; any other type leaves the
     * form empty.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.buttonResetForm) {
            confirmReset(requireActivity());
        } else if (id == R.id.btnTaskDetailAutoFill) {
            fieldsContainer.removeAllViews();
            if (routeOutletType == 0) {
                autoFillForm(agentId, buttonId, "");
            } else if (routeOutletType == 1) {
                autoFillForm(agentId, buttonId, dt20OutletId);
            } else if (routeOutletType == 2) {
                autoFillForm(agentId, buttonId, dt22OutletId);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 4001) {
            // The three results are summed because PERMISSION_GRANTED is 0 and PERMISSION_DENIED
            // is -1, so the sum is 0 only when all three are granted. Indexes 0 to 2 match the
            // three permissions requested with code 4001. The audio recorder starts when the
            // request came from an audio field, otherwise the video recorder.
            if (grantResults.length > 0 && grantResults[0] + grantResults[1] + grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                if (currentViewHolder != null && currentViewHolder.getTag() instanceof DynamicTableFieldList2Model
                        && ((DynamicTableFieldList2Model) currentViewHolder.getTag()).getDataType() == 29) {
                    startAudioRecording();
                } else {
                    Intent intent=new Intent(requireContext(), RecordVideoActivity.class);
                    startActivityForResult(intent, 27);
                }
            }
        }
    }
}
