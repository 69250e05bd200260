/*
 * Robolectric test of NetworkHelper's two entry points. The ShadowConnectivityManager sets each
 * network's state before each call. One callback appends what it hears to a single StringBuilder,
 * so the final string records both which outcomes happened and their order.
 */
package aj;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkHelperTest {

    @Test
    public void runsTheJobOnlyWhenOnlineAndTellsTheCallbackWhenNot() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        StringBuilder heard = new StringBuilder();
        NetworkHelper.NetworkCallback callback = new NetworkHelper.NetworkCallback() {
            @Override
            public void onNetworkAvailable() {
                heard.append("online;");
            }

            @Override
            public void onNetworkUnavailable() {
                heard.append("offline;");
            }
        };

        // Wi-Fi and mobile are both marked disconnected, so checkNetwork finds no usable network
        // and has to call onNetworkUnavailable.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        NetworkHelper.checkNetwork(context, callback);

        // Only mobile is switched to connected and Wi-Fi stays disconnected, so one connected
        // network is enough for runIfOnline to report that the device is online.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        NetworkHelper.runIfOnline(context, callback);

        // The first call gives offline; and the second gives online;. A swapped order or an extra
        // callback would change the string.
        assertEquals("offline;online;", heard.toString());
    }
}
