#!/bin/bash
# Unpacks the AARs' classes into target/classes and makes R from src/main/res with the AARs' res,
# through Debian's aapt against framework-res.apk; tells Robolectric where the resources are.
set -e
cd "$(dirname "$0")"
t=target; rm -rf $t/aar-x $t/generated-sources/r; mkdir -p $t/aar-x $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
S=""; P=""
for a in $t/aar/*.aar; do n=$(basename $a .aar); mkdir -p $t/aar-x/$n; (cd $t/aar-x/$n && unzip -q -o ../../../$a)
  [ -f $t/aar-x/$n/classes.jar ] && (cd $t/classes && unzip -q -o ../aar-x/$n/classes.jar -x 'META-INF/*')
  if [ -d $t/aar-x/$n/res ] && [ -n "$(ls $t/aar-x/$n/res)" ]; then S="$S -S $t/aar-x/$n/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $t/aar-x/$n/AndroidManifest.xml)"; fi
done
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.galvoza.plink
P
