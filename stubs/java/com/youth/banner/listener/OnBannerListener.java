/*
 * Stand-in for the youth banner library 1.x: the tap listener of a banner.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
