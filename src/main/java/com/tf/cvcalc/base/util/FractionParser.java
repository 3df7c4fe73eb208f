package com.tf.cvcalc.base.util;

import com.tf.cvcalc.base.format.CharArrayUtils;

/**
 * Fraction 타입 Parser
 * Ex) 1/4, 6 5/8, 34 52/807507 ....
 */
public class FractionParser {
	
	/**
	 * Subtracting this maps a fullwidth ASCII form to its plain character, e.g. U+FF11 becomes
	 * '1'. U+3000, the ideographic space, is outside the mapped range and is not a separator.
	 */
	public static final char FULLWIDTH_OFFSET = 0xFEE0;
	
    /**
     * 기본적으로 에러가 없으면 예외를 발생시키지 않는 방법을 사용한다.
     *          => 그러나 parsing중 예외가 발생했더라도 에러이다.
     *             그래서 Exception을 catch해서 NumberFormatException으로 다시 던진다.
     */
    public double parseFraction(char[] inputChar) throws NumberFormatException {
        
        // Accepts "n/d" or "w n/d", with a single space and a single slash. "6 5/8" gives 6 + 5/8
        // = 6.625.
        try {
            char[] halfWidthStr = toHalfWidth(inputChar);
            
            // The first space or slash decides the form. A leading space leaves an empty whole
            // part, which parseLong rejects.
            int spaceIdx = findSeparatorIndex(halfWidthStr, 0);
            if(spaceIdx == -1) { // space도 없고 '/'도 없더라
                throw new NumberFormatException();
            }
            int index = 0; // '/'의 index.
            
            if(halfWidthStr[spaceIdx] == ' ') {
                long numerator = 0; // 분자
                long denominator = 0; // 분모
                long wholePart = 0; // 정수부
                wholePart = Long.parseLong(new String(halfWidthStr, 0, spaceIdx));
                spaceIdx++;
                index = CharArrayUtils.indexOf(halfWidthStr, spaceIdx, '/');
                if(index == -1) { // '/'가 없더라
                    throw new NumberFormatException();
                } else {
                    numerator = Long.parseLong(new String(halfWidthStr, spaceIdx, index - spaceIdx));
                    spaceIdx = index + 1;
                }
                // Any extra space, as in "1 2/ 3", makes parseLong fail.
                denominator =Long.parseLong(new String(halfWidthStr, spaceIdx, halfWidthStr.length - spaceIdx)); 
                
                // Double division means a zero denominator yields Infinity or NaN rather than an
                // exception. A leading '-' applies to the fraction too, so "-1 1/2" gives -1.5.
                double fraction = (double)numerator/(double)denominator;
                return halfWidthStr[0] == '-' ? wholePart - fraction : wholePart + fraction;
            } else if(halfWidthStr[spaceIdx] == '/') {
                long numerator = 0; // 분자
                long denominator = 0; // 분모
                numerator = Long.parseLong(new String(halfWidthStr, 0, spaceIdx));
                spaceIdx++;
                denominator =Long.parseLong(new String(halfWidthStr, spaceIdx, halfWidthStr.length - spaceIdx)); 
                return (double) numerator/(double)denominator;
            } else {
                throw new NumberFormatException();
            }
        } catch (NumberFormatException newx) {
            throw newx;
        } catch (Exception ex) {
            throw new NumberFormatException();
        }
    }
    
    /**
     * Scans until the array index runs out and returns -1 if no space or slash occurs.
     */
    private static int findSeparatorIndex(char[] inputChar, int start) {
        try {
            for(int i = start; true; i++) {
                if(inputChar[i] == ' ' || inputChar[i] == '/') {
                    return i;
                }
            }
        } catch(Exception ex) {}
        return -1; // 못찾아. 
    }
    
    private static char[] toHalfWidth(char[] inputChar) {
        char[] halfWidthStr = new char[inputChar.length];    
        
        for (int i = 0; i < inputChar.length; i++) {
            halfWidthStr[i] = CharUtil.toHalfWidth(inputChar[i]);
        }
        return halfWidthStr;
    }
}
