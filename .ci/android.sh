#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AAR packages' classes on the class path and
# links src/main/res with every AAR's resources through Debian's aapt, generating the libraries' R.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target; ex=$t/aar-exploded; gen=$t/generated-sources/r
mkdir -p "$ex" "$t/classes" "$t/test-classes" "$gen"
res=(); pkgs=()
for aar in "$t"/aars/*.aar; do
  d=$ex/$(basename "$aar" .aar)
  [ -d "$d" ] || unzip -qo "$aar" -d "$d"
  dest=$t/classes
  case $aar in */androidx.test.*|*/androidx.tracing.*) dest=$t/test-classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
  if [ "$dest" = "$t/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$gen" -F "$t/resources.ap_"
# The committed R.java stays the app's only R.
rm -f "$gen/in/lorrera/surahyasin/R.java"
