#!/bin/bash
# Builds the product and runs its tests against the MariaDB that scripts/db.sh starts.
set -e
cd "$(dirname "$0")/.."
bash scripts/db.sh
mvn -B -q -Dstyle.color=never test "$@"
