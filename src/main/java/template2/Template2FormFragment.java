/*
 * Declares nothing but a TAG set to the simple class name; everything else is BaseFragment's.
 */
package template2;

import com.selrerel.abt.fragments.BaseFragment;

/**
 * The work form screen of template-2 users. The static work form dashboard (StaticWorkFormFragment) opens it with no arguments and reads
 * only its TAG; the screen has no other caller.
 */
public class Template2FormFragment extends BaseFragment {
    public static String TAG = Template2FormFragment.class.getSimpleName();
}
