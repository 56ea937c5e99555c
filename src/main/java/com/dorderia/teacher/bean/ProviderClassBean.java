/*
 * A provider with its classes; the class is final, so it cannot be subclassed. After parsing, only
 * ClassDto's check flag can change, through setChecked, so callers tick classes in place on the
 * parsed objects.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public final class ProviderClassBean implements Serializable {

    private String providerId;
    private String name;
    private List<ClassDto> list;

    public String getProviderId() {
        return providerId;
    }

    public String getName() {
        return name;
    }

    public List<ClassDto> getList() {
        return list;
    }

    public static class ClassDto implements Serializable {

        private String classId;
        private String className;
        /**
         * Starts false unless the input sets it.
         */
        private boolean isChecked;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
