#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path and makes R with Debian's aapt.
# Usage: resources.sh <project dir> <build dir>
set -euo pipefail
P=$1; T=$2
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar-x"
RES=(); PKGS=()
unpack() { # aar, class dir -> prints res dir and package
  local a=$1 out=$2 d="$T/aar-x/$(basename "$1" .aar)"
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    RES+=(-S "$d/res")
  fi
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
}
for a in "$T"/aar/*.aar; do [ -e "$a" ] && unpack "$a" "$T/classes"; done
for a in "$T"/aar-test/*.aar; do
  [ -e "$a" ] || continue; [ -e "$T/aar/$(basename "$a")" ] && continue
  d="$T/aar-x/$(basename "$a" .aar)"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/test-classes" -x 'META-INF/*'
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M "$P/src/main/AndroidManifest.xml" -S "$P/src/main/res" "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$EXTRA" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=flc.ast
EOP
