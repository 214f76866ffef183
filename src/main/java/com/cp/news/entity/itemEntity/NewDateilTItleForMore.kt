/*
 * Declares an empty class with no members; only its type carries meaning.
 */
package com.cp.news.entity.itemEntity

class NewDateilTItleForMore
