/*
 * Declares only a TAG equal to the simple class name; all behavior and layout come from
 * BaseFragment.
 */
package template5;

import com.selrerel.abt.fragments.BaseFragment;

/**
 * The work form screen of template-5 users. The static work form dashboard (StaticWorkFormFragment) opens it with no arguments and reads
 * only its TAG; the screen has no other caller.
 */
public class Template5FormFragment extends BaseFragment {
    public static String TAG = Template5FormFragment.class.getSimpleName();
}
