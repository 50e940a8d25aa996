package com.example.masrofibuyers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: runs the app in Robolectric against the shop stand-in, from its launcher
 * activity until the screen settles, then prints the screen and saves it as target/screen.png.
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost host = AppHost.launch();
        host.await(() -> host.activity.getClass().getSimpleName().equals("MainActivity"));
        host.settle(1000);
        System.out.println(host.screen());
        host.png("target/screen.png");
    }
}
