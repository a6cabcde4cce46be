#!/bin/sh
# Unpacks the AAR dependencies (classes onto the class path, res for aapt) and makes R with Debian's aapt.
# Usage: build/aapt.sh <framework-res.apk> <app package>
set -e
fw="$1"; pkg="$2"; t=target
mkdir -p $t/classes $t/generated-sources/r
res=""; extra=""
for a in $t/aar/*.aar; do
  d="${a%.aar}"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*'
    if [ -d "$d/res/values" ]; then
      sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values*/*.xml
    fi
  fi
  [ -d "$d/res" ] && res="$res -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && extra="$extra:$p"
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S src/main/res $res -A src/main/assets -I "$fw" -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "${extra#:}"
