/*
 * Adds three other method names over the inherited UriFileUtils helpers. Each passes its arguments
 * straight through in the same order and returns the inherited result unchanged.
 */
package aj;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.util.UriFileUtils;

/**
 * The name some screens use for app.util.UriFileUtils (the file path behind a picked image's uri,
 * its display name, a copy of its stream), with the other names they call.
 */
public class FilePathUtils extends UriFileUtils {

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String getFileName(Uri uri, Context context) {
        return getDisplayName(uri, context);
    }

    public static File copyToFile(InputStream in, File file) throws IOException {
        return copyStreamToFile(in, file);
    }
}
