package com.example.masrofibuyers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.masrofibuyers.data.local.preferences.Preferences;
import com.example.masrofibuyers.data.remote.pusher.Pusher;
import com.example.masrofibuyers.ui.activities.splash.SplashActivity;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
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
        // The app's singletons outlive Robolectric's per-test Application: a new run starts them anew.
        Field pusher = Pusher.class.getDeclaredField("instance");
        pusher.setAccessible(true);
        if (pusher.get(null) != null) ((Pusher) pusher.get(null)).pusherDisconnect();
        pusher.set(null, null);
        Field preferences = Preferences.class.getDeclaredField("instance");
        preferences.setAccessible(true);
        preferences.set(null, null);
        // Robolectric starts no content providers, and Picasso.get() needs its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        for (int sound : new int[]{R.raw.fade_in, R.raw.faded_out}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + RuntimeEnvironment.getApplication().getPackageName() + "/" + sound), new ShadowMediaPlayer.MediaInfo(300, 0));
        }
        AppHost host = new AppHost();
        host.activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return host;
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
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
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

    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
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
