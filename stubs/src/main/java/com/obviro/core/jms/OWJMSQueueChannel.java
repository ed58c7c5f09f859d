// Stand-in for the host platform's queue event channel (not in this repository).
package com.obviro.core.jms;

public class OWJMSQueueChannel extends OWJMSChannel
{
}
