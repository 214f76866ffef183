/*
 * Cuts a date-time string down to its date part, using the position of the last hyphen.
 */
package com.cp.modelCar.utils

import com.base.ext.isNoEmptyToThis

object DateStringFormat {

    /**
     * 格式化日期
     * @param  str  2019-04-01 12:00
     * @return 2019-04-01
     */
    @JvmStatic
    fun formatDateString(str :String):String{
        try {
            if (str.isNoEmptyToThis()!= null){
                // The end index is the last '-' plus 3: for "2019-04-01 12:00" that is 7+3=10,
                // giving "2019-04-01". A string too short for that index throws, and the catch
                // returns an empty string.
                return  str.substring(0,str.lastIndexOf('-')+3)
            }
        }catch (e:Exception){ }
        return ""
    }
}
