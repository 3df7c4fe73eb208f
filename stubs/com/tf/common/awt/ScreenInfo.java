/*
 * Stand-in for the maker's common library (com.tf.common.awt.ScreenInfo), which cannot be had.
 * It asks the AWT toolkit, or gives 96 dots per inch where the machine has no screen.
 */
package com.tf.common.awt;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

public class ScreenInfo {

    public static int getScreenResolution() {
        if (GraphicsEnvironment.isHeadless()) {
            return 96;
        }
        return Toolkit.getDefaultToolkit().getScreenResolution();
    }
}
