package app.network;

/**
 * The first two folders are matched as URL substrings in ApiClient.postMultipart, so renaming them
 * changes routing there.
 */
public class UploadPaths {
    /**
     * customer info path
     */
    public static String customerInfoFolder = "customerinfo/";
    /**
     * anchors path
     */
    public static String anchorsFolder = "anchors/";
    /**
     * file upload path
     */
    public static String uploadFolder = "/Android/data/com.example.fieldapp/.Upload/";
}
