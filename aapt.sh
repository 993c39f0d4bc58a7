#!/bin/sh
# Run by Maven in target/: unpacks the support library AARs onto the class path and makes
# the R classes of the app and of the libraries with Debian's aapt.
set -e
res=
for aar in dependency/*.aar; do
	dir=${aar%.aar}
	unzip -qo "$aar" -d "$dir"
	unzip -qo "$dir/classes.jar" -d classes
	[ -d "$dir/res" ] && res="$res -S $dir/res"
done
packages=$(grep -ho 'package="[^"]*' dependency/*/AndroidManifest.xml | cut -d'"' -f2 | tr '\n' :)
mkdir -p gen
aapt p -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
	-A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F app.apk -J gen \
	--custom-package com.quasavia.lwm --extra-packages ${packages}com.quasavia.template
javac --release 8 -nowarn -d classes $(find gen -name R.java)
