// Stand-in for the host platform's report sort preference (not in this repository).
package com.obviro.reports.api.model;

public class SortPreferenceInfo
{
}
