/*
 * Unit checks of SearchPatternUtil that need no running product. They cover how a pattern is
 * classified into a PatternType and how ? and * become SQL LIKE wildcards wrapped in %. They also
 * cover the refusal of patterns that contain the LIKE characters % or _, and what
 * TASearchRequest.hasValidPattern reports.
 */
package com.obviro.netflow.search;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class SearchPatternUtilTest
{
    @Test
    public void patternsAreClassifiedAndTranslated() throws Exception
    {
        assertEquals(PatternType.INTEGER, SearchPatternUtil.parsePatternType("42"));
        assertEquals(PatternType.RANGE, SearchPatternUtil.parsePatternType("192.168.0.1 - 192.168.100.143"));
        assertEquals(PatternType.WILDCARD, SearchPatternUtil.parsePatternType("192.168.*.143"));
        // Has the "x - y" shape of a range, but its ends are not addresses, so it falls back to
        // NAME_OR_ADDRESS.
        assertEquals(PatternType.NAME_OR_ADDRESS, SearchPatternUtil.parsePatternType("a - z"));
        // ? becomes _ and the whole pattern is wrapped in %. A leading or trailing * merges into
        // that wrapping: *youtube* gives %youtube%, not %%youtube%%.
        assertEquals("%lab_x%", SearchPatternUtil.translateToMySQL("lab?x"));
        assertEquals("%youtube%", SearchPatternUtil.translateToMySQL("*youtube*"));
        SearchPatternUtil.validateSearchPattern("web*");
        assertThrows(InvalidPatternException.class, () -> SearchPatternUtil.validateSearchPattern("my_host"));
    }

    @Test
    public void anInvalidPatternIsRefusedWithTheProductsMessage() throws Exception
    {
        InvalidPatternException _refused = assertThrows(InvalidPatternException.class, () -> SearchPatternUtil.validateSearchPattern("web%"));
        assertEquals("Search pattern must not contain any of the following characters: %, _", _refused.getMessage());
        assertFalse(new TASearchRequest(SearchObjectType.ALL, "my_host").hasValidPattern());
        // An empty pattern is refused just like one that fails validation.
        assertFalse(new TASearchRequest(SearchObjectType.ALL, "").hasValidPattern());
        assertTrue(new TASearchRequest(SearchObjectType.ALL, "10.0.0.1 - 10.0.0.9").hasValidPattern());
    }

    @Test
    public void rangesNeedTwoAddressesInOrderAndNumbersMustFitAnInt() throws Exception
    {
        // Bounds in descending order are not a range, and a * in either bound makes the whole
        // pattern a WILDCARD.
        assertEquals(PatternType.NAME_OR_ADDRESS, SearchPatternUtil.parsePatternType("10.0.0.9 - 10.0.0.1"));
        assertEquals(PatternType.WILDCARD, SearchPatternUtil.parsePatternType("10.0.0.1 - 10.0.*.9"));
        // 4294967296 is 2^32, which does not fit an int, so it is not INTEGER.
        assertEquals(PatternType.NAME_OR_ADDRESS, SearchPatternUtil.parsePatternType("4294967296"));
        // Bounds are trimmed around the dash regardless of the spacing.
        assertArrayEquals(new String[] { "10.0.0.1", "10.0.0.9" }, SearchPatternUtil.getRangeBounds(" 10.0.0.1 -10.0.0.9 "));
    }
}
