/*
 * Sets the activity_main layout and gives its ViewPager a customSwip adapter built on this
 * activity, so every page the pager shows comes from that adapter.
 */
package com.apps.techcube.offlinecartoon;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

/**
 * The start: pages through the episodes with customSwip.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new customSwip(this));
    }
}
