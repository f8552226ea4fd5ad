#!/usr/bin/env bash
# Maven puts no AAR on a class path and has no aapt step. The pom runs this after
# dependency:copy-dependencies has left every AAR in target/aars: their classes go into
# target/classes, their res/ to aapt, which writes the resources apk and the libraries' R classes.
set -euo pipefail
cd "$(dirname "$0")"
out=target
res=(-S src/main/res)
packages=()
mkdir -p $out/aar $out/classes $out/generated-sources/r
for aar in $out/aars/*.aar; do
  dir=$out/aar/$(basename "$aar" .aar)
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d $out/classes; fi
  done
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $out/generated-sources/r -F $out/resources.apk
# The app's R is src/main/java/com/example/sep1/R.java; res/values/public.xml keeps its ids.
rm $out/generated-sources/r/com/example/sep1/R.java
