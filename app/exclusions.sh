#!/bin/bash
# Recomputes app/excluded.txt, the one list of src/main/java files kept out of the build.
# Usage (from anywhere): app/exclusions.sh [regex]   - takes back every excluded file whose path matches regex
# (default: all, but the R$*.java copies of the generated R), then compiles the app module again and again,
# excluding each file that fails, until it compiles. The last round's compiler output (what the remaining
# files lack) is in app/target/exclusions.log. Needs the libs module installed: mvn -o -q -pl libs install -DskipTests
set -u
cd "$(dirname "$0")/.."
dir=$(pwd); re=${1:-.}
ex=app/excluded.txt; tmp=$(mktemp)
grep -E '/R\$[a-z]+\.java$' $ex > $tmp || true
grep -vE '/R\$[a-z]+\.java$' $ex | grep -vE "$re" >> $tmp || true
sort -u $tmp > $ex; rm -f $tmp
src="$dir/app/target/src/main/java/"
log=app/target/exclusions.log
for i in $(seq 1 300); do
  rm -rf app/target/classes app/target/kotlin-ic
  mkdir -p app/target
  mvn -o -B -q -pl app compile > $log.tmp 2>&1; mv $log.tmp $log
  if ! grep -q 'ERROR' $log; then echo "compiles after $i rounds; $(wc -l < $ex) files excluded"; exit 0; fi
  new=$( (grep -oE "file://$src[^:]+\.kt" $log | sed "s#file://$src##"; grep -oE "^\[ERROR\] $src[^:]+\.java" $log | sed "s#\[ERROR\] $src##") | sort -u)
  if [ -z "$new" ]; then echo "errors outside src/main/java (stubs/, generated R, resources?):"; grep ERROR $log | head -30; exit 1; fi
  echo "round $i: excluding $(echo "$new" | wc -l) files"
  echo "$new" >> $ex; sort -u -o $ex $ex
done
