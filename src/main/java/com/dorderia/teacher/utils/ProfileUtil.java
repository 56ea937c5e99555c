/*
 * Produces colours for profile display: randomColor maps a non-null string to an opaque ARGB int
 * whose red, green and blue each fall in 30 to 213, getNum draws one value from that same range,
 * and toHexEncoding renders a colour's RGB channels as a zero-padded hex string. The two static
 * bounds are shared by every component draw.
 */
package com.dorderia.teacher.utils;

import android.graphics.Color;

import java.util.Random;

public class ProfileUtil {
    /**
     * Both draws exclude the upper bound, so components range from 30 to 213, keeping colours away
     * from pure black and white.
     */
    private static int kColorMaxComponent = 214;
    private static int kColorMinComponent = 30;
    public static int randomColor(String uInput) {
        // A null input yields 0, which is fully transparent black rather than a drawn colour.
        if (null == uInput) return 0;
        Random oSeed = new Random(uInput.hashCode());
        double r = oSeed.nextDouble();
        double r0 = randomColorComponent(r);
        double r1 = randomColorComponent(r);
        double r2 = randomColorComponent(r);
        double r_r = r0 / 255f;
        double r_g = r1 / 255f;
        double r_b = r2 / 255f;
        int color = Color.valueOf((float)r_r, (float)r_g, (float)r_b).toArgb();
        return color;
    }
    private static String Color_16_NoAlpha(int argb) {
        StringBuffer sb = new StringBuffer("#");
        sb.append(Integer.toHexString(Color.red(argb)));
        sb.append(Integer.toHexString(Color.green(argb)));
        sb.append(Integer.toHexString(Color.blue(argb)));
        return sb.toString();
    }
    private static int randomColorComponent(double oSeed) {
        int delta = kColorMaxComponent - kColorMinComponent;
        // The int cast truncates, so the largest result is 30 plus just under 184, which is 213.
        return (int) (kColorMinComponent + (new Random().nextDouble() * delta));
    }
    public static int getNum(){
        return new Random().nextInt(kColorMaxComponent - kColorMinComponent) + kColorMinComponent;
    }
    public static String toHexEncoding(int color) {
        String R, G, B;
        StringBuffer sb = new StringBuffer();

        R = Integer.toHexString(Color.red(color));   //取16进制值
        G = Integer.toHexString(Color.green(color));
        B = Integer.toHexString(Color.blue(color));
        //判断获取到的R,G,B值的长度 如果长度等于1 给R,G,B值的前边添0
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;

        // For red 5, green 200 and blue 0 this yields 0x05c800; alpha is dropped.
        String start = "0x";
        sb.append(start);
        sb.append(R);
        sb.append(G);
        sb.append(B);
        return sb.toString();
    }
}
