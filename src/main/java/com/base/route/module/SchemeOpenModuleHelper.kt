/*
 * Holds the route paths for the inner scheme web screen and the outer web page.
 */
package com.base.route.module

/**
 * 开启app的路由"/schemeOpen/webInner"
 *
 * 外开网页路由“/web/outer"
 */
object SchemeOpenModuleHelper{
    const val activity_scheme_web_inner = "/schemeOpen/webInner"
    const val activity_scheme_web_outer = "/web/outer"

}
