// Stand-in for the host platform's form launcher (not in this repository).
package com.obviro.common.widget.components.formlauncher;

public interface IOWFormLauncher
{
    public void setBusy(boolean pBusy);
}
