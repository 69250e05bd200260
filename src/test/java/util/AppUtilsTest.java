/*
 * Checks that values written through the Htcmc setters read back alike through the SharedPref,
 * Htcmc and readHtcmc getters, so all of these names share one main store. clearMainPrefs must
 * then reset those keys to their defaults: an empty string, 0 and false.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void loginFlagsShareTheMainStoreUnderEveryNameUntilCleared() {
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(context, "mc_Id", "agent01");
        AppUtils.putHtcmcInt(context, "punchStatus", 1);
        AppUtils.putHtcmcBoolean(context, "isLoggedIn", true);
        AppUtils.putStoreMasterString(context, "mc_Id", "store7");

        assertEquals("agent01", AppUtils.getSharedPrefStringData(context, "mc_Id"));
        assertEquals(Integer.valueOf(1), AppUtils.getSharedPrefIntData(context, "punchStatus"));
        assertTrue(AppUtils.readHtcmcBoolean(context, "isLoggedIn"));
        assertEquals("store7", AppUtils.getStoreString(context, "mc_Id"));

        AppUtils.clearMainPrefs(context);
        assertEquals("", AppUtils.getHtcmcString(context, "mc_Id"));
        assertEquals(Integer.valueOf(0), AppUtils.getHtcmcInt(context, "punchStatus"));
        assertFalse(AppUtils.getMainBoolean(context, "isLoggedIn"));
        // The store-master value under the same key mc_Id survives the clear and stays distinct
        // from the agent's, so it lives in a separate store.
        assertEquals("store7", AppUtils.getStoreMasterString(context, "mc_Id"));
    }
}
