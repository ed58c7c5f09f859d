package com.obviro.netflow.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class SearchPatternUtilTest
{
    @Test
    public void patternsAreClassifiedAndTranslated() throws Exception
    {
        assertEquals(PatternType.INTEGER, SearchPatternUtil.parsePatternType("42"));
        assertEquals(PatternType.RANGE, SearchPatternUtil.parsePatternType("192.168.0.1 - 192.168.100.143"));
        assertEquals(PatternType.WILDCARD, SearchPatternUtil.parsePatternType("192.168.*.143"));
        assertEquals(PatternType.NAME_OR_ADDRESS, SearchPatternUtil.parsePatternType("a - z"));
        assertEquals("%lab_x%", SearchPatternUtil.translateToMySQL("lab?x"));
        assertEquals("%youtube%", SearchPatternUtil.translateToMySQL("*youtube*"));
        SearchPatternUtil.validateSearchPattern("web*");
        assertThrows(InvalidPatternException.class, () -> SearchPatternUtil.validateSearchPattern("my_host"));
    }
}
