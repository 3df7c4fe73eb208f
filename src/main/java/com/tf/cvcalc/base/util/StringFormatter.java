/*
 * Fills "%s" placeholders, or numbered ones such as "%1s" and "%2s", in a format string. Each
 * replacement rebuilds the string from the text before the match, the inserted text and the rest.
 * When no placeholder is found or no argument is given, the format comes back unchanged.
 */
package com.tf.cvcalc.base.util;

public class StringFormatter
{
  private static final String PLACEHOLDER = "%s";
  
  public static String replacePlaceholder(final String format, final String str)
  {
	int pos = format.indexOf(PLACEHOLDER);
	if(pos == -1 || str == null)
	  return format;
	
	String formatted = format;
	String temp = format;
	for(; pos != -1; pos = temp.indexOf(PLACEHOLDER, pos))
	{
	  // Every "%s" gets the same argument, passed through StringConverter.convert.
	  String prefix = temp.substring(0, pos) + com.tf.common.util.StringConverter.convert(str);
	  pos += 2;
	  formatted = prefix + temp.substring(pos, temp.length());
	  temp = formatted;
	  pos = prefix.length(); // the search goes on after the inserted text
	}
	
	return formatted;
  }
  
  public static String replacePlaceholders(final String format, final String[] strs)
  {
	int pos = format.indexOf(PLACEHOLDER);
	if(pos == -1 || strs == null)
	  return format;
	
	String formatted = format;
	String temp = format;
	for(int i=0;pos != -1; pos = temp.indexOf(PLACEHOLDER, pos))
	{
	  String prefix = temp.substring(0, pos) + com.tf.common.util.StringConverter.convert(strs[i]);
	  pos += 2;
	  formatted = prefix + temp.substring(pos, temp.length());
	  temp = formatted;
	  pos = prefix.length(); // the search goes on after the inserted text

	  // Once the last argument is reached, the index stays there, so for "%s %s %s" with two
	  // arguments the first placeholder uses strs[0] and the second and third both use strs[1].
	  if( i < strs.length-1)
		++i;
	}
	
	return formatted;
  }
  
  public static final String replaceNumberedPlaceholders(final String format, final String[] strs)
  {
    int order = 1;
    String placeholder = numberedPlaceholder(order++);
    int pos = format.indexOf(placeholder);
    
    if(pos == -1 || strs == null)
      return format;
    
    String formatted = format;
    String temp = format;
    // Each pass replaces only the first occurrence of the current number, then moves on to the
    // next number. The loop ends at the first number missing from the text, so "%1s %3s" fills
    // only %1s.
    for (int i = 0; pos != -1; pos = temp.indexOf(placeholder)) {
      String prefix = temp.substring(0, pos) + strs[i];
      pos = pos + placeholder.length();
      formatted = prefix + temp.substring(pos, temp.length());
      temp = formatted;
      
      //같은 string이 넘 많으면 out of range.
      if (i<strs.length-1) {
        ++i;
      }
      placeholder = numberedPlaceholder(order++);
    }
    
    return formatted; 
  }
  
  private static final String numberedPlaceholder(int order) {
    return "%" + order + "s";
  }

}
