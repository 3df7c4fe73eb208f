package com.tf.cvcalc.base.util;

import com.tf.cvcalc.base.format.CharArrayUtils;
import com.tf.cvcalc.base.format.FormatSymbols;
import com.tf.cvcalc.base.format.FormatRegistry;
import com.tf.cvcalc.base.format.BuiltInFormats;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * CELL 입력에 대한 숫자 변환을 수행한다.
 * 또한 Number format을 결정한다.
 */
public class NumberParser{
    /**
     * The double value of this cell.
     */
    private double value = 0;

    /**
     * The format code of this cell.
     */
    private short formatCode = 0;

    /**
     * This flag indicates if the input carried explicit formatting
     * (accounting parentheses, a currency sign or a grouping separator).
     */
    private boolean defined = true;


    private static final FormatSymbols symbols = new FormatSymbols();
    
    /**
     * Built once from the format locale when the class loads; all instances share it through
     * parseNumber and formatNumber.
     */
    private static final NumberFormat numberFormat = NumberFormat.getNumberInstance(com.tf.common.i18n.LocaleUtil.getFormatLocale());

    /**
     * Runs the same checks as parseWithFormat, but formatCode and defined keep their previous
     * values.
     */
    public void parse(char[] sequence) throws NumberFormatException {
        parseWithFormat(null, sequence);
    }

    /**
     * Every digit counts toward the limit, leading zeros included, and digits from the 16th on
     * become '0' before parsing. For example, "12345678901234567" is parsed as 12345678901234500.
     * Any character other than a digit, the decimal separator or a sign throws ParseException,
     * with its index as the offset.
     */
    public final double parseNumber(String sequence) throws ParseException {
        final char[] sequenceArray = sequence.toCharArray();
        final int length = sequenceArray.length;

        final char decimalSeparator = symbols.getDecimalSeparator(); // for understandability.
        
        int nonZeroCounter = 1; // check if overflow or not.
        boolean isExponential = false; // if exponential, remove checking digits.
        
        for (int x = 0; x < length; ++x) { // foreach characters..
            char c = sequenceArray[x];
            
            if (Character.isDigit(c)) { // is number?
                if (CharArrayUtils.isDigit(c)) { // is real number?
                    if (!isExponential) {  // not exponential notation number.
                        if (nonZeroCounter > 15) { // overflow occured.
                            // means digit-overflow, fill 0 instead.  
                            sequenceArray[x] = '0'; 
                        }
                        ++nonZeroCounter;
                    }
                } else { // is exponent.
                    if (c == 'e' || c == 'E') {
                        isExponential = true;
                    }
                }
            } else { // try to find point, symbol or etc.
                if (c == decimalSeparator) { // decimal separator.
                
                } else if (c == '+' || c == '-') { // exponent sign.
                    
                } else {
                    throw new ParseException("", x);
                }
            }
        }
        // now the number is not overflow. string was prepared, we can parse it.
        final String numberString = new String(sequenceArray);
        return numberFormat.parse(numberString).doubleValue();
    }
    
    public final boolean isNumericChar(char c) {
        return Character.isDigit(c) ||
        c == symbols.getDecimalSeparator() ||
        c == '+' ||
        c == '-';
    }
    
    public static final String formatNumber(double number) {
        return numberFormat.format(number);
    }

    /**
     * Accepts an optional leading sign or accounting parentheses, a currency sign, grouping
     * separators, one decimal separator, one exponent and one '%'. Every rejection surfaces as
     * NumberFormatException, including index errors on truncated input such as "1,". Empty input
     * fails because Double.valueOf gets an empty string. On failure this.value may already hold an
     * intermediate result.
     */
    public void parseWithFormat(FormatRegistry fr, char[] sequence) throws NumberFormatException {
        try {
            int ptr = 0; // position holder.
            // Holds only what Double.valueOf can read: digits, '.', a sign and the exponent.
            // Currency, grouping, parentheses and '%' are left out.
            char[] value = new char[sequence.length]; // number holder, this is return values excluding symbols.
            int vptr = 0; // add to internal number array.
            // Following variables are for checking the input characters.
            int dollarPos = -1;
            int leftParenStatus = 0; // 0 - not exist, 1 - left found, 2 - right found.
            boolean minusExist = false;  // true if a leading sign exists.
            boolean pointExist = false;  // true if '.' exist.
            int pointPos = -1;           // '.' position in value, dropped digits counted, if pointExist == true.
            boolean commaExist = false;  // true if ',' exist.
            int ePos = -1;               // position of 'e' if 'e' exist, -1 if not.
            boolean nonZeroFound = false;  // zero first numbers are ignored.
            boolean nonZeroExponentFound = false; // check digits after e/E.
            int significantDigits = 0;       // non-zero numbers count starting at '1'.
            int exponentDigits = 0;       // number of digits after e/E.
            int maxExponentDigits = 3;        // max number of digits after e/E.
            int maxSignificantDigits = 15; // max number of significant digits.
            int percentPos = -1;   // % position.

            // check the input.
            while (ptr < sequence.length) {
                char c = CharUtil.toHalfWidth(sequence[ptr]);

                if (CharArrayUtils.isDigit(c)) {   // number (excluding symbols).
                    // No digit may follow the closing parenthesis.
                    if (leftParenStatus == 2) {
                        throw new NumberFormatException();
                    }

                    if (ePos > -1) {    //  exponential.
                        // Leading zeros of the exponent are stored but not counted, so at most
                        // three significant exponent digits pass. "1e0012" is accepted; "1e1000"
                        // is rejected.
                        if (nonZeroExponentFound || c != '0') {
                            nonZeroExponentFound = true;
                            ++exponentDigits;
                        }

                        if (exponentDigits > maxExponentDigits) {
                            throw new NumberFormatException();
                        }
                        value[vptr++] = c;
                    } else { // not exponential.
                        // significantDigits counts the digits on both sides of the point.
                        // Zeros before the first nonzero digit are stored but not counted, so
                        // "0.000123" keeps all of its digits.
                        if (nonZeroFound || c != '0') {
                            nonZeroFound = true;
                            ++significantDigits;
                        }

                        // digits beyond the maximum are dropped here and restored as zeros later.
                        if (significantDigits <= maxSignificantDigits) {
                            value[vptr++] = c;
                        }
                    }
                    ++ptr;
                } else if (c == symbols.getDecimalSeparator()) { // try to find point.
                    if (pointExist) {   // "pointExist" should be false.
                        throw new NumberFormatException();
                    }

                    pointExist = true; // now the point is found.
                    pointPos = vptr + Math.max(0, significantDigits - maxSignificantDigits); // remember the position.
                    // reserve the '.' only the value length is small enough.
                    if (significantDigits < maxSignificantDigits) {
                        // Stored as '.' whatever the locale separator, because Double.valueOf
                        // reads only '.'. Once 15 significant digits are stored, the point is
                        // dropped as well.
                        value[vptr++] = '.';
                    }
                    ++ptr;
                } else if (c == symbols.getGroupingSeparator() ) {
                    // A separator is accepted only after a nonzero digit, and the first digit must
                    // not be '0'. So ",123" and "01,234" are rejected.
                    if (nonZeroFound != false) {
                        commaExist = true;
                        ++ptr;

                        // check the input is really separator or not. the input
                        // should have 3 digits after it.
                        boolean isSeparator = true;

                        if (hasSignificantDigit(sequence, ptr)) {
                            // The next three characters must all be digits and are copied straight
                            // into value. "1,23" fails, and so does "1,", by running past the end
                            // of the input.
                            for (int x = 0; x < 3; ++x) {
                                char c1 = CharUtil.toHalfWidth(sequence[ptr]);

                                if (!CharArrayUtils.isDigit(c1)) {
                                    isSeparator = false;
                                    break;
                                }
                                value[vptr++] = c1;
                                ++ptr;
                            }

                            if (!isSeparator) { // if isSep is false, throw an exception.
                                throw new NumberFormatException();
                            }
                        }else {
                            // the first digit of the input must not be '0'.
                            throw new NumberFormatException();
                        }
                    } else {
                        throw new NumberFormatException();
                    }
                } else if (c == '$') { //  $ sign should be exist before digits.
                    checkTrailing(minusExist, dollarPos, vptr);
                    dollarPos = ptr;
                    ++ptr;
                } else if (c == '\\') { //  currency sign should be exist before digits.
                    checkTrailing(minusExist, dollarPos, vptr);
                    dollarPos = ptr;
                    ++ptr;
                } else if (matchesCurrencySymbol(sequence, ptr) && symbols.isCurrencyPrefix()) {
                    checkTrailing(minusExist, dollarPos, vptr);
                    dollarPos = ptr;

                    // check trailing.
                    int symbolLength = symbols.getCurrencySymbol().length();
                    // A symbol longer than one character must be followed by one space, which is
                    // consumed here. A missing space is rejected, as is input that ends right
                    // after the symbol.
                    if (symbolLength > 1) {
                        ptr += symbolLength;

                        // a multi-character symbol must be followed by a space.
                        if (CharUtil.toHalfWidth(sequence[ptr++])
                                 != ' ') {
                            throw new NumberFormatException();
                        }
                    }
                    else{ 
                        ptr += symbolLength;
                    }
                    
                } else if (c == 'e' || c == 'E') { // 'e'
                    // 'e' should be exist only 1.
                    // 'e' should be exist after number.
                    if (nonZeroFound == false || ePos > -1) {
                        throw new NumberFormatException();
                    }

                    // Integer digits dropped beyond the maximum precision are restored as zeros
                    // first, so "12345678901234567e2" keeps its magnitude.
                    for (int nz = pointExist ? pointPos - vptr : significantDigits - maxSignificantDigits; nz > 0; --nz) {
                        value[vptr++] = '0';
                    }

                    // ePos indexes value, not sequence; the exponent text is later cut from value
                    // just after it.
                    ePos = vptr;
                    value[vptr++] = c; // 'e' or 'E'
                    // an optional '+' or '-' may follow the 'e'.
                    ++ptr;

                    if (ptr != sequence.length && (sequence[ptr] == '+' || sequence[ptr] == '-')) {
                        value[vptr] = sequence[ptr];
                        ++ptr;
                        ++vptr;
                    }
                } else if (c == '+' || c == '-') { // second sign is not allowed.
                    // only a leading sign is allowed here.
                    if (minusExist == false && vptr == 0 && leftParenStatus == 0) {
                        // A sign counts only as the first stored character and not inside accounting
                        // parentheses, so "5-", "--5" and "(-5)" are rejected.
                        minusExist = true;
                    } else { // sign already exist.
                        throw new NumberFormatException();
                    }

                    value[vptr++] = c;
                    ++ptr;
                } else if (c == '(') {
                    // minus sign exist already, so accounting does not work.
                    // (3+(2)3) does not work either.
                    if (vptr > 0 || minusExist || leftParenStatus != 0) {
                        throw new NumberFormatException();
                    } else {
                        // '(' is accepted only before anything is stored and without a sign; the
                        // matching ')' later negates the value.
                        ++leftParenStatus;
                        ++ptr;
                    }
                } else if (c == ')') {
                    // case 1 : nothing follows the ')'.
                    int nextNonSpace = CharArrayUtils.indexOfNonSpace(sequence, ptr + 1);
                    if (leftParenStatus == 1 && nextNonSpace == -1) {
                        ++leftParenStatus;
                        ptr = sequence.length;
                    // case 2 : a '%' follows the ')'.
                    } else if (sequence[nextNonSpace] == '%') {
                        ++leftParenStatus;
                        ++ptr;
                    } else {
                        throw new NumberFormatException();
                    }
                } else if (c == ' ') {
                    // case1: digit does not exist yet, leading spaces are skipped.
                    if (vptr == 0) {
                        ptr = CharArrayUtils.indexOfNonSpace(sequence, ptr + 1);
                        continue;
                    }

                    // With a prefix currency symbol, a space after the first stored character is
                    // allowed only as trailing space.
                    if (symbols.isCurrencyPrefix()) {
                        // case 4: skip ending space
                        if (CharArrayUtils.indexOfNonSpace(sequence, ptr + 1) != -1) {
                            throw new NumberFormatException();
                        } else {
                            ptr = sequence.length;  
                        }

                        continue;
                    }
                    int nextNonSpace = CharArrayUtils.indexOfNonSpace(sequence, ptr + 1);
                    if (nextNonSpace != -1) {
                        ++ptr;
                        // case3 : currency sign and space.
                        if (ptr == nextNonSpace && matchesCurrencySymbol(sequence, nextNonSpace)) {
                            // With a suffix symbol, a space is allowed only directly before that
                            // symbol; parsing continues after it.
                            dollarPos = ptr;
                            ptr += symbols.getCurrencySymbol().length();
                        } else { // case2 : space without currency sign.
                            throw new NumberFormatException();
                        }
                    } else { // no more char after this space. this is for case4.
                        ptr = sequence.length;
                    }
                } else if (c == '%') {
                    if (percentPos == -1) {
                        // percentPos indexes value and is checked against the stored length after
                        // the loop.
                        percentPos = vptr;
                        ++ptr;
                    } else { // percent sign was not at best position.
                        throw new NumberFormatException();
                    }
                } else {
                    throw new NumberFormatException();
                }
            }

            // Parsing is finished. Modify the data.
            final int vend = vptr - 1;
            // remove the ambiguous exponential. (example: "6.55e" will throw this).
            if (vend > 0 && value[vend] == 'e') {
                throw new NumberFormatException();
            }

            // Now, process the exponent if needed.
            if (ePos > -1) {
                int expPtr = ePos + 1;
                char[] tmp = new char[vend - expPtr + 1];
                System.arraycopy(value, expPtr, tmp, 0, tmp.length);

                String exptmp = new String(tmp);
                try {
                    double expValue = Double.parseDouble(exptmp);
                    if (expValue > 308 || expValue < -308){
                        // Use symmetric limit.
                        throw new NumberFormatException();
                    }
                } catch (NumberFormatException ex) {
                    throw ex;
                } catch (Exception ex) {
                }
                this.value = Double.valueOf(new String(value, 0, vend + 1));
            } else { // Process non-exponent cell.
                // Digits dropped beyond the maximum precision are restored as zeros.
                if (vend + 1 < significantDigits) {
                    // example: "10000000000000001"
                    StringBuilder sb = new StringBuilder();
                    sb.append(value, 0, vend + 1);
                    // nz is the number of dropped digits. "10000000000000001" stores 15 digits
                    // with significantDigits 17, so two zeros are appended and 10000000000000000 is
                    // read.
                    int nz = significantDigits - (vend + 1);

                    // The stored '.' takes one slot of value, so one more zero keeps the count
                    // right. If the point came after 15 stored digits it was dropped, and zeros
                    // are padded only up to its position: "1234567890123456.7" becomes
                    // 1234567890123450.
                    if (pointExist) {   // 0.00001
                        if (pointPos < maxSignificantDigits)
                            nz += 1;
                        else {
                            // at this case, value array was shrunk.
                            nz = pointPos - (vend + 1);
                            for (int e = 0; e < nz; ++e) {
                                sb.append('0');
                            }
                            nz = 0;
                        }

                        if (nz > 308) { // exponential is beyond the limit.
                            throw new NumberFormatException();
                        }
                    }

                    for (int e = 0; e < nz; ++e) {
                        sb.append('0');
                    }

                    this.value = Double.valueOf(sb.toString());
                } else {
                    // example: "0.1", "1"
                    this.value = Double.valueOf(new String(value, 0, vend + 1));
                }
            }

            // Catches results beyond double range; for example, "9e308" reads as infinity.
            if (Double.isInfinite(this.value) || Double.isNaN(this.value)) {
                throw new NumberFormatException();
            }

            if (leftParenStatus == 1) { // accounting form.. but there are no right paren.
                throw new NumberFormatException();
            } else if (leftParenStatus == 2) { // negative (accounting form).
                // Applied after the range check, so "(5)" gives -5.
                this.value = -this.value;
            }

            // This part is to check whether percent is at right or not.
            // The '%' may be first, right after a leading sign, or last.
            boolean isPercent;
            // "%5", "-%5" and "5%" pass; a '%' between digits, as in "5%5", fails.
            if ((percentPos == 0) ||
                (percentPos == 1 && (value[0] == '-' || value[0] == '+')) ||
                (percentPos == vend + 1)) {
                isPercent = true;
            } else if (percentPos == -1) {
                isPercent = false;
            } else {
                throw new NumberFormatException();
            }

            // Without a registry the format checks do not run, so "$5%" is rejected only when fr
            // is given.
            if (fr != null){
                applyFormat(fr, sequence, dollarPos, leftParenStatus, isPercent, pointExist, commaExist, ePos > -1);
            }

            // "50%" yields 0.5.
            if (isPercent) {
                this.value /= 100.0;
            }
        } catch (NumberFormatException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new NumberFormatException();
        }
    }

    /**
     * True when the first digit in sequence[0..len] is not '0'; false when len is 0. len is an
     * index into the raw input.
     */
    private boolean hasSignificantDigit(char[] sequence, int len) {
        if (len == 0) return false;
        int n = indexOfDigit(sequence, len);
        if (n == -1) {
            return false;
        } else {
            if (sequence[n] == '0') {
                return false;
            }
            return true;
        }
    }

    /**
     * Scans up to and including len.
     */
    private int indexOfDigit(char[] sequence, int len) {
        for (int p = 0; p <= len; ++p) {
            if (Character.isDigit(sequence[p])) {
                return p;
            }
        }
        return -1;
    }

    private boolean matchesCurrencySymbol(char[] sequence, int ptr) {
        String symbol = symbols.getCurrencySymbol();
        final int length = symbol.length();
        for (int k = 0; k < length; ++k) {
            char c = sequence[ptr];
            // Inside a symbol, the backslash stands for the won, yen or full-width yen sign in the
            // Korean, Japanese and traditional Chinese locales.
            if (c == '\\') {
                if (com.tf.common.i18n.LocaleUtil.getLocale().equals(Locale.KOREA)) {
                    c = '\u20a9';
                } else if (com.tf.common.i18n.LocaleUtil.getLocale().equals(Locale.JAPAN)) {
                    c = '\u00a5';
                } else if (com.tf.common.i18n.LocaleUtil.getLocale().equals(Locale.TRADITIONAL_CHINESE)) {
                    c = '\uffe5';
                }
            }

            if (ptr >= sequence.length) {
                return false;
            }
            if (!(c == symbol.charAt(k))) {
                return false;
            }
            ++ptr;
        }

        return true;
    }

    private void applyFormat(FormatRegistry fr, char[] sequence, int dollarPos, int leftParenStatus, 
                                        boolean isPercent, boolean pointExist, boolean commaExist, boolean hasExponent) throws NumberFormatException {
        // An exponent takes priority over '%' and currency.
        if (hasExponent) { // exponent.
            formatCode = 11;
        } else if (isPercent) { // percent.
            // Percent and currency together are rejected.
            if (dollarPos != -1) {
                throw new NumberFormatException();
            }
            if (pointExist)
                formatCode = 10;
            else {
                formatCode = 9;
            }
        } else { // not percent.
            if (dollarPos != -1) {
                if (sequence[dollarPos] == '$') {
                    if (pointExist)
                        formatCode = fr.getFormatIndex("\\$#,##0.00_);[Red]\\(\\$#,##0.00\\)");
                    else {
                        formatCode = fr.getFormatIndex("\\$#,##0_);[Red]\\(\\$#,##0\\)");
                    }

                } else if (matchesCurrencySymbol(sequence, dollarPos)) {
                    // The locale's currency symbol selects the built-in currency formats, with
                    // decimals when a point was typed.
                    BuiltInFormats builtInFormats = new BuiltInFormats();
                    formatCode = fr.getFormatIndex(pointExist ? builtInFormats.getCurrencyFormatWithDecimals() : builtInFormats.getCurrencyFormat());
                } else if (sequence[dollarPos] == '\\') {
                    if (pointExist)
                        formatCode = fr.getFormatIndex("\\\\#,##0.00_);[Red]\\(\\\\#,##0.00\\)");
                    else
                        formatCode = fr.getFormatIndex("\\\\#,##0_);[Red]\\(\\\\#,##0\\)");
                } else { // something else..?
                    throw new NumberFormatException();
                }
            } else if (commaExist) {
                if (pointExist)
                    formatCode = 4;
                else
                    formatCode = 3;
            } else { // default format code (general).
                formatCode = 0;
            }
        }

        // Only parentheses, a currency sign or a grouping separator mark the format as explicit;
        // '%' or an exponent alone does not.
        defined = leftParenStatus == 2 || dollarPos != -1 || commaExist;
    }

    public boolean isDefined() {
        return defined;
    }

    public double getValue() {
        return value;
    }
    
    public short getFormatCode() {
        return formatCode;
    }

    /**
     * Passes only when no currency sign has been seen and nothing but an optional leading sign is
     * stored. "-$5" passes; "5$" and "$$5" fail.
     */
    private void checkTrailing(boolean minusExist, int dollarPos, int vptr) {
        boolean isOkay;
        if (dollarPos == -1) {
            isOkay = (minusExist ? (vptr-1): vptr) == 0;
        }
        else {
            isOkay = false;
        }
    
        if (!isOkay) {
            throw new NumberFormatException();
        }
    }
    public static FormatSymbols getSymbols() {
        return symbols;
    }
    
}
