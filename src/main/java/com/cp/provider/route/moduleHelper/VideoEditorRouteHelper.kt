package com.cp.provider.route.moduleHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.cp.provider.route.provider.VideoEditorProvider

object VideoEditorRouteHelper {

    const val VIDEO_EDITOR_ROUTE = "/shortvideoEdit/VIDEO_EDITOR_ROUTE"

    /** The same as getEditorProvider(), for callers that read it as a property. */
    val editorProvider: VideoEditorProvider? @JvmName("editorProviderValue") get() = getEditorProvider()

    fun getEditorProvider(): VideoEditorProvider? {
        // Returns null when the route does not resolve to a VideoEditorProvider, so callers must
        // handle its absence.
        return ARouter.getInstance()
                .build(VIDEO_EDITOR_ROUTE)
                .navigation() as? VideoEditorProvider
    }
}
