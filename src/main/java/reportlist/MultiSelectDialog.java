/*
 * Full-screen dialog that lets the user pick week days from a searchable checkbox list and reports
 * the result to a listener. A caller configures it through the chained setters, setWeekDays above
 * all, before showing it; onCreateDialog then marks the days, builds the adapter and wires the
 * search box and both buttons. The chosen ids live in the static selectedIds list, which the
 * adapter edits on each tap and which outlives any one dialog in the process. Search changes
 * re-mark the models from that list and hand a filtered list to the adapter. Done checks the count
 * against the min and max limits before calling onDone and dismissing; Cancel restores the ids
 * kept at the last accepted Done.
 */
package reportlist;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrerel.abt.fragments.template_21.RecyclerViewEmptySupport;
import com.selrerel.abt.schedule_tasks.model.WeekDayModel;

import androidx.fragment.app.DialogFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

public class MultiSelectDialog extends DialogFragment implements SearchView.OnQueryTextListener, View.OnClickListener {

    public ArrayList<WeekDayModel> weekDays = new ArrayList<>();
    /**
     * Static, so every dialog and adapter shares it and it keeps its contents after dismissal
     * until Cancel restores it.
     */
    public static ArrayList<Integer> selectedIds = new ArrayList<>();
    private MultiSelectListener listener;
    private MultiSelectAdapter2 adapter;
    private String title;
    private TextView titleView, doneView, cancelView;
    private float titleSize = 25.0f;
    private String doneText = "DONE";
    private String cancelText = "CANCEL";
    /**
     * Starts empty and this class never adds to it, so the marking in onCreateDialog clears every
     * day's selected flag.
     */
    private ArrayList<Integer> initialIds = new ArrayList<>();
    /**
     * Copy of selectedIds taken at each accepted Done; Cancel puts it back.
     */
    private ArrayList<Integer> resultIds = new ArrayList<>();
    /**
     * Unfiltered copy used to build the result, so it lists every chosen day even while a search
     * hides some.
     */
    private ArrayList<WeekDayModel> allWeekDays = new ArrayList<>();
    /**
     * Done is refused while fewer ids than this are selected.
     */
    private int minCount = 1;
    private String minErrorMessage = null;
    /**
     * Zero means no limit set yet; setWeekDays then replaces it with the number of days.
     */
    private int maxCount = 0;
    private String maxErrorMessage = null;
    private static final String TAG=MultiSelectDialog.class.getSimpleName();

    private boolean containsSelectedId(Integer id) {
        for (int i = 0; i < selectedIds.size(); i++) {
            if (id.equals(selectedIds.get(i))) {
                return true;
            }
        }
        return false;
    }
    /**
     * Case-insensitive substring filter that returns a new list; an empty query returns every
     * item, and "UE" becomes "ue" and keeps "Tuesday".
     */
    private ArrayList<WeekDayModel> filterWeekDays(ArrayList<WeekDayModel> listItems, String text) {
        text = text.toLowerCase();

        ArrayList<WeekDayModel> filteredList = new ArrayList<>();
        if(text.equals("")|text.isEmpty()){
            filteredList.addAll(listItems);
        }else {
            for (WeekDayModel item : listItems) {

                if (item.getWeekDayName().toLowerCase().contains(text)) {
                    filteredList.add(item);
                }
            }
        }
        return filteredList;
    }

    /**
     * Collects each day in allWeekDays whose id is in selectedIds.
     */
    private ArrayList<WeekDayModel> getSelectedWeekDays() {
        ArrayList<WeekDayModel> strings = new ArrayList<>();
        for (int i = 0; i < allWeekDays.size(); i++) {
            if (this.containsSelectedId(allWeekDays.get(i).getWeekDayId())) {
                strings.add(allWeekDays.get(i));
            }
        }
        return strings;
    }

    private ArrayList<String> getSelectedNames() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < allWeekDays.size(); i++) {
            if (this.containsSelectedId(allWeekDays.get(i).getWeekDayId())) {
                strings.add(allWeekDays.get(i).getWeekDayName());
            }
        }
        return strings;
    }

    /**
     * Names follow allWeekDays order, each prefixed with ", "; substring(1) drops only the leading
     * comma, so Monday and Friday give " Monday, Friday".
     */
    private String getSelectedNamesText() {
        String string = "";
        for (int i = 0; i < allWeekDays.size(); i++) {
            if (this.containsSelectedId(allWeekDays.get(i).getWeekDayId())) {
                string = string + ", " + allWeekDays.get(i).getWeekDayName();
            }
        }
        return string.length() > 0 ? string.substring(1) : string;
    }

    /**
     * Clears each flag first, then sets it when any id matches, so duplicate ids do no harm; the
     * same list comes back, modified in place.
     */
    private ArrayList<WeekDayModel> markSelected(ArrayList<WeekDayModel> data,
                                          ArrayList<Integer> ids) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(false);
            for (int j = 0; j < ids.size(); j++) {
                if (ids.get(j) == data.get(i).getWeekDayId()) {
                    data.get(i).setSelected(true);
                }
            }
        }
        return data;
    }

    private void updateTexts() {
        this.titleView.setText(this.title);
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.titleSize);
        this.doneView.setText(this.doneText.toUpperCase());
        this.cancelView.setText(this.cancelText.toUpperCase());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with its title bar removed; requestFeature must come before
        // setContentView.
        Dialog dialog = new Dialog(requireContext());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.custom_multi_select);
        // Set after the content is in place so the window fills the screen in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        RecyclerViewEmptySupport recyclerView = dialog.findViewById(R.id.recycler_view);
        SearchView searchView = dialog.findViewById(R.id.search_view);
        // The view references must be assigned before updateTexts reads them below.
        this.titleView = dialog.findViewById(butterknife.R.id.title);
        this.doneView = dialog.findViewById(R.id.done);
        this.cancelView = dialog.findViewById(R.id.cancel);
        // The empty view appears when a search leaves no days to show.
        recyclerView.setEmptyView(dialog.findViewById(R.id.list_empty1));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.doneView.setOnClickListener(this);
        this.cancelView.setOnClickListener(this);

        this.updateTexts();

        // Relies on setWeekDays having been called before the dialog is shown; with no days the
        // list stays empty.
        weekDays = this.markSelected(this.weekDays, this.initialIds);
        this.adapter = new MultiSelectAdapter2(weekDays, getActivity());
        recyclerView.setAdapter(adapter);

        searchView.setOnQueryTextListener(this);
        // Expands the search field, then clears focus so the keyboard does not open with the
        // dialog.
        searchView.onActionViewExpanded();
        searchView.clearFocus();

        return dialog;
    }

    /**
     * Stores the list by reference and keeps a separate copy for results; with 7 days and no max
     * set, maxCount becomes 7, while a max set beforehand is kept.
     */
    public MultiSelectDialog setWeekDays(ArrayList<WeekDayModel> days){
        this.weekDays = days;
        this.allWeekDays = new ArrayList<>(weekDays);

        if (this.maxCount == 0) {
            this.maxCount = days.size();
        }
        return this;
    }

    public MultiSelectDialog setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    public MultiSelectDialog setListener(MultiSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public MultiSelectDialog setDoneText(String text) {
        this.doneText = text;
        return this;
    }

    public MultiSelectDialog setMaxCount(int count) {
        this.maxCount = count;
        return this;
    }

    public MultiSelectDialog setMinCount(int count) {
        this.minCount = count;
        return this;
    }

    public MultiSelectDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MultiSelectDialog setTitleSize(float size) {
        this.titleSize = size;
        return this;
    }

    public interface MultiSelectListener{
        void onDone(ArrayList<Integer> ids, ArrayList<String> names, String commaSeparatedNames, ArrayList<WeekDayModel> weekDays);
        void onCancel();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the default handling; filtering happens on each change
        // instead.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Re-marking from selectedIds first keeps taps made under the previous query; the query is
        // lower-cased to suit the adapter's highlighting.
        this.weekDays = this.markSelected(this.weekDays, this.selectedIds);
        this.adapter.updateData(this.filterWeekDays(this.weekDays, newText), newText.toLowerCase(), this.adapter);
        return false;
    }

    @Override
    public void onClick(View view) {
        String errorMessage;
        if (view.getId() == R.id.done) {
            new StringBuilder().append("onClick: ").append(selectedIds);
            // With minCount 1, maxCount 7 and 3 ids selected, both checks pass and the result goes
            // out; 0 ids would show the min message, 8 the max message.
            if (selectedIds.size() >= this.minCount) {
                if (selectedIds.size() <= this.maxCount) {
                    // The copy is what Cancel falls back to later.
                    resultIds = new ArrayList<>(selectedIds);
                    if (this.listener != null) {
                        // The listener gets the shared static list itself, not the copy.
                        this.listener.onDone(selectedIds, this.getSelectedNames(), this.getSelectedNamesText(),this.getSelectedWeekDays());
                    }
                    this.dismiss();
                } else {
                    errorMessage = maxErrorMessage == null ? "You can only select upto" + " " + this.maxCount + " " + "Options" : maxErrorMessage;
                    Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
                }
            } else {
                errorMessage = minErrorMessage == null ? "You can only select upto" + " " + this.minCount + " " + "Options" : minErrorMessage;
                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
            }
        }
        if (view.getId() == R.id.cancel) {
            // The ids are only restored when a listener is set; the dialog is dismissed either
            // way.
            if (this.listener != null) {
                selectedIds.clear();
                selectedIds.addAll(resultIds);
                this.listener.onCancel();
            }
            this.dismiss();
        }
    }
}
