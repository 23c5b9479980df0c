package app.todolist.ui;

import adinit.InitializationListener;

// Handed to MobileAds.initialize by the activities; the app needs nothing done once ads are ready.
public final class AdsInitializedListener implements InitializationListener {
}
