/*
 * Declares an activity that takes all its behavior from WXCallbackActivity and adds nothing.
 */
package com.cp.wuka.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
