#!/bin/bash
# Builds the product and runs one of its programs (a class with a main method), e.g.
#   bash scripts/run.sh com.obviro.netflow.search.SearchPatternUtil
# The program runs in the caller's working directory. Extra JVM options go in JAVA_OPTS.
set -e
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
mvn -B -q -Dstyle.color=never -f "$ROOT/pom.xml" compile dependency:build-classpath -Dmdep.outputFile="$ROOT/target/classpath.txt"
exec java --add-exports java.base/sun.net.util=ALL-UNNAMED -Doware.user.root="$ROOT" $JAVA_OPTS \
    -cp "$ROOT/target/classes:$(cat "$ROOT/target/classpath.txt")" "$@"
