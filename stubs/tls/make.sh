#!/bin/sh
# Makes the stand-ins' TLS material once (the results are committed): a self-signed certificate whose
# subject alternative names are every host of stubs/hosts and 127.0.0.1, its key in keystore.p12 (served by
# stubs.Stubs) and the certificate alone in truststore.p12 (-Djavax.net.ssl.trustStore of the test JVM).
set -e
cd "$(dirname "$0")"
san=$(awk '!/^#/ && NF >= 2 { printf "dns:%s,", $2 }' ../hosts)ip:127.0.0.1
rm -f keystore.p12 truststore.p12 stubs.crt
keytool -genkeypair -alias stubs -keyalg RSA -keysize 2048 -sigalg SHA256withRSA -validity 36500 \
  -dname "CN=Checkin stand-in servers" -ext "SAN=$san" -ext "EKU=serverAuth" \
  -keystore keystore.p12 -storetype PKCS12 -storepass stubs-pass -keypass stubs-pass
keytool -exportcert -alias stubs -keystore keystore.p12 -storepass stubs-pass -file stubs.crt
keytool -importcert -noprompt -alias stubs -file stubs.crt -keystore truststore.p12 -storetype PKCS12 -storepass stubs-pass
rm -f stubs.crt
