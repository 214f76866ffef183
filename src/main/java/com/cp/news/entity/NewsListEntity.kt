/*
 * Pairs one page of news items with a list of carousel items.
 */
package com.cp.news.entity

import com.base.entity.PagingEntity

data class NewsListEntity(val news: PagingEntity<NewsItemEntity> = PagingEntity(), val carousel: List<NewsItemEntity> = emptyList())
