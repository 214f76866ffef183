/*
 * Null-tolerant helpers for lists, strings and collections, plus money formatting, string resource
 * lookup and a Gson-based conversion from object to map.
 */
package com.base.ext

import android.text.Editable
import com.base.BaseApplication
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.text.DecimalFormat

/*
    扩展为List的方法
 */

//剔除空或者空集合
fun<T> List<T> ?.isNoEmptyToThis():List<T>?{
    // Both null and empty lists become null, so callers can fall back with ?: in one step.
    return if(this != null && !this.isEmpty()){
        this
    }else{
        null
    }
}

//剔除空或者空集合
fun<T> List<T> ?.isEmptyList():List<T>?{
    return if(this != null && !this.isEmpty()){
        this
    }else{
        null
    }
}








/**
 * 为null或空字符串时返回null
 */
fun String?.isNoEmptyToThis() = if (this.isNullOrEmpty()) null else this

/**
 * 判断是否不为null且不为空
 */
fun String?.isNoNullOrNoEmpty():Boolean = !this.isEmptyString()



/*
        转换为Editable
     */
fun String.toEditable(): Editable = Editable.Factory().newEditable(this)


/*
        判断是否为空
     */
fun String?.isEmptyString() = isNullOrEmpty()

/**
 * Without the JVM name this would clash with the extension above, which also compiles to a static
 * isEmptyString(String).
 */
@JvmName("isEmptyStringOf")
fun isEmptyString(str: String?) = str.isNullOrEmpty()

/**
 * 集合大小，为null时返回0
 */
val Collection<*>?.size: Int @JvmName("sizeOf") get() = this?.size ?: 0



/**
 * 集合大小，为null时返回0
 */

fun <T> Collection<T>?.getSize(): Int {
    return this?.size ?: 0
}



/**
 * 转换为保留两位小数的金额字符串
 */
fun Double.toMoney():String{
    val df = DecimalFormat("######0.00")
    // Rounds half up to two places first, e.g. 3.14159 becomes 3.14, and 5.0 is formatted as 5.00.
    val value = BigDecimal(this).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    return df.format(value)
}



/**
 * 资源id转字符串
 */
fun Int.toResString(): String = BaseApplication.context.resources.getString(this)



/**
 * 将any转为 map
 */
fun Any?.toStringMap():Map<String,String>?{
    if (this == null) return null
    val gson = GsonBuilder().enableComplexMapKeySerialization().create()
    // The object is serialized to JSON and read back as a map with String keys and values.
    val jsonElement = gson.toJson(this)
    val fromJson: Map<String, String> = gson.fromJson(jsonElement,object : TypeToken<Map<String,String>>(){}.type)
    return fromJson
}
