// Stand-in for the host platform's reader of resources shipped with installed components (not in this repository).
package com.obviro.core.installer.core;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A resource is looked up on the class path first, then as a file path.
 */
public class JarResources
{
    private static final JarResources instance = new JarResources();

    public static JarResources getInstance()
    {
        return instance;
    }

    public byte[] getResource(String pName) throws IOException
    {
        String _name = pName.replace('\\', '/');
        try (InputStream _in = Thread.currentThread().getContextClassLoader()
                .getResourceAsStream(_name.startsWith("/") ? _name.substring(1) : _name)) {
            if (_in != null)
                return _in.readAllBytes();
        }
        Path _path = Paths.get(pName);
        if (!Files.isRegularFile(_path))
            throw new FileNotFoundException(pName);
        return Files.readAllBytes(_path);
    }
}
