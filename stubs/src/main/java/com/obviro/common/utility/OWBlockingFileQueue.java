// Stand-in for the host platform's blocking queue that spills to a file (not in this repository).
package com.obviro.common.utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.LinkedList;

/**
 * Up to the maximum count is held in memory; beyond it items are appended to the file, and
 * they are read back in order once the memory part is empty.
 */
public class OWBlockingFileQueue<T extends Serializable>
{
    private final int maxInMemory;
    private final LinkedList<T> memory = new LinkedList<T>();
    private final RandomAccessFile file;
    private long readPosition;
    private long spilledCount;
    private boolean stopped;

    public OWBlockingFileQueue(int pMaxInMemory, int pLowMark, String pFileName) throws IOException
    {
        maxInMemory = pMaxInMemory;
        File _file = new File(pFileName);
        if (_file.getParentFile() != null)
            _file.getParentFile().mkdirs();
        file = new RandomAccessFile(_file, "rw");
        file.setLength(0);
    }

    public synchronized void enqueue(T pItem) throws IOException
    {
        if (stopped)
            throw new IllegalStateException("Queue stopped");
        if (spilledCount > 0 || memory.size() >= maxInMemory)
        {
            ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
            ObjectOutputStream _out = new ObjectOutputStream(_bytes);
            _out.writeObject(pItem);
            _out.close();
            file.seek(file.length());
            file.writeInt(_bytes.size());
            file.write(_bytes.toByteArray());
            spilledCount++;
        }
        else
        {
            memory.addLast(pItem);
        }
        notifyAll();
    }

    /**
     * Blocks until an item is there; throws IllegalStateException once the queue is stopped.
     */
    @SuppressWarnings("unchecked")
    public synchronized T dequeue() throws IOException, InterruptedException, ClassNotFoundException
    {
        while (!stopped && memory.isEmpty() && spilledCount == 0)
            wait();
        if (stopped)
            throw new IllegalStateException("Queue stopped");
        if (!memory.isEmpty())
            return memory.removeFirst();
        file.seek(readPosition);
        byte[] _bytes = new byte[file.readInt()];
        file.readFully(_bytes);
        readPosition = file.getFilePointer();
        if (--spilledCount == 0)
        {
            file.setLength(0);
            readPosition = 0;
        }
        return (T) new ObjectInputStream(new ByteArrayInputStream(_bytes)).readObject();
    }

    public synchronized void stop()
    {
        stopped = true;
        notifyAll();
        try
        {
            file.close();
        }
        catch (IOException _e)
        {
        }
    }

    public synchronized long getRelativeElementCount()
    {
        return memory.size() + spilledCount;
    }
}
