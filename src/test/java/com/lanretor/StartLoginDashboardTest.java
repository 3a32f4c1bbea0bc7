/*
 * Exercises the splash routing, the login form, dashboard navigation, the exit and logout prompts,
 * and the server's refusal of calls without a valid token. Tests that need a signed-in state call
 * saveToken before starting a screen, and asynchronous replies are awaited with waitUntil rather
 * than a single idle. Outcomes are judged by the intent an activity started, the latest toast or
 * dialog, and the token kept in shared preferences.
 */
package com.lanretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lanretor.Activities.Customers.CustomersActivity;
import com.lanretor.Activities.Dashboard.DashboardActivity;
import com.lanretor.Activities.Engineers.EngineersActivity;
import com.lanretor.Activities.Finance.FinanceActivity;
import com.lanretor.Activities.Login.LoginActivity;
import com.lanretor.Activities.MatirialInword.MatirialInwordActivity;
import com.lanretor.Activities.MatirialsOutword.MatirialOutwordActivity;
import com.lanretor.Activities.OrederAndReapration.OrderAndReparationsActivity;
import com.lanretor.Activities.ReportDashboard.ReportDashboardActivity;
import com.lanretor.Activities.RunningNoteAndImage.RunningNoteImageActivity;
import com.lanretor.Activities.Settings.SettingsActivity;
import com.lanretor.Activities.Splash.SplashActivity;
import com.lanretor.Activities.VehicalMeterReading.VehicalMeterReadingActivity;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;

import io.fabric.sdk.android.Fabric;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class StartLoginDashboardTest extends AppTestBase {

    /**
     * Starts the splash and checks Fabric was initialised while it started. It then idles the main
     * looper for the splash timeout so the delayed hand-off runs, and returns the intent that was
     * started; the splash is expected to be finishing by then.
     */
    private Intent splashTarget() {
        SplashActivity splash = start(SplashActivity.class);
        assertTrue(Fabric.isInitialized());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constant.SPLASH_TIME_OUT));
        assertTrue(splash.isFinishing());
        return nextStarted(splash);
    }

    @Test
    public void splashOpensLoginWithoutTokenAndDashboardWithToken() throws Exception {
        // Order matters: this first run happens before saveToken, so with no stored token the
        // splash routes to login, and the run after saving routes to the dashboard.
        assertEquals(LoginActivity.class.getName(), splashTarget().getComponent().getClassName());
        saveToken();
        assertEquals(DashboardActivity.class.getName(), splashTarget().getComponent().getClassName());
    }

    /**
     * Fills both fields and taps login without idling, so each caller decides whether to idle or
     * to wait for an asynchronous reply.
     */
    private LoginActivity loginWith(String user, String password) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.userName)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }

    @Test
    public void loginChecksEachFieldAndSendsNothing() {
        // Each row is username, password and the expected toast. An empty username with a password
        // set reports the username, so that check comes before the email format check.
        String[][] cases = {{"", "x", "Please enter username"}, {"a@b.com", "", "Please enter password"},
                {"not-an-email", "x", "Please enter valid email"}};
        for (String[] c : cases) {
            LoginActivity login = loginWith(c[0], c[1]);
            // Runs posted main-thread work so the toast is recorded; the three expected messages
            // differ, so a toast left from an earlier case cannot satisfy a later assertion.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // No dialog and no started activity means the form stopped at validation.
            assertNull(ShadowAlertDialog.getLatestDialog());
            assertNull(nextStarted(login));
        }
    }

    @Test
    public void loginWithTheAccountSavesTokenAndOpensDashboard() throws Exception {
        // Signs in with the account from the test settings; the reply is asynchronous, so the test
        // waits for the login screen to finish before reading the started intent and the saved
        // token.
        LoginActivity login = loginWith(SETTINGS.getProperty("account.email"), SETTINGS.getProperty("account.password"));
        waitUntil(() -> login.isFinishing());
        assertEquals(DashboardActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        String token = LanreTorUtils.getInstance().getFromSharedPreference(login, Constant.TOKEN);
        assertTrue(token != null && !token.isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        // The expected text is taken from the server's own login reply to the same bad password,
        // so the test checks whatever wording the server returns rather than a fixed string.
        String expected = login(SETTINGS.getProperty("account.email"), "wrong").get("message").getAsString();
        LoginActivity login = loginWith(SETTINGS.getProperty("account.email"), "wrong");
        waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(login));
        assertNull(LanreTorUtils.getInstance().getFromSharedPreference(login, Constant.TOKEN));
    }

    @Test
    public void everyTileAndDrawerEntryOpensItsScreen() throws Exception {
        saveToken();
        DashboardActivity dashboard = start(DashboardActivity.class);
        // Pairs of view id and the activity its click must start. The first twenty rows cover ten
        // screens, each reached from a tile id and an rl_ id, and the last six rows map further
        // ids to the targets listed as they are.
        Object[][] targets = {
                {R.id.carRL, VehicalMeterReadingActivity.class}, {R.id.rl_vehincal, VehicalMeterReadingActivity.class},
                {R.id.customerRL, CustomersActivity.class}, {R.id.rl_customer, CustomersActivity.class},
                {R.id.enginnerRL, EngineersActivity.class}, {R.id.rl_enginner, EngineersActivity.class},
                {R.id.financeRL, FinanceActivity.class}, {R.id.rl_finances, FinanceActivity.class},
                {R.id.locationRL, OrderAndReparationsActivity.class}, {R.id.rl_order_reparations, OrderAndReparationsActivity.class},
                {R.id.settingRL, SettingsActivity.class}, {R.id.rl_settings, SettingsActivity.class},
                {R.id.reportsRL, ReportDashboardActivity.class}, {R.id.rl_reports, ReportDashboardActivity.class},
                {R.id.noteRL, RunningNoteImageActivity.class}, {R.id.rl_note, RunningNoteImageActivity.class},
                {R.id.matiralsInwordRL, MatirialInwordActivity.class}, {R.id.rl_matirials_inword, MatirialInwordActivity.class},
                {R.id.matiralsOutwordRL, MatirialOutwordActivity.class}, {R.id.rl_matirials_outwords, MatirialOutwordActivity.class},
                {R.id.reparation_progressLL, OrderAndReparationsActivity.class}, {R.id.order_progressLL, CustomersActivity.class},
                {R.id.customer, EngineersActivity.class}, {R.id.addRepration, VehicalMeterReadingActivity.class},
                {R.id.insertOrderLL, MatirialInwordActivity.class}, {R.id.exportXmlLL, MatirialOutwordActivity.class}};
        for (Object[] target : targets) {
            click(dashboard.findViewById((Integer) target[0]));
            assertEquals(((Class<?>) target[1]).getName(), nextStarted(dashboard).getComponent().getClassName());
        }
        // The tracking entry starts no screen and only shows a toast.
        click(dashboard.findViewById(R.id.rl_tracking));
        assertEquals("Tracking", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(dashboard));
    }

    @Test
    public void backAsksToExit() throws Exception {
        saveToken();
        DashboardActivity dashboard = start(DashboardActivity.class);
        dashboard.onBackPressed();
        // The exit prompt is a support-library AlertDialog, not an android.app.AlertDialog, so it
        // is read from ShadowDialog and cast.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming exit starts an intent whose first category is HOME.
        assertEquals(Intent.CATEGORY_HOME, nextStarted(dashboard).getCategories().iterator().next());
    }

    @Test
    public void logoutAsksClearsSavedValuesAndOpensLogin() throws Exception {
        saveToken();
        DashboardActivity dashboard = start(DashboardActivity.class);
        dashboard.findViewById(R.id.rl_logout).performClick();
        // Logout uses a platform AlertDialog, so ShadowAlertDialog can return it and expose its
        // message.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to logout?", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(LanreTorUtils.getInstance().getFromSharedPreference(dashboard, Constant.TOKEN));
        assertEquals(LoginActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void standInRefusesCallsWithoutAValidToken() throws Exception {
        // One request carries no Auth parameter and one a made-up value; both must get 401 and a
        // body with no data key.
        for (String token : new String[]{"", "?Auth=bogus"}) {
            Request request = new Request.Builder().url(server.baseUrl() + "api/customer/customers" + token).build();
            // try-with-resources closes each response so its body and connection are released.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                assertEquals(HttpURLConnection.HTTP_UNAUTHORIZED, response.code());
                assertTrue(!response.body().string().contains("\"data\""));
            }
        }
    }
}
