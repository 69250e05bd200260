/*
 * Checks UriFileUtils.getPath for both kinds of URI. A file URI yields its path unchanged, while a
 * content URI is copied into a file in the app's cache directory. The content URI is fed bytes
 * registered on Robolectric's shadow content resolver, and the copy must hold exactly those bytes.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UriFileUtilsTest {

    @Test
    public void givesAFileUriItsPathAndCopiesAContentUriIntoTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("/sdcard/DCIM/a.jpg", UriFileUtils.getPath(app, Uri.parse("file:///sdcard/DCIM/a.jpg")));

        Uri picked = Uri.parse("content://in.newtel.abt.onthego.provider/photos/7");
        // The copy is later compared against these exact bytes, read back as UTF-8.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("jpeg bytes".getBytes(StandardCharsets.UTF_8)));

        File copy = new File(UriFileUtils.getPath(app, picked));
        // The copy must sit directly in the cache directory, not in a subfolder of it.
        assertEquals(app.getCacheDir(), copy.getParentFile());
        assertEquals("jpeg bytes", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }
}
