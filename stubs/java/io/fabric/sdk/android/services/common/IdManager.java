// Stand-in for Fabric's io.fabric.sdk.android.services.common.IdManager (crash reporting service,
// plain stand-in): only the identifier type the app's crash writer names.
package io.fabric.sdk.android.services.common;

public class IdManager {
    public enum DeviceIdentifierType {
        ANDROID_ID(1);

        public final int protobufIndex;

        DeviceIdentifierType(int protobufIndex) {
            this.protobufIndex = protobufIndex;
        }
    }
}
