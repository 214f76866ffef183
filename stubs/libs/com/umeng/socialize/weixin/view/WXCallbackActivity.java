// Stand-in for Umeng share (com.umeng.socialize), which Maven Central doesn't serve: the WeChat callback screen.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Empty: it handles no WeChat response, unlike Umeng's.
 */
public class WXCallbackActivity extends Activity {
}
