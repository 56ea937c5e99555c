/*
 * Declares an empty class with no members or behaviour.
 */
package com.dorderia.teacher.ui.support

class SupportPresenter {
}
