/*
 * Splash screen that goes full screen, hides the navigation bar and ignores touches. It fades in
 * the logo and animates the second logo and both texts with one shared animation. After 500 ms it
 * posts a DelayedNavigator on the main thread to move on.
 */
package com.norraren.android.todolist.UI;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.norraren.android.todolist.R;

import compat.CompatActivity;

import launch.DelayedNavigator;

@SuppressLint("CustomSplashScreen")
public class SplashScreenActivity extends CompatActivity {
    public static final int DEFAULT_STATE = 0;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public ImageView logoImage, logoSubImage;
    public TextView titleText, subtitleText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The full-screen flag and hidden navigation are set before setContentView, so the layout
        // is first drawn without system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_splash);

        // With FLAG_NOT_TOUCHABLE the window receives no touch events, so taps during the splash
        // do nothing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        // One Animation object is shared by three views below, so they animate together.
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.crystal);

        logoImage =  findViewById(R.id.img_logo);
        logoSubImage = findViewById(R.id.img_logoSub);
        titleText = findViewById(R.id.text_title);
        subtitleText = findViewById(R.id.text_subtitle);

        // setAnimation only attaches the animation; it runs when the views are first drawn.
        logoImage.setAnimation(fadeInAnimation);
        logoSubImage.setAnimation(fadeOutAnimation);
        titleText.setAnimation(fadeOutAnimation);
        subtitleText.setAnimation(fadeOutAnimation);

        // The handler is a local variable, so the posted navigator cannot be removed later and
        // keeps the activity referenced until it runs.
        Handler handler = new Handler();
        handler.postDelayed(new DelayedNavigator(this, 15), 500);
    }
}
