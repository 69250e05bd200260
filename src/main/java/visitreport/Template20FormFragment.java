/*
 * Adds only a public static TAG, the simple class name, to BaseFragment; everything else the
 * screen does comes from BaseFragment.
 */
package visitreport;

import com.selrerel.abt.fragments.BaseFragment;

/**
 * The visit report form screen of template-20 users. The static work form dashboard (StaticWorkFormFragment) opens it with no arguments and reads
 * only its TAG; the screen has no other caller.
 */
public class Template20FormFragment extends BaseFragment {
    public static String TAG = Template20FormFragment.class.getSimpleName();
}
