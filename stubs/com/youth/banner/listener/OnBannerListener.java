package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.4's OnBannerListener (not served): told the index of the tapped page.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
