/*
 * Follows a cold start: the splash activity shows its title, subtitle, logo and fade animations,
 * waits 500 ms of main-looper time, then starts MainActivity and finishes itself. The lists screen
 * built from that intent must then have an action bar, a visible add button, its adapter attached
 * and a drawer.
 */
package com.norraren.android.todolist.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norraren.android.todolist.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app's start: the splash, then the lists screen after 500 ms. */
public class AppStartTest extends UiTestBase {

    @Test
    public void splashOpensTheListsScreenAfter500ms() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals("To-do List", splash.titleText.getText().toString());
        assertNotNull(splash.subtitleText.getText());
        assertEquals(View.VISIBLE, splash.logoImage.getVisibility());
        assertTrue(splash.fadeInAnimation.getDuration() > 0 && splash.fadeOutAnimation.getDuration() > 0);

        // Nothing may start before the delay elapses; idleFor then advances the looper clock by
        // exactly 500 ms to reach it.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        assertNotNull(main.getActionBar());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fab_addList).getVisibility());
        assertSame(main.adapter, main.recyclerView.adapter);
        // findDrawerWithGravity returns null when no drawer matches the given gravity value.
        assertNotNull(main.drawerLayout.findDrawerWithGravity(8388611));
    }
}
