/*
 * Declares nothing but a TAG set to the simple class name; everything else is BaseFragment's.
 */
package template8;

import com.selrerel.abt.fragments.BaseFragment;

/**
 * The work form screen of template-8 users. The static work form dashboard (StaticWorkFormFragment) opens it with no arguments and reads
 * only its TAG; the screen has no other caller.
 */
public class Template8FormFragment extends BaseFragment {
    public static String TAG = Template8FormFragment.class.getSimpleName();
}
