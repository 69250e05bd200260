/*
 * Adds only a TAG, its simple class name, to the CreateZalveVelFragment of app.valdano, not the
 * zalvevel one that template6 extends.
 */
package template9;

import app.valdano.CreateZalveVelFragment;

/**
 * The work form screen of template-9 users. The static work form dashboard (StaticWorkFormFragment) opens it with no arguments and reads
 * only its TAG; the screen has no other caller. It is the template-nine meeting report form.
 */
public class Template9FormFragment extends CreateZalveVelFragment {
    public static String TAG = Template9FormFragment.class.getSimpleName();
}
