// Stand-in for the host platform's binary value read from a file (not in this repository).
package com.obviro.runtime;

import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Paths;

public class OWBlob implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final byte[] data;

    public OWBlob(String pPath) throws IOException
    {
        data = Files.readAllBytes(Paths.get(pPath));
    }

    public byte[] getData()
    {
        return data;
    }
}
