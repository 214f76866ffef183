/*
 * Finds module Application classes from manifest meta-data. parse reads the app's own meta-data
 * Bundle and passes each key whose value equals ConstantApplication.module_application_value to
 * parseModule as a class name. parseModule then loads that class and builds it with its
 * no-argument constructor.
 */
package com.base.delegate

import android.content.Context
import android.content.pm.PackageManager
import com.base.constant.ConstantApplication

/**
 * 功能：根据Android Manifest中的模块化配置，解析出模块化Application的实现类
 */

class ApplicationManifestParser(context: Context) {
    val context: Context

    init {
        this.context = context
    }

    /**
     * Returns an empty list when there is no meta-data, and the list order follows the Bundle's
     * key order. For example, an entry named com.demo.DemoApp with that value yields one DemoApp.
     */
    fun parse(): List<ApplicationLifecycle> {
        val list = ArrayList<ApplicationLifecycle>()

        try {
            val ai = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            if (ai != null && ai.metaData != null) {
                val modules = ai.metaData.keySet()
                for (name in modules.filter { ConstantApplication.module_application_value == ai.metaData[it] }) {
                    list.add(parseModule(name))
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("解析Application失败", e)
        }

        return list
    }

    private fun parseModule(className: String): ApplicationLifecycle {
        var clazz: Class<*>
        try {
            clazz = Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException(e)
        }

        var module: Any
        try {
            module = clazz.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }

        // This throws ClassCastException when the class does not implement ApplicationLifecycle.
        return module as ApplicationLifecycle
    }
}
