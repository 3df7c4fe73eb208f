/*
 * Runs the library the way a caller would and prints each result. Each typed entry goes through
 * NumberParser against one shared FormatRegistry. Error names are turned into formula tokens, and
 * German error names are loaded from a resource. Column names and a twips-to-pixel conversion are
 * printed last.
 */
import com.tf.cvcalc.base.format.FormatRegistry;
import com.tf.cvcalc.base.formula.FormulaErrors;
import com.tf.cvcalc.base.formula.FormulaToken;
import com.tf.cvcalc.base.util.FormatUtil;
import com.tf.cvcalc.base.util.NumberParser;
import com.tf.cvcalc.base.util.UnitConverter;

import java.util.Locale;

/**
 * Uses the library as a caller would. After the build:
 * java -cp target/classes example/Example.java
 */
public class Example {

    public static void main(String[] args) {
        FormatRegistry registry = new FormatRegistry();
        for (String entry : new String[] {"1,234.5", "($1,234)", "12.5%", "6.02e23", "1,23"}) {
            // A new parser for each entry, so no value or format code is left over from the entry
            // before.
            NumberParser parser = new NumberParser();
            try {
                parser.parseWithFormat(registry, entry.toCharArray());
                System.out.println(entry + " -> " + parser.getValue() + " (format " + parser.getFormatCode() + ")");
            } catch (NumberFormatException e) {
                System.out.println(entry + " -> not a number");
            }
        }

        for (String name : new String[] {"#DIV/0!", "#ref!", "#OOPS"}) {
            FormulaToken token = FormulaToken.fromName(name);
            // fromName gives null for text that is not an error name, and that case prints as "no
            // error token".
            System.out.println(name + " -> " + (token == null ? "no error token" : token.getName() + " code 0x" + Integer.toHexString(token.getId())));
        }

        // The names are static state in FormulaErrors, so every later call, getErrorNames
        // included, sees the German names.
        FormulaErrors.loadLocalizedErrors(Locale.GERMANY, "errors.txt");
        System.out.println("German error names: " + String.join(" ", FormulaErrors.getErrorNames()));

        // Column numbers start at zero, so 0 prints A, 27 prints AB and 702 prints AAA.
        System.out.println("Columns 0, 27, 702: " + FormatUtil.toColumnName(0) + " " + FormatUtil.toColumnName(27) + " " + FormatUtil.toColumnName(702));
        System.out.println("1440 twips at " + UnitConverter.DEVICE_DPI + " dpi = " + UnitConverter.twipsToPixels(1440) + " pixels");
    }
}
