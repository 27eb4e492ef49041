#!/bin/bash
# Unpacks the AARs, puts their classes on the class path (target/classes) and links the app's
# resources with theirs in one aapt run, which writes com.daltalio.learnenglish.R and
# com.daltalio.learnalphabet.R with the same ids, and the resource apk Robolectric loads.
set -e
cd "$(dirname "$0")"
T=target; rm -rf $T/aars; mkdir -p $T/aars $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=""; P=""
for f in $T/deps/*.aar; do
  n=$(basename $f .aar); d=$T/aars/$n; mkdir -p $d; unzip -q -o $f -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes -x 'META-INF/*'
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
M=src/main
aapt package -f -m --auto-add-overlay -M $M/AndroidManifest.xml -S $M/res $S -A $M/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages ${P#:}:com.daltalio.learnalphabet
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/$M/AndroidManifest.xml
android_custom_package=com.daltalio.learnenglish
EOP
