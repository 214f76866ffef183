/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.cp.shortvideo.entity

class CommentNoDataEntity
