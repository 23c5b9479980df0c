/*
 * Main screen listing the to-do lists. onCreate wires the toolbar and the add-list button. It also
 * sets up a RecyclerView backed by a ListAdapter in mode 0 with this activity as its ListHost, and
 * a banner ad. The ListViewModel's listLiveData is observed through ListObserver, and the setup
 * ends with the navigation drawer toggle and swipe handling. removeItemAt changes the adapter at
 * once and runs the delete on a separate thread. The lifecycle overrides forward pause, resume and
 * destroy to the ad view.
 */
package com.norraren.android.todolist.UI;

import adrequest.RequestConfigBuilder;

import adview.AdLoadRequest;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActionDispatcher;

import app.todo.ui.ListAdapter;
import app.todo.ui.ListHost;

import app.todolist.ui.AdVisibilityListener;
import app.todolist.ui.AdsInitializedListener;
import app.todolist.ui.DeleteListTask;
import app.todolist.ui.ItemTouchCallback;
import app.todolist.ui.ListObserver;

import app.todolist.viewmodel.ListViewModel;

import checks.Preconditions;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.R;

import compat.CompatActivity;
import compat.DrawerToggle;

import java.util.ArrayList;

import swipe.SwipeHelper;

public class MainActivity extends CompatActivity implements ListHost {
    public String currentTitle;
    public ListAdapter adapter;
    public ListViewModel viewModel;
    public RecyclerView recyclerView;
    public DrawerLayout drawerLayout;
    public Handler handler;

    public static final int DEFAULT_STATE = 0;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);

        CoordinatorLayout mainLayout = findViewById(R.id.coordinatorlayout);
        LinearLayout headerLayout = findViewById(R.id.crd_first);

        FloatingActionButton floatingActionButton = findViewById(R.id.fab_addList);
        floatingActionButton.setOnClickListener(new ActionDispatcher(this, 8));

        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread; its queue is cleared on back.
        handler = new Handler();

        recyclerView = findViewById(R.id.recyclerView);
        adapter = new ListAdapter(0);
        adapter.items = new ArrayList<>();
        // The adapter starts with an empty list and calls back into this activity as its host.
        adapter.host = this;

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // The ads SDK is initialized before the banner below is asked to load.
        MobileAds.initialize(MainActivity.this, new AdsInitializedListener());
        adView = findViewById(R.id.adView);
        // The banner starts GONE; nothing else in this class changes its visibility, so any change
        // comes from the listener set below.
        adView.setVisibility(View.GONE);
        AdLoadRequest request = new AdLoadRequest(new RequestConfigBuilder(21));
        adView.loadAd(request);

        adView.setAdListener(new AdVisibilityListener(this, 0));

        Application application = getApplication();
        Preconditions.checkParameterNotNull(application, "application");
        // The application-scoped factory is cached in a static field the first time any screen
        // needs it; SubItemPage reuses the same one.
        if (ViewModelProvider.applicationFactory == null) {
            ViewModelProvider.applicationFactory = new ViewModelProvider(application);
        }
        ViewModelProvider applicationFactory = ViewModelProvider.applicationFactory;
        Preconditions.checkNotNull(applicationFactory);
        ViewModelProvider viewModelFactory = new ViewModelProvider(MainActivity.this, applicationFactory);

        viewModel = (ListViewModel) viewModelFactory.get(ListViewModel.class);
        // The observer is bound to this activity's lifecycle, so it receives updates only while
        // the activity is started and is removed on destroy.
        viewModel.listLiveData.observe(this, new ListObserver(this));

        drawerLayout = findViewById(R.id.drawer);
        //ActionBarDrawerToggle
        DrawerToggle toggle = new DrawerToggle(
                this, drawerLayout,
                toolbar);
        // set the toggle position from the current drawer state
        final View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
        // Position 1.0f means fully open and 0.0f means closed, so the toggle matches a drawer
        // already open when the activity is created.
        if (drawerView != null && DrawerLayout.isDrawerOpen(drawerView)) {
            toggle.setPosition(1.0f);
        } else {
            toggle.setPosition(0.0f);
        }
        // get view to determination of opening/closing
        final View view = drawerLayout.findDrawerWithGravity(Gravity.START);
        // Same lookup as above; false when no start-gravity drawer exists.
        final boolean isOpen = view != null && DrawerLayout.isDrawerOpen(view);

        // content description for the open or the closed drawer
        final int res = isOpen ? toggle.closeDescriptionRes : toggle.openDescriptionRes;
        // update the navigation icon with the proper icon
        if (!toggle.warnedNavigationIcon &&
                !toggle.delegate.isHomeAsUpEnabled()) {
            Log.w(
                    "ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon"
                            + " is not visible. You may need to call actionbar"
                            + ".setDisplayHomeAsUpEnabled(true);");
            toggle.warnedNavigationIcon = true;
        }
        toggle.delegate.setHomeAsUpIndicator(toggle.indicator, res);


        NavigationView navigationView = findViewById(R.id.nav_content_main);
        // A separate ListObserver instance handles navigation item selection.
        navigationView.setNavigationItemSelectedListener(new ListObserver(this));

        // Attaching the touch helper to the RecyclerView.
        new SwipeHelper(new ItemTouchCallback(this)).attachTo(recyclerView);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first; after it, every pending callback and message on the
        // shared handler is removed (a null token matches all).
        super.onBackPressed();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The adapter entry at position and listModel must refer to the same list, because position
     * drives the UI removal and listModel drives the delete. For example, items [A, B, C] with
     * position 1 become [A, C], and B's model is passed to the task. An out-of-range position
     * throws before anything is changed.
     */
    public final void removeItemAt(ListModel listModel, int position) {

        // null checks on the entry being removed
        adapter.items.get(position).getClass();
        /* Remove the entry from the adapter */
        adapter.items.remove(position);
        /* Refresh control */
        adapter.notifyDataSetChanged();

        // The delete task runs on a new thread, so the UI thread is not blocked by it.
        new Thread(new DeleteListTask(this, listModel, 18, false)).start();
    }

    @Override
    public final void onPause() {
        // The ad is paused before the activity pauses.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onDestroy() {
        // The ad view is released before the activity's own teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
