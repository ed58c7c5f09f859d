#!/bin/bash
# Installs MariaDB from Debian's packages when missing, starts it on 127.0.0.1 with a data directory of its own,
# and creates the product's database and user. Safe to run again: a running server is left as it is.
set -e
DIR=${TFA_DB_DIR:-/tmp/tfa-mariadb}
PORT=${TFA_DB_PORT:-3306}
DB=${TFA_DB_NAME:-tfa}
USER=${TFA_DB_USER:-tfa}
PASS=${TFA_DB_PASSWORD:-tfa}
if ! command -v mariadbd >/dev/null 2>&1 && [ ! -x /usr/sbin/mariadbd ]; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -q >/dev/null
    apt-get install -y -q mariadb-server >/dev/null
fi
SOCK=$DIR/mysqld.sock
if mariadb-admin --socket=$SOCK -uroot ping >/dev/null 2>&1; then
    echo "MariaDB already running on 127.0.0.1:$PORT"
else
    if [ ! -d $DIR/data/mysql ]; then
        mkdir -p $DIR/data
        mariadb-install-db --user=root --datadir=$DIR/data --auth-root-authentication-method=socket >/dev/null
    fi
    /usr/sbin/mariadbd --user=root --datadir=$DIR/data --socket=$SOCK --port=$PORT --bind-address=127.0.0.1 \
        --pid-file=$DIR/mysqld.pid --log-error=$DIR/error.log --skip-log-bin --lower-case-table-names=1 \
        --log-bin-trust-function-creators=1 >/dev/null 2>&1 &
    for i in $(seq 1 60); do
        mariadb-admin --socket=$SOCK -uroot ping >/dev/null 2>&1 && break
        sleep 1
    done
    echo "MariaDB started on 127.0.0.1:$PORT (data in $DIR)"
fi
mariadb --socket=$SOCK -uroot <<SQL
CREATE DATABASE IF NOT EXISTS $DB;
CREATE USER IF NOT EXISTS '$USER'@'127.0.0.1' IDENTIFIED BY '$PASS';
CREATE USER IF NOT EXISTS '$USER'@'localhost' IDENTIFIED BY '$PASS';
GRANT ALL PRIVILEGES ON *.* TO '$USER'@'127.0.0.1';
GRANT ALL PRIVILEGES ON *.* TO '$USER'@'localhost';
FLUSH PRIVILEGES;
SQL
