#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied to
# target/aars onto the class path (target/classes), rewrites their resources to what Debian's
# aapt v1 reads, and links them with the app's resources into target/resources.ap_ and R classes.
set -e
cd "$(dirname "$0")/.."
T=target; R=$T/generated-sources/r; C=$T/classes; U=$T/aar
mkdir -p $U $C $R
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); d=$U/$name
  [ -d "$d" ] && continue
  case "$name" in
    refresh-*)  # SmartRefreshLayout is compiled against android.support: rewrite to androidx first
      java -cp "$(ls $T/jetifier/*.jar | tr '\n' :)" build/Jetify.java "$aar" $T/$name-jetified.aar
      aar=$T/$name-jetified.aar ;;
  esac
  mkdir -p $d && unzip -qo "$aar" -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $C -x 'META-INF/*'
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $C -x 'META-INF/*'; done
  if [ -d $d/res ]; then
    rm -rf $d/res/*-v3[0-9] $d/res/*-v3[0-9]-* $d/res/*-v[4-9][0-9]*
    find $d/res -path '*/values*' -name '*.xml' -exec perl -0pi -e '
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
      s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
      s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g;' {} +
    find $d/res -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
  fi
done
S=(); P=()
for d in $U/*; do
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    S+=(-S $d/res)
    P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  fi
done
rm -rf $R && mkdir -p $R
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $R \
  --extra-packages "$(printf '%s\n' "${P[@]}" | sort -u | paste -sd:)" -F $T/resources.ap_
rm -f $R/com/lanvalor/hc/driver/Manifest.java  # the app's own Manifest.java stands in src/main/java
# the libraries' R classes become empty subclasses of the app's R classes
python3 - $R <<'PY'
import os, re, sys
root = sys.argv[1]
app = os.path.join(root, 'com/lanvalor/hc/driver/R.java')
src = open(app).read()
names = re.findall(r'public static final class (\w+) \{', src)
open(app, 'w').write(src.replace('public static final class', 'public static class'))
for dirpath, _, files in os.walk(root):
    for f in files:
        p = os.path.join(dirpath, f)
        if f == 'R.java' and p != app:
            pkg = os.path.relpath(dirpath, root).replace(os.sep, '.')
            body = ''.join('  public static final class %s extends com.lanvalor.hc.driver.R.%s {}\n' % (n, n) for n in names)
            open(p, 'w').write('package %s;\npublic final class R {\n%s}\n' % (pkg, body))
PY
mkdir -p $C/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.lanvalor.hc.driver\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $C/com/android/tools/test_config.properties
