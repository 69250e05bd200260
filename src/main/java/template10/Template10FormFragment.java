/*
 * Adds only a TAG, its simple class name; the form itself is inherited unchanged from
 * SyteTorSubmitReportTemplate10Fragment.
 */
package template10;

import sytetor.SyteTorSubmitReportTemplate10Fragment;

/**
 * The work form screen of template-10 users. The static work form dashboard (StaticWorkFormFragment) opens it with no arguments and reads
 * only its TAG; the screen has no other caller. It is the template-ten meeting report form.
 */
public class Template10FormFragment extends SyteTorSubmitReportTemplate10Fragment {
    public static String TAG = Template10FormFragment.class.getSimpleName();
}
