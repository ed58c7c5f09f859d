// Stand-in for the host platform's form association set (not in this repository).
package com.obviro.runtime;

public class OWFormAssociationSet
{
}
