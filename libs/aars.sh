#!/bin/sh
# Unpacks the AARs that dependency:copy fetched into target/classes, and has Debian's aapt make R for the app and
# for every AAR with resources (target/gen) and the resource package that Robolectric loads (target/resources.ap_).
set -e
cd target
rm -rf x gen && mkdir -p x gen classes
res= pkgs=
for a in aar/*.aar; do
  d=x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qqo "$j" -d classes -x 'META-INF/*'; done
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
# Three forms that aapt 1 refuses in the AARs' resources, written in forms it takes.
find x -path '*/res/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's|"@id/|"@+id/|g' {} +
aapt package -f -m --auto-add-overlay -M ../../app/src/main/AndroidManifest.xml -S ../../app/src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" -J gen -F resources.ap_
