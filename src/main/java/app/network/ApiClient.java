/*
 * Sends POST requests to the application's API with the Apache HttpClient and returns each
 * response body as a UTF-8 string. Each of the three static methods resolves its path through
 * ApiClientFactory.apiUrl, adds an authkey header, executes the request and reads the whole
 * response entity. postMultipart chooses its form fields by matching substrings of the path, while
 * postJsonArray and postJsonObject send serialized JSON. On any exception the stack trace is
 * printed and the caller receives "", so callers cannot tell a failure from an empty body.
 */
package app.network;

import android.os.Environment;
import android.os.StrictMode;

import java.io.File;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ApiClientFactory;

public class ApiClient {
    public ApiClient() {
    }


    /**
     * Builds a multipart form whose fields depend on which substring the path contains. The values
     * are read from nameValuePairs by position, not by name, so callers must pass them in the
     * order each branch expects.
     */
    @SuppressWarnings({"deprecation", "resource"})
    public static String postMultipart(String postURL, List<NameValuePair> nameValuePairs) {
        // Stays "" unless the response is read, so every exception path returns an empty string.
        String ret = "";
        try {
            // The path resolves against the API base URL, which the onthego.server setting points (ApiClientFactory.apiUrl).
            HttpPost httppost = new HttpPost(ApiClientFactory.apiUrl(postURL));
            HttpParams httpParameters = new BasicHttpParams();
            // The connect timeout is 180000 ms, which is 3 minutes.
            int timeoutConnection = 180000;
            HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
            // The read (socket) timeout is 5000 × 60 = 300000 ms, which is 5 minutes, and the
            // request fails if no data arrives for that long.
            int timeoutSocket = 5000 * 60;
            HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

            DefaultHttpClient httpClient = new DefaultHttpClient(httpParameters);
            // Forces HTTP/1.1 for this client.
            httpClient.getParams().setParameter("http.protocol.version", HttpVersion.HTTP_1_1);
            HttpClient mHttpClient = httpClient;
            httppost.addHeader("authkey", "YOUR_AUTH_KEY");
            MultipartEntity multipartEntity = new MultipartEntity();

            // The branches are tested top to bottom and the first match wins, so a path that fits
            // several patterns gets only the earliest one's fields. A list shorter than a branch
            // needs throws IndexOutOfBoundsException, which the catch below turns into "".
            if (postURL.contains("saveMCImage/")) {
                // The file is the profile image named by the first value. For example, a value of
                // "42" uploads <external
                // storage>/Android/data/com.example.fieldapp/.profileimages/42.jpg.
                File uploadFile1 = new File(Environment.getExternalStorageDirectory() + "/Android/data/com.example.fieldapp/.profileimages/" + nameValuePairs.get(0).getValue() + ".jpg");
                FileBody fileBody = new FileBody(uploadFile1, "image/jpeg");
                multipartEntity.addPart("file", fileBody);
                multipartEntity.addPart("mcId", new StringBody(nameValuePairs.get(0).getValue()));
            } else if (postURL.contains("image")) {
                File uploadFile1 = new File(Environment.getExternalStorageDirectory() + UploadPaths.uploadFolder + nameValuePairs.get(3).getValue());
                FileBody fileBody = new FileBody(uploadFile1, "image/jpeg");
                multipartEntity.addPart("file", fileBody);
                multipartEntity.addPart("mcId ", new StringBody(nameValuePairs.get(0).getValue()));
                multipartEntity.addPart("outletID ", new StringBody(nameValuePairs.get(1).getValue()));
                multipartEntity.addPart("imageType ", new StringBody(nameValuePairs.get(2).getValue()));
            } else if (postURL.contains("outlets/") && !postURL.contains("t6routeoutlets/")) {
                multipartEntity.addPart("mcId ", new StringBody(nameValuePairs.get(0).getValue()));
            } else if (postURL.contains("messages/")) {
                multipartEntity.addPart("mcId ", new StringBody(nameValuePairs.get(0).getValue()));
            } else if (postURL.contains("versionupdates")) {
                multipartEntity.addPart("appId", new StringBody(nameValuePairs.get(0).getValue()));
                multipartEntity.addPart("versionNum ", new StringBody(nameValuePairs.get(1).getValue()));
            } else if (postURL.contains("routes/")) {
                multipartEntity.addPart("agentId", new StringBody(nameValuePairs.get(0).getValue()));
            } else if (postURL.contains("t9clientsites")) {
                multipartEntity.addPart("agentId", new StringBody(nameValuePairs.get(0).getValue()));
                multipartEntity.addPart("type", new StringBody(nameValuePairs.get(1).getValue()));
            } else if (postURL.contains("routeoutlet/")) {
                multipartEntity.addPart("agentId", new StringBody(nameValuePairs.get(0).getValue()));
                multipartEntity.addPart("routeId", new StringBody(nameValuePairs.get(1).getValue()));
            } else if (postURL.contains("t8agentjobs/")) {
                multipartEntity.addPart("agentId", new StringBody(nameValuePairs.get(0).getValue()));
                multipartEntity.addPart("jobType", new StringBody(nameValuePairs.get(1).getValue()));
            } else if (postURL.contains("t8updatejob/")) {
                multipartEntity.addPart("agentId", new StringBody(nameValuePairs.get(0).getValue()));
                multipartEntity.addPart("jobId", new StringBody(nameValuePairs.get(1).getValue()));
            } else if (postURL.contains("t6routeoutlets/")) {
                multipartEntity.addPart("agentId", new StringBody(nameValuePairs.get(0).getValue()));
                multipartEntity.addPart("routeId", new StringBody(nameValuePairs.get(1).getValue()));
            } else if (postURL.contains("store/")) {
                multipartEntity.addPart("outletId", new StringBody(nameValuePairs.get(0).getValue()));
            } else if (postURL.contains("customersbyroute/")) {
                multipartEntity.addPart("agentId", new StringBody(nameValuePairs.get(0).getValue()));
                multipartEntity.addPart("routeId", new StringBody(nameValuePairs.get(1).getValue()));
                multipartEntity.addPart("custType", new StringBody(nameValuePairs.get(2).getValue()));
            } else if (postURL.contains("products/")) {
                multipartEntity.addPart("agentId", new StringBody(nameValuePairs.get(0).getValue()));
            } else if (postURL.contains(UploadPaths.customerInfoFolder)) {
                multipartEntity.addPart("customerId", new StringBody(nameValuePairs.get(0).getValue()));
            } else if (postURL.contains(UploadPaths.anchorsFolder)) {
                multipartEntity.addPart("agentId", new StringBody(nameValuePairs.get(0).getValue()));
            } else if (postURL.contains("expenses")) {
                multipartEntity.addPart("agentId", new StringBody(nameValuePairs.get(0).getValue()));
            } else if (postURL.contains("competitors/")) {
                multipartEntity.addPart("agentId", new StringBody(nameValuePairs.get(0).getValue()));
            }

            // If no branch matched, an empty multipart entity is still posted.
            httppost.setEntity(multipartEntity);
            // execute blocks until the response arrives or a timeout expires, then the whole
            // entity is decoded as UTF-8.
            ret = EntityUtils.toString(mHttpClient.execute(httppost).getEntity(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Serializes the array with toString and posts it as an application/json body. The client here
     * uses default parameters, so none of the timeouts set in postMultipart apply.
     */
    public static String postJsonArray(String url, JSONArray json) {
        String ret = "";
        try {
            // Replaces the calling thread's StrictMode policy with one that permits everything.
            // The new policy stays in effect on that thread after this method returns.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
            HttpPost httpPost = new HttpPost(ApiClientFactory.apiUrl(url));
            StringEntity se;
            se = new StringEntity(json.toString());
            se.setContentType(new BasicHeader(HTTP.CONTENT_TYPE,
                    "application/json"));
            // Content-Type is set on both the entity and the request. Accept and X-Stream are only
            // added as request headers.
            httpPost.setHeader("Content-Type", "application/json");
            httpPost.setHeader("Accept", "application/json");
            httpPost.setHeader("X-Stream", "true");

            httpPost.setEntity(se);

            HttpClient client = new DefaultHttpClient();

            httpPost.addHeader("authkey", "YOUR_AUTH_KEY");
            HttpResponse httpResponse = client.execute(httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            ret = EntityUtils.toString(httpEntity, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Follows the same steps as postJsonArray, but the body is a single JSON object.
     */
    public static String postJsonObject(String url, JSONObject json) {
        String ret = "";
        try {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // The path goes through the same ApiClientFactory.apiUrl resolution as the other two
            // methods.
            HttpPost httpPost = new HttpPost(ApiClientFactory.apiUrl(url));
            StringEntity se;
            se = new StringEntity(json.toString());
            se.setContentType(new BasicHeader(HTTP.CONTENT_TYPE,
                    "application/json"));
            httpPost.setHeader("Content-Type", "application/json");
            httpPost.setHeader("Accept", "application/json");
            httpPost.setHeader("X-Stream", "true");

            httpPost.setEntity(se);

            HttpClient client = new DefaultHttpClient();

            httpPost.addHeader("authkey", "YOUR_AUTH_KEY");
            HttpResponse httpResponse = client.execute(httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            // Any exception before this assignment, whether in building the entity, in the network
            // call or in reading the body, leaves ret as "".
            ret = EntityUtils.toString(httpEntity, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
