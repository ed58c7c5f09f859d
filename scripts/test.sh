#!/bin/bash
# Builds the product and runs its tests against the MariaDB that scripts/db.sh starts.
set -e
cd "$(dirname "$0")/.."
bash scripts/db.sh
# The GUI tests open real windows: without a display they get a virtual one (Xvfb, Debian's xvfb).
if [ -z "$DISPLAY" ]; then
    command -v Xvfb >/dev/null || { apt-get update -qq && apt-get install -y -qq xvfb >/dev/null; }
    Xvfb :99 -screen 0 1280x1024x24 -nolisten tcp >/dev/null 2>&1 &
    trap "kill $! 2>/dev/null" EXIT
    export DISPLAY=:99
    for _i in $(seq 50); do [ -e /tmp/.X11-unix/X99 ] && break; sleep 0.1; done
    [ -e /tmp/.X11-unix/X99 ] || { echo "Xvfb did not start" >&2; exit 1; }
fi
mvn -B -ntp -Dstyle.color=never test "$@"
