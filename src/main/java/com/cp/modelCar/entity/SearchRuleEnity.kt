/*
 * Holds the option lists for a search screen: two lists of preset entries, range labels for height
 * and three body measurements, and label lists for income and education alongside integer lists
 * meant for the server. Every property has a default, so an empty constructor call yields the full
 * preset set, built by the companion's lambdas. The class is Parcelable: writeToParcel writes the
 * fields in a fixed order, and the private Parcel constructor reads them back in that same order,
 * so the two must change together.
 */
package com.cp.modelCar.entity

import android.os.Parcel
import android.os.Parcelable
import com.base.entity.AdvertisementEntity

data class SearchRuleEnity(
    var moreSearchByModel: ArrayList<AdvertisementEntity> = defaultMoreSearchByModel(),
    var moreSearchByCar: ArrayList<AdvertisementEntity> = defaultMoreSearchByCar(),
    var heightRule: ArrayList<String> = generateRultList(150, 220, "cm"),
    var bustRule: ArrayList<String> = generateRultList(60, 120, "cm"),
    var waistRule: ArrayList<String> = generateRultList(60, 120, "cm"),
    var hiplineRule: ArrayList<String> = generateRultList(60, 120, "cm"),
    var incomeRule: ArrayList<String> = arrayListOf("不限", "3000元", "5000元", "8000元", "12000元", "20000元", "50000元"),
    var incomeRuleToServer: ArrayList<Int> = arrayListOf(0, 3000, 5000, 8000, 12000, 20000, 50000),
    var educationRule: ArrayList<String> = arrayListOf("小学", "初中", "中专", "高中", "大专", "本科", "硕士", "博士"),
    var educationRuleToServer: ArrayList<Int> = arrayListOf(37, 74, 111, 148, 185, 222, 259, 296)
) : Parcelable {
    /**
     * Delegates to this() first, so every default is built and then each field is replaced with
     * what the parcel holds.
     */
    private constructor(parcel: Parcel) : this() {
        // Reads a count and then that many parcelables, mirroring writeToParcel, loading them with
        // this class's class loader.
        this.moreSearchByModel =
            ArrayList<AdvertisementEntity>().apply { val size = parcel.readInt();for (i in 0 until size) { add(parcel.readParcelable<AdvertisementEntity>(SearchRuleEnity::class.java.classLoader)) } }
        this.moreSearchByCar =
            ArrayList<AdvertisementEntity>().apply { val size = parcel.readInt();for (i in 0 until size) { add(parcel.readParcelable<AdvertisementEntity>(SearchRuleEnity::class.java.classLoader)) } }
        this.heightRule = parcel.createStringArrayList()
        this.bustRule = parcel.createStringArrayList()
        this.waistRule = parcel.createStringArrayList()
        this.hiplineRule = parcel.createStringArrayList()
        this.incomeRule = parcel.createStringArrayList()
        // Integer lists have no string-list helper here, so they are read as a count followed by
        // that many ints.
        this.incomeRuleToServer =
            ArrayList<Int>().apply { val size = parcel.readInt();for (i in 0 until size) { add(parcel.readInt()) } }
        this.educationRule = parcel.createStringArrayList()
        this.educationRuleToServer =
            ArrayList<Int>().apply { val size = parcel.readInt();for (i in 0 until size) { add(parcel.readInt()) } }
    }

    override fun describeContents(): Int =
        0

    /**
     * The field order here is the wire format: any field added, removed or reordered must be
     * matched in the Parcel constructor, or every later read is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list of entries is prefixed with its size so the reader knows how many parcelables
        // follow.
        parcel.writeInt(moreSearchByModel.size)
        moreSearchByModel.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(moreSearchByCar.size)
        moreSearchByCar.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeStringList(heightRule)
        parcel.writeStringList(bustRule)
        parcel.writeStringList(waistRule)
        parcel.writeStringList(hiplineRule)
        parcel.writeStringList(incomeRule)
        parcel.writeInt(incomeRuleToServer.size)
        incomeRuleToServer.forEach { parcel.writeInt(it) }
        parcel.writeStringList(educationRule)
        parcel.writeInt(educationRuleToServer.size)
        educationRuleToServer.forEach { parcel.writeInt(it) }
    }

    companion object {
        const val MODEL_LIVE = "model_1"
        const val MODEL_HISTORY = "model_2"
        const val CAR_LIVE = "car_1"
        const val CAR_HISTORY = "car_2"
        const val CAR_HOT = "car_3"
        const val CAR_NEWCAR = "car_4"
        const val MODEL_CATEGORY_1 = "7247670128024bc7b8508ad8c424067d"
        const val MODEL_CATEGORY_2 = "b27cc099249545e4ac42d0a95941ad50"
        const val MODEL_CATEGORY_3 = "7c95c236e6ee481fb54f5096a8d3b7e0"
        const val MODEL_CATEGORY_4 = "d81effa74ef3457ea3b5ecb3735186d1"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchRuleEnity> {
            override fun createFromParcel(parcel: Parcel): SearchRuleEnity =
                SearchRuleEnity(parcel)

            override fun newArray(size: Int): Array<SearchRuleEnity?> =
                arrayOfNulls(size)
        }

        /**
         * Stored as a lambda, so each default-parameter call builds a new list and separate
         * instances never share one mutable ArrayList.
         */
        private val defaultMoreSearchByModel = {
            val common = { imageName: String ->
                "https://cdn.example/bannerCover/search_modelcar/$imageName.png"
            }

            ArrayList<AdvertisementEntity>().apply {
                // Each entry is built from a companion constant, a label and an image name that
                // common turns into a full image path; the model list has six entries.
                add(AdvertisementEntity(null, MODEL_LIVE, "你的", null, common("model_search_guess"), 0))
                add(AdvertisementEntity(null, MODEL_HISTORY, "搜索历史", null, common("model_search_history"), 0))
                add(AdvertisementEntity(null, MODEL_CATEGORY_1, "清纯", null, common("model_search_pure"), 0))
                add(AdvertisementEntity(null, MODEL_CATEGORY_2, "可爱", null, common("model_search_lovely"), 0))
                add(AdvertisementEntity(null, MODEL_CATEGORY_3, "高冷", null, common("model_search_cold"), 0))
                add(AdvertisementEntity(null, MODEL_CATEGORY_4, "活泼", null, common("model_search_lively"), 0))
            }
        }

        private val defaultMoreSearchByCar = {
            val common = { imageName: String ->
                "https://cdn.example/bannerCover/search_modelcar/$imageName.png"
            }

            ArrayList<AdvertisementEntity>().apply {
                // The car list has four entries, built the same way from the CAR_ constants.
                add(AdvertisementEntity(null, CAR_LIVE, "你的", null, common("model_search_guess"), 0))
                add(AdvertisementEntity(null, CAR_HISTORY, "搜索历史", null, common("model_search_history"), 0))
                add(AdvertisementEntity(null, CAR_HOT, "热门车型", null, common("model_search_hot"), 0))
                add(AdvertisementEntity(null, CAR_NEWCAR, "上市新车", null, common("model_seach_new"), 0))
            }
        }

        // Labels for every value from start to end inclusive, each followed by the unit
        private val generateRultList = { start: Int, end: Int, company: String ->
            val result = ArrayList<String>()
            (0..(end - start)).forEach { i -> result.add("${i + start}$company") }
            result
        }
    }
}
