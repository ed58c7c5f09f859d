#!/bin/bash
# Starts the product as the platform would load it: MariaDB, schema on first start, both MBeans.
# Stops cleanly on Ctrl-C or SIGTERM. Extra JVM options go in JAVA_OPTS.
set -e
cd "$(dirname "$0")/.."
bash scripts/db.sh
exec bash scripts/run.sh com.obviro.host.PlatformLauncher "$@"
