// Stand-in for the host platform's notification (trap-like event) (not in this repository).
package com.obviro.redcell.rci.notifications;

import java.io.Serializable;

public interface INotification extends Serializable
{
}
