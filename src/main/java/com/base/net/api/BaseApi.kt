/*
 * Compile-time server host and the base URL built on it.
 */
package com.base.net.api

object BaseApi {

    const val base_host = "http://www.sample-api.example/"

    const val base_url = "${base_host}cp_wk_web/"

}
