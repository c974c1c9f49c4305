// Stand-in for com.zhpan.bannerview (BannerViewPager library, not served): duration is how long,
// in ms, a banner takes to scroll to the next page.
package com.zhpan.bannerview.provider;

public class ScrollDurationManger {
    public int duration = 800;
}
