/*
 * Empty subclass that inherits all of its behavior from Umeng's Weibo share callback activity.
 */
package com.cp;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
