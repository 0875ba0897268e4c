package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch QMUIActivity (not served; qmui 2.0.1 holds the widgets): an AppCompatActivity.
 */
public class QMUIActivity extends AppCompatActivity {
}
