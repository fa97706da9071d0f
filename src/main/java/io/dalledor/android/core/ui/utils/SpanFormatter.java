/*
 * Formats a CharSequence much like String.format, but keeps the spans of Spanned arguments used
 * with %s. It walks the format string with a regex and replaces each specifier in place inside a
 * SpannableStringBuilder. Arguments that are not spanned go through String.format one specifier at
 * a time. The result is returned as an immutable SpannedString.
 */
package io.dalledor.android.core.ui.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Modified implementation of the {@code String.format} method that takes {@link Spanned Spanneds}
 * into account. For more information, check {@code String.format}'s documentation.
 * <p>
 * Example usage:
 *
 * <pre> {@code
 *          SpannedString format = SpanFormatter.format(Locale.getDefault(), getString(R.string.text),
 *              new SpannedString("placeholder") );
 *          }
 * </pre>
 */
public class SpanFormatter {
    /**
     * Group 1 is an explicit index such as "2$", a "<" for the previous argument, or empty. Group
     * 2 holds flags, width and precision. Group 3 is a single conversion letter or '%', or a t/T
     * date conversion with its suffix letter.
     */
    public static final Pattern FORMAT_SEQUENCE =
            Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])");

    private SpanFormatter() {
    }

    public static SpannedString format(CharSequence format, Object... args) {
        return format(Locale.getDefault(), format, args);
    }

    public static SpannedString format(Locale locale, CharSequence format, Object... args) {
        SpannableStringBuilder result = new SpannableStringBuilder(format);
        // Starts at -1 so the first ordinary specifier pre-increments to argument 0. A "<" seen
        // before any ordinary specifier indexes -1 and throws.
        int autoIndex = -1;

        int i = 0;
        while (i < result.length()) {
            // The matcher is recreated on each pass because replace changes the text it scans.
            Matcher m = FORMAT_SEQUENCE.matcher(result);

            if (!m.find(i))
                break;

            int start = m.start();
            int end = m.end();
            CharSequence substitution;

            String index = m.group(1);

            String modifiers = m.group(2);
            String conversion = m.group(3);

            // %% and %n consume no argument.
            if (conversion.equals("%")) {
                substitution = "%";
            } else if (conversion.equals("n")) {
                substitution = "\n";
            } else {
                Object arg;
                if (index.equals("")) {
                    arg = args[++autoIndex];
                } else if (index.equals("<")) {
                    arg = args[autoIndex];
                } else {
                    // "2$" has its '$' stripped and is converted from 1-based, giving args[1];
                    // explicit indexes leave autoIndex unchanged.
                    arg = args[Integer.parseInt(index.substring(0, index.length() - 1)) - 1];
                }

                // A Spanned argument for %s is inserted as-is, so any width or flag modifiers are
                // ignored for it.
                if (conversion.equals("s") && arg instanceof Spanned)
                    substitution = (Spanned) arg;
                else
                    substitution = String.format(locale, "%" + modifiers + conversion, arg);
            }

            // SpannableStringBuilder.replace carries over the spans of a Spanned substitution;
            // spans in the format outside the replaced range stay in place.
            result.replace(start, end, substitution);
            // Move to substitution string, so we don't keep matching the same formatting pattern
            i = start + substitution.length();
        }

        // Copies the builder into an immutable SpannedString, so later edits to the builder cannot
        // affect the caller's result.
        return new SpannedString(result);
    }
}
