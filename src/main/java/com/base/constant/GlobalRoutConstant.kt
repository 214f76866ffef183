/*
 * Holds the login flag and the request codes that screens use to tell activity results apart.
 */
package com.base.constant

object GlobalRoutConstant {

   //是否需要登录  1 登录      0 不登录
   const val must_login = 1


   /**
    * Codes run 100 to 110 with no repeats; a new screen needs an unused value.
    */
   const val REQUEST_CODE_PUBLISH_COMMENT = 100

   const val REQUEST_CODE_SELECTOR_AITI = 101

   const val REQUEST_CODE_SELECTOR_LABEL = 102

   const val REQUEST_CODE_SELEOR_LOCATION = 103

   const val REQUEST_CODE_SCAN_CODE = 104

   const val REQUEST_CODE_LOCATION_AREA = 105

   //添加经销商
   const val REQUEST_CODE_ADD_DEALERSHIP = 106

   //修改经销商
   const val REQUEST_CODE_UPDATE_DEALERSHIP = 107

   //选择汽车品牌
   const val REQUEST_CODE_SELECT_CAR_BRAND = 108

   //选择系列
   const val REQUEST_CODE_SELECT_SERIES = 109

   //选择经销商
   const val REQUEST_CODE_SELECT_DEALERSHIP = 110
}
