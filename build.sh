set -e
mvn -q test-compile
M=~/.m2/repository
A=14-robolectric-10818077
rm -rf target/res
cp -r res target
awk 'BEGIN{print "<resources>"}/class/{t=$5}/int/{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>";if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}END{print "</resources>"}' src/main/java/com/renrania/books545/R.java >target/res/values/public.xml
aapt package -f -M AndroidManifest.xml -S target/res -I $M/org/robolectric/android-all/$A/android-all-$A.jar -F target/app.ap_
unzip -p $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
