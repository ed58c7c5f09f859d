#!/bin/bash
# Builds the product and runs its tests against the MariaDB that scripts/db.sh starts.
set -e
cd "$(dirname "$0")/.."
bash scripts/db.sh
# The tests install the schema themselves on a database of their own, emptied first.
mariadb --socket=${TFA_DB_DIR:-/tmp/tfa-mariadb}/mysqld.sock -uroot -e "DROP DATABASE IF EXISTS tfa_test; CREATE DATABASE tfa_test"
# The GUI tests open real windows: without a display they get a virtual one (Debian's xvfb).
if [ -z "$DISPLAY" ]; then
    command -v xvfb-run >/dev/null && command -v xauth >/dev/null \
        || { apt-get update -qq && apt-get install -y -qq xvfb xauth >/dev/null; }
    XVFB=(xvfb-run -a -s "-screen 0 1280x1024x24")
fi
"${XVFB[@]}" mvn -B -ntp -Dstyle.color=never -Dta.db.url=jdbc:mariadb://127.0.0.1:${TFA_DB_PORT:-3306}/tfa_test test "$@"
