/*
 * Root activity for the module. It applies LocaleHelper to the base context, and in onCreate it
 * sets the status bar colour from R.color.background and picks the system UI visibility flags from
 * the stored dayNight preference.
 */
package com.zalnotix.module.base.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.handlers.LocaleHelper;
import utils.ProtoDecoder;

public class SuperActivity extends RxAppCompatActivity {

  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(LocaleHelper.wrapContext(newBase));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ProtoDecoder.setStatusBarColor(this, ContextCompat.getColor(this, R.color.background));
    // The stored flag defaults to false and is negated, so an unset preference takes the 8192
    // branch.
    boolean dayNight = !Hawk.<Boolean>get("dayNight", false);
    String model = Build.BRAND;
    Window window = getWindow();
    View decorView = window.getDecorView();
    if (dayNight) {
      decorView.setSystemUiVisibility(8192);
    } else {
      decorView.setSystemUiVisibility(256);
    }
  }


}
