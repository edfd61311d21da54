#!/usr/bin/env bash
# The start command: starts the backend stand-in (stubs/backend) on this machine, then runs the app
# under Robolectric from its launcher activity (run/.../AppRun.java) against it. Not a test.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT="${PORT:-18080}"
npm install --prefix stubs/backend --no-audit --no-fund --silent
node stubs/backend/server.js "$PORT" &
BACKEND=$!
trap 'kill $BACKEND' EXIT
for _ in $(seq 50); do curl -s -o /dev/null "http://127.0.0.1:$PORT/" && break; sleep 0.2; done
GRAPHICS=LEGACY
case "$(uname -m)" in x86_64|amd64) GRAPHICS=NATIVE ;; esac
mvn -B -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false \
    -Dpaimai.backend="http://127.0.0.1:$PORT" -Drobolectric.graphicsMode="$GRAPHICS"
