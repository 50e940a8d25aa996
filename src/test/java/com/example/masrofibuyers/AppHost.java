package com.example.masrofibuyers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.example.masrofibuyers.data.local.preferences.Preferences;
import com.example.masrofibuyers.data.remote.pusher.Pusher;
import com.example.masrofibuyers.ui.activities.splash.SplashActivity;
import com.pusher.client.channel.Channel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shop.ShopServer;

/**
 * Plays Android's part around the app under Robolectric: starts the shop stand-in and points the
 * app at it, launches SplashActivity as the launcher would, starts the activities the app asks
 * for, runs the main looper as time passes, and reads or draws the screen.
 */
public final class AppHost {
    private static ShopServer server;
    public Activity activity;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** Intents for other apps (dialer, package installer), in the order the app sent them. */
    public final List<Intent> outside = new ArrayList<>();

    /** One stand-in for the whole run; the app reads these properties when its classes load. */
    public static ShopServer server() throws Exception {
        if (server == null) {
            server = new ShopServer(Path.of("stubs/server/seed.json"), 0, 0);
            System.setProperty("shop.base_url", server.baseUrl());
            System.setProperty("shop.pusher_host", "127.0.0.1");
            System.setProperty("shop.pusher_port", String.valueOf(server.wsPort()));
        }
        return server;
    }

    /** Starts the app from its launcher activity, on a freshly seeded shop. */
    public static AppHost launch() throws Exception {
        server().reset();
        // The app's and AndroidX's singletons outlive Robolectric's per-test Application: a new run
        // starts them anew, as a new process would.
        field(ViewModelProvider.AndroidViewModelFactory.class, "sInstance").set(null, null);
        Field pusher = field(Pusher.class, "instance");
        if (pusher.get(null) != null) ((Pusher) pusher.get(null)).pusherDisconnect();
        pusher.set(null, null);
        field(Preferences.class, "instance").set(null, null);
        field(Picasso.class, "singleton").set(null, null);
        // A fresh install: Android's cache of preference files outlives the test's Application.
        RuntimeEnvironment.getApplication().getSharedPreferences("buyer", 0).edit().clear().commit();
        // Robolectric starts no content providers, and Picasso.get() needs its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        for (int sound : new int[]{R.raw.fade_in, R.raw.faded_out}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + RuntimeEnvironment.getApplication().getPackageName() + "/" + sound), new ShadowMediaPlayer.MediaInfo(300, 0));
        }
        AppHost host = new AppHost();
        host.start(SplashActivity.class, null);
        return host;
    }

    private void start(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        activity = controller.get();
    }

    /** Ends the run: every activity is destroyed, as when the app's process goes away. */
    public void close() throws Exception {
        for (ActivityController<? extends Activity> controller : started) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        settle(20);
    }

    /** Opens the app again from its launcher, as a user does, keeping what it stored. */
    public void relaunch() {
        activity.finish();
        start(SplashActivity.class, null);
    }

    /** Asks the stand-in's control surface to act for a client, another buyer, a driver or the shop. */
    public static String control(String action, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server().baseUrl()
                .replace(ShopServer.BASE_PATH, "/control/") + action).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Types phone and password into the login screen and presses its button. */
    public void login(String phone, String password) throws Exception {
        if (!await(() -> shown(R.id.loginBtnEnter))) throw new AssertionError("no login screen:\n" + screen());
        ((EditText) view(R.id.loginEtPhone)).setText(phone);
        ((EditText) view(R.id.loginEtPassword)).setText(password);
        view(R.id.loginBtnEnter).performClick();
    }

    /** Logs in as the seeded buyer and waits for the tasks screen. */
    public void loginAsBuyer() throws Exception {
        login("0551234567", "123456");
        if (!await(() -> shown(R.id.tasksCvOrders))) throw new AssertionError("no tasks screen:\n" + screen());
    }

    /** Logs in, opens the orders screen and claims the seeded pending order 100. */
    public void openPendingOrder() throws Exception {
        loginAsBuyer();
        if (!click(R.id.tasksCvOrders, () -> "100".equals(text(R.id.ordersTvId)))
                || !click(R.id.ordersBtnOpen, () -> destination() == R.id.orderFragment && "2".equals(text(R.id.orderTvCount)))) {
            throw new AssertionError("order 100 not opened:\n" + screen());
        }
    }

    /**
     * Clicks the view once it has a click listener (the tasks cards get theirs only when the shop
     * answers), and lets the app answer until condition holds.
     */
    public boolean click(int id, BooleanSupplier condition) throws Exception {
        await(() -> view(id) != null && view(id).hasOnClickListeners());
        view(id).performClick();
        return await(condition);
    }

    public int destination() {
        NavDestination destination = Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination();
        return destination == null ? 0 : destination.getId();
    }

    /** The row at position of the list, once it is laid out. */
    public View row(int list, int position) throws Exception {
        await(() -> ((RecyclerView) view(list)).findViewHolderForAdapterPosition(position) != null);
        return ((RecyclerView) view(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The number of rows of the list; -1 while no such list is on screen. */
    public int count(int list) {
        RecyclerView view = view(list);
        if (view == null) return -1;
        return view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    /** Whether the app's Pusher channel (field channelProductOrders or channelProductOrder) is subscribed. */
    public static boolean subscribed(String channel) {
        try {
            Object pusher = field(Pusher.class, "instance").get(null);
            Channel subscribed = pusher == null ? null : (Channel) field(Pusher.class, channel).get(pusher);
            return subscribed != null && subscribed.isSubscribed();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A private field of type, opened for the host to read or reset. */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Lets time pass, up to ten seconds, until condition holds; false if it never does. */
    public boolean await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            settle(20);
            if (condition.getAsBoolean()) return true;
        }
        return false;
    }

    /** Lets ms of time pass: runs the main looper and starts the activities the app asked for. */
    public void settle(long ms) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(ms);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            } else {
                outside.add(next);
            }
        }
    }

    public <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    public boolean shown(int id) {
        View view = view(id);
        return view != null && view.isShown();
    }

    /** The view's text; null while no such view is on screen. */
    public String text(int id) {
        TextView view = view(id);
        return view == null ? null : view.getText().toString();
    }

    /** Every shown view with an id or a text, one a line: "id: text". */
    public String screen() {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName() + "\n");
        describe(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private void describe(View view, StringBuilder out) {
        if (!view.isShown()) return;
        String id = view.getId() > 0 ? resourceName(view.getId()) : "";
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append(id.isEmpty() ? view.getClass().getSimpleName() : id).append(": ").append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) describe(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private String resourceName(int id) {
        try {
            return activity.getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return "";
        }
    }

    /** Draws the window into a PNG (needs Robolectric's native graphics). */
    public void png(String file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
