/*
 * Gives the options picker a listener that ignores every wheel change, for pickers whose columns
 * need no reaction while the user scrolls.
 */
package com.dorderia.teacher.ui.dailylife

import com.dorderia.teacher.widget.picker.pickerview.listener.OnOptionsSelectChangeListener

internal class NoLinkOptionsSelectChangeListener : OnOptionsSelectChangeListener {
    /**
     * Live changes in the options picker have no effect here.
     */
    override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
    }
}
