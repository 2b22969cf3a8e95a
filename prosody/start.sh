#!/usr/bin/env bash
# Starts the chat server (Debian's prosody with prosody.cfg.lua) in the background unless it runs
# already, and waits until it takes connections. PROSODY_PORT (5222, where the app connects) and
# PROSODY_DIR (target/prosody) may be set. Needs Debian's prosody package.
set -euo pipefail
cd "$(dirname "$0")/.."
export PROSODY_PORT=${PROSODY_PORT:-5222}
export PROSODY_DIR=${PROSODY_DIR:-$PWD/target/prosody}
if (echo > "/dev/tcp/127.0.0.1/$PROSODY_PORT") 2>/dev/null; then
  echo "prosody: port $PROSODY_PORT is taken already"
  exit 0
fi
mkdir -p "$PROSODY_DIR/data"
nohup prosody --config "$PWD/prosody/prosody.cfg.lua" -F > "$PROSODY_DIR/stdout.log" 2>&1 &
for _ in $(seq 50); do
  (echo > "/dev/tcp/127.0.0.1/$PROSODY_PORT") 2>/dev/null && { echo "prosody: on port $PROSODY_PORT"; exit 0; }
  sleep 0.2
done
echo "prosody: did not start, see $PROSODY_DIR" >&2
exit 1
