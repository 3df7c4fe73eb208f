package com.tf.cvcalc.base.util;

import java.util.Locale;

/**
 * Static helpers for text, number and locale formatting.
 */
public class FormatUtil {
    
    /**
     * join string as "abc "
     * @param param string array to join
     * @return "abc "
     */
    public static String joinWithSpaces( String[] param ) {
        String ret = "";  
        if( param != null ) {
            // A single null or empty entry gives "", but otherwise nulls are appended as "null";
            // every entry is followed by a space, so {"a","b"} gives "a b ".
            if ( param.length == 1 && ( param[0] == null || param[0].equals("")))
                return ret;
            else {
                for ( int i = 0; i < param.length; i++ ) {
                    ret += param[i]+" ";
                }
            }
        }
        return ret;
    }

    /**
     * get file name from full directory + file name
     * @param fullname ex) C:\Dir\abc.htm
     * @return abc.htm 
     */
    public static String getFileName( String fullname ) {
        // A name with no dot is returned whole, path included; "C:\Dir\abc.htm" becomes "abc.htm".
        if ( fullname == null || fullname.lastIndexOf( '.' ) == -1 )
            return fullname;
        
        // Backslashes become slashes so both separator styles split the same way.
        String str = fullname.replace('\\', '/');
        return str.substring( str.lastIndexOf('/') + 1 );
    }
    
    /**
     * concat two arrays
     * @param first first array
     * @param second second array
     * @return concat result, or the non-empty one if the other is null or empty
     */
    public static Object[][] concat(Object[][] first, Object[][] second) {
        // When one side is null or empty the other array itself is returned, not a copy; inner
        // arrays are shared in every case.
        if( first != null && first.length > 0 ) {
            if( second != null && second.length > 0 ) {
                Object[][] res = new Object[first.length + second.length][];
                System.arraycopy( first, 0, res, 0, first.length );
                System.arraycopy( second, 0, res, first.length, second.length );
                return res;
            }
            return first;
        }
        return second;
    }

    
    /**
     * Bijective base 26 as in spreadsheet headers: 0 is "A", 25 "Z", 26 "AA", 701 "ZZ", 702 "AAA";
     * the index must not be negative.
     */
    public static String toColumnName(int columnIndex) {
        String ret = "";
        while (columnIndex >= 26) {
            ret = (char) ('A' + columnIndex % 26) + ret;
            columnIndex = columnIndex / 26 - 1;
        }
        
        return (char) ('A' + columnIndex) + ret;
    }


    public static boolean isBlank(String s){
        // Null and empty count as blank; only spaces, newlines, carriage returns and U+00A0 count
        // as blank chars, so a tab makes the string non-blank.
        if(s == null || s.length()==0) return true;

        for(int i=0;i<s.length();i++){
            char c = s.charAt(i);
            if(! ((c == ' ' || c == '\n' || c == '\r') || c=='\u00A0'))
                return false;
        }

        return true;
    }

    public static boolean hasNonAscii(String str){
        // Any char above 127 counts, so one accented letter gives true; str must not be null.
        for(int i=0;i<str.length();i++){
            if(str.charAt(i)>127){
                return true;
            }
        }
        return false;
    }

    /**
     * Checks whether the given code is one of the marker codes.
     * @param code code to check
     * @return true for 0x11, 0x19 and 0x21
     */
    public static boolean isMarkerCode(int code) {
        switch(code) {
            case 0x11 :
            case 0x19 :

            case 0x21 :
                return true;
        }
        return false;
    }

    /**
     * function for rounding number
     * @param number the number to round
     * @param place number of place to round
     * @return the rounding number
     */
    public static double roundTo( double number, int place){
        
        // Only the fraction is scaled and rounded: roundTo(3.14159, 2) gives 3 + 14/100 = 3.14;
        // whole numbers come back unchanged.
        long whole = (long)number;
        
        if(whole == number){
            return number;
        }else{
            long fraction = Math.round( Math.pow(10.0, place)*(number - whole) );
            return whole + fraction/Math.pow(10.0, place);
        }
        
    }

    /**
     * Our operation engine can make floating point arithmetic errors due
     * to rounding.  This function tries to compensate those errors.
     * @param num to fix
     * return fixed result
     */
    public static double fixFloatError(double num){
        // if num is integer
        if((long)num == num) return num;
        
        // remove floating error for any floating number
        String str = String.valueOf(num);
        // 0.1 + 0.2 prints as "0.30000000000000004"; the zero run starts at string index 3, so it
        // is rounded to 3 places, giving 0.3.
        if(str.indexOf(".") > -1){
            // search 6 consective nines
            int i = str.indexOf("999999");
            int last = str.length() - 1;
            // The string index of the run, which counts the integer digits and the point, is used
            // as the number of places: "2.9999999999999996" rounds at 2 places to 3.0.
            if(i > -1){
                int ipp = i + 6;
                if(ipp - 1 == last){
                    num = roundTo(num, i);
                }else if(ipp <= str.length()-1){
                    char c = str.charAt(ipp);
                    try{
                        int x = Integer.parseInt( c + "" );
                        // After the nines, 8 or 9 rounds; 7 rounds only when the next digit is 6
                        // or more.
                        if(x >= 7){
                            if(x <= 7 && ipp + 1 <= last){
                                char cc = str.charAt(ipp+1);
                                int xx = Integer.parseInt( cc + "" );
                                if(xx >= 6){
                                    num = roundTo(num, i);
                                }
                            }else{
                                num = roundTo(num, i);
                            }
                        }
                    }catch(Exception e){
                    }
                }
            }else{
                // search 6 consective zeros
                int z = str.indexOf("000000");
                if(z > -1){
                    int zp = z + 6;
                    if(zp <= last){
                        char c = str.charAt(zp);
                        try{
                            int x = Integer.parseInt( c + "" );
                            // After the zeros, 0 or 1 rounds; 2 rounds only as the last char.
                            if(x <= 2){
                                if(x == 2 && zp != last) return num;
                                num = roundTo(num, z);
                            }
                        }catch(Exception e){}
                    }
                }
            }
        }
        return num;
    }
    
    /**
     * translate builtin format name to regular format string.
     */
    public static final String toFormatPattern(String presName, String currencySymbol, char decimal_separator, char thousands_separator){
        String formatPattern = null;

        // Names are matched ignoring case.
        if(presName.equalsIgnoreCase("General")){
            // General Number
            formatPattern = presName;
        }else if(presName.equalsIgnoreCase("General Number")){
            // General Number
            formatPattern = "General";
        }else if(presName.equalsIgnoreCase("General Date")){
            // general date
            formatPattern = "yyyy-mm-dd h:mm";
        }else if(presName.equalsIgnoreCase("Long Date")){
            // long date
            formatPattern = "yyyy-mm-dd h:mm";
        }else if(presName.equalsIgnoreCase("Medium Date")){
            // medium date
            formatPattern = "dd\"-\"mmm\"-\"yy";
        }else if(presName.equalsIgnoreCase("Short Date")){
            // short date
            formatPattern = "yyyy-mm-dd";
        }else if(presName.equalsIgnoreCase("Long Time")){
            // long time
            formatPattern = "h:mm:ss AM/PM";
        }else if(presName.equalsIgnoreCase("Medium Time")){
            // medium time
            formatPattern = "h:mm AM/PM";
        }else if(presName.equalsIgnoreCase("Short Time")){
            // short time
            formatPattern = "h:mm";
        }else if(presName.equalsIgnoreCase("Currency") || presName.equalsIgnoreCase("Euro Currency")){
            // "$"#,##0.00;[Red]-"$"#,##0.00;
            String currency = null;
            if(presName.equalsIgnoreCase("Euro Currency")){
                // Euro Currency always uses the euro sign, whatever currencySymbol is.
                currency = "\u20ac";
            }else{
                currency = currencySymbol;
            }
            // With "$", ',' and '.' this gives "$"#,##0.00;[Red]-"$"#,##0.00; with a red negative
            // section.
            formatPattern = "\""+currency+"\"#"+thousands_separator+"##0"+decimal_separator+"00;";
            formatPattern += "[Red]-"+formatPattern;
        }else if (presName.equalsIgnoreCase("Fixed")){
            // 0\.00
            formatPattern = "0"+decimal_separator+"00";
        }else if (presName.equalsIgnoreCase("Standard")){
            // #,##0\.00
            formatPattern = "#"+thousands_separator+"##0"+decimal_separator+"00";
        }else if (presName.equalsIgnoreCase("Percent")){
            // 0\.00%
            formatPattern = "0"+decimal_separator+"00%";
        }else if (presName.equalsIgnoreCase("Scientific")){
            // 0\.00E+00
            formatPattern = "0"+decimal_separator+"00E+00";
        }else if (presName.equalsIgnoreCase("Yes/No")){
            String yes = "\"Yes\"";
            // Sections are positive;negative;zero, so both signs show the first word and zero
            // shows the second.
            formatPattern = yes + ";" + yes + ";\"No\"";
        }else if (presName.equalsIgnoreCase("True/False")){
            String t = "\"True\"";
            formatPattern = t + ";" + t + ";\"False\"";
        }else if (presName.equalsIgnoreCase("On/Off")){
            String on = "\"On\"";
            formatPattern = on + ";" + on + ";\"Off\"";
        }else{
            // Any other name is used as the pattern, less a leading bracket section other than [$...].
            formatPattern = stripBracketPrefix(presName);
        }
        return formatPattern;

    }
    
    /**
     * "[Red]0.00" becomes "0.00"; "[$€]0", strings not starting with '[', and those whose ']' is
     * missing or last come back whole.
     */
    private static final String stripBracketPrefix (String s) {
        // if s starts with [ and doesn't start with [$
        // get rid of everything up to and including the next ]
        int idx = s.indexOf("[");
        if ((idx == 0) && !s.startsWith("[$")) { 
            String rest = s.substring(idx+1);
            int closeIdx = rest.indexOf("]");
            if (closeIdx >= 0 && closeIdx + 1 < rest.length()) {
                return rest.substring(closeIdx+1);
            }
            return s;
        }
        return s;
    }

    /**
     * proxy method for getting dialing code from java Locale object
     * @return dialing code, or -1 if unknown
     */
    public static final int getDialingCode(java.util.Locale locale){
        // Compares locale.toString() exactly, so a locale with a variant or without a country
        // gives -1.
        if(locale == null) return -1;
        int countryCode = -1; // unknown dialing code
        String loc = locale.toString();
        if(loc.equals("de_DE")){
            countryCode = 49;
        }else if(loc.equals("es_MX")){
            countryCode = 52;
        }else if(loc.equals("es_ES")){
            countryCode = 34;
        }else if(loc.equals("is_IS")){
            countryCode = 354;
        }else if(loc.equals("en_US")){
            countryCode = 1;
        }else if(loc.equals("de_DE")){
            countryCode = 52;
        }else if(loc.equals("en_GB")){
            countryCode = 44;
        }else if(loc.equals("en_AU")){
            countryCode = 61;
        }else if(loc.equals("it_IT")){
            countryCode = 39;
        }else if(loc.equals("ja_JP")){
            countryCode = 81;
        }else if(loc.equals("zh_TW")){
            countryCode = 886;
        }else if(loc.equals("zh_CN")){
            countryCode = 86;
        }else if(loc.equals("pt_BR")){
            countryCode = 55;
        }else if(loc.equals("fr_FR")){
            countryCode = 33;
        }else if(loc.equals("ko_KR")){
            countryCode = 82;
        }
        return countryCode;
    }

    /**
     * get java Locale for TelCountryCode
     * for inverse of getDialingCode
     * @param telCountryCode
     * @return locale, or null if unknown
     */
    public static final Locale toLocale(final int telCountryCode){
        Locale locale = null;
        // Codes outside this table give null; each locale is built from language and country only.
        switch(telCountryCode){
            case 1:
                locale = new Locale("en","US");
                break;
            case 33:
                locale = new Locale("fr","FR");
                break;
            case 34:
                locale = new Locale("es","ES");
                break;
            case 39:
                locale = new Locale("it","IT");
                break;
            case 44:
                locale = new Locale("en","GB");
                break;
            case 49:
                locale = new Locale("de","DE");
                break;
            case 52:
                locale = new Locale("es","MX");
                break;
            case 55:
                locale = new Locale("pt","BR");
                break;
            case 61:
                locale = new Locale("en","AU");
                break;
            case 81:
                locale = new Locale("ja","JP");
                break;
            case 82:
                locale = new Locale("ko","KR");
                break;
            case 86:
                locale = new Locale("zh","CN");
                break;
            case 354:
                locale = new Locale("is","IS");
                break;
            case 886:
                locale = new Locale("zh","TW");
                break;
            default:
                break;
        }
        return locale;
    }
}
