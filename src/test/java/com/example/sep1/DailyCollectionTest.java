/*
 * Drives DailyCollection under Robolectric against a CollectionServer that is started fresh on a
 * free port for each test. The @Before step points the user_details base_url at that server, and
 * the @After step stops it. Lookups and posts run on real threads, so the helpers keep running the
 * main looper until the expected card, toast or dialog appears, and then assert that exactly one
 * result card is visible. The submit tests read the posted form from server.collections and then
 * open a new screen to check that the next lookup reports the collection back. refusalsAreShown
 * swaps the static DailyCollection.baseUrl to throwaway servers to get non-JSON and error-status
 * answers.
 */
package com.example.sep1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.CollectionServer;

/** Daily Collection against the collection server of stubs/, started for each test. */
@RunWith(RobolectricTestRunner.class)
public class DailyCollectionTest {
    /**
     * These are the four result cards a lookup can bring up. awaitCard checks every entry, so a
     * new card type has to be added here as well.
     */
    private static final int[] CARDS = {R.id.no_loan, R.id.savings_only, R.id.no_available, R.id.available};

    /**
     * A new server per test means collections starts empty, which the get(0) and isEmpty
     * assertions below depend on.
     */
    private CollectionServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port. The data file path is relative, so it is
        // resolved against the working directory of the test run.
        server = new CollectionServer(0, Paths.get("stubs/server/members.csv"));
        // The URL ends in a slash, and the endpoint names are appended to it.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_details", Context.MODE_PRIVATE).edit()
                .putString("user_id", "7").putString("name", "Field Officer")
                .putString("base_url", "http://127.0.0.1:" + server.port() + "/").apply();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds or ten seconds pass; lookups and posts run on real threads. */
    private static void waitUntil(BooleanSupplier done) {
        // After ten seconds the loop just returns without failing, so the assertion that follows
        // the call is what reports the timeout.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // idle() runs the tasks that the worker threads posted to the main thread. The 10 ms
            // park then gives those threads time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The screen reacts to setText as it does to typing, and lookUp relies on that to start a
     * lookup.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void lookUp(Activity screen, String memberId, int card) {
        type(screen, R.id.editTextContent, memberId);
        awaitCard(screen, card);
    }

    /** Waits for the card that the lookup should bring up; no other result card shows. */
    private static void awaitCard(Activity screen, int card) {
        // Once the expected card shows, each of the four cards must be visible exactly when it is
        // the expected one. The card's resource name is the assertion message, so a failure names
        // the card.
        waitUntil(() -> screen.findViewById(card).getVisibility() == View.VISIBLE);
        for (int other : CARDS) {
            assertEquals(screen.getResources().getResourceEntryName(other), other == card,
                    screen.findViewById(other).getVisibility() == View.VISIBLE);
        }
    }

    private static void assertToast(String expected) {
        waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        // The check is repeated because waitUntil does not fail on its own. assertEquals then
        // reports the actual latest toast.
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    private static AlertDialog awaitSuccess() {
        // A ProgressDialog counts as still submitting. The first dialog of any other kind must be
        // the one titled Success.
        waitUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Success", shadowOf(dialog).getTitle());
        return dialog;
    }

    private static void assertOkOpensMain(Activity screen, AlertDialog dialog) {
        // Pressing OK is expected to start MainActivity and finish this screen. idle() runs the
        // work that the click posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the recorded intent, so each call sees only the most
        // recent start.
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** A server that answers every request with body, standing in front of the collection server. */
    private static HttpServer serve(String body) throws IOException {
        // This server answers every path with status 200 and the fixed body. The tests use it
        // where the collection server cannot give such an answer.
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.createContext("/", exchange -> {
            byte[] bytes = body.getBytes();
            // The exact byte length is sent, so the client reads a fixed-length body and then the
            // exchange closes.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        page.start();
        return page;
    }

    private DailyCollection open() {
        // Each call builds a new activity. Only the server keeps state between two opened screens.
        return Robolectric.buildActivity(DailyCollection.class).setup().get();
    }

    @Test
    public void toolbarIsTitledAndItsBackArrowClosesTheScreen() {
        DailyCollection screen = open();
        assertEquals("DAILY COLLECTION", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        // android.R.id.home is the toolbar's back arrow. A true result means the screen handled
        // it, and it must then be finishing.
        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lookupShowsTheCardThatFitsTheMember() {
        // The dates are today's because the server only counts collections recorded on the current
        // day.
        String today = LocalDate.now().toString();
        server.collections.add(new HashMap<>(Map.of("ac_id", "1002", "loan_id", "0", "saving", "70", "date", today)));
        server.collections.add(new HashMap<>(Map.of("ac_id", "2002", "loan_id", "502", "installment", "250",
                "saving", "0", "date", today)));
        DailyCollection screen = open();

        // The expected cards are: no_loan for 1001, savings_only for 1002 with only today's saving
        // of 70, no_available for 2001 whose loan has nothing collected today, and available for
        // 2002 with today's installment.
        lookUp(screen, "1001", R.id.no_loan);
        assertEquals("Rahima Begum", text(screen, R.id.no_name));
        lookUp(screen, "1002", R.id.savings_only);
        assertEquals("70", text(screen, R.id.saving_amount_only));
        lookUp(screen, "2001", R.id.no_available);
        assertEquals("Salma Akter", text(screen, R.id.name));
        assertEquals("50000", text(screen, R.id.l_amt));
        assertEquals("1", text(screen, R.id.l_installment));
        // The installment amount is the quantity times one installment, formatted from a double. A
        // quantity of 1 shows 500.0, and the quantity 3 below gives 1500.0.
        assertEquals("500.0", text(screen, R.id.l_installment_amt));
        assertEquals("50", text(screen, R.id.l_saving_amt));
        lookUp(screen, "2002", R.id.available);
        assertEquals("20000", text(screen, R.id.loanAmount_available));
        assertEquals("250", text(screen, R.id.installment_amount_avaliable));

        // For an unknown ID, every card must hide. The wait is on available only because that card
        // was the one showing.
        type(screen, R.id.editTextContent, "9999");
        waitUntil(() -> screen.findViewById(R.id.available).getVisibility() == View.GONE);
        for (int card : CARDS) {
            assertEquals(View.GONE, screen.findViewById(card).getVisibility());
        }
        type(screen, R.id.editTextContent, "");
        // Clearing the field must not leave the loading spinner up.
        assertEquals(View.GONE, screen.findViewById(R.id.progress_loading).getVisibility());
    }

    @Test
    public void quantityRecomputesTheLoanTotals() {
        DailyCollection screen = open();
        lookUp(screen, "2001", R.id.no_available);
        // Worked example: 3 × 500 = 1500.0, split into a principal (asol) of 3 × 400 = 1200.0 and
        // a profit of 3 × 100 = 300.0, and the two parts add up to the total.
        type(screen, R.id.l_installment, "3");
        assertEquals("1500.0", text(screen, R.id.l_installment_amt));
        assertEquals("1200.0", text(screen, R.id.l_installment_asol));
        assertEquals("300.0", text(screen, R.id.l_installment_profit));
        // An empty quantity shows a plain 0 in each field rather than 0.0.
        type(screen, R.id.l_installment, "");
        assertEquals("0", text(screen, R.id.l_installment_amt));
        assertEquals("0", text(screen, R.id.l_installment_asol));
        assertEquals("0", text(screen, R.id.l_installment_profit));
    }

    @Test
    public void scanLooksUpTheScannedIdAndCancelToasts() {
        DailyCollection screen = open();
        // Tapping the qrcode view starts the zxing CaptureActivity for a result.
        screen.findViewById(R.id.qrcode).performClick();
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // A successful scan writes the ID into the search field, which then starts the same lookup
        // that typing does.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "1001"));
        assertEquals("1001", text(screen, R.id.editTextContent));
        awaitCard(screen, R.id.no_loan);

        screen.findViewById(R.id.qrcode).performClick();
        // A cancelled scan comes back with no data intent and must still only show a toast.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertToast("Scan Cancelled");
    }

    @Test
    public void loanSubmitPostsTheTotalsAndTheNextLookupShowsThem() {
        DailyCollection screen = open();
        lookUp(screen, "2001", R.id.no_available);
        // With a quantity of 2, the post carries 1000.0 in total, split 800.0 and 200.0, along
        // with the loaded saving of 50.
        type(screen, R.id.l_installment, "2");
        screen.findViewById(R.id.submits).performClick();
        AlertDialog dialog = awaitSuccess();
        // Index 0 is this submit, since the list started empty in this test.
        Map<String, String> posted = server.collections.get(0);
        assertEquals("2001", posted.get("ac_id"));
        assertEquals("Salma Akter", posted.get("ac_name"));
        assertEquals("501", posted.get("loan_id"));
        assertEquals("2", posted.get("qnt"));
        assertEquals("1000.0", posted.get("installment"));
        assertEquals("800.0", posted.get("asol"));
        assertEquals("200.0", posted.get("profit"));
        assertEquals("50", posted.get("saving"));
        // employee_id is the user_id of 7 that the @Before step stored.
        assertEquals("7", posted.get("employee_id"));
        assertOkOpensMain(screen, dialog);

        DailyCollection again = open();
        // The new lookup sees today's posted installment, so 2001 moves from no_available to
        // available and shows 1000.0.
        lookUp(again, "2001", R.id.available);
        assertEquals("1000.0", text(again, R.id.installment_amount_avaliable));
        assertEquals("50", text(again, R.id.saving_amount_available));
    }

    @Test
    public void savingsSubmitSendsNoLoanAndTheNextLookupShowsTheSavings() {
        DailyCollection screen = open();
        lookUp(screen, "1001", R.id.no_loan);
        // A savings-only submit must post 0 for the loan ID, the installment and the quantity,
        // along with the typed saving.
        type(screen, R.id.saving_amount_no_loan, "200");
        screen.findViewById(R.id.submit_no_loan).performClick();
        AlertDialog dialog = awaitSuccess();
        Map<String, String> posted = server.collections.get(0);
        assertEquals("0", posted.get("loan_id"));
        assertEquals("0", posted.get("installment"));
        assertEquals("0", posted.get("qnt"));
        assertEquals("200", posted.get("saving"));
        assertOkOpensMain(screen, dialog);

        DailyCollection again = open();
        lookUp(again, "1001", R.id.savings_only);
        assertEquals("200", text(again, R.id.saving_amount_only));
    }

    @Test
    public void refusalsAreShown() throws IOException {
        DailyCollection screen = open();
        lookUp(screen, "1001", R.id.no_loan);
        // The saving field is left empty, so the server refuses it with 400. The toast shows both
        // the code and the server's message.
        screen.findViewById(R.id.submit_no_loan).performClick();
        assertToast("Error Code: 400\nMessage: saving is not a number");

        lookUp(screen, "2001", R.id.no_available);
        type(screen, R.id.l_installment, "two");
        screen.findViewById(R.id.submits).performClick();
        // The toast here must be exactly the code, with no message line.
        assertToast("Error Code: 400");

        // Submitted before the lookup of the next ID has answered: no loan of the last member's goes with it.
        type(screen, R.id.l_installment, "1");
        // The new ID's lookup is still in flight when submit is pressed. The submit must fail with
        // an Error toast and record nothing, and the lookup's answer still brings up no_loan
        // afterwards.
        type(screen, R.id.editTextContent, "1001");
        screen.findViewById(R.id.submits).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        assertTrue(server.collections.isEmpty());
        awaitCard(screen, R.id.no_loan);

        // A page that is not JSON, such as a sign-in page in front of the server.
        HttpServer page = serve("<html>Sign in</html>");
        // baseUrl is static and shared by every screen. Its value is saved here so the real server
        // can be restored below.
        String serverUrl = DailyCollection.baseUrl;
        DailyCollection.baseUrl = "http://127.0.0.1:" + page.getAddress().getPort() + "/";
        type(screen, R.id.editTextContent, "1002");
        // A lookup answered by a non-JSON page must hide the card that was showing.
        waitUntil(() -> screen.findViewById(R.id.no_loan).getVisibility() == View.GONE);
        page.stop(0);
        // Runs the main looper only on simulated time. The invalid-response toast must not appear
        // by 1999 ms, but must appear one millisecond later, at 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNotEquals("Invalid server response.", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("Invalid server response.", ShadowToast.getTextOfLatestToast());

        DailyCollection.baseUrl = serverUrl;
        // Points back at the real server and reloads 1001, so the no_loan submit form is on screen
        // again.
        lookUp(screen, "1001", R.id.no_loan);
        // This page answers 200 with an error status, and the screen shows the message after
        // "Error: ".
        page = serve("{\"status\":\"error\",\"message\":\"Day closed\"}");
        DailyCollection.baseUrl = "http://127.0.0.1:" + page.getAddress().getPort() + "/";
        type(screen, R.id.saving_amount_no_loan, "100");
        screen.findViewById(R.id.submit_no_loan).performClick();
        assertToast("Error: Day closed");
        page.stop(0);
        DailyCollection.baseUrl = serverUrl;
        // Neither refusal may have reached the collection server, so nothing is recorded.
        assertTrue(server.collections.isEmpty());
    }
}
