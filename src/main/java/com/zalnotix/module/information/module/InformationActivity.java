/*
 * Hosts InformationFragment in a FrameLayout built in code, with no layout file. On devices whose
 * brand contains either of two checked names, the window is also made fullscreen. The fragment is
 * added only on a fresh start; after recreation, the fragment manager restores the existing one
 * instead.
 */
package com.zalnotix.module.information.module;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

public class InformationActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String manufacturer = Build.BRAND.toLowerCase();
        if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // 设置窗口内容
        FrameLayout fl = new FrameLayout(this);
        // The same id is the container passed to the fragment transaction below, and the two must
        // match for the fragment to attach.
        fl.setId(10101010);

        ButterKnife.bind(this);
        setContentView(fl, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));

        if (savedInstanceState == null) {
            InformationFragment fragment = new InformationFragment();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(10101010, fragment).commit();
        }

    }
}
