// Stand-in for Anko (org.jetbrains.anko: anko-commons and anko-sdk25): the intent helpers, the view
// property extensions and the small layout DSL (verticalLayout, linearLayout, frameLayout, toolbar,
// button) that the code calls.
package org.jetbrains.anko

import android.app.Activity
import android.app.Service
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toolbar
import org.jetbrains.anko.internals.AnkoInternals

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivityForResult(this, T::class.java, requestCode, params)

inline fun <reified T : Service> Context.startService(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartService(this, T::class.java, params)

inline fun <reified T : Service> Context.stopService(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStopService(this, T::class.java, params)

/** Runs [f] now on the main thread, or posts it there from any other thread. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

/** Lets `import org.jetbrains.anko.setTextColor` resolve; the member of TextView is the one called. */
@JvmName("setTextColorExt")
fun TextView.setTextColor(color: Int) = setTextColor(color)

/**
 * Reading it throws UnsupportedOperationException here; Anko's property has no getter either but
 * throws its own AnkoException.
 */
var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("write-only property")
    set(v) = setBackgroundResource(v)

var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("write-only property")
    set(v) = setImageResource(v)

/** Adds [view] to this manager (a ViewGroup takes its own default layout params). */
fun <T : View> ViewManager.addAnkoView(view: T): T {
    if (this is ViewGroup) addView(view) else addView(view, ViewGroup.LayoutParams(wrapContent, wrapContent))
    return view
}

fun Activity.verticalLayout(init: LinearLayout.() -> Unit): LinearLayout {
    val layout = LinearLayout(this)
    layout.orientation = LinearLayout.VERTICAL
    layout.init()
    setContentView(layout)
    return layout
}

fun ViewManager.verticalLayout(init: LinearLayout.() -> Unit): LinearLayout =
    addAnkoView(LinearLayout(viewContext()).apply { orientation = LinearLayout.VERTICAL; init() })

fun ViewManager.linearLayout(init: LinearLayout.() -> Unit): LinearLayout =
    addAnkoView(LinearLayout(viewContext()).apply(init))

fun ViewManager.frameLayout(init: FrameLayout.() -> Unit): FrameLayout =
    addAnkoView(FrameLayout(viewContext()).apply(init))

fun ViewManager.toolbar(init: Toolbar.() -> Unit): Toolbar =
    addAnkoView(Toolbar(viewContext()).apply(init))

fun ViewManager.button(init: Button.() -> Unit): Button =
    addAnkoView(Button(viewContext()).apply(init))

fun ViewManager.button(text: CharSequence?, init: Button.() -> Unit): Button =
    addAnkoView(Button(viewContext()).apply { this.text = text; init() })

/**
 * Only a View may host these builders here; anything else, such as the AnkoContext that Anko
 * accepts, throws IllegalStateException.
 */
private fun ViewManager.viewContext(): Context = when (this) {
    is View -> context
    else -> throw IllegalStateException("$this is not a View")
}
