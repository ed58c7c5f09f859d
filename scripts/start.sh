#!/bin/bash
# Starts the product as the platform would load it: MariaDB, schema on first start, both MBeans.
# Stops cleanly on Ctrl-C or SIGTERM.
set -e
cd "$(dirname "$0")/.."
bash scripts/db.sh
mvn -B -q -Dstyle.color=never compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
exec java --add-exports java.base/sun.net.util=ALL-UNNAMED -Doware.user.root=. \
    -cp target/classes:$(cat target/classpath.txt) com.obviro.host.PlatformLauncher "$@"
