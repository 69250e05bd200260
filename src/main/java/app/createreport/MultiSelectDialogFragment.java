package app.createreport;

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
import com.selrerel.abt.fragments.template_25.model.MainActivityModel;

import androidx.fragment.app.DialogFragment;

import in.newtel.abt.onthego.R;

import multiselect.MultiSelectAdapter;

import java.util.ArrayList;

/**
 * Full-screen dialog with a searchable list of checkable items. Done publishes the selection
 * through OnSelectionListener; cancel restores the last confirmed selection.
 */
public class MultiSelectDialogFragment extends DialogFragment
    implements SearchView.OnQueryTextListener, View.OnClickListener {

  private static final String TAG = MultiSelectDialogFragment.class.getSimpleName();
  /**
   * List of items shown in the dialog
   */
  public ArrayList<MainActivityModel> items = new ArrayList<>();
  /**
   * Callback used to publish selected items to parent
   */
  private OnSelectionListener selectionListener;
  /**
   * Title of the MultiSelectDialogFragment window
   */
  private String title;
  /**
   * Text view of window title
   */
  private TextView titleView;
  /**
   * Text view of window done button
   */
  private TextView doneView;
  /**
   * Text view of cancel button
   */
  private TextView cancelView;
  /**
   * Text size of window title
   */
  private float titleSize = 25;
  /**
   * Text of window done button
   */
  private String doneText = "DONE";
  /**
   * Text of cancel button
   */
  private String cancelText = "CANCEL";
  /**
   * List of checked item ids
   */
  public static ArrayList<Integer> selectedIds = new ArrayList<>();
  /**
   * The list of preselected item ids
   */
  private ArrayList<Integer> preselectedIds = new ArrayList<>();
  /**
   * Previous list of checked item ids
   */
  private ArrayList<Integer> previousSelection = new ArrayList<>();
  /**
   * Custom adapter to be used by the recycler view
   */
  private MultiSelectAdapter adapter;
  /**
   * Unfiltered list of selection items
   */
  private ArrayList<MainActivityModel> allItems = new ArrayList<>();
  /**
   * Minimum selection allowed
   */
  private int minSelection = 1;
  /**
   * Minimum selection message
   */
  private String minError = null;
  /**
   * Maximum selection allowed
   */
  private int maxSelection = 0;
  /**
   * Maximum selection message
   */
  private String maxError = null;

  /**
   * Creates a new instance of the MultiSelectDialogFragment
   */
  public MultiSelectDialogFragment() {
  }

  /**
   * Return true if the id is selected, otherwise false
   *
   * @param position The id of the item.
   */
  private boolean isSelected(Integer position) {

    // Compares with equals, so Integer ids match by value. The static selectedIds list is shared
    // by every instance and outlives the dialog.
    for (int i = 0; i < selectedIds.size(); i++) {
      if (position.equals(selectedIds.get(i))) {
        return true;
      }
    }

    return false;
  }

  /**
   * Build the new filter item list, based on the string input
   *
   * @param models The current list of models.
   * @param text   The entered text.
   * @return The filtered list.
   */
  private ArrayList<MainActivityModel> filterItems(
      ArrayList<MainActivityModel> models, String text) {

    // Matching is case-insensitive: "Pa" matches "paint". A null query throws here.
    text = text.toLowerCase();

    ArrayList<MainActivityModel> arr = new ArrayList<>();

    // An empty query returns every model.
    if (text.equals("") | text.isEmpty()) {
      arr.addAll(models);
    } else {
      for (MainActivityModel item : models
      ) {
        if (item.getMainActivityName().toLowerCase().contains(text)) {
          arr.add(item);
        }
      }
    }

    return arr;
  }

  /**
   * Return the list of selected items
   */
  private ArrayList<String> getSelectedNames() {
    ArrayList<String> arr = new ArrayList<>();
    // Iterates allItems, not the filtered list, so names come out in the original order whatever
    // the current search is.
    for (int i = 0; i < allItems.size(); i++) {
      if (isSelected(allItems.get(i).getMainActivityId())) {
        arr.add(allItems.get(i).getMainActivityName());
      }
    }

    return arr;
  }

  /**
   * Return the names of the selected items separated by commas
   */
  private String getSelectedNamesText() {
    String text = "";
    for (int i = 0; i < allItems.size(); i++) {
      if (isSelected(allItems.get(i).getMainActivityId())) {
        text = text + ", " + allItems.get(i).getMainActivityName();
      }

    }

    // substring(1) drops only the leading comma. Selecting "A" and "B" gives " A, B" with the
    // leading space kept. No selection gives "".
    return text.length() > 0 ? text.substring(1) : text;
  }

  /**
   * Mark the models whose ids are in the given list as selected
   *
   * @param models The item models
   * @return models The marked models
   */
  private ArrayList<MainActivityModel> markSelected(
      ArrayList<MainActivityModel> models,
      ArrayList<Integer> preselectedIds) {

    // Clears every flag before setting matches, so items absent from the id list always end
    // unselected.
    for (int i = 0; i < models.size(); i++) {
      models.get(i).setSelected(false);
      for (int j = 0; j < preselectedIds.size(); j++) {
        if (preselectedIds.get(j) == models.get(i).getMainActivityId()) {
          models.get(i).setSelected(true);
        }
      }
    }

    // The same list is changed in place and returned.
    return models;
  }

  /**
   * Update the views with the required values and styles
   */
  private void updateViews() {

    // set title
    titleView.setText(title);
    // Size is in scaled pixels, so it follows the user's font-size setting. The default is 25sp.
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);

    // set button text
    doneView.setText(doneText.toUpperCase());
    // Button labels are always shown upper-cased, whatever case the setter received.
    cancelView.setText(cancelText.toUpperCase());
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    // setup dialog
    final Dialog dialog = new Dialog(getActivity());
    // requestFeature must run before setContentView, or the window throws.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // remove title
    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    dialog.setContentView(R.layout.custom_multi_select);
    // Set after the content view so the dialog fills the screen instead of wrapping its content.
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    // setup recycler view
    RecyclerViewEmptySupport rv = dialog.findViewById(R.id.recycler_view);
    SearchView sv = dialog.findViewById(R.id.search_view);
    // The title view must be found before updateViews runs, which uses it.
    titleView = dialog.findViewById(butterknife.R.id.title);
    doneView = dialog.findViewById(R.id.done);
    cancelView = dialog.findViewById(R.id.cancel);

    // set up the empty view support
    rv.setEmptyView(dialog.findViewById(R.id.list_empty1));
    rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

    // setup button clicks
    doneView.setOnClickListener(this);
    cancelView.setOnClickListener(this);

    // update the views
    updateViews();

    // preselect item ids
    selectedIds.clear();
    selectedIds.addAll(preselectedIds);
    items = markSelected(items, preselectedIds);

    // Send the ordered models to the adapter
    adapter = new MultiSelectAdapter(
        items,
        getContext());
    // Preselection is applied before the adapter is built, so the first draw already shows the
    // checks.
    rv.setAdapter(adapter);

    // 搜索过滤
    sv.setOnQueryTextListener(this);
    // Expands the search field so it is visible at once.
    sv.onActionViewExpanded();
    // Focus is removed after expanding, so the field is not focused when the dialog opens.
    sv.clearFocus();
    return dialog;
  }

  /**
   * Set items to be shown in window
   *
   * @param items list of item models
   */
  public MultiSelectDialogFragment setItems(ArrayList<MainActivityModel> items) {
    // items is the caller's list and is marked in place later. allItems is a copy that filtering
    // never shrinks.
    this.items = items;
    this.allItems = new ArrayList<>(items);
    // The maximum defaults to the item count only if no maximum was set earlier. A later
    // setMaxSelection call overrides it.
    if (maxSelection == 0) {
      maxSelection = items.size();
    }
    return this;
  }

  /**
   * Sets the cancel button text string
   *
   * @param cancelText cancel button text string
   */
  public MultiSelectDialogFragment setCancelText(String cancelText) {
    this.cancelText = cancelText;
    return this;
  }

  /**
   * Sets the callback for selected items
   *
   * @param selectionListener callback interface
   */
  public MultiSelectDialogFragment setSelectionListener(OnSelectionListener selectionListener) {
    this.selectionListener = selectionListener;

    return this;
  }

  /**
   * Sets the done button text string
   *
   * @param doneText done button text string
   */
  public MultiSelectDialogFragment setDoneText(String doneText) {
    this.doneText = doneText;

    return this;
  }

  /**
   * Sets the maximum number of selection
   *
   * @param maxSelection Maximum number of selection
   */
  public MultiSelectDialogFragment setMaxSelection(int maxSelection) {
    // Checked as ids.size() <= maxSelection on done, so 0 blocks any non-empty selection.
    this.maxSelection = maxSelection;

    return this;
  }

  /**
   * Sets the minimum number of selection
   *
   * @param minSelection Minimum number of selection
   */
  public MultiSelectDialogFragment setMinSelection(int minSelection) {
    // Defaults to 1, so done is refused while nothing is selected.
    this.minSelection = minSelection;

    return this;
  }

  /**
   * Sets the title string
   *
   * @param title title string
   */
  public MultiSelectDialogFragment setTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * Sets the title text size
   *
   * @param titleSize title text size
   */
  public MultiSelectDialogFragment setTitleSize(float titleSize) {
    this.titleSize = titleSize;
    return this;
  }

  @Override
  public void onClick(View view) {

    // done button click
    if (view.getId() == R.id.done) {

      // Reads the shared static list, not a copy.
      ArrayList<Integer> ids = selectedIds;
      new StringBuilder().append("onClick: ").append(ids);
      if (ids.size() >= minSelection) {
        if (ids.size() <= maxSelection) {

          // keep track of selection
          previousSelection = new ArrayList<>(ids);

          if (selectionListener != null) {
            selectionListener.onSelected(
                ids,
                getSelectedNames(),
                getSelectedNamesText());
          }

          // close the dialog
          dismiss();

        } else {
          // maxError is used as the toast text when set. Otherwise a message with the limit number
          // is built.
          String message = (maxError == null) ?
              "You can only select upto" + " " + maxSelection + " "
                  + "Options" : maxError;

          Toast.makeText(
                  getActivity(),
                  message,
                  Toast.LENGTH_LONG)
              .show();
        }
      } else {
        String message = (minError == null) ?
            "You can only select upto" + " " + minSelection + " "
                + "Options" : minError;

        Toast.makeText(
                getActivity(),
                message,
                Toast.LENGTH_LONG)
            .show();
      }
    }

    // cancel button click
    if (view.getId() == R.id.cancel) {
      // The static selection is restored only when a listener is set. Without one, the dialog just
      // closes.
      if (selectionListener != null) {
        // pass the previous selection to parent
        selectedIds.clear();
        selectedIds.addAll(previousSelection);
        selectionListener.onCancel();
      }

      // close the dialog
      dismiss();
    }
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // Returning false leaves submit handling to SearchView.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    // Copies the current selection, so selectedIds and preselectedIds stay separate lists.
    preselectedIds = new ArrayList<>(selectedIds);

    // mark the preselected items
    items = markSelected(items, selectedIds);

    // filter the items using the query
    ArrayList<MainActivityModel> arr = filterItems(items, newText);

    // update the adapter
    adapter.filter(arr, newText.toLowerCase(), adapter);

    // False leaves the SearchView's own handling in place.
    return false;
  }

  public interface OnSelectionListener {

    void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString);

    void onCancel();
  }
}
