/*
 * Centralizes route paths and extra keys for the model car module and wraps ARouter calls, so
 * other modules can reach its screens without depending on its classes. Each helper builds a
 * postcard from a path constant and attaches string extras whose keys and values are constants
 * declared here, then calls navigation(). Fragment getters cast the result with as?, so a missing
 * route or a non-Fragment target gives null. Open methods ignore the result and only start the
 * target. Nested objects group paths that belong to one screen family, such as publishing or
 * search.
 */
package com.base.route.module

import android.support.v4.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 模型车模块基础图文的跳转
 */
object ModelCarModuleHelper {
    //<editor-fold defaultstate="collapsed" desc="宏命令">
    const val FRAGMENT_BULLETIN_LIST = "/modelcar/bulletinList"
    /**
     * Spelled userId here but user_id for the dynamic list, so each caller and target must use the
     * constant that belongs to its own route.
     */
    const val FRAGMENT_BULLETIN_LIST_INTENT_USER_ID = "userId"
    /**
     * Selects which bulletin list the fragment shows, always one of the three TYPE values below.
     */
    const val FRAGMENT_BULLETIN_LIST_INTENT_TYPE = "type"
    const val FRAGMENT_BULLETIN_LIST_TYPE_MODEL = "model"
    const val FRAGMENT_BULLETIN_LIST_TYPE_JOB = "job"
    const val FRAGMENT_BULLETIN_LIST_TYPE_USER_HOME = "userHome"

    const val FRAGMENT_MODEL_CAR_MAIN = "/modelcar/main"

    /**
     * Dynamic detail and short-video detail both open this one route; the activity type extra
     * tells them apart.
     */
    const val ACTIVITY_DYNAMIC_VIDEO_DETAIL = "/modelcar/videoDetail"
    const val ACTIVITY_DYNAMIC_VIDEO_DETAIL_INTENT_DYNAMIC_ID = "intent_dynamic_id"
    const val ACTIVITY_DYNAMIC_VIDEO_DETAIL_INTENT_ACTIVITY_TYPE = "intent_activity_type"
    const val ACTIVITY_DYNAMIC_VIDEO_DETAIL_TYPE_DYNAMIC = "type_dynamic"
    const val ACTIVITY_DYNAMIC_VIDEO_DETAIL_TYPE_SHORTVIDEO = "type_shortVideo"

    const val ACTIVITY_DYNAMIC_IMAGE_DETAIL = "/modelcar/imageDetail"
    /**
     * Holds the same string as the video detail id key, so both detail screens read the id under
     * intent_dynamic_id.
     */
    const val ACTIVITY_DYNAMIC_IMAGE_DETAIL_INTENT_DYNAMIC_ID = "intent_dynamic_id"

    const val FRAGMENT_DYNAMIC_LIST = "/modelcar/dynamicList"
    const val FRAGMENT_DYNAMIC_LIST_INTENT_USER_ID = "user_id"
    /**
     * Selects the dynamic list mode; by-user-id is the only mode whose getter also sends
     * FRAGMENT_DYNAMIC_LIST_INTENT_USER_ID.
     */
    const val FRAGMENT_DYNAMIC_LIST_INTENT_TYPE = "type"
    const val FRAGMENT_DYNAMIC_LIST_INTENT_TYPE_FOLLOW = "type_follow"
    const val FRAGMENT_DYNAMIC_LIST_INTENT_TYPE_NEARBY = "type_nearby"
    const val FRAGMENT_DYNAMIC_LIST_INTENT_TYPE_BY_USER_ID = "type_by_user_id"
    const val FRAGMENT_DYNAMIC_LIST_INTENT_TYPE_RECOMMEND_LIST = "type_recommend_list"

    const val FRAGMENT_MODEL_CAR_INFO = "/modelcar/modelCarInfo"
    /**
     * Key under which getModelCarInfoFragment stores its userId argument; the target fragment must
     * read exactly this string.
     */
    const val FRAGMENT_MODEL_CAR_INFO_INTENT_USER_ID = "userName"


    /**
     * Routes for the two image publishing screens, both opened with no extras.
     */
    object PublishImageDynamic{
        const val SALECAR_ROUT = "/modelcar/saleCarPublishImage"
        const val IMAGE_ROUT="/modelcar/publishImage"

        fun openImageActivity(){
            ARouter.getInstance().build(IMAGE_ROUT).navigation()
        }
        fun openSaleCarImageActivity(){
            ARouter.getInstance().build(SALECAR_ROUT).navigation()
        }
    }
    /**
     * Both video publishing routes take the same extras, and the activity type extra tells the
     * target whether it was opened in record access or local access mode.
     */
    object PublishVideoDynamic{
        const val VIDEO_ROUT="/modelcar/publishVideo"
        const val SALECAR_ROUT="/modelcar/saleCarPublishVideo"



        const val INTENT_VIDEO_SRC = "INTENT_VIDEO_SRC"
        const val INTENT_ACTIVITY_TYPE = "intent_activity_type"
        const val INTENT_COVER_PICTURE = "intent_cover_Picture"
        const val INTENT_POSTER_PICTURE = "intent_poster_Picture"
        /**
         * In record mode the poster, cover and video source are sent; in local mode only the video
         * source is, so the picture extras are absent there.
         */
        const val TYPE_RECORD_ACCESS = "type_record_access"
        const val TYPE_LOCAL_ACCESS = "type_Local_access"

         /**
          * Sends four extras in record mode; for example ("p.jpg", "c.jpg", "v.mp4") arrives as
          * poster p.jpg, cover c.jpg, source v.mp4 and type type_record_access.
          */
         fun openVideoActivityForRecord(posterPicture: String, coverPicture:String, videoSrc:String){
            ARouter.getInstance().build(VIDEO_ROUT)
                    .withString(INTENT_POSTER_PICTURE,posterPicture)
                    .withString(INTENT_COVER_PICTURE,coverPicture)
                    .withString(INTENT_VIDEO_SRC,videoSrc)
                    .withString(INTENT_ACTIVITY_TYPE, TYPE_RECORD_ACCESS)
                    .navigation()
        }
       /**
        * Local mode sends only the video source and the type.
        */
       fun openVideoActivityForLocal(videoSrc: String){
           ARouter.getInstance().build(VIDEO_ROUT)
                   .withString(INTENT_VIDEO_SRC,videoSrc)
                   .withString(INTENT_ACTIVITY_TYPE, TYPE_LOCAL_ACCESS)
                   .navigation()
       }

        /**
         * Sends the same extras as openVideoActivityForRecord, but to the sale car route.
         */
        fun openSaleCarVideoActivityForRecord(posterPicture: String, coverPicture:String, videoSrc:String){
            ARouter.getInstance().build(SALECAR_ROUT)
                    .withString(INTENT_POSTER_PICTURE,posterPicture)
                    .withString(INTENT_COVER_PICTURE,coverPicture)
                    .withString(INTENT_VIDEO_SRC,videoSrc)
                    .withString(INTENT_ACTIVITY_TYPE, TYPE_RECORD_ACCESS)
                    .navigation()
        }
        /**
         * Local mode on the sale car route, with only the source and type.
         */
        fun openSaleCarVideoActivityForLocal(videoSrc: String){
            ARouter.getInstance().build(SALECAR_ROUT)
                    .withString(INTENT_VIDEO_SRC,videoSrc)
                    .withString(INTENT_ACTIVITY_TYPE, TYPE_LOCAL_ACCESS)
                    .navigation()
        }
    }


    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="方法命令">
    @JvmStatic
    fun getModelCarMainFragment(): Fragment? =
            ARouter.getInstance().build(ModelCarModuleHelper.FRAGMENT_MODEL_CAR_MAIN).navigation() as? Fragment

    /**
     * Image detail takes only the id; unlike video detail, it sends no type extra.
     */
    fun openDynamicImageDetail(id: String) {
        ARouter.getInstance().build(ACTIVITY_DYNAMIC_IMAGE_DETAIL)
                .withString(ACTIVITY_DYNAMIC_IMAGE_DETAIL_INTENT_DYNAMIC_ID, id)
                .navigation()
    }

    /**
     * Opens the shared video detail route in dynamic mode.
     */
    fun openDynamicVideoDetail(id: String) {
        ARouter.getInstance().build(ACTIVITY_DYNAMIC_VIDEO_DETAIL)
                .withString(ACTIVITY_DYNAMIC_VIDEO_DETAIL_INTENT_DYNAMIC_ID, id)
                .withString(ACTIVITY_DYNAMIC_VIDEO_DETAIL_INTENT_ACTIVITY_TYPE, ACTIVITY_DYNAMIC_VIDEO_DETAIL_TYPE_DYNAMIC)
                .navigation()
    }

    /**
     * Opens the same route in short-video mode; the id goes under the same key as in
     * openDynamicVideoDetail.
     */
    fun openShortVideoDetail(id: String) {
        ARouter.getInstance().build(ACTIVITY_DYNAMIC_VIDEO_DETAIL)
                .withString(ACTIVITY_DYNAMIC_VIDEO_DETAIL_INTENT_DYNAMIC_ID, id)
                .withString(ACTIVITY_DYNAMIC_VIDEO_DETAIL_INTENT_ACTIVITY_TYPE, ACTIVITY_DYNAMIC_VIDEO_DETAIL_TYPE_SHORTVIDEO)
                .navigation()
    }

    /**
     * ARouter instantiates the fragment class on each navigation, so every call returns a new
     * fragment carrying its own arguments.
     */
    fun getDynamicListForNearbyFragment(): Fragment? =
            ARouter.getInstance().build(FRAGMENT_DYNAMIC_LIST)
                    .withString(FRAGMENT_DYNAMIC_LIST_INTENT_TYPE, FRAGMENT_DYNAMIC_LIST_INTENT_TYPE_NEARBY)
                    .navigation() as? Fragment

    fun getDynamicListForFollowFragment(): Fragment? =
            ARouter.getInstance().build(FRAGMENT_DYNAMIC_LIST)
                    .withString(FRAGMENT_DYNAMIC_LIST_INTENT_TYPE, FRAGMENT_DYNAMIC_LIST_INTENT_TYPE_FOLLOW)
                    .navigation() as? Fragment

    fun getDynamicListForRecommendListFragment(): Fragment? =
            ARouter.getInstance().build(FRAGMENT_DYNAMIC_LIST)
                    .withString(FRAGMENT_DYNAMIC_LIST_INTENT_TYPE, FRAGMENT_DYNAMIC_LIST_INTENT_TYPE_RECOMMEND_LIST)
                    .navigation() as? Fragment

    /**
     * The only dynamic list getter that adds a user id, and it pairs that id with type_by_user_id.
     */
    fun getDynamicListForByUserIdFragment(userId: String): Fragment? =
            ARouter.getInstance().build(FRAGMENT_DYNAMIC_LIST)
                    .withString(FRAGMENT_DYNAMIC_LIST_INTENT_TYPE, FRAGMENT_DYNAMIC_LIST_INTENT_TYPE_BY_USER_ID)
                    .withString(FRAGMENT_DYNAMIC_LIST_INTENT_USER_ID, userId)
                    .navigation() as? Fragment

    /**
     * Passes userId to the model car info fragment as its only extra.
     */
    fun getModelCarInfoFragment(userId: String): Fragment? =
            ARouter.getInstance().build(FRAGMENT_MODEL_CAR_INFO)
                    .withString(FRAGMENT_MODEL_CAR_INFO_INTENT_USER_ID, userId)
                    .navigation() as? Fragment

    /**
     * Model mode of the bulletin list; no user id is sent.
     */
    fun getModelBulletinListFragment(): Fragment? =
            ARouter.getInstance().build(FRAGMENT_BULLETIN_LIST)
                    .withString(FRAGMENT_BULLETIN_LIST_INTENT_TYPE, FRAGMENT_BULLETIN_LIST_TYPE_MODEL)
                    .navigation() as? Fragment

    fun getJobBulletinListFragment(): Fragment? =
            ARouter.getInstance().build(FRAGMENT_BULLETIN_LIST)
                    .withString(FRAGMENT_BULLETIN_LIST_INTENT_TYPE, FRAGMENT_BULLETIN_LIST_TYPE_JOB)
                    .navigation() as? Fragment

    /**
     * User home is the only bulletin mode that also sends a user id.
     */
    fun getUserHomeBulletinListFragment(userId: String): Fragment? =
            ARouter.getInstance().build(FRAGMENT_BULLETIN_LIST)
                    .withString(FRAGMENT_BULLETIN_LIST_INTENT_TYPE, FRAGMENT_BULLETIN_LIST_TYPE_USER_HOME)
                    .withString(FRAGMENT_BULLETIN_LIST_INTENT_USER_ID, userId)
                    .navigation() as? Fragment

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Activity命令">
    object SearchCar {
        /**
         * The search, cards, notices and recommend screens each expose one path and open it with
         * no extras.
         */
        const val ROUTER = "/modelcar/open_search_car"
        fun openActivity() {
            ARouter.getInstance().build(ROUTER).navigation()
        }

    }

    object SearchModel {
        const val ROUTER = "/modelcar/open_search_model"
        fun openActivity() {
            ARouter.getInstance().build(ROUTER).navigation()
        }

    }

    object ModelCards {
        const val ROUTER = "/modelcar/open_model_cards"
        fun openActivity() {
            ARouter.getInstance().build(ROUTER).navigation()
        }

    }

    object MoreNotice {
        const val ROUTER = "/modelcar/open_notices"
        fun openActivity() {
            ARouter.getInstance().build(ROUTER).navigation()
        }

    }

    object RecommendDynamicList {
        /**
         * This activity route is separate from the dynamic list fragment in type_recommend_list
         * mode.
         */
        const val ROUTER = "/modelcar/recommend_dynamic_list"
        fun openActivity() {
            ARouter.getInstance().build(ROUTER).navigation()
        }

    }
    //</editor-fold>
}
