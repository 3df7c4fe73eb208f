/*
 * Stand-in for the maker's common library (com.tf.common.control.TextControl), which cannot be
 * had: a plain Swing text field.
 */
package com.tf.common.control;

import javax.swing.JTextField;

public class TextControl extends JTextField {

    public TextControl(String text) {
        super(text);
    }
}
