// Stand-in for Umeng's SHARE_MEDIA (not served by any registry here): the platforms the app offers for sign-in.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ, SINA
}
