// Stand-in for the host platform's server roles a service deploys to (not in this repository).
package com.obviro.enterprise.base;

public enum Deployment
{
    AppServer, MedServer
}
