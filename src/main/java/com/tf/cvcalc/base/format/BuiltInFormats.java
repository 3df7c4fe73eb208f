package com.tf.cvcalc.base.format;

/**
 * Currency patterns of the format locale, in the shape of the built-in dollar patterns.
 */
public class BuiltInFormats {

    private static final FormatSymbols symbols = new FormatSymbols();

    public String getCurrencyFormat() {
        return currencyFormat("#,##0");
    }

    public String getCurrencyFormatWithDecimals() {
        return currencyFormat("#,##0.00");
    }

    /**
     * The quoted symbol stands before or after the number, as the locale puts it.
     */
    private String currencyFormat(String number) {
        String symbol = "\"" + symbols.getCurrencySymbol() + "\"";
        String amount = symbols.isCurrencyPrefix() ? symbol + number : number + symbol;

        return amount + "_);[Red]\\(" + amount + "\\)";
    }
}
