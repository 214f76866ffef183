/*
 * Routed search-car screen that reuses the model search screen and only sets the view model's
 * intent type after the inherited extras are read.
 */
package com.cp.modelCar.ui.searchCar

import com.alibaba.android.arouter.facade.annotation.Route
import com.cp.modelCar.ui.searchModel.SearchModelActivity

@Route(path = "/modelcar/open_search_car")
class SearchCarActivity : SearchModelActivity() {

    override fun initExtra() {
        super.initExtra()

        viewModel.intentType = ("搜索车页面")
    }
}
