package com.zenviria.lifelist.ad;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 广告页面的基类
 */
public class BaseADActivity extends AppCompatActivity {
}
