/*
 * Reads a vendor OS-brand property by reflection, so the code builds and runs on devices that do
 * not have the vendor class.
 */
package com.dorderia.teacher.utils.share;

import java.lang.reflect.Method;

/**
 * File-related checks of the device.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * Whether the device runs Huawei's HarmonyOS, which reports its OS brand through
     * com.huawei.system.BuildEx. Any other device (the class is missing) gives false.
     */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = buildExClass.getMethod("getOsBrand");
            // getOsBrand is static, so invoke ignores the object passed; catching Throwable also
            // covers a missing method or a denied access.
            Object osBrand = getOsBrand.invoke(buildExClass);
            return osBrand != null && "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }
}
