// Stand-in for Banner 1.4's OnBannerListener (com.youth.banner 1.x is not served; 2.x has another API).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
