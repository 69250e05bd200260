/*
 * Checks that AssetModelSelectDialog and BrandSelectDialog, each limited to two choices, call
 * onSelectionDone for one choice and not for three. The shared helper shows a dialog, writes each
 * selection straight into that dialog class's static selectedIds list and presses done. The
 * listeners append the size of every id list they receive to a list the helper returns. That list
 * therefore equals [1] only when the three-id press gave no callback and the one-id press gave
 * exactly one.
 */
package app.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.selrerel.abt.client_outlet.model.CompetitorBrandsModel;
import com.selrerel.abt.schedule_tasks.model.AssetModelsByAdminModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.newtel.abt.onthego.R;

// The asset model and brand pickers: with a maximum of 2 set, done takes one choice and refuses three.
@RunWith(RobolectricTestRunner.class)
public class SelectionDialogsTest {

    /** Shows the dialog and presses done with three choices, then with one; answers the sizes of the selections taken. */
    private static List<Integer> taken(DialogFragment dialog, List<Integer> selectedIds, List<Integer> done) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        dialog.show(activity.getSupportFragmentManager(), "picker");
        // Draining the main looper lets the show transaction run, so getDialog and the done view
        // exist before the first click.
        shadowOf(Looper.getMainLooper()).idle();
        // The order matters: three ids are tried first, so a refused press leaves no entry before
        // the accepted single choice.
        for (List<Integer> ids : Arrays.asList(Arrays.asList(1, 2, 3), Arrays.asList(1))) {
            // Clearing before addAll replaces the previous selection instead of adding to it;
            // otherwise the second pass would hold 1, 2, 3, 1.
            selectedIds.clear();
            selectedIds.addAll(ids);
            dialog.getDialog().findViewById(R.id.done).performClick();
        }
        // selectedIds is static and shared by every instance of the dialog class, so it is emptied
        // to keep this run's choices out of any later dialog or test.
        selectedIds.clear();
        return done;
    }

    @Test
    public void doneTakesOneChoiceAndRefusesMoreThanTheMaximum() {
        // Ids 1 to 3 are used for both lists, so every id the helper selects matches an item in
        // each dialog.
        ArrayList<AssetModelsByAdminModel> models = new ArrayList<>();
        ArrayList<CompetitorBrandsModel> brands = new ArrayList<>();
        for (int id = 1; id <= 3; id++) {
            AssetModelsByAdminModel model = new AssetModelsByAdminModel();
            model.modelId = id;
            model.model = "Model " + id;
            models.add(model);
            CompetitorBrandsModel brand = new CompetitorBrandsModel();
            brand.id = id;
            brand.brand = "Brand " + id;
            brands.add(brand);
        }
        List<Integer> modelsDone = new ArrayList<>();
        List<Integer> brandsDone = new ArrayList<>();

        // With at most 2 allowed, the expected [1] means a single callback that received one id.
        assertEquals(Arrays.asList(1), taken(new AssetModelSelectDialog().setMaxSelection(2).setItems(models).setListener(new AssetModelSelectDialog.SelectionListener() {
            public void onCancel() {
            }

            public void onSelectionDone(ArrayList<Integer> ids, ArrayList<String> names, String joined, ArrayList<AssetModelsByAdminModel> chosen) {
                modelsDone.add(ids.size());
            }
        }), AssetModelSelectDialog.selectedIds, modelsDone));
        // The brand picker gets the same check with its own static selectedIds and its own record
        // list.
        assertEquals(Arrays.asList(1), taken(new BrandSelectDialog().setMaxSelection(2).setItems(brands).setListener(new BrandSelectDialog.SelectionListener() {
            public void onCancel() {
            }

            public void onSelectionDone(ArrayList<Integer> ids, ArrayList<String> names, String joined, ArrayList<CompetitorBrandsModel> chosen) {
                brandsDone.add(ids.size());
            }
        }), BrandSelectDialog.selectedIds, brandsDone));
    }
}
