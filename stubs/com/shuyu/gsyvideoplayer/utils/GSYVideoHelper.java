// Stand-in for GSYVideoPlayer's GSYVideoHelper (not served by any registry here): the callers only hold
// references of these types and call nothing on them.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoHelper {
    public static class GSYVideoHelperBuilder {
    }
}
