/*
 * Opens the detail screen that the type and id route parameters name, then finishes at once
 * without showing a layout of its own.
 */
package com.cp.news.activitys

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.route.module.NewsModuleHelper
import com.cp.news.entity.NewsItemEntity

/**
 * 外部链接 /news/openAll?type=article|audio|video&id= : 打开图文详情或音视频详情, 然后关闭
 */
@Route(path = NewsModuleHelper.activity_scheme_open)
class NewsOpenAllActivity : Activity() {
    @Autowired
    @JvmField
    var type: String? = null

    @Autowired
    @JvmField
    var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before type and id are read, since it fills the @Autowired fields; a null or
        // unmatched type opens nothing.
        ARouter.getInstance().inject(this)
        when (type) {
            NewsItemEntity.article -> NewsModuleHelper.openDetailActivity(id)
            NewsItemEntity.audio, NewsItemEntity.video -> NewsModuleHelper.openMusicDetailActivity(id)
        }
        finish()
    }
}
