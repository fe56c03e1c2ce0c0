#!/usr/bin/env bash
# Called by the pom in generate-sources: unpacks each AAR that Maven copied into $1/aar-files,
# puts its classes where javac and the tests see them ($2), and runs Debian's aapt over the app's
# resources and every AAR's, writing R sources into $3 and the resources apk into $1/resources.ap_.
set -e
build=$1 classes=$2 gen=$3
args=() pkgs=()
mkdir -p "$classes" "$gen"
for f in "$build"/aar-files/*.aar; do
  d=$build/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "$f")
    (cd "$classes" && jar xf "$d/classes.jar" && for j in "$d"/libs/*.jar; do [ -f "$j" ] && jar xf "$j"; done; rm -rf META-INF)
  fi
  if [ -d "$d/res" ]; then
    args+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" -A src/main/assets \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$build/resources.ap_"
