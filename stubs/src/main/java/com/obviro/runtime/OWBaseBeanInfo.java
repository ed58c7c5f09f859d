// Stand-in for the host platform's base of bean descriptions (not in this repository).
package com.obviro.runtime;

import java.beans.SimpleBeanInfo;

public class OWBaseBeanInfo extends SimpleBeanInfo
{
}
