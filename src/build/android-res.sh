#!/usr/bin/env bash
# Build step (run by Maven in target/): unpacks each AAR's classes onto the class paths and runs
# Debian's aapt over the app's and every library's resources, writing R for each package and
# target/resources.ap_ for Robolectric. Arguments: the project folder, framework-res.apk.
set -e
base=$1 framework=$2
unpack() { # $1: folder of AARs, $2: class folder
  for a in "$1"/*.aar; do
    d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
mkdir -p classes test-classes generated-sources/r
unpack aar classes
unpack aar-test test-classes
args=() pkgs=
for d in aar/*/; do
  if [ -d "$d/res" ]; then args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then args+=(-A "$d/assets"); fi
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${args[@]}" -J generated-sources/r --extra-packages "${pkgs#:}" -F resources.ap_
