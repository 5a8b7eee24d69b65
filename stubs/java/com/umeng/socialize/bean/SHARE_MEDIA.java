// Stands in for the Umeng share SDK's SHARE_MEDIA: the platform a share or sign-in went to; nothing is shared or signed in here.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, SINA
}
