package zalvevel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import in.newtel.abt.onthego.R;
import template6.Template6FormFragment;

// The template-six meeting report, as the static work form dashboard opens it for template-6 users.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateZalveVelFragmentTest {

    @Test
    public void othersReportAsksForItsRemarksFirst() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.fragment_title);
        FrameLayout screens = new FrameLayout(activity);
        screens.setId(R.id.homeFragment);
        root.addView(title);
        root.addView(screens);
        activity.setContentView(root);
        Template6FormFragment form = new Template6FormFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.homeFragment, form).commitNow();
        View view = form.getView();

        Spinner reportType = view.findViewById(R.id.spn_ReportType);
        reportType.setSelection(3);
        reportType.getOnItemSelectedListener().onItemSelected(reportType, null, 3, 3);
        assertEquals("Others", reportType.getSelectedItem().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.input_layout_others).getVisibility());

        view.findViewById(R.id.tv_ReportSelcetion_Proceed).performClick();
        assertEquals("Please enter Remarks ", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.create_meeting_report_title), title.getText().toString());
    }
}
