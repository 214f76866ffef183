package com.cp.selectedLocation.eventBar

/**
 * 选择完成的实体类
 */
data class SelectedSuccessEvent(var provinceName: String ?= "",var cityName: String ?= "",var districtName: String ?= "")
