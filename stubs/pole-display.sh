#!/usr/bin/env bash
# Starts the stand-in pole display (PoleDisplay.java) on a pseudo-terminal linked at PORT.
# Usage: stubs/pole-display.sh PORT LOGFILE ID
here=$(cd "$(dirname "$0")" && pwd)
exec socat pty,raw,echo=0,link="$1" EXEC:"java $here/PoleDisplay.java $2 $3"
