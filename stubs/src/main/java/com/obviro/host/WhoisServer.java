// Stand-in for the internet whois service that names autonomous systems (not in this repository): answers bulk queries on this machine.
package com.obviro.host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Answers "begin", one "AS<n>" line per system, "end" with a bulk-mode header line and then one
 * line per requested system: its name, or an empty line for a number it does not know. It listens
 * on 127.0.0.1; the hosts file stubs/hosts (-Djdk.net.hosts.file) points the whois names there.
 */
public class WhoisServer extends Thread
{
    /**
     * Serves bulk whois answers from a fixed table, and only on the loopback address. The internet
     * whois service it stands in for is reached over the network and names far more systems than
     * the eight listed here.
     */
    private static final Logger log = Logger.getLogger(WhoisServer.class);
    private static final Map<Integer, String> NAMES = Map.of(
            174, "COGENT-174 - Cogent Communications, US",
            3356, "LEVEL3 - Level 3 Parent, LLC, US",
            7018, "ATT-INTERNET4 - AT&T Enterprises, LLC, US",
            8075, "MICROSOFT-CORP-MSN-AS-BLOCK - Microsoft Corporation, US",
            13335, "CLOUDFLARENET - Cloudflare, Inc., US",
            15169, "GOOGLE - Google LLC, US",
            16509, "AMAZON-02 - Amazon.com, Inc., US",
            32934, "FACEBOOK - Meta Platforms, Inc., US");
    private final ServerSocket socket;

    public WhoisServer() throws IOException
    {
        super("WhoisServer");
        setDaemon(true);
        socket = new ServerSocket(43, 50, InetAddress.getLoopbackAddress());
    }

    public void run()
    {
        while (!socket.isClosed())
        {
            try (Socket _client = socket.accept();
                 BufferedReader _in = new BufferedReader(new InputStreamReader(_client.getInputStream()));
                 Writer _out = new OutputStreamWriter(_client.getOutputStream()))
            {
                _out.write("Bulk mode; whois stand-in\n");
                for (String _line = _in.readLine(); _line != null && !_line.trim().equals("end"); _line = _in.readLine())
                {
                    if (_line.trim().startsWith("AS"))
                        _out.write(NAMES.getOrDefault(Integer.valueOf(_line.trim().substring(2)), "") + "\n");
                }
            }
            catch (IOException | NumberFormatException _e)
            {
                if (!socket.isClosed())
                    log.warn("Whois query failed: " + _e);
            }
        }
    }

    public void close() throws IOException
    {
        socket.close();
    }

    /**
     * Serves on the whois port, 43, until stopped.
     */
    public static void main(String[] pArgs) throws Exception
    {
        WhoisServer _server = new WhoisServer();
        _server.setDaemon(false);
        _server.start();
    }
}
