/*
 * Holds one page of records plus paging counters, all defaulting to empty.
 */
package com.base.entity

data class PagingEntity <T>(
    val records: List<T>? = null,
    val total: Int = 0,
    val size: Int = 0,
    val current: Int = 0,
    val searchCount: Boolean = false,
    val pages: Int = 0,
)
