/*
 * Each TypeBean holds a name and a list of TypeBeans of the same class, so groups and the types
 * under them share one shape. The types list stays null unless it is filled in.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A moment type group and the types under it, as SearchTypesAdapter lists them.
 */
public class TypeBean implements Serializable {

    private String name;

    private List<TypeBean> types;

    public String getName() {
        return name;
    }

    public List<TypeBean> getTypes() {
        return types;
    }
}
