/*
 * Hosts the navigation drawer, toolbar and navigation host for the signed-in screens. The splash
 * screen passes a has-token flag in the launching intent. Only when that flag is true does
 * onCreate fill the drawer header from the buyer profile LiveData and rebuild the navigation graph
 * with the tasks screen as its start. Fragments call the interface methods to lock or unlock the
 * drawer and its menu items. Unlocking the drawer also reloads the buyer info.
 */
package com.example.masrofibuyers.ui.activities.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.example.masrofibuyers.R;
import com.example.masrofibuyers.databinding.ActivityMainBinding;
import com.example.masrofibuyers.databinding.NavHeaderMainBinding;
import com.example.masrofibuyers.ui.activities.splash.SplashActivity;
import com.squareup.picasso.Picasso;

public class MainActivity extends AppCompatActivity implements MainActivityInterface {
    private ActivityMainBinding binding;
    private MainViewModel mainViewModel;
    private NavController navController;
    private NavHostFragment navHostFragment;
    private AppBarConfiguration appBarConfiguration;
    private NavHeaderMainBinding navHeaderMainBinding;
    private ActionBarDrawerToggle mDrawerToggle;
    private boolean hasToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // Binds the first header view of the navigation view so the header's image and text views
        // can be reached by name.
        navHeaderMainBinding = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0));
        setContentView(binding.getRoot());

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(null);

        // Ties the drawer to the toolbar's hamburger icon. The app name string serves as both the
        // open and the close accessibility description.
        mDrawerToggle = new ActionBarDrawerToggle
                (this, binding.getRoot(), binding.toolbar, R.string.app_name, R.string.app_name) {
            public void onDrawerClosed(View view) {
                // Rebuilds the options menu whenever the drawer finishes closing or opening, so
                // the menu can reflect the drawer state.
                supportInvalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                supportInvalidateOptionsMenu();
            }
        };
        mDrawerToggle.setDrawerIndicatorEnabled(true);

        binding.getRoot().addDrawerListener(mDrawerToggle);
        // Aligns the indicator icon with the drawer's current open or closed state after the
        // listener is attached.
        mDrawerToggle.syncState();
        binding.navView.setItemIconTintList(null);

        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        navController = navHostFragment.getNavController();

        // The flag defaults to false when the intent has no such extra. In that case neither the
        // profile load nor the graph rebuild runs here.
        hasToken = getIntent().getBooleanExtra(SplashActivity.EXTRA_KEY_FOR_HAS_TOKEN, false);
        if (hasToken) {
            loadBuyerInfo();
            changeHome();
        }
    }

    private void loadBuyerInfo() {
        mainViewModel.buyerProfile().observe(this, buyer -> {
            // A null buyer leaves the header exactly as it was before.
            if (buyer!=null){
                Picasso.get()
                        .load(buyer.getStore().getImage())
                        .placeholder(R.drawable.placeholder)
                        .into(navHeaderMainBinding.navHeaderIvStore);
                Picasso.get()
                        .load(buyer.getImage())
                        .placeholder(R.drawable.person_placeholder)
                        .into(navHeaderMainBinding.navHeaderIvBuyer);

                navHeaderMainBinding.navHeaderIvBuyer.setClipToOutline(true);
                navHeaderMainBinding.navHeaderTvStoreName.setText(buyer.getStore().getName());
                // The full-name menu item shows the first name and surname joined by a single
                // space.
                binding.navView.getMenu().findItem(R.id.navigationViewFullName).setTitle(buyer.getName() + " " + buyer.getSurname());
                binding.navView.getMenu().findItem(R.id.navigationViewPhoneNumber).setTitle(buyer.getPhoneNumber());
            }
        });
    }

    public void changeHome() {
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.nav_graph);
        // Overrides the graph's declared start destination, so the tasks screen becomes the first
        // screen shown.
        graph.setStartDestination(R.id.tasksFragment);

        navController.setGraph(graph);

        // Building from the graph makes its start destination the top-level screen. There the
        // toolbar shows the drawer icon, and elsewhere it shows an up arrow that pops back.
        appBarConfiguration = new AppBarConfiguration.Builder(graph).setOpenableLayout(binding.getRoot()).build();
        NavigationUI.setupWithNavController(binding.navView, navController);
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration);

        // Runs after layout so the measured height is known, then pins it as the minimum so the
        // toolbar keeps at least that height.
        binding.toolbar.post(() -> binding.toolbar.setMinimumHeight(binding.toolbar.getMeasuredHeight()));
    }

    @Override
    public void setDrawerLocked(boolean shouldLock) {
        // Locking hides the hamburger and keeps the drawer closed. Unlocking reloads the buyer
        // info first, then restores the icon and allows opening.
        if (shouldLock) {
            mDrawerToggle.setDrawerIndicatorEnabled(false);
            binding.getRoot().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            loadBuyerInfo();
            mDrawerToggle.setDrawerIndicatorEnabled(true);
            binding.getRoot().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    public void setItemLocked(int itemId, boolean shouldLock) {
        // The id must belong to the navigation view's menu. A locked item is disabled, not hidden.
        binding.navView.getMenu().findItem(itemId).setEnabled(!shouldLock);
    }
}
