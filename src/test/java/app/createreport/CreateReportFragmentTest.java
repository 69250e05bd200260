/*
 * Fills the add-doctor section of CreateReportFragment and checks the JSON body the stub server
 * receives at t25customer. The server is started inside the test, and stop drains replies and a
 * snackbar before stopping it. The route handler stores the posted body in an AtomicReference from
 * the server's thread, and the test polls that reference while draining the main looper. Only the
 * phoneNum and address fields are asserted.
 */
package app.createreport;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicReference;

import app.clients.view.BmgfReportFragmentTest;
import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;

// The report form's add-doctor section: the doctor is sent with the typed mobile number and address.
@RunWith(RobolectricTestRunner.class)
public class CreateReportFragmentTest {

    private StubServer server;

    @After
    public void stop() throws InterruptedException {
        // Replies still on their way reach this test's screen before the server stops,
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // and a snackbar still up times out and goes, so that the next test's snackbar is not queued behind it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void addDoctorSendsTheTypedMobileNumberAndAddress() throws Exception {
        // Port 0 gives a free port, and the property points the screen's API client at it before
        // the screen opens.
        server = StubServer.start(0);
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        AtomicReference<JsonObject> sent = new AtomicReference<>();
        server.on("POST", "t25customer", r -> {
            sent.set(r.body());
            return StubServer.answer(true, "Doctor added", "OUT101");
        });
        // Reuses BmgfReportFragmentTest.open, which also supplies the fragment_title view the
        // screen sets.
        View screen = BmgfReportFragmentTest.open(new CreateReportFragment());

        ((TextView) screen.findViewById(R.id.edDocName)).setText("Dr. Rao");
        ((TextView) screen.findViewById(R.id.edDciNumber)).setText("DCI-4411");
        ((Spinner) screen.findViewById(R.id.spnDocSpeciality)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.spnDocCustomerType)).setSelection(3);
        // Spinner selection callbacks are delivered through the main looper, so it is drained
        // before the mobile number and address are typed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((TextView) screen.findViewById(R.id.edNewDocMobile)).setText("9845012345");
        ((TextView) screen.findViewById(R.id.edDocAddress)).setText("12 MG Road");
        screen.findViewById(R.id.btnAddNewDocTemp25).performClick();
        // Waits up to 200 × 25 ms, about 5 s, for the handler to capture the request.
        for (int i = 0; i < 200 && sent.get() == null; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("9845012345", sent.get().get("phoneNum").getAsString());
        assertEquals("12 MG Road", sent.get().get("address").getAsString());
    }
}
