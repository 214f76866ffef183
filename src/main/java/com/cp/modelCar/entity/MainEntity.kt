/*
 * Groups the main screen's category list, choicenList, bulletin list and notice item view models,
 * each defaulting to an empty ArrayList.
 */
package com.cp.modelCar.entity

import com.cp.modelCar.ui.main.notice.MainNoticeItemViewModel

data class MainEntity(
    var categoryList: List<ModelCategorieEntity> = ArrayList(),
    var choicenList: List<ModelEntity> = ArrayList(),
    var bulletinList: List<BulletinEntity> = ArrayList(),
    var noticeItemViewModelList: List<MainNoticeItemViewModel> = ArrayList()
)
