// Stand-in for the host platform's remote access to its rule engine (not in this repository): an RMI registry on 127.0.0.1.
package com.obviro.core.ejb.ruleengine;

import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWGenericRuleExecutor;
import com.obviro.runtime.OWRuleException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

import org.apache.log4j.Logger;

/**
 * The started product exports this service, so a separate program on this machine runs its rules
 * in the server: the param set travels there and back, and the results are copied into the
 * caller's param set. The registry port is the setting host.rmi.port (default 1099).
 */
public class RemoteRuleEngine
{
    public interface Service extends Remote
    {
        IOWEvent callRule(String pRuleName, IOWEvent pEvent) throws RemoteException, OWRuleException;
    }

    private static final Logger log = Logger.getLogger(RemoteRuleEngine.class);
    private static final String NAME = "RuleEngine";
    private static Service server;

    /**
     * Whether the product runs in this process.
     */
    static synchronized boolean isLocal()
    {
        return server != null;
    }

    /**
     * Called once by the start of the product. A port already taken only leaves the rules
     * unreachable from other programs.
     */
    public static synchronized void export()
    {
        if (server != null)
            return;
        server = (pRuleName, pEvent) -> {
            OWGenericRuleExecutor.runRule(pRuleName, pEvent);
            return pEvent;
        };
        RMIServerSocketFactory _loopback = p -> new ServerSocket(p, 0, InetAddress.getLoopbackAddress());
        try
        {
            LocateRegistry.createRegistry(port(), null, _loopback)
                    .rebind(NAME, UnicastRemoteObject.exportObject(server, 0, null, _loopback));
        }
        catch (RemoteException _e)
        {
            log.warn("Rules not reachable from other programs: " + _e.getMessage());
        }
    }

    static void call(String pRuleName, IOWEvent pEvent) throws OWREConnectException, OWRuleException
    {
        IOWEvent _result;
        try
        {
            _result = ((Service) LocateRegistry.getRegistry("127.0.0.1", port()).lookup(NAME)).callRule(pRuleName, pEvent);
        }
        catch (OWRuleException _e)
        {
            throw _e;
        }
        catch (Exception _e)
        {
            throw new OWREConnectException("Cannot reach the product's rules on 127.0.0.1:" + port(), _e);
        }
        try
        {
            for (Class<?> _class = _result.getClass(); _class != Object.class; _class = _class.getSuperclass())
            {
                for (Field _field : _class.getDeclaredFields())
                {
                    if ((_field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0)
                    {
                        _field.setAccessible(true);
                        _field.set(pEvent, _field.get(_result));
                    }
                }
            }
        }
        catch (IllegalAccessException _e)
        {
            throw new OWRuleException("Cannot copy the results of " + pRuleName, _e);
        }
    }

    private static int port()
    {
        return Integer.getInteger("host.rmi.port", 1099);
    }
}
