/*
 * Holds one post with its media, author, counters and optional sale-car details, and turns some
 * fields into display values: a distance label, a read-count label, a photo list for the
 * multi-image view, a sale flag and a badge drawable id. It is Parcelable: writeToParcel writes
 * the fields in constructor order and CREATOR reads them back in exactly that order, with each
 * nullable nested object preceded by a 0/1 presence int. Any field added, removed or reordered
 * must change in both places together, or every later read is misaligned.
 */
package com.cp.provider.entity.modelCar

import android.os.Parcel
import android.os.Parcelable
import com.base.entity.ResourceListEntity
import com.base.entity.ShareEntity
import com.cp.provider.R
import com.cp.provider.entity.message.MessageParentEntity
import com.cp.provider.widget.ModelCarMultiImageView
import java.math.BigDecimal

/**
 * @ClassName：DynamicItemEntity
 *
 * @PackageName：com.cp.provider.entity.modelCar
 *
 * @Description：模车动态实体
 *
 */
data class DynamicItemEntity(
    val id: String = "",//动态id
    val resources: ResourceListEntity? = null,//图片视频资源列表
    val share: ShareEntity? = null,//分享实体
    val distance: Float = 0f,//距离
    val width: Int = 0,//图片视频宽
    val height: Int = 0,//图片视频高
    var commentCount: Int = 0,//评论条数
    val readCount: Int = 0,//浏览量
    var likeCount: Int = 0,//点赞条数
    var rewardCount: Double = 0.0,//金额
    val linkUrl:String = "",//小程序链接
    val title:String = "",//标题
    val createArea:String = "",//发布区域
    val createCity:String = "",//发布城市
    val momentsType:String = "",//动态类型 image 图片，video 视频
    val createTime:String = "",//创建时间
    val userId:String = "",//发布用户id
    val avatar:String = "",//头像
    val categoryName:String = "",//分类名称
    val grade:Int = 0,//发布用户等级
    val userName:String = "",//发布用户名称
    val sex:String = "",//性别
    val type:String = "",//动态频道
    val parent: MessageParentEntity? = null,//动态
    val appModelType:String = "",//视频、图片 类型 【model车型 shortVideo短视频】
    val isFollow: Boolean = false,//是否关注 是否关注 true false
    var isLike: Boolean = false,//是否点赞 true 点赞  false取消点赞
    val wkModelSellCarVo: ModelSellCarVo? = null,//　销售车的信息
    val isSellCar: String = "",//　是否为销售车 1: 是 0：否
) : Parcelable {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * copy and toString and is not written to the parcel; it comes back false after a parcel round
     * trip.
     */
    var myMessageIsReply: Boolean = false//我的消息列表 显示删除还是显示回复

    //----------------------------------- 工具方法 -----------------------------------

    /**
     * 处理距离
     */
    fun handlerDistance(): String {
        // The m branch truncates the fraction, so 999.9 gives "999m" and exactly 1000 still gives
        // "1000m"; 1234.5 passes the check and 1.2345 rounds half up to "1.2km".
        return if (distance.toInt() > 1000)
            "${BigDecimal(distance.toDouble() / 1000).setScale(1, BigDecimal.ROUND_HALF_UP)}km"
        else
            "${distance.toInt()}m"
    }

    /**
     * 处理浏览量　阅读
     */
    fun handlerReadCount(): String {
        // Zero or negative counts give a bare "0" with no suffix; 9999 gives "9999阅读", 10000 gives
        // "1万阅读", and 15000 gives 1.5 at one decimal, "1.5万阅读".
        return when {
            readCount <= 0 -> "0"
            readCount < 10000 -> "${readCount}阅读"
            readCount == 10000 -> "1万阅读"
            else -> "${
                BigDecimal(readCount.toDouble() / 10000)
                    .setScale(1, BigDecimal.ROUND_HALF_DOWN)
            }万阅读"
        }
    }

    /**
     * 处理图片资源转化集合
     */
    fun handlerPhotoInfoList(): List<ModelCarMultiImageView.PhotoInfo> {
        // Returns an empty list when resources or its modelCover is null. Each item takes only its
        // url from the cover entry; width and height are not read from the entry, so every photo
        // gets the same size.
        val list = ArrayList<ModelCarMultiImageView.PhotoInfo>()
        resources?.apply {
            modelCover?.apply {
                forEach {
                    val info = ModelCarMultiImageView.PhotoInfo()
                    info.url = it.url
                    info.width = width
                    info.height = height
                    list.add(info)
                }
            }
        }
        return list
    }

    /**
     * 处理是否是 销售车
     * @return true  是销售车
     */
    fun handleIsSaleCar():Boolean{
        // Only the exact string "1" counts as a sale car; "0", an empty string or any other value
        // gives false.
        return isSellCar == IS_SELLCAR_YES
    }

    /**
     * 处理销售车的类型
     */
    fun handleSaleCarTypeRes():Int{
        // Returns 0 when there is no sale info or the carType is not one of the two known values;
        // Android never assigns 0 as a resource id, so callers can treat it as no badge.
        return when(wkModelSellCarVo?.carType){
            "new_car" ->R.mipmap.model_car_sale_new
            "second_hand_car" ->R.mipmap.model_car_sale_old
            else ->0
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(resources, flags)
        parcel.writeParcelable(share, flags)
        parcel.writeFloat(distance)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(commentCount)
        parcel.writeInt(readCount)
        parcel.writeInt(likeCount)
        parcel.writeDouble(rewardCount)
        parcel.writeString(linkUrl)
        parcel.writeString(title)
        parcel.writeString(createArea)
        parcel.writeString(createCity)
        parcel.writeString(momentsType)
        parcel.writeString(createTime)
        parcel.writeString(userId)
        parcel.writeString(avatar)
        parcel.writeString(categoryName)
        parcel.writeInt(grade)
        parcel.writeString(userName)
        parcel.writeString(sex)
        parcel.writeString(type)
        // The nested object is written directly, without a class name, so the read side must use
        // MessageParentEntity.CREATOR at the same position; the leading int tells it whether to
        // read at all.
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent.writeToParcel(parcel, flags)
        }
        parcel.writeString(appModelType)
        // Booleans are stored as ints and read back with != 0.
        parcel.writeInt(if (isFollow) 1 else 0)
        parcel.writeInt(if (isLike) 1 else 0)
        // Same presence-int scheme as parent, matched by ModelSellCarVo.CREATOR on the read side.
        if (wkModelSellCarVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wkModelSellCarVo.writeToParcel(parcel, flags)
        }
        parcel.writeString(isSellCar)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

     /**
      * The first four constants are the values momentsType and appModelType are expected to hold;
      * IS_SELLCAR_YES is the value handleIsSaleCar matches.
      */
     companion object {
         //---- 内容类型 -----
         const val MOMENTS_TYPE_IMAGE = "image"//图片
         const val MOMENTS_TYPE_VIDEO = "video"//视频

         //---- app模型类型 ------
         const val APP_MODEL_TYPE_MODEL = "model"    //车型
         const val APP_MODEL_TYPE_SHORT_VIDEO = "shortVideo"//短视频

         //---- 销售的类型 ------
         /**
          * true
          */
         const val IS_SELLCAR_YES = "1"
         /**
          * 为false
          */
         const val IS_SELLCAR_NO = "0"

        @JvmField val CREATOR = object : Parcelable.Creator<DynamicItemEntity> {
            override fun createFromParcel(parcel: Parcel): DynamicItemEntity {
                // Arguments are positional and follow the write order one for one; the !! on each
                // string holds because every string field is non-null and is therefore written
                // non-null.
                return DynamicItemEntity(
                    parcel.readString()!!,
                    parcel.readParcelable(DynamicItemEntity::class.java.classLoader),
                    parcel.readParcelable(DynamicItemEntity::class.java.classLoader),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else MessageParentEntity.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) {
                        ModelSellCarVo.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.readString()!!
                )
            }

            // Returns a null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<DynamicItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
