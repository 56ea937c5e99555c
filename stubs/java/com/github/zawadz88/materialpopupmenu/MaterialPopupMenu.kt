/*
 * Stand-in for Material Popup Menu (com.github.zawadz88.materialpopupmenu, not served): the Kotlin
 * builder the app uses, popupMenu { section { item { label = ...; callback = { ... } } } }, shown as
 * the platform's android.widget.PopupMenu at the anchor view. Each section is a group of the menu,
 * with dividers between groups; choosing an item closes the menu and runs its callback.
 */
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.PopupMenu

fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenu {
    val builder = MaterialPopupMenuBuilder()
    builder.init()
    return MaterialPopupMenu(builder.sections)
}

class MaterialPopupMenuBuilder {
    internal val sections = mutableListOf<SectionBuilder>()

    fun section(init: SectionBuilder.() -> Unit) {
        val section = SectionBuilder()
        section.init()
        sections.add(section)
    }

    class SectionBuilder {
        internal val items = mutableListOf<ItemBuilder>()

        fun item(init: ItemBuilder.() -> Unit) {
            val item = ItemBuilder()
            item.init()
            items.add(item)
        }
    }

    class ItemBuilder {
        var label: String? = null
        var callback: () -> Unit = {}
    }
}

class MaterialPopupMenu internal constructor(private val sections: List<MaterialPopupMenuBuilder.SectionBuilder>) {

    fun show(context: Context, anchor: View) {
        val popup = PopupMenu(context, anchor)
        val callbacks = mutableListOf<() -> Unit>()
        sections.forEachIndexed { group, section ->
            section.items.forEach { item ->
                popup.menu.add(group, callbacks.size, callbacks.size, item.label)
                callbacks.add(item.callback)
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            popup.menu.setGroupDividerEnabled(true)
        }
        popup.setOnMenuItemClickListener { menuItem ->
            callbacks[menuItem.itemId]()
            true
        }
        popup.show()
    }
}
