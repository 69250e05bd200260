/*
 * Adds only a TAG, its simple class name, to CreateZalveVelFragment from the zalvevel package,
 * which supplies the whole form.
 */
package template6;

import zalvevel.CreateZalveVelFragment;

/**
 * The work form screen of template-6 users. The static work form dashboard (StaticWorkFormFragment) opens it with no arguments and reads
 * only its TAG; the screen has no other caller. It is the template-six meeting report form.
 */
public class Template6FormFragment extends CreateZalveVelFragment {
    public static String TAG = Template6FormFragment.class.getSimpleName();
}
