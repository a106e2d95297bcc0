/*
 * Shows ShowCompleteFragment full screen inside the same single-container layout used by the other
 * hosting screens.
 */
package com.zenviria.lifelist.newui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenviria.lifelist.databinding.FragmentIntoActivityLayoutBinding;
import com.zenviria.lifelist.ui.fragment.ShowCompleteFragment;

/**
 * 待办统计：承载 ShowCompleteFragment（饼图与完成、未完成条目）
 */
public class TongJiDaiBanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentIntoActivityLayoutBinding binding = FragmentIntoActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On recreation the restored fragment is kept; a fresh one is placed only when there is no
        // saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), ShowCompleteFragment.newInstance())
                    .commit();
        }
    }
}
