#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that target/aars holds, puts their classes
# into target/classes, runs Debian's aapt over the app's res and the AARs' res to write R.java for the app
# and every library package plus the resource apk, and points Robolectric at the manifest and resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; U=$T/aar-unpacked; GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$U" "$T/classes" "$GEN" "$T/test-classes/com/android/tools" "$T/android/ids/values"
for aar in "$T"/aars/*.aar; do
  d="$U/$(basename "$aar" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "../../../$aar")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$T/classes" && jar xf "../../$j" && rm -rf META-INF)
    done
    touch "$d/.done"
  fi
done
# Nothing to do when R.java is newer than every resource, the manifest and the AARs.
R="$GEN/com/calmenex/aptransco/patrosoft/R.java"
if [ -f "$R" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml "$T/aars" -newer "$R" -print -quit)" ]; then exit 0; fi
# Every id the libraries declare, declared up front (aapt v1 rejects an @id/x used before its @+id/x).
{ echo '<resources>'
  cat "$U"/*/R.txt 2>/dev/null | awk '$2=="id"{print "  <item type=\"id\" name=\""$3"\"/>"}' | sort -u
  echo '</resources>'; } > "$T/android/ids/values/ids.xml"
args=(-S src/main/res -S "$T/android/ids"); pkgs=()
for d in "$U"/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$GEN" -F "$T/resources.ap_" --extra-packages "$extra"
top=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$T/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.calmenex.aptransco.patrosoft
PROPS
