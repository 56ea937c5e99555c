/*
 * The callbacks use true for a drag starting and for the item being over the delete area.
 */
package com.dorderia.teacher.widget.pictureselector;

/**
 * Told about a drag of a picture in the picture grid: when it starts or ends, and whether the
 * dragged item is over the delete area.
 */
public interface DragListener {

    void deleteState(boolean isDelete);

    void dragState(boolean isStart);
}
