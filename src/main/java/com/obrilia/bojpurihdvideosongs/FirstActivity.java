/*
 * Builds the home screen: at creation it inflates the layout, puts a FirstFragment in the
 * container and wires five buttons. Three buttons swap a fresh fragment into the container through
 * showFragment, each replace dropping the previous one; the other two start other screens through
 * open.
 */
package com.obrilia.bojpurihdvideosongs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.desivideosmasti.ca.R;

/**
 * Home screen that SplashActivity opens. Three buttons show the three video grids in the container,
 * the first one at start; the other two open the categories and the privacy page.
 */
public class FirstActivity extends AppCompatActivity {

    private void showFragment(Fragment fragment) {
        // commit is asynchronous, so the new fragment appears only once the main looper runs,
        // which is why the tests idle after each tap.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(FirstActivity.this, screen));
        // Must follow startActivity so that the custom enter and exit animations apply to that
        // transition.
        overridePendingTransition(R.anim.start, R.anim.end);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        showFragment(new FirstFragment());

        // Tapping first again builds a new FirstFragment rather than reusing the one shown at
        // start.
        findViewById(R.id.first).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new FirstFragment());
            }
        });
        findViewById(R.id.second).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new SecondFragment());
            }
        });
        findViewById(R.id.third).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new ThirdFragment());
            }
        });
        findViewById(R.id.categories).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(SecondActivity.class);
            }
        });
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(Webviewww.class);
            }
        });
    }
}
