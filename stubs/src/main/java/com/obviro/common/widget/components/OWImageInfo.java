// Stand-in for the host platform's form image descriptor (not in this repository).
package com.obviro.common.widget.components;

public class OWImageInfo
{
}
