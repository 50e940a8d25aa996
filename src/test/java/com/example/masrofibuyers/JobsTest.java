/*
 * Drives the app end to end under Robolectric, one user task per test. Each test launches it
 * through AppHost, may first reshape the shop server's data with AppHost.control, then clicks
 * views. It waits with host.await or host.click until the expected screen, text, toast or outgoing
 * intent appears. Intents the app sends outside are read from host.outside and toasts from
 * ShadowToast. A media-player create listener, registered before launch, records every player
 * shadow in sounds so that played can tell afterwards whether a raw sound resource was loaded. The
 * expected numbers follow from the server's seeded data, such as a pending order 100 for store 1.
 */
package com.example.masrofibuyers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.masrofibuyers.data.local.preferences.Preferences;
import com.example.masrofibuyers.models.buyer.Buyer;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * One test a job of the app, each started from the launcher against the shop stand-in and driven
 * as a user drives it.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Suffix of every formatted total in the expected texts. Its leading space matters, because
     * the whole view text is compared.
     */
    private static final String CURRENCY = " د.ج";
    /**
     * JUnit builds a new instance for each test, so this list starts empty every time and only
     * holds players created during the current test.
     */
    private final List<ShadowMediaPlayer> sounds = new ArrayList<>();
    private AppHost host;

    @Before
    public void start() throws Exception {
        // Registered before launch, so players created while the app starts up are recorded too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        host = AppHost.launch();
    }

    @After
    public void stop() throws Exception {
        // Runs after failing tests as well, so the next test gets a freshly launched host.
        host.close();
    }

    private boolean played(int sound) {
        DataSource source = DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + sound);
        // True if any player created in this test used the source. It says nothing about whether
        // playback started or finished.
        return sounds.stream().anyMatch(shadow -> source.equals(shadow.getDataSource()));
    }

    private String toast() {
        // Only the most recent toast is visible here, so the assertions check the last message
        // shown.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void startDownloadsAPublishedVersionAndHandsItToTheInstaller() throws Exception {
        // Waits for the login screen, so the first version check has finished before the installed
        // version code is changed below.
        assertTrue(host.await(() -> host.shown(R.id.loginBtnEnter)));
        // Version 2 is installed: publishing it again downloads nothing, a newer one is downloaded.
        shadowOf(host.activity.getPackageManager()).getInternalMutablePackageInfo(host.activity.getPackageName()).versionCode = 2;
        // The published code equals the installed code 2, so the relaunch must send no intent
        // outside.
        AppHost.control("publish-version", "code=2");
        host.relaunch();
        assertTrue(host.await(() -> host.shown(R.id.loginBtnEnter)));
        assertTrue(host.outside.isEmpty());
        // Code 3 is newer than the installed 2, so the next start downloads it and hands the file
        // to the installer.
        AppHost.control("publish-version", "code=3");
        host.relaunch();
        assertTrue(host.await(() -> !host.outside.isEmpty()));
        Intent install = host.outside.get(0);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file's content shows which file the server served for version 3.
        assertEquals("APK /apk/app-3.apk", Files.readString(new File(install.getData().getPath()).toPath()));
        // The splash stays the current activity while the installer intent is out.
        assertEquals("SplashActivity", host.activity.getClass().getSimpleName());
    }

    @Test
    public void startScreenWithAStoredTokenOpensTasksWithTheProfileInTheDrawer() throws Exception {
        host.loginAsBuyer();
        // The relaunch starts again from the launcher, so skipping the login screen depends on the
        // token that loginAsBuyer stored.
        host.relaunch();
        // Both parts are awaited because the drawer header is filled only when the profile answer
        // arrives, after the tasks screen is already shown.
        assertTrue(host.await(() -> host.shown(R.id.tasksCvOrders) && "متجر النور".equals(host.text(R.id.navHeaderTvStoreName))));
        NavigationView drawer = host.view(R.id.navView);
        assertEquals("أحمد بن علي", drawer.getMenu().findItem(R.id.navigationViewFullName).getTitle().toString());
        assertEquals("0551234567", drawer.getMenu().findItem(R.id.navigationViewPhoneNumber).getTitle().toString());
    }

    @Test
    public void loginRefusesWrongCredentialsThenStoresTheTokenAndOpensTasks() throws Exception {
        host.login("0551234567", "wrong");
        assertTrue(host.await(() -> "معلومات تسجيل الدخول غير صحيحة".equals(toast())));
        // The forgot-password link only shows a toast, which host.click waits for.
        assertTrue(host.click(R.id.loginTvForgotPassword, () -> "يرجى التواصل مع أقرب مكتب".equals(toast())));
        host.loginAsBuyer();
        // The Preferences singleton is read directly to prove the login stored a non-empty token
        // and the buyer's store id 1.
        Buyer stored = Preferences.getInstance(RuntimeEnvironment.getApplication()).getBuyer();
        assertTrue(stored.getBuyerApiToken().length() > 0);
        assertEquals(1, stored.getBuyerStoreId());
    }

    @Test
    public void tasksOutsideWorkingHoursShowTheLockAndKeepDrawerItemsDisabled() throws Exception {
        // Working hours are locked before login, so the tasks screen already receives the locked
        // answer when it first loads.
        AppHost.control("hours", "locked=1");
        host.loginAsBuyer();
        assertTrue(host.click(R.id.tasksCvProducts, () -> "عزيزي المشتري أنت خارج ساعات العمل".equals(toast())));
        // The products card showed the toast and did not navigate away from the tasks fragment.
        assertEquals(R.id.tasksFragment, host.destination());
        NavigationView drawer = host.view(R.id.navView);
        assertFalse(drawer.getMenu().findItem(R.id.ordersFragment).isEnabled());
        assertFalse(drawer.getMenu().findItem(R.id.productsFragment).isEnabled());
    }

    @Test
    public void tasksOpenHistoryAndLogoutReturnsToLogin() throws Exception {
        host.loginAsBuyer();
        assertTrue(host.click(R.id.tasksCvHistory, () -> host.destination() == R.id.historyOrdersFragment));
        // Going back from history returns to the tasks screen, where the logout button lives.
        host.activity.onBackPressed();
        assertTrue(host.await(() -> host.shown(R.id.tasksBtnLogout)));
        assertTrue(host.click(R.id.tasksBtnLogout, () -> host.shown(R.id.loginBtnEnter)));
        Buyer stored = Preferences.getInstance(RuntimeEnvironment.getApplication()).getBuyer();
        // Logout clears the token but keeps the store id, as the next line checks.
        assertNull(stored.getBuyerApiToken());
        assertEquals(1, stored.getBuyerStoreId());
    }

    @Test
    public void drawerItemsLeadToTheirScreensInWorkingHours() throws Exception {
        host.loginAsBuyer();
        Toolbar toolbar = host.view(R.id.toolbar);
        assertEquals("المهام", String.valueOf(toolbar.getTitle()));
        NavigationView drawer = host.view(R.id.navView);
        // The drawer items are enabled only once the working-hours answer arrives, so the action
        // waits for that.
        assertTrue(host.await(() -> drawer.getMenu().findItem(R.id.productsFragment).isEnabled()));
        drawer.getMenu().performIdentifierAction(R.id.productsFragment, 0);
        assertTrue(host.await(() -> host.destination() == R.id.productsFragment && "المنتجات".equals(String.valueOf(toolbar.getTitle()))));
    }

    @Test
    public void ordersShowsThePendingOrderAndClaimingItOpensIt() throws Exception {
        host.openPendingOrder();
        // The seeded pending order is 100, so its screen shows that id.
        assertEquals("100", host.text(R.id.orderTvTitleId));
    }

    @Test
    public void ordersHearsNewOrdersLiveWithASoundAndClearsOnesTakenByOthers() throws Exception {
        // Order 100 is taken by buyer 2 first, so the orders screen opens with no order to show
        // and waits for pushes.
        AppHost.control("take-order", "order_id=100&buyer_id=2");
        host.loginAsBuyer();
        assertTrue(host.click(R.id.tasksCvOrders, () -> AppHost.subscribed("channelProductOrders")
                && "2".equals(host.text(R.id.ordersTvTotal))));
        // The new order gets id 101, the next id after the seeded 100.
        AppHost.control("place-order", "store_id=1&client_phone=0770000009&items=3:1");
        assertTrue(host.await(() -> "101".equals(host.text(R.id.ordersTvId)) && host.shown(R.id.ordersBtnOpen)));
        // The new-order sound plays on arrival.
        assertTrue(played(R.raw.fade_in));
        // While 101 is shown, a second new order does not replace it.
        AppHost.control("place-order", "store_id=1&client_phone=0770000008&items=5:1");
        // Gives the push for the second order (id 102) time to arrive before checking that 101 is
        // still shown.
        host.settle(500);
        assertEquals("101", host.text(R.id.ordersTvId));
        AppHost.control("take-order", "order_id=101&buyer_id=2");
        // Another buyer taking the shown order clears it: the id falls back to "-", the card hides
        // and the leaving sound plays.
        assertTrue(host.await(() -> "-".equals(host.text(R.id.ordersTvId)) && !host.shown(R.id.ordersCvOrder)));
        assertTrue(played(R.raw.faded_out));
        // This third placed order gets id 103. Order 102 is not shown again, because only orders
        // pushed while nothing is shown appear.
        AppHost.control("place-order", "store_id=1&client_phone=0770000009&items=4:2");
        assertTrue(host.await(() -> "103".equals(host.text(R.id.ordersTvId))));
        // One items entry (4:2) gives a product count of 1 on the order screen.
        assertTrue(host.click(R.id.ordersBtnOpen, () -> host.destination() == R.id.orderFragment
                && "103".equals(host.text(R.id.orderTvTitleId)) && "1".equals(host.text(R.id.orderTvCount))));
    }

    @Test
    public void orderShowsItsProductsDialsTheClientAndDropsAnUnavailableProduct() throws Exception {
        host.openPendingOrder();
        // The total before any change. After the first product is dropped it falls to 67.50, so
        // that row was worth 100.00.
        assertEquals("167.50" + CURRENCY, host.text(R.id.orderTvTotal));
        assertTrue(host.await(() -> "0770000001".equals(host.text(R.id.orderTvClientPhoneNumber))));
        assertTrue(host.click(R.id.orderTvClientPhoneNumber, () -> !host.outside.isEmpty()));
        assertEquals(Intent.ACTION_DIAL, host.outside.get(0).getAction());
        assertEquals("tel:0770000001", host.outside.get(0).getDataString());

        // The unavailable icon asks for confirmation in an AlertDialog, and its positive button
        // confirms the drop.
        host.row(R.id.productsRv, 0).findViewById(R.id.productItemIvUnavailable).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.await(() -> "1".equals(host.text(R.id.orderTvCount))));
        assertEquals("67.50" + CURRENCY, host.text(R.id.orderTvTotal));
        // One product row remains, matching the count of 1.
        assertEquals(1, host.count(R.id.productsRv));

        assertTrue(host.click(R.id.orderBtnShowDriver, () -> host.destination() == R.id.driverFragment));
    }

    @Test
    public void driverFoundDirectlyIsShownDialledAndDeliveredIntoThePastOrders() throws Exception {
        host.openPendingOrder();
        // With the motorcycle switch off, the driver is found directly by the click, with no push
        // needed.
        assertTrue(host.click(R.id.orderBtnShowDriver, () -> "كريم".equals(host.text(R.id.driverTvName))));
        assertEquals("بوزيد", host.text(R.id.driverTvSurname));
        assertEquals("Renault Clio", host.text(R.id.driverTvVehicleModel));
        assertEquals("12345-116-16", host.text(R.id.driverTvVehicleRegistrationNumber));
        assertTrue(host.click(R.id.driverTvPhoneNumber, () -> !host.outside.isEmpty()));
        assertEquals("tel:0660000001", host.outside.get(0).getDataString());
        // Marking the order delivered returns to the orders screen.
        assertTrue(host.click(R.id.driverBtnDelivered, () -> host.destination() == R.id.ordersFragment));
        host.activity.onBackPressed();
        assertTrue(host.await(() -> host.shown(R.id.tasksCvHistory)));
        // History now counts 3: the two seeded past orders plus the one just delivered.
        assertTrue(host.click(R.id.tasksCvHistory, () -> "3".equals(host.text(R.id.historyTvOrderCount))));
    }

    @Test
    public void driverPushedLiveIsShownWithASoundAndADelayIsReported() throws Exception {
        // Turning the motorcycle switch on makes the driver screen subscribe to the order's
        // channel and wait for a pushed driver, with its progress shown.
        host.openPendingOrder();
        ((SwitchCompat) host.view(R.id.orderScByMotorcycle)).setChecked(true);
        assertTrue(host.click(R.id.orderBtnShowDriver, () -> AppHost.subscribed("channelProductOrder")));
        assertTrue(host.shown(R.id.driverProgress));
        // The driver's acceptance arrives as a live push, and it brings the fade_in sound and the
        // delay button.
        AppHost.control("driver-accepts", "order_id=100&driver_id=2");
        assertTrue(host.await(() -> "ياسين".equals(host.text(R.id.driverTvName)) && host.shown(R.id.driverBtnDelayDriver)));
        assertTrue(played(R.raw.fade_in));
        // Reporting a delay returns to the order screen with a toast.
        assertTrue(host.click(R.id.driverBtnDelayDriver, () -> host.destination() == R.id.orderFragment));
        assertEquals("يرجى البحث عن سائق أخر", toast());
    }

    @Test
    public void pastOrdersListTheirTotalAndCountAndOpenAnOrder() throws Exception {
        host.loginAsBuyer();
        assertTrue(host.click(R.id.tasksCvHistory, () -> "2".equals(host.text(R.id.historyTvOrderCount))));
        // The total over the two seeded past orders.
        assertEquals("650.00" + CURRENCY, host.text(R.id.historyTvTotal));
        assertEquals(2, host.count(R.id.historyRv));
        host.row(R.id.historyRv, 0).findViewById(R.id.historyItemBtnOpen).performClick();
        assertTrue(host.await(() -> host.destination() == R.id.historyOrderFragment));
    }

    @Test
    public void pastOrderShowsItsHeaderAndItsProductsReadOnly() throws Exception {
        host.loginAsBuyer();
        assertTrue(host.click(R.id.tasksCvHistory, () -> host.count(R.id.historyRv) == 2));
        host.row(R.id.historyRv, 0).findViewById(R.id.historyItemBtnOpen).performClick();
        // The first history row is order 90, which has 2 products and a 290.00 total.
        assertTrue(host.await(() -> "2".equals(host.text(R.id.historyOrderTvProductsCount))));
        assertEquals("90", host.text(R.id.orderTvTitleId));
        assertEquals("2026-12-01 10:30", host.text(R.id.historyOrderTvDateTime));
        assertEquals("290.00" + CURRENCY, host.text(R.id.historyOrderTvTotal));
        // Past orders are read-only, so the unavailable icon is hidden on their product rows.
        assertFalse(host.row(R.id.historyOrderProductsRv, 0).findViewById(R.id.productItemIvUnavailable).isShown());
    }

    /** The name on the row at position of list, scrolled into view. */
    private String name(int list, int position) throws Exception {
        ((RecyclerView) host.view(list)).scrollToPosition(position);
        // The row view exists only once laid out, hence the scroll first.
        return ((TextView) host.row(list, position).findViewById(R.id.productTvName)).getText().toString();
    }

    /** Taps the buttons of the list's first two rows back to back, before the shop answers either. */
    private void tapFirstTwoAtOnce(int list) throws Exception {
        ((RecyclerView) host.view(list)).scrollToPosition(0);
        // Both rows are fetched before either click, so the second click hits the original second
        // row even after the first leaves.
        View first = host.row(list, 0), second = host.row(list, 1);
        first.findViewById(R.id.productBtnAvailable).performClick();
        second.findViewById(R.id.productBtnAvailable).performClick();
    }

    @Test
    public void productsPageSearchAndMoveBetweenTabs() throws Exception {
        host.loginAsBuyer();
        // The first page fills 10 rows. Scrolling far to the bottom asks for page 2, giving 20.
        assertTrue(host.click(R.id.tasksCvProducts, () -> host.count(R.id.availableRv) == 10 && host.shown(R.id.availableSearchTilName)));
        host.view(R.id.availableRv).scrollBy(0, 100000);
        assertTrue(host.await(() -> host.count(R.id.availableRv) == 20));

        // A search's next page keeps its name and follows its first page: 12 names hold "ب".
        ((EditText) host.view(R.id.availableSearchEtName)).setText("ب");
        // Typing a search replaces the list with its first page of 10 matches.
        assertTrue(host.await(() -> host.count(R.id.availableRv) == 10));
        host.view(R.id.availableRv).scrollBy(0, -100000);
        // Scrolling back up and then down again gives a fresh downward scroll, which loads the
        // search's page 2: 10 + 2 = 12 rows.
        host.view(R.id.availableRv).scrollBy(0, 100000);
        assertTrue(host.await(() -> host.count(R.id.availableRv) == 12));
        // Two products tapped at once both leave, each taking its own row with it.
        tapFirstTwoAtOnce(R.id.availableRv);
        // Both tapped products leave: 12 - 2 = 10 rows.
        assertTrue(host.await(() -> host.count(R.id.availableRv) == 10));
        assertEquals("جبن", name(R.id.availableRv, 0));

        ((EditText) host.view(R.id.availableSearchEtName)).setText("تفاح");
        assertTrue(host.await(() -> host.count(R.id.availableRv) == 1));
        host.row(R.id.availableRv, 0).findViewById(R.id.productBtnAvailable).performClick();
        // The only match is marked unavailable, leaving the search empty.
        assertTrue(host.await(() -> host.count(R.id.availableRv) == 0));

        ((TabLayout) host.view(R.id.productsTabLayout)).getTabAt(1).select();
        // The unavailable tab shows the 3 seeded unavailable products plus the 2 + 1 moved here,
        // giving 6. The last one moved sits at position 5.
        assertTrue(host.await(() -> host.count(R.id.unavailableRv) == 6));
        assertEquals("تفاح", name(R.id.unavailableRv, 5));
        tapFirstTwoAtOnce(R.id.unavailableRv);
        // Two moved back to available: 6 - 2 = 4.
        assertTrue(host.await(() -> host.count(R.id.unavailableRv) == 4));
        assertEquals("عصير", name(R.id.unavailableRv, 0));

        // Leaving the screen while both searches still wait for the typing to end.
        ((EditText) host.view(R.id.availableSearchEtName)).setText("موز");
        ((EditText) host.view(R.id.unavailableSearchEtName)).setText("ماء");
        host.activity.onBackPressed();
        // Two settle periods let both pending search timers run out after the screen has been
        // left.
        host.settle(600);
        host.settle(600);
        // The app is still on the tasks screen after those timers have fired.
        assertTrue(host.shown(R.id.tasksCvProducts));
    }
}
