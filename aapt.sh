#!/bin/sh
# Unpacks each AAR, puts its classes on the class path and links the app's resources with its own.
set -e
res= pkgs=
for a in target/aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/classes
  if [ -d $d/res ]; then
    # aapt 1 refuses <id name="x"/>
    find $d/res -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res="$res -S $d/res"
  fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r --extra-packages ${pkgs#:} -F target/app.ap_
# The committed R.java keeps the app's own ids.
rm target/r/net/symevio/toilettimer/R.java
