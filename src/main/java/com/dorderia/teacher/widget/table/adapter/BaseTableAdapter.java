/*
 * Subclasses answer the table's questions about how many rows and columns there are, how big each
 * one is, and which view each cell gets. getItemViewType and getViewTypeCount decide which earlier
 * view may come back as convertView.
 */
package com.dorderia.teacher.widget.table.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the cells of a TableFixHeaders. Rows and columns count from 0; row -1 is the fixed
 * header row and column -1 the fixed first column, so cell (-1, -1) is the top-left corner.
 */
public abstract class BaseTableAdapter {

    /** Rows below the header row. */
    public abstract int getRowCount();

    /** Columns right of the fixed column. */
    public abstract int getColumnCount();

    /**
     * The view of one cell; convertView is an earlier view of the same item type to reuse, or null.
     */
    public abstract View getView(int row, int column, View convertView, ViewGroup parent);

    /** Width in px of a column (-1 for the fixed column). */
    public abstract int getWidth(int column);

    /** Height in px of a row (-1 for the header row). */
    public abstract int getHeight(int row);

    /** Type of a cell's view, from 0 to getViewTypeCount() - 1. */
    public abstract int getItemViewType(int row, int column);

    /**
     * Number of distinct cell view types. Every value getItemViewType returns must lie below it.
     */
    public abstract int getViewTypeCount();
}
