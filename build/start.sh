#!/bin/bash
# The start: builds the app and runs it in Robolectric against the stand-in back end (stubs/server), from the
# manifest's launcher activity through the login form, as a seeded user, to the dashboard; a PNG of each screen
# reached goes under target/screens. The runner is src/test/java/com/selrerel/abt/StartRun.java. Extra arguments
# go to Maven, e.g. -Donthego.user=... -Donthego.password=... for another user of the seed, or
# -Donthego.tile="Notice Board" for the dashboard tile it taps after the dashboard (Attendance if none), whose
# screen it writes as 4-Notice-Board.png (the title with a dash for each run of spaces and signs).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
exec mvn -B test -Dtest=StartRun -Donthego.user=agent01 -Donthego.password=demo123 "$@"
