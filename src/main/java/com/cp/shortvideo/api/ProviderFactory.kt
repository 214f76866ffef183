package com.cp.shortvideo.api

import com.base.net.helper.RetrofitHelper

/**
 * Makes the short-video APIs on the app's Retrofit.
 */
object ProviderFactory {

    /** The older main API (ApiMain). */
    class Main {
        fun create(): ApiMain = RetrofitHelper.instance.createApi(ApiMain::class.java)
    }
}
