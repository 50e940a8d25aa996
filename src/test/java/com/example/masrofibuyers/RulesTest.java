/*
 * Checks the rules beneath the screens: login form validation, Repository login and logout with
 * token storage, Api answers to failing calls, Preferences, the endless-scroll listener's paging
 * and Pusher payload parsing. It also covers screen paths for a failed claim, re-login, an emptied
 * order, a pushed missing driver, a refused token and empty lists. Asynchronous results come
 * through LiveData. result observes forever and waits with host.await for the first post, using
 * the NONE sentinel so that a posted null still counts as an answer. refusal turns a thrown
 * exception into its message so that validation text can be compared. broadcast reaches the shop
 * server's private socket object by reflection to push arbitrary raw events.
 */
package com.example.masrofibuyers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.masrofibuyers.data.local.preferences.Preferences;
import com.example.masrofibuyers.data.remote.pusher.Pusher;
import com.example.masrofibuyers.data.remote.retrofit.Api;
import com.example.masrofibuyers.data.repo.Repository;
import com.example.masrofibuyers.models.buyer.Buyer;
import com.example.masrofibuyers.models.driver.Driver;
import com.example.masrofibuyers.models.order.Order;
import com.example.masrofibuyers.models.product.Product;
import com.example.masrofibuyers.ui.fragments.login.LoginViewModel;
import com.example.masrofibuyers.ui.utility.EndlessRecyclerViewScrollListener;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The rules, branches and error paths the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * A unique sentinel meaning nothing posted yet, kept apart from a posted null.
     */
    private static final Object NONE = new Object();
    private AppHost host;
    private Application app;

    @Before
    public void start() throws Exception {
        host = AppHost.launch();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() throws Exception {
        host.close();
    }

    /** The first value that live posts. */
    @SuppressWarnings("unchecked")
    private <T> T result(LiveData<T> live) throws Exception {
        // A one-element array, because the observer lambda cannot assign a local variable.
        Object[] box = {NONE};
        live.observeForever(value -> box[0] = value);
        assertTrue(host.await(() -> box[0] != NONE));
        // Returns the first value posted, which may be null or false.
        return (T) box[0];
    }

    private interface Check {
        void run() throws Exception;
    }

    /**
     * Returns null when the check passes, or else the message of whatever Exception it threw,
     * validation or not.
     */
    private static String refusal(Check check) {
        try {
            check.run();
            return null;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /** Sends a raw event through the stand-in's websocket, as its server would. */
    private static void broadcast(String channel, String event, String message) throws Exception {
        // Reads ShopServer's private field sockets and calls its private broadcast(channel, event,
        // message). Renaming either breaks this only at run time.
        Field sockets = shop.ShopServer.class.getDeclaredField("sockets");
        sockets.setAccessible(true);
        Object server = sockets.get(AppHost.server());
        Method broadcast = server.getClass().getDeclaredMethod("broadcast", String.class, String.class, String.class);
        broadcast.setAccessible(true);
        broadcast.invoke(server, channel, event, message);
    }

    @Test
    public void loginFormShowsTheMessageOfTheFirstBrokenRule() {
        LoginViewModel form = new LoginViewModel(app);
        // A phone made only of whitespace counts as empty.
        assertEquals("حقل رقم الهاتف لايمكن ان يكون فارغ", refusal(() -> form.validateForm(" \t", "secret")));
        // Each refused sample is also the assertion message, so a failure names it. The samples
        // cover a wrong prefix, one digit short, one digit over, an inner space and a country code
        // with neither + nor 00.
        for (String refused : new String[]{"0451234567", "055123456", "05512345678", "0551 234567", "213551234567"}) {
            assertEquals(refused, "حقل رقم الهاتف غير صحيح", refusal(() -> form.validateForm(refused, "secret")));
        }
        // Local numbers and the country code written with + or 00 are accepted.
        for (String accepted : new String[]{"0551234567", "0661234567", "+213771234567", "00213551234567"}) {
            assertNull(accepted, refusal(() -> form.validateForm(accepted, "secret")));
        }
        // The phone here is valid, so the password rule is the first one broken. A password of
        // spaces counts as empty.
        assertEquals("حقل كلمة السر لايمكن ان يكون فارغ", refusal(() -> form.validateForm("0551234567", "  ")));
    }

    @Test
    public void repositoryLogsInOnceStoresTokenAndStoreAndLogsOut() throws Exception {
        Repository repository = new Repository(app);
        Preferences preferences = Preferences.getInstance(app);
        // Before any login, auth and logout both answer false, and a refused login stores no
        // buyer.
        assertFalse(result(repository.auth()));
        assertFalse(result(repository.buyerLogin("0551234567", "wrong")));
        assertNull(preferences.getBuyer());
        assertFalse(result(repository.buyerLogout()));

        assertTrue(result(repository.buyerLogin("0551234567", "123456")));
        assertTrue(result(repository.auth()));
        String token = repository.getToken();
        // A stored token makes a second login refuse without asking the server.
        assertFalse(result(repository.buyerLogin("0661234567", "654321")));
        assertEquals(token, repository.getToken());

        // Logout clears the token but keeps the store id, and auth then answers false again.
        assertTrue(result(repository.buyerLogout()));
        assertNull(repository.getToken());
        assertEquals(1, preferences.getBuyer().getBuyerStoreId());
        assertFalse(result(repository.auth()));
    }

    @Test
    public void repositoryKeepsTheTokenWhenTheServerRefusesTheLogout() throws Exception {
        // A token the server does not know, stored before the Repository is built so that it is
        // picked up.
        Buyer stale = new Buyer();
        stale.setBuyerApiToken("stale");
        stale.setBuyerStoreId(1);
        Preferences.getInstance(app).storeBuyer(stale);
        Repository repository = new Repository(app);
        // The server refuses the logout, so the stored token stays.
        assertFalse(result(repository.buyerLogout()));
        assertEquals("stale", repository.getToken());
    }

    @Test
    public void apiPostsNothingUsableForAnHttpErrorAFalseStatusOrNoToken() throws Exception {
        Api api = Api.getInstance();
        // A stale token, wrong credentials, a null token or an order not assigned to the caller
        // each post null or false instead of throwing.
        assertNull(result(api.buyerProfile("stale")));
        assertNull(result(api.buyerLogin("0551234567", "wrong")));
        assertFalse(result(api.verifyLockedAccess(null)));
        assertNull(result(api.getProductOrder(null)));
        assertFalse(result(api.assignedProductOrder("stale", new Order(100))));
    }

    @Test
    public void apiAnswersEachCallOnTheLiveDataThatItReturned() throws Exception {
        Repository repository = new Repository(app);
        assertTrue(result(repository.buyerLogin("0551234567", "123456")));
        // All four calls are started before any is read. Different first names for pages 1 and 2,
        // and 2 versus 1 products for orders 90 and 91, show that each answer goes to its own
        // LiveData.
        LiveData<List<Product>> page1 = repository.getProductsByStatus(true, null, 1);
        LiveData<List<Product>> page2 = repository.getProductsByStatus(true, null, 2);
        LiveData<List<Product>> order90 = repository.getProductsInOrder(new Order(90));
        LiveData<List<Product>> order91 = repository.getProductsInOrder(new Order(91));
        assertEquals("حليب", result(page1).get(0).getName());
        assertEquals("طماطم", result(page2).get(0).getName());
        assertEquals(2, result(order90).size());
        assertEquals(1, result(order91).size());
    }

    @Test
    public void preferencesKeepTheStoredBuyerWhenGivenNone() {
        Preferences preferences = Preferences.getInstance(app);
        // A fresh install has no stored buyer.
        assertNull(preferences.getBuyer());
        Buyer buyer = new Buyer();
        buyer.setBuyerApiToken("token");
        buyer.setBuyerStoreId(7);
        preferences.storeBuyer(buyer);
        // Storing null leaves the earlier buyer in place.
        preferences.storeBuyer(null);
        assertEquals("token", preferences.getBuyer().getBuyerApiToken());
        assertEquals(7, preferences.getBuyer().getBuyerStoreId());
    }

    @Test
    public void pagingLoadsMoreAfterFullPagesOnlyAndFromPageTwoAfterAReset() {
        // An array, so the adapter reads the count as the test changes it.
        int[] items = {10};
        RecyclerView list = new RecyclerView(app);
        // Two columns of 10 px rows in a 1000 px high list, so every row is laid out and the last
        // visible position is the last item.
        GridLayoutManager grid = new GridLayoutManager(app, 2);
        list.setLayoutManager(grid);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(100, 10));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items[0];
            }
        };
        list.setAdapter(adapter);
        List<Integer> pages = new ArrayList<>();
        EndlessRecyclerViewScrollListener listener = new EndlessRecyclerViewScrollListener(grid) {
            @Override
            public void onLoadMore(int page) {
                pages.add(page);
            }
        };
        Runnable layout = () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 200, 1000);
        };
        layout.run();
        // A downward scroll at the end of 10 items asks for page 2.
        listener.onScrolled(list, 0, 10);
        assertEquals(List.of(2), pages);
        // While that page is pending, another scroll asks for nothing more.
        listener.onScrolled(list, 0, 10);
        assertEquals("no second request before the page arrives", List.of(2), pages);

        // 15 items leave the new page 5 short of full, so the listener treats it as the last and
        // stops asking.
        items[0] = 15;
        adapter.notifyDataSetChanged();
        layout.run();
        listener.onScrolled(list, 0, 10);
        assertEquals("a short page is the last", List.of(2), pages);

        items[0] = 10;
        adapter.notifyDataSetChanged();
        layout.run();
        // After resetState, the same 10 items make it ask for page 2 again.
        listener.resetState();
        listener.onScrolled(list, 0, 10);
        assertEquals(List.of(2, 2), pages);
    }

    @Test
    public void pusherPostsOnlyWellFormedPayloads() throws Exception {
        Repository repository = new Repository(app);
        assertTrue(result(repository.buyerLogin("0551234567", "123456")));
        // Order 100 is assigned to this buyer before its own channel is subscribed.
        assertTrue(result(repository.assignedProductOrder(new Order(100))));
        repository.pusherConnect();
        repository.subscribeToProductOrdersChannel();
        repository.subscribeToProductOrderChannel(new Order(100));
        Object[] seen = {NONE, NONE};
        repository.listenToNewProductOrders().observeForever(id -> seen[0] = id);
        repository.listenToGetDriver().observeForever(driver -> seen[1] = driver);
        assertTrue(host.await(() -> AppHost.subscribed("channelProductOrders") && AppHost.subscribed("channelProductOrder")));

        // Private channels are named by store id 1 and order id 100. A non-numeric id and broken
        // JSON must post nothing.
        broadcast("private-product_orders_store.1", "new-order", "not a number");
        broadcast("private-product_order.100", "get-driver", "{not json");
        // Gives the malformed events time to arrive before checking that nothing was posted.
        host.settle(500);
        assertEquals(NONE, seen[0]);
        assertEquals(NONE, seen[1]);

        // A numeric payload posts the number 42, and a JSON null posts a null driver.
        broadcast("private-product_orders_store.1", "new-order", "42");
        broadcast("private-product_order.100", "get-driver", "null");
        assertTrue(host.await(() -> seen[0] != NONE && seen[1] != NONE));
        assertEquals(42, seen[0]);
        assertNull(seen[1]);
        // A real acceptance pushes a parsed Driver.
        AppHost.control("driver-accepts", "order_id=100&driver_id=2");
        assertTrue(host.await(() -> seen[1] instanceof Driver));
        assertEquals("ياسين", ((Driver) seen[1]).getName());
    }

    @Test
    public void aFailedClaimGoesBackToWaitingForNewOrders() throws Exception {
        host.loginAsBuyer();
        assertTrue(host.click(R.id.tasksCvOrders, () -> "100".equals(host.text(R.id.ordersTvId))));
        // Order 100 is taken by another buyer after it is shown, so the claim by the open button
        // fails.
        AppHost.control("take-order", "order_id=100&buyer_id=2");
        // After the failed claim the screen shows "-" and its progress again, and stays
        // subscribed.
        assertTrue(host.click(R.id.ordersBtnOpen, () -> "-".equals(host.text(R.id.ordersTvId))
                && host.shown(R.id.ordersProgress) && AppHost.subscribed("channelProductOrders")));
        // That subscription still receives the next placed order, id 101.
        AppHost.control("place-order", "store_id=1&client_phone=0770000009&items=3:1");
        assertTrue(host.await(() -> "101".equals(host.text(R.id.ordersTvId))));
    }

    @Test
    public void afterLogoutAndANewLoginNewOrdersStillArriveLive() throws Exception {
        AppHost.control("take-order", "order_id=100&buyer_id=2");
        host.loginAsBuyer();
        assertTrue(host.click(R.id.tasksCvOrders, () -> AppHost.subscribed("channelProductOrders")));
        host.activity.onBackPressed();
        assertTrue(host.await(() -> host.shown(R.id.tasksBtnLogout)));
        // Logging out and in again must leave the new-orders subscription working.
        assertTrue(host.click(R.id.tasksBtnLogout, () -> host.shown(R.id.loginBtnEnter)));
        host.loginAsBuyer();
        assertTrue(host.click(R.id.tasksCvOrders, () -> AppHost.subscribed("channelProductOrders")));
        AppHost.control("place-order", "store_id=1&client_phone=0770000009&items=3:1");
        assertTrue(host.await(() -> "101".equals(host.text(R.id.ordersTvId))));
    }

    @Test
    public void anOrderLeftWithoutProductsIsInvalidatedAndLeft() throws Exception {
        AppHost.control("take-order", "order_id=100&buyer_id=2");
        // With 100 taken, the only order is 101, which has one product.
        AppHost.control("place-order", "store_id=1&client_phone=0770000009&items=3:1");
        host.loginAsBuyer();
        assertTrue(host.click(R.id.tasksCvOrders, () -> "101".equals(host.text(R.id.ordersTvId))));
        assertTrue(host.click(R.id.ordersBtnOpen, () -> "1".equals(host.text(R.id.orderTvCount))));
        // Dropping its single product leaves the order empty, so the app returns to the orders
        // screen with a toast.
        host.row(R.id.productsRv, 0).findViewById(R.id.productItemIvUnavailable).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.await(() -> host.destination() == R.id.ordersFragment));
        assertEquals("لايوجد منتجات متاحة في الطلب", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPushedNoDriverShowsTheNotAvailableText() throws Exception {
        host.openPendingOrder();
        ((SwitchCompat) host.view(R.id.orderScByMotorcycle)).setChecked(true);
        assertTrue(host.click(R.id.orderBtnShowDriver, () -> AppHost.subscribed("channelProductOrder")));
        // A pushed no-driver answer shows the not-available text and hides the driver card.
        AppHost.control("no-driver", "order_id=100");
        assertTrue(host.await(() -> host.shown(R.id.driverTvNotAvailable)));
        assertFalse(host.shown(R.id.driverCvContainer));
    }

    @Test
    public void productsScreenShowsItsListAgainWhenTheShopRefusesASearchOrAStatusChange() throws Exception {
        host.loginAsBuyer();
        // The seeded store has 10 available products on the first page and 3 unavailable ones.
        assertTrue(host.click(R.id.tasksCvProducts, () -> host.count(R.id.availableRv) == 10 && host.count(R.id.unavailableRv) == 3));
        // The buyer logs in on another phone: the shop refuses this phone's token from now on.
        HttpURLConnection login = (HttpURLConnection) new URL(AppHost.server().baseUrl() + "login?phone_number=0551234567&password=123456").openConnection();
        login.setRequestMethod("POST");
        // The second login issues a new token, so the shop refuses this phone's token from here
        // on.
        login.getInputStream().close();

        // Each row holds one tab's search field, list and progress view.
        for (int[] tab : new int[][]{{R.id.availableSearchEtName, R.id.availableRv, R.id.availableProgress},
                {R.id.unavailableSearchEtName, R.id.unavailableRv, R.id.unavailableProgress}}) {
            ((TabLayout) host.view(R.id.productsTabLayout)).getTabAt(tab[0] == R.id.availableSearchEtName ? 0 : 1).select();
            ((EditText) host.view(tab[0])).setText("ب");
            // Two settle periods let the search timer fire and the refused answer arrive.
            host.settle(600);
            host.settle(600);
            // The refused search brings the list back and hides the progress.
            assertTrue(host.await(() -> host.shown(tab[1]) && !host.shown(tab[2])));
            View button = host.row(tab[1], 0).findViewById(R.id.productBtnAvailable);
            button.performClick();
            // After the refused status change the row's button is shown again.
            assertTrue(host.await(button::isShown));
        }
        // Neither refusal changed the lists' earlier contents.
        assertEquals(10, host.count(R.id.availableRv));
        assertEquals(3, host.count(R.id.unavailableRv));
    }

    @Test
    public void emptyListsShowTheirEmptyText() throws Exception {
        // Another account whose store has no past orders and a single available product.
        host.login("0771234567", "111111");
        assertTrue(host.await(() -> host.shown(R.id.tasksCvHistory)));
        assertTrue(host.click(R.id.tasksCvHistory, () -> host.shown(R.id.historyTvEmpty)));
        assertEquals("0", host.text(R.id.historyTvOrderCount));
        // An empty history shows a zero total with two decimals.
        assertEquals("0.00 د.ج", host.text(R.id.historyTvTotal));

        host.activity.onBackPressed();
        assertTrue(host.await(() -> host.shown(R.id.tasksCvProducts)));
        assertTrue(host.click(R.id.tasksCvProducts, () -> host.count(R.id.availableRv) == 1));
        ((TabLayout) host.view(R.id.productsTabLayout)).getTabAt(1).select();
        // With no unavailable products, the tab shows its empty text.
        assertTrue(host.await(() -> host.shown(R.id.unavailableTvEmpty)));
    }
}
