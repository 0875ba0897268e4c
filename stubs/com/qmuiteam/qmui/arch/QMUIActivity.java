package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch QMUIActivity (the served qmui 2.0.1 holds only the widgets): the parent of
 * the app's activities, a plain AppCompatActivity.
 */
public class QMUIActivity extends AppCompatActivity {
}
