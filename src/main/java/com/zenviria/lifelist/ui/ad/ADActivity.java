/*
 * Declares an activity that only runs the base AppCompatActivity creation step and sets no content
 * view of its own.
 */
package com.zenviria.lifelist.ui.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class ADActivity extends AppCompatActivity {
    private static final String TAG = "VerticalSplash";

    private ViewGroup your_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
