#!/bin/bash
# kotlinc.sh M2 KOTLIN_VERSION CLASSPATH : compiles the Kotlin sources (less the pom's <exclude> patterns) with the
# CLI compiler and the kotlin-android-extensions plugin (kotlinx.android.synthetic), then copies them into target/classes.
set -euo pipefail
shopt -s globstar
M=$1; V=$2; CP=$3; T=target
mapfile -t EX < <(sed -n 's#.*<exclude>\(.*\)</exclude>.*#\1#p' pom.xml)
KT=()
for f in src/main/java/**/*.kt; do
  r=${f#src/main/java/}; skip=
  for p in "${EX[@]}"; do [[ $r == $p ]] && skip=1; done
  [ -z "$skip" ] && KT+=("$f")
done
[ ${#KT[@]} -eq 0 ] && exit 0
K=org/jetbrains/kotlin
java -cp "$M/$K/kotlin-compiler-embeddable/$V/kotlin-compiler-embeddable-$V.jar:$M/$K/kotlin-stdlib/$V/kotlin-stdlib-$V.jar:$M/$K/kotlin-script-runtime/$V/kotlin-script-runtime-$V.jar:$M/$K/kotlin-reflect/$V/kotlin-reflect-$V.jar:$M/$K/kotlin-daemon-embeddable/$V/kotlin-daemon-embeddable-$V.jar:$M/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M/org/jetbrains/annotations/13.0/annotations-13.0.jar" \
  org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -Xskip-metadata-version-check -nowarn \
  -Xnullability-annotations=@android.annotation:ignore \
  -Xplugin=$M/$K/kotlin-android-extensions/$V/kotlin-android-extensions-$V.jar \
  -P plugin:org.jetbrains.kotlin.android:package=com.melrarex.dalenyssdk \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
  -Xjava-source-roots=src/main/java,stubs/lib/java,$T/generated-sources/r \
  -d $T/kotlin-classes -classpath "$CP" "${KT[@]}"
cp -r $T/kotlin-classes/. $T/classes/
