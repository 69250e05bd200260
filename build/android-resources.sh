#!/bin/bash
# Build step for the Android side, run by Maven (exec-maven-plugin, generate-sources) with the target folder:
#  1. puts the classes of each unpacked AAR (target/aar, target/aar-test) on the compile and test class paths;
#  2. packages src/main/res with the AARs' res through Debian's aapt, writing R for the app and each library;
#  3. writes com/android/tools/test_config.properties, through which Robolectric loads the compiled resources.
set -euo pipefail
T="$1"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=in.newtel.abt.onthego

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-resources: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2
  exit 1
fi

unpack_classes() { # $1 folder of AAR files, $2 class folder, $3 folder whose AARs are left out
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    [ -n "${3:-}" ] && [ -f "$3/$(basename "$aar")" ] && continue
    d="${aar%.aar}"
    sum="$(cksum < "$aar")"
    if [ ! -d "$d" ] || [ "$(cat "$d/.cksum" 2>/dev/null)" != "$sum" ]; then
      rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d" && echo "$sum" > "$d/.cksum"
      # Debian's aapt knows ids declared as <item type="id">, not the <id> shorthand newer AARs use.
      find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then
        unzip -qo "$j" -x 'META-INF/*' -d "$2" || [ $? -eq 11 ]
        # Kotlin finds a library's top-level functions (findNavController, viewModelScope, ...) through its module file.
        unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true
      fi
    done
  done
  return 0
}
unpack_classes "$T/aar" "$T/classes"
unpack_classes "$T/aar-test" "$T/test-classes" "$T/aar"

RES_ARGS=(-S "$ROOT/src/main/res")
PACKAGES=()
for d in "$T"/aar/*/; do
  [ -d "${d}res" ] && RES_ARGS+=(-S "${d}res")
  if [ -s "${d}R.txt" ]; then
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")

mkdir -p "$T/generated-sources/r" "$T/android" "$T/android/assets"
[ -d "$ROOT/src/main/assets" ] && cp -r "$ROOT/src/main/assets/." "$T/android/assets/"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" -A "$T/android/assets" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --custom-package "$APP_PACKAGE" \
  --extra-packages "$EXTRA" -F "$T/android/resources.ap_"

CONF="$T/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$CONF"
cat > "$CONF/test_config.properties" <<PROPS
android_resource_apk=$T/android/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$T/android/assets
android_custom_package=$APP_PACKAGE
PROPS
