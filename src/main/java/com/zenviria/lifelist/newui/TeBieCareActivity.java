/*
 * Shows ImportHomeFragment full screen inside the shared single-container layout.
 */
package com.zenviria.lifelist.newui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenviria.lifelist.databinding.FragmentIntoActivityLayoutBinding;
import com.zenviria.lifelist.ui.fragment.main.ImportHomeFragment;

/**
 * 特别关注：承载 ImportHomeFragment（标为特别关注的待办清单）
 */
public class TeBieCareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentIntoActivityLayoutBinding binding = FragmentIntoActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding it again would create a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), ImportHomeFragment.newInstance())
                    .commit();
        }
    }
}
