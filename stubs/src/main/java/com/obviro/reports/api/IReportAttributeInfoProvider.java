// Stand-in for the host platform's report attribute-information provider (not in this repository).
package com.obviro.reports.api;

public interface IReportAttributeInfoProvider
{
}
