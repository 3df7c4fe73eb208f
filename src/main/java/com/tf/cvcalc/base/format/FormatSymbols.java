package com.tf.cvcalc.base.format;

import com.tf.common.i18n.LocaleUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number symbols of the format locale, read once when the instance is made.
 */
public class FormatSymbols {

    private final char decimalSeparator;
    private final char groupingSeparator;
    private final String currencySymbol;
    private final boolean currencyPrefix;

    public FormatSymbols() {
        Locale locale = LocaleUtil.getFormatLocale();
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);

        decimalSeparator = symbols.getDecimalSeparator();
        groupingSeparator = symbols.getGroupingSeparator();
        currencySymbol = symbols.getCurrencySymbol();
        // The currency pattern of the locale puts the symbol in the prefix or in the suffix.
        currencyPrefix = ((DecimalFormat)NumberFormat.getCurrencyInstance(locale)).getPositivePrefix().contains(currencySymbol);
    }

    public char getDecimalSeparator() {
        return decimalSeparator;
    }

    public char getGroupingSeparator() {
        return groupingSeparator;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /**
     * True when the currency symbol stands before the number.
     */
    public boolean isCurrencyPrefix() {
        return currencyPrefix;
    }
}
