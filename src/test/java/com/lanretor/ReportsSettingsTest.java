/*
 * Robolectric tests for screens reached from the dashboard: the reports screen's five cards, the
 * settings screen's three tabs and the location tracking screen. Reports and settings are opened
 * by tapping their dashboard tile and building the activity from the intent the dashboard started,
 * after saving a login token. The settings test recognises which layout each tab shows by
 * comparing a text description of its view tree with a fresh inflation of the expected layout.
 */
package com.lanretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretor.Activities.Dashboard.DashboardActivity;
import com.lanretor.Activities.LocationTracking.LocationTrackingActivity;
import com.lanretor.Activities.ReportDashboard.ReportDashboardActivity;
import com.lanretor.Activities.Settings.SettingsActivity;
import com.lanretor.Fragment.Settings.AccountAdminFragment;
import com.lanretor.Fragment.Settings.GeneralFragment;
import com.lanretor.Fragment.Settings.OrderReparationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ReportsSettingsTest extends AppTestBase {

    @Test
    public void eachReportCardIsHighlightedAloneAndNamed() throws Exception {
        saveToken();
        DashboardActivity dashboard = start(DashboardActivity.class);
        click(dashboard.findViewById(R.id.reportsRL));
        // Built from the intent the dashboard started, so the screen gets the extras the dashboard
        // passed.
        ReportDashboardActivity reports = Robolectric.buildActivity(ReportDashboardActivity.class, nextStarted(dashboard)).setup().get();
        assertEquals("Reports", ((TextView) reports.findViewById(R.id.titleTV)).getText().toString());
        // cards, taps and names are paired by index: tapping taps[i] must toast names[i] and
        // highlight only cards[i], e.g. tapping R.id.customer highlights indoorCard and leaves the
        // other four white.
        int[] cards = {R.id.engineerSalesCard, R.id.matirialCard, R.id.indoorCard, R.id.outdoorCard, R.id.engineerCard};
        int[] taps = {R.id.reparation_progressLL, R.id.order_progressLL, R.id.customer, R.id.addRepration, R.id.insertOrderLL};
        String[] names = {"Engineer Sales Report", "Matirial Report", "Indoor Report", "Outdoor Report", "Engineer's Report"};
        int highlight = reports.getResources().getColor(R.color.login_button_background);
        int white = reports.getResources().getColor(R.color.white);
        for (int i = 0; i < taps.length; i++) {
            reports.findViewById(taps[i]).performClick();
            assertEquals(names[i], ShadowToast.getTextOfLatestToast());
            for (int j = 0; j < cards.length; j++) {
                int colour = ((CardView) reports.findViewById(cards[j])).getCardBackgroundColor().getDefaultColor();
                // The message names the tapped report and card index, so a failure shows which
                // pairing broke.
                assertEquals(names[i] + " / card " + j, i == j ? highlight : white, colour);
            }
        }
    }

    @Test
    public void settingsShowsTitleBackAndItsThreeTabs() throws Exception {
        saveToken();
        DashboardActivity dashboard = start(DashboardActivity.class);
        click(dashboard.findViewById(R.id.settingRL));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, nextStarted(dashboard)).setup().get();
        // Idling lets the pager create and attach its first fragments before they are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Settings", ((TextView) settings.findViewById(R.id.titleTV)).getText().toString());

        ViewPager pager = settings.findViewById(R.id.pager);
        TabLayout tabs = settings.findViewById(R.id.tabLayout);
        String[] titles = {"General", "Account admin", "Order and reparations"};
        Class<?>[] fragments = {GeneralFragment.class, AccountAdminFragment.class, OrderReparationFragment.class};
        int[] layouts = {R.layout.fragment_general, R.layout.fragment_account_admin, R.layout.fragment_order_reparation};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // instantiateItem returns the fragment the adapter already holds for position i, whose
            // view is checked next.
            Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            assertSame(fragments[i], shown.getClass());
            assertNotNull(shown.getView());
            assertSame(pager, shown.getView().getParent());
            // Equal descriptions mean the shown view was inflated from the expected layout.
            assertEquals(describe(LayoutInflater.from(settings).inflate(layouts[i], pager, false)), describe(shown.getView()));
        }

        click(settings.findViewById(R.id.backRL));
        assertTrue(settings.isFinishing());
    }

    /** The view tree's classes, tags and texts, to tell which layout a view was inflated from. */
    private static String describe(View view) {
        // Output is SimpleName[tag text children...], built recursively, so any change in class,
        // tag, text or child order alters the string.
        StringBuilder out = new StringBuilder(view.getClass().getSimpleName() + "[" + view.getTag());
        if (view instanceof TextView) {
            out.append(' ').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(describe(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.append(']').toString();
    }

    @Test
    public void locationTrackingOpensWithItsLayout() {
        LocationTrackingActivity tracking = start(LocationTrackingActivity.class);
        // Data binding tags the root of a bound layout as "layout/<name>_0", so this tag shows the
        // screen inflated activity_location_tracking through binding.
        assertEquals("layout/activity_location_tracking_0",
                ((ViewGroup) tracking.findViewById(android.R.id.content)).getChildAt(0).getTag());
    }
}
