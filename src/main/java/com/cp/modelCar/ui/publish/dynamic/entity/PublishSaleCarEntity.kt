/*
 * Carries the series, store, car type and price for a car-sale publish. The car type is one of the
 * two constants below.
 */
package com.cp.modelCar.ui.publish.dynamic.entity

data class PublishSaleCarEntity(
    var seriesId: String = "",
    var storeId: String = "",
    var carType: String = CAR_TYPE_NEW,
    var price: Double = 0.00
) {
    companion object {
        /**
         * 新车
         */
        const val CAR_TYPE_NEW = "new_car"
        /**
         * 二手车
         */
        const val CAR_TYPE_SECOND = "second_hand_car"
    }
}
