#!/bin/bash
set -e
cd target
mkdir -p aar classes gen
for aar in dependency/*.aar; do
    d=aar/$(basename $aar .aar)
    unzip -qo $aar -d $d
    unzip -qo $d/classes.jar -d classes
    [ ! -d $d/res ] || res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
sed -i 's/<id /<item type="id" /g' aar/*/res/values*/*.xml
aapt package -f -m -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S ../src/main/res $res --auto-add-overlay --extra-packages ${pkgs#:} -J gen -F r.apk
javac -d classes $(find gen -name R.java)
