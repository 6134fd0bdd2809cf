/*
 * Pins down text-to-number parsing in NumberParser and StringUtil: null, empty or malformed text
 * gives zero instead of an exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weldabex.dlc.util.StringUtil;

import org.junit.Test;

public class NumberParsingTest {

    @Test
    public void numberParserFallsBackToZeroAndKeepsWholePartOfDecimals() {
        assertEquals(12, NumberParser.parseInt("12"));
        // Spaces are trimmed and the fraction is dropped, not rounded, so 12.7 gives 12.
        assertEquals(12, NumberParser.toInt(" 12.7 "));
        assertEquals(0, NumberParser.parseInt(null));
        assertEquals(0, NumberParser.strToInt("--"));
        assertEquals(3.5, NumberParser.parseDouble("3.5"), 0.0);
        assertEquals(0f, NumberParser.parseFloat(""), 0f);
        assertEquals(0L, NumberParser.strToLong("abc"));
        // formatNumber keeps one decimal, rounding 84.56 to 84.6.
        assertEquals("84.6", NumberParser.formatNumber("84.56"));
        assertTrue(NumberParser.isNumber("-1.5"));
        assertFalse(NumberParser.isNumber("1,5"));
    }

    @Test
    public void stringUtilParsesWithTheSameFallback() {
        // str2Int rejects a decimal point and falls back to 0, whereas parseNumber keeps the whole
        // part, giving 85 from 85.6.
        assertEquals(0, StringUtil.str2Int("1.5"));
        assertEquals(85, StringUtil.parseNumber("85.6"));
        assertEquals(0L, StringUtil.parseToLong(null));
        assertTrue(StringUtil.isBlank("  "));
        assertFalse(StringUtil.isNumeric("12a"));
    }
}
