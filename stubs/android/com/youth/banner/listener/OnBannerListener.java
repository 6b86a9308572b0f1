// Stand-in for banner 1.x's OnBannerListener (com.youth.banner, not on Maven Central): a tap on a page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
