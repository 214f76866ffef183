package com.base.entity

/**
 * The device's position as the location service reports it (also kept in AppInfoCache).
 */
data class LocationEntity(
        var time: String? = null,
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var radius: Float = 0f,
        var country: String? = null,
        var province: String? = null,
        var city: String? = null,
        var district: String? = null,
        var street: String? = null,
        var streetNumber: String? = null,
        var address: String? = null,
        var errorMessage: String? = null
)
