/*
 * Extension functions for click handling, layout inflation, resource lookup, compound drawables
 * and visibility on views and contexts. The four icon setters load a drawable, set its bounds to
 * its minimum size, and pass it to one of the single-side compound-drawable setters, which also
 * clear the other three sides. The visibility helpers return the view so calls can be chained.
 */
package com.base.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.LayoutRes
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

/**
 * View 控件的一些扩展方法
 */

fun View.onClick(click: View.OnClickListener) {
    setOnClickListener(click)
}

/**
 * Wraps the lambda in a listener, replacing any click listener already set on this view.
 */
fun View.onClick(click: () -> Unit) {
    setOnClickListener {
        click()
    }
}

/**
 * Elements that are not Views are skipped without error, and every View element gets the same
 * lambda.
 */
fun <T> ArrayList<T>.onClick(function: () -> Unit) {
    for (item in this) {
        (item as? View)?.onClick(function)
    }
}

/**
 * throttleFirst passes the first click and drops the others for the next 250 ms, so a quick double
 * tap runs click once. RxView.clicks installs its own click listener, so this and onClick replace
 * each other on the same view.
 */
fun View.onClickForUnRepeat(click: () -> Unit) {
    RxView.clicks(this).throttleFirst(250, TimeUnit.MILLISECONDS)
            .subscribe {
                click()
            }
}

/**
 * This group is passed as the parent so the layout's root LayoutParams are built from it. With the
 * default false, the inflated view is returned unattached; with true, inflate attaches it and
 * returns this group instead.
 */
fun ViewGroup.inflateLayout(@LayoutRes resource: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(resource, this, attachToRoot)
}

fun Context.getColorByRes(@ColorRes colorIds: Int): Int {
    return ContextCompat.getColor(this, colorIds)
}

fun Context.getDrawableByRes(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

/**
 * Returns null and sets nothing when the context or drawable is null, otherwise Unit after setting
 * it.
 */
fun ImageView.setImageDrawableByRes(@DrawableRes drawableRes: Int): Unit? {
    return context?.getDrawableByRes(drawableRes)?.let {
        setImageDrawable(it)
    }
}

/**
 * setCompoundDrawables draws with the drawable's existing bounds, so a drawable whose bounds were
 * never set may not show; the icon setters below set bounds first.
 */
fun TextView.setCompoundDrawablesLeft(drawable: Drawable?) {
    setCompoundDrawables(drawable, null, null, null)
}

fun TextView.setCompoundDrawablesTop(drawable: Drawable?) {
    setCompoundDrawables(null, drawable, null, null)
}

fun TextView.setCompoundDrawablesRight(drawable: Drawable?) {
    setCompoundDrawables(null, null, drawable, null)
}

fun TextView.setCompoundDrawablesBottom(drawable: Drawable?) {
    setCompoundDrawables(null, null, null, drawable)
}

fun TextView.setLefIcon(@DrawableRes drawableRes: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    // For a drawable with a minimum size of 24x24, the bounds become (0, 0, 24, 24).
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    this.setCompoundDrawablesLeft(drawable)
}

fun TextView.seTopIcon(@DrawableRes drawableRes: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    this.setCompoundDrawablesTop(drawable)
}

fun TextView.setRightIcon(@DrawableRes drawableRes: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    this.setCompoundDrawablesRight(drawable)
}

fun TextView.setBottomIcon(@DrawableRes drawableRes: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    this.setCompoundDrawablesBottom(drawable)
}

fun View.show(): View {
    visibility = View.VISIBLE
    return this
}

fun View.hide(): View {
    visibility = View.GONE
    return this
}

/**
 * Inline, so the lambda adds no object. True gives VISIBLE, and false gives GONE, which frees the
 * view's layout space.
 */
inline fun View.showOrHide(operation: () -> Boolean): View {
    return if (operation())
        show()
    else
        hide()
}

/**
 * INVISIBLE keeps the view's layout space, unlike hide.
 */
fun View.hideInvisible(): View {
    visibility = View.INVISIBLE
    return this
}

/**
 * A null receiver does nothing. The number is shown only when it is strictly greater than
 * lessThanNumber: with 3 and 0 the text becomes "3", while 0 and 0 hides it and leaves the old
 * text.
 */
fun TextView?.showOrHideByNumberAndSetData(number: Int, lessThanNumber: Int) {
    this?.apply {
        if (number > lessThanNumber) {
            show()
            text = number.toString()
        } else {
            hide()
        }
    }
}
