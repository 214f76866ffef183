/*
 * Opened through the router path, this screen sets its layout and title, then fills its container
 * with a MyShortVideoLoveFragment, which supplies the list of liked works.
 */
package com.cp.shortvideo.activitys

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle

import com.base.ui.activity.BaseActivityForTitleBar
import com.cp.shortvideo.R
import com.cp.shortvideo.fragment.MyShortVideoLoveFragment

/**
 * 我喜欢的小视频界面
 */
@Route(path = "/shortvideo/myLoveShortvideo")
class MyShortVideoLoveActivity: BaseActivityForTitleBar(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shortvideo_activity_my_love_list)
        setTitleBarTitle("喜欢的作品")

        supportFragmentManager.beginTransaction().replace(R.id.containerLayout,MyShortVideoLoveFragment()).commit()
    }
}
