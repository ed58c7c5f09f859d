// Stand-in for the host platform's elapsed-time stopwatch (not in this repository).
package com.obviro.commons.utils.time;

public class Stopwatch
{
    private long startTime;
    private long stopTime;
    private boolean running;

    public void start()
    {
        startTime = System.currentTimeMillis();
        running = true;
    }

    public void stop()
    {
        stopTime = System.currentTimeMillis();
        running = false;
    }

    public void restart()
    {
        start();
    }

    /**
     * Milliseconds from the start to now, or to the stop once stopped.
     */
    public long getElapsedTime()
    {
        return (running ? System.currentTimeMillis() : stopTime) - startTime;
    }
}
