/*
 * Screen for the items of one list, chosen by the listId and listTitle intent extras. onCreate
 * sets up the toolbar with up navigation and an input field whose editor listener adds items. It
 * also loads a banner ad and creates a ListAdapter in mode 1 with this activity as its ItemHost.
 * Its last step is a LiveData query on item_table, filtered by listId, whose results go to a
 * CallbackHub. The options menu offers a help dialog and two confirmed bulk deletes. Completion
 * changes go through the ListViewModel, and an ItemCounterTask runs on a new thread. Up and back
 * both clear the handler, start MainActivity and finish with a custom transition.
 */
package com.norraren.android.todolist.UI;

import adrequest.RequestConfigBuilder;

import adview.AdLoadRequest;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CallbackHub;

import app.todo.ui.ItemHost;
import app.todo.ui.ListAdapter;

import app.todolist.ui.AdVisibilityListener;
import app.todolist.ui.AddItemEditorListener;
import app.todolist.ui.AdsInitializedListener;
import app.todolist.ui.DeleteItemsClickListener;
import app.todolist.ui.ItemCounterTask;
import app.todolist.ui.ItemTouchCallback;

import app.todolist.viewmodel.ListViewModel;

import checks.Preconditions;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.norraren.android.todolist.Model.ItemModel;
import com.norraren.android.todolist.R;

import compat.CompatActivity;

import data.QueryCallable;
import data.ToDoDao;

import dialogs.DialogBuilder;

import handlers.DialogClickHandler;

import java.util.ArrayList;
import java.util.Objects;

import persistence.QueryStatement;

import swipe.SwipeHelper;

public class SubItemPage extends CompatActivity implements ItemHost {
    public EditText inputField;
    public ListViewModel viewModel;
    public String listTitle;
    public int listId;
    public ListAdapter adapter;
    public TextView listTitleView;
    public AdView adView;
    public final ArrayList items = new ArrayList<>();
    public Handler handler;
    /**
     * Created with this activity before onCreate runs; it is attached to the input field in
     * onCreate.
     */
    public final AddItemEditorListener editorActionListener = new AddItemEditorListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subitemlist);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        Toolbar subItemsPageToolbar = findViewById(R.id.toolbar);
        listTitleView = findViewById(R.id.txt_title);
        setToolbar(subItemsPageToolbar);

        // setToolbar must come first, or getCompatActionBar returns null and requireNonNull
        // throws.
        Objects.requireNonNull(getCompatActionBar()).resetDisplayOptions();
        getCompatActionBar().setHomeAsUpEnabled(true);
        Intent intent = getIntent();
        // A missing extra gives 0, and the query below then matches only rows whose listId is 0.
        listId = intent.getIntExtra("listId", 0);
        // A missing title extra gives null, and the title view then shows no text.
        String title = intent.getStringExtra("listTitle");

        listTitleView.setText(title);

        inputField = findViewById(R.id.txt_itemInput);
        inputField.setOnEditorActionListener(editorActionListener);
        MobileAds.initialize(SubItemPage.this, new AdsInitializedListener());
        adView = findViewById(R.id.adView);
        adView.setVisibility(View.GONE);
        AdLoadRequest request = new AdLoadRequest(new RequestConfigBuilder(21));
        adView.loadAd(request);

        adView.setAdListener(new AdVisibilityListener(this, 1));

        adapter = new ListAdapter(1);
        adapter.items = new ArrayList<>();
        adapter.host = this;

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Bound to the main looper explicitly; up and back clear its pending callbacks.
        handler = new Handler(Looper.getMainLooper());

        Application application = getApplication();
        Preconditions.checkParameterNotNull(application, "application");
        if (ViewModelProvider.applicationFactory == null) {
            ViewModelProvider.applicationFactory = new ViewModelProvider(application);
        }
        ViewModelProvider applicationFactory = ViewModelProvider.applicationFactory;
        Preconditions.checkNotNull(applicationFactory);
        ViewModelProvider viewModelFactory = new ViewModelProvider(SubItemPage.this, applicationFactory);

        viewModel = (ListViewModel) viewModelFactory.get(ListViewModel.class);
        // Observe the items of this list, ordered by item id
        ToDoDao dao = (ToDoDao) viewModel.dbHolder.target;
        // One placeholder is declared and bound at index 1; for listId 3 this yields every item of
        // list 3 in ascending itemId order.
        QueryStatement query = QueryStatement.acquire("SELECT * FROM item_table Where listId= ? ORDER BY itemId ASC", 1);
        query.bindLong(1, listId);
        // Each change recorded for item_table re-runs the query. Results reach the CallbackHub
        // only while this activity is started.
        dao.database.changeTracker.createLiveData(new String[]{"item_table"}, new QueryCallable(dao, query, 1)).observe(this, new CallbackHub(this, 26));

        // Attaching the touch helper to the RecyclerView
        new SwipeHelper(new ItemTouchCallback(this)).attachTo(recyclerView);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        new MenuInflater(getApplicationContext()).inflate(R.menu.menu_subitem_page, menu);
        return true;
    }

    /**
     * Rebuilds the item with the same listId, id and name and only the completed flag changed. For
     * example, checking position 2 stores a copy of that item with true and starts a counter task
     * with true. A null isCompleted throws when it is unboxed.
     */
    public final void setItemCompleted(int position, Boolean isCompleted) {
        ItemModel listItemModel = adapter.getItem(position);

        if (isCompleted) {
            ItemModel updatedListItemModel = new ItemModel(listItemModel.listId, listItemModel.id, listItemModel.name, true);
            viewModel.updateItem(updatedListItemModel);
            new Thread(new ItemCounterTask(this, true)).start();
        } else {
            ItemModel updatedListItemModel = new ItemModel(listItemModel.listId, listItemModel.id, listItemModel.name, false);
            viewModel.updateItem(updatedListItemModel);
            new Thread(new ItemCounterTask(this, false)).start();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Pending callbacks are dropped, MainActivity is started explicitly, and finish()
                // runs the custom exit transition.
                handler.removeCallbacksAndMessages(null);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                return true;

            case R.id.sub_menu1:
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.help_layout);

                Window window = dialog.getWindow();
                // The dialog window must exist here. A transparent background leaves only the help
                // layout's own drawing visible.
                Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.show();
                return true;

            case R.id.menu_deleteAll:
                DialogBuilder builder = new DialogBuilder(this);

                TextView titleView = new TextView(this);
                // Density converts the padding values from dp to pixels; at density 2.0 the values
                // 19, 5, 14, 5 become 38, 10, 28, 10, with fractions cut off by the int cast.
                float scale = titleView.getResources().getDisplayMetrics().density;
                titleView.setText("Are you sure you want to delete all the items?");
                titleView.setTextColor(Color.BLACK);
                titleView.setTextSize(17);

                // "No" uses a DialogClickHandler with code 2, while "Yes" runs
                // DeleteItemsClickListener mode 0, which goes with the delete-all prompt.
                DialogClickHandler dialogClickListener = new DialogClickHandler(2);
                builder.params.title = "Confirm Delete";
                builder.setView(titleView, (int)(19*scale), (int)(5*scale), (int)(14*scale), (int)(5*scale) );

                builder.params.negativeButtonText = "No";
                builder.params.negativeButtonListener = dialogClickListener;

                builder.setPositiveButton("Yes", new DeleteItemsClickListener(this,0));
                builder.show();

                return true;

            case R.id.menu_deleteCompleted:
                // Variables declared in the previous case are in scope but not definitely assigned
                // here, so each must be assigned again before use.
                builder = new DialogBuilder(this);

                titleView = new TextView(this);
                scale = titleView.getResources().getDisplayMetrics().density;
                titleView.setText("Are you sure you want to delete all the completed items?");
                titleView.setTextColor(Color.BLACK);
                titleView.setTextSize(17);

                dialogClickListener = new DialogClickHandler(3);

                builder.params.title = "Confirm Delete";
                builder.setView(titleView, (int)(19*scale), (int)(5*scale), (int)(14*scale), (int)(5*scale) );

                builder.params.negativeButtonText = "No";
                builder.params.negativeButtonListener = dialogClickListener;

                // Mode 1 goes with the completed-items prompt, and this case's "No" handler uses
                // code 3.
                builder.setPositiveButton("Yes", new DeleteItemsClickListener(this,1));
                builder.show();

                return true;

            default:
                // Menu ids not handled here go to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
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
    public final void finish() {
        super.finish();
        // The transition is set right after finish, so every exit through finish, including up and
        // back, uses the fall and slide_out animations.
        overridePendingTransition(R.anim.fall, R.anim.slide_out);
    }

    @Override
    public final void onBackPressed() {
        // Pending callbacks are removed before leaving, so none run after the screen closes.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
        // MainActivity is started explicitly after the default back handling.
        startActivity(new Intent(this, MainActivity.class));
        finish();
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
