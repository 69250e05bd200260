package base;

import com.selrerel.abt.fragments.BaseFragment;

/**
 * The base the newer Kotlin screens extend: the app's BaseFragment (its progress dialog and the
 * show / hide loading calls), under the name those screens use.
 */
public class BaseFragment2 extends BaseFragment {
}
