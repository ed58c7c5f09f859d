/*
 * Classifies search patterns and converts them to SQL wildcard form. Users write * and ? as
 * wildcards, which the two maps translate to % and _. Those translated characters are in turn
 * forbidden in plain name or address patterns. parsePatternType picks one PatternType by trying
 * the integer, IP range and wildcard checks in that order. validateSearchPattern rejects plain
 * patterns that contain % or _. translateToMySQL and translateToOracle pad a pattern with * at
 * both ends and then swap in the mapped wildcards.
 */
package com.obviro.netflow.search;

import com.obviro.commons.utils.ip.IPUtility;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchPatternUtil
{
   private static final String RANGE_DELIMITER = "-";
   private static final String MULTI_CHAR_WILDCHAR = "*";
   private static final String SINGLE_CHAR_WILDCHAR = "?";
   /**
    * Both maps hold the same pairs, * to % and ? to _. Every check, translation and the error
    * message reads them, so they must be filled before any other static code uses them.
    */
   private static Map<String, String> mysqlWildcardMap;
   private static Map<String, String> oracleWildcardMap;
   public static final String INVALID_PATTERN_ERROR;

   /**
    * Order matters: the maps are filled before INVALID_PATTERN_ERROR is built, because its message
    * lists their values through getInvalidCharString.
    */
   static
   {
      if (mysqlWildcardMap == null)
      {
         mysqlWildcardMap = new HashMap<String, String>();
         mysqlWildcardMap.put(MULTI_CHAR_WILDCHAR, "%"); //$NON-NLS-1$
         mysqlWildcardMap.put(SINGLE_CHAR_WILDCHAR, "_"); //$NON-NLS-1$
      }
      
      if (oracleWildcardMap == null)
      {
         oracleWildcardMap = new HashMap<String, String>();
         oracleWildcardMap.put(MULTI_CHAR_WILDCHAR, "%"); //$NON-NLS-1$
         oracleWildcardMap.put(SINGLE_CHAR_WILDCHAR, "_"); //$NON-NLS-1$
      }
      
      // The system property can replace the message template, and {0} is filled with the forbidden
      // characters, e.g. "%, _".
      INVALID_PATTERN_ERROR = MessageFormat.format(System.getProperty("ta.forms.searchresults.invalidpattern.error", //$NON-NLS-1$
            "Search pattern must not contain any of the following characters: {0}"), //$NON-NLS-1$
            getInvalidCharString());
   }

   /**
    * Process the given search pattern to determine the pattern type.
    * @param pSearchPattern the search pattern
    * @return the search pattern type
    */
   public static PatternType parsePatternType(String pSearchPattern)
   {
      // The checks run in order and the first match wins. "-5" gives INTEGER, "lab*" gives
      // WILDCARD (it has no - so it is no range), and "lab" falls through to NAME_OR_ADDRESS. The
      // pattern must be non-null, because the range check calls indexOf on it.
      PatternType _type = PatternType.NAME_OR_ADDRESS;

      if (isInteger(pSearchPattern))
      {
         _type = PatternType.INTEGER;
      }
      else if (isValidIPAddressRange(pSearchPattern))
      {
         _type = PatternType.RANGE;
      }
      else if (hasWildcards(pSearchPattern))
      {
         _type = PatternType.WILDCARD;
      }

      return _type;
   }

   /**
    * Validate the given search pattern.
    * @param pSearchPattern the search pattern to validate
    * @throws InvalidPatternException if the pattern is invalid
    */
   public static void validateSearchPattern(String pSearchPattern) throws InvalidPatternException
   {
      // Only NAME_OR_ADDRESS patterns are checked for % and _. So "lab%" is rejected, while "lab*"
      // is WILDCARD and passes without a character check.
      PatternType _type = parsePatternType(pSearchPattern);
      
      if (_type.equals(PatternType.NAME_OR_ADDRESS) && hasInvalidCharacters(pSearchPattern))
      {
         throw new InvalidPatternException(INVALID_PATTERN_ERROR);
      }
   }

   /**
    * True when the pattern contains * or ?, the keys of the wildcard maps.
    */
   public static boolean hasWildcards(String pSearchPattern)
   {
      for (String _wildcardCharacter : mysqlWildcardMap.keySet())
      {
         if (pSearchPattern.indexOf(_wildcardCharacter) >= 0)
         {
            return true;
         }
      }
      
      for (String _wildcardCharacter : oracleWildcardMap.keySet())
      {
         if (pSearchPattern.indexOf(_wildcardCharacter) >= 0)
         {
            return true;
         }
      }
      return false;
   }
   
   /**
    * True when the pattern already contains a translated wildcard character, % or _. For example,
    * "my_host" returns true.
    */
   public static boolean hasInvalidCharacters(String pSearchPattern)
   {
      for (String _wildcard : mysqlWildcardMap.values())
      {
         if (pSearchPattern.indexOf(_wildcard) >= 0)
         {
            return true;
         }
      }

      for (String _wildcard : oracleWildcardMap.values())
      {
         if (pSearchPattern.indexOf(_wildcard) >= 0)
         {
            return true;
         }
      }
      return false;
   }
   
   public static boolean isValidIPAddressRange(String pSearchPattern)
   {
      int _rangeDelimiterIndex = pSearchPattern.indexOf(RANGE_DELIMITER);

      if (_rangeDelimiterIndex > 0)
      {
         String[] _rangeBounds = getRangeBounds(pSearchPattern);

         String _startAddress = _rangeBounds[0];

         String _endAddress = _rangeBounds[1];

         if (IPUtility.validIPAddress(_startAddress) && IPUtility.validIPAddress(_endAddress))
         {
            long _startAddressLong = IPUtility.convertIPAddressToNumber(_startAddress);

            long _endAddressLong = IPUtility.convertIPAddressToNumber(_endAddress);

            if (_startAddressLong > 0 && _endAddressLong > 0 && _endAddressLong > _startAddressLong)
            {
               return true;
            }
         }
      }
      return false;
   }

   public static boolean isValidIPAddress(String pPattern)
   {
      return IPUtility.validIPAddress(pPattern);
   }

   /**
    * Any text that Integer.parseInt accepts counts, including a leading sign as in "-5". Values
    * outside the int range, such as "99999999999", and null give false.
    */
   public static boolean isInteger(String pPattern)
   {
      try
      {
         Integer.parseInt(pPattern);

         return true;
      }
      catch (NumberFormatException _e)
      {
         return false;
      }
   }

   /**
    * Merges the values of both maps through a set, so % and _ each appear once, joined with ", ".
    * HashSet order is not defined, so the result may be "%, _" or "_, %".
    */
   public static String getInvalidCharString()
   {
      StringBuilder _invalidCharacters = new StringBuilder();

      Set<String> _noDupes = new HashSet<String>();
      
      for (String _invalidChar : mysqlWildcardMap.values())
      {
         _noDupes.add(_invalidChar);
      }
      
      for (String _invalidChar : oracleWildcardMap.values())
      {
         _noDupes.add(_invalidChar);
      }

      for (String _invalidChar : _noDupes)
      {
         if (_invalidCharacters.length() > 0)
         {
            _invalidCharacters.append(", ");
         }
         _invalidCharacters.append(_invalidChar);
      }
      return _invalidCharacters.toString();
   }

   /**
    * Gets the bounds for an IP address range.
    * @param pRangePattern the search pattern expected to be an IP address range
    * @return the bounds of the IP address range, first the starting bound
    * and then the ending bound
    */
   public static String[] getRangeBounds(String pRangePattern)
   {
      String[] _rangeBounds = new String[2];

      int _rangeDelimiterIndex = pRangePattern.indexOf(RANGE_DELIMITER);

      _rangeBounds[0] = pRangePattern.substring(0, _rangeDelimiterIndex).trim();

      _rangeBounds[1] = pRangePattern.substring(_rangeDelimiterIndex + RANGE_DELIMITER.length(),
            pRangePattern.length()).trim();

      return _rangeBounds;
   }
   
   /**
    * Adds * only where it is missing, testing the original pattern. "lab" and "lab*" both become
    * "*lab*", "*" stays "*", and an empty pattern becomes "**".
    */
   public static String padWithWildcard(String pSearchPattern)
   {
      String _paddedPattern = pSearchPattern;
      
      if (!pSearchPattern.startsWith(MULTI_CHAR_WILDCHAR))
      {
         _paddedPattern = MULTI_CHAR_WILDCHAR + _paddedPattern;
      } 
      if (!pSearchPattern.endsWith(MULTI_CHAR_WILDCHAR))
      {
         _paddedPattern = _paddedPattern + MULTI_CHAR_WILDCHAR;
      } 
      
      return _paddedPattern;
   }

   /**
    * Translate the given search pattern to use the MySQL wildcards.
    * @param pSearchPattern the search pattern
    * @return the MySQL search pattern
    */
   public static String translateToMySQL(String pSearchPattern)
   {
      // Padding runs first, so the added * are translated too: "lab?" becomes "*lab?*" and then
      // "%lab_%". Any % or _ already in the pattern passes through unchanged.
      String _translatedPattern = padWithWildcard(pSearchPattern);

      for (Map.Entry<String, String> _wildcard : mysqlWildcardMap.entrySet())
      {
         _translatedPattern = _translatedPattern.replace(_wildcard.getKey(), _wildcard.getValue());
      }

      return _translatedPattern;
   }

   /**
    * Translate the given search pattern to use the Oracle wildcards.
    * @param pSearchPattern the search pattern
    * @return the Oracle search pattern
    */
   public static String translateToOracle(String pSearchPattern)
   {
      // Same steps as translateToMySQL, but reading the Oracle map, which holds the same pairs.
      String _translatedPattern = padWithWildcard(pSearchPattern);

      for (Map.Entry<String, String> _wildcard : oracleWildcardMap.entrySet())
      {
         _translatedPattern = _translatedPattern.replace(_wildcard.getKey(), _wildcard.getValue());
      }

      return _translatedPattern;
   }

   /**
    * Test the SearchPatternUtil functioning.
    * @param pArgs command-line arguments (not used)
    */
   public static void main(String[] pArgs)
   {
      // Prints each sample's pattern type and MySQL translation. The samples cover a single
      // address, wildcard addresses, ranges, ranges with non-address bounds, and names.
      List<String> testPatterns = new ArrayList<String>();

      testPatterns.add("192.168.0.143");
      testPatterns.add("192.168.0.*");
      testPatterns.add("192.168.*.143");
      testPatterns.add("192.168.0.1 - 192.168.0.143");
      testPatterns.add("192.168.0.1 - 192.168.100.143");
      testPatterns.add("192.168.0.1 - 192.168.*.143");
      testPatterns.add("a - z");
      testPatterns.add("192.168.0.1 - z");
      testPatterns.add("a - 192.168.0.100");
      testPatterns.add("lab*");
      testPatterns.add("*youtube*");

      String _translatedPattern;
      
      PatternType _searchType;
      
      System.out.println("Testing parsePatternType");

      for (String _pattern : testPatterns)
      {
         _searchType = parsePatternType(_pattern);
         _translatedPattern = SearchPatternUtil.translateToMySQL(_pattern);
         
         System.out.printf("%s = %s (translated = %s)\n", _pattern, _searchType, _translatedPattern);
      }
   }
}
