/*
 * Drives the customer check, product selection, EAN lookup and ticket submission screens in a
 * Robolectric host against a local StubServer. Each test adds one fragment straight into the
 * host's nav container, types into its fields, clicks its buttons and then polls with await until
 * the asynchronous reply has changed the view or the server's store. The store is also read to get
 * values the server generates, such as the OTP, and to check what the screens wrote back. setUp
 * must run before any screen is built, since it points ApiClientFactory at the server and seeds
 * the preferences the screens read. tearDown drains late replies before the server stops.
 */
package com.selrerel.abt.wildcraft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.selrerel.abt.dynamic_form.FormsAreaScreensTest;
import com.selrerel.abt.retailer.fragments.RetailerScreensTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.util.ApiClientFactory;
import in.newtel.abt.onthego.R;
import stub.server.StubServer;
import util.AppUtils;

/** The service complaint screens (customer check, product selection) against the stand-in back end (inventory-and-service-seed.json, wcCustomers). */
@RunWith(RobolectricTestRunner.class)
public class WildcraftScreensTest {

    /**
     * A new server per test, so records one test changes never reach the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started first because its url() is only needed once it is running.
        server = StubServer.start(0);
        // Set before any screen exists so the clients the screens build reach this server; cleared
        // again in tearDown so it does not outlive the class.
        System.setProperty(ApiClientFactory.SERVER_SETTING, server.url());
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.putHtcmcString(context, "ServerURL", "http://api-in.example/fftapi/");
        // The agent id the screens send with their requests.
        AppUtils.putHtcmcString(context, "mc_Id", "agent01");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Replies still on their way reach this test's screen, and a snackbar still up times out, before the
        // server stops.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Advancing the looper clock by five seconds runs delayed tasks that plain idle() would
        // leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // Cleared before stopping so nothing created from here on can still pick up the old
        // address.
        System.clearProperty(ApiClientFactory.SERVER_SETTING);
        server.stop();
    }

    /**
     * Polls up to 750 times, 20 ms apart (about 15 seconds), idling the main looper each round so
     * callbacks posted from network threads reach the views; on timeout it returns quietly and the
     * next assertion fails on the real state.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theOtpSentToTheCustomersNumberShowsTheCustomersDetails() throws Exception {
        AddTicketWCFragment screen = new AddTicketWCFragment();
        screen.setArguments(new Bundle());
        // The host from RetailerScreensTest supplies the my_nav_host_fragment container the screen
        // is added to.
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        // commitNow, not commit, so the view exists before requireView is called.
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        View view = screen.requireView();

        ((EditText) view.findViewById(R.id.mobileNumberInput)).setText("9876501234");
        view.findViewById(R.id.getOtpButton).performClick();
        // otpLayout appearing means the send-OTP reply was handled, so the server's wcOtps record
        // now exists.
        await(() -> view.findViewById(R.id.otpLayout).getVisibility() == View.VISIBLE);
        // The OTP is generated by the server, so it is read from its store instead of being
        // written into the test.
        String otp = server.store().find("wcOtps", "mobileNumber", "9876501234").get("otp").getAsString();
        ((EditText) view.findViewById(R.id.otpInput)).setText(otp);
        view.findViewById(R.id.verifyOtpButton).performClick();
        // The details layout only shows once verification has loaded the customer's record.
        await(() -> view.findViewById(R.id.customerDetailsLayout).getVisibility() == View.VISIBLE);

        // The expected values come from the seeded wcCustomers record for this mobile number.
        assertEquals("Meera Iyer", ((EditText) view.findViewById(R.id.customerNameInput)).getText().toString());
        assertEquals("4 Lake Road, Bengaluru", ((EditText) view.findViewById(R.id.addressInput)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.continueButton).getVisibility());
    }

    @Test
    public void savingEditedCustomerDetailsKeepsTheCustomersCountry() throws Exception {
        AddTicketWCFragment screen = new AddTicketWCFragment();
        screen.setArguments(new Bundle());
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        // Unlike the first test, saving needs a NavController with the graph set, so continuing
        // has a destination to reach.
        NavController nav = Navigation.findNavController(host, R.id.my_nav_host_fragment);
        nav.getNavigatorProvider().addNavigator(new FormsAreaScreensTest.Destinations());
        // Dialog destinations in the graph need their own navigator, or setGraph cannot resolve
        // them.
        nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(host, host.getSupportFragmentManager()));
        nav.setGraph(R.xml.nav_graph);
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        View view = screen.requireView();
        ((EditText) view.findViewById(R.id.mobileNumberInput)).setText("9876501234");
        view.findViewById(R.id.getOtpButton).performClick();
        await(() -> view.findViewById(R.id.otpLayout).getVisibility() == View.VISIBLE);
        ((EditText) view.findViewById(R.id.otpInput)).setText(server.store().find("wcOtps", "mobileNumber", "9876501234").get("otp").getAsString());
        view.findViewById(R.id.verifyOtpButton).performClick();
        await(() -> view.findViewById(R.id.customerDetailsLayout).getVisibility() == View.VISIBLE);

        ((EditText) view.findViewById(R.id.customerNameInput)).setText("Meera R Iyer");
        // Continue raises a confirmation dialog, and only its positive button sends the save.
        view.findViewById(R.id.continueButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The assertion relies on find returning the live store record, so await can watch its
        // field change in place.
        JsonObject customer = server.store().find("wcCustomers", "mobileNumber", "9876501234");
        await(() -> "Meera R Iyer".equals(customer.get("customerName").getAsString()));

        assertEquals("Meera R Iyer", customer.get("customerName").getAsString());
        // The country was never edited, so this shows the update carries it over from the loaded
        // record instead of dropping it.
        assertEquals("India", customer.get("countryName").getAsString());
    }

    @Test
    public void productSelectionListsTheVerifiedCustomersProducts() throws Exception {
        JsonObject verified = new JsonObject();
        // The verified customer is taken from the store and wrapped under data, matching the shape
        // this screen reads from WildCraftLoggedData.
        verified.add("data", server.store().find("wcCustomers", "mobileNumber", "9876501234"));
        Bundle arguments = new Bundle();
        arguments.putString("WildCraftLoggedData", verified.toString());
        ProductSelectionWCFragment screen = new ProductSelectionWCFragment();
        screen.setArguments(arguments);
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        RecyclerView products = screen.requireView().findViewById(R.id.productList);
        // Robolectric does no layout pass, so measuring and laying out the list by hand makes it
        // bind its rows; otherwise getChildAt(0) returns null.
        products.measure(0, 0);
        products.layout(0, 0, 480, 800);

        assertEquals(1, products.getAdapter().getItemCount());
        // A row shows the product's path and, in brackets, its inventory number.
        assertEquals("Backpacks / Trail / Trail 45L (INV-77)", ((TextView) products.getChildAt(0)).getText().toString());
    }

    @Test
    public void eanSearchFillsTheCategoryBrandAndModelOfTheProduct() throws Exception {
        // The EAN search reads parentId, which setUp does not set.
        AppUtils.putHtcmcString(RuntimeEnvironment.getApplication(), "parentId", "demo");
        AddProductWCFragment screen = new AddProductWCFragment();
        screen.setArguments(new Bundle());
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();
        View view = screen.requireView();

        ((EditText) view.findViewById(R.id.eanCodeInput)).setText("8901234500031");
        view.findViewById(R.id.searchButton).performClick();
        // A non-empty model field is taken as the sign the search reply was handled.
        await(() -> ((EditText) view.findViewById(R.id.modelField)).length() > 0);

        assertEquals("Jackets", ((EditText) view.findViewById(R.id.categoryField)).getText().toString());
        assertEquals("Summit", ((EditText) view.findViewById(R.id.brandField)).getText().toString());
        assertEquals("Summit Jacket", ((EditText) view.findViewById(R.id.modelField)).getText().toString());
    }

    @Test
    public void aTicketWithoutDefectPhotosIsNotSentAndTheScreenSaysWhatIsMissing() throws Exception {
        Bundle arguments = new Bundle();
        // Lenient JSON with single quotes; it has category, brand, model, status, invoice and
        // warranty, but no defect photos.
        arguments.putString("WCServiceRequest", "{customerId: 'WC-C1', categoryId: 3, brandId: 2, modelId: 71, productStatus: '0', invoice: 'inv.jpg', warrantyCard: 'wc.jpg'}");
        AddProductDetailsWCFragment screen = new AddProductDetailsWCFragment();
        screen.setArguments(arguments);
        RetailerScreensTest.Host host = Robolectric.buildActivity(RetailerScreensTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_nav_host_fragment, screen).commitNow();

        ((EditText) screen.requireView().findViewById(R.id.invoiceDateInput)).setText("2026-12-01");
        screen.requireView().findViewById(R.id.submitButton).performClick();
        // Validation runs in the click itself, so one idle is enough to show the snackbar.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please fill Category, Brand, Model, Product Status, Invoice, Invoice Date, Warranty, and Defect Photos",
                ((TextView) host.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // An empty wcServiceTickets list shows no request reached the server.
        assertEquals(0, server.store().list("wcServiceTickets").size());
    }
}
