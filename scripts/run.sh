#!/bin/bash
# Builds the product and runs one of its programs (a class with a main method), e.g.
#   bash scripts/run.sh com.obviro.netflow.search.SearchPatternUtil
# Extra JVM options go in JAVA_OPTS.
set -e
cd "$(dirname "$0")/.."
mvn -B -q -Dstyle.color=never compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
exec java --add-exports java.base/sun.net.util=ALL-UNNAMED -Doware.user.root=. $JAVA_OPTS \
    -cp target/classes:$(cat target/classpath.txt) "$@"
