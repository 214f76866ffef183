// Stand-in for Umeng share (com.umeng.socialize), which Maven Central doesn't serve: the Weibo callback screen.
package com.umeng.socialize.media;

import android.app.Activity;

/**
 * Empty: it handles no Weibo response, unlike Umeng's.
 */
public class WBShareCallBackActivity extends Activity {
}
