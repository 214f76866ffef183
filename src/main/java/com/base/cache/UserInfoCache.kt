/*
 * Keeps the current UserInfo under one key through BaseCache, with an in-memory copy held in the
 * companion object and shared by every instance. Reads use that copy first and fall back to
 * getEntity. Each update reads the user, copies it with changed fields and saves it back.
 */
package com.base.cache

import com.base.entity.user.UserInfo

@Deprecated("使用最新的: UserEntityCache ")
class UserInfoCache :
   BaseCache("app_user_info") {
   companion object {
      /** The same instance, for callers written the Java way. */
      @JvmName("getInstanceOf")
      fun getInstance() = instance

      /**
       * Lives in the companion, so saving or clearing through any instance changes what all others
       * read.
       */
      private var uerInfoEntity: UserInfo? = null
      val instance: UserInfoCache by lazy {
         UserInfoCache()
      }
   }

   private val key_user_info = "key_user_info"

   /**
    * 保存用户信息
    */
   fun saveUserInfo(userInfo: UserInfo?) {
      uerInfoEntity = userInfo?.copy()
      saveEntity(key = key_user_info, value = userInfo)
   }

   /**
    * 获取用户信息
    */
   fun getUserInfo(): UserInfo? {
      if (uerInfoEntity != null) {
         return uerInfoEntity
      }
      // Runs only when memory is empty; a null load leaves memory null, so the next call reads
      // storage again.
      val entity = getEntity(key = key_user_info, type = UserInfo::class.java)
      uerInfoEntity = entity
      return entity
   }

   fun clearUserInfo() {
      uerInfoEntity = null
      removeData(key = key_user_info)
   }

   fun updateUserName(userName: String) {
      val user = getUserInfo()
      // With no stored user, copy yields null and saveUserInfo(null) blanks the memory copy.
      saveUserInfo(user?.copy(userName = userName))
   }

   fun updateUserSex(sex: String) {
      val user = getUserInfo()
      saveUserInfo(user?.copy(sex = sex))
   }

   fun updateUserSynopsis(synopsis: String) {
      val user = getUserInfo()
      saveUserInfo(user?.copy(synopsis = synopsis))
   }

   fun updateUserAddress(provinceName: String, cityName: String, areaName: String) {
      val user = getUserInfo()
      saveUserInfo(user?.copy(provinceName = provinceName, cityName = cityName, areaName = areaName))
   }

   /**
    * 获取用户token, null 转 为 "" 空字符串
    */
   fun getToken(): String {
      return getUserInfo()?.token ?: ""
   }

   /**
    * 获取用户ID, null 转 为 "" 空字符串
    */
   fun getId(): String {
      return getUserInfo()?.userId ?: ""
   }

   val id: String @JvmName("idValue") get() = getId()

   val userInfo: UserInfo? @JvmName("userInfoValue") get() = getUserInfo()

}
