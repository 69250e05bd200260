/*
 * Calls ApiService endpoints directly against a fresh StubServer and checks the replies, without
 * building any screen. setUp sets the server property and a stored ServerURL before it creates the
 * service, so these steps must come in that order. Each test makes blocking execute calls, and
 * some read the server's store to get values a user would receive another way. tearDown runs the
 * same looper draining as the screen tests before the server stops.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.selrerel.abt.beans.AgentPunchInfoBaseResponse;
import com.selrerel.abt.beans.CheckAppUpdatesNewBaseResponse;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.PunchInPunchOutModel;
import com.selrerel.abt.beans.RegistrationModel;
import com.selrerel.abt.beans.SignInBaseResponse;
import com.selrerel.abt.beans.SignInBean;
import com.selrerel.abt.beans.SignInDataModel;
import com.selrerel.abt.beans.UserAppUpdateModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.ApiClientFactory;
import retrofit2.Response;
import stub.server.Store;
import stub.server.StubServer;
import util.AppUtils;

/** The core jobs' calls (sign-in, registration with OTP, punch in / out) through the app's ApiService against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    private StubServer server;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Context context = RuntimeEnvironment.getApplication();
        // The server LoginActivity's spinner stores; the setting replaces its host and keeps /fftapi/.
        AppUtils.putHtcmcString(context, "ServerURL", "http://api-in.example/fftapi/");
        // The service is built last, once both the system property and ServerURL are in place.
        api = ApiClientFactory.createService(context, ApiService.class);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops (a late callback would
        // otherwise land in the next test and close a dialog of a window already gone),
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    private Response<SignInBaseResponse> signIn(String userId, String password) throws Exception {
        // Only the user id and password change between calls. The device and version fields are
        // fixed, so every sign-in sends the same shape of request.
        return api.signIn(new SignInBean(userId, password, "device-1", "", "1.0.6", "Robolectric 35")).execute();
    }

    @Test
    public void signInGivesTheProfileAndModulesOrTheRefusalLoginActivityShows() throws Exception {
        // A correct password for agent01 returns data with the user id, template 4, first blocked
        // module 11 and the first customised tab's name.
        SignInDataModel data = signIn("agent01", "demo123").body().getData();
        assertEquals("agent01", data.getMcId());
        assertEquals(Integer.valueOf(4), data.getTemplate());
        assertEquals(Integer.valueOf(11), data.getUserBlockedAppModules().get(0).moduleId);
        assertEquals("Customers", data.getCustomizedAppTabs().get(0).updatedModuleName);

        Response<SignInBaseResponse> wrong = signIn("agent01", "nope");
        assertEquals(401, wrong.code());
        // A refused sign-in comes back as 401. Retrofit leaves body() null for such a code, so the
        // reason is parsed from the JSON error body's message field.
        assertEquals("Incorrect password", new JSONObject(wrong.errorBody().string()).getString("message"));
        // An unknown id also gets 401. agent09 gets 403 even with the right password, a different
        // code from a wrong password.
        assertEquals(401, signIn("nobody", "demo123").code());
        assertEquals(403, signIn("agent09", "demo123").code());
    }

    @Test
    public void registrationWithTheOtpSentToThePhoneLetsTheNewUserSignIn() throws Exception {
        // validateUserId reports false for shop7 before registration, and the same call reports
        // true after it (see below).
        assertFalse(api.validateUserId("shop7").execute().body().getData());
        assertTrue(api.sendOtpToPhoneNumber("shop7", "9900011122").execute().body().getData());
        // The OTP is read from the server's otps store by userId. It is kept as text, so it is
        // parsed with Integer.valueOf before being sent to verifyOtp.
        String otp = Store.text(server.store().find("otps", "userId", "shop7"), "otp");
        // A wrong code, 1, is refused first. This also shows that a failed attempt does not stop
        // the right code from passing on the next try.
        assertFalse(api.verifyOtp(1, "shop7").execute().body().getData());
        assertTrue(api.verifyOtp(Integer.valueOf(otp), "shop7").execute().body().getData());

        RegistrationModel model = new RegistrationModel();
        model.setUserId("shop7");
        model.setPassword("pw12");
        model.setAdminId("demo");
        model.setContactPersonName("Meera");
        model.setContactNumber("9900011122");
        model.setCompanyName("Shop Seven");
        model.setStateId(1);
        model.setCityId(2);
        // registerRetailer returns the new user id as its data.
        assertEquals("shop7", api.registerRetailer(model).execute().body().getData());

        // The new user signs in with the password just set. The city name is looked up from cityId
        // 2, and parentId equals the adminId that was sent.
        SignInDataModel data = signIn("shop7", "pw12").body().getData();
        assertEquals("Mysuru", data.getCityName());
        assertEquals("demo", data.getParentId());
        assertTrue(api.validateUserId("shop7").execute().body().getData());
        // The outlet can also be found by admin id and phone number, and it returns the company
        // name given at registration.
        assertEquals("Shop Seven", api.getOutletInfoByAdminAndPhone("demo", "9900011122").execute().body().getData().getCompanyName());
    }

    /**
     * Every field except the punch type is fixed for agent01, so each call differs only in type.
     */
    private DataIntegerBaseResponse punch(int type) throws Exception {
        return api.submitPunch(new PunchInPunchOutModel("agent01", 77.59, 12.97, type, "MG Road", 0, "", "1.0.6", "",
                "Robolectric", "", "", 0, "", 0)).execute().body();
    }

    @Test
    public void punchInThenAutomaticPunchOutSetTodaysStatus() throws Exception {
        // Order matters here. Type 2 is refused before any type 1, the first type 1 succeeds, and
        // a repeated type 1 is refused, which leaves the status at 1.
        assertFalse(punch(2).getStatus());
        assertTrue(punch(1).getStatus());
        assertFalse(punch(1).getStatus());
        AgentPunchInfoBaseResponse info = api.getAgentPunchInfo("agent01").execute().body();
        assertEquals(Integer.valueOf(1), info.getData().getStatus());

        // Type 3 is accepted after the type 1. getUserAppUpdates then reports a punch-settings
        // status of 3 together with an update-available flag.
        assertTrue(punch(3).getStatus());
        CheckAppUpdatesNewBaseResponse settings = api.getUserAppUpdates(new UserAppUpdateModel("agent01", 20, 15)).execute().body();
        assertEquals(Integer.valueOf(3), settings.getData().getPunchSettings().getStatus());
        assertTrue(settings.getData().getAppVersionUpdates().getIsupdateAvailable());
        // agent09, the account that sign-in refused with 403, gets the message User Deactivated
        // here.
        assertEquals("User Deactivated", api.getUserAppUpdates(new UserAppUpdateModel("agent09", 20, 16)).execute().body().getMessage());
    }
}
